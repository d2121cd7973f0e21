package cn.qqtheme.framework.util;

/** Stand-in for AndroidPicker's LogUtils (not served): whether debug logging is on. */
public class LogUtils {
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void setIsDebug(boolean isDebug) {
        debug = isDebug;
    }
}
