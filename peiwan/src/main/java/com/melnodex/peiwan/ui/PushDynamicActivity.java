/*
 * Builds and submits a user post made of text, up to nine images or a single video, an optional
 * place name and any @-mentioned users. Media picked through PictureSelector collect in
 * selectList, which the grid adapter displays, and laseType records whether the current selection
 * is images or video. On submit, media are uploaded first and the returned URLs are stored in
 * fields that toPush sends together with the text, city, mention lists and coordinates. A
 * successful response posts a refresh event and closes the screen; the location and mention
 * pickers report back through onActivityResult.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.dialog.PremissionDialog;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.PathUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FullyGridLayoutManager;
import com.melnodex.peiwan.adapter.GridImageAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.PushDynamicDialog;
import com.melnodex.peiwan.event.RefreshMessageEvent;
import com.melnodex.peiwan.helper.ImageUtil;
import com.melnodex.peiwan.json.AtUserBean;
import com.melnodex.peiwan.utils.ContactEditText;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态
 */
public class PushDynamicActivity extends BaseActivity {
    /**
     * Request code for the location picker, matched in onActivityResult.
     */
    public final static int LOCATION = 3020;
    /**
     * Request code for the friend picker, whose result becomes a mention span in the input.
     */
    public final static int AT_FRIEND = 3021;
    @BindView(R.id.et_input)
    ContactEditText mEtInput;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.push_dynamic_location_tv)
    TextView location;
    @BindView(R.id.push_dynamic_at_tv)
    TextView dynamicAtTv;
    @BindView(R.id.title)
    View title;
    /**
     * Current media selection, shared by the adapter, the picker result handler and the upload
     * step; it never mixes images and video, because changing type clears it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Picker and grid limit: 9 for images and 1 for video, switched in clickSelectVideo.
     */
    private int maxSelectNum = 9;
    private int fileType = 0;// 动态类型 0:文字 1:图片 2:视频
    private int selectType = -1;// 选择器的类型 ,图片或视频

    private String uploadVideoUrl = "";// 上传的视频url地址
    private String uploadImgUrl = "";// 上传的图片url地址
    private String uploadVideoThmbUrl = "";// 上传的视频封面url地址
    /**
     * Media type of the last picker opening, -1 until one is chosen; the upload step uses this,
     * not selectType, to choose between image and video upload.
     */
    private int laseType = -1;
    private String content;

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        city = CuckooApplication.getInstances().getLocation().get("city");
        location.setText(TextUtils.isEmpty(city) ? "所在位置" : city);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    /**
     * 选择图片
     */
    private void selectImg() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(selectType)//PictureMimeType.ofVideo()  视频  PictureMimeType.ofImage()  图片
                .maxSelectNum(maxSelectNum)
                .previewVideo(true)
                .recordVideoSecond(60)//60秒
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 显示弹窗
     */
    private void showDialog() {
        // Each choice sets selectType before clickSelectVideo, so the limit and any clearing of
        // the old selection are applied before the picker opens with that type.
        PushDynamicDialog dialog = new PushDynamicDialog(this);
        dialog.setDialogClickListener(new PushDynamicDialog.DialogClickListener() {
            @Override
            public void onVideoClickListener() {
                selectType = PictureMimeType.ofVideo();
                clickSelectVideo();
                selectImg();
            }

            @Override
            public void onPictureClickListener() {
                selectType = PictureMimeType.ofImage();
                clickSelectVideo();
                selectImg();
            }
        });
    }

    // 图片选择
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Tapping the add tile offers the image-or-video choice.
            showDialog();
        }

        @Override
        public void onDeleteClick(int position) {

        }

        @Override
        public void onDeleteClick(int position, List<LocalMedia> list) {
            // The adapter passes its list after a removal; copying it back keeps selectList in
            // step, and selectType is reset until the next choice.
            selectType = -1;
            selectList.clear();
            selectList.addAll(list);
        }
    };

    @Override
    @OnClick({R.id.tv_cancel, R.id.tv_push, R.id.rl_input, R.id.push_dynamic_at_rl, R.id.push_dynamic_location_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_push:
                clickPushDynamic();
                break;
            case R.id.rl_input:
                // Tapping anywhere in the input area raises the keyboard for the edit text.
                KeyboardUtils.showSoftInput(mEtInput);
                break;
            case R.id.push_dynamic_at_rl:
                // The picked user comes back under AT_FRIEND.
                intent = new Intent(PushDynamicActivity.this, AtFriendActivity.class);
                startActivityForResult(intent, AT_FRIEND);
                break;
            case R.id.push_dynamic_location_rl:
                // The location picker opens only after fine location permission is granted.
                checkLocationPermission();
                break;
        }
    }

    /**
     * Applies the limit for the chosen type and clears the selection when the type differs from
     * the previous one. For example, with three images selected, choosing video leaves an empty
     * list and a limit of 1, while choosing images again keeps all three.
     */
    private void clickSelectVideo() {

        if (selectType == PictureMimeType.ofVideo()) {
            maxSelectNum = 1;
        } else {
            maxSelectNum = 9;
        }
        if (laseType != selectType) {
            selectList.clear();
        }
        laseType = selectType;

        adapter.setSelectMax(maxSelectNum);
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    private void cleanSelectVideo() {
        if (selectType == PictureMimeType.ofImage()) {
            selectType = PictureMimeType.ofImage();
            maxSelectNum = 9;
        } else {
            selectType = PictureMimeType.ofVideo();
            maxSelectNum = 1;
        }
        adapter.setSelectMax(maxSelectNum);
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    /**
     * The loading dialog is shown before validation, so the empty case must hide it again; a post
     * needs text or at least one media item.
     */
    private void clickPushDynamic() {
        showLoadingDialog(getString(R.string.pushing)+"...");
        content = mEtInput.getText().toString();
        if (selectList.size() == 0 && TextUtils.isEmpty(content)) {
            hideLoadingDialog();
            ToastUtils.showLong(getString(R.string.content_un_empty)+"！");
            return;
        }
        uploadImgAndVideo();
    }

    /**
     * 上传图片和视频
     */
    private void uploadImgAndVideo() {
        // Text-only post: fileType 0, nothing is uploaded and the URL fields are sent as they
        // stand.
        if (selectList.size() == 0) {
            fileType = 0;
            toPush();
            return;
        }
        if (laseType == PictureMimeType.ofImage()) {// 上传图片
            fileType = 1;
            cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.IMG_DIR, selectList, (list) -> {
                // Joins the uploaded URLs with commas and no trailing comma: three URLs a, b, c
                // give "a,b,c".
                StringBuffer images = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    if (i == (list.size() - 1)) {
                        images.append(list.get(i));
                    } else {
                        images.append(list.get(i)).append(",");
                    }
                }
                uploadImgUrl = images.toString();
                toPush();
            });

        } else {// 上传视频和封面
            fileType = 2;
            // The video path runs in two stages: upload the video, then take a frame from the
            // local file, save it as an image and upload it as the cover. toPush runs only after
            // the cover URL arrives.
            cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.VIDEO_DIR, selectList, (list) -> {
                uploadVideoUrl = list.get(0);
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                if (Build.VERSION.SDK_INT < 14) {
                    retriever.setDataSource(PathUtils.getLocalMediaPath(selectList.get(0)));
                } else {
                    retriever.setDataSource(this,Uri.parse(PathUtils.getLocalMediaPath(selectList.get(0))));
                }
                // The time is in microseconds, so this asks for the sync frame nearest the very
                // start of the video.
                Bitmap frame = retriever.getFrameAtTime(1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // Release errors are printed and otherwise ignored, so the cover save and upload
                // still go ahead.
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                File saveFile = ImageUtil.getSaveFile(frame,
                        String.valueOf(System.currentTimeMillis()));
                List<File> files = new ArrayList<File>();
                files.add(new File(saveFile.getPath()));
                cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.VIDEO_COVER_IMG_DIR, files, (urls) -> {
                    uploadVideoThmbUrl = urls.get(0);
                    toPush();
                });
            });
        }
    }

    /**
     * 提交动态
     */
    private void toPush() {
        // Sends all three URL fields whatever the fileType. Mention names and ids come from the
        // spans in the input, and coordinates come from the application.
        Api.doRequestPushDynamic(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), fileType, content, city, uploadImgUrl, uploadVideoThmbUrl, uploadVideoUrl, getAtNickName(), getAtUid(), CuckooApplication.getInstances().getLat(), CuckooApplication.getInstances().getLng(), new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                // The loading dialog is hidden on both outcomes.
                hideLoadingDialog();
                JsonRequestBase jsonObj = JsonRequestBase.getJsonObj(body, JsonRequestBase.class);
                // Code 1 is treated as success: the dynamic list is told to refresh and the screen
                // closes. The server message is toasted in either case.
                if (StringUtils.toInt(jsonObj.getCode()) == 1) {
                    EventBus.getDefault().post(new RefreshMessageEvent("refresh_dynamic_list"));
                    finish();
                }
                ToastUtils.showLong(jsonObj.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                hideLoadingDialog();
                super.onError(call, response, e);
                ToastUtils.showLong(getString(R.string.pushing_error));
            }
        });
    }

    /**
     * Comma-joined nicknames of the mentioned users, skipping entries whose nickname is empty.
     */
    private String getAtNickName() {
        StringBuilder builder = new StringBuilder();
        List<AtUserBean> atNameList = mEtInput.getAtNameList();
        for (int i = 0; i < atNameList.size(); i++) {
            if (!TextUtils.isEmpty(atNameList.get(i).getNickName())) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(atNameList.get(i).getNickName());
            }
        }
        return builder.toString();
    }

    /**
     * Applies the same nickname test as getAtNickName, so ids line up with names by position:
     * mentions (A,1), ("",2), (B,3) give "A,B" and "1,3".
     */
    private String getAtUid() {
        StringBuilder builder = new StringBuilder();
        List<AtUserBean> atNameList = mEtInput.getAtNameList();
        for (int i = 0; i < atNameList.size(); i++) {
            if (!TextUtils.isEmpty(atNameList.get(i).getNickName())) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(atNameList.get(i).getUid());
            }
        }
        return builder.toString();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_push_dynamic;
    }

    /**
     * Place name sent with the post, set from the stored location at start or from the location
     * picker.
     */
    String city = "";
    private Intent intent;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker, location and mention results change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // Caps additions at the remaining slots: with a limit of 9, 7 already selected
                    // and 4 picked, only the first 2 are added.
                    int freeSlots = maxSelectNum - selectList.size();
                    for (int i = 0; i < result.size(); i++) {
                        if (i < freeSlots) {
                            selectList.add(result.get(i));
                        }
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
                case LOCATION:
                    // A returned place name replaces the city sent with the post; an empty one
                    // clears it and restores the prompt text.
                    if (!TextUtils.isEmpty(data.getStringExtra("addressName"))) {
                        city = data.getStringExtra("addressName");
                        location.setText(city);
                    } else {
                        city = "";
                        location.setText(getString(R.string.in_location));
                    }
                    break;
                case AT_FRIEND:
                    // The picked user becomes a span in the input, which later feeds getAtNickName
                    // and getAtUid.
                    AtUserBean serializableExtra = (AtUserBean) data.getSerializableExtra("atUserBean");
                    mEtInput.addSpan(serializableExtra);
                    break;
            }
        } else if (requestCode == 1025) {// 从权限设置页返回
            // The permission is checked again on return, and the location picker opens if it was
            // granted in settings.
            if (XXPermissions.isGranted(this,"android.permission.ACCESS_FINE_LOCATION")) {
                intent = new Intent(PushDynamicActivity.this, LoacationActivity.class);
                startActivityForResult(intent, LOCATION);
            } else {
                ToastUtils.showShort("您没有在权限设置页授予定位权限");
            }
        }

    }

    //检查定位权限
    private void checkLocationPermission() {
        // Partial grants and denials, permanent or not, all lead to the same explanation dialog.
        XXPermissions.with(this).permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    intent = new Intent(PushDynamicActivity.this, LoacationActivity.class);
                    startActivityForResult(intent, LOCATION);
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
        // Keeps repeated permission callbacks from stacking several dialogs.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = new PremissionDialog(getNowContext(),"为了获取您的所在位置，请授权我们使用定位权限");
        permissionDialog.show();
        permissionDialog.setConfimClickListener(new PremissionDialog.ConfimClickListener() {
            @Override
            public void onConfimClickListener() {
                // Opens the system permission settings; the return is handled in onActivityResult.
                XXPermissions.startPermissionActivity(PushDynamicActivity.this, permissions);
            }
        });
    }

    private PremissionDialog permissionDialog;

    @Override
    protected void onUserLeaveChatRoom(String errMsg) {

    }

    @Override
    protected void initPlayerDisplayData() {

    }
}
