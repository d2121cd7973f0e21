/*
 * Fetches follow-feed pages and follow-relationship pages through homeService and hands them to
 * observers through LiveData. initData feeds followData and then flags loadSucceed, while
 * getFollowList feeds relationshipList.
 */
package com.home.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.FollowBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.home.library.homeService

class FollowViewmodel : BaseViewModel() {
    //真实存储的数据
    val totalData = ListObservableField<StaggeredDataBean>()

    //用于修改viewmodel的数据
    val followData = MutableLiveData<MutableList<StaggeredDataBean>>()

    //加载成功
    val loadSucceed=MutableLiveData<Boolean>()

    val startLogin=MutableLiveData<Boolean>()

    val relationshipList=MutableLiveData<FollowBean.Data>()

    fun initData(index: Int) {
        request({ homeService.pageFollowlist(index.toString())}, {
            // Both an unsuccessful result and a missing list publish an empty list, so followData
            // gets a value every time this callback runs.
            if (it.isSucceed) {
                if (it.data?.list != null) {
                    followData.setValue(it.data?.list)
                }else{
                    followData.setValue(mutableListOf())
                }
            }else{
                followData.setValue(mutableListOf())
            }

            // Set only after followData is updated; the error callback sets false instead and logs
            // the message.
            loadSucceed.postValue(true)

        }, { loadSucceed.postValue(false);it.message?.tologe("报错") })
    }

    fun getFollowList(page:Int){
        // Asks for a page of 10 with type 3 for the cached user id.
        request({homeService.followList(mutableMapOf("pageNo" to page,"pageSize" to
                10, "type" to "3", "userId" to CacheUtil.getUserId()))},{
            relationshipList.setValue(it.data)
        },{
            showToast(it.errorMsg?:"")
        })
    }
}
