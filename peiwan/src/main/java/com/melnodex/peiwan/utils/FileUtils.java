package com.melnodex.peiwan.utils;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A picture saved to a file of the app's cache, to upload. */
public class FileUtils {
    public static File getFile(Bitmap bitmap) {
        File file = new File(Utils.getApp().getCacheDir(), System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
