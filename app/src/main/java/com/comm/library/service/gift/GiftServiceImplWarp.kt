/*
 * Singleton facade: its init has ARouter inject a GiftService from the "/gift/lib" route, and
 * showGiftDialog forwards to it.
 */
package com.comm.library.service.gift

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter

object GiftServiceImplWarp {
    /**
     * If the route yields nothing, this stays unset and showGiftDialog throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var service: GiftService

    init {
        ARouter.getInstance().inject(this)
    }

    fun showGiftDialog(context: Context) {
        service.showGiftDialog(context)
    }

}
