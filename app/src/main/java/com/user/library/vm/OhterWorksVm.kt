/*
 * Loads one page of another user's published works, filtered by a visibility type, and hands the
 * list to observers through recyData. finished becomes true once the request ends, whether it
 * succeeded or failed, so the screen can stop its loading state.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.user.library.bean.DrafgNumBean
import com.user.library.loginService

class OhterWorksVm : BaseViewModel() {

    val totalData = ListObservableField<StaggeredDataBean>()

    val drafgNum = MutableLiveData<DrafgNumBean>()

    val recyData = MutableLiveData<MutableList<StaggeredDataBean>>(mutableListOf())

    val finished = MutableLiveData(false)

    /**
     * index defaults to the first page and is sent as a string, alongside the fixed "10" and the
     * given visibleType and uid.
     */
    fun initData(index: Int = 1, visibleType: String = "1", uid: String) {

        request(
            { loginService.getPublishWork(index.toString(), "10", visibleType, uid) },
            { r ->
                finished.postValue(true)
                if (r.data != null && r.data.list!=null) {
                    // recyData is set synchronously, while finished was only posted, so observers
                    // get the new list before finished turns true.
                    recyData.value = r.data.list
                } else {
                    // A missing body or list becomes an empty list, so observers never receive
                    // null.
                    recyData.value = mutableListOf()
                }

            },
            { finished.postValue(true) },
            true
        )
    }
}
