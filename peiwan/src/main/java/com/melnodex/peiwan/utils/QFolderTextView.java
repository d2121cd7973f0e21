/*
 * On each setText, the text has its mentions coloured and is shown in full. After layout, if it
 * runs past foldLine lines, it is cut to end with the ellipsis and the coloured unfold text, and a
 * tap shows the full text again. atUsers and the fold settings only take effect on the next
 * setText, so set them before calling it.
 */
package com.melnodex.peiwan.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.melnodex.peiwan.json.AtUserBean;

import java.util.List;

/**
 * A long text folded to a few lines with an "unfold" link after the ellipsis; a tap on a folded text unfolds it.
 * Its @-mentions are coloured.
 */
public class QFolderTextView extends TextView {
    private List<AtUserBean> atUsers;
    private boolean forbidFold;
    private int foldLine = 3;
    private String ellipsize = "...";
    private String unfoldText = "";
    private int foldColor = 0xFF4AA3FF;
    private CharSequence fullText = "";
    private boolean unfolded;

    public QFolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view is clickable only while folded, because render turns clicking off and turns it
        // back on only after folding.
        setOnClickListener(v -> {
            unfolded = true;
            render();
        });
    }

    public void setAtUserInfo(List<AtUserBean> atUsers) {
        this.atUsers = atUsers;
    }

    public void setForbidFold(boolean forbidFold) {
        this.forbidFold = forbidFold;
    }

    public void setFoldLine(int foldLine) {
        this.foldLine = foldLine;
    }

    public void setEllipsize(String ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setUnfoldText(String unfoldText) {
        this.unfoldText = unfoldText;
    }

    public void setFoldColor(int foldColor) {
        this.foldColor = foldColor;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = new TextColorUtils().getAtName(atUsers, text == null ? "" : text.toString());
        unfolded = false;
        render();
    }

    private void render() {
        super.setText(fullText, BufferType.SPANNABLE);
        setClickable(false); // with nothing folded, a tap reaches the row
        // With an empty unfold text (the default), the text is never folded.
        if (forbidFold || unfolded || TextUtils.isEmpty(unfoldText)) return;
        // Posted so that the layout of the full text exists before its lines are counted.
        post(() -> {
            if (getLayout() == null || getLineCount() <= foldLine) return;
            // Trims the last kept line to make room for the ellipsis and unfold text. For example,
            // with foldLine 3, a third line ending at 120, "..." and a 4-character unfold text,
            // 113 characters are kept.
            int end = getLayout().getLineEnd(foldLine - 1) - ellipsize.length() - unfoldText.length();
            // subSequence keeps the mention spans of the kept part, and a negative end becomes 0.
            SpannableStringBuilder folded = new SpannableStringBuilder(fullText.subSequence(0, Math.max(end, 0)));
            folded.append(ellipsize);
            int start = folded.length();
            folded.append(unfoldText);
            folded.setSpan(new ForegroundColorSpan(foldColor), start, folded.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            QFolderTextView.super.setText(folded, BufferType.SPANNABLE);
            setClickable(true);
        });
    }
}
