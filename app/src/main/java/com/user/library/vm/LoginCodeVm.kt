/*
 * Holds the state of the phone-and-code login form and runs two requests: sending an SMS code and
 * logging in with it. Both first check that the phone field is filled. Login also requires the
 * code and the agreement checkbox, in that order. It then stores the returned tokens and user id
 * in CacheUtil before signalling success.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.R
import com.user.library.loginService

class LoginCodeVm : BaseViewModel() {


    val appName = StringObservableField(AppUtils.getAppName())
    val phone = StringObservableField("")
    val code = StringObservableField("")
    val timmer = StringObservableField(StringUtils.getString(R.string.str_get_code))

    /**
     * Starts true and is cleared only after sendCode succeeds.
     */
    val isClick = MutableLiveData(true)

    val loginSucceed = MutableLiveData<Boolean>()

    val selected = BooleanObservableField()

    val showHintDialog = MutableLiveData<Boolean>()

    fun getSmsCode() {
        val phoneStr = phone.get()
        if (phoneStr.isEmpty()) {
            phoneStr.showToast("手机号为空")
            return
        }
        val map = mapOf("mobile" to phoneStr, "scene" to "1")

        request({
            loginService.sendCode(map)
        }, {
            isClick.value = false
        }, {
            showToast(it.errorMsg ?: "")
        }, true)
    }


    fun loginForCode() {
        val phoneStr = phone.get()
        if (phoneStr.isEmpty()) {
            phoneStr.showToast("手机号为空")
            return
        }

        val codeStr = code.get()
        if (codeStr.isEmpty()) {
            codeStr.showToast("验证码为空")
            return
        }

        val map = mapOf("mobile" to phoneStr, "code" to codeStr)

        // The user agreement must be accepted before logging in
        if (!selected.get()) {
            // The dialog is requested instead of a network call, so nothing is sent until selected
            // is true.
            showHintDialog.value = true
            return
        }

        request({
            loginService.loginCode(map)
        }, {
            // If the response has no data, nothing is cached and loginSucceed is left unchanged.
            it.data?.let { item ->
                CacheUtil.setToken(item.accessToken)
                CacheUtil.setRefreshToken(item.refreshToken)
                CacheUtil.setUserId(item.userId)

                // Set only after the token, refresh token and user id are cached, so observers see
                // a stored session.
                loginSucceed.value = true
            }
        }, {
            showToast(it.errorMsg ?: "")
        }, true)
    }
}
