/*
 * Implements the shared MsgService contract for the message module: it looks up fragments through
 * ARouter by route path and casts them to Fragment, and it opens the chat and interaction screens
 * through those activities' start helpers.
 */
package com.ixvevex.library

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.service.message.MsgService
import com.ixvevex.library.activity.ChatActivity
import com.ixvevex.library.activity.InteractionMsgActivity

class MsgServiceImpl : MsgService {

    override fun init(context: Context) {
    }

    override fun getchatFragment(): Fragment {
        // The `as` cast throws if navigation returns anything other than a Fragment.
        return ARouter.getInstance().build("/message/lib/chat").navigation() as Fragment
    }

    override fun getcontactFragment(): Fragment {
        return ARouter.getInstance().build("/message/lib/contact").navigation() as Fragment
    }

    override fun startChat(
        context: Context,
        chatId: String,
        chatName: String,
        faceUrl: String
    ) {
        // chatType is not passed, so ChatActivity.start uses its default of 1.
        ChatActivity.start(
            context,
            chatId = chatId,
            chatName = chatName,
            faceUrl = faceUrl
        )
    }

    override fun startInteraction(context: Context) {
        InteractionMsgActivity.start(context, 2)
    }

}
