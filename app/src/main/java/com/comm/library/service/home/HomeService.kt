/*
 * ARouter provider contract that HomeServiceImplWarp forwards every call to. Launch calls get a
 * Context from the caller, and the two getters hand back Fragments for the caller to host.
 */
package com.comm.library.service.home

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.bean.StaggeredDataBean

interface HomeService : IProvider {
    /**
     * position is the starting index into data; the wrapper defaults it to 0.
     */
    fun startDetailsInfo(context: Context, data: List<StaggeredDataBean>, position: Int)

    /**
     * Same contract as startDetailsInfo, but over ListPubBean items.
     */
    fun startDetailsInfo2(context: Context, data: List<ListPubBean>, position: Int)

    /**
     * HomeServiceImplWarp.imageFragment calls this on every read, so each read reaches the
     * implementation again.
     */
    fun getImageFragment(): Fragment

    fun getVideoFragment(): Fragment

    fun startReportActivity(context: Context, reportedId : String,publishId : String)
}
