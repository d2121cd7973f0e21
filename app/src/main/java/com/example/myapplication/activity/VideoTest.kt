package com.example.myapplication.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.example.myapplication.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * Plays a single looping clip with the back, title and fullscreen controls hidden.
 */
class VideoTest : AppCompatActivity() {

    lateinit var videoPlayer: StandardGSYVideoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.testssssss)
        videoPlayer = findViewById(R.id.player)
        videoPlayer.setUp("https://cdn.example/video/sample.mp4", true, "")
        //隐藏返回按键
        videoPlayer.backButton.visibility = View.GONE
        //设置循环
        videoPlayer.setLooping(true)

        val imageView = ImageView(videoPlayer.context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.setImageResource(R.drawable.ic_launcher)

        //设置封面
        videoPlayer.setThumbImageView(imageView)
        videoPlayer.backButton.visibility = View.GONE

        videoPlayer.titleTextView.visibility = View.GONE

        videoPlayer.fullscreenButton.visibility = View.GONE

        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false)

        // Playback starts immediately on creation.
        videoPlayer.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume follow the activity lifecycle so playback stops while hidden.
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared manager releases every player when this screen goes away.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // Callbacks are cleared so none fire into the finishing activity.
        videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }
}
