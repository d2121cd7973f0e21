/*
 * ViewModel behind a post-publishing screen: it sets the post up as a single-video or a
 * multi-image post, fetches OSS upload credentials and a topic list, uploads picked media to OSS,
 * and sends the finished request. `initSetting` or `initDraftSetting` must run first, because
 * uploads and deletes do nothing until `getOssInfo` has filled `ossinfo`. Each upload that
 * succeeds appends a `Psub` to `mediaList` and uses up one slot of `maxSelectNum`. Each delete
 * gives a slot back. Upload callbacks also write the cover fields into `requestBean`, which
 * `publish` later completes with the media list and the draft flag.
 */
package com.evranor.library.vm

import android.media.MediaMetadataRetriever
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.databinding.IntObservableField
import com.comm.library.databinding.ListObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.ext.tologe
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.comm.library.utlis.ossService
import com.luck.picture.lib.entity.LocalMedia
import com.evranor.library.bean.PublishBodyBean
import com.evranor.library.bean.TopcListBean
import com.evranor.library.publishService
import kotlinx.coroutines.launch

class Publish2ViewModel : BaseViewModel() {
    /**
     * Stays null until the `getOssInfo` request succeeds; while it is null, `updateOss` and
     * `deltOss` return without doing anything.
     */
    val ossinfo = ObservableField<OssInfoBean>()
    val topcList = MutableLiveData<List<TopcListBean.Data.ListData>>()
    /**
     * Request body that `publish` sends; upload callbacks write its cover fields, and
     * `initDraftSetting` replaces it entirely.
     */
    val requestBean = ObservableField<PublishBodyBean>(PublishBodyBean())

    //发布类型
    val publishType = IntObservableField()

    //可选的最大数量
    val maxSelectNum = IntObservableField()

    //@的文本
    val aitText = StringObservableField()

    //文件上传的进度
    val updatePor = MutableLiveData(0)

    val address = ObservableField("无法获取定位")

    val setpublic = ObservableField("公开可见")

    /**
     * Becomes true only when `publish` gets a response whose `isSucceed` is true.
     */
    val publistState = MutableLiveData(false)
    private var publishcontent = ""
    /**
     * "3" in video mode and "2" otherwise; it is copied into the `contentType` of every uploaded
     * `Psub`.
     */
    internal var mContentType = ""
    /**
     * Uploaded items in the order their success callbacks ran, holding the net URL, local path and
     * object key of each.
     */
    val mediaList = ListObservableField<StaggeredDataBean.Psub>()
    val isBackDraft = BooleanObservableField()


    //初始化设置
    fun initSetting(intExtra: Int) {
        mediaList.value = ArrayList()
        // Only 2 selects video mode with one slot; any other value, such as 1 or 0, selects image
        // mode with an unlimited count.
        if (intExtra == 2) {
            publishType.set(2)//视频
            // Stores the raw number as text, so an extra of 5 gives "5" even though the mode is
            // image.
            publishcontent = intExtra.toString()
            mContentType = "3"
            maxSelectNum.set(1)
        } else {
            publishType.set(1)
            publishcontent = intExtra.toString()
            mContentType = "2"
            // `maxSelectNum` works as a remaining-slot counter: `refreshCover` lowers it per
            // successful upload and `deltOss` raises it per delete.
            maxSelectNum.set(Int.MAX_VALUE)
        }
        requestBean.get()?.let {
            it.visibleType = 1
            it.uid = CacheUtil.getUserId()
            it.publishType = publishcontent
        }
        // Both calls are asynchronous, so `ossinfo` may still be null right after this returns.
        getOssInfo()
        getTopcList_2()
    }

    //初始化草稿箱设置
    fun initDraftSetting(data: StaggeredDataBean) {
        mediaList.value = ArrayList()
        isBackDraft.set(true)
        // `toInt` throws `NumberFormatException` if the draft's `publishType` is not numeric.
        if (data.publishType.toInt() == 2) {
            publishType.set(2)//视频
            publishcontent = data.publishType
            mContentType = "3"
            maxSelectNum.set(1)
        } else {
            publishType.set(1)
            publishcontent = data.publishType
            mContentType = "2"
            maxSelectNum.set(Int.MAX_VALUE)
        }
        // The JSON round trip copies only the draft fields whose JSON names match
        // `PublishBodyBean`'s into a fresh body.
        requestBean.set(GsonUtils.fromJson(GsonUtils.toJson(data), PublishBodyBean::class.java))
        mediaList.addAll(data.psub)
        getOssInfo()
        getTopcList_2()
    }

    /**
     * 刷新封面
     */
    fun refreshCover(listmedia: ArrayList<LocalMedia>) {
        // Compares the remaining slots with the picked count; in video mode, for example, 1 slot
        // and 2 picked files shows the toast and uploads nothing.
        if (maxSelectNum.get() < listmedia.size) {
            showToast(this, "选择数量超过${maxSelectNum.get()}张请重新选择")
        } else {
            viewModelScope.launch {
                listmedia.forEachIndexed { index, localMedia ->
                    updateOss(localMedia) { objectKey, netpath ->
                        if (index == 0 && !localMedia.mimeType.contains("video"))
                            requestBean.get()?.let {
                                it.cover = netpath
                                it.coverHeight = localMedia.height.toString()
                                it.coverWidth = localMedia.width.toString()
                            }
                        with(mediaList) {
                            // The second argument is true only for the last item of this
                            // selection.
                            addData(
                                StaggeredDataBean.Psub().also {
                                    it.content = netpath
                                    it.contentType = mContentType
                                    it.localPath = localMedia.realPath
                                    it.bucketName = objectKey
                                },
                                index == listmedia.size - 1
                            ).let {
                                // Runs once per successful upload, so 3 uploaded images lower the
                                // count by 3.
                                maxSelectNum.set(maxSelectNum.get() - 1)
                            }
                        }
                    }
                }
            }
        }
    }


    //上传文件
    internal fun updateOss(localMedia: LocalMedia, success: (String, String) -> Unit) {
        // If `ossinfo` or its `data` is null, no upload starts and `success` is never called.
        ossinfo.get()?.let { mossinfo ->
            mossinfo.data?.let { ossInfo ->
                var postPath: String
                var suffix: String
                //计算要上传的文件路径是video还是pic
                if (localMedia.mimeType.contains("video")) {
                    postPath = localMedia.realPath
                    suffix = ".mp4"
                    getVideoThumb(postPath, ossInfo)
                } else {
                    suffix = ".jpg"
                    // Images prefer the compressed file and fall back to the original path when
                    // none exists.
                    postPath = if (localMedia.compressPath.isNullOrEmpty()) {
                        localMedia.realPath
                    } else {
                        localMedia.compressPath
                    }
                }
                // For example, with `uploadTempPath` "tmp/" and the clock at 1000 ms, the key is
                // "tmp/1000_<uuid>.jpg"; the UUID keeps keys distinct even within the same
                // millisecond.
                val objectKey = ossInfo.uploadTempPath + System.currentTimeMillis() + "_" +
                        java.util.UUID.randomUUID().toString() + suffix
                // Builds a virtual-hosted URL, bucket.endpoint/key, which becomes the item's
                // `content`.
                var netpath =
                    "https://" + ossInfo.ossDefaultBucket + "." + ossInfo.ossEndpoint + "/" + objectKey
                ossService.upload2(
                    ossInfo,
                    postPath,
                    objectKey,
                    object : OSSProgressCallback<PutObjectRequest> {
                        override fun onProgress(
                            request: PutObjectRequest?,
                            currentSize: Long,
                            totalSize: Long
                        ) {
                            // Multiplies before dividing so integer division keeps the percentage;
                            // 512 of 2048 bytes gives 25.
                            updatePor.postValue((currentSize.times(100) / totalSize).toInt())
                        }
                    },
                    object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                        override fun onSuccess(
                            request: PutObjectRequest?,
                            result: PutObjectResult?
                        ) {
                            success(objectKey, netpath)
                        }

                        override fun onFailure(
                            request: PutObjectRequest?,
                            clientException: ClientException?,
                            serviceException: ServiceException?
                        ) {
                            // Only the client exception is logged; a service exception reaches
                            // just the toast.
                            clientException?.let {
                                GsonUtils.toJson(it)?.tologe("上传失败")
                            }
                            // `viewModelScope` runs on the main dispatcher, so the toast is shown
                            // there whatever thread the callback arrives on.
                            viewModelScope.launch {
                                showToast(this@Publish2ViewModel, "上传失败")
                            }
                        }
                    }
                )
            }
        }
    }

    //视频获取第一帧
    fun getVideoThumb(path: String, mossinfo: OssInfoBean.Data) {
        val media = MediaMetadataRetriever()
        // `finally` releases the retriever even when `setDataSource` throws; the exception still
        // propagates out through `updateOss`.
        val frameAtTime = try {
            media.setDataSource(path)
            media.frameAtTime
        } finally {
            media.release()
        }
        val upbyte = ConvertUtils.bitmap2Bytes(frameAtTime)
        // Unlike media keys, this key has no UUID, only the timestamp.
        val objectKey = mossinfo.uploadTempPath + System.currentTimeMillis() + ".jpg"
        val netpath =
            "https://" + mossinfo.ossDefaultBucket + "." + mossinfo.ossEndpoint + "/" + objectKey
        ossService.uploadByteArray(mossinfo, upbyte, objectKey,
            object : OSSProgressCallback<PutObjectRequest> {
                override fun onProgress(
                    request: PutObjectRequest?, currentSize: Long, totalSize: Long
                ) {
                }
            },
            object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                    netpath.tologe("封面上传成功")
                    // Overwrites any cover already set; if no frame was returned,
                    // `null?.height.toString()` stores the text "null".
                    requestBean.get()?.let {
                        it.cover = netpath
                        it.coverHeight = frameAtTime?.height.toString()
                        it.coverWidth = frameAtTime?.width.toString()
                    }
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    clientException: ClientException?,
                    serviceException: ServiceException?
                ) {
                    // A failed thumbnail upload is only logged and leaves the cover unchanged.
                    clientException?.let { GsonUtils.toJson(it)?.tologe("上传失败") }
                }
            }
        )
    }

    //删除oss文件
    fun deltOss(bucketName: String) {
        ossinfo.get()?.data?.let {
            // The slot comes back only when `delNetFile` invokes its callback.
            ossService.delNetFile(it, bucketName) {
                maxSelectNum.set((maxSelectNum.get() + 1))
            }
        }
    }

    //获取上传凭证
    private fun getOssInfo() {
        // Uses the `BaseViewModel` `request` helper, which takes a suspend call, a success handler
        // and an error handler.
        request(
            this,
            { publishService.getOssInfo() },
            {
                ossinfo.set(it)
            }, {
                // A null `errorMsg` shows an empty toast.
                showToast(this, it.errorMsg ?: "")
            }
        )
    }

    //获取话题列表
    private fun getTopcList_2() {
        request(
            this,
            { publishService.gettopicList("1", "5") },
            {
                // A missing `data` or list sets `topcList` to null.
                topcList.value = it.data?.list
            }, {
                showToast(this, it.errorMsg ?: "")
            }
        )
    }

    //发布动态
    fun publish(isDraft: String = "0") {
        requestBean.get()?.let { requestData ->
            requestData.apppublishSubCreateReqVO = mediaList.value
            requestData.isDraft = isDraft//是否发布草稿
        }
        // Logs the serialised `ObservableField` wrapper rather than the body returned by `get()`.
        GsonUtils.toJson(requestBean).tologe("发布参数")
        requestBean.get()?.let { requestData ->
            request(this@Publish2ViewModel, {
                // Decided when the request runs: screens opened through `initDraftSetting` update
                // the existing post, all others create a new one.
                if (isBackDraft.get()) {
                    publishService.publishUpdate(requestData)
                } else {
                    publishService.publishDynamic(requestData)
                }
            }, {
                //成功
                if (it.isSucceed) {
                    // A response without `isSucceed` leaves the state false and shows nothing.
                    publistState.postValue(true)
                }
            }, {
                showToast(this, it.errorMsg ?: "")
            })
        }

    }


}
