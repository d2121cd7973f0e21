package com.melnodex.peiwan.video.meetvideo.contro;

import android.content.Context;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/** The feed's controller: no controls of its own, each page's TikTokView is added to it. */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }
}
