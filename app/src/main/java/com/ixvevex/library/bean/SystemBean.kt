package com.ixvevex.library.bean

import com.comm.library.base.bean.BaseBean

/** system-message/page: the system notices. */
class SystemBean : BaseBean() {
    var data: Data? = null

    class Data {
        var list: List<SystemData> = listOf()

        class SystemData {
            var createTime: Long = 0
            var url: String = ""
        }
    }
}
