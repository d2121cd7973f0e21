/*
 * Implements PublishService by sending each call straight to a static start method on a publishing
 * screen: new post, resumed draft, location, topic or picture selection. The context and the other
 * arguments pass through unchanged, so each screen decides how to handle type and bean.
 */
package com.evranor.library

import android.content.Context
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.service.publish.PublishService
import com.evranor.library.activity.LocationActivity
import com.evranor.library.activity.PublishActivity
import com.evranor.library.activity.SelectPicActivity
import com.evranor.library.activity.TopicActivity

class PublishServiceImpl : PublishService {

    /**
     * Does nothing, and none of the start methods below depend on it having run.
     */
    override fun init(context: Context) {

    }

    override fun starPublish(context: Context, type: Int) {
        PublishActivity.start(context, type)
    }

    override fun starDraft(context: Context, type: Int, bean: StaggeredDataBean) {
        PublishActivity.startDraft(context, type, bean)
    }

    override fun starLocation(context: Context) {
        LocationActivity.start(context)
    }

    override fun starTopic(context: Context, topic: String) {
        TopicActivity.start(context, topic)
    }

    override fun starSelectPic(context: Context) {
        SelectPicActivity.start(context)
    }

}
