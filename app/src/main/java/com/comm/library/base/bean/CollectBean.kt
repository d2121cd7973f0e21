package com.comm.library.base.bean

/** collect-rel/page: the posts a user has collected. */
class CollectBean : BaseBean() {
    var data: Data = Data()

    class Data {
        var list: MutableList<ListPubBean> = mutableListOf()
    }
}
