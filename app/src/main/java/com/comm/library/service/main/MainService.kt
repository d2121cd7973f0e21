/*
 * ARouter provider contract that MainServiceImplWarp forwards each call to.
 */
package com.comm.library.service.main

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface MainService : IProvider {
    fun goHomeActivity(context: Context)

    /**
     * Results come back through the callback as two Double values followed by three String values,
     * not as a return value.
     */
    fun getLocationInfo(mLocation: (Double, Double, String, String, String) -> Unit)

    fun stopLocationInfo()

    fun preVerify()

    fun verify()

    fun wechatEmpower()

    fun qqEmpower()
}
