/*
 * Wraps the Alibaba Cloud OSS Android SDK to upload objects to, and delete objects from, the
 * bucket named in an OssInfoBean.Data. Every upload and delete method builds a fresh OSSClient
 * from that record's endpoint and temporary STS credentials, then sends one asynchronous request.
 * Because of this, callers must pass current credentials on each call, and results arrive only
 * through callbacks. The class holds no fields. ossService hands out one lazily created instance.
 * getNetPath only builds a URL string and contacts no service.
 */
package com.comm.library.utlis

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectResult
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.comm.library.BaseApplication
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.ext.tologe

/**
 * The instance is created under a lock on first access, so callers that arrive at the same time
 * still get one shared object.
 */
val ossService: KtOssUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { KtOssUtil() }

/**
 * oss上传工具类
 *
 * 封装OSS SDK的上传和删除接口，上传完成后将调用callback设置的回调函数
 */
class KtOssUtil {

    /**
     * Uploads the file at filePath under the key objName. progressCallback may be null, and
     * callback receives either the success result or the client and service exceptions.
     */
    fun upload2(ossinfo:OssInfoBean.Data, filePath:String, objName:String, progressCallback:OSSProgressCallback<PutObjectRequest>?, callback:OSSCompletedCallback<PutObjectRequest, PutObjectResult>) {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(ossinfo.accessKeyId, ossinfo.accessKeySecret, ossinfo.securityToken)
        val oss = OSSClient(BaseApplication.instance, ossinfo.ossEndpoint, credentialProvider)
        val putObj = PutObjectRequest(ossinfo.ossDefaultBucket, objName, filePath)
        putObj.progressCallback = progressCallback
        oss.asyncPutObject(putObj, callback)
    }

    /**
     * Follows the same steps as upload2, but the object body is taken from the in-memory byte
     * array instead of a file path.
     */
    fun uploadByteArray(
        ossinfo: OssInfoBean.Data,
        data: ByteArray,
        objName: String,
        progressCallback: OSSProgressCallback<PutObjectRequest>?,
        callback: OSSCompletedCallback<PutObjectRequest, PutObjectResult>
    ) {
        val credentialProvider =
            OSSStsTokenCredentialProvider(ossinfo.accessKeyId, ossinfo.accessKeySecret, ossinfo.securityToken)
        val oss = OSSClient(BaseApplication.instance, ossinfo.ossEndpoint, credentialProvider)
        val putObj = PutObjectRequest(ossinfo.ossDefaultBucket, objName, data)
        val metadata = ObjectMetadata()
        putObj.progressCallback = progressCallback
        oss.asyncPutObject(putObj, callback)
    }

    /**
     * callback runs only when the delete succeeds. On failure the result is logged and the caller
     * is not notified.
     */
    fun delNetFile(ossinfo: OssInfoBean.Data, objName:String,callback: () -> Unit) {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(ossinfo.accessKeyId, ossinfo.accessKeySecret, ossinfo.securityToken)
        val ossClient = OSSClient(BaseApplication.instance, ossinfo.ossEndpoint, credentialProvider)
        // 创建删除文件请求。
        val delete =
            DeleteObjectRequest(ossinfo.ossDefaultBucket, objName)

        ossClient.asyncDeleteObject(delete, object : OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
            override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                tologe("删除成功","osslog")
                callback()
            }

            override fun onFailure(request: DeleteObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                tologe("删除失败","osslog")
                // Only the client-side exception is printed; a service error is not printed here.
                clientExcepion?.printStackTrace()
            }
        })
    }

    /**
     * Deletes several keys in one request. The true argument turns on quiet mode, in which the
     * result lists only the keys that failed. No outcome is passed back to the caller.
     */
    fun delNetFile2(ossinfo: OssInfoBean.Data,objectKeys:List<String>) {
        val credentialProvider: OSSCredentialProvider =
            OSSStsTokenCredentialProvider(ossinfo.accessKeyId, ossinfo.accessKeySecret, ossinfo.securityToken)
        val ossClient = OSSClient(BaseApplication.instance, ossinfo.ossEndpoint, credentialProvider)
        // 创建请求，设置需要删除的文件块。
        val request = DeleteMultipleObjectRequest(ossinfo.ossDefaultBucket, objectKeys, true)

        // 异步删除。
        val task = ossClient.asyncDeleteMultipleObject(request, object :
                OSSCompletedCallback<DeleteMultipleObjectRequest?, DeleteMultipleObjectResult?> {
            override fun onSuccess(
                request: DeleteMultipleObjectRequest?,
                result: DeleteMultipleObjectResult?
            ) {
            }

            override fun onFailure(
                request: DeleteMultipleObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                clientException?.printStackTrace()
            }
        })
    }

    /**
     * endsWith runs on the StringBuffer being built, so it checks the base text just appended. A
     * slash is added unless that text already ends with one, and then netFrontPath is appended
     * unchanged. For example, img/a.png becomes the base text plus /img/a.png.
     */
    fun getNetPath(netFrontPath: String) = StringBuffer().apply {
        append("Constants.ossBaseImgUrl")
        if (!endsWith("/")) {
            append("/")
        }
        append(netFrontPath)
    }.toString()

}
