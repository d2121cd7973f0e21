/*
 * Backs a profile editing screen: userdata holds the user being edited, and derived observable
 * fields read display text straight out of it, such as a placeholder address or a sex label.
 * Picking an avatar or background uploads the image to OSS through updateOss, which needs ossInfo
 * filled first, then writes the resulting URL into userdata. commitData sends the edited user to
 * the server and reports success through updateSucceed.
 */
package com.user.library.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.GsonUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.OssInfoBean
import com.comm.library.databinding.StringObservableField
import com.comm.library.ext.tologe
import com.comm.library.showToast
import com.comm.library.utlis.ossService
import com.luck.picture.lib.entity.LocalMedia
import com.user.library.bean.UserInfoBean
import com.user.library.loginService

class UserEditVm : BaseViewModel() {
    val userdata = ObservableField<UserInfoBean.Data>()
    /**
     * Must be set before any upload; while its data is null, updateOss does nothing.
     */
    val ossInfo = ObservableField<OssInfoBean>()//oss上传信息

    /**
     * Passing userdata as a dependency re-notifies this field whenever userdata changes, and the
     * get override reads userdata.avatar, so a value stored by set is never returned by get.
     */
    val imagePaht = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.avatar
        }
    }
    val bgPaht = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.portrait

        }
    }
    val address = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.address ?: "不选择位置"

        }
    }
    /**
     * Codes 1 and 2 map to labels; a null user or any other code, e.g. 0, shows the unset label.
     */
    val sex = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return when (userdata.get()?.sex) {
                1 -> "男"
                2 -> "女"
                else -> "未设置"
            }

        }
    }
    val bir = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.birthday

        }
    }
    val height = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.height

        }
    }
    val weight = object : ObservableField<String>(userdata) {
        override fun get(): String? {
            return userdata.get()?.weight

        }
    }
    val updateSucceed = MutableLiveData<Boolean>()


    fun updatePic(media: LocalMedia) {
        updateOss(media) { name, netpath ->
            userdata.set(userdata.get()?.also {
                it.avatar = netpath
            })
            imagePaht.set(netpath)
        }
    }

    fun updateBg(media: LocalMedia) {
        updateOss(media) { name, netpath ->
            userdata.set(userdata.get()?.also {
                it.portrait = netpath
            })
            bgPaht.set(netpath)
        }
    }


    private fun updateOss(
        localMedia: LocalMedia,
        success: (name: String, netpath: String) -> Unit
    ) {
        ossInfo.get()?.data?.let {
            val realPath =
                localMedia.compressPath?.takeIf { !it.isNullOrEmpty() } ?: localMedia.realPath
            // A millisecond timestamp keeps keys apart between uploads; the public URL is
            // bucket.endpoint plus the same key.
            val objectKey = "${it.uploadTempPath}${System.currentTimeMillis()}.jpg"
            val netPath = "https://${it.ossDefaultBucket}.${it.ossEndpoint}/" + objectKey
            ossService.upload2(
                it, realPath, objectKey, null,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        success.invoke(objectKey, netPath)
                        netPath.tologe("上传成功")
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // Only the client exception is logged and the caller is not told, so
                        // userdata keeps its old picture on failure.
                        clientException?.run {
                            GsonUtils.toJson(this)?.tologe("上传失败")

                        }
                    }

                })
        }
    }

    val strXz = StringObservableField()

    /**
     * Expects month.day as a Double, e.g. 7.25 falls in 7.23..8.22; values in no range, such as
     * 12.25 or 1.1, reach the else branch.
     */
    fun xingzuo(date: Double) {
        val text = when (date) {
            in 1.2..2.18 -> "水瓶座"
            in 2.19..3.2 -> "双鱼座"
            in 3.21..4.19 -> "白羊座"
            in 4.2..5.2 -> "金牛座"
            in 5.21..6.21 -> "双子座"
            in 6.22..7.22 -> "巨蟹座"
            in 7.23..8.22 -> "狮子座"
            in 8.23..9.22 -> "处女座"
            in 9.23..10.23 -> "天秤座"
            in 10.24..11.22 -> "天蝎座"
            in 11.23..12.21 -> "射手座"
            else -> "摩羯座"
        }
        strXz.set(text)
    }

    fun commitData() {
        // Does nothing if no user is loaded; success posts true, a failed reply or request error
        // shows a toast.
        userdata.get()?.also { user ->
            request({
                loginService.userInfoUpdate(user)
            }, {
                if (it.isSucceed) {
                    updateSucceed.postValue(true)
                } else {
                    showToast(it.msg)
                }
            }, {
                showToast(it.errorMsg)

            })
        }
    }


}
