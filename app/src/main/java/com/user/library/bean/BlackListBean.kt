/*
 * Response body for a list of blocked users, each entry holding an id and a nested user. Defaults
 * keep data and list non-null; only nickname and avatar may be null.
 */
package com.user.library.bean

import com.comm.library.base.bean.BaseBean

/** black/page: the users the current user has blocked. */
class BlackListBean : BaseBean() {
    var data: DataDTO = DataDTO()

    class DataDTO {
        var list: List<ListDTO> = emptyList()

        class ListDTO {
            var id: String = ""
            var user: UserDTO = UserDTO()

            class UserDTO {
                var userId: String = ""
                var nickname: String? = null
                var avatar: String? = null
            }
        }
    }
}
