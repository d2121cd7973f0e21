/*
 * Shows a centered, white, rounded dialog telling the user that the balance is too low, with the
 * price of the chosen chat type. The constructor builds the layout and finds the views, so
 * setDialogType can be called any time after it. Tapping the confirm text closes the dialog and
 * then opens the recharge screen.
 */
package com.ixnenor.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixnenor.common.base.ARIntentCommon;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.example.common.R;
import com.http.okhttp.base.ConfigModel;

public class InsufficientBalanceDialog extends BGDialogBase implements View.OnClickListener {

    private Context context;

    public InsufficientBalanceDialog(Context context) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_insuffcient_balance_layout);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xffffffff).cornerAll(30));
        padding(50, 0, 50, 0);
        topImgIv = findViewById(R.id.content_text_tv);
        chatPriceTv = findViewById(R.id.chat_price_tv);
        confimTv = findViewById(R.id.confim_text_tv);
        confimTv.setOnClickListener(this);
        initView();
        initClassData();
    }

    TextView chatPriceTv, confimTv;
    ImageView topImgIv;

    private void initView() {

    }

    public void setDialogType(String type, String price) {
        // Only the exact string "text" selects the text chat icon; any other value, null included,
        // selects the video line icon.
        topImgIv.setBackgroundResource("text".equals(type) ? R.mipmap.chat_text_icon : R.mipmap.chat_videoline_icon);
        // For type "text" and price "10" this gives the private chat label followed by
        // (10<currency name>/10<voucher>/<item>); other types give two lines, voice and video,
        // both showing the same price.
        chatPriceTv.setText("text".equals(type) ?
                getStringStr(R.string.private_chat) +
                        "(" + price + ConfigModel.getInitData().getCurrency_name() + "/" + price + context.getResources().getString(R.string.voucher) + "/" + getStringStr(R.string.item) + ")"
                :
                getStringStr(R.string.voice_line) + "(" + price + ConfigModel.getInitData().getCurrency_name() + "/" + price + context.getResources().getString(R.string.voucher) + "/" + getStringStr(R.string.item) + ") \n " +
                        getStringStr(R.string.video_line) + "(" + price + ConfigModel.getInitData().getCurrency_name() + "/" + price + context.getResources().getString(R.string.voucher) + "/" + getStringStr(R.string.item) + ")");

    }

    @Override
    public void onClick(@NonNull View view) {
        // Only the confirm text registers this listener, so this check is the sole branch that
        // acts.
        if (view.getId() == R.id.confim_text_tv) {
            dismiss();
            ARIntentCommon.jumpRechange();
        }
    }

    private void initClassData() {

    }
}
