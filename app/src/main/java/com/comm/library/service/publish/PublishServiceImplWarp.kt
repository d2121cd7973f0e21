/*
 * Forwards publishing calls to the PublishService provider that ARouter injects into service on
 * first access, and defines the media type codes that callers pass as type.
 */
package com.comm.library.service.publish

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.StaggeredDataBean

object PublishServiceImplWarp {

    /**
     * Passed as the type argument of starPublish and starDraft; they reach the provider as plain
     * ints, with no check here.
     */
    const val TYPE_PHOTO = 1
    const val TYPE_VIDEO = 2

    @Autowired(name = "/publish/lib")
    lateinit var service: PublishService

    init {
        ARouter.getInstance().inject(this)
    }

    fun starPublish(context: Context, type:Int) {
        service.starPublish(context,type)
    }
    fun starDraft(context: Context,type:Int,bean:StaggeredDataBean)  {
        service.starDraft(context,type, bean)
    }
    fun starTopic(context: Context,topic:String)  {
        service.starTopic(context,topic)
    }
    fun starSelectPic(context: Context)  {
        service.starSelectPic(context)
    }
    fun starLocation(context: Context)  {
        service.starLocation(context)
    }
}
