package com.user.library.bean

import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.StaggeredDataBean

/** A page of one user's posts or drafts. */
class UserStaggeredBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var list: MutableList<StaggeredDataBean> = mutableListOf()
    }
}
