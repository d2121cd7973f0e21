/*
 * Reads and writes strings in one private preferences file. A key that was never set reads as "",
 * and put writes in the background through apply.
 */
package com.melnodex.peiwan.utils;

import android.content.Context;

/** Settings kept in the app's shared preferences. */
public class CuckooSharedPreUtil {
    private static final String NAME = "cuckoo_config";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void put(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
