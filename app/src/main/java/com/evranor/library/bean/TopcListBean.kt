package com.evranor.library.bean

import com.comm.library.base.bean.BaseBean

/** topic/page: the topics offered while composing. */
class TopcListBean : BaseBean() {
    val data: Data? = null

    class Data {
        val list: List<ListData>? = null

        class ListData {
            var topic: String = ""
        }
    }
}
