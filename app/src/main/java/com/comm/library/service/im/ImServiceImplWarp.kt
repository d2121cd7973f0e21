/*
 * Singleton facade that injects ImService from the "/im/lib" route when first touched, then
 * forwards each call unchanged. It keeps no state of its own and imposes no call order.
 */
package com.comm.library.service.im

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter

object ImServiceImplWarp {
    /**
     * Left unset when the route yields no ImService, so any call here then throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var service: ImService

    init {
        ARouter.getInstance().inject(this)
    }

    fun initIm(appid: Int) {
        service.initIm(appid)
    }

    fun imLogin(imAppid: Int, userSig: String) {
        service.imLogin(imAppid, userSig)
    }

    fun totalUnread() {
        service.totalUnread()
    }

    fun setUserInfo(
        userName: String,
        head: String,
    ) {
        service.setUserInfo(userName, head)
    }

    fun checkMsg() {
        service.checkMsg()
    }
}
