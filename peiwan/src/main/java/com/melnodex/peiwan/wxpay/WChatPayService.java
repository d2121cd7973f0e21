package com.melnodex.peiwan.wxpay;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

/**
 * WeChat Pay (a vendor payment service, not rebuilt, so no payment is ever made): the order is not
 * paid, and the user is told so.
 */
public class WChatPayService {
    private final Activity activity;

    public WChatPayService(Activity activity) {
        this.activity = activity;
    }

    public void callWxPay(JSONObject payInfo) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
