/*
 * Provider contract resolved at route "/user/lib". It covers user screens, a Fragment, token
 * refresh, and follow, report and other requests whose results come back through callbacks.
 */
package com.comm.library.service.user

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean

interface UserService : IProvider {
    fun startLogin(context: Context)
    fun startRelationship(context: Context,index: Int)
    fun startUserCard(context: Context,id: String)
    fun startSearch(context: Context)
    fun getMyFragment(): Fragment
    fun tokenRef()
    fun follow( followUserId: String,  callback: (BaseBean) -> Unit)
    fun unFollow(followUserId: String, callback: (BaseDataBean) -> Unit)
    /**
     * Defaults declared on an interface member apply to callers through this type, and Kotlin
     * forbids overriding implementations from redeclaring them.
     */
    fun report(reportedId: String, publishId: String, content: String = "", type: String = "", callback: (BaseDataBean) -> Unit)
    fun addBlack(targetId: String,  callback: (BaseBean) -> Unit)
    fun getAttention( targetUserId: String, callback: (BaseDataBean) -> Unit)
    fun creatWatcheHistory(workId: String)
    fun startWeb(context: Context, title:String,url:String)
}
