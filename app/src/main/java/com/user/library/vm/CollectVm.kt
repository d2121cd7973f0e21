/*
 * Loads one page of the cached user's favourites into LiveData, either videos or topics depending
 * on selectType. initData picks getCollect or getCollectTopic. Each passes a service call to the
 * inherited request helper, publishes the returned list (or an empty one when none comes back) and
 * posts loadFinished true on success or failure.
 */
package com.user.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.ListPubBean
import com.comm.library.databinding.IntObservableField
import com.comm.library.databinding.ListObservableField
import com.comm.library.ext.tologe
import com.comm.library.utlis.CacheUtil
import com.user.library.bean.TopicListBean
import com.user.library.loginService

/**
 * @Package com.user.library.vm
 * @Description:收藏
 */
class CollectVm : BaseViewModel() {
    val totalData = ListObservableField<ListPubBean>()
    val recyData = MutableLiveData<List<ListPubBean>>()
    val recyTopicData = MutableLiveData<List<TopicListBean.DataDTO.ListDTO>>()
    val loadFinished = MutableLiveData<Boolean>(false)

    /*
    * 0视频 1话题
    * */
    val selectType = IntObservableField(0)
    fun initData(index: Int) {
        // Any selectType other than 0 goes to the topic request.
        if(selectType.get()==0) getCollect(index)
        else getCollectTopic(index)
    }

    fun getCollect(index: Int) {
        val uid = CacheUtil.getUserId()
        // With no cached user id, no request is made, but an empty list is still published so
        // loading ends.
        if(uid.isNullOrEmpty()){
            recyData.value = ArrayList()
            loadFinished.postValue(true)
            return
        }
        request({
            loginService.getCollectRel(index.toString(), collectorId = uid)
        }, {
            // postValue queues this flag for the main thread while the assignment below applies at
            // once, so main-thread observers see the list first.
            loadFinished.postValue(true)
            if (it.data != null&&it.data.list!=null) {
                recyData.value = it.data.list
            } else {
                recyData.value = ArrayList()
            }
        }, {
            loadFinished.postValue(true)

            it.message?.tologe("报错")
        }, true)
    }

    fun getCollectTopic(index: Int) {
        request({
            loginService.getCollectTopicRel(index.toString())
        }, {
            loadFinished.postValue(true)
            if (it.data != null&&it.data.list!=null) {
                recyTopicData.value = it.data.list
            } else {
                recyTopicData.value = ArrayList()
            }
        }, {
            loadFinished.postValue(true)

            it.message?.tologe("报错")
        }, true)
    }

}
