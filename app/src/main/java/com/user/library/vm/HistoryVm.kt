/*
 * Loads one page of the user's watch history into recyData. It publishes an empty list when no
 * user id is cached or the response has no list, and posts loadFinished true after every outcome.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.ListPubBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.comm.library.utlis.CacheUtil
import com.user.library.loginService

/**
 * @Package com.user.library.vm
 * @Description:浏览记录
 */
class HistoryVm : BaseViewModel() {
    val totalData = ListObservableField<ListPubBean>()
    val recyData = MutableLiveData<List<ListPubBean>>()
    val loadFinished = MutableLiveData<Boolean>(false)

    fun initData(index: Int) {
        val uid = CacheUtil.getUserId()
        if(uid.isNullOrEmpty()){
            recyData.value = listOf()
            loadFinished.postValue(true)
            return
        }
        request({
            // The cached id only decides whether the call is made; the request sends just the page
            // index and 10 as strings.
            loginService.getWatchHistory(index.toString(), "10")
        }, {
            loadFinished.postValue(true)
            if (it.data != null&&it.data.list!=null) {
                recyData.value = it.data.list
            } else {
                recyData.value = listOf()
            }
        }, {
            // On error, recyData keeps its previous value and the message is logged only when
            // present.
            loadFinished.postValue(true)

            it.message?.tologe("报错")
        }, true)
    }

}
