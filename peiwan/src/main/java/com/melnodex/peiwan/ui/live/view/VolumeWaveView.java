package com.melnodex.peiwan.ui.live.view;

import com.melnodex.peiwan.event.CuckooLiveRoomChangeVoiceStatusEvent;

import org.greenrobot.eventbus.EventBus;

/** Tells the seats that a user's microphone went on (1) or off (0). */
public class VolumeWaveView {
    public static void sendChangeVoiceStatus(int uid, int status) {
        EventBus.getDefault().post(new CuckooLiveRoomChangeVoiceStatusEvent(uid, status));
    }
}
