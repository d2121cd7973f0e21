/*
 * Builds the panel in code: a title row, a list area filled asynchronously from the fans-rank
 * request, an optional clear button and a share button. The constructor starts the first-page rank
 * request at once, and rows are added to the list area when the response arrives, so they sit
 * above the buttons even though they come later. The clear action reports success to the room
 * callback with the user's id and closes the panel; the share action closes it and opens the share
 * dialog for the current room.
 */
package com.melnodex.peiwan.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.utils.BGDrawable;

/**
 * The true-love list of a seat's user (whose gift count was tapped: shareUrl is their id, shareTitle their name, as
 * LiveRoomCenterView passes them): who gave them the most; the host and admins (isMc) clear their 魅力值; share the room.
 */
public class UerTrueLoveDialog extends BGDialogBase {


    public UerTrueLoveDialog(Context context, boolean isMc, String shareUrl, String roomId, String shareTitle, com.melnodex.peiwan.inter.RoomCallBack callback) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(new BGDrawable().color(0xffffffff).cornerAll(20));
        setContentView(root);
        setCanceledOnTouchOutside(true);
        // The title row has an empty action, so taps on it do nothing.
        addButton(root, shareTitle + "的真爱榜", () -> {
        });
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        // Only page 1 is requested; later pages are never asked for here.
        com.http.okhttp.api.Api.getFansRankList(shareUrl, 1, new com.lzy.okgo.callback.StringCallback() {
            @Override
            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                com.melnodex.peiwan.modle.LiveFansRankBean bean = new com.google.gson.Gson().fromJson(s, com.melnodex.peiwan.modle.LiveFansRankBean.class);
                // Any code other than 1 leaves the list area empty.
                if (bean.getCode() != 1) return;
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    com.melnodex.peiwan.modle.LiveFansRankBean.ListBean fan = bean.getData().getList().get(i);
                    // Rank is the index plus one: a first entry with nickname A and total 520
                    // reads "1. A  520".
                    addButton(list, (i + 1) + ". " + fan.getUser_nickname() + "  " + fan.getTotal(), () -> {
                    });
                }
            }
        });
        if (isMc) {
            addButton(root, "清除魅力值", () -> com.http.okhttp.api.Api.doRequestVoiceReset(roomId, shareUrl, new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                    // Only on success is the seat's value cleared through the callback and the
                    // panel closed; the server's message is shown as a toast in both cases.
                    if (com.melnodex.peiwan.modle.HintBean.get(s).isOk()) {
                        callback.onRoomCallbackClearTicket(shareUrl);
                        dismiss();
                    }
                    com.blankj.utilcode.util.ToastUtils.showShort(com.melnodex.peiwan.modle.HintBean.get(s).getMsg());
                }
            }));
        }
        addButton(root, "分享房间", () -> {
            // Dismissed first, so the share dialog does not open on top of this panel.
            dismiss();
            com.melnodex.peiwan.dialog.CuckooShareDialog share = new com.melnodex.peiwan.dialog.CuckooShareDialog(context);
            share.setImg(com.melnodex.peiwan.base.LiveInformation.getInstance().getRoomInfo().getVoice().getAvatar());
            share.setShareUrl(com.melnodex.peiwan.base.LiveInformation.getInstance().getRoomInfo().getShare_voice());
            share.show();
        });
    }

    private TextView addButton(LinearLayout root, String text, Runnable action) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(v -> action.run());
        root.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
