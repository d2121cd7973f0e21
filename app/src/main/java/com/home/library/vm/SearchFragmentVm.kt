/*
 * Runs two paged searches through homeService via request and publishes the results as LiveData
 * for the view to observe. searchCon sends the key as both title and text filter and fills
 * cityData. searchUser sends it as both account and nickname and fills userData, or raises
 * startLogin when the response code is 401. finishedLoad turns true after every content search,
 * success or failure, and this class never sets it back to false.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.base.bean.UserSearchBean
import com.comm.library.ext.tologe
import com.comm.library.network.AppException
import com.comm.library.showToast
import com.home.library.bean.SameCityBean
import com.home.library.homeService

class SearchFragmentVm : BaseViewModel() {
    val finishedLoad = MutableLiveData(false)
    val startLogin = MutableLiveData(false)
    val cityData = MutableLiveData<List<StaggeredDataBean>>()
    val userData = MutableLiveData<List<UserSearchBean.Data>?>()

    fun searchCon(index: Int = 1, searchKey: String, publishtype: Int) {
        // A blank key returns before any request, so finishedLoad and cityData keep their previous
        // values.
        if (searchKey.isEmpty()) return
        request(
            this,
            {
                //搜索同城内容
                homeService.getPageTongchengSearch(
                    pageNo = "$index",
                    worksTitle = searchKey,
                    worksText = searchKey,
                    publishType = "$publishtype"
                )
            },
            { it: SameCityBean ->
                finishedLoad.postValue(true)
                // A missing data or list becomes an empty list rather than null, so observers can
                // clear the grid. finishedLoad is posted while cityData is set directly, so
                // observers may see the list before the loaded flag.
                if (it.data != null && it.data?.list != null) {
                    cityData.value = it.data?.list
                } else {
                    cityData.value = emptyList()
                }
            },
            { it: AppException ->
                finishedLoad.postValue(true)
                // The failure path only logs, so cityData keeps the previous page's results.
                val message = it.message
                if (message != null) {
                    tologe(message, "报错")
                }
            },
            true

        )
    }

    //搜索用户
    fun searchUser(page: Int = 1, searchKey: String) {
        // With an empty key, the first branch toasts and returns from searchUser before the map is
        // finished, so the second branch never runs and no request is sent.
        val hashMap =
            mutableMapOf<String, Any>(
                "pageNo" to page,
                "pageSize" to 10,
                "userAccount" to if (searchKey.isEmpty()) {
                    showToast(
                        searchKey,
                        "条件为空"
                    )
                    return
                } else searchKey,
                "nickname" to if (searchKey.isEmpty()) {
                    showToast(
                        searchKey,
                        "条件为空"
                    )
                    return
                } else searchKey)

        request(
            this,
            {
                //搜索用户
                homeService.userSearch(hashMap)

            },
            {
                // The 401 check sits in the success callback, so it reacts to the code in the
                // response body, not to a thrown error; the list is also cleared.
                if (it.code == 401) {
                    startLogin.value = true
                    userData.value = emptyList()
                    return@request
                }
                if (it.data == null) {
                    userData.value = emptyList()
                } else {
                    userData.value = it.data
                }
            },
            {
                // A failed request shows the error text, or an empty toast when errorMsg is null,
                // and leaves userData unchanged.
                showToast(this, it.errorMsg ?: "")
            },
            true,
            "网络请求"
        )
    }
}
