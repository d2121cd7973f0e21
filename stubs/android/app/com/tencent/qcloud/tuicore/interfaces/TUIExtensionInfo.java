package com.tencent.qcloud.tuicore.interfaces;

/** Stand-in for TUIKit (see TUICore): an extension's icon and click listener. */
public class TUIExtensionInfo {
    private Object icon;
    private TUIExtensionEventListener extensionListener;

    public Object getIcon() {
        return icon;
    }

    public TUIExtensionEventListener getExtensionListener() {
        return extensionListener;
    }
}
