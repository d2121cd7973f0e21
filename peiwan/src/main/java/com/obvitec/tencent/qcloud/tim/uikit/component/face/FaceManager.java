package com.obvitec.tencent.qcloud.tim.uikit.component.face;

import android.widget.TextView;

/** A message's text with its faces: the app bundles no face set, so the text shows as written. */
public class FaceManager {
    public static void handlerEmojiText(TextView textView, String text, boolean typing) {
        textView.setText(text);
    }
}
