/*
 * Response body listing collected topics, each with an id, a name and a hot count; every field has
 * a non-null default.
 */
package com.user.library.bean

import com.comm.library.base.bean.BaseBean

/** topic-collect-rel/page: the topics a user has collected. */
class TopicListBean : BaseBean() {
    var data: DataDTO = DataDTO()

    class DataDTO {
        var list: List<ListDTO> = emptyList()

        class ListDTO {
            var topicId: String = ""
            var topicName: String = ""
            var hotNum: Int = 0
        }
    }
}
