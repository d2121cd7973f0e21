/*
 * Collects a new user's nickname, sex, birthday and a cropped avatar, uploads the avatar to Qiniu
 * storage, then sends all four values to the server to complete the profile. The UserModel passed
 * in the launching Intent supplies the id and token for both the upload and the profile request.
 * Every input change (text edit, sex tap, date pick, photo result) calls setBtn, which reruns
 * checkData and switches the submit button between clickable and greyed. When the server replies
 * with code 1, the returned nickname and avatar are copied into the model and LoginUtils.doLogin
 * carries the login on.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.PathUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestPerfectRegisterInfo;
import com.melnodex.peiwan.ui.common.LoginUtils;
import com.melnodex.peiwan.ui.dialog.BirthdayDialog;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.UserSexAgeView;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.UserModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PerfectRegisterInfoNewActivity extends BaseActivity implements TextWatcher {
    /**
     * Key of the Parcelable UserModel extra read in initData; without it userModel stays null and
     * submitInfo stops before uploading.
     */
    public static final String USER_LOGIN_INFO = "USER_LOGIN_INFO";
    @BindView(R.id.et_date)
    TextView et_date;
    @BindView(R.id.bg)
    View bg;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    /**
     * Date string as delivered by BirthdayDialog; null until a date is picked, and checkData
     * requires it to be non-empty.
     */
    private String birthday;

    /**
     * 0 means no sex chosen yet; the sex taps set 1 or 2, and the value is sent to the server
     * unchanged.
     */
    private int sex = 0;
    private UserModel userModel;

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    private CircleImageView mIvUserHear;
    private EditText       mEtUserNickname;

    @BindView(R.id.man_uslv)
    UserSexAgeView man_uslv;
    @BindView(R.id.woman_uslv)
    UserSexAgeView woman_uslv;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // 设置新手福利的标志
        SPUtils.getInstance("voice").put("new_welfare", 1);
        mIvUserHear = findViewById(R.id.iv_avatar);
        mEtUserNickname = findViewById(R.id.et_name);
        // The avatar view gets its listener here rather than through the binding class, and its
        // clicks reach the R.id.iv_avatar case in onClick.
        mIvUserHear.setOnClickListener(this);
        // Every edit to the nickname reaches afterTextChanged, which re-evaluates the submit
        // button.
        mEtUserNickname.addTextChangedListener(this);
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
        // Nothing is filled in yet, so submit starts disabled and both sex views start unselected.
        btn_submit.setClickable(false);
        man_uslv.setDatas(false, 1, "男");
        woman_uslv.setDatas(false, 2,  "女");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_perfect_info_new;
    }

    @Override
    protected void initData() {
        userModel = getIntent().getParcelableExtra(USER_LOGIN_INFO);
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @OnClick({R.id.btn_submit, R.id.close,
            R.id.woman_uslv, R.id.man_uslv, R.id.et_date,
    })
    public void onClick(View v) {
        // The two sex cases redraw both views so that only the tapped one shows as selected, then
        // store 1 or 2 in sex.
        switch (v.getId()) {
            case R.id.btn_submit:
                submitInfo();
                break;
            case R.id.close:
                finish();
                break;
            case R.id.man_uslv:
                man_uslv.setDatas(true,1, "男");
                woman_uslv.setDatas(false, 2, "女");
                sex = 1;
                setBtn();
                break;
            case R.id.woman_uslv:
                sex = 2;
                man_uslv.setDatas(false,1, "男");
                woman_uslv.setDatas(true, 2, "女");
                setBtn();
                break;
            case R.id.et_date:
                BirthdayDialog dilog = new BirthdayDialog(this);
                dilog.show(new BirthdayDialog.DateSelectCallBack() {
                    @Override
                    public void onSelect(String date) {
                        birthday = date;
                        // The field shows the computed age, for example 20 for a birthday twenty
                        // years back; if parsing or the age calculation throws, the raw date
                        // string is shown instead. In both branches birthday is already stored, so
                        // setBtn can enable submit.
                        try {
                            int age = (Utils.getAge(Utils.parse(birthday)));
                            et_date.setText("" + age);
                            setBtn();
                        } catch (Exception e) {
                            e.printStackTrace();
                            et_date.setText(birthday);
                            setBtn();
                        }
                    }
                });
                break;
            case R.id.iv_avatar:
                selectPhoto();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false at the first missing input: empty nickname, sex 0, no picked image, empty
     * birthday, or a picked image whose file is not on disk. The nickname word filter is checked
     * only in submitInfo.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(mEtUserNickname.getText().toString())) {
            return false;
        }
        if (sex == 0) {
            return false;
        }
        if (localMediaList == null || localMediaList.size() == 0) {
            return false;
        }
        if (TextUtils.isEmpty(birthday)) {
            return false;
        }
        // The file is checked on every call, so a picked path that no longer resolves keeps the
        // button disabled.
        if(!new File(PathUtils.getLocalMediaPath(localMediaList.get(0))).exists()){
            return false;
        }
        return true;
    }

    /**
     * Called after each input change; clickability and both colour and background track
     * checkData's result.
     */
    private void setBtn(){
        if(checkData()){
            btn_submit.setClickable(true);
            btn_submit.setBackgroundResource(R.drawable.self_perfect_info_select_bac);
            btn_submit.setTextColor(Color.parseColor("#FFFFFFFF"));
        }else{
            btn_submit.setClickable(false);
            btn_submit.setBackgroundResource(R.drawable.self_perfect_info_unselect_bac);
            btn_submit.setTextColor(Color.parseColor("#FF999999"));
        }

    }

    /**
     * Repeats the input checks with a toast for each failure before doing any network work. The
     * loading dialog is shown only once every check has passed.
     */
    private void submitInfo() {

        String userNickname = mEtUserNickname.getText().toString();

        if (TextUtils.isEmpty(userNickname)) {
            showToastMsg(getString(R.string.reg_nickname_not_empty));
            return;
        }
        // A true result lets the nickname through; false shows the sensitive-word toast and stops.
        if(Utils.dirtyWordFilter(userNickname)){
        }else {
            ToastUtils.showShort("昵称包含敏感词汇!");
            return;
        }


        if (sex == 0) {
            showToastMsg(getString(R.string.reg_plase_select_sex));
            return;
        }

        if (localMediaList == null || localMediaList.size() == 0) {
            showToastMsg(getString(R.string.reg_plase_upload_headimg));
            return;
        }


        String localMediaPath = PathUtils.getLocalMediaPath(localMediaList.get(0));
        File file = new File(localMediaPath);
        if (!file.exists()) {
            showToastMsg(getString(R.string.file_not_fount));
            return;
        }
        // Returns silently, with no dialog shown, when the Intent carried no user model.
        if (userModel == null) {
            return;
        }
        showLoadingDialog(getString(R.string.loading_upload_data));
        List<File> list = new ArrayList<>();
        list.add(file);
        // Uploads the single avatar file under LiveConstant.IMG_DIR; the callback receives the
        // stored keys, and the first key becomes the avatar sent to the profile request.
        cuckooQiniuFileUploadUtils.uploadFile(userModel.getId(), userModel.getToken(), LiveConstant.IMG_DIR, list, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> imgKeyUrl) {

                // An empty key list counts as a failed avatar upload, so the dialog is hidden and
                // a toast is shown.
                if (imgKeyUrl.size() != 0) {
                    Api.doRequestPerfectInfo(userModel.getId(), userModel.getToken(), userNickname, sex, imgKeyUrl.get(0), birthday, new StringCallback() {
                        @Override
                        public void onSuccess(String body, Call call, Response response) {
                            JsonRequestPerfectRegisterInfo request = JsonRequestPerfectRegisterInfo.getJsonObj(body, JsonRequestPerfectRegisterInfo.class);
                            // Code 1 means success: the server's nickname and avatar, plus the
                            // local sex value, are written into the model before login. On this
                            // path the dialog is hidden only once doLogin reports that it has
                            // finished.
                            if (request.getCode() == 1) {
                                userModel.setUser_nickname(request.getData().getUser_nickname());
                                userModel.setAvatar(request.getData().getAvatar());
                                userModel.setSex(sex);
                                LoginUtils.doLogin(getNowContext(), true, userModel, new LoginUtils.LoginCallback() {
                                    @Override
                                    public void onLoginFinish() {
                                        hideLoadingDialog();
                                    }
                                });
                            } else {
                                hideLoadingDialog();
                                showToastMsg(request.getMsg());
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // On a transport error the dialog is closed and a generic upload-data
                            // error toast is shown.
                            super.onError(call, response, e);
                            hideLoadingDialog();
                            showToastMsg(getString(R.string.upload_data_error));
                        }
                    });
                } else {
                    hideLoadingDialog();
                    ToastUtils.showShort("头像上传失败！");
                }
            }
        });
    }

    /**
     * Opens the gallery for a single image with a square crop, no rotation and no scaling. Request
     * code PictureConfig.CHOOSE_REQUEST must match the one checked in onActivityResult.
     */
    private void selectPhoto() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())           //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)                                  //最大图片选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(true)
                .hideBottomControls(true)
                .freeStyleCropEnabled(true)
                .rotateEnabled(false) // 裁剪页面是否可旋转
                .scaleEnabled(false) // 裁剪页是否可缩放
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Holds the picker's result; it is null until the first pick and replaced on every successful
     * result, and only element 0 is ever used.
     */
    private List<LocalMedia> localMediaList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick keeps the previous selection and preview.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 图片、视频、音频选择结果回调
                    localMediaList = PictureSelector.obtainMultipleResult(data);
                    if (localMediaList.size() > 0) {
                        // From API level 29 the preview is decoded from getAndroidQToPath; older
                        // versions decode from getPath.
                        if (Build.VERSION.SDK_INT >= 29) {
                            mIvUserHear.setImageBitmap(BitmapFactory.decodeFile(localMediaList.get(0).getAndroidQToPath()));
                        } else {
                            mIvUserHear.setImageBitmap(BitmapFactory.decodeFile(localMediaList.get(0).getPath()));

                        }

                    }
                    // Runs even when the result list is empty, so the button falls back to
                    // disabled.
                    setBtn();

                }
                break;
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PerfectRegisterInfoNewActivity.class));
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String uid) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        setBtn();
    }
}
