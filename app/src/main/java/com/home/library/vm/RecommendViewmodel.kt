/*
 * Loads one recommendation page through homeService and publishes it on recommData, using an empty
 * list when the response carries no list; errors are only logged.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.ext.tologe
import com.home.library.homeService

class RecommendViewmodel:BaseViewModel() {

    //用于修改viewmodel的数据
    val recommData = MutableLiveData<List<StaggeredDataBean>>()

    fun initData(index: Int) {
        request({ homeService.pageRecommend(index.toString()) }, {
            if (it.data?.list != null) {
                recommData.setValue(it.data?.list)
            } else {
                recommData.setValue(emptyList())
            }
        }, { it.message?.tologe("报错") })
    }
}
