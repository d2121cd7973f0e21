/*
 * One shared poller on the main thread. setRoomId and setLiveHeatInfoListener fill its state, and
 * startHeartTime runs tick, which requests the room's heat and reschedules itself until
 * stopHeartTime is called.
 */
package com.melnodex.peiwan.utils;

import android.os.Handler;
import android.os.Looper;

import com.http.okhttp.api.Api;
import com.ixnenor.common.base.JsonRequestBase;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/** Every 10 s while the room is open, asks for the room's heat and tells the listener how many users are in it. */
public class LiveHeatHeartUtils {

    public interface LiveHeatInfoListener {
        void onLiveHeatInfoListener(String num);
    }

    private static final long PERIOD_MS = 10_000;
    private static final LiveHeatHeartUtils instance = new LiveHeatHeartUtils();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LiveHeatInfoListener listener;
    private String roomId;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // roomId is read on every tick, so a room set between ticks is polled from the next
            // tick on.
            Api.getLiveHeat(roomId, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(s);
                    // The online count reaches the listener as the server's string, and only when
                    // the reply has code 1.
                    if (json.getIntValue("code") == 1 && listener != null) listener.onLiveHeatInfoListener(json.getJSONObject("data").getString("online_number"));
                }
            });
            // The next tick is scheduled as soon as the request is sent, not when the reply
            // arrives, so slow replies do not stretch the period.
            handler.postDelayed(this, PERIOD_MS);
        }
    };

    public static LiveHeatHeartUtils getInstance() {
        return instance;
    }

    public void setLiveHeatInfoListener(LiveHeatInfoListener listener) {
        this.listener = listener;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void startHeartTime() {
        // Removing the pending tick first means a second start does not run two loops. The first
        // request goes out at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * The listener and room stay set, so a later start polls the same room.
     */
    public void stopHeartTime() {
        handler.removeCallbacks(tick);
    }
}
