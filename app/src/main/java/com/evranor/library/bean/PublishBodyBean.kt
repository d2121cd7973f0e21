/*
 * Mutable request body whose fields callers set one by one. Every field starts null except
 * visibleType, which starts at 1, so a body left untouched still carries that value.
 * apppublishSubCreateReqVO holds a list of StaggeredDataBean.Psub items.
 */
package com.evranor.library.bean

import com.comm.library.base.bean.StaggeredDataBean

/** Body of publish/publishDynamic and publish/update: a new post, a draft, or a draft's edit. */
class PublishBodyBean {
    var id: String? = null
    var uid: String? = null
    var visibleType: Int = 1
    var publishType: String? = null
    var cover: String? = null
    var coverWidth: String? = null
    var coverHeight: String? = null
    var lat: String? = null
    var lng: String? = null
    var location: String? = null
    var city: String? = null
    var province: String? = null
    var apppublishSubCreateReqVO: List<StaggeredDataBean.Psub>? = null
    var isDraft: String? = null
    var text: String? = null
    var title: String? = null
    var aite: String? = null
    var topic: String? = null
}
