package com.comm.library.base.bean

/** like-rel/page and watch-history/page: the posts a user has liked or watched. */
class HistoryBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var list: MutableList<ListPubBean> = mutableListOf()
    }
}
