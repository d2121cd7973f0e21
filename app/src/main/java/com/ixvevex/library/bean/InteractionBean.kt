package com.ixvevex.library.bean

import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.StaggeredDataBean

/** interactive-message/page: the @, comments, likes and collects others made on the user's posts. */
class InteractionBean : BaseBean() {
    var data: DataDTO? = null

    class DataDTO {
        var list: List<ListDTO> = listOf()

        class ListDTO {
            /** milliseconds, as a string */
            var createTime: String = "0"
            var content: String = ""
            var user: UserDTO? = null
            var pub: StaggeredDataBean? = null

            class UserDTO {
                var userId: String = ""
                var nickname: String = ""
                var avatar: String = ""
            }
        }
    }
}
