package com.ixnenor.common.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class PathUtils {

    /** The file to use for a picked media: the compressed or cut copy if there is one. */
    public static String getLocalMediaPath(LocalMedia media) {
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }
}
