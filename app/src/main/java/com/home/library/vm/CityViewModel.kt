/*
 * Loads paged feed items for the chosen city, either plain or filtered by a search key, and a
 * paged list of top items, then publishes them through LiveData. initData picks the path: with no
 * search key it loads the plain feed, otherwise the search. Both feed paths set finishedLoad on
 * success and on error. The city is read from mCity each time a request is made.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.ext.tologe
import com.comm.library.showToast
import com.home.library.bean.CityTopBean
import com.home.library.homeService

class CityViewModel : BaseViewModel() {
    /*完成的*/
    val finishedLoad = MutableLiveData(false)

    /*同城数据*/
    val cityData = MutableLiveData<List<StaggeredDataBean>?>()

    /**同城的顶部数据**/
    val cityTopData = MutableLiveData<List<CityTopBean.Data.CityTopData?>?>()

    /*城市*/
    val mCity = StringObservableField("北京市")
    val totalData = ListObservableField<StaggeredDataBean>()

    /**
     * An empty searchKey (the default) goes to getTongcheng, any other text to getTongchengSearch,
     * with the same page index; initData(2, "cat") asks for page 2 of the search.
     */
    fun initData(index: Int = 1, searchKey: String = "") {
        if (searchKey.isEmpty()) getTongcheng(index) else getTongchengSearch(index, searchKey)
    }

    /*获取城市同城的数据*/
    fun getTongcheng(index: Int = 1) {
        // The city is captured before the request so the result handler can compare it with mCity
        // when the answer arrives.
        val city = mCity.get()
        // pageNo is sent as a string, so index 3 goes out as "3".
        request({ homeService.getPageTongcheng(city = city, pageNo = "${index}") }, {
            // The answer for a city no longer chosen (asked before the location fix changed it) is dropped.
            if (city != mCity.get()) return@request

            // finishedLoad only ever moves to true here, on every success or error, and is never
            // reset to false in this class.
            finishedLoad.postValue(true)
            if (it.data != null && it.data != null) {
                cityData.value = it.data

            } else {
                // A null data field becomes an empty list, so cityData gets an empty list rather
                // than null.
                cityData.value = ArrayList()
            }
        }, {

            finishedLoad.postValue(true)
            it.message?.tologe("报错")
        }, true)
    }


    /*搜索同城的数据*/
    fun getTongchengSearch(index: Int = 1, searchKey: String = "") {
        request({
            // Unlike getTongcheng, this path does not check that mCity is unchanged when the
            // answer arrives, so a late result for an earlier city still replaces cityData.
            homeService.getPageTongchengSearch(
                worksTitle = searchKey,
                pageNo = "${index}",
                worksText = searchKey,
                city = mCity.get()
            )
        }, {

            finishedLoad.postValue(true)
            if (it.data?.list != null) {
                cityData.value = it.data?.list
            } else {
                cityData.value = ArrayList()
            }
        }, {

            finishedLoad.postValue(true)

            it.message?.tologe("报错")
        }, true)
    }

    /*初始化获取同城的顶部数据*/
    fun initTop(index: Int = 1) {
        request({ homeService.getSystemThirdPage(pageNo = "${index}") }, {
            // A null list is passed on as null here, and errors show a toast instead of setting
            // finishedLoad.
            cityTopData.value = it.data?.list
        }, {
            showToast(it.errorMsg)
        }, true)
    }
}
