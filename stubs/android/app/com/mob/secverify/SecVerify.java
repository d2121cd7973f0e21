// Stand-in for SecVerify (Mob one-tap phone verification, vendor SDK, not served by any registry): verification is not rebuilt;
// preVerify and verify always report failure ("not available") on the main looper, never a fake success.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;
import com.mob.secverify.common.exception.VerifyException;

public class SecVerify {
    private static final int CODE_NOT_AVAILABLE = -1;

    public static void preVerify(PreVerifyCallback callback) {
        if (callback != null) post(() -> callback.onFailure(notAvailable()));
    }

    public static void verify(VerifyCallback callback) {
        if (callback != null) post(() -> callback.onFailure(notAvailable()));
    }

    private static VerifyException notAvailable() {
        return new VerifyException(CODE_NOT_AVAILABLE, "not available");
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
