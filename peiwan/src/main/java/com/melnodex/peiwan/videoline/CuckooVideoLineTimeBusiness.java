package com.melnodex.peiwan.videoline;

import android.content.Context;

import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.oto.json.JsonRequestOtoCallTimeCharging;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A video call's billing side (CuckooApplication.videoTimeCharging): the paying caller is charged
 * each whole minute of the call (doVideoCallTimeCharging), and the call screen is told the result.
 */
public class CuckooVideoLineTimeBusiness {

    /** Told about the call's billing. */
    public interface VideoLineTimeBusinessCallback {
        /** A minute is paid: the coins left and the minutes they still pay for. */
        void onCharged(String coin, int remainingTime);

        /** The minute could not be paid (10002: the balance ran out) or the call is over: hang up. */
        void onChargeFailed(int code, String msg);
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

    /** The call's timer, each second: at each whole minute the caller pays it. */
    public void onTime(int seconds) {
        if (!isCaller || seconds % 60 != 0) return;
        Api.doVideoCallTimeCharging(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestOtoCallTimeCharging json = JsonRequestOtoCallTimeCharging.getJsonObj(s);
                if (json.getCode() == 1) {
                    if (json.getData() != null) callback.onCharged(json.getData().getCoin(), json.getData().getRemaining_time());
                } else if (json.getCode() != 10022) { // 10022: this user does not pay
                    callback.onChargeFailed(json.getCode(), json.getMsg());
                }
            }
        });
    }
}
