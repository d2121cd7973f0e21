package com.melnodex.peiwan.utils;

import java.io.File;

public class FileUtil {
    public static boolean deleteFileWithPath(String path) {
        return path != null && new File(path).delete();
    }
}
