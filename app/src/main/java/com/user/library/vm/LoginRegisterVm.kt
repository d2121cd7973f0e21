/*
 * Backs a phone registration screen whose bound fields hold phone, code and password. getCode
 * sends the phone with scene "1" to loginService.sendCode and sets sendSucceed on success.
 * register validates input in a fixed order, posts the fields to loginService.register, stores the
 * returned tokens and user id in CacheUtil, and only then sets registSucceed, so observers of that
 * flag can read the cache.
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

class LoginRegisterVm : BaseViewModel(){

    val mPhoen = StringObservableField()
    val mCode = StringObservableField()
    val mPwd = StringObservableField()
    val timmer = StringObservableField(StringUtils.getString(R.string.str_get_code))
    val isClick = BooleanObservableField(true)
    val sendSucceed = MutableLiveData<Boolean>()
    val registSucceed = MutableLiveData<Boolean>()

    val selected = BooleanObservableField()


    fun getCode(){
        val phone = mPhoen.get()
        if(phone.isEmpty()){
            phone.showToast("手机号为空")
            return
        }
        val map = mapOf(
            "mobile" to phone,
            "scene" to "1"
        )
        request({
            loginService.sendCode(map)
            },{
                sendSucceed.value = true
            },{
                // A null errorMsg still shows a toast, with empty text.
                showToast(it.errorMsg?:"")
            },true,"网络请求")
    }

    fun register(){
        // The agreement checkbox is checked before any field, so while it is unticked no
        // empty-field message appears.
        if(!selected.get()){
            showToast("请同意用户隐私协议")
            return
        }
        // Validation stops at the first empty value in the order phone, code, password, so only
        // one message shows per attempt.
        val phone = mPhoen.get()
        if(phone.isEmpty()){
            phone.showToast("手机号为空")
            return
        }
        val code = mCode.get()
        if(code.isEmpty()){
            code.showToast("验证码为空")
            return
        }
        val pwd = mPwd.get()
        if(pwd.isEmpty()){
            pwd.showToast("密码为空")
            return
        }
        val map = mapOf(
            "mobile" to phone,
            "code" to code,
            "password" to pwd
        )
        request({
            loginService.register(map)
        },{
            // When the response has no data, nothing is cached and registSucceed is never set, so
            // the screen sees neither success nor an error toast.
            it.data?.apply {
                CacheUtil.token = accessToken
                CacheUtil.refreshToken = refreshToken
                CacheUtil.userId = userId
                registSucceed.value = true
            }
        },{
            showToast(it.errorMsg?:"")
        },true,"网络请求")
    }

}
