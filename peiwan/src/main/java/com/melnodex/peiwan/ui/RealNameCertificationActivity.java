/*
 * Collects a real name, phone number, ID number and photos of both sides of an ID card, validates
 * them, uploads the two photos and submits everything to the server. Tapping either card area
 * records the side in selectImgLocation and opens a single-image gallery picker. onActivityResult
 * reads that field to store the chosen image and show it in the matching view. Submit validates,
 * shows a loading dialog and calls uploadImg, whose upload callback sends the form with the two
 * returned URLs. On success it opens the result screen and closes this one.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestCetState;
import com.melnodex.peiwan.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.http.okhttp.api.Api;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 实名认证
 */

public class RealNameCertificationActivity extends BaseActivity {
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.right_id_card_iv)
    ImageView rightIdCardIv;
    @BindView(R.id.left_id_card_iv)
    ImageView leftIdCardIv;
    @BindView(R.id.real_name_et)
    EditText realNameEt;
    @BindView(R.id.real_phone_et)
    EditText realPhoneEt;
    @BindView(R.id.real_id_num_et)
    EditText realIdNumEt;

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;

    /**
     * Copied from the inputs on submit and read later inside the upload callback, so they hold the
     * values as of the last submit.
     */
    private String realNameStr, realPhoneStr, realIdNumStr;

    /**
     * Set before each picker launch and read when its result returns, which tells the code which
     * side the picked image belongs to. Any value other than 1 is treated as the back.
     */
    private int selectImgLocation = -1; // 1 ,正面 2： 反面
    /**
     * Replaced by the picker's result list on each pick; only its first item is used.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * The picked image for each side; both must be non-null for submit to go ahead.
     */
    private LocalMedia leftIdCardStr, rightIdCardStr;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_real_name_certification_layout;
    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initView() {
        //沉侵式透明状态栏
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back button's listener is this activity, so its taps reach onClick under
        // all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.realname_verfy));

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
    }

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
    protected void onUserLeaveChatRoom(String userId) {

    }

    /**
     * Handles the top bar back button as well as the three annotated views; the base class onClick
     * runs first.
     */
    @Override
    @OnClick({R.id.left_id_card_rl, R.id.right_id_card_rl, R.id.real_name_certification_submit_tv})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.left_id_card_rl:
                selectImgLocation = 1;
                selectImg();
                break;
            case R.id.right_id_card_rl:
                selectImgLocation = 2;
                selectImg();
                break;
            case R.id.real_name_certification_submit_tv:
                // Checks run in a fixed order, and the first failure shows a toast and returns:
                // name, phone present, phone format, ID number present, ID format, front photo,
                // back photo. For example, a filled name with an empty phone reports only the
                // phone, even if both photos are missing too.
                realNameStr = realNameEt.getText().toString();
                realPhoneStr = realPhoneEt.getText().toString();
                realIdNumStr = realIdNumEt.getText().toString();
                if (TextUtils.isEmpty(realNameStr)) {
                    ToastUtils.showShort(getString(R.string.relaname_cant_be_empty));
                    return;
                }
                if (TextUtils.isEmpty(realPhoneStr)) {
                    ToastUtils.showShort(getString(R.string.phone_cant_be_empty));
                    return;
                }
                if (!Utils.isMobile(realPhoneStr)) {
                    ToastUtils.showShort(getString(R.string.phone_irregular));
                    return;
                }
                if (TextUtils.isEmpty(realIdNumStr)) {
                    ToastUtils.showShort(getString(R.string.ic_cant_be_empty));
                    return;
                }
                if (!Utils.isIDCardNo(realIdNumStr)) {
                    ToastUtils.showShort(getString(R.string.id_irregular));
                    return;
                }
                if (leftIdCardStr == null) {
                    ToastUtils.showShort(getString(R.string.idcard_positive_cant_be_empty));
                    return;
                }
                if (rightIdCardStr == null) {
                    ToastUtils.showShort(getString(R.string.idcard_nagetive_cant_be_empty));
                    return;
                }
                // The dialog stays up through both the photo upload and the submit request; it is
                // hidden in that request's callbacks.
                showLoadingDialog(getString(R.string.loading_upload_data));
                uploadImg();
                break;
            default:
                break;
        }
    }

    private void uploadImg() {
        List<LocalMedia> videoFiles = new ArrayList<>();
        // Order matters: the callback reads index 0 as the left (front) image and index 1 as the
        // right (back), matching the order they are added here.
        videoFiles.add(leftIdCardStr);
        videoFiles.add(rightIdCardStr);
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.VIDEO_COVER_IMG_DIR, videoFiles, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> files) {
                Api.toUploadRealNameData(realNameStr, realPhoneStr, realIdNumStr, files.get(0), files.get(1), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();
                        JsonRequestCetState data = JSON.parseObject(s, JsonRequestCetState.class);
                        // Code 1 opens the result screen and finishes this one, so back does not
                        // return to the form. Any other code shows the server message.
                        if (data.getCode() == 1) {
                            Intent intent = new Intent(RealNameCertificationActivity.this, RealNameCertificationResultActivity.class);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoadingDialog();
                    }
                });
            }
        });
    }

    private void selectImg() {
        // Single image only. Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).maxSelectNum(1).previewVideo(false).loadImageEngine(GlideEngine.createGlideEngine()).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both stored images unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //选择照片
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectImgLocation == 1) {
                    // selectImg limits the picker to one image, so the first item is the only
                    // pick.
                    leftIdCardStr = selectList.get(0);
                    toSetImg(leftIdCardIv, selectList.get(0).getPath());
                } else {
                    rightIdCardStr = selectList.get(0);
                    toSetImg(rightIdCardIv, selectList.get(0).getPath());
                }
            }
        }
    }


    /**
     * Shows a picked local image center-cropped, with a gray placeholder while it loads and full
     * disk caching.
     */
    private void toSetImg(ImageView i, String s) {
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.color.colorGray1)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(RealNameCertificationActivity.this).load(s).apply(requestOptions).into(i);
    }

}
