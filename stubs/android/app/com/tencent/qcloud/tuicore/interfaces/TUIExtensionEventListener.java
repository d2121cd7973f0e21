package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

/** Stand-in for TUIKit (see TUICore): told when an extension is clicked. */
public abstract class TUIExtensionEventListener {
    public void onClicked(Map<String, Object> param) {
    }
}
