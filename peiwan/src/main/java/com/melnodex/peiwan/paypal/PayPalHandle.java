package com.melnodex.peiwan.paypal;

import android.app.Activity;
import android.content.Intent;

/**
 * PayPal's result of a recharge (a vendor payment service, not rebuilt, so no payment is ever
 * made): every result is a cancel.
 */
public class PayPalHandle {

    public interface DoResult {
        void confirmSuccess();

        void confirmNetWorkError();

        void customerCanceled();

        void confirmFuturePayment();

        void invalidPaymentConfiguration();
    }

    private static final PayPalHandle instance = new PayPalHandle();

    public static PayPalHandle getInstance() {
        return instance;
    }

    public void confirmPayResult(Activity activity, int requestCode, int resultCode, Intent data, String rid, DoResult result) {
        result.customerCanceled();
    }

    public void stopPayPalService(Activity activity) {
    }
}
