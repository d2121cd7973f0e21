// Stand-in for ShareSDK's Platform (vendor SDK, not served by any registry): third-party sign-in is not rebuilt.
// No client is installed and nothing is authorized; showUser reports an error to the listener on the main looper
// (the listener is read at delivery time, as with the real asynchronous SDK), never a fake success.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    private static final int ACTION_USER_INFOR = 8;
    private static final int ACTION_SHARE = 9;
    /** The platforms' names as the apps' users read them. */
    private static final java.util.Map<String, String> SHOWN = java.util.Map.of("QQ", "QQ", "QZone", "QQ空间", "Wechat", "微信",
            "WechatMoments", "微信朋友圈", "SinaWeibo", "微博");
    public static final int SHARE_WEBPAGE = 4;

    /** What a share sends. */
    public static class ShareParams {
        private String title, text, imageUrl, url;
        private int shareType;

        public void setTitle(String title) { this.title = title; }

        public void setText(String text) { this.text = text; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }

        public void setUrl(String url) { this.url = url; }

        public void setShareType(int shareType) { this.shareType = shareType; }

        public String getUrl() { return url; }
    }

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

    /** Sharing needs the platform's client, which is not installed: the listener hears an error. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE, "分享");
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR, "登录");
    }

    private void fail(int action, String what) {
        new Handler(Looper.getMainLooper()).post(() -> {
            PlatformActionListener l = listener;
            if (l != null) l.onError(this, action, new IllegalStateException("暂不支持" + SHOWN.getOrDefault(name, name) + what) {
                @Override
                public String toString() {
                    return getMessage(); // the login screen shows the error as its text
                }
            });
        });
    }
}
