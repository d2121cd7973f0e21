package com.melnodex.peiwan.alipay;

import android.app.Activity;
import android.widget.Toast;

/**
 * Alipay payment (a vendor payment service, not rebuilt, so no payment is ever made): the order is
 * not paid, and the user is told so.
 */
public class AlipayService {
    private final Activity activity;

    public AlipayService(Activity activity) {
        this.activity = activity;
    }

    public void payV2(String orderInfo) {
        Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
    }
}
