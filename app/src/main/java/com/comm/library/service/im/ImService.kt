/*
 * ARouter provider contract that ImServiceImplWarp forwards to; every call returns Unit, so any
 * results come only through side effects.
 */
package com.comm.library.service.im

import com.alibaba.android.arouter.facade.template.IProvider

interface ImService : IProvider {
    fun initIm(imAppid: Int)

    fun imLogin(imAppid: Int, userSig: String)

    fun totalUnread()

    fun setUserInfo(
        userName: String,
        head: String,
    )

    fun checkMsg()
}
