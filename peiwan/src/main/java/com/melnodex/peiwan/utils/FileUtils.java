package com.melnodex.peiwan.utils;

import android.graphics.Bitmap;

import com.melnodex.peiwan.helper.ImageUtil;

import java.io.File;

/** A picture saved to a file of the app's cache, to upload. */
public class FileUtils {
    public static File getFile(Bitmap bitmap) {
        return ImageUtil.getSaveFile(bitmap, String.valueOf(System.currentTimeMillis()));
    }
}
