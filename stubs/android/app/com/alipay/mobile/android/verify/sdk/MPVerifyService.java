// Stand-in for Alipay mPaaS identity verification (vendor SDK, not served by any registry): verification is not rebuilt;
// setup and the privacy-consent report do nothing.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public class MPVerifyService {
    public static void setup(Context context) {}

    public static void markUserAgreedPrivacyPolicy(Context context) {}
}
