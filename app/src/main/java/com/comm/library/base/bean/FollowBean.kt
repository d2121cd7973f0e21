package com.comm.library.base.bean

/** getAppBookShowInfoList: friends (type 1), fans (2) or followed users (3) of a user. */
class FollowBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var list: List<ListItem>? = null

        class ListItem {
            var userId: String = ""
            var type: String = ""
            var nickname: String = ""
            var avatar: String = ""
        }
    }
}
