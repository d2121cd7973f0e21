package com.melnodex.peiwan.videoline;

import android.content.Context;

import com.melnodex.peiwan.oto.activity.VoiceCallWaitActivity;
import com.melnodex.peiwan.msg.CustomRequest1v1Chat;

/** An incoming video call: answered on the incoming-call screen, which serves both kinds of call. */
public class VideoLineCallWaitActivity {

    public static void start(Context context, CustomRequest1v1Chat msg) {
        VoiceCallWaitActivity.start(context, msg);
    }
}
