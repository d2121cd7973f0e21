/*
 * Forwards sharing calls unchanged to the MobService provider that ARouter injects into service;
 * the object keeps no other state.
 */
package com.comm.library.service.mob

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.ShareBean

object MobServiceImplWarp {
    @Autowired(name = "/mob/lib")
    lateinit var service: MobService

    /**
     * Runs once, on first access of the object, so ARouter must be initialized before any call
     * here.
     */
    init {
        ARouter.getInstance().inject(this)
    }

    fun init() {
        service.initMob()
    }

    fun showShare(context: Context, mshareBean: ShareBean) {
        service.showShareDialog(context, mshareBean)
    }

    fun wechatEmpower() {
        service.wechatEmpower()
    }
    fun qqEmpower() {
        service.qqEmpower()
    }
}
