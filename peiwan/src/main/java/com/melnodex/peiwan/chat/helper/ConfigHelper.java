package com.melnodex.peiwan.chat.helper;

import com.melnodex.peiwan.CuckooApplication;
import com.obvitec.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/** The chat kit's settings for this app. */
public class ConfigHelper {
    public TUIKitConfigs getConfigs() {
        return new TUIKitConfigs().setAppCacheDir(CuckooApplication.getInstances().getFilesDir().getPath());
    }
}
