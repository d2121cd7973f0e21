/*
 * Runs the screen for writing a post: a media grid with a trailing add button, tappable topic
 * chips, a text editor that tracks inserted topics, a visibility picker, and draft, publish and
 * delete actions. The post's state lives in Publish2ViewModel: requestBean, the remaining
 * selection count, the publish type, and the media and topic lists. The activity reads the launch
 * intent to set up either a fresh post or a draft. It then observes the model's LiveData to fill
 * the two lists, show or hide loading, and close once publishing succeeds. Picked or captured
 * media is compressed and sent to the model, which emits the new media list back here.
 */
package com.evranor.library.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import android.text.TextUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.eventViewModel
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.initClose
import com.comm.library.ext.loadImg
import com.comm.library.ext.requestLocation
import com.comm.library.service.main.MainServiceImplWarp
import com.comm.library.showToast
import com.comm.library.utlis.GlideEngine
import com.comm.library.weight.aitedit.TopicBean
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnSelectListener
import com.evranor.library.R
import com.evranor.library.bean.TopcListBean
import com.evranor.library.databinding.ActivityPublish2Binding
import com.evranor.library.dialog.CapturePopup2
import com.evranor.library.dialog.PublicPopup
import com.evranor.library.vm.Publish2ViewModel
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * Both entry points below only put extras on the intent; initView decides from those extras
 * whether this is a draft or a new post.
 */
class PublishActivity2 : BaseActivity<Publish2ViewModel, ActivityPublish2Binding>() {
    companion object {
        /**
         * Extra keys, private so callers must go through start or startDraft.
         */
        private const val PUBLISH_TYPE = "PUBLISH_TYPE"
        private const val DRAFT_DATA = "DRAFT_DATA"
        fun start(context: Context, type: Int) {
            val intent = Intent(context, PublishActivity2::class.java)
            intent.putExtra(PUBLISH_TYPE, type)
            context.startActivity(intent)
        }

        /**
         * The bean travels as a Serializable extra and is cast back to StaggeredDataBean in
         * initView, so it must stay serializable.
         */
        fun startDraft(context: Context, type: Int, bean: StaggeredDataBean) {
            val intent = Intent(context, PublishActivity2::class.java)
            intent.putExtra(PUBLISH_TYPE, type)
            intent.putExtra(DRAFT_DATA, bean)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_publish2
    /**
     * Built on first access, which is the first mediaList emission in stateObserve. The Footer
     * model is always the last row and carries the add button.
     */
    private val mRecy by lazy {
        mDatabind.recyPublish.linear().setup {
            addType<StaggeredDataBean.Psub>(R.layout.item_publis)
            addType<Footer>(R.layout.layout_publis_add)
            addFooter(Footer(), animation = true)
            onBind {
                if (itemViewType == R.layout.item_publis) {
                    val item = getModel<StaggeredDataBean.Psub>()
                    // A picked file's local path wins over content. An item with localPath "" or
                    // null and content "x" loads "x".
                    val load = if (item.localPath.isNullOrEmpty()) item.content else item.localPath
                    findView<ImageView>(R.id.iv_pic).loadImg(
                        this@PublishActivity2,
                        load
                    )
                } else if (itemViewType == R.layout.layout_publis_add) {

                }
            }
            onClick(R.id.iv_add, R.id.iv_remove) {
                when (it) {
                    R.id.iv_add -> {
                        // A remaining count of zero or less blocks the picker, so the camera path,
                        // which sets no count, is also guarded here.
                        if(mViewModel.maxSelectNum.get()!!<=0){
                            showToast("已达到选择上限")
                            return@onClick
                        }
                        showChoose()
                    }
                    R.id.iv_remove -> {
                        val item = getModel<StaggeredDataBean.Psub>()
                        // Items with a bucketName are also removed from storage through the model.
                        // Items without one are only dropped from the list.
                        item.bucketName?.let { mViewModel.deltOss(it) }
                        // The row is removed from the adapter's own list and the whole list is
                        // rebound, so the positions of later rows are refreshed.
                        mutable.removeAt(modelPosition)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
    /**
     * The topic chip list is filled from topcList. Its items only write into the editor and the
     * request bean.
     */
    private val topRecy by lazy {
        mDatabind.recyTopc.apply {
            this.linear().setup {
                addType<TopcListBean.Data.ListData>(com.comm.library.R.layout.layout_tag_tv)
                onBind {
                    val item = getModel<TopcListBean.Data.ListData>()
                    findView<TextView>(com.comm.library.R.id.tv_topc).text = item.topic
                }
                onClick(com.comm.library.R.id.tv_topc) {
                    val item = getModel<TopcListBean.Data.ListData>()
                    // Each tap inserts a topic span and overwrites requestBean.topic, so the bean
                    // keeps only the last tapped topic even when several are inserted.
                    aitText.insertText(TopicBean("1", item.topic))
                    mViewModel.requestBean.get()?.topic = item.topic
                }
            }
        }
    }
    internal val aitText by lazy {
        mDatabind.aitText
    }

    override fun initView() {
        mDatabind.incTitle.toolbarNormal.initClose("发布作品") { back() }
        mDatabind.incTitle.tvToolbarRight.run {
            this.text = "存草稿"
            this.drawableLeft(R.drawable.ic_save)
            this.setOnClickListener {
                mDatabind.click?.save2Draft()
            }
        }
        mDatabind.click = MyClick()
        mDatabind.vm = mViewModel
        // A draft extra takes priority. Otherwise the type extra is used, with -1 when it is
        // absent.
        intent.getSerializableExtra(DRAFT_DATA)?.let {
            mViewModel.initDraftSetting(it as StaggeredDataBean)
        } ?: mViewModel.initSetting(intent.getIntExtra(PUBLISH_TYPE, -1))
        requestLocation(
            this@PublishActivity2,
            granted = {
                //定位服务
                MainServiceImplWarp.getLocationInfo { lat, lon, address, province, city ->

                }
            },
            onDenied = { permissions, never ->
                if (never) {
                    // When the user has chosen not to be asked again, the system permission
                    // settings screen is opened instead of showing a toast.
                    XXPermissions.startPermissionActivity(this@PublishActivity2, permissions)
                } else {
                    this@PublishActivity2.showToast("权限被拒绝")
                }
            })
        // The deleted range is reported before the text changes, so whenDelText still sees any
        // topic span it covers. Deleting 3 characters at index 5 with nothing typed calls
        // whenDelText(5, 8, -3).
        aitText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Edits that start at or past the end are pure appends and cannot touch an
                // existing span.
                if (aitText.text == null || start >= aitText.text!!.length) return
                aitText.whenDelText(start, start + count, after - count)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    s.toString()[start]
                    aitText.selectionStart
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * The back key never reaches super, so the activity closes only through back().
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only when isBackDraft is set does closing ask what to do. Otherwise it simply finishes.
     */
    fun back() {
        if (mViewModel.isBackDraft.get()) {
            XPopup.Builder(this).asBottomList(
                "请选择操作",
                arrayOf(
                    "保存并退出", "退出编辑",
                    "删除该作品"
                ),
                object : OnSelectListener {
                    override fun onSelect(position: Int, text: String) {
                        when (position) {
                            0 -> {
                                // This is the same as saving a draft, but the activity finishes
                                // without waiting for publistState.
                                mViewModel.publish("1")
                                finish()
                            }
                            1 -> {
                                finish()
                            }
                            2 -> {
                                // The delete request is sent with the request id, or an empty
                                // string when there is none. The list refresh and finish happen
                                // only in its callback.
                                BaseRequest().publishDel(mViewModel.requestBean.get()?.id ?: "") {
                                    showToast("删除成功")
                                    eventViewModel.privateRefresh.postValue(true)
                                    finish()
                                }
                            }
                        }
                    }
                }
            ).show()
        } else {
            finish()
        }
    }

    override fun stateObserve() {
        mViewModel.updatePor.observe(this) {
            // Progress 1 to 99 shows loading. Any value outside that range, such as 0 or 100,
            // hides it.
            if (it in 1..99) {
                mLoading.show()
            } else {
                mLoading.dismiss()
            }
        }
        mViewModel.publistState.observe(this) {
            if (it) {
                // Other screens are told to refresh before this one closes.
                eventViewModel.privateRefresh.postValue(true)
                finish()
            }
        }
        mViewModel.topcList.observe(this) {
            topRecy.setModels(it)
        }
        mViewModel.mediaList.observe(this) {
            mRecy.setModels(it)
        }
    }

    /**
     * Both the camera path and the gallery path compress with Luban, skipping files under 100 KB.
     * Their results go to refreshCover.
     */
    internal fun showChoose() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(true).asCustom(CapturePopup2(this, transcribe = {
                this.showToast("拍摄")
                PictureSelector.create(this)
                    .openCamera(mViewModel.publishType.get())
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100)
                            .setRenameListener { filePath ->
                                var index = filePath.lastIndexOf(".")
                                // The original extension is kept, or ".jpg" when there is none.
                                // For "/a/b.png" the name becomes the generated "Meet_" name plus
                                // ".png".
                                var postfix = if (index != -1) filePath.substring(index) else ".jpg"
                                DateUtils.getCreateFileName("Meet_").toString() + postfix
                            }
                            .filter {
                                // Local image paths are always compressed. Any other path is
                                // compressed unless it is a GIF.
                                if (PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(
                                        it
                                    )
                                ) {
                                    true
                                } else {
                                    !PictureMimeType.isUrlHasGif(it)
                                }
                            }.setCompressListener(object : OnNewCompressListener {
                                override fun onStart() {

                                }

                                // The compressed file's absolute path is returned to the picker
                                // for this source.
                                override fun onSuccess(source: String?, compressFile: File) {
                                    call?.onCallback(source, compressFile.absolutePath)
                                }

                                override fun onError(source: String, e: Throwable) {
                                    // A failure reports null as the compressed path for that
                                    // source.
                                    call?.onCallback(source, null)
                                }
                            }).launch()
                    })
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            mViewModel.refreshCover(result)
                        }

                        override fun onCancel() {
                        }
                    })
            }, choose = {
                PictureSelector.create(this@PublishActivity2)
                    .openGallery(mViewModel.publishType.get())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isDisplayCamera(false)
                    .setMaxSelectNum(mViewModel.maxSelectNum.get())
                    .setCompressEngine(CompressFileEngine { context, source, call ->
                        Luban.with(context).load(source).ignoreBy(100)
                            .setRenameListener { filePath ->
                                var index = filePath.lastIndexOf(".")
                                var postfix = if (index != -1) filePath.substring(index) else ".jpg"
                                DateUtils.getCreateFileName("Meet_").toString() + postfix
                            }
                            .filter {
                                if (PictureMimeType.isUrlHasImage(it) && !PictureMimeType.isHasHttp(
                                        it
                                    )
                                ) {
                                    true
                                } else {
                                    !PictureMimeType.isUrlHasGif(it)
                                }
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
                    .forResult(object :
                        OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                            mViewModel.refreshCover(result)
                        }

                        override fun onCancel() {
                        }
                    })
            })).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stops the location request started in initView.
        MainServiceImplWarp.stopLocationInfo()
    }

    /**
     * Footer is a marker model whose only job is to give the add-button row its own type.
     */
    class Footer

    /**
     * MyClick is bound to the layout as click, and the title bar's draft button also calls it.
     */
    inner class MyClick {
        fun save2Draft() {
            // The "1" argument marks a draft save. publish() below passes no argument.
            mViewModel.publish("1")
        }

        fun publish() {
            mViewModel.publish()
        }

        fun addLocation() {
            LocationActivity.start(this@PublishActivity2)
        }

        fun setPublic() {
            XPopup.Builder(this@PublishActivity2).dismissOnTouchOutside(true).asCustom(
                PublicPopup(
                    this@PublishActivity2,
                    mViewModel.requestBean.get()!!.visibleType,
                    {
                        // The chosen value is stored before the label is set. Values other than 1,
                        // 2 or 3 change visibleType but leave the label as it was.
                        mViewModel.requestBean.get()!!.visibleType = it
                        when (it) {
                            1 -> {
                                mViewModel.setpublic.set("全部可见")
                            }
                            2 -> {
                                mViewModel.setpublic.set("仅好友可见")
                            }
                            3 -> {
                                mViewModel.setpublic.set("私密")
                            }
                        }
                    }
                )
            ).show()
        }
    }

}
