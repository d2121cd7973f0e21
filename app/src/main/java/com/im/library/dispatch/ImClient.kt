package com.im.library.dispatch

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.comm.library.eventViewModel
import com.comm.library.utlis.CacheUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * The app's IM client: starts the IM SDK, logs the cached user in with the signature the backend
 * issued, and posts the unread total to eventViewModel.unReadMessageCount (the messages tab's badge).
 */
class ImClient private constructor() {
    companion object {
        private val client by lazy { ImClient() }

        @JvmStatic
        fun getInstance() = client
    }

    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
            eventViewModel.unReadMessageCount.postValue(totalUnreadCount)
        }
    }

    fun initSDK(appId: Int) {
        V2TIMManager.getInstance().initSDK(Utils.getApp(), appId)
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
    }

    fun loginIm(appId: Int, sig: String) {
        V2TIMManager.getInstance().login(CacheUtil.getUserId(), sig, object : V2TIMCallback {
            override fun onSuccess() {
                getTotalUnread()
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.e("IM login failed ($appId): $code $desc")
            }
        })
    }

    fun getTotalUnread() {
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(t: Long) {
                eventViewModel.unReadMessageCount.postValue(t)
            }

            override fun onError(code: Int, desc: String) {
                LogUtils.e("IM unread count failed: $code $desc")
            }
        })
    }

    fun setUserInfo(nick: String, face: String) {
        val info = V2TIMUserFullInfo().apply {
            setNickname(nick)
            faceUrl = face
        }
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {}
            override fun onError(code: Int, desc: String) {
                LogUtils.e("IM profile failed: $code $desc")
            }
        })
    }

    fun checkMsg() = getTotalUnread()
}
