/*
 * Singleton facade that injects MainService from the "/app/main" route on first access and
 * forwards each call. Most members keep the interface's names; goHome is renamed.
 */
package com.comm.library.service.main

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter

object MainServiceImplWarp {
    @Autowired
    lateinit var service: MainService

    init {
        ARouter.getInstance().inject(this)
    }

    /**
     * goHome forwards to goHomeActivity with the same Context.
     */
    fun goHome(context: Context) {
        service.goHomeActivity(context)
    }

    /**
     * The callback is passed on as is; when it runs and how often is up to the implementation.
     */
    fun getLocationInfo(mLocation: (Double, Double, String, String, String) -> Unit) {
        service.getLocationInfo(mLocation)
    }

    fun stopLocationInfo() {
        service.stopLocationInfo()
    }

    fun wechatEmpower() {
        service.wechatEmpower()
    }

    fun qqEmpower() {
        service.qqEmpower()
    }

    fun preVerify() {
        service.preVerify()
    }

    fun verify() {
        service.verify()
    }

}
