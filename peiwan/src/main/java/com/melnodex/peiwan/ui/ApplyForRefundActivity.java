/*
 * One screen for three order actions, chosen by the "refund" intent extra. Mode 1 shows the refund
 * reason field and the submit button, which calls Postsubmit and then Api.getApplyForRefund. Modes
 * 2 and 3 show the refusal reason field and the refuse button. Both modes send their data through
 * Api.savePlayerData, with status "7" in mode 2 and status "11" in mode 3. Every request first
 * checks that its reason field is not empty. On any response it closes the screen and toasts the
 * server message.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 申请退款
 */
public class ApplyForRefundActivity extends BaseActivity {

    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;
    @BindView(R.id.refuse_et)
    EditText refuseEt;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.refuse)
    TextView refuse;
    private String orderid;
    private String refund;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_apply_for_refund;
    }

    @Override
    protected void onUserLeaveChatRoom(String result) {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The preservation view is hidden in every mode.
        preservation.setVisibility(View.GONE);

        // Both extras come from the caller. "id" is the order, and "refund" picks the mode: 1
        // apply for a refund, 2 refuse the order, 3 refuse an appeal. Any other value shows no
        // input and no button.
        orderid = getIntent().getStringExtra("id");
        refund = getIntent().getStringExtra("refund");
        // Each mode makes visible only its own input and button, so the click handler in use
        // depends on the mode.
        if (refund.equals("1")) {
            //申请退款
            titlename.setText(getString(R.string.order_refund));
            evaluateEt.setVisibility(View.VISIBLE);
            submit.setVisibility(View.VISIBLE);
        } else if (refund.equals("2")) {
            //拒绝接单
            titlename.setText(getString(R.string.reject_order));
            refuseEt.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.VISIBLE);
        } else if (refund.equals("3")) {
            //拒绝退款申诉
            titlename.setText(getString(R.string.order_state_reject_refunding));
            refuseEt.setVisibility(View.VISIBLE);
            refuse.setVisibility(View.VISIBLE);
            // Mode 3 shares the refusal field with mode 2 and only changes its hint.
            refuseEt.setHint(getString(R.string.order_state_reject_refunding_reason) + "~");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {


    }

    @OnClick({R.id.returnim, R.id.submit, R.id.refuse})
    public void onViewClicked(View view) {
        // returnim closes the screen; the other two ids send a request after their reason checks.
        switch (view.getId()) {
            case R.id.returnim:
                finish();
                break;
            case R.id.refuse:
                // The refuse button serves modes 2 and 3, so refund picks the request: "3" goes to
                // PostDisagree, anything else to PostRefuseNet.
                if (refund.equals("3")) {
                    PostDisagree();
                } else {
                    // 拒绝接单 7
                    PostRefuseNet();
                }
                break;
            case R.id.submit:
                // 申请退款
                Postsubmit();
                break;
        }
    }

    //拒绝申诉
    private void PostDisagree() {
        // uId and uToken are not declared in this class; they are refreshed from SaveData before
        // each request.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();

        // An empty reason shows a toast and sends nothing.
        if (refuseEt.getText().toString().equals("") || refuseEt.getText().toString() == null) {
            Toast.makeText(this, getString(R.string.reject_reason_not_empty), Toast.LENGTH_SHORT).show();
        } else {
            HttpParams params = new HttpParams();
            params.put("uid", uId, new boolean[0]);
            params.put("token", uToken, new boolean[0]);
            params.put("order_id", orderid, new boolean[0]);
            // Sends status "11" with the order id and the typed reason; PostRefuseNet sends the
            // same fields with "7".
            params.put("status", "11", new boolean[0]);
            params.put("denial_reason", refuseEt.getText().toString(), new boolean[0]);    //拒绝原因
            Api.savePlayerData(params, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i("TAG-----------", s);
                    JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                    // Both branches close the screen, so the user sees only the toast with the
                    // server message.
                    if (jsonObj.getCode() == 1) {
                        finish();
                    } else {
                        finish();
                    }
                    Toast.makeText(ApplyForRefundActivity.this, jsonObj.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //拒绝接单
    private void PostRefuseNet() {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();

        // Same empty check and toast as PostDisagree.
        if (refuseEt.getText().toString().equals("") || refuseEt.getText().toString() == null) {
            Toast.makeText(this, getString(R.string.reject_reason_not_empty), Toast.LENGTH_SHORT).show();
        } else {
            HttpParams params = new HttpParams();
            params.put("uid", uId, new boolean[0]);
            params.put("token", uToken, new boolean[0]);
            params.put("order_id", orderid, new boolean[0]);
            params.put("status", "7", new boolean[0]);    //拒绝
            params.put("denial_reason", refuseEt.getText().toString(), new boolean[0]);    //拒绝原因
            Api.savePlayerData(params, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i("TAG-----------", s);
                    JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                    // The screen closes on any parsed response, and the message toast follows.
                    if (jsonObj.getCode() == 1) {
                        finish();
                    } else {
                        finish();
                    }
                    Toast.makeText(ApplyForRefundActivity.this, jsonObj.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    //申请退款
    private void Postsubmit() {
        // This path uses local id and token values instead of the inherited fields.
        String id = SaveData.getInstance().getId();
        String token = SaveData.getInstance().getToken();

        if (evaluateEt.getText().toString().equals("") || evaluateEt.getText().toString() == null) {
            Toast.makeText(this, getString(R.string.refund_reason_not_empty), Toast.LENGTH_SHORT).show();
        } else {
            // The typed refund reason is passed to the API as plain text, next to the user id,
            // token and order id.
            Api.getApplyForRefund(id, token, orderid, evaluateEt.getText().toString(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {

                    JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                    // Both outcomes close the screen and toast the server message.
                    if (jsonObj.getCode() == 1) {
                        finish();
                    } else {
                        finish();
                    }
                    Toast.makeText(ApplyForRefundActivity.this, jsonObj.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
