// Stand-in for ShareSDK's Platform (vendor SDK, not served by any registry): third-party sign-in is not rebuilt.
// No client is installed and nothing is authorized; showUser reports an error to the listener on the main looper
// (the listener is read at delivery time, as with the real asynchronous SDK), never a fake success.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public Platform(String name) { this.name = name; }

    public boolean isClientValid() { return false; }

    public boolean isAuthValid() { return false; }

    public void removeAccount(boolean removeCookie) {}

    public void SSOSetting(boolean disableSSO) {}

    public PlatformDb getDb() { return db; }

    public PlatformActionListener getPlatformActionListener() { return listener; }

    public void setPlatformActionListener(PlatformActionListener listener) { this.listener = listener; }

    public void showUser(String account) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener l = listener;
            if (l != null) l.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " sign-in not available"));
        });
    }
}
