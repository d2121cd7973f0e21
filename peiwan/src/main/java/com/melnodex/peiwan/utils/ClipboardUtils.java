/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing its previous
 * content, using the context CommonConfig supplies.
 */
package com.melnodex.peiwan.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ixnenor.common.CommonConfig;

public class ClipboardUtils {
    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) CommonConfig.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
