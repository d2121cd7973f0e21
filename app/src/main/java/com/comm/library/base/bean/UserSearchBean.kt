package com.comm.library.base.bean

/** searchUserInfo: the users whose account or nickname matches; type is the relation to the searcher. */
class UserSearchBean : BaseBean() {
    var data: List<Data> = emptyList()

    class Data {
        var userId: String = ""
        var userAccount: String = ""
        var nickname: String = ""
        var avatar: String = ""
        var type: String = "0"
    }
}
