package com.evranor.library.bean

import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.StaggeredDataBean

/** publish/pageByTopic: one page of a topic's posts. */
class TopicBean : BaseBean() {
    val data: Data? = null

    class Data {
        val list: List<StaggeredDataBean>? = null
    }
}
