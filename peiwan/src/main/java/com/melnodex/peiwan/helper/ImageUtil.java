package com.melnodex.peiwan.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.ixnenor.common.CommonConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {
    /** The picture in the file at path, or null. */
    public static Bitmap getBitmapByPath(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /** The bitmap saved as a JPEG named name in the app's cache, or null. */
    public static File getSaveFile(Bitmap bitmap, String name) {
        if (bitmap == null) return null;
        File file = new File(CommonConfig.getContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
