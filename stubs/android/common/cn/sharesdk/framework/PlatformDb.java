// Stand-in for ShareSDK's per-platform account store (vendor SDK, not served by any registry): nothing is ever authorized, so it holds no user.
package cn.sharesdk.framework;

public class PlatformDb {
    public String getUserId() { return null; }
}
