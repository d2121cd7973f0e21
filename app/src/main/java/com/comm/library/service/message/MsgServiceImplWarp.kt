/*
 * Singleton facade that injects MsgService from the "/message/lib" route when first touched. It
 * then forwards each call, returning the service's Fragments directly without caching them.
 */
package com.comm.library.service.message

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter

object MsgServiceImplWarp {
    /**
     * If that route yields no MsgService, the field stays unset and any call here throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var service: MsgService

    init {
        ARouter.getInstance().inject(this)
    }

    fun getchatFragment(): Fragment {
        return service.getchatFragment()
    }

    fun getcontactFragment(): Fragment {
        return service.getcontactFragment()
    }

    fun startChat(
        context: Context,
        chatId: String,
        chatName: String,
        faceUrl: String,
    ) {
        service.startChat(context, chatId, chatName, faceUrl)
    }

    fun startInteraction(context: Context) {
        service.startInteraction(context)
    }
}
