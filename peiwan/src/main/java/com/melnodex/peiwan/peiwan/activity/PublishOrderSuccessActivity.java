/*
 * Shows a confirmation screen for an order that has just been placed. The order record arrives as
 * a serializable intent extra, and initView copies its nickname, game, price, service time, a
 * price-per-unit-times-quantity line and the avatar into bound views. The back button in the top
 * bar closes the screen. The order-detail view opens the order list. Both clicks meet in one
 * onClick switch, told apart by view id.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.json.ComfimOrderSuccessBean;
import com.melnodex.peiwan.ui.MyOrderActivity;
import com.melnodex.peiwan.utils.TimeUtils;
import com.melnodex.peiwan.utils.Utils;
import com.http.okhttp.base.ConfigModel;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class PublishOrderSuccessActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;


    @BindView(R.id.publish_order_nickname_tv)
    TextView nickNameTv;

    @BindView(R.id.publish_order_gamename_tv)
    TextView gameNameTv;

    @BindView(R.id.publish_order_price_tv)
    TextView priceTv;

    @BindView(R.id.publish_order_addtime_tv)
    TextView addTimeTv;

    @BindView(R.id.publish_order_ordernum_tv)
    TextView orderNumTv;

    @BindView(R.id.publish_order_head_iv)
    ImageView orderHeadIv;

    /**
     * Set only in initView from the "orderInfoBean" extra; every later line in initView reads it
     * without checking for null.
     */
    private ComfimOrderSuccessBean.DataBean orderInfoBean;


    /**
     * Month-day and hour:minute in the device locale, with no year, so the service time reads
     * compactly.
     */
    private static final DateFormat DEFAULT_FORMAT =
            new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_publish_order_success_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The button gets the id all_backbtn and this activity as listener, so its click reaches
        // the all_backbtn case in onClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getResources().getString(R.string.buy_order_success));
        orderInfoBean = (ComfimOrderSuccessBean.DataBean) getIntent().getSerializableExtra("orderInfoBean");
        // Concatenating with an empty string turns any value into text; a null value shows as the
        // word "null".
        nickNameTv.setText(""+orderInfoBean.getUser_nickname());
        gameNameTv.setText( ""+orderInfoBean.getGame_name());
        priceTv.setText(orderInfoBean.getCoin()+ ConfigModel.getInitData().getCurrency_name());
        // The order time is in seconds; appending "000" to its text multiplies it by 1000 to give
        // milliseconds, e.g. 1234 becomes 1234000.
        long orderTimeMillis = StringUtils.toLong(orderInfoBean.getOrdertime() + "000");
        String millis2String = TimeUtils.millis2String(orderTimeMillis, DEFAULT_FORMAT);

        addTimeTv.setText(getResources().getString(R.string.service_time)+"："+millis2String);
        // Builds coin, currency, "/", billing unit, "x", quantity; with coin 50, unit "h" and
        // quantity 2 it reads "50" plus the currency name, then "/hx2".
        orderNumTv.setText(orderInfoBean.getCoin()+ ConfigModel.getInitData().getCurrency_name()+"/"+orderInfoBean.getCalc_method()+"x"+orderInfoBean.getNum());

        Utils.loadHeadHttpImg(getNowContext(),orderInfoBean.getAvatar(),orderHeadIv);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }


    /**
     * The annotation binds only the order-detail view; the back button is wired by hand in
     * initView.
     */
    @OnClick(R.id.publish_order_orderdetail_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.all_backbtn:
                finish();
                break;

            case R.id.publish_order_orderdetail_tv:
                Intent intent = new Intent(this,MyOrderActivity.class);
                startActivity(intent);
                break;

        }

    }
}
