/*
 * Shows a bottom-anchored dialog that hosts the box game view for the given voice id. The
 * constructor applies the black dialog style and then calls init, which sets the layout, gravity,
 * cancel behaviour and zero padding. It sets the height to 63% of the screen and then builds the
 * view; initData is empty.
 */
package com.ixnenor.common.game.box;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.ixnenor.common.game.box.view.OutOfTheBoxGameView;
import com.example.common.R;

public class OutOfBoxDialog extends BGDialogBase {

    RelativeLayout boxFrame;

    private OutOfTheBoxGameView outOfTheBoxGameView;

    private Context context;

    private String voiceId;

    public OutOfBoxDialog(@NonNull Context context, String voiceId) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        this.voiceId = voiceId;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_base_gift_view_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        paddings(0);
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.63));
        initView();
        initData();
    }

    private void initView() {
        boxFrame = findViewById(R.id.giftframe);
        // Clears the frame first so the shared gift layout holds only the game view added below.
        boxFrame.removeAllViews();
        boxFrame.setVisibility(View.VISIBLE);
        // voiceId is passed to the game view unchanged; this dialog does nothing else with it.
        outOfTheBoxGameView = new OutOfTheBoxGameView(context, voiceId);
        boxFrame.addView(outOfTheBoxGameView);
    }

    private void initData() {
    }
}
