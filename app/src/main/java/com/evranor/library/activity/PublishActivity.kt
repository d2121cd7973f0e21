/*
 * Hosts the screen for composing a post from a text body with @-mentions and #-topics, a
 * horizontal media strip, topic chips, a location and a visibility setting, then saving it as a
 * draft or publishing it. The text watcher on aitText turns typed '@' and '#' into user searches
 * and topic tokens, while the paged @-user list and the chips insert their picks back into the
 * same field. PublishViewModel owns the request state and posts results through LiveData, which
 * stateObserve maps onto the lists, loading dialogs and finishing. The launch intent supplies
 * either a draft bean, or a publish type plus optional preselected media that are applied once the
 * ossState flag turns true.
 */
package com.evranor.library.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.comm.library.base.BaseActivity
import com.comm.library.base.bean.AitUserSearch
import com.comm.library.base.bean.LocationInfo
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.request.BaseRequest
import com.comm.library.ext.drawableLeft
import com.comm.library.ext.initClose
import com.comm.library.ext.loadImg
import com.comm.library.getEventViewModel
import com.comm.library.showToast
import com.comm.library.utlis.GlideEngine
import com.comm.library.weight.aitedit.AitEditText
import com.comm.library.weight.aitedit.AitUserBean
import com.comm.library.weight.aitedit.TopicBean
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DoubleUtils
import com.lxj.xpopup.XPopup
import com.evranor.library.R
import com.evranor.library.bean.TopcListBean
import com.evranor.library.databinding.ActivityPublishBinding
import com.evranor.library.dialog.CapturePopup2
import com.evranor.library.dialog.PublicPopup
import com.evranor.library.vm.PublishViewModel
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class PublishActivity : BaseActivity<PublishViewModel, ActivityPublishBinding>() {

    /**
     * Text after the last '@' before the cursor, refreshed on every edit. It is the query for each
     * page of the mention search, and its length tells the mention click how many characters to
     * remove.
     */
    var searchAtUser = ""
    /**
     * Page number for the mention search. Any new query resets it to 1, so the result replaces the
     * list, and load-more raises it first, so later pages are appended in stateObserve.
     */
    private var aitindex = 1
    private val baseRequest: BaseRequest by lazy { BaseRequest() }

    /**
     * Media strip, set up on first access, which is usually the first mediaList emission. Picked
     * items come first and the Footer model always sits last as the add button.
     */
    private val mRecy by lazy {
        mDatabind.recyPublish.linear(RecyclerView.HORIZONTAL).setup {
            addType<StaggeredDataBean.Psub>(R.layout.item_publis)
            addType<Footer>(R.layout.layout_publis_add)
            addFooter(Footer(), animation = true)

            R.id.iv_add.onClick {
                // The add tile shows a toast instead of the picker once the view model's remaining
                // count reaches zero or below.
                if (mViewModel.maxSelectNum.get()!! <= 0) {
                    showToast("已达到选择上限")
                    return@onClick
                }
                showSelect()
            }

            onBind {
                if(itemViewType == R.layout.item_publis){
                    var data = getModel<StaggeredDataBean.Psub>()
                    // Shows the local file when one exists and otherwise falls back to content, so
                    // freshly picked media and media restored from a draft both display.
                    var showImg = if (data.localPath.isNullOrEmpty()) data.content else data.localPath
                    findView<ImageView>(R.id.iv_pic).loadImg(this@PublishActivity, showImg)
                }
            }

            R.id.iv_remove.onClick {
                var data = getModel<StaggeredDataBean.Psub>()
                // Items that carry a bucketName are also passed to deltOss before leaving the
                // list. Items without one are only removed from the list.
                if (data.bucketName != null) mViewModel.deltOss(data.bucketName!!)
                // Removes the item from the adapter's own model list and redraws every row,
                // because positions after the removed item all shift.
                mutable.removeAt(modelPosition)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Topic chip row filled from topcList. Tapping a chip inserts it as a TopicBean at the cursor,
     * the same kind of token the '#' typing path creates.
     */
    private val topRecy by lazy {
        mDatabind.recyTopc.apply {
            linear(RecyclerView.HORIZONTAL).setup {
                addType<TopcListBean.Data.ListData>(com.comm.library.R.layout.layout_tag_tv)
                onBind {
                    val data = getModel<TopcListBean.Data.ListData>()
                    findView<TextView>(com.comm.library.R.id.tv_topc).text = (data.topic)
                }
                com.comm.library.R.id.tv_topc.onClick {
                    val data = getModel<TopcListBean.Data.ListData>()
                    aitText.insertText(TopicBean("1", data.topic))
                }
            }
        }
    }

    /**
     * Mention suggestion list inside the aitpage panel. Its models come only from
     * baseRequest.atiUserSearch, observed in stateObserve.
     */
    private val aitRecy by lazy {
        mDatabind.recyAituser.apply {
            linear(RecyclerView.VERTICAL).setup {
                addType<AitUserSearch.DataDTO.ListDTO>(com.comm.library.R.layout.layout_aituser)
                com.comm.library.R.id.ll_aitbody.onClick {
                    // The cursor sits right after "@query". Deleting searchAtUser.length + 1
                    // characters back from it removes both the '@' and the query before the token
                    // goes in. For example, with "@bo" typed, 3 characters are deleted.
                    val data = getModel<AitUserSearch.DataDTO.ListDTO>()
                    /**删除@内容*/
                    aitText.text?.delete(
                        aitText.selectionStart - (searchAtUser.length + 1),
                        aitText.selectionStart
                    )

                    aitText.insertText(
                        AitUserBean(
                            0,
                            data.nickname ?: "",
                            data.userId ?: ""
                        )
                    )

                    // Hides the suggestion panel after a pick. The next edit runs afterTextChanged
                    // again and may reopen it.
                    mDatabind.aitpage.visibility = View.GONE

                }
            }
        }
    }

    /**
     * Click handlers bound into the layout through mDatabind.click in initView. Layout clicks and
     * the toolbar draft button both call into this instance.
     */
    inner class MyClick {
        fun ait() {
            // Appending the character goes through the same TextWatcher as typing it, so '@'
            // starts a user search and '#' records a topic start.
            aitText.append("@")
            KeyboardUtils.showSoftInput()
        }

        fun topic() {
            aitText.append("#")
            KeyboardUtils.showSoftInput()
        }

        fun save2Draft() {
            // Publishes with a second argument of "1". The toolbar draft button and the first
            // option of the back menu use this same call.
            mViewModel.publish(aitText.getUploadFormatText(),"1")
        }

        fun publish() {
            // The loading dialog appears on every tap, but a tap inside DoubleUtils' fast-click
            // window sends no second publish request.
            showLoading()
            if (!DoubleUtils.isFastDoubleClick()) {
                mViewModel.publish(aitText.getUploadFormatText())
            }
        }

        fun addLocation() {
            // The chosen place comes back through the shared event view model's locationInfo,
            // handled in stateObserve.
            LocationActivity2.start(this@PublishActivity)
        }

        fun clearLocation() {
            // Posts an empty LocationInfo through the same observer that a real pick uses. That
            // observer clears the request's location fields and puts back the placeholder address
            // text.
            getEventViewModel().locationInfo.postValue(LocationInfo())
        }

        fun setPublic() {
            // Opens the visibility picker preset to the request's current visibleType. The choice
            // is written back to the request and mirrored in the setpublic label.
            XPopup
                .Builder(this@PublishActivity)
                .dismissOnTouchOutside(true)
                .asCustom(PublicPopup(this@PublishActivity, mViewModel.requestBean.get()!!.visibleType) { visibleType ->
                    mViewModel.requestBean.get()!!.visibleType = visibleType
                    // Only values 1, 2 and 3 update the label. Any other value is still stored in
                    // the request, but the label keeps its previous text.
                    when (visibleType) {
                        1 -> {
                            mViewModel.setpublic.set("公开可见")
                        }
                        2 -> {
                            mViewModel.setpublic.set("仅好友可见")
                        }
                        3 -> {
                            mViewModel.setpublic.set("私密")
                        }
                    }
                })
                .show()
        }
    }

    private val aitText: AitEditText  by lazy {
        mDatabind.aitText
    }

    override fun layoutId() = R.layout.activity_publish

    override fun initView() {

        ImmersionBar.with(this).statusBarDarkFont(false).fitsSystemWindows(false).init()

        // Pans the window instead of resizing it when the keyboard opens, so the layout keeps its
        // size while typing.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        mDatabind.incTitle.toolbarNormal.initClose("发布作品") {
            back()
        }

        mDatabind.incTitle.tvToolbarRight.apply {
            text = "存草稿"
            drawableLeft(R.drawable.ic_save)
            // Posts draftRefresh before saving. The listener reads mDatabind.click when tapped, so
            // it works even though click is bound a few lines later.
            setOnClickListener {
                getEventViewModel().draftRefresh.postValue(true)
                mDatabind.click?.save2Draft()
            }
        }

        mDatabind.click = MyClick()
        mDatabind.vm = mViewModel

        // A draft bean, when present, takes priority over the publish type. PUBLISH_TYPE is read
        // only when no draft was passed, with -1 if absent.
        val draftData = intent.getSerializableExtra(DRAFT_DATA)
        if (draftData != null) {
            mViewModel.initDraftSetting(draftData as StaggeredDataBean)
            getEventViewModel().draftRefresh.postValue(true)

        } else {
            mViewModel.initSetting(intent.getIntExtra(PUBLISH_TYPE, -1))
        }

        aitText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence,start: Int, count: Int, after: Int) {
                // Passes the range about to be replaced and the length change to whenDelText, but
                // only when start lies inside the current text. For example, deleting 2 characters
                // at index 5 gives whenDelText(5, 7, -2).
                if(start < (aitText.text?.length ?: 0)) aitText.whenDelText(start, start + count, after - count)
            }

            // Index just after the most recent '#', or -1 when no topic is pending. It lives in
            // the watcher object, so it persists between edits.
            var startIndex = -1
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only single-character insertions are checked. Pastes, deletions and
                // multi-character replacements skip these triggers.
                if (count == 1 && !TextUtils.isEmpty(s)) {
                    when (s.toString()[start]) {
                        '@' -> {
                            aitindex = 1
                            // Starts a fresh, empty-query search on page 1 as soon as '@' is
                            // typed.
                            baseRequest.getUserByName(aitindex, "")
                        }
                        '#' -> {
                            startIndex = aitText.selectionStart
                        }
                        ' ' -> {
                            // A space ends a pending topic only if the cursor has not moved before
                            // the recorded start.
                            if (startIndex != -1 && startIndex <= aitText.selectionStart) {
                                val topic =
                                    aitText.text?.subSequence(startIndex, aitText.selectionStart)

                                // A blank topic (only "# ") leaves the typed text as plain
                                // characters and ends the pending topic.
                                if (topic?.trim().isNullOrEmpty()) {
                                    startIndex = -1
                                    return
                                }

                                //删除#及内容
                                aitText.text?.delete(startIndex - 1, aitText.selectionStart)
                                startIndex = -1
                                aitText.insertText(TopicBean("1", topic.toString()))

                            }
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Only text before the cursor is searched, so an '@' after the cursor does not
                // trigger a search.
                val keyWord: String = s.subSequence(0, aitText.selectionStart).toString()
                if (keyWord.contains("@")) {
                    // The query is the last segment after splitting on '@'. For example, "hi @al
                    // @bo" gives "bo". A trailing '@' gives an empty query.
                    val strArray = keyWord.split("@")
                    searchAtUser = strArray[strArray.size - 1]
                    aitindex = 1
                    baseRequest.getUserByName(aitindex, searchAtUser)
                } else {
                    // With no '@' before the cursor, the suggestion list is cleared and the panel
                    // hidden, but only if the list currently holds results.
                    if (aitRecy.models?.isNotEmpty() == true) {
                        aitRecy.mutable.clear()
                        mDatabind.aitpage.visibility = View.GONE
                    }
                }
            }
        })

        // The mention panel supports only load-more. Each load-more requests the next page for the
        // current query, and results are appended because aitindex is now above 1.
        mDatabind.aitpage.setEnableRefresh(false)
        mDatabind.aitpage.onLoadMore {
            baseRequest.getUserByName(++aitindex, searchAtUser)
        }.autoLoadMore()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // The back key is routed to back(), and super is skipped for it, so back() alone
            // decides whether and how the screen closes.
            KeyEvent.KEYCODE_BACK ->{
                back()
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    fun back() {
        // With isBackDraft set, leaving offers three options. Option 0 saves a draft and finishes
        // at once without waiting for the result. Option 1 just finishes. Option 2 deletes the
        // post by its request id (an empty string when the request has none), and only after the
        // delete callback shows a toast, refreshes the private list and finishes.
        if(mViewModel.isBackDraft.get()){
            XPopup.Builder(this)
                .asBottomList("请选择操作", arrayOf("保存并退出", "退出编辑","删除该作品")) { position, text ->
                    when (position) {
                        0 -> {
                            mViewModel.publish(aitText.getUploadFormatText(),"1")
                            finish()
                        }
                        1 -> {
                            finish()
                        }
                        2 -> {
                            BaseRequest().publishDel(mViewModel.requestBean.get()?.id ?: ""){
                                showToast("删除成功")
                                getEventViewModel().privateRefresh.postValue(true)
                                finish()
                            }
                        }
                    }
                }
                .show()
        }else{
            finish()
        }

    }

    override fun stateObserve() {
        baseRequest.atiUserSearch.observe(this@PublishActivity) {
            // Every search response stops the load-more spinner and shows the panel, even a failed
            // one. Only successful data changes the list.
            mDatabind.aitpage.finishLoadMore()
            mDatabind.aitpage.visibility = View.VISIBLE
            if (it.isSucceed) {
                // Page 1 replaces the current suggestions and later pages are appended.
                if (aitindex > 1) {
                    aitRecy.addModels(it.data?.list)
                } else {
                    aitRecy.models = it.data?.list
                }
            }
        }
        //错误弹窗
        mViewModel.errorToast.observe(this) {
            // Errors also dismiss the loading dialog that publish() opened.
            cancleLoading()
            showToast(it)
        }
        mViewModel.updatePor.observe(this) {
            // Progress values from 1 to 99 keep the loading dialog open. Any other value,
            // including 0 and 100, dismisses it. For example, 50 shows it and 100 hides it.
            if (it in 1..99) mLoading.show() else mLoading.dismiss()
        }
        //发布结果
        mViewModel.publistState.observe(this) {
            // A successful publish refreshes the private list and closes the screen. A failure
            // only removes the loading dialog, so the user can retry.
            if (it) {
                getEventViewModel().privateRefresh.postValue(true)
                finish()
            } else {
                cancleLoading()
            }
        }
        //更新话题列表
        mViewModel.topcList.observe(this, {
            topRecy.models = it
        })
        //更新媒体列表
        mViewModel.mediaList.observe(this, {
            mRecy.models = it
        })
        mViewModel.publishClickable.observe(this, {
            // Only the clickable state follows the view model. The button's look is not changed
            // here.
            mDatabind.btnNextCommit.isClickable = it
        })
        mViewModel.ossState.observe(this, Observer {
            if (it) {
                // Preselected media from startSelect are applied only once ossState reports true.
                intent.getSerializableExtra(PIC_DATA)?.run {
                    mViewModel.refreshCover(this as java.util.ArrayList<LocalMedia>)
                }
                // Resets the flag so the preselected media are not applied a second time when
                // LiveData later redelivers its last value, for example to a new observer.
                mViewModel.ossState.postValue(false)
            }
        })
        getEventViewModel().locationInfo.observe(this, {
            // Location updates are ignored until the request bean exists. The latitude and
            // longitude are stored as strings.
            val data = mViewModel.requestBean.get() ?: return@observe
            data.lat = it.latitude.toString()
            data.lng = it.longitude.toString()
            data.location = it.selectAddress
            data.city = it.city
            data.province = it.province
            // An empty address shows the "next" arrow, which means no location is set. A real
            // address shows the close icon, so tapping it clears the location.
            if (it.selectAddress.isNullOrEmpty()) {
                mDatabind.ivClearLocation.setImageResource(R.drawable.ic_next)
            } else {
                mDatabind.ivClearLocation.setImageResource(R.drawable.ic_location_close)
            }
            mViewModel.address.set(it.selectAddress ?: "不选择位置")
        })
    }

    /**
     * 展示选择图片的弹窗
     */
    @Deprecated("")
    private fun showChoose() {
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(true)
            .asCustom(CapturePopup2(
                this@PublishActivity,
                {
                    //启动相机
                    PictureSelector.create(this@PublishActivity)
                        .openCamera(mViewModel.publishType.get())
                        .setRecordVideoMaxSecond(300)
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source).ignoreBy(100)
                                .setRenameListener { filePath ->
                                    val dotIndex = filePath.lastIndexOf(".")
                                    val postfix =
                                        if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                                    DateUtils.getCreateFileName("Meet_") + postfix
                                }
                                .filter { path ->
                                    (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                                        path
                                    )) || !PictureMimeType.isUrlHasGif(
                                        path
                                    )
                                }
                                .setCompressListener(object : OnNewCompressListener {
                                    override fun onStart() {}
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
                                mViewModel.refreshCover(result)
                            }

                            override fun onCancel() {}
                        })
                },
                {
                    //启动相册
                    PictureSelector.create(this@PublishActivity)
                        .openGallery(mViewModel.publishType.get())
                        .setFilterVideoMaxSecond(300)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(mViewModel.maxSelectNum.get())
                        .setCompressEngine(CompressFileEngine { context, source, call ->
                            Luban.with(context).load(source)
                                .ignoreBy(100)
                                .setRenameListener { filePath ->
                                    val dotIndex = filePath.lastIndexOf(".")
                                    val postfix = if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                                    DateUtils.getCreateFileName("Meet_") + postfix
                                }
                                .filter { path ->
                                    (PictureMimeType.isUrlHasImage(
                                        path
                                    ) && !PictureMimeType.isHasHttp(path)) || !PictureMimeType.isUrlHasGif(path)
                                }
                                .setCompressListener(object : OnNewCompressListener {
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
                                mViewModel.refreshCover(result)
                            }

                            override fun onCancel() {

                            }
                        })
                }
            ))
            .show()
    }

    /**
     * Opens the gallery filtered by publishType, with up to maxSelectNum picks and videos over 300
     * seconds excluded. The results replace the cover and media through refreshCover.
     */
    private fun showSelect() {
        PictureSelector.create(this@PublishActivity)
            .openGallery(mViewModel.publishType.get())
            .setFilterVideoMaxSecond(300)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(mViewModel.maxSelectNum.get())
            .isDisplayCamera(false)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context).load(source).ignoreBy(100)
                    .setRenameListener { filePath ->
                        val dotIndex = filePath.lastIndexOf(".")
                        // Keeps the source extension on the generated name, or uses ".jpg" when
                        // the path has no dot. For example, "/a/b.png" becomes the generated name
                        // plus ".png".
                        val postfix =
                            if (dotIndex != -1) filePath.substring(dotIndex) else ".jpg"
                        DateUtils.getCreateFileName("Meet_") + postfix
                    }
                    .filter { path ->
                        (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                            path
                        )) || !PictureMimeType.isUrlHasGif(
                            path
                        )
                    }
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() {

                        }

                        override fun onSuccess(source: String?, compressFile: File) {
                            call?.onCallback(source, compressFile.absolutePath)
                        }

                        override fun onError(source: String, e: Throwable) {
                            // On failure the callback gets null instead of a compressed path.
                            call?.onCallback(source, null)
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    mViewModel.refreshCover(result)
                }

                override fun onCancel() {

                }
            })
    }

    private fun showInfo(position: Int, data: ArrayList<LocalMedia>) {
        PictureSelector
            .create(this@PublishActivity)
            .openPreview()
            .setImageEngine(GlideEngine.createGlideEngine())
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .startFragmentPreview(position, false, data)
    }

    companion object {
        private const val PUBLISH_TYPE = "PUBLISH_TYPE"
        private const val DRAFT_DATA = "DRAFT_DATA"
        private const val PIC_DATA = "PIC_DATA"

        /**
         * Starts a fresh post of the given type, with no draft and no preselected media.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, PublishActivity::class.java)
            intent.putExtra(PUBLISH_TYPE, type)
            context.startActivity(intent)
        }

        fun startSelect(context: Context, type: Int, models: ArrayList<LocalMedia>) {
            var intent = Intent(context, PublishActivity::class.java)
            intent.putExtra(PUBLISH_TYPE, type)
            // Media passed here are read back in the ossState observer, not in initView.
            intent.putParcelableArrayListExtra(PIC_DATA, models)
            Log.e("携带数据0", "initView: ${GsonUtils.toJson(models)}")
            context.startActivity(intent)
        }

        fun startDraft(context: Context, type: Int,bean : StaggeredDataBean) {
            val intent = Intent(context, PublishActivity::class.java)
            intent.putExtra(PUBLISH_TYPE, type)
            // The bean is read back with getSerializableExtra in initView and takes priority over
            // the type.
            intent.putExtra(DRAFT_DATA, bean)
            context.startActivity(intent)
        }
    }

    /**
     * Marker model for the add tile. The media strip registers it as a footer, so it always
     * follows the picked items.
     */
    class Footer()
}
