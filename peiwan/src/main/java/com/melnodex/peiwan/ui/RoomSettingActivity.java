/*
 * Shows a room settings screen that either creates a new voice room or edits an existing one,
 * chosen by the "model" intent extra. In create mode it loads the theme list at once. In other
 * modes it first fetches the room's current info, fills the form and lock state, then loads themes
 * so the saved theme can be preselected. Form values, the chosen theme id, the lock flag, the
 * background id and the thumbnail live in fields shared by the click handlers, the activity-result
 * handler and the network callbacks. Creating or saving checks those fields, uploads a newly
 * picked thumbnail if there is one, then sends the request and finishes when the response code is
 * 1.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.GlideUtils;
import com.ixnenor.common.utils.PathUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.RoomSettingThemeAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.RoomSettingThemeBean;
import com.melnodex.peiwan.modle.LiveRoomInfoBean;
import com.melnodex.peiwan.ui.live.OtherActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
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

public class RoomSettingActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.room_setting_room_name_et)
    EditText roomSettingRoomNameEt;
    @BindView(R.id.room_setting_room_tip_et)
    EditText roomSettingRoomTipEt;
    @BindView(R.id.room_setting_theme_rv)
    RecyclerView roomSettingThemeRv;
    @BindView(R.id.room_setting_lock_iv)
    ImageView roomSettingLockIv;
    @BindView(R.id.room_setting_pwd_et)
    EditText roomSettingPwdEt;
    @BindView(R.id.room_setting_creat_room_ll)
    TextView roomSettingCreatTv;
    @BindView(R.id.room_setting_clock_ll)
    LinearLayout roomSettingClockLl;
    @BindView(R.id.room_setting_admin_ll)
    LinearLayout roomSettingAdminLl;
    @BindView(R.id.room_setting_room_info_ll)
    LinearLayout roomSettingInfoLl;
    @BindView(R.id.room_setting_background_tv)
    TextView roomSettingBacIdTv;

    /**
     * Set from the "model" extra. "creat" selects create mode and "edit" adds the save button. Any
     * other value still takes the non-create branch of initView, but without a save button.
     */
    private String model;
    /**
     * These three are filled only outside create mode. userId keys the room-info request and the
     * revenue page URL, roomId and groupId go to the admin screen, and roomId also goes to the
     * update request.
     */
    private String roomId;
    private String userId;
    private String groupId;

    /**
     * Backing list shared with the theme adapter. getThemeData clears and refills it in place, so
     * the adapter keeps the same reference, and each item's select flag drives the highlighted
     * cell.
     */
    private List<RoomSettingThemeBean.DataBean> themeList = new ArrayList<>();
    private RoomSettingThemeAdapter roomSettingThemeAdapter;
    /**
     * Id of the theme chosen by a tap or taken from the loaded room. -1 means none, which blocks
     * both create and save.
     */
    private int themeId = -1;
    private String roomNameStr;
    private String roomTipStr;
    /**
     * Read from the password field when the lock is toggled and on save. Only the update request
     * sends it.
     */
    private String roomPwdStr = "";
    /**
     * Lock flag where 1 means locked and -1 unlocked. It picks the checkbox icon in
     * editLockIvState and is sent unchanged by the update request.
     */
    private int isLock = -1;
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Images returned by the picker. A non-empty list means a new thumbnail must be uploaded
     * before create or save, and any non-null list passes the thumbnail check.
     */
    private List<LocalMedia> selectList;

    private String roomBacId = "";   //背景图片ID

    //定义房间背景图片库请求码
    public static final int ROOM_BACKGROUND = 1235;

    private Intent intent;

    /**
     * Stored thumbnail name or URL. It is loaded from the room info in edit mode, or replaced by
     * the uploaded file name.
     */
    private String roomThumbUrl;
    @BindView(R.id.room_icon_iv)
    ImageView roomIconIv;
    /**
     * Theme id taken from the loaded room. 0 means there is nothing to preselect, so getThemeData
     * only redraws the grid.
     */
    private int selectThemeId = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_room_setting;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);        // 沉浸式状态栏
        StatusBarUtil.setLightMode(this);             // 状态栏黑色字体
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
        model = getIntent().getStringExtra("model");
        // Create mode hides the lock, admin and info rows and shows the create button. Themes load
        // immediately because there is no saved theme to preselect.
        if ("creat".equals(model)) {
            roomSettingClockLl.setVisibility(View.GONE);
            roomSettingAdminLl.setVisibility(View.GONE);
            roomSettingInfoLl.setVisibility(View.GONE);
            roomSettingCreatTv.setVisibility(View.VISIBLE);
            getThemeData();
        } else {
            roomSettingClockLl.setVisibility(View.VISIBLE);
            roomSettingCreatTv.setVisibility(View.GONE);
            boolean isAdmin = getIntent().getBooleanExtra("is_admin", false);
            // The admin and info rows are made visible here only when is_admin is false. Otherwise
            // this branch leaves their visibility untouched.
            if (!isAdmin) {
                roomSettingInfoLl.setVisibility(View.VISIBLE);
                roomSettingAdminLl.setVisibility(View.VISIBLE);
            }
            roomId = getIntent().getStringExtra("roomid");
            userId = getIntent().getStringExtra("userid");
            groupId = getIntent().getStringExtra("groupid");
            // Theme loading is chained inside this request's success callback, so selectThemeId is
            // known before the theme list arrives.
            getLiveRoomInfo(userId);
        }
        // The back button and the save button added below are wired to this activity's onClick,
        // where they reach the all_backbtn and right_btn cases.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.room_setting));
        if ("edit".equals(model)) {
            Button button = qmuiTopBar.addRightTextButton(getString(R.string.save), R.id.right_btn);
            button.setOnClickListener(this);
            button.setTextColor(Color.parseColor("#333333"));
        }

        initThemeRv();
    }

    private void initThemeRv() {
        // Four theme cells per row.
        roomSettingThemeRv.setLayoutManager(new GridLayoutManager(getNowContext(), 4));
        roomSettingThemeAdapter = new RoomSettingThemeAdapter(getNowContext(), themeList);
        roomSettingThemeRv.setAdapter(roomSettingThemeAdapter);
        roomSettingThemeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: the tapped row is marked selected and becomes themeId, every
                // other row is cleared, and then the whole grid redraws.
                for (int i = 0; i < themeList.size(); i++) {
                    if (i == position) {
                        themeId = themeList.get(i).getId();
                        themeList.get(i).setSelect(true);
                    } else {
                        themeList.get(i).setSelect(false);
                    }
                }
                roomSettingThemeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getLiveRoomInfo(String userId) {
        Api.getLiveRoomInfo(userId, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LiveRoomInfoBean roomInfoBean = JSON.parseObject(s, LiveRoomInfoBean.class);
                // A code of 1 means success. Any other code shows the server message and closes
                // the screen, and a network error does the same with a fixed message.
                if (roomInfoBean.getCode() == 1) {
                    roomSettingRoomNameEt.setText(roomInfoBean.getVoice().getTitle());
                    roomSettingRoomTipEt.setText(roomInfoBean.getVoice().getAnnouncement());
                    GlideUtils.loadImgToView(roomInfoBean.getVoice().getVoice_avatar(), roomIconIv);
                    selectThemeId = roomInfoBean.getVoice().getVoice_type();
                    // voice_bg is turned into text by concatenation so it fits the String field
                    // that the emptiness checks and the save request use.
                    roomBacId = roomInfoBean.getVoice().getVoice_bg() + "";
                    roomThumbUrl = roomInfoBean.getVoice().getVoice_avatar();
                    String voiceStatus = roomInfoBean.getVoice().getVoice_status();  //房间锁状态，"1"为已上锁
                    String voicePassword = roomInfoBean.getVoice().getVoice_psd(); //房间密码
                    // Only status "1" counts as locked, and then the saved password is put back in
                    // the field. Any other status turns the lock off and leaves the field
                    // unchanged.
                    if ("1".equals(voiceStatus)) {
                        isLock = 1;
                        roomSettingPwdEt.setText(voicePassword);
                    } else {
                        isLock = -1;
                    }
                    editLockIvState();
                    getThemeData();
                } else {
                    ToastUtils.showShort(roomInfoBean.getMsg());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort(getString(R.string.load_room_error));
                finish();
            }
        });

    }

    /**
     * Marks the row whose id equals the given id and stores that id in themeId. If no row matches,
     * every row is cleared and themeId keeps its previous value, e.g. -1, so save stays blocked.
     */
    private void setThemeSelect(int themeId) {
        for (int i = 0; i < themeList.size(); i++) {
            if (themeList.get(i).getId() == themeId) {
                this.themeId = themeList.get(i).getId();
                themeList.get(i).setSelect(true);
            } else {
                themeList.get(i).setSelect(false);
            }
        }
        roomSettingThemeAdapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.room_setting_creat_room_ll, R.id.room_setting_lock_iv, R.id.room_icon_info_rl,
            R.id.room_setting_admin_ll, R.id.room_setting_room_info_ll, R.id.room_setting_background_ll})
    public void onClick(View view) {
        // super.onClick runs first, so BaseActivity sees every click before this switch.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.right_btn:
                editRoomInfo();
                break;
            case R.id.room_setting_creat_room_ll:  //创建房间，申请录音权限
                toCheckVoicePermission();
                break;
            case R.id.room_setting_lock_iv:
                // Turning the lock on needs a non-empty password: an empty field keeps isLock at
                // -1 and shows a toast, while "abc" sets it to 1. Turning it off always clears the
                // field and sets -1. Password length is checked only on save.
                roomPwdStr = roomSettingPwdEt.getText().toString().trim();
                if (isLock == -1) {   //未开启房间锁，且房间密码为空，弹出吐司提示
                    if (TextUtils.isEmpty(roomPwdStr)) {
                        ToastUtils.showShort(getString(R.string.create_room_password_verity));
                        return;
                    } else {
                        isLock = 1;
                    }
                } else {
                    roomSettingPwdEt.setText("");
                    isLock = -1;
                }
                editLockIvState();
                break;
            case R.id.room_icon_info_rl:   //修改房间缩略图
                // Single-image pick whose result returns to onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .selectionMode(PictureConfig.SINGLE)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.room_setting_room_info_ll:
                // The revenue page URL is the configured base with "?id=" and userId appended.
                // This row is only made visible outside create mode.
                WebViewActivity.openH5Activity(getNowContext(), true, getString(R.string.room_info), ConfigModel.getInitData().getApp_h5().getVoice_revenue_url() + "?id=" + userId);
                break;
            case R.id.room_setting_admin_ll:   //房間管理跳转
                OtherActivity.startAdminSet(getNowContext(), OtherActivity.Type.ADMIN_SET, roomId, userId, groupId);
                break;
            case R.id.room_setting_background_ll:  //房间背景设置
                // The chosen background id comes back through onActivityResult under
                // ROOM_BACKGROUND.
                intent = new Intent(this, RoomBackgroundActivity.class);
                startActivityForResult(intent, ROOM_BACKGROUND);
                break;
        }
    }

    /**
     * Reached only after the microphone permission is fully granted, and it does nothing unless
     * the model is "creat".
     */
    private void toCreatRoom() {
        roomNameStr = roomSettingRoomNameEt.getText().toString().trim();
        roomTipStr = roomSettingRoomTipEt.getText().toString().trim();
        if ("creat".equals(model)) {
            if (TextUtils.isEmpty(roomNameStr)) {
                ToastUtils.showShort(getString(R.string.create_room_name_verity));
                return;
            }
            if (TextUtils.isEmpty(roomTipStr)) {
                ToastUtils.showShort(getString(R.string.create_room_note_verity));
                return;
            }
            if (themeId == -1) {
                ToastUtils.showShort(getString(R.string.create_room_theme_verity));
                return;
            }
            // The thumbnail check passes if a stored thumbnail exists or the picker has returned
            // any list at all.
            if (TextUtils.isEmpty(roomThumbUrl) && selectList == null) {   //房间头像不能空
                ToastUtils.showShort(getString(R.string.create_room_thumb_verity));
                return;
            }
            if (TextUtils.isEmpty(roomBacId)) {   //房间背景不能空
                ToastUtils.showShort(getString(R.string.create_room_background_verity));
                return;
            }
            // This dialog is hidden only inside creatRoom's callbacks, after the optional upload.
            showLoadingDialog("正在创建房间");
            if (selectList != null && selectList.size() > 0) {   //有头像需要上传
                uploadImg(this::creatRoom);
            } else {
                creatRoom();
            }
        }
    }

    /**
     * The icon mirrors isLock: -1 shows the off checkbox and any other value shows the on
     * checkbox.
     */
    private void editLockIvState() {
        roomSettingLockIv.setImageResource(isLock == -1 ? R.mipmap.checkbox_off_icon : R.mipmap.checkbox_on_icon);
    }

    /**
     * Only the first uploaded file name is used as the room thumbnail; then runs. The loading
     * dialog shown before this is hidden in the callbacks of the request that then sends.
     */
    private void uploadImg(Runnable then) {
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.IMG_DIR, selectList, (fileNameList) -> {
            // creatRoom and the update runnable read roomThumbUrl from this field, which is why
            // they run only after it is set here.
            roomThumbUrl = fileNameList.get(0);
            then.run();
        });
    }

    private void creatRoom() {
        // Sends the values gathered by toCreatRoom. The lock flag and password are not part of
        // this request.
        Api.creatLiveSetting(roomNameStr, roomTipStr, roomThumbUrl, themeId, roomBacId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase jsonObj = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (jsonObj.getCode() == 1) {
                    Intent data = new Intent();
                    // RESULT_OK tells the starting activity that a room was created. The intent
                    // carries no extras.
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.showShort(jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * The checks run in a fixed order and only the first failure is shown. For example, a locked
     * room with password "12345" fails the six-character check, while "123456" passes and the
     * request is sent.
     */
    private void editRoomInfo() {
        roomNameStr = roomSettingRoomNameEt.getText().toString().trim();
        roomTipStr = roomSettingRoomTipEt.getText().toString().trim();
        roomPwdStr = roomSettingPwdEt.getText().toString().trim();
        if (TextUtils.isEmpty(roomNameStr)) {
            ToastUtils.showShort(getString(R.string.create_room_name_verity));
        } else if (TextUtils.isEmpty(roomTipStr)) {
            ToastUtils.showShort(getString(R.string.create_room_note_verity));
        } else if (themeId == -1) {
            ToastUtils.showShort(getString(R.string.create_room_theme_verity));
        } else if (TextUtils.isEmpty(roomThumbUrl) && selectList == null) {   //房间头像不能空
            ToastUtils.showShort(getString(R.string.create_room_thumb_verity));
        } else if (TextUtils.isEmpty(roomBacId)) {   //房间背景不能空
            ToastUtils.showShort(getString(R.string.create_room_background_verity));
        } else if (isLock == 1 && TextUtils.isEmpty(roomPwdStr)) {
            ToastUtils.showShort(getString(R.string.create_room_password_verity));
        } else if (isLock == 1 && roomPwdStr.length() != 6) {
            ToastUtils.showShort(getString(R.string.create_room_password_count_verity));
        } else {
            showLoadingDialog("正在保存房间信息");
            // Wrapped in a Runnable so the same request can run right away or after the thumbnail
            // upload finishes.
            Runnable updateSetting = () -> {
            Log.e("updateVoiceSetting", roomNameStr + "=" + roomTipStr + "=" + roomThumbUrl + "=" + themeId + "=" + roomBacId + "=" + isLock);
            Api.updateVoiceSetting(roomId, roomNameStr, roomTipStr, roomThumbUrl, themeId, roomBacId, isLock, roomPwdStr, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    hideLoadingDialog();
                    JsonRequestBase jsonObj = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    if (jsonObj.getCode() == 1) {
                        // Unlike creation, a successful save finishes without setting a result.
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObj.getMsg());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    hideLoadingDialog();
                }
            });
            };
            if (selectList != null && selectList.size() > 0) {   //有新头像需要先上传
                uploadImg(updateSetting);
            } else {
                updateSetting.run();
            }

        }
    }

    /**
     * Replaces the theme list with the server's data. With a theme id to preselect it marks that
     * row, otherwise it only redraws.
     */
    private void getThemeData() {
        Api.getThemeData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                RoomSettingThemeBean themeBean = gson.fromJson(s, RoomSettingThemeBean.class);
                if (themeBean.getCode() == 1) {
                    List<RoomSettingThemeBean.DataBean> data = themeBean.getData();
                    themeList.clear();
                    themeList.addAll(data);
                    if (selectThemeId == 0) {
                        roomSettingThemeAdapter.notifyDataSetChanged();
                    } else {
                        setThemeSelect(selectThemeId);
                    }
                } else {
                    ToastUtils.showShort(themeBean.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed theme load leaves the list as it was and shows no message.
                super.onError(call, response, e);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exceptions here, such as a null data intent on the background result, are caught and
        // only printed.
        try {
            if (resultCode == RESULT_OK) {
                // PictureConfig.CHOOSE_REQUEST is the request code given to PictureSelector when picking the room
                // thumbnail.
                if (requestCode == PictureConfig.CHOOSE_REQUEST) { //头像
                    // A new pick replaces any previous list. The first item is previewed from its
                    // local path, and the upload waits until create or save.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        GlideUtils.loadImgToView(PathUtils.getLocalMediaPath(selectList.get(0)), roomIconIv);
                    }
                } else if (requestCode == ROOM_BACKGROUND) {     //背景

                    // The id is read from the "bacground" extra, shown in the text view and kept
                    // in roomBacId for the request.
                    roomBacId = data.getStringExtra("bacground");
                    roomSettingBacIdTv.setText(roomBacId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: this screen takes no action when the user leaves a chat room.
     */
    @Override
    protected void onUserLeaveChatRoom(String roomId) {

    }

    /**
     * Empty: all setup happens in initView.
     */
    @Override
    protected void initData() {

    }



    /**
     * Empty: no extra setup step is used here.
     */
    @Override
    protected void initSet() {

    }

    /**
     * Kept so that showNoPermissionDialog can skip opening a second dialog while one is still
     * showing.
     */
    private PremissionDialog voicePremissionDialog;

    public void toCheckVoicePermission() {

        // Only RECORD_AUDIO is requested. Creation goes ahead only when every requested permission
        // is granted, and partial grants or denials, permanent or not, all show the same dialog.
        XXPermissions.with(this).permission("android.permission.RECORD_AUDIO").request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    toCreatRoom();
                } else {
                    showNoPermissionDialog(permissions);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (never) {
                    showNoPermissionDialog(permissions);
                } else {
                    showNoPermissionDialog(permissions);
                }
            }
        });
    }

    private void showNoPermissionDialog(List<String> permissions) {
        if (voicePremissionDialog != null && voicePremissionDialog.isShowing()) {
            return;
        }
        // A new dialog is built each time the previous one is gone or hidden. Confirming opens the
        // system permission settings for the listed permissions.
        voicePremissionDialog = new PremissionDialog(getNowContext(), "语音聊天需要麦克风，请授权我们使用麦克风权限");
        voicePremissionDialog.show();
        voicePremissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                XXPermissions.startPermissionActivity(RoomSettingActivity.this, permissions);
            }
        });

    }

    /**
     * Empty: nothing is set up for player display on this screen.
     */
    @Override
    protected void initPlayerDisplayData() {

    }
}
