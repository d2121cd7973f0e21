/*
 * Fetches one page of recommended items and publishes it in recommData, putting an empty list
 * there when the response has no list.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.ext.tologe
import com.home.library.homeService

class DetailsViewmodel : BaseViewModel() {
    val recommData = MutableLiveData<List<StaggeredDataBean>?>()

    fun initData(index: Int) {
        request({
            homeService.pageRecommend(pageNo = "${index}")
        }, {
            if (it.data != null && it.data?.list != null) {
                recommData.value = it.data?.list
            } else {
                recommData.value = listOf()
            }
        }, {
            // On failure recommData keeps its old value and only the message, if there is one, is
            // logged.
            it.message?.tologe("报错")
        })
    }
}
