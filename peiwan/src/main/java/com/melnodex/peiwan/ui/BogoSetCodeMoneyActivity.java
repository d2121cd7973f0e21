/*
 * Lets the user type an amount and return it to the calling screen. initView sets a translucent,
 * light status bar and places a cancel text button on the left of the top bar and a confirm text
 * button on the right. Cancel finishes with no result set. Confirm rejects blank input with a
 * toast; otherwise it sets result code 103 with the trimmed text under the "money" extra and
 * finishes. The caller must start this screen for a result to receive the amount.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.obvitec.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class BogoSetCodeMoneyActivity extends BaseActivity {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.et_number)
    EditText etNumber;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        // Sets the light status bar flag so the status bar icons are drawn dark.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.qmuiTopBar.setTitle(this.getString(R.string.set_money));
        Button leftTextButton = this.qmuiTopBar.addLeftTextButton(this.getString(R.string.disagree), R.id.left_cancle_btn);
        leftTextButton.setTextColor(this.getResources().getColor(R.color.content_gray_color));
        leftTextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Finishes without setResult, so the caller receives the default canceled result.
                BogoSetCodeMoneyActivity.this.finish();
            }
        });
        Button rightTextButton = this.qmuiTopBar.addRightTextButton(BogoSetCodeMoneyActivity.this.getString(R.string.determine), R.id.right_btn);
        rightTextButton.setTextColor(this.getResources().getColor(R.color.admin_app_color));
        rightTextButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Trimming before the emptiness check means input of only spaces counts as empty;
                // for example, "  " becomes "" and shows the toast.
                if (TextUtils.isEmpty(BogoSetCodeMoneyActivity.this.etNumber.getText().toString().trim())) {
                    ToastUtil.toastLongMessage(BogoSetCodeMoneyActivity.this.getString(R.string.input_money_count));
                } else {
                    // The amount is returned as the trimmed string, not a number; for example,
                    // input " 25 " returns "25".
                    BogoSetCodeMoneyActivity.this.setResult(103, (new Intent()).putExtra("money", "" + BogoSetCodeMoneyActivity.this.etNumber.getText().toString().trim()));
                    BogoSetCodeMoneyActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_shop_set_money;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }
}
