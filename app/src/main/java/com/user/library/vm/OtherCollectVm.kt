/*
 * Loads one page of the items a given collector has collected and publishes it through recyData.
 * loadFinished becomes true on success, on failure and on the early return for an empty collector
 * id, so every path ends the loading state.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.ListPubBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.user.library.loginService

class OtherCollectVm:BaseViewModel() {
    val totalData = ListObservableField<ListPubBean>()

    val recyData = MutableLiveData<MutableList<ListPubBean>>()
    val loadFinished = MutableLiveData(false)

    fun initData(index: Int, collectorId: String) {
        // An empty collectorId skips the network call but still publishes an empty list and the
        // finished flag, so the screen does not wait forever.
        if(collectorId.isNullOrEmpty()){
            recyData.value = mutableListOf()
            loadFinished.postValue(true)
            return
        }

        request(
            { loginService.getCollectRel(index.toString(), collectorId = collectorId) },
            { r ->
                loadFinished.postValue(true)
                // recyData is assigned directly while loadFinished is posted, so the list reaches
                // observers before the finished flag does.
                if (r.data != null && r.data.list!=null) {
                    recyData.value = r.data.list
                } else {
                    recyData.value = mutableListOf()
                }

            },
            {
                loadFinished.postValue(true)
                // Only a non-null message is logged through tologe, under a fixed label; the error
                // itself is not surfaced to the user here.
                it.message?.let { message -> tologe(message, "报错") }
            },
            true
        )
    }
}
