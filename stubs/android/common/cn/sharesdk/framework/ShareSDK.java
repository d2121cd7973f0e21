// Stand-in for ShareSDK (vendor SDK, not served by any registry): hands out one stand-in Platform per name.
package cn.sharesdk.framework;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        return PLATFORMS.computeIfAbsent(name, n -> switch (n) {
            case Wechat.NAME -> new Wechat();
            case QQ.NAME -> new QQ();
            default -> new Platform(n);
        });
    }
}
