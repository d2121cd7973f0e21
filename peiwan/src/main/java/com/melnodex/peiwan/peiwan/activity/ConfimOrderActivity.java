/*
 * Loads one skill offer by the "rid" extra, shows the player and the price, and keeps a unit count
 * whose total is the price times the count. The lookup in initData fills price, which setNum then
 * multiplies, so the total only means something once the lookup has succeeded. pay sends rid, the
 * count and the remark, and the server's code picks one of three outcomes: the success screen, the
 * recharge dialog or a toast.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.ixnenor.common.dialog.InsufficientBalanceDialog;
import com.lzy.okgo.callback.StringCallback;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.json.ComfimOrderSuccessBean;
import com.melnodex.peiwan.peiwan.json.SkillDetailUserInfoBean;
import com.melnodex.peiwan.utils.Utils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Confirms an order of a player's skill (extras "rid" and "toUid"): the skill's price per unit,
 * how many units, a remark, and the total paid from the balance. A placed order opens
 * PublishOrderSuccessActivity; a balance that is too small offers the recharge.
 */
public class ConfimOrderActivity extends BaseActivity {
    /** The server's code for a balance below the order's total. */
    private static final int CODE_NO_BALANCE = 10002;
    /**
     * Skill offer id from the intent; read in initData and sent again by pay.
     */
    private String rid;
    /**
     * Price per unit, parsed from the lookup's string price; it stays 0 until the lookup succeeds,
     * so a tap on plus or minus before then shows a total of 0.
     */
    private int price;
    /**
     * Units to order, starting at one; setNum keeps it at one or more.
     */
    private int num = 1;
    private TextView numTv;
    private TextView totalTv;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_confim_order;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        numTv = findViewById(R.id.confim_order_num_tv);
        totalTv = findViewById(R.id.confim_order_total_tv);
        // Both buttons go through setNum, which clamps at one, so minus at one leaves the count at
        // one.
        findViewById(R.id.confim_order_minus_tv).setOnClickListener(v -> setNum(num - 1));
        findViewById(R.id.confim_order_add_tv).setOnClickListener(v -> setNum(num + 1));
        findViewById(R.id.confim_order_pay_tv).setOnClickListener(v -> pay());
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        rid = getIntent().getStringExtra("rid");
        // uId comes from BaseActivity; the lookup needs rid, so it must be read first.
        Api.getUserInfoData(uId, rid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SkillDetailUserInfoBean bean = new Gson().fromJson(s, SkillDetailUserInfoBean.class);
                // Any code other than 1 shows the server's message, and price stays 0.
                if (bean.getCode() != 1) {
                    ToastUtils.showShort(bean.getMsg());
                    return;
                }
                SkillDetailUserInfoBean.DataBean data = bean.getData();
                Utils.loadHttpImg(ConfimOrderActivity.this, data.getAvatar(), (ImageView) findViewById(R.id.confim_order_avatar_iv));
                ((TextView) findViewById(R.id.confim_order_name_tv)).setText(data.getUser_nickname());
                ((TextView) findViewById(R.id.confim_order_game_tv)).setText(data.getGame_name());
                ((TextView) findViewById(R.id.confim_order_price_tv)).setText(data.getPrice() + ConfigModel.getInitData().getCurrency_name() + "/" + data.getOrder_type());
                // The price string must be a whole number, e.g. "20" gives 20.
                price = Integer.parseInt(data.getPrice());
                // Redraws the count and the total now that the price is known.
                setNum(num);
            }
        });
    }

    /** At least one unit; the total follows. */
    private void setNum(int value) {
        // E.g. minus from 1 asks for 0, and max keeps 1; a price of 20 with num 3 shows 60
        // followed by the currency name.
        num = Math.max(1, value);
        numTv.setText(String.valueOf(num));
        totalTv.setText(price * num + ConfigModel.getInitData().getCurrency_name());
    }

    private void pay() {
        // The remark is read when pay is tapped and may be empty.
        String remark = ((EditText) findViewById(R.id.confim_order_remark_et)).getText().toString();
        Api.doPlaceOrder(rid, num, remark, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ComfimOrderSuccessBean bean = new Gson().fromJson(s, ComfimOrderSuccessBean.class);
                // On code 1 the success screen gets the returned order data, and finish keeps back
                // from returning to this screen.
                if (bean.getCode() == 1) {
                    startActivity(new Intent(ConfimOrderActivity.this, PublishOrderSuccessActivity.class)
                            .putExtra("orderInfoBean", bean.getData()));
                    finish();
                } else if (bean.getCode() == CODE_NO_BALANCE) {
                    new InsufficientBalanceDialog(ConfimOrderActivity.this).show();
                } else {
                    // Any other code shows the server's message.
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
