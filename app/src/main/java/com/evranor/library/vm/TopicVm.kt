/*
 * Loads one topic into topicInfo and derives its display strings through ObservableFields that
 * list topicInfo as a dependency, so setting it refreshes their bindings. Collect and cancel
 * requests use the loaded topic's id with the cached user id and report success on changeCollect.
 */
package com.evranor.library.vm

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.comm.library.base.BaseViewModel
import com.comm.library.num2W
import com.comm.library.showToast
import com.comm.library.utlis.CacheUtil
import com.evranor.library.bean.TopicInfoBean
import com.evranor.library.publishService

class TopicVm : BaseViewModel() {
    val topicInfo = ObservableField<TopicInfoBean.DataDTO>()
    /**
     * get() ignores any stored value and rebuilds the text on each call, so topic "abc" gives
     * "#abc" and no loaded topic gives "#".
     */
    val topic = object : ObservableField<String>(topicInfo) {
        override fun get(): String {
            return "#${topicInfo.get()?.topic ?: ""}"
        }
    }
    val changeCollect = MutableLiveData<Boolean>()

    val hotNum = object : ObservableField<String>(topicInfo) {
        override fun get(): String {
            // num2W is applied to the trimmed hot count, and with no topic data the label keeps
            // only its prefix and a trailing space.
            return "浏览量 ${topicInfo.get()?.hotNum?.trim()?.num2W() ?: ""}"
        }
    }
    val logo = object : ObservableField<String>(topicInfo) {
        override fun get(): String {
            return topicInfo.get()?.logo ?: ""
        }
    }
    val bgImg = object : ObservableField<String>(topicInfo) {
        override fun get(): String {
            return topicInfo.get()?.bgImg ?: ""
        }
    }

    val isCollect = object : ObservableField<String>(topicInfo) {
        override fun get(): String {
            // Any value other than "0", including null before the topic loads, shows the collected
            // label.
            return if (topicInfo.get()?.isCollect == "0") "收藏" else "已收藏"
        }
    }

    fun getTopicInfo(topic: String?) {
        if(topic.isNullOrEmpty()) return
        request(
            { publishService.getByTopicName(topic) },
            { if (it.isSucceed) topicInfo.set(it.data) },
            { showToast(it.errorMsg ?: "")}
        )
    }

    fun topicCollectCreate() {
        topicInfo.get()?.let {
            val map = mapOf(
                "topicId" to it.id,
                "topicName" to it.topic,
                "collectorId" to CacheUtil.getUserId()
            )
            request(
                { publishService.topicCollectCreate(map) },
                {
                    if (it.isSucceed) changeCollect.postValue(true)
                },
                { showToast(it.errorMsg ?: "")}
            )
        }

    }

    fun topicCollectCancel() {
        topicInfo.get()?.let {
            request(
                { publishService.topicCollectCancel(it.id, CacheUtil.getUserId()) },
                {
                    // Both create and cancel post true, so observers learn only that the collect
                    // state changed, not its new value.
                    if (it.isSucceed) changeCollect.postValue(true)
                },
                { showToast(it.errorMsg ?: "")}
            )
        }

    }


}
