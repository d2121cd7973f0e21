// Stand-in for ShareSDK's QZone platform (vendor SDK, not served by any registry).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public QZone() { super(NAME); }
}
