/*
 * Backs a settings screen: it shows the image cache size and app version and runs two server calls
 * keyed by the cached user id. Account removal reports only a success flag through logOff, while
 * the face verification query hands the whole response to faceVertresult. Failures in both calls
 * show a toast instead of updating the LiveData.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.user.library.loginService
import com.user.library.utils.GlideCatchUtil

class SettingVm:BaseViewModel() {

    /**
     * Read once when the view model is built, so the value does not follow later cache changes
     * unless it is set again.
     */
    val mCacheSize = StringObservableField(GlideCatchUtil.getInstance().cacheSize)
    val mVersion = StringObservableField("V"+   AppUtils.getAppVersionName())

    val logOff = MutableLiveData<Boolean>()

    /**
     * Sends the cached user id and account; logOff receives isSucceed(), so a reply the server
     * marks as failed still yields false rather than a toast.
     */
    fun userLogOff(){
        val map= mapOf("userId" to CacheUtil.getUserId(),
            "userAccount" to CacheUtil.getUserAcount())
        request(
            {loginService.userLogoff(map)},
            {logOff.value=it.isSucceed()},
            {showToast(this,it.errorMsg)}
            ,true)
    }

    val faceVertresult =  MutableLiveData<BaseDataBean>()

    fun queryFaceVertresult(){
        val map= mutableMapOf("userId" to CacheUtil.getUserId())

        request(
            { loginService.queryFaceVertresult(map)},
            { faceVertresult.value=it },
            { showToast(this,it.errorMsg?:"") }
            ,true,"网络请求")
    }

}
