/*
 * Singleton facade over HomeService. Its init has ARouter inject the provider from the "/home/lib"
 * route, and each member then forwards to it. The facade adds a default of 0 for the start index,
 * so startDetailsInfo(ctx, list) opens at the first item.
 */
package com.comm.library.service.home

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.bean.StaggeredDataBean

object HomeServiceImplWarp {
    /**
     * Stays uninitialized if no provider is found, and the first forwarded call then throws
     * UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var service: HomeService

    init {
        ARouter.getInstance().inject(this)
    }

    fun startDetailsInfo(
        context: Context,
        data: List<StaggeredDataBean>,
        selectPostion: Int = 0,
    ) {
        service.startDetailsInfo(context, data, selectPostion)
    }

    fun startDetailsInfo2(
        context: Context,
        data: List<ListPubBean>,
        selectPostion: Int = 0,
    ) {
        service.startDetailsInfo2(context, data, selectPostion)
    }

    /**
     * These are custom getters, not stored values: each read calls the service again instead of
     * caching a Fragment.
     */
    val imageFragment: Fragment
        get() = service.getImageFragment()
    val videoFragment: Fragment
        get() = service.getVideoFragment()

    fun startReportActivity(
        context: Context,
        reportedId : String,
        publishId : String
    ) {
        service.startReportActivity(context, reportedId, publishId)
    }
}
