/*
 * Drives a post editor: it sets up a new or draft post, uploads picked media to OSS, tracks the
 * uploaded items and sends the post to the server. initSetting or initDraftSetting must run first,
 * because each sets the mode fields, fills requestBean and fetches the OSS config and topic list.
 * Uploads need ossinfo loaded, since updateOss and deltOss do nothing while it is null. Each
 * finished upload appends a Psub to mediaList and lowers maxSelectNum, and each confirmed deletion
 * raises it again. publish copies mediaList and the parsed text into requestBean, then creates or
 * updates depending on isBackDraft.
 */
package com.evranor.library.vm

import android.media.MediaMetadataRetriever
import android.util.Log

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
import com.comm.library.AitpeopleUtil
import com.comm.library.showToast
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.databinding.IntObservableField
import com.comm.library.databinding.ListObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.network.AppException
import com.comm.library.utlis.CacheUtil
import com.comm.library.utlis.ossService
import com.comm.library.ext.tologe
import com.luck.picture.lib.entity.LocalMedia
import com.evranor.library.publishService
import com.evranor.library.bean.PublishBodyBean
import com.evranor.library.bean.TopcListBean

import kotlinx.coroutines.launch
import java.util.UUID

class PublishViewModel : BaseViewModel() {

    /**
     * Set by getOssInfo; while it or its data is null, uploads and deletions are skipped without
     * notice.
     */
    val ossinfo = ObservableField<OssInfoBean>()
    val ossState = MutableLiveData<Boolean>()
    val topcList = MutableLiveData<List<TopcListBean.Data.ListData>>()
    val requestBean = ObservableField(PublishBodyBean())
    val publishType = IntObservableField()
    /**
     * Remaining number of items the user may still add. It starts at 1 or Int.MAX_VALUE, drops by
     * one per finished upload and rises by one per confirmed deletion.
     */
    val maxSelectNum = IntObservableField()
    val aitText = StringObservableField()
    /**
     * Percent of the running upload, 0 to 100, posted from the OSS progress callback.
     */
    val updatePor = MutableLiveData(0)
    val address = ObservableField("不选择位置")
    val setpublic = ObservableField("公开可见")
    val publistState = MutableLiveData(false)
    val errorToast = MutableLiveData<String>()
    private var publishcontent = ""
    /**
     * Content type stamped on each uploaded Psub: "3" in mode 2, "2" otherwise.
     */
    var mContentType = ""
    val mediaList: ListObservableField<StaggeredDataBean.Psub> = ListObservableField()
    val isBackDraft = BooleanObservableField()

    /**
     * False while a publish request is in flight. It becomes true again on an empty media list, a
     * reply or an error.
     */
    val publishClickable: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * For intExtra 2 the selection is limited to one item with content type "3". Any other value
     * gives publishType 1, unlimited selection and type "2". In both cases publishcontent holds
     * intExtra as text, for example "2".
     */
    fun initSetting(intExtra: Int) {
        mediaList.value = arrayListOf()
        if (intExtra == 2) {
            publishType.set(2)
            publishcontent = intExtra.toString()
            mContentType = "3"
            maxSelectNum.set(1)
        } else {
            publishType.set(1)
            publishcontent = intExtra.toString()
            mContentType = "2"
            maxSelectNum.set(Int.MAX_VALUE)
        }
        requestBean.get()?.apply {
            visibleType = 1
            uid = CacheUtil.getUserId()
            publishType = publishcontent

        }
        getOssInfo()
        getTopcList_2()
    }

    /**
     * Restores a draft, so data.publishType must parse as an Int or toInt throws. isBackDraft set
     * to true makes publish call publishUpdate instead of publishDynamic.
     */
    fun initDraftSetting(data: StaggeredDataBean) {
        mediaList.value = arrayListOf()
        isBackDraft.set(true)
        if (data.publishType.toInt() == 2) {
            publishType.set(2)
            publishcontent = data.publishType
            mContentType = "3"
            maxSelectNum.set(1)
        } else {
            publishType.set(1)
            publishcontent = data.publishType
            mContentType = "2"
            maxSelectNum.set(Int.MAX_VALUE)
        }
        // Builds a fresh body by writing data to JSON and reading it back as PublishBodyBean, so
        // only fields with matching JSON names carry over.
        requestBean.set(GsonUtils.fromJson(GsonUtils.toJson(data), PublishBodyBean::class.java))
        aitText.set(data.text)
        mediaList.addAll(data.psub)
        getOssInfo()
        getTopcList_2()
    }

    /**
     * A batch larger than the remaining allowance is rejected whole; with 1 left and 2 picked, a
     * toast is shown and nothing is uploaded. Otherwise every item starts uploading, and the
     * callbacks may finish in any order.
     */
    fun refreshCover(listmedia: ArrayList<LocalMedia>) {
        if (maxSelectNum.get() < listmedia.size) {
            showToast("选择数量超过${maxSelectNum.get()}张请重新选择")
            return
        }
        viewModelScope.launch {
            listmedia.forEachIndexed { index, localMedia ->
                updateOss(localMedia) { objectKey, netpath ->
                    Log.e("shangchuan", "refreshCover: ")
                    // Only the first picked item sets the cover here, and only when it is an
                    // image. A video gets its cover from getVideoThumb instead.
                    if (index == 0) {
                        //是否是视频
                        if (!localMedia.mimeType.contains("video")) {
                            requestBean.get()?.apply {
                                cover = netpath
                                coverHeight = "${localMedia.height}"
                                coverWidth = "${localMedia.width}"
                            }
                        }
                    }
                    // The second argument is true only for the last index of the batch.
                    mediaList.addData(
                        StaggeredDataBean.Psub().apply {
                            content = netpath
                            contentType = mContentType
                            localPath = localMedia.realPath
                            bucketName = objectKey
                        }, index == listmedia.size - 1
                    )
                    maxSelectNum.set(maxSelectNum.get() - 1)
                }
            }
        }
    }

    //上传阿里云
    internal fun updateOss(localMedia: LocalMedia, success: (String, String) -> Unit) {
        // Uses the loaded OSS data as receiver, so uploadTempPath, ossDefaultBucket and
        // ossEndpoint below come from it.
        ossinfo.get()?.data?.apply {
            lateinit var suffix: String
            // A video also uploads a frame as its cover before its own upload starts. Images use
            // the compressed file and fall back to realPath when compressPath is null or empty.
            val path = if (localMedia.mimeType.contains("video")) {
                getVideoThumb(localMedia.realPath, this)
                suffix = ".mp4"
                localMedia.realPath
            } else {
                suffix = ".jpg"
                if (localMedia.compressPath.isNullOrEmpty()) {
                    localMedia.realPath
                } else {
                    localMedia.compressPath
                }
            }
            // The object key is the temp prefix, the current millis, a random id and the suffix;
            // with prefix "tmp/" and millis 1000 an image becomes "tmp/1000_<id>.jpg".
            val objectKey = uploadTempPath + System.currentTimeMillis() + "_" + UUID.randomUUID() + suffix
            val netPath = "https://${ossDefaultBucket}.${ossEndpoint}/" + objectKey
            ossService.upload2(this@apply,
                path,
                objectKey,
                object : OSSProgressCallback<PutObjectRequest> {
                    override fun onProgress(
                        request: PutObjectRequest?,
                        currentSize: Long,
                        totalSize: Long
                    ) {
                        // Multiplying before dividing keeps the Long math exact; 512 of 2048 bytes
                        // gives 25.
                        val progress = (currentSize * 100 / totalSize).toInt()
                        updatePor.postValue(progress)
                    }
                },
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // Hands back both the key, later used for deletion, and the public URL.
                        success.invoke(objectKey, netPath)
                    }

                    // Only client exceptions are logged, and the user is told; success is not
                    // called, so the item is neither added nor counted.
                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        clientException?.apply {
                            GsonUtils.toJson(this)?.tologe("上传失败")
                        }
                        errorToast.postValue("上传失败")
                    }
                })
        }
    }

    /**
     * Runs on the caller's thread. It reads a frame with MediaMetadataRetriever, releases the
     * retriever in finally even when reading throws, converts the bitmap to bytes and uploads it
     * as a jpg. On success it writes cover, height and width into requestBean.
     */
    fun getVideoThumb(path: String, mossinfo: OssInfoBean.Data) {
        val mmr = MediaMetadataRetriever()
        val bitmap = try {
            mmr.setDataSource(path)
            mmr.getFrameAtTime()//获得视频第一帧的Bitmap对象
        } finally {
            mmr.release()
        }
        val data = ConvertUtils.bitmap2Bytes(bitmap)
        // This key has only the temp prefix, the millis and ".jpg", with no random id, so its
        // uniqueness rests on the time alone.
        val objectKey = mossinfo.uploadTempPath + System.currentTimeMillis() + ".jpg"
        val netPath = "https://${mossinfo.ossDefaultBucket}.${mossinfo.ossEndpoint}/" + objectKey
        ossService.uploadByteArray(mossinfo, data, objectKey, object : OSSProgressCallback<PutObjectRequest> {
            override fun onProgress(
                request: PutObjectRequest?,
                currentSize: Long,
                totalSize: Long
            ) {
            }
        }, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                netPath.tologe("封面上传成功")
                requestBean.get()?.apply {
                    cover = netPath
                    coverHeight = "${bitmap?.height}"
                    coverWidth = "${bitmap?.width}"
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // A failed cover upload is only logged; requestBean keeps its previous cover and
                // the user is not told.
                clientException?.apply {
                    GsonUtils.toJson(this)?.tologe("上传失败")
                }
            }
        })
    }

    /**
     * 删除oss文件
     */
    fun deltOss(bucketName: String) {
        // The slot is given back only inside the deletion callback. The item is not removed from
        // mediaList here.
        ossinfo.get()?.data?.apply {
            ossService.delNetFile(this@apply, bucketName) {
                maxSelectNum.set(maxSelectNum.get() + 1)
            }
        }
    }

    /**
     * 获取oss配置
     */
    private fun getOssInfo() {
        // On success it stores the config and posts ossState as true; on error it only shows the
        // message.
        request(requireViewModel = this, {
            publishService.getOssInfo()
        }, success = {
            ossinfo.set(it)
            ossState.postValue(true)
        }, error = {
            showToast(it.errorMsg ?: "")
        })
    }

    /*
        获取话题
     */
    private fun getTopcList_2() {
        request(requireViewModel = this, {
            publishService.gettopicList("1", "5")
        }, success = {
            if (it.data?.list != null) {
                topcList.value = it.data.list
            } else {
                topcList.value = emptyList()
            }

        }, error = {
            showToast(it.errorMsg ?: "")
        })
    }


    /**
     * isDraft defaults to "0"; both the flag and the text are written into requestBean before
     * sending.
     */
    fun publish(text: String, isDraft: String = "0") {
        publishClickable.value = false
        requestBean.get()?.apply {
            val value = mediaList.value
            // An empty list stops the publish and re-enables the button. A null list passes this
            // check and is sent as it is.
            if (value != null && value.size == 0) {
                errorToast.postValue("请添加作品")
                publishClickable.value = true
                return
            }

            apppublishSubCreateReqVO = value
            this.isDraft = isDraft
            this.text = text
            // getStrList runs twice on the same text. Its element 1 fills aite and element 0 fills
            // topic.
            this.aite = AitpeopleUtil.getStrList(text)[1]
            this.topic = AitpeopleUtil.getStrList(text)[0]
        }
        requestBean.get()?.let {
            request(
                this,
                {
                    // A restored draft is sent as an update and a new post as a create, using the
                    // same body.
                    if (isBackDraft.get() == true) {
                        publishService.publishUpdate(it)

                    } else {
                        publishService.publishDynamic(it)

                    }
                }, {
                    // publistState turns true only when the reply succeeds; otherwise the server's
                    // msg goes to errorToast.
                    if (it.isSucceed) {
                        publistState.postValue(true)
                    } else {
                        errorToast.postValue(it.msg)
                    }
                    publishClickable.value = true
                }, { error: AppException ->
                    publishClickable.value = true
                    showToast(error.errorMsg)
                }
            )
        }
    }

}
