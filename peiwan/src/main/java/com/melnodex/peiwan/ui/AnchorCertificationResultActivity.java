/*
 * Shows the state of a certification already submitted. initData asks for the certification info;
 * on code 1 it maps the numeric status to a title text through setTextState and shows the
 * submitted images in a three-column grid using DynamicImgAdapter. The cancel button asks for
 * confirmation and then opens AnchorCertificationActivity to apply again, while this screen stays
 * open below it. The top bar back button closes the screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.dialog.YouXinStyleTextDialog;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FullyGridLayoutManager;
import com.melnodex.peiwan.adapter.GridImageAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dynamic.adaper.DynamicImgAdapter;
import com.melnodex.peiwan.dynamic.bean.DynamicListModel;
import com.melnodex.peiwan.dynamic.bean.ImageListBean;
import com.melnodex.peiwan.json.JsonRequestAnchorInfoBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 查看认证审核结果界面
 */
public class AnchorCertificationResultActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.anchor_cer_card_rv)
    RecyclerView cardUploadRv;
    @BindView(R.id.real_name_cer_state_title_tv)
    TextView realNameTitleTv;
    private GridImageAdapter adapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.anchor_certification_result_layout;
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
        // The translucent status bar with the light flag gives dark status icons over the page.
        QMUIStatusBarHelper.translucent(this);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back button's id all_backbtn routes its clicks to the all_backbtn case in onClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.anchor_verfy));

        //图片空间
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        // A placeholder layout manager; the success callback in initData replaces it with a plain
        // three-column GridLayoutManager.
        cardUploadRv.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        // The response is parsed with Gson here, where the submit screen uses fastjson.
        Api.getAnchorCerInfo(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                JsonRequestAnchorInfoBean jsonAnchorInfoBean = gson.fromJson(s, JsonRequestAnchorInfoBean.class);
                if (jsonAnchorInfoBean.getCode() == 1) {
                    JsonRequestAnchorInfoBean.DataBean dataBean = jsonAnchorInfoBean.getData();
                    // The status number is turned into a string so setTextState can switch on it:
                    // status 2 becomes "2" and shows the failed text.
                    setTextState(realNameTitleTv, dataBean.getStatus() + "");
                    List<ImageListBean> imgList = dataBean.getImg_list();
                    // The images are wrapped in a DynamicListModel because DynamicImgAdapter takes
                    // a model, not a list.
                    DynamicListModel model = new DynamicListModel();
                    model.setImg_list(imgList);
                    cardUploadRv.setLayoutManager(new GridLayoutManager(getNowContext(), 3));
                    DynamicImgAdapter adapter = new DynamicImgAdapter(getNowContext(), model);
                    cardUploadRv.setAdapter(adapter);
                } else {
                    // On a non-1 code only the server message is shown; the title and the grid
                    // keep their layout defaults.
                    ToastUtils.showShort(jsonAnchorInfoBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @OnClick(R.id.anchor_certification_cancel_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.anchor_certification_cancel_tv:
                YouXinStyleTextDialog dialog = new YouXinStyleTextDialog(this);
                // The content line gets a question mark appended; the two labels are the cancel
                // and confirm buttons.
                dialog.setContent(getString(R.string.comfim_restar_verfy)+ "?", getResources().getString(R.string.repulse_call), getResources().getString(R.string.determine));
                dialog.show();
                dialog.setSelectItemListener(new YouXinStyleTextDialog.SelectItemListener() {
                    @Override
                    public void onConfimClickListener() {
                        // Opens a new submit screen without finishing this one, so going back from
                        // it returns here.
                        Intent intent =new Intent(AnchorCertificationResultActivity.this,AnchorCertificationActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancleClickListener() {

                    }
                });
                break;
        }
    }

    /**
     * 申请状态 0 = 审核中，1 = 通过，2 = 未通过，4 = 未认证
     */
    public void setTextState(TextView textView, String s) {
        // Any value other than "0", "1", "2" or "4", such as "3", leaves the text as it was.
        switch (s) {
            case "0":
                textView.setText(getString(R.string.realname_verfy_under_review));
                break;
            case "1":
                textView.setText(getString(R.string.congratulations_auth_success));
                break;
            case "2":
                textView.setText(getString(R.string.realname_verfy_under_faild));
                break;
            case "4":
                textView.setText(getString(R.string.un_verfy));
                break;

        }
    }

    @Override
    protected void initPlayerDisplayData() {


    }
}
