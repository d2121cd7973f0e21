package com.evranor.library.bean

import com.comm.library.base.bean.BaseBean

/** topic/getByTopic: a topic's page header; isCollect is "1" when the user collects it. */
class TopicInfoBean : BaseBean() {
    val data: DataDTO? = null

    class DataDTO {
        var id: String = ""
        var topic: String = ""
        var hotNum: String? = null
        var logo: String? = null
        var bgImg: String? = null
        var isCollect: String? = null
    }
}
