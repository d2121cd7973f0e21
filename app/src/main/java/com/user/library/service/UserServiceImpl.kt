/*
 * Implements UserService by turning each call into an activity launch, a router lookup or a
 * request on a newly built UserCommRequestVm. Many entry points first ask DoubleUtils whether this
 * is a fast repeat click and return silently if so, so a quick second tap neither opens a screen
 * nor sends a request twice. startLogin, startRelationship, getMyFragment, tokenRef and
 * getAttention skip that check. Request results reach the caller only through the callback it
 * passes in.
 */
package com.user.library.service

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.BaseBean
import com.comm.library.base.bean.BaseDataBean
import com.comm.library.service.user.UserService
import com.comm.library.utlis.CacheUtil
import com.luck.picture.lib.utils.DoubleUtils
import com.user.library.activity.LoginCodeActivity
import com.user.library.activity.RelationshipActivity
import com.user.library.activity.UserAbsentActivity
import com.user.library.activity.UserCardActivity
import com.user.library.activity.UserSearchActivity
import com.user.library.activity.WebAct
import com.user.library.vm.UserCommRequestVm

class UserServiceImpl:UserService {

    override fun startLogin(context: Context) =LoginCodeActivity.start(context)

    override fun startRelationship(context: Context, index: Int) =RelationshipActivity.start(context,index)

    override fun startUserCard(context: Context, id: String) {
        if (DoubleUtils.isFastDoubleClick()){return}
       // An empty id such as "" opens UserAbsentActivity instead of a card, while any other id
       // such as "42" is passed on to UserCardActivity.
       if (id.isEmpty()) UserAbsentActivity.start(context) else UserCardActivity.start(context,id)
    }

    /**
     * The cast needs the route at this path to resolve to a Fragment, and a null or different
     * result throws.
     */
    override fun getMyFragment():Fragment =  ARouter.getInstance().build("/user/lib/my").navigation() as Fragment


    override fun startSearch(context: Context) {
        if (DoubleUtils.isFastDoubleClick()){return}
        UserSearchActivity.start(context)
    }

    override fun tokenRef()  = UserCommRequestVm().tokenRefresh()

    override fun follow(followUserId:String,callback:(BaseBean) -> Unit){
        if (DoubleUtils.isFastDoubleClick()){return}
        // The cached current user id is sent as the follower, whereas unFollow below passes only
        // the target id.
        UserCommRequestVm().follow(CacheUtil.userId,followUserId,callback)
    }

    override fun unFollow(followUserId: String,callback:(BaseDataBean)->Unit){
        if (DoubleUtils.isFastDoubleClick()){return}
        UserCommRequestVm().delFollow(followUserId = followUserId) { callback(it) }
    }

    override fun init(context: Context) {

    }

    override fun report(reportedId: String, publishId: String, content: String, type: String,callback:(BaseDataBean)->Unit) {
        if (DoubleUtils.isFastDoubleClick()){return}
        UserCommRequestVm().report(reportedId,publishId, content,type,callback)
    }

    override fun addBlack(targetId: String,callback:(BaseBean) -> Unit) {
        if (DoubleUtils.isFastDoubleClick()){return}
        UserCommRequestVm().addBlack(targetId,callback)
    }

    override fun getAttention(targetUserId: String,callback:(BaseDataBean)->Unit){
        UserCommRequestVm().getAttention(targetUserId,callback)
    }

    override fun creatWatcheHistory(workId: String) {
        if (DoubleUtils.isFastDoubleClick()){return}
        UserCommRequestVm().creatWatchHistory(workId)
    }

    override fun startWeb(context: Context, title: String, url: String) {
        if (DoubleUtils.isFastDoubleClick()){return}
        WebAct.start(context,title,url)
    }


}
