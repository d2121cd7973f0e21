/*
 * Loads a page of feed items without passing a city, exposes them in recyData and flags each
 * finished request in loadFinish.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.home.library.homeService

class FindViewModel : BaseViewModel() {
    val totalData = ListObservableField<StaggeredDataBean>()
    val recyData = MutableLiveData<List<StaggeredDataBean>?>()

    /*数据加载完成*/
    val loadFinish = MutableLiveData(false)
    fun initData(index: Int) {
        request({ homeService.getPageTongcheng(pageNo = "${index}") }, {
            if (it.data != null && it.data != null) {
                recyData.value = it.data

            } else {
                recyData.value = ArrayList()

            }
            // loadFinish is posted after recyData is set on success and also on error, so it turns
            // true once any request completes.
            loadFinish.postValue(true)
        }, {
            it.message?.tologe("报错")
            loadFinish.postValue(true)

        }, true)
    }
}
