/*
 * Forwards user-module calls to the UserService provider that ARouter injects into service on
 * first access. Callbacks pass through untouched, so the provider decides when they run.
 */
package com.comm.library.service.user

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean

object UserServiceImplWarp {

    @Autowired(name = "/user/lib")
    lateinit var service: UserService

    init {
        ARouter.getInstance().inject(this)
    }


    fun startLogin(context: Context) {
        service.startLogin(context)
    }

    /**
     * index defaults to 0 so callers may omit it; the provider interface gives it no default of
     * its own.
     */
    fun startRelationship(context: Context,index:Int = 0) {
        service.startRelationship(context,index)
    }

    fun startUserCard(context: Context,id: String) {
        service.startUserCard(context,id)
    }
    /**
     * Exposed as startUserSearch but forwards to the provider's startSearch.
     */
    fun startUserSearch(context: Context) {
        service.startSearch(context)
    }
    fun getMyFragment() : Fragment{
        return service.getMyFragment()
    }

    fun tokenRef() {
        service.tokenRef()
    }

    fun follow(followUserId: String, callback: (BaseBean) -> Unit) {
        service.follow(followUserId, callback)
    }
    fun unFollow(followUserId: String,callback: (BaseDataBean) -> Unit) {
        service.unFollow(followUserId,callback)
    }

    /**
     * This function does not override the interface, so it repeats the empty-string defaults for
     * content and type to let its own callers omit them too.
     */
    fun report(reportedId: String, publishId: String, content: String = "", type: String = "",callback: (BaseDataBean) -> Unit) {
        service.report(reportedId, publishId, content, type, callback)
    }

    fun addBlack(targetId: String,  callback: (BaseBean) -> Unit) {
        service.addBlack(targetId, callback)
    }

    fun getAttention(targetUserId: String, callback: (BaseDataBean) -> Unit) {
        service.getAttention(targetUserId,callback)
    }

    fun creatWatcheHistory(workId: String) {
        service.creatWatcheHistory(workId)
    }
    fun startWeb(context: Context, title:String,url:String) {
        service.startWeb(context,title,url)
    }
}
