/*
 * Runs the screen where the user rates and reviews an order. initView reads the stored user id and
 * token and the order id from the launching Intent, keeps the star rating in a field, and starts
 * two independent requests: one fills listlabel and builds the tag layout from it, the other fills
 * the header with the avatar, nickname, game and price. On submit, the selected tag positions are
 * turned back into label names through listlabel, the star count is reduced to a 0/1 degree, and
 * the text must be non-empty before all of it is posted. A result code of 1 closes the screen.
 * listlabel has to stay in the same order the tag adapter was built from, because the selected
 * positions are used as indexes into it.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.recycler.ToEvaluateLadelAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestUserCenterInfo;
import com.melnodex.peiwan.modle.OrderDetailsBean;
import com.melnodex.peiwan.modle.OrderInfoBean;
import com.melnodex.peiwan.modle.ToEvaluateBean;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.Star;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gcssloop.widget.RCImageView;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ToEvaluateActivity extends BaseActivity {

    @BindView(R.id.returnim)
    ImageView returnim;
    @BindView(R.id.titlename)
    TextView titlename;
    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.userimg)
    RCImageView userimg;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.order_portrait)
    ImageView orderPortrait;
    @BindView(R.id.game_name)
    TextView gameName;
    @BindView(R.id.game_money)
    TextView gameMoney;
    @BindView(R.id.evaluate_et)
    EditText evaluateEt;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.tab_label)
    TagFlowLayout tabLabel;
    @BindView(R.id.star_rating)
    Star starRating;
    /**
     * Backs the tag layout: clickSubmit looks up the positions that TagFlowLayout reports as
     * selected in this list, so it must not be reordered after initTag.
     */
    private List<ToEvaluateBean.DataBean> listlabel = new ArrayList<>();
    /**
     * id and token come from SaveData and go with every Api call below.
     */
    private String id;
    private String token;
    /**
     * Taken from the Intent's "id" extra and sent as it is with the order-detail and review
     * requests.
     */
    private String orderid;
    /**
     * Latest star rating, updated only by the rating listener; it stays 0 until the user touches
     * the stars, which gives degree 0 on submit.
     */
    private float numer;
    private TagAdapter tabLabelAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_to_evaluate;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        // Makes the status bar translucent, then asks for dark status-bar icons so they stay
        // readable on a light header.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        titlename.setText("评价");
        preservation.setVisibility(View.GONE);
        id = SaveData.getInstance().getId();
        token = SaveData.getInstance().getToken();
        orderid = getIntent().getStringExtra("id");
        // clickSubmit reads numer rather than querying the widget, so this listener is the only
        // path from the stars to the submitted degree.
        starRating.setOnRatingChangeListener(new Star.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                numer = ratingCount;
            }
        });
        // Called last so both requests see the id, token and orderid assigned above.
        getDataLabel();
    }

    private void getDataLabel() {
        // The two requests run independently, and their callbacks may arrive in either order.
        Api.getLabelOrderList(id, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Clearing first keeps a repeated success from appending duplicate labels.
                listlabel.clear();
                Gson gson = new Gson();
                ToEvaluateBean bean = gson.fromJson(s, ToEvaluateBean.class);
                List<ToEvaluateBean.DataBean> data = bean.getData();
                listlabel.addAll(data);
                // Runs after the list is filled, so the adapter is created with the full label
                // list.
                initTag();
                ToEvaluateLadelAdapter adapter = new ToEvaluateLadelAdapter(R.layout.toevaluateladel_item, listlabel);
                AdItemClick(adapter);
            }
        });
        Api.getOrderDetailsList(id, token, orderid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                Log.i("TAG---------", s);
                OrderDetailsBean bean = gson.fromJson(s, OrderDetailsBean.class);
                OrderInfoBean data = bean.getData();
                // The same avatar URL is loaded twice: into the rounded RCImageView through the
                // Utils helper, and circle-cropped through Glide into orderPortrait.
                Utils.loadHttpImg(ToEvaluateActivity.this, Utils.getCompleteImgUrl(data.getAvatar()), userimg);
                Glide.with(ToEvaluateActivity.this).load(Utils.getCompleteImgUrl(data.getAvatar()))
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(orderPortrait);
                username.setText(data.getUser_nickname());
                gameName.setText(data.getGame_name());
                // Builds the price line from the coin amount, the configured currency name, the
                // fixed text "/局x" and the count. For example, coin 10, currency name "C" and num
                // 2 give "10C/局x2".
                gameMoney.setText(data.getCoin() + ConfigModel.getInitData().getCurrency_name() + "/局x" + data.getNum());
            }
        });
    }

    /**
     * 初始化标签
     */
    private void initTag() {
        tabLabelAdapter = new TagAdapter<ToEvaluateBean.DataBean>(listlabel) {
            @Override
            public View getView(FlowLayout parent, int position, ToEvaluateBean.DataBean bean) {
                // attachToRoot is false so that FlowLayout adds the returned view itself.
                TextView view = (TextView) LayoutInflater.from(ToEvaluateActivity.this).inflate(R.layout.view_filter_unselect_tag,
                        tabLabel, false);
                view.setText(listlabel.get(position).getLabel_name());
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);//设置字体大小，可能受系统默认字体影响
                view.setBackgroundResource(R.drawable.toevaluate_ladel_bg);
                return view;
            }
        };
        tabLabel.setAdapter(tabLabelAdapter);
    }

    private void AdItemClick(ToEvaluateLadelAdapter adapter) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userid) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // ToEvaluateActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Both the back arrow and the submit button arrive here and are told apart by view id.
     */
    @OnClick({R.id.returnim, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnim:
                finish();
                break;
            case R.id.submit:
                clickSubmit();
                break;
        }
    }

    /**
     * 提交评价
     */
    private void clickSubmit() {
        //获取选中的标签
        Integer[] get_select = new Integer[tabLabel.getSelectedList().size()];
        // Fills the array with the positions of the selected tags, in the iteration order of the
        // set that TagFlowLayout returns.
        tabLabel.getSelectedList().toArray(get_select);
        // With no tag selected, a toast is shown and nothing is sent, and the text field is not
        // checked yet.
        if (get_select.length == 0) {
            ToastUtils.showShort("请选择标签");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < get_select.length; i++) {
            // The separator is added only once the builder holds text, so there is no leading
            // comma. For example, positions {0,2} over labels A, B, C give "A,C".
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                stringBuilder.append(",");
            }
            stringBuilder.append(listlabel.get(get_select[i]).getLabel_name());
        }
        int degree;
        // The cast truncates the rating: 2.5 becomes 2 and gives degree 0, while 3.0 and 4.5 give
        // degree 1.
        if ((int) numer >= 3) {
            degree = 1;
        } else {
            degree = 0;
        }
        String evaluate = evaluateEt.getText().toString();
        // An empty review stops submission with a toast, and this check runs only after a tag has
        // been selected.
        if (evaluate.equals("") || evaluate == null) {
            ToastUtils.showShort("请输入对他的评价");
            return;
        }
        // degree is sent as the string "0" or "1", and the labels as the comma-joined names.
        Api.getToEvaluate(id, token, orderid, degree + "", evaluate, stringBuilder.toString(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo jsonObj = JsonRequestUserCenterInfo.getJsonObj(s);
                // Only code 1 closes the screen, and the server message is shown as a toast in
                // either case.
                if (jsonObj.getCode() == 1) {
                    finish();
                }
                ToastUtils.showShort("" + jsonObj.getMsg());
            }
        });

    }
}
