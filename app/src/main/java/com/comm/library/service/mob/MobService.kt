/*
 * Provider contract that MobServiceImplWarp resolves at route "/mob/lib" and forwards each of its
 * four calls to.
 */
package com.comm.library.service.mob

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.library.base.bean.ShareBean

interface MobService : IProvider {
    fun initMob()
    fun showShareDialog(context: Context, mshareBean: ShareBean)
    fun wechatEmpower()
    fun qqEmpower()
}
