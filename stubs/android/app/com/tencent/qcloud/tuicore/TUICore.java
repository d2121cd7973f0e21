package com.tencent.qcloud.tuicore;

import android.os.Bundle;

import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TUIKit's TUICore (not served; see TUIBaseChatActivity): no TUIKit plug-ins (calls,
 * receipts, chat extensions) are installed, so there are no extensions, services or pages to reach.
 */
public class TUICore {
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        return null;
    }

    public static List<TUIExtensionInfo> getExtensionList(String extensionID, Map<String, Object> param) {
        return new ArrayList<>();
    }

    public static void startActivity(String activityName, Bundle param) {
    }
}
