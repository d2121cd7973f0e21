/*
 * Provider contract resolved at route "/publish/lib"; PublishServiceImplWarp forwards each of its
 * five calls to it unchanged.
 */
package com.comm.library.service.publish

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.library.base.bean.StaggeredDataBean

interface PublishService  : IProvider {
    fun starPublish(context: Context, type:Int)
    fun starDraft(context: Context, type:Int,bean: StaggeredDataBean)
    fun starTopic(context: Context,topic:String)
    fun starSelectPic(context: Context)
    fun starLocation(context: Context)
}
