/*
 * Builds the panel in code as a white vertical column. It holds a row of five share items, a row
 * that setShowItem fills, and a full-width cancel item at the bottom. Every item passes its tap to
 * the callback given to setCallback, and does nothing while none is set.
 */
package com.melnodex.peiwan.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnenor.common.base.TargetUserData;

/**
 * The share panel: WeChat, Moments, QQ, QZone, Weibo, and for another user's video also report,
 * black list and (for one's own) delete; close.
 */
public class CuckooShareDialogView extends LinearLayout {

    public interface CuckooShareDialogViewCallback {
        void onClickWeChat();

        void onClickPyq();

        void onClickQQ();

        void onClickQzoom();

        void onClickWeibo();

        void onReport();

        void onClickBlack();

        void onDeleteVideo();

        void onClose();
    }

    private CuckooShareDialogViewCallback callback;
    private final TargetUserData toUserData;
    private final LinearLayout extras;

    public CuckooShareDialogView(Context context) {
        // With no target user, setShowItem clears the extra row and adds nothing to it.
        this(context, null, null);
    }

    public CuckooShareDialogView(Context context, TargetUserData toUserData, String videoId) {
        super(context);
        this.toUserData = toUserData;
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        LinearLayout share = new LinearLayout(context);
        addView(share);
        add(share, "微信", () -> callback.onClickWeChat());
        add(share, "朋友圈", () -> callback.onClickPyq());
        add(share, "QQ", () -> callback.onClickQQ());
        add(share, "QQ空间", () -> callback.onClickQzoom());
        add(share, "微博", () -> callback.onClickWeibo());
        extras = new LinearLayout(context);
        addView(extras);
        add(this, "取消", () -> callback.onClose());
    }

    public void setCallback(CuckooShareDialogViewCallback callback) {
        this.callback = callback;
    }

    /** Which of report, black list and delete show (only with a user's video). */
    public void setShowItem(boolean report, boolean black, boolean delete) {
        // Clears first, so a repeated call replaces the row instead of adding to it.
        extras.removeAllViews();
        if (toUserData == null) return;
        if (report) add(extras, "举报", () -> callback.onReport());
        if (black) add(extras, "拉黑", () -> callback.onClickBlack());
        if (delete) add(extras, "删除", () -> callback.onDeleteVideo());
    }

    private void add(LinearLayout parent, String text, Runnable action) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 24, 0, 24);
        item.setTextColor(0xFF333333);
        item.setOnClickListener(v -> {
            // callback is read when the item is tapped, so it can be set or replaced after the
            // panel is built.
            if (callback != null) action.run();
        });
        // Items in a row get width 0 and weight 1, so they split the row evenly; the five share
        // items each take a fifth. The cancel item, added to the panel itself, spans the full
        // width.
        parent.addView(item, new LayoutParams(parent == this ? LayoutParams.MATCH_PARENT : 0, LayoutParams.WRAP_CONTENT, 1));
    }
}
