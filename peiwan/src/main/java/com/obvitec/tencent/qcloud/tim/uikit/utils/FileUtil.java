package com.obvitec.tencent.qcloud.tim.uikit.utils;

import android.net.Uri;

import java.io.File;

public class FileUtil {
    public static long getFileSize(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /** The file path of a file:// or plain path uri. */
    public static String getPathFromUri(Uri uri) {
        return uri == null ? null : uri.getPath();
    }
}
