package com.melnodex.peiwan.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melnodex.peiwan.floatingview.FloatingMagnetView;
import com.melnodex.peiwan.floatingview.FloatingView;
import com.melnodex.peiwan.ui.dialog.RoomPassInputDialog;
import com.melnodex.peiwan.ui.live.LiveRoomActivity;

/** Opening the voice room. */
public class UIHelp {

    /** A locked room (pwd, its password) opens once the user has typed that password. */
    public static void startVoiceLiveRoomActivity(Context context, String roomId, String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            open(context, roomId, pwd);
            return;
        }
        new RoomPassInputDialog(context, pwd, new RoomPassInputDialog.Listner() {
            @Override
            public void onInputPassSuccess() {
                open(context, roomId, pwd);
            }

            @Override
            public void onSetPass(String pass, RoomPassInputDialog dialog) {
            }
        }).show();
    }

    private static void open(Context context, String roomId, String pwd) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_ID, roomId);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_PWD, pwd);
        // for a result: the room's back (700) hands the opening screen its floating window
        if (context instanceof android.app.Activity) ((android.app.Activity) context).startActivityForResult(intent, 700);
        else context.startActivity(intent);
    }

    /** Back into the room the floating bubble stands for (its password was typed on the way in); the bubble goes. */
    public static void startFromFloatingView(Context context, FloatingMagnetView magnetView, String roomId, String pwd) {
        FloatingView.get().remove();
        open(context, roomId, pwd);
    }
}
