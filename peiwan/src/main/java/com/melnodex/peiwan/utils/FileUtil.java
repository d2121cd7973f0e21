package com.melnodex.peiwan.utils;

import java.io.File;

public class FileUtil {
    public static boolean deleteFileWithPath(String path) {
        return path != null && new File(path).delete();
    }

    /** The file's size in bytes; 0 when there is no such file. */
    public static long getFileSize(String path) {
        return new java.io.File(path).length();
    }
}
