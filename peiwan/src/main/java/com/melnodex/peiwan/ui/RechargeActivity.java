/*
 * Lets the user pick a recharge rule from a server list and pay for it from the balance, through a
 * web page, Alipay or WeChat, or confirm a PayPal result on return. Rules load once in initData
 * into a list shared with the grid adapter. The first rule is preselected, and rid tracks the
 * chosen rule's id for every payment request. Submit opens a dialog whose callback routes type 1
 * to balance payment and any other type to a server order, which payService hands to the matching
 * channel. The balance reloads on every resume and after PayPal success or cancel.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.RecycleViewRechargeRuleAdapter;
import com.melnodex.peiwan.alipay.AlipayService;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.ReChangeMoneyDialog;
import com.melnodex.peiwan.json.JsonRequestRecharge;
import com.melnodex.peiwan.json.RechangeRulesBean;
import com.melnodex.peiwan.json.WallertBean;
import com.melnodex.peiwan.paypal.PayPalHandle;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.wxpay.WChatPayService;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.interfaces.JsonCallback;
import com.lzy.okgo.callback.StringCallback;
import com.paypal.android.sdk.payments.PaymentConfirmation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;

/**
 * Acts as listener both for grid item taps and for the pay-method dialog, so selection and payment
 * callbacks all land on this instance.
 */
public class RechargeActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, ReChangeMoneyDialog.DialogClickListener {

    @BindView(R.id.top_bar_title_tv)
    TextView titleTv;
    @BindView(R.id.all_rightbtn)
    TextView rightTitleTv;
    @BindView(R.id.rechange_money_submit_tv)
    TextView changeMoneytv;
    @BindView(R.id.user_balance_tv)
    TextView balanceTv;
    private RecyclerView mRvRechargeRule;
    private RecycleViewRechargeRuleAdapter mRechargeRuleAdapter;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place with clear and
     * addAll rather than reassigned; a new list would leave the adapter showing the old one.
     */
    private List<RechangeRulesBean.DataBean> mRechargeRuleDataList = new ArrayList<>();
    /**
     * Empty until rules load or an item is tapped. Submit refuses to open the pay dialog while it
     * is empty, and every payment call sends this id.
     */
    private String rid = "";
    private static final String TAG = "RechargeActivity";

    @Override
    @OnClick({R.id.all_backbtn, R.id.all_rightbtn, R.id.rechange_money_submit_tv, R.id.rechange_rules_tv})
    public void onClick(View view) {
        // Ids come from the OnClick annotation; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.all_backbtn:
                finishNow();
                break;
            case R.id.all_rightbtn:
                Intent intent = new Intent(this, MoneyHistoryActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.rechange_rules_tv:
                // The agreement page URL is read from config init data at click time.
                WebViewActivity.openH5Activity(this, true, getString(R.string.rechange_rules), ConfigModel.getInitData().getApp_h5().getRecharge_agreement_url());
                break;
            case R.id.rechange_money_submit_tv:
                // Before rules arrive rid is still empty, so a tap here only shows a hint.
                if (TextUtils.isEmpty(rid)){
                    showToastMsg(getString(R.string.please_chose_recharge_rule));
                    return;
                }
                // The chosen method comes back through onPayWayClickListener; setting the listener
                // after showBottom still works because no pick can happen before this click
                // handler returns.
                ReChangeMoneyDialog dialog = new ReChangeMoneyDialog(this);
                dialog.showBottom();
                dialog.setDialogClickListener(this);
                break;
        }

    }

    private void startPay(String payType) {
        // The loading dialog is hidden in both callbacks; on success it is hidden before parsing,
        // so result handling never runs under it.
        showLoadingDialog(getString(R.string.loading_now_submit_order));
        Api.rechangeMoney(rid, payType, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestRecharge payInfokObj = (JsonRequestRecharge) JsonRequestBase.getJsonObj(s, JsonRequestRecharge.class);
                // Only code 1 proceeds to payment; any other code shows the server message and
                // opens nothing.
                if (payInfokObj.getCode() == 1) {
                    payService(payInfokObj);
                } else {
                    showToastMsg(payInfokObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Without this, a failed request would leave the loading dialog on screen.
                hideLoadingDialog();
            }
        });

    }


    /**
     * Needs no extras; the activity fetches rules and balance itself.
     */
    public static void startRechargeActivity(Context context){
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }


    private void payService(JsonRequestRecharge payInfokObj) {
        // is_wap equal to 1 wins over type, and the order is completed in a web page at post_url.
        // Otherwise type 1 sends pay_info as a string to Alipay, and every other type parses
        // pay_info as a JSON object for WeChat; for example, is_wap "0" with type "2" goes to
        // WeChat.
        if (StringUtils.toInt(payInfokObj.getPay().getIs_wap()) == 1) {
            Utils.openWeb(this, payInfokObj.getPay().getPost_url());
        } else {
            if (StringUtils.toInt(payInfokObj.getPay().getType()) == 1) {
                //支付宝
                AlipayService alipayService = new AlipayService(this);
                alipayService.payV2(payInfokObj.getPay().getPay_info());
            } else {
                //微信支付
                WChatPayService chatPayService = new WChatPayService(this);
                chatPayService.callWxPay(JSON.parseObject(payInfokObj.getPay().getPay_info()));
            }
        }
    }

    /**
     * 初始化数据
     */
    private void requestData() {
        // Parses with Gson. On code 1 with at least one rule, it replaces the list, preselects the
        // first rule and fills rid and the submit label from it. Code 1 with an empty list changes
        // nothing, keeping any earlier list and rid.
        Api.getRechangeRules(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                RechangeRulesBean rechargeRuleBean = new Gson().fromJson(s, RechangeRulesBean.class);
                if (rechargeRuleBean.getCode() == 1) {
                    if (rechargeRuleBean.getData().size() > 0) {
                        mRechargeRuleDataList.clear();
                        mRechargeRuleDataList.addAll(rechargeRuleBean.getData());
                        // The adapter selection and rid come from the same element, so the
                        // highlighted item matches the id that will be paid.
                        mRechargeRuleAdapter.setSelectId(mRechargeRuleDataList.get(0).getId());
                        RechangeRulesBean.DataBean dataBean = mRechargeRuleDataList.get(0);
                        rid = dataBean.getId();
                        // The label is the pay_with string, a yuan sign and the rule's money; for
                        // example, money "30" gives "<pay_with> ¥ 30".
                        changeMoneytv.setText(getString(R.string.pay_with) + " ¥ " + mRechargeRuleDataList.get(0).getMoney());
                        // Needed because the list was changed in place behind the adapter.
                        mRechargeRuleAdapter.notifyDataSetChanged();
                    }
                } else {
                    showToastMsg(rechargeRuleBean.getMsg());
                }
            }
        });
    }

    private void getBalanceData() {
        Api.getWallertData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                WallertBean wallertBean = new Gson().fromJson(s, WallertBean.class);
                if (wallertBean.getCode() == 1) {
                    WallertBean.DataBean data = wallertBean.getData();
                    // Concatenating with an empty string turns the coin value into text whatever
                    // its type, so setText never gets a bare int that it would treat as a string
                    // resource id.
                    balanceTv.setText("" + data.getUser_info().getCoin());
                }else {
                    ToastUtils.showShort(wallertBean.getMsg());
                }
            }
        });
    }


    @Override
    protected void initView() {
        // The translucent bar plus the light-status-bar flag draws dark status icons over the
        // content behind the status bar.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((TextView) findViewById(R.id.rechange_title)).setText(ConfigModel.getInitData().getCurrency_name() + "余额");
        mRvRechargeRule = findViewById(R.id.rv_recharge_rule_list);
        // Rules are shown three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mRvRechargeRule.setLayoutManager(gridLayoutManager);
        // The adapter and the activity share mRechargeRuleDataList, so positions in onItemClick
        // index this same list.
        mRechargeRuleAdapter = new RecycleViewRechargeRuleAdapter(this, mRechargeRuleDataList);
        mRvRechargeRule.setAdapter(mRechargeRuleAdapter);
        mRechargeRuleAdapter.setOnItemClickListener(this);
        TextView moneyTitleTv = findViewById(R.id.rechange_money_title_tv);
        TextView moneyTitleTipTv = findViewById(R.id.rechange_money_title_tip_tv);
        moneyTitleTv.setText("请选择充值" + ConfigModel.getInitData().getCurrency_name());
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {
        initTopBar();
    }

    private void initTopBar() {
        titleTv.setText(getString(R.string.charge));
        rightTitleTv.setText(getString(R.string.detail));
    }

    @Override
    protected void initData() {
        // Rules are fetched once per screen creation, while the balance is fetched in onResume.
        requestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here picks up balance changes after returning from a web page, Alipay or
        // WeChat, for which this activity has no result callback.
        getBalanceData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying a PayPal confirmation extra starts server confirmation; other
        // OK results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            PaymentConfirmation confirm =
                    data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
            if (confirm != null) {
                try {
                    // toString(4) pretty-prints with a four-space indent and can throw
                    // JSONException; these logging calls run before confirmPayResult, so an
                    // exception from them also skips the confirmation.
                    Log.i(TAG, confirm.toJSONObject().toString(4));
                    Log.i(TAG, confirm.getPayment().toJSONObject().toString(4));
                    showLoadingDialog(getString(R.string.get_pay_result)+"...");
                    // Confirmation is tied to the current rid. Every outcome hides the loading
                    // dialog, and only success and customer cancel also reload the balance.
                    PayPalHandle.getInstance().confirmPayResult(RechargeActivity.this, requestCode, resultCode, data, rid, new PayPalHandle.DoResult() {
                        @Override
                        public void confirmSuccess() {
                            hideLoadingDialog();
                            getBalanceData();
                            ToastUtils.showLong(getString(R.string.pay_success)+"！");
                        }

                        @Override
                        public void confirmNetWorkError() {
                            hideLoadingDialog();
                        }

                        @Override
                        public void customerCanceled() {
                            hideLoadingDialog();
                            ToastUtils.showLong(getString(R.string.pay_cancel)+"！");
                            getBalanceData();
                        }

                        @Override
                        public void confirmFuturePayment() {
                            hideLoadingDialog();
                        }

                        @Override
                        public void invalidPaymentConfiguration() {
                            hideLoadingDialog();
                        }
                    });
                } catch (JSONException e) {
                    Log.e(TAG, "an extremely unlikely failure occurred: ", e);
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            Log.i(TAG, "The user canceled.");
        } else if (resultCode == 2) {
            Log.i(TAG, "An invalid Payment or PayPalConfiguration was submitted. Please see the docs.");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recharge;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The PayPal service is stopped only when the config value open_pay_pal is 1.
        if (ConfigModel.getInitData().getOpen_pay_pal()==1) {
            PayPalHandle.getInstance().stopPayPalService(this);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the shared list, so the selection, rid and submit label all switch to
        // the tapped rule together.
        mRechargeRuleAdapter.setSelectId(mRechargeRuleDataList.get(position).getId());
        rid = mRechargeRuleDataList.get(position).getId();
        changeMoneytv.setText(getString(R.string.pay_with) + " ¥ " + mRechargeRuleDataList.get(position).getMoney());
    }


    /**
     * 点击充值按钮触发
     */
    @Override
    public void onPayWayClickListener(String type) {
        // An empty type means no method was picked in the dialog.
        if (TextUtils.isEmpty(type)){
            showToastMsg(getString(R.string.please_chose_recharge_type));
            return;
        }
        // Type 1 pays from the in-app balance; every other type, for example "2", is sent
        // unchanged as payType to create an external order.
        if (StringUtils.toInt(type)==1){
            startBalancePay();
        }else {
            startPay(type);
        }
    }

    /**
     * 发起余额支付
     */
    private void startBalancePay() {
        showLoadingDialog(getString(R.string.loading_now_submit_order));
        // The request carries only rid, with no pay type.
        Api.requestBalancePay(rid, new JsonCallback() {
            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                hideLoadingDialog();
            }

            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase base=JSON.parseObject(s,JsonRequestBase.class);
                if (base.getCode()==1){
                    // After a successful balance payment both rules and balance reload; reloading
                    // the rules resets the selection and rid to the first rule.
                    requestData();
                    getBalanceData();
                    ToastUtils.showLong("支付成功");
                }else {
                    ToastUtils.showLong(base.getMsg());
                }
            }
        });
    }
}
