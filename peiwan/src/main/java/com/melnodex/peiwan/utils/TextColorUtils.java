/*
 * Colours, in one fixed blue, every place the text contains a mentioned user's nickname. Matching
 * is case-sensitive and can hit anywhere in the text.
 */
package com.melnodex.peiwan.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.melnodex.peiwan.json.AtUserBean;

import java.util.List;

/** A text with its @-mentions coloured. */
public class TextColorUtils {
    public SpannableStringBuilder getAtName(List<AtUserBean> atUsers, String text) {
        SpannableStringBuilder span = new SpannableStringBuilder(text == null ? "" : text);
        if (atUsers == null) return span;
        String s = span.toString();
        for (AtUserBean user : atUsers) {
            String name = user.getNickName();
            if (name == null || name.isEmpty()) continue;
            // The search resumes after the end of each match, so matches do not overlap: "aa" in
            // "aaa" colours only the first two characters.
            for (int i = s.indexOf(name); i >= 0; i = s.indexOf(name, i + name.length())) {
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4AA3FF")), i, i + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }
}
