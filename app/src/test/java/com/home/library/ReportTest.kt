/*
 * Starts ReportActivity directly with the extras the share sheet sends, reported user 2 and post
 * 104, picks reasons in its list and commits. One test checks that a report reaches the shared
 * store with the chosen reason and text and that the screen finishes. The other checks that
 * committing with no reason stores nothing and keeps the screen open.
 */
package com.home.library

import android.content.Intent
import android.widget.TextView
import com.home.library.HomeTestSupport.server
import com.home.library.HomeTestSupport.settle
import com.home.library.HomeTestSupport.startApp
import com.home.library.activity.ReportActivity
import com.home.library.bean.CheckBean
import com.drake.brv.BindingAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Reporting a post, as the share sheet's "举报" opens it (PostDetailsTest checks that it does). */
@RunWith(RobolectricTestRunner::class)
class ReportTest {
    private fun report(): ReportActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportActivity::class.java)
            .putExtra(ReportActivity.REPORTEDID, "2").putExtra(ReportActivity.PUBLISHID, "104")
        // Built from an intent, so the extras are in place when the activity first reads them.
        return Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get().also { settle() }
    }

    private fun ReportActivity.reason(i: Int) {
        // Clicks tv_check in the row at adapter position i. The row must be laid out, or !!
        // throws.
        mDatabind.reyc.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tv_check).performClick()
        settle()
    }

    @Test
    fun sendsTheOneChosenReasonWithTheText() {
        startApp("1")
        val activity = report()
        // All eleven reasons are on the screen.
        assertEquals(11, activity.mDatabind.reyc.childCount)
        activity.reason(0)
        // A second pick does not add to the first: exactly one reason stays checked.
        activity.reason(2)
        val reasons = (activity.mDatabind.reyc.adapter as BindingAdapter).models!!.map { it as CheckBean }
        assertEquals(listOf("色情低俗"), reasons.filter { it.checked }.map { it.text })
        activity.mDatabind.etContent.setText("封面不雅")
        activity.mDatabind.btnCommit.performClick()
        settle()
        val report = server.store.reports.single()
        // applyId is the user given to startApp, and type holds the reason's own text.
        assertEquals(listOf("1", "2", "104", "封面不雅", "色情低俗"), listOf(report.applyId, report.reportedId, report.publishId, report.content, report.type))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun committingWithoutAReasonIsRefused() {
        startApp("1")
        val activity = report()
        activity.mDatabind.btnCommit.performClick()
        settle()
        assertTrue(server.store.reports.isEmpty())
        assertEquals(false, activity.isFinishing)
    }
}
