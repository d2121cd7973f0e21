package com.user.library.bean

import com.comm.library.base.bean.BaseBean

/** getAppBookCount: a user's fans, following, friends and likes received. */
class AppBookCountBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var fansCount: String = "0"
        var followCount: String = "0"
        var frientCount: String = "0"
        var likeTotal: String = "0"
    }
}
