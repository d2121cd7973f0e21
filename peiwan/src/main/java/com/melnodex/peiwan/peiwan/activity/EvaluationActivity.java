/*
 * Shows one order passed in the intent extra "order" and lets the user rate it with stars and a
 * text message before sending both to the server. The star widget reports its count through
 * onSelectNumItemListener into startNum, and the submit button reads that field together with the
 * message text. Submission is refused locally until both a non-empty trimmed message and a
 * non-zero star count are present. When the server replies with code 1 the screen closes, and the
 * server message is shown as a toast either way.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.json.JsonRequestMyOrderList;
import com.melnodex.peiwan.peiwan.json.MyOrderModel;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.flower.EvaluationView;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.QMUITopBar;

import okhttp3.Call;
import okhttp3.Response;

public class EvaluationActivity extends BaseActivity implements EvaluationView.SelectNumItemListener {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.evaluation_commit_star_num)
    EvaluationView starNumEv;

    @BindView(R.id.item_my_order_game_name_tv)
    TextView gameNameTv;
    @BindView(R.id.item_my_order_state_tv)
    TextView orderStateTv;
    @BindView(R.id.item_my_order_game_num_tv)
    TextView orderNumTv;
    @BindView(R.id.item_my_order_game_time_tv)
    TextView gameTimeTv;
    @BindView(R.id.item_my_order_game_img_iv)
    ImageView gemeImgIv;
    @BindView(R.id.evaluation_commit_message_tv)
    EditText messageEt;


    private MyOrderModel orderBean;
    /**
     * Holds the star count chosen in the star widget; 0 means none chosen yet, which blocks
     * submission.
     */
    private int startNum = 0;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView() {
        // Both top-bar buttons use this activity as their click listener, so their clicks reach
        // onClick through their ids all_backbtn and submit_evaluation.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.evaluate));
        qmuiTopBar.addRightTextButton(getResources().getString(R.string.submit), R.id.submit_evaluation)
                .setOnClickListener(this);

        // The order must be present in the intent, because the lines below dereference it straight
        // away.
        orderBean = (MyOrderModel) getIntent().getSerializableExtra("order");


        starNumEv.setSelectNumItemListener(this);
        gameNameTv.setText(orderBean.getName());
        // Joins quantity and unit with " * "; for example a sum of 3 and a unit of "hour" shows "3
        // * hour".
        orderNumTv.setText(orderBean.getSum()+" * "+orderBean.getOrder_unit());
        gameTimeTv.setText(orderBean.getDay_time());
        Utils.loadHttpImg(this,orderBean.getAvatar(),gemeImgIv,0);
        setStateName();

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @OnClick({  })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.submit_evaluation://提交评论
                // Trimming means a message of only spaces counts as empty and is rejected by the
                // check below.
                String message = messageEt.getText().toString().trim();
                if(TextUtils.isEmpty(message)){
                    ToastUtils.showShort(getResources().getString(R.string.please_select_evaluate_content));
                    return;
                }

                // The message is checked before the stars, so if both are missing only the message
                // prompt is shown.
                if(startNum == 0){
                    ToastUtils.showShort(getResources().getString(R.string.please_select_evaluate_star));
                    return;
                }
                // Sends the inherited uId, the order id, the star count and the message; the
                // callback below handles the reply.
                Api.setEvaluationData(uId, orderBean.getId(),startNum,message, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestMyOrderList jsonRequest = JsonRequestBase.getJsonObj(s, JsonRequestMyOrderList.class);
                        // The code is converted to an int, so only a code that parses to 1 closes
                        // the screen; any other code keeps the screen open so the user can retry.
                        if(StringUtils.toInt(jsonRequest.getCode())==1){
                            finish();
                        }
                        // Runs after finish() as well, so the server message is shown whether or
                        // not the evaluation was accepted.
                        ToastUtils.showLong(jsonRequest.getMsg());
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
                break;
        }
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String reason) {

    }

    @Override
    public void onSelectNumItemListener(int num) {
        // Called by the star widget on each selection and overwrites the previous count; the value
        // is only read when submit is pressed.
        startNum = num;
    }
    /**
     * Maps the status codes "0" to "5" to their localized labels; any other code returns early and
     * leaves the state text unchanged. The status must be non-null, since a switch on a null
     * String throws NullPointerException.
     */
    private void setStateName() {
        String order_status = orderBean.getStatus();
        String orderStateName;
        switch (order_status) {
            case "0":
                orderStateName = getResources().getString(R.string.order_state_missed);
                break;
            case "1":
                orderStateName = getResources().getString(R.string.order_state_picked);
                break;
            case "2":
                orderStateName = getResources().getString(R.string.order_state_reject);
                break;
            case "3":
                orderStateName = getResources().getString(R.string.order_state_wait_evaluate);
                break;
            case "4":
                orderStateName = getResources().getString(R.string.order_state_cancel);
                break;
            case "5":
                orderStateName = getResources().getString(R.string.order_state_finish);
                break;
            default:
                return;
        }
        orderStateTv.setText(orderStateName);
    }

}
