package com.melnodex.peiwan.utils;

import android.content.Context;
import android.content.Intent;

import com.melnodex.peiwan.floatingview.FloatingMagnetView;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;

/** Opening the voice room. */
public class UIHelp {

    public static void startVoiceLiveRoomActivity(Context context, String roomId, String pwd) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_ID, roomId);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_PWD, pwd);
        context.startActivity(intent);
    }

    /** Back into the room the floating bubble stands for; the bubble goes. */
    public static void startFromFloatingView(Context context, FloatingMagnetView magnetView, String roomId, String pwd) {
        FloatingView.get().remove();
        startVoiceLiveRoomActivity(context, roomId, pwd);
    }
}
