package com.melnodex.peiwan.videoline;

import android.content.Context;

/** A video call's billing side: who called, on which channel, whom to tell. */
public class CuckooVideoLineTimeBusiness {

    /** Told about the call's billing. */
    public interface VideoLineTimeBusinessCallback {
    }

    private final Context context;
    private final boolean isCaller;
    private final String channelId;
    private final VideoLineTimeBusinessCallback callback;

    public CuckooVideoLineTimeBusiness(Context context, boolean isCaller, String channelId, VideoLineTimeBusinessCallback callback) {
        this.context = context;
        this.isCaller = isCaller;
        this.channelId = channelId;
        this.callback = callback;
    }

    public boolean isCaller() {
        return isCaller;
    }

    public String getChannelId() {
        return channelId;
    }
}
