/*
 * Fetches one page of the signed-in user's like history and publishes it to recyData, raising
 * loadFinished on success, on failure and when no user is cached.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.ListPubBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.comm.library.utlis.CacheUtil
import com.user.library.loginService

class LikeVm : BaseViewModel() {

    val totalData = ListObservableField<ListPubBean>()
    val recyData = MutableLiveData<List<ListPubBean>>()
    val loadFinished = MutableLiveData<Boolean>(false)

    fun initData(index: Int) {
        // Without a cached user id no request is sent; an empty list is published instead.
        if (CacheUtil.getUserId().isNullOrEmpty()) {
            recyData.value = emptyList()
            loadFinished.postValue(true)
            return
        }

        request({
            // index is the page number, sent as text; each page asks for 10 items.
            loginService.getLikeHistory(index.toString(), "10")
        }, {
            loadFinished.postValue(true)
            if (it.data?.list == null) {
                recyData.value = emptyList()
            } else {
                recyData.value = it.data?.list

            }
        }, {
            loadFinished.postValue(true)
            it.message?.tologe("报错")
        }, true)
    }
}
