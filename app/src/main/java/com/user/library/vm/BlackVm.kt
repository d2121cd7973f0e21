/*
 * Loads pages of the blacklist and removes entries through getLoginService(), exposing the
 * outcomes as LiveData for a screen to observe.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData

import com.comm.library.base.BaseViewModel
import com.comm.library.ext.tologe
import com.comm.library.showToast
import com.user.library.bean.BlackListBean
import com.user.library.getLoginService

class BlackVm : BaseViewModel() {
    val balckList = MutableLiveData<List<BlackListBean.DataDTO.ListDTO>>()
    val loadFinished = MutableLiveData(false)
    val delBlack = MutableLiveData(false)

    fun initData(index:Int) {
        request(
            { getLoginService().getBlackList(index.toString(),"10") },
            {
                loadFinished.postValue(true)
                // A null data or list becomes an empty list. Setting value delivers the list at
                // once, while the posted loadFinished arrives on a later main-loop pass.
                balckList.value = it.data?.list ?: listOf()
            },
            { loadFinished.postValue(true)
                it.message?.tologe("报错")
                 },
            isShowDialog = true
        )
    }
    fun delBlack(id:String){
        request({ getLoginService().delBlackList(id) }, {
            // Only a succeeded response posts true. Otherwise the response msg is shown as a toast
            // and the flag keeps its current value.
            if (it.isSucceed){
                delBlack.postValue(true)
            }else{
                showToast(it.msg)
            }
        }, {
            it.message?.tologe("报错")
        }, isShowDialog = true)
    }

}
