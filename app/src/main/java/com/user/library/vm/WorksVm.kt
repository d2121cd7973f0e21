/*
 * Loads a user's published works into recyData and their draft count into drafgNum through
 * BaseViewModel.request, reading the user id from CacheUtil unless one is passed. Both loads set
 * finished to true when they fail, and initData also sets it when it ends without error; a 401
 * from the draft count raises startLogin.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.utlis.CacheUtil
import com.user.library.bean.DrafgNumBean
import com.user.library.loginService

class WorksVm : BaseViewModel() {

    val totalData = ListObservableField<StaggeredDataBean>()

    val drafgNum = MutableLiveData<DrafgNumBean>()

    val recyData = MutableLiveData<List<StaggeredDataBean>>(mutableListOf())

    val finished = MutableLiveData(false)

    val startLogin = MutableLiveData(false)

    fun initData(
        index: Int = 1, visibleType: String = "1",
        uid: String = CacheUtil.getUserId()
    ) {
        // Without a user id, the list is cleared and loading ends with no request.
        if (uid.isNullOrEmpty()) {
            recyData.value = mutableListOf()
            finished.postValue(true)
            return
        }

        request({
            loginService.getPublishWork(
                "${index}", "10", visibleType, uid
            )
        }, {
            // finished is posted, so its observers run after recyData is set below.
            finished.postValue(true)
            // A missing page or list becomes an empty list, so observers never receive null.
            if (it.data != null && it.data.list != null) {
                recyData.value = it.data.list
            } else {
                recyData.value = mutableListOf()
            }
        }, {
            finished.postValue(true)
        }, true)
    }

    fun getDraftNum(uid: String = CacheUtil.getUserId()){
        if (uid.isNullOrEmpty()) {
            return
        }
        request({
            loginService.getDrafgNum(uid)
        },{
            if (it.isSucceed){
                drafgNum.postValue(it)
            } else if (it.code == 401){
                startLogin.postValue(true)
            }
        },{
            finished.postValue(true)
        }, true)
    }
}
