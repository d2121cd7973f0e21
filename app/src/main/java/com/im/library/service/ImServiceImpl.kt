/*
 * Implements ImService by passing every call except init, which does nothing, straight to the
 * ImClient singleton with its arguments unchanged. Each method returns nothing, so results and
 * failures come only from ImClient's own handling.
 */
package com.im.library.service

import android.content.Context
import com.comm.library.service.im.ImService
import com.im.library.dispatch.ImClient

class ImServiceImpl : ImService {

    override fun init(context: Context?) {

    }
    override fun initIm(imAppid: Int) {
        ImClient.getInstance().initSDK(imAppid)
    }

    override fun imLogin(imAppid: Int, userSig: String) {
        ImClient.getInstance().loginIm(imAppid, userSig)
    }

    override fun totalUnread() {
        ImClient.getInstance().getTotalUnread()
    }

    override fun setUserInfo(userName: String, head: String) {
        ImClient.getInstance().setUserInfo(userName,head)
    }

    override fun checkMsg() {
        ImClient.getInstance().checkMsg()
    }

}
