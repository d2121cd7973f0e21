/*
 * Backs password login: login checks the phone and password fields and, when selected is false,
 * raises showHintDialog instead of sending anything. Otherwise it calls loginService.login, and a
 * response with data stores the tokens and user id in CacheUtil and then sets loginSucceed.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.databinding.BooleanObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.loginService

class LoginPwdVm : BaseViewModel() {
    //手机号
    val mPhone = StringObservableField()

    //密码
    val mPwd = StringObservableField()

    val loginState = MutableLiveData<String>()

    val loginSucceed = MutableLiveData<Boolean>()

    //是否已勾选
    val selected = BooleanObservableField()

    //未勾选时的提示框
    val showHintDialog = MutableLiveData<Boolean>()


    fun login() {
        val phone = mPhone.get()
        if (phone.isEmpty()) {
            phone.showToast("手机号为空"); return
        }
        val pwd = mPwd.get()
        if (pwd.isEmpty()) {
            pwd.showToast("验证码为空"); return
        }
        // The map is built before the selected check, so the hint dialog appears only once both
        // fields are filled.
        val map = mutableMapOf<String, Any>()
        map["mobile"] = phone
        map["password"] = pwd
        //未勾选时弹出提示框
        if (!selected.get()) {
            showHintDialog.value = true
            return
        }
        // No trailing arguments are passed here, so the request helper's default values apply.
        request({loginService.login(map)},{
            // Null data leaves CacheUtil and loginSucceed untouched.
            it.data?.let {
                CacheUtil.token = it.accessToken
                CacheUtil.refreshToken = it.refreshToken
                CacheUtil.userId = it.userId
                loginSucceed.value = true
            }
        },{
            showToast(it.errorMsg ?: "")
        })
    }

    //其他登录方式
    fun LoginForOther() {

    }

}
