// Stand-in for Alipay mPaaS identity verification (vendor SDK, not served by any registry): the face
// check is not rebuilt. startService answers at once with resultStatus "6001" (the user left the
// check), so no verification ever succeeds through it.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public class ServiceFactory {
    public static ServiceFactory create(Context context) {
        return new ServiceFactory();
    }

    public ServiceFactory build() {
        return this;
    }

    public void startService(Map<String, ?> request, boolean showLoading, ICallback callback) {
        callback.onResponse(Collections.singletonMap("resultStatus", "6001"));
    }

    public interface ICallback {
        void onResponse(Map<String, String> response);
    }
}
