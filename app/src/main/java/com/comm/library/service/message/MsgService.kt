/*
 * ARouter provider contract that MsgServiceImplWarp forwards to. The two start calls launch from
 * the given Context, and the two getters return Fragments for the caller to host.
 */
package com.comm.library.service.message

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider

interface MsgService : IProvider {
    fun startChat(
        context: Context,
        chatId: String,
        chatName: String,
        faceUrl: String,
    )

    fun startInteraction(context: Context)

    fun getchatFragment(): Fragment

    fun getcontactFragment(): Fragment
}
