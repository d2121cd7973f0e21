/*
 * Shows the text as a short Toast in the given context.
 */
package com.melnodex.peiwan.audiorecord.util;

import android.content.Context;
import android.widget.Toast;

/** A short tip. */
public class PaoPaoTips {
    public static void showDefault(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
