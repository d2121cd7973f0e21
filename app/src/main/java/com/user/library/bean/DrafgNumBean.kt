package com.user.library.bean

import com.comm.library.base.bean.BaseBean

/** getDraftOverview: how many drafts a user has and the newest one's cover. */
class DrafgNumBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var num: Int? = 0
        var cover: String? = null
        var coverHeight: Int? = null
        var coverWidth: Int? = null
    }
}
