package com.comm.library.weight.video

import android.content.Context
import android.util.AttributeSet
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/** The app's video player: a cover over GSY's player, with a seek-bar callback and a help hint. */
class SampleCoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs) {
    interface SeekBarCallback {
        fun onStartTrackingTouch()
        fun onStopTrackingTouch()
    }

    private var seekBarCallback: SeekBarCallback? = null
    var helpShown = false
        private set

    fun setSeekBarCallback(callback: SeekBarCallback) {
        seekBarCallback = callback
    }

    fun showHelp(show: Boolean) {
        helpShown = show
    }
}
