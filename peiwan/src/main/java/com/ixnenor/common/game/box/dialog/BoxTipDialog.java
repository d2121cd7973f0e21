/*
 * Shows the box game rules in a bottom dialog with a close button. It uses the same window setup
 * as the other box dialogs: black style, bottom gravity, zero padding and 63% screen height. The
 * rule text is supplied by the caller and is not fetched here.
 */
package com.ixnenor.common.game.box.dialog;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixnenor.common.dialog.BGDialogBase;
import com.example.common.R;

public class BoxTipDialog extends BGDialogBase {

    private Context context;
    private String boxGameRule;

    public BoxTipDialog(Context context, String boxGameRule) {
        super(context, R.style.dialogBlackBg);
        this.context = context;
        this.boxGameRule = boxGameRule;
        init();
    }


    private void init() {
        setContentView(R.layout.dialog_box_tip_layout);
        getWindow().setGravity(Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        paddings(0);
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.63));
        initView();
        initData();
    }

    /**
     * The rule string goes through Html.fromHtml, so tags in it are rendered as styled text rather
     * than shown literally.
     */
    private void initView() {
        ((TextView) findViewById(R.id.text_tip_tv)).setText(Html.fromHtml(boxGameRule));

        findViewById(R.id.hide_dialog_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void initData() {
    }
}
