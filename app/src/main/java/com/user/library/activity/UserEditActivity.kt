/*
 * Runs a profile-editing screen that takes a UserInfoBean.Data from the intent extra written by
 * start, puts it into UserEditVm and binds the view model and a Click handler into the layout. The
 * sex, birthday, height, weight and location handlers write each choice both onto the shared
 * userdata object and into a separate observable field on the view model. Avatar and background
 * picks go to updatePic and updateBg instead. stateObserve feeds OSS info from baseRequest into
 * the view model, closes the screen once commitData reports success, and applies location results
 * that arrive through eventViewModel.
 */
package com.user.library.activity

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ColorUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.request.BaseRequest
import com.comm.library.eventViewModel
import com.comm.library.ext.initClose
import com.comm.library.ext.requestLocation
import com.comm.library.ext.requestStorage
import com.comm.library.showToast
import com.comm.library.service.publish.PublishServiceImplWarp
import com.comm.library.utlis.GlideEngine
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.user.library.R
import com.user.library.bean.UserInfoBean
import com.user.library.databinding.ActivityUserEditBinding
import com.user.library.vm.UserEditVm
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class UserEditActivity : BaseActivity<UserEditVm, ActivityUserEditBinding>() {

    /**
     * Created lazily and shared by two steps: initView calls getOssInfo on it, and stateObserve
     * observes its ossinfo to copy the result into the view model.
     */
    val baseRequest by lazy { BaseRequest() }

    override fun layoutId(): Int {
        return R.layout.activity_user_edit
    }


    /**
     * Order matters here: userdata must be set on the view model before the binding gets
     * mViewModel, and the OSS request is fired last, with its answer handled in stateObserve.
     */
    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()

        mDatabind.inctitle.toolbarNormal.initClose("编辑资料", onBack = {
            finish()
        })


        // The right toolbar button is the only place commitData is triggered; success comes back
        // through updateSucceed in stateObserve.
        mDatabind.inctitle.tvToolbarRight.run {
            text = "完成"

            setOnClickListener {
                mViewModel.commitData()
            }
        }

        // The activity must be launched through start, which only puts a non-null Data under
        // USERTAG; the cast to a non-null type fails if the extra is absent.
        val userdata =
            intent.getSerializableExtra(USERTAG) as UserInfoBean.Data

        mViewModel.userdata.set(userdata)

        val birthday = userdata.birthday

        // birthday is "year-month-day"; the zodiac sign is derived from "month.day"
        val list = birthday.split("-")
        // Example: "1995-3-7" splits into three parts and gives "3.07", so xingzuo gets 3.07. A
        // birthday without exactly three parts, such as an empty one, leaves the sign uncomputed.
        // The birthday handler below writes the same unpadded year-month-day form, so the two
        // agree.
        if (list.size == 3) {
            val monthDay = list[1] + "." + list[2].padStart(2, '0')
            mViewModel.xingzuo(monthDay.toDouble())
        }


        mDatabind.data = mViewModel
        mDatabind.click = Click()

        // The result arrives asynchronously through baseRequest.ossinfo, observed in stateObserve.
        baseRequest.getOssInfo()

    }

    /**
     * Set as the layout's click variable, so its methods are called from the binding rather than
     * from this file.
     */
    inner class Click {
        /**
         * Asks for storage permission first; only when it is granted does the gallery open,
         * limited to one image, with the camera entry hidden and each pick passed through Luban
         * compression. If the user denied with "don't ask again", a toast is shown and the app's
         * permission settings page is opened; otherwise only a toast is shown.
         */
        fun selectAcatar() {
            requestStorage(this@UserEditActivity, {
                PictureSelector.create(this@UserEditActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100).setRenameListener {
                            // The compressed file keeps the source's extension and gets a fresh
                            // name; for "a.png" the result is the generated "Meet_" name plus
                            // ".png", and a name without a dot falls back to ".jpg".
                            val dotIndex = it.lastIndexOf(".")
                            val extension =
                                if (dotIndex != -1) it.substring(dotIndex) else ".jpg"
                            DateUtils.getCreateFileName("Meet_") + extension
                        }.filter {
                            // && binds tighter than ||, so a path is compressed when it is a
                            // non-http image, or whenever it is not a GIF.
                            PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it)
                                    || !PictureMimeType.isUrlHasGif(it)
                        }.setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(source: String?, compressFile: File) {
                                // The compressed file's absolute path is handed back to the
                                // selector in place of the source.
                                call?.onCallback(source, compressFile.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                call?.onCallback(source, null)
                            }

                        }).launch()
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // At most one item can be chosen; an empty result is ignored.
                            if (result.size > 0) {
                                mViewModel.updatePic(result[0])
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }, { permission, doNotAskAgain ->
                if (doNotAskAgain) {
                    showToast("拒绝且不在询问")
                    XXPermissions.startPermissionActivity(
                        this@UserEditActivity,
                        permission
                    ) //跳转到手机设置界面，让手动授予权限
                } else {
                    showToast("权限被拒绝")
                }
            })
        }



        /**
         * The sex list comes from R.array.array_sex; the chosen text is matched against "男".
         */
        fun showSex() {
            showPop(this@UserEditActivity, "性别选择", R.array.array_sex) {
                // "男" maps to 1 and any other entry maps to 2; the sex field carries the same code
                // as text.
                val sex = if (it == "男") 1 else 2
                mViewModel.userdata.get()?.sex = sex
                mViewModel.userdata.set(mViewModel.userdata.get())
                mViewModel.sex.set(sex.toString())
            }
        }

        /**
         * Unlike the other permission flows, the "don't ask again" case opens settings without a
         * toast. The location itself is not returned here; it comes back through
         * eventViewModel.locationInfo in stateObserve.
         */
        fun startLocation() {
            requestLocation(this@UserEditActivity, {
                PublishServiceImplWarp.starLocation(this@UserEditActivity)
            }, { permission, doNotAskAgain ->
                if (doNotAskAgain) {
                    XXPermissions.startPermissionActivity(
                        this@UserEditActivity,
                        permission
                    ) //跳转到手机设置界面，让手动授予权限
                } else {
                    showToast("权限被拒绝")
                }
            })
        }

        fun birthday() {
            val picker = DatePicker(this@UserEditActivity)
            val wheelLayout = picker.wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
            //年月日的单位
            wheelLayout.setDateFormatter(UnitDateFormatter())
            // Arguments are start, end and initial selection: the wheel spans 1950-01-01 to today
            // and opens on 1970-01-01.
            wheelLayout.setRange(
                DateEntity.target(1950, 1, 1),
                DateEntity.today(), DateEntity.target(1970, 1, 1)
            )

            wheelLayout.setCurtainEnabled(true)
            wheelLayout.setCyclicEnabled(true)
            wheelLayout.setAtmosphericEnabled(true)
            wheelLayout.setSelectedTextBold(true)
            // 中间选中条幅
            wheelLayout.setCurtainColor(ColorUtils.getColor(com.comm.library.R.color.color727E8F))
            wheelLayout.setIndicatorEnabled(true)
            wheelLayout.setIndicatorColor(ColorUtils.getColor(com.comm.library.R.color.color727E8F))
            wheelLayout.setTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray9))
            //字体大小
            wheelLayout.setTextSize(14 * resources.displayMetrics.scaledDensity)
            wheelLayout.setSelectedTextColor(ColorUtils.getColor(com.comm.library.R.color.colorGray6))
            picker.setOnDatePickedListener { year, month, day ->
                // The day is padded, so Jan 2 reads 1.02, not 1.2 (= Jan 20) in xingzuo's ranges.
                mViewModel.xingzuo(("$month.${day.toString().padStart(2, '0')}").toDouble())
                // Month and day stay unpadded, such as "1995-3-7", which is the form initView
                // splits when it computes the sign.
                val date = "${year}-${month}-${day}"
                mViewModel.userdata.get()?.birthday = date
                mViewModel.userdata.set(mViewModel.userdata.get())
                mViewModel.bir.set(date)
            }
            picker.show()
        }

        fun addBg() {
            requestStorage(this@UserEditActivity, {
                PictureSelector.create(this@UserEditActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(1)
                    .isDisplayCamera(false)
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100).setRenameListener {
                            val dotIndex = it.lastIndexOf(".")
                            val extension =
                                if (dotIndex != -1) it.substring(dotIndex) else ".jpg"
                            DateUtils.getCreateFileName("Meet_") + extension
                        }.filter {
                            PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(it)
                                    || !PictureMimeType.isUrlHasGif(it)
                        }.setCompressListener(object : OnNewCompressListener {
                            override fun onStart() {

                            }

                            override fun onSuccess(source: String?, compressFile: File) {
                                call?.onCallback(source, compressFile.absolutePath)
                            }

                            override fun onError(source: String, e: Throwable) {
                                call?.onCallback(source, null)
                            }

                        }).launch()
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            if (result.size > 0) {
                                mViewModel.updateBg(result[0])
                            }
                        }

                        override fun onCancel() {

                        }

                    })
            }, { permission, doNotAskAgain ->
                if (doNotAskAgain) {
                    showToast("拒绝且不在询问")
                    XXPermissions.startPermissionActivity(
                        this@UserEditActivity,
                        permission
                    ) //跳转到手机设置界面，让手动授予权限
                } else {
                    showToast("权限被拒绝")
                }
            })
        }

        /**
         * The wheel shows "150 cm" through the formatter, but only the bare number string, such as
         * "150", is stored on userdata and in the height field. The range is 100 to 250 in steps
         * of 1.
         */
        fun height() {
            val picker = NumberPicker(this@UserEditActivity)
            picker.setOnNumberPickedListener(object : OnNumberPickedListener {
                override fun onNumberPicked(position: Int, item: Number) {
                    mViewModel.userdata.get()?.height = item.toString()
                    mViewModel.userdata.set(mViewModel.userdata.get())
                    mViewModel.height.set(item.toString())
                }

            })
            picker.setFormatter { "$it cm" }
            picker.setRange(100, 250, 1)
            picker.setDefaultValue(150)
            picker.setTitle("身高选择")
            picker.show()

        }


        /**
         * Same pattern as height: the display shows " kg", storage keeps the bare number, the
         * range is 30 to 150 and the wheel opens on 50.
         */
        fun weight() {
            val picker = NumberPicker(this@UserEditActivity)
            picker.setOnNumberPickedListener(object : OnNumberPickedListener {
                override fun onNumberPicked(position: Int, item: Number) {
                    mViewModel.userdata.get()?.weight = item.toString()
                    mViewModel.userdata.set(mViewModel.userdata.get())
                    mViewModel.weight.set(item.toString())
                }

            })
            picker.setFormatter { "$it kg" }
            picker.setRange(30, 150, 1)
            picker.setDefaultValue(50)
            picker.setTitle("体重选择")
            picker.show()
        }

        /**
         * The list is capped at half the screen height. The callback receives the item text, not
         * its position, so callers that compare text depend on the exact strings in the array
         * resource.
         */
        fun showPop(context: Context, title: String, arrayId: Int, onSelect: ((String) -> Unit)) {

            XPopup.Builder(context)
                .maxHeight(com.blankj.utilcode.util.ScreenUtils.getScreenHeight() / 2)
                .asBottomList(
                    title,
                    context.resources.getStringArray(arrayId)
                ) { position, text ->
                    onSelect.invoke(text)
                }
                .show()
        }

    }

    override fun stateObserve() {
        // Copies each OSS info result from the request made in initView into the view model.
        baseRequest.ossinfo.observe(this) {
            mViewModel.ossInfo.set(it)
        }

        // Only a true value acts: the screen closes and myRefresh is posted so that other
        // observers of eventViewModel can reload; false is ignored.
        mViewModel.updateSucceed.observe(this) {
            if (it) {
                finish()
                eventViewModel.myRefresh.postValue(true)
            }
        }

        // A null selectAddress is stored as null on userdata, while the visible address field
        // falls back to "不选择位置".
        eventViewModel.locationInfo.observe(this) {
            mViewModel.userdata.get()?.address = it.selectAddress
            mViewModel.userdata.set(mViewModel.userdata.get())
            mViewModel.address.set(it.selectAddress ?: "不选择位置")
        }
    }


    companion object {
        const val USERTAG = "USER_TAG"
        /**
         * A null userdata returns without launching anything, so the activity is never started
         * without its extra.
         */
        fun start(context: Context, userdata: UserInfoBean.Data?) {
            userdata ?: return
            val intent = Intent(context, UserEditActivity::class.java)
            intent.putExtra(USERTAG, userdata)
            context.startActivity(intent)
        }
    }

}
