/*
 * Checks two screens on their own, with no shared backend. AskFragment is added to a bare
 * AppCompatActivity host, given a question and clicked; its output must be the echoed question
 * followed by LLM.OFFLINE. VideoTest is then built and checked for its clip URL, its hidden
 * controls and its playback state across a pause.
 */
package com.example.myapplication

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.myapplication.activity.VideoTest
import com.example.myapplication.fragment.AskFragment
import com.iflytek.sparkchain.core.LLM
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AI Q&A (the model service can't be had, so it answers that it is offline) and the video test screen. */
@RunWith(RobolectricTestRunner::class)
class AskAndVideoTest {
    @Test
    @Suppress("DEPRECATION")
    fun askShowsTheQuestionAndTheOfflineAnswer() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val ask = AskFragment()
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ask).commitNow()
        val view = ask.requireView()

        view.findViewById<EditText>(R.id.et).setText("今天天气如何")
        view.findViewById<View>(R.id.tvask).performClick()
        // Idling the main looper runs the posted work, so the answer is in tvcon before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The expected text is CRLF, then 我问: with the question, then CRLF, then the offline reply
        // appended directly.
        assertEquals("\r\n我问:今天天气如何\r\n" + LLM.OFFLINE, view.findViewById<TextView>(R.id.tvcon).text.toString())
    }

    @Test
    fun videoTestLoopsTheClipWithItsControlsHidden() {
        val controller = Robolectric.buildActivity(VideoTest::class.java).setup()
        val player = controller.get().findViewById<StandardGSYVideoPlayer>(R.id.player)

        assertEquals("https://cdn.example/video/sample.mp4", player.url)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(player.backButton, player.titleTextView, player.fullscreenButton).map { it.visibility })
        // GSYVideoManager is a process-wide singleton, so isPlaying reflects this screen's player;
        // pausing the activity must stop it.
        assertTrue(GSYVideoManager.instance().isPlaying)
        controller.pause()
        assertFalse(GSYVideoManager.instance().isPlaying)
    }
}
