/*
 * Fetches one page of topic posts through publishService, filtered by the current searchTopic
 * text, and publishes the list on topicData; a failed call shows a toast.
 */
package com.evranor.library.vm

import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.databinding.ListObservableField
import com.comm.library.databinding.StringObservableField
import com.comm.library.showToast
import com.evranor.library.publishService

class TopicFragmentVm : BaseViewModel() {

    val searchTopic = StringObservableField()
    val topicData = MutableLiveData<List<StaggeredDataBean>>();
    val totalData = ListObservableField<StaggeredDataBean>()


    fun getTopicList(index: Int, topicSelectType: String) {
        // An empty selection type skips the request entirely, so topicData keeps its previous
        // value and observers get no update.
        if(topicSelectType.length==0) return
        request({
            // the second and third parameters keep their defaults
            publishService.getByTopic(
                index.toString(),
                topicSelectType = topicSelectType,
                topic = searchTopic.get()
            )

        }, {
            // A missing body or list still posts an empty list, so observers get a value on every
            // completed call, success or failure.
            if(it.data!=null&&it.data.list!=null){
                topicData.value = it.data.list
            }else{
                topicData.value = emptyList()
            }

        }, {
            showToast(it.errorMsg ?: "")
            topicData.value = emptyList()
        })
    }

}
