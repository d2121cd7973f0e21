/*
 * Backs a password-reset screen: getCode checks the bound phone field and asks the server for a
 * verification code, while froget checks phone, code and new password before submitting all three.
 * Both calls go through the base class request helper, which shows a toast on error. Results reach
 * the view through the sendSucceed and registSucceed LiveData flags. After a successful reset, the
 * returned tokens and user id are written to CacheUtil before registSucceed is set.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.StringUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.R
import com.user.library.loginService

class LoginForgetVm : BaseViewModel() {
    //手机号
    val mPhoen = StringObservableField()

    //验证码
    val mCode = StringObservableField()

    //密码
    val mPwd = StringObservableField()

    //验证码按钮文字
    val timmer = StringObservableField(StringUtils.getString(R.string.str_get_code))
    //是否可以点击按钮
    val isClick = BooleanObservableField(true)
    //发送验证码成功
    val sendSucceed = MutableLiveData<Boolean>()

    /**
     * Set to true only when the reset response carries data, and only after the tokens are cached.
     */
    val registSucceed = MutableLiveData<Boolean>()

    fun getCode() {
        val phone = mPhoen.get()
        // An empty phone shows a toast and ends the call, so no request is sent.
        if (phone.isEmpty()) {
            phone.showToast("手机号为空"); return
        }
        val map= mapOf("mobile" to phone,"scene" to "1")//验证码场景值
       request({loginService.sendCode(map)},{
           // Only ever set to true here; nothing in this class resets it to false.
           sendSucceed.value = true
           showToast(it.msg)
       },{
           showToast(it.errorMsg?:"")
       },true,"网络请求")
    }

    /**
     * Fields are checked in the order phone, code, password, and the first empty one shows a toast
     * and stops the call.
     */
    fun froget() {
        val phone = mPhoen.get()
        if (phone.isEmpty()) {
            phone.showToast("手机号为空"); return
        }
        val code = mCode.get()
        if (code.isEmpty()) {
            code.showToast("验证码为空"); return
        }
        val pwd = mPwd.get()
        if (pwd.isEmpty()) {
            pwd.showToast("密码为空"); return
        }
        val map = mapOf("mobile" to phone, "code" to code,"password" to pwd)
        request({loginService.forgetPwd(map)},{
            // A success with null data caches nothing and leaves registSucceed unchanged.
            it.data?.let {
                CacheUtil.token = it.accessToken
                CacheUtil.refreshToken = it.refreshToken
                CacheUtil.userId = it.userId
                registSucceed.value = true
            }
        },{
            showToast(it.errorMsg?:"")
        },true,"网络请求")

    }
}
