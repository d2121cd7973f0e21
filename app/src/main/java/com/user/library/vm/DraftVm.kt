/*
 * Loads one page of drafts for a user into recyData, or asks the screen to open login when the
 * user id is empty. finished is posted true after the request succeeds or fails.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.utlis.CacheUtil
import com.user.library.loginService

/**
 * @Package com.user.library.vm
 * @Description:草稿箱
 */
class DraftVm : BaseViewModel() {
    val recyData = MutableLiveData<List<StaggeredDataBean>>(ArrayList())
    val finished = MutableLiveData<Boolean>(false)
    val startLogin = MutableLiveData<Boolean>(false)

    /**
     * The uid default is read from the cache on each call. An empty id posts startLogin and leaves
     * finished untouched.
     */
    fun initData(index: Int = 1,uid:String=CacheUtil.getUserId()) {
        if(uid.isEmpty()){
            startLogin.postValue(true)
            return
        }
        request({
            loginService.getDraft(index.toString(), "10",uid)
        }, {
            finished.postValue(true)
            if (it.data != null&&it.data.list!=null) {
                recyData.value = it.data.list
            } else {
                recyData.value = ArrayList()
            }
            it.data?.list?.let { list -> recyData.value = list }
        }, {
            finished.postValue(true)
        }, true)
    }


}
