/*
 * Sends one gift request through Api.toReSendGift. A reply with code 1 passes its nested payload
 * to the listener; any other code shows the server message in a long toast.
 */
package com.ixnenor.common.newgift;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class SendGiftUtils {

    public interface SendGiftListener{
        void onSendGiftListener(LiveGiftToBean ret);
    }

    public static void toSendGift(String toUserId, String giftId, String number,
                                  boolean isBagGift, SendGiftListener listener){
        // The bag flag only swaps the endpoint path; recipient, gift id and count go out the same
        // way, with fixed values "2" and "" for the other two arguments.
        String config = "/gift_api/send_gift_giving";
        if (isBagGift){
            config="/gift_api/send_gift_bag_giving";
        }
        Api.toReSendGift(config, toUserId, "2", "", giftId, number, new StringCallback() {
            @Override
            public void onSuccess(String json, Call call, Response response) {
                LiveSendGiftBackBean result = new Gson().fromJson(json,LiveSendGiftBackBean.class);
                // A null parse result, such as a JSON null body, ends with no toast and no
                // callback.
                if (result == null) {
                    return;
                }
                if(result.getCode() == 1){
                    listener.onSendGiftListener(result.getData());
                }else{
                    ToastUtils.showLong(result.getMsg());
                }
            }
        });
    }
}
