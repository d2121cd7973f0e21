/*
 * Routes home-module navigation requests from the shared HomeService interface to this module's
 * activities, and creates the image and video detail fragments by ARouter path. The init hook does
 * no work.
 */
package com.home.library

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.library.base.bean.ListPubBean
import com.comm.library.base.bean.StaggeredDataBean
import com.comm.library.service.home.HomeService
import com.home.library.activity.DetailsActivity
import com.home.library.activity.DetailsHistoryActivity
import com.home.library.activity.ReportActivity

class HomeServiceImpl:HomeService {
    override fun init(context: Context) {

    }

    /**
     * Opens a pager over the whole list, starting at index position.
     */
    override fun startDetailsInfo(context: Context, data: List<StaggeredDataBean>, position: Int) {
        DetailsActivity.start(context,data,position)
    }

    /**
     * History entries arrive as ListPubBean. DetailsHistoryActivity unwraps each entry to its
     * StaggeredDataBean before paging them.
     */
    override fun startDetailsInfo2(context: Context, data: List<ListPubBean>, position: Int) {
        DetailsHistoryActivity.start(context,data,position)
    }

    override fun startReportActivity(context: Context, reportedId: String, publishId: String) {
        ReportActivity.start(context,reportedId,publishId)
    }

    override fun getImageFragment(): Fragment {
        // The route must resolve to a Fragment class. Otherwise the unchecked cast throws
        // ClassCastException, and a null navigation result throws as well.
        return ARouter.getInstance().build("/home/lib/detailsImage").navigation() as Fragment
    }

    override fun getVideoFragment(): Fragment {
        return ARouter.getInstance().build("/home/lib/detailsVideo").navigation() as Fragment
    }

}
