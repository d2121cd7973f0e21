/*
 * Builds a centered confirm/cancel text dialog, 95% of screen width with 5 dp rounded white
 * corners. The constructor inflates the layout and binds every view, after which the setContent
 * overloads fill in the texts. Each button first dismisses the dialog and then calls the matching
 * method of the selection listener if one is set. The listener is read at click time, so it can be
 * set before or after showing.
 */
package com.ixnenor.common.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixnenor.common.utils.BGDrawable;
import com.ixnenor.common.utils.BGViewUtil;
import com.example.common.R;

public class YouXinStyleTextDialog extends BGDialogBase {

    private Context context;
    private SelectItemListener selectItemListener;

    public YouXinStyleTextDialog(Context context) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_youxin_style_text_layout);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        BGViewUtil.setBackgroundDrawable(getContentView(), new BGDrawable().color(0xffffffff).cornerAll(ConvertUtils.dp2px(5)));
        // Truncates to an int; a 1080 px wide screen gives 1026 px.
        setWidth((int) (ScreenUtils.getScreenWidth() * 0.95));
        initView();
        initClassData();
    }

    TextView contentTv, cancelTv, confimTv, tipTv, comtentSmallTv;


    private void initView() {
        contentTv = findViewById(R.id.content_text_tv);
        cancelTv = findViewById(R.id.cancel_text_tv);
        confimTv = findViewById(R.id.confim_text_tv);
        tipTv = findViewById(R.id.content_tip_text_tv);
        comtentSmallTv = findViewById(R.id.content_small_text_tv);
        // Looks up the same view as cancelTv again; both buttons dismiss before notifying, so the
        // listener runs with the dialog already closing.
        findViewById(R.id.cancel_text_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                dismiss();
                if (selectItemListener != null) {
                    selectItemListener.onCancleClickListener();
                }
            }
        });
        findViewById(R.id.confim_text_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View view) {
                dismiss();
                if (selectItemListener != null) {
                    selectItemListener.onConfimClickListener();
                }
            }
        });
    }

    public void setContent(String content) {
        contentTv.setText(content);
    }

    public void setLeftContent(String content) {
        cancelTv.setText(content);
    }

    public void setRighttContent(String content) {
        confimTv.setText(content);
    }

    public void setContent(String content, String left, String right) {
        contentTv.setText(content);
        // A null or empty left label hides the cancel button, leaving only confirm; a non-empty
        // one shows it again.
        cancelTv.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        cancelTv.setText(left);
        confimTv.setText(right);
    }

    public void setContent(String tip, String content, String smallContent, String left, String right) {
        contentTv.setText(content);
        cancelTv.setText(left);
        confimTv.setText(right);
        // The tip and small text are only ever made visible here, never hidden, so an empty value
        // keeps whatever visibility the layout or an earlier call set.
        if (!TextUtils.isEmpty(tip)) {
            tipTv.setVisibility(View.VISIBLE);
            tipTv.setText(tip);
        }
        if (!TextUtils.isEmpty(smallContent)) {
            comtentSmallTv.setVisibility(View.VISIBLE);
            comtentSmallTv.setText(smallContent);
        }
    }

    private void initClassData() {

    }

    /**
     * Receives which button was pressed; both callbacks run after dismiss().
     */
    public interface SelectItemListener {
        void onCancleClickListener();

        void onConfimClickListener();
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }
}
