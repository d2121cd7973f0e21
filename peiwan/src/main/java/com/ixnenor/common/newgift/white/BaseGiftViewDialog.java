/*
 * A bottom-anchored, cancelable dialog that hosts a GiftNormalView built for the given target id
 * and reward type and forwards its public calls to that panel. The constructor runs init, which
 * sets the content view before initView looks up any views, so every setter can be called as soon
 * as the dialog exists.
 */
package com.ixnenor.common.newgift.white;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixnenor.common.dialog.BGDialogBase;
import com.example.common.R;

public class BaseGiftViewDialog extends BGDialogBase {

    private Context context;

    private GiftNormalView chatInputGiftFragment;

    RelativeLayout giftframe;

    private String type;

    private String targetId;

    private LinearLayout rewardLl;

    private TextView rewardNameTv;

    /**
     * The id and type must be stored before init, because initView passes them to the new panel.
     */
    public BaseGiftViewDialog(Context context, String id, String rewardType) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        this.targetId = id;
        this.type = rewardType;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_base_gift_view_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        paddings(0);
        initView();
        initData();

    }

    private void initView() {
        rewardLl = findViewById(R.id.reward_gift_title_ll);
        rewardNameTv = findViewById(R.id.reward_gift_title_tv);
        // Only reward type "6" shows the title row that setNickName fills; for other types the
        // name is still set but stays hidden.
        if ("6".equals(type)) {
            rewardLl.setVisibility(View.VISIBLE);
        } else {
            rewardLl.setVisibility(View.GONE);
        }
        giftframe = findViewById(R.id.giftframe);
        // Clears the frame so that it holds only the one panel added below.
        giftframe.removeAllViews();
        giftframe.setVisibility(View.VISIBLE);
        chatInputGiftFragment = new GiftNormalView(context, targetId, type);
        giftframe.addView(chatInputGiftFragment, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT); // the panel spans the dialog, as high as its content
    }

    /**
     * The listener goes straight to the panel and nothing is kept in the dialog, unlike the
     * fragment, which stores it.
     */
    public void setDoSendGiftListen(GiftNormalView.DoSendGiftListen doSendGiftListen) {
        chatInputGiftFragment.setDoSendGiftListen(doSendGiftListen);
    }

    public void setNickName(String nickName) {
        rewardNameTv.setText(nickName);
    }

    public void setChanelId(String chanelId) {
        chatInputGiftFragment.setChanelId(chanelId);
    }

    public void requestBagData() {
        chatInputGiftFragment.requestBagData(true);
    }

    public void onRequestSendComplete(String diamonds, String coin) {
        chatInputGiftFragment.onRequestSendComplete(diamonds, coin);
    }

    private void initData() {
    }
}
