/*
 * Shows the verification status of one game skill for uId and lets the user pick an avatar image
 * from the gallery. initView resolves the game from intent extras, fills gameBean and the title,
 * then starts getCertificationState. That method's callback swaps the upload panel for the status
 * panel and sets its text. onClick handles back, opening the gallery, and moving on to
 * PublishInformationActivity with gameBean; the gallery result comes back through
 * onActivityResult, which stores the first picked path and previews it with Glide. gameBean is
 * shared by initView and onClick, so initView must have set it before the next-step button is
 * tapped.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.peiwan.json.AccompanySelectDataBean;
import com.melnodex.peiwan.peiwan.json.AuthStateBean;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * @描述    真人认证界面
 */
public class AvatarCertificationActivity extends BaseActivity {

    /**
     * Views bound by AvatarCertificationActivity_ViewBinding; each id must exist in the layout or
     * binding throws.
     */
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.avatar_certification_upload_info_rl)
    LinearLayout avatarCertificationRl;
    @BindView(R.id.avatar_certification_success_rl)
    RelativeLayout successRl;
    @BindView(R.id.certification_first_top_num_tv)
    TextView firstNumTv;
    @BindView(R.id.certification_first_top_title_tv)
    TextView firstTitleTv;
    @BindView(R.id.certification_second_top_num_tv)
    TextView secondNumTv;
    @BindView(R.id.certification_second_top_title_tv)
    TextView secondTitleTv;
    @BindView(R.id.certification_third_top_num_tv)
    TextView thirdNumTv;
    @BindView(R.id.certification_third_top_title_tv)
    TextView thirdTitleTv;
    @BindView(R.id.avatar_certification_select_avatar_img_iv)
    ImageView selectAvatarIv;
    @BindView(R.id.avatar_certification_select_avatar_img_ll)
    LinearLayout selectAvatarLl;
    @BindView(R.id.avatar_certification_success_tv)
    TextView authStateTv;
    @BindView(R.id.avatar_certification_success_to_order_tv)
    TextView getOrderTv;
    /**
     * Result of the latest gallery pick; each pick replaces it rather than appending.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Game forwarded to PublishInformationActivity; initView either builds it from skill_data or
     * reads it straight from the intent, depending on is_auth.
     */
    private GameBeanX gameBean;
    /**
     * Only set when is_auth is "0"; on the other path it stays null.
     */
    private AccompanySelectDataBean skill_data;
    /**
     * Local path of the first image from the latest pick; null until a pick returns at least one
     * image.
     */
    private String selectAvatarImgPath;

    @Override
    protected void initView() {
        // Makes the status bar translucent, then puts it in light mode.
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);
        // The back button is not in @OnClick; its listener is this activity, so its clicks reach
        // onClick under all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.back_black, R.id.all_backbtn).setOnClickListener(this);
        // Steps one and two are highlighted from the start; step three only after the status query
        // returns code 1.
        selectTopNum(firstNumTv, firstTitleTv);
        selectTopNum(secondNumTv, secondTitleTv);
        // A missing is_auth extra gives null, which fails this test and takes the game branch.
        // Example: is_auth "0" with gamesId "12" builds GameBeanX(12, gamesName); a non-numeric
        // gamesId makes parseInt throw NumberFormatException.
        if ("0".equals(getIntent().getStringExtra("is_auth"))) {
            skill_data = (AccompanySelectDataBean) getIntent().getSerializableExtra("skill_data");
            gameBean = new GameBeanX(Integer.parseInt(skill_data.getGamesId()), skill_data.getGamesName());
            //查询认证状态
            getCertificationState(skill_data.getGamesId()+"");
            qmuiTopBar.setTitle(skill_data.getGamesName());
        } else {
            // On this path the game extra must be present, since getId is called on it below.
            gameBean = (GameBeanX) getIntent().getSerializableExtra("game");
            //查询认证状态
            getCertificationState(gameBean.getId() + "");
            qmuiTopBar.setTitle(gameBean.getName());
        }
    }

    /**
     * Marks a step as reached: yellow circle behind the number, white number text, dark title
     * text. Nothing resets these colours, so calling it again on the same step changes nothing.
     */
    private void selectTopNum(TextView numTv, TextView titleTv) {
        numTv.setBackgroundResource(R.drawable.yellow_circle_bac);
        numTv.setTextColor(Color.parseColor("#ffffff"));
        titleTv.setTextColor(Color.parseColor("#323232"));
    }

    @OnClick({R.id.accompany_home_top_attribute_iv, R.id.avatar_certification_select_avatar_img_rl, R.id.avatar_certification_success_to_order_tv})
    @Override
    public void onClick(View v) {
        Intent intent;
        // Ids arrive both from @OnClick and from the top-bar back button set up in initView; any
        // id without a case falls through to default.
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.avatar_certification_select_avatar_img_rl:
                // Single-image gallery pick. The request code PictureConfig.CHOOSE_REQUEST must match the case in
                // onActivityResult, or the result is dropped.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .previewVideo(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.avatar_certification_success_to_order_tv:
                // Forwards gameBean under "game", the same key initView reads on its non-auth
                // path.
                intent = new Intent(this, PublishInformationActivity.class);
                intent.putExtra("game",gameBean);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 查询认证状态
     */
    private void getCertificationState(String skillId) {
        // The result is only handled in this callback; initView returns before the panels change.
        Api.getAuthState(uId, skillId ,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body is parsed straight into AuthStateBean; code 1 is handled below, any
                // other code shows the server msg as a toast and leaves the panels as they were.
                AuthStateBean authStateBean = new Gson().fromJson(s, AuthStateBean.class);
                if (authStateBean.getCode() == 1) {
                    AuthStateBean.ListBean listBean = authStateBean.getData();
                    // A null data object still switches to the status panel below, leaving
                    // authStateTv with its layout text.
                    if (listBean != null) {
                        // Status 1 shows verify_success and the next-step button; 2 shows
                        // verify_reject and toasts refuse_info; 0 shows verify; any other value
                        // leaves the text and button as they were.
                        switch (listBean.getStatus()) {
                            case 1:
                                authStateTv.setText(getResources().getString(R.string.verify_success));
                                getOrderTv.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                authStateTv.setText(getResources().getString(R.string.verify_reject));
                                getOrderTv.setVisibility(View.GONE);
                                ToastUtils.showShort(listBean.getRefuse_info());
                                break;
                            case 0:
                                authStateTv.setText(getResources().getString(R.string.verify));
                                getOrderTv.setVisibility(View.GONE);
                                break;
                            default:
                                break;
                        }
                    }
                    // On every code 1 reply the upload panel is hidden, the status panel shown,
                    // and all three steps highlighted.
                    avatarCertificationRl.setVisibility(View.GONE);
                    successRl.setVisibility(View.VISIBLE);
                    selectTopNum(firstNumTv, firstTitleTv);
                    selectTopNum(secondNumTv, secondTitleTv);
                    selectTopNum(thirdNumTv, thirdTitleTv);
                } else {
                    ToastUtils.showShort(authStateBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Failures go only to the superclass handler; the screen keeps the upload panel.
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes are ignored, leaving the previous selection in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                    }
                    // An empty result leaves the placeholder layout visible and
                    // selectAvatarImgPath unchanged.
                    if (selectList.size() > 0) {
                        selectAvatarImgPath = selectList.get(0).getPath();
                        // Swaps the placeholder layout for the image view before loading into it.
                        selectAvatarIv.setVisibility(View.VISIBLE);
                        selectAvatarLl.setVisibility(View.GONE);
                        // Crops to fill the view, shows colorGray1 while loading, and caches both
                        // the source and the transformed image on disk.
                        RequestOptions mRequestOptions = new RequestOptions().centerCrop()
                                .placeholder(R.color.colorGray1)
                                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置缓存;
                        Glide.with(this)
                                .load(selectAvatarImgPath)
                                .apply(mRequestOptions)
                                .into(selectAvatarIv);
                    }
                    break;
            }
        }
    }

    /**
     * The binding class uses required lookups, so every bound id must be present in this layout.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_avatar_certification;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    /**
     * The remaining BaseActivity hooks are left empty; all setup happens in initView.
     */
    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String nick) {

    }
}
