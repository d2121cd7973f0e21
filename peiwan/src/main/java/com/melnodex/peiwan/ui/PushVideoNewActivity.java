/*
 * Lets the user give a title to a recorded short video and publish it. The video and cover paths
 * arrive as intent extras, and the cover thumbnail is shown and opens a player when tapped.
 * Publishing is a chain of steps: pushVideo checks the title and the clip length, then uploads the
 * cover, and that callback calls uploadVideo. Its callback then calls requestAddShortVideo, which
 * sends both returned URLs with the title and location. The uploaded URLs are kept in fields
 * between steps, so each step reads what the one before it stored.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.json.JsonRequestAddShortVideo;
import com.melnodex.peiwan.utils.Utils;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * the push video activity
 */

public class PushVideoNewActivity extends BaseActivity {

    /**
     * Intent extra keys a caller sets to the local video file path and its cover image path; both
     * are read once in initView.
     */
    public static final String VIDEO_PATH = "VIDEO_PATH";
    public static final String VIDEO_COVER_PATH = "VIDEO_COVER_PATH";

    @BindView(R.id.et_input)
    EditText mEtInput;

    @BindView(R.id.videoplayer_iv)
    ImageView videoThumbIv;

    /**
     * One uploader instance is reused, first for the cover and then for the video.
     */
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    private String videoPath;
    private String coverPath;
    /**
     * Set by the cover upload callback and read later by requestAddShortVideo; it stays null until
     * that upload succeeds.
     */
    private String uploadFileVideoCoverThumbUrl;
    /**
     * Set by the video upload callback just before requestAddShortVideo is called, which then
     * reads it.
     */
    private String uploadFileVideoUrl;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_push_video_new_layout;
    }

    @Override
    protected void initView() {
        //沉侵式透明状态栏
        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();

        videoPath = getIntent().getStringExtra(VIDEO_PATH);
        coverPath = getIntent().getStringExtra(VIDEO_COVER_PATH);

        // Opens the player screen with the local paths under the keys it reads. This listener is
        // set here, not through the click annotation on onClick.
        videoThumbIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getNowContext(), CuckooSmallVideoPlayerActivity.class);
                intent.putExtra("VIDEO_URL", videoPath);
                intent.putExtra("COVER_URL", coverPath);
                startActivity(intent);
            }
        });

        // Loads the local cover image into the thumbnail with a corner radius argument of 5.
        Utils.loadCropRadius(coverPath, videoThumbIv, 5);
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

    /**
     * Routes the three annotated views: the input row opens the soft keyboard on the title field,
     * cancel closes the screen, and publish starts pushVideo.
     */
    @Override
    @OnClick({R.id.tv_push, R.id.rl_input, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_input:
                KeyboardUtils.showSoftInput(mEtInput);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_push:
                pushVideo();
                break;
            default:
                break;
        }
    }

    private void pushVideo() {
        // An empty title stops publishing before any media work or upload starts.
        if (TextUtils.isEmpty(mEtInput.getText().toString())) {
            showToastMsg(getString(R.string.please_full_video_title));
            return;
        }
        // The player is used only to read the clip length. prepare() is synchronous, so the
        // duration is known right after it returns.
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(videoPath);
            mediaPlayer.prepare();
            // getDuration is in milliseconds and integer division truncates. A 15999 ms clip gives
            // 15 and passes a limit of 15 seconds, while a 16000 ms clip gives 16 and is rejected.
            long time = mediaPlayer.getDuration() / 1000;
            // The limit comes from the server init config as a string and is parsed to an int
            // here.
            if (time > StringUtils.toInt(ConfigModel.getInitData().getUpload_short_video_time_limit())) {
                ToastUtils.showLong(getString(R.string.max_video_length) + ConfigModel.getInitData().getUpload_short_video_time_limit() + getString(R.string.second));
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // Runs on every path, including the early returns above, so the player is freed
            // whether the check passes or not.
            mediaPlayer.release();
        }
        showLoadingDialog(getString(R.string.loading_now_upload_video));
        List<File> cropImgFiles = new ArrayList<>();
        cropImgFiles.add(new File(coverPath));
        // The cover is uploaded first, and only its success callback starts the video upload, so
        // the cover URL is already set when the final request reads it.
        cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.VIDEO_COVER_IMG_DIR, cropImgFiles, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> files) {
                // Only one file was sent, so the first URL is the cover's.
                uploadFileVideoCoverThumbUrl = files.get(0);
                uploadVideo();
            }
        });
    }

    private void uploadVideo() {
        List<File> videoFiles = new ArrayList<>();
        videoFiles.add(new File(videoPath));
        // Same pattern as the cover upload; the success callback stores the video URL and then
        // sends the publish request.
        cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.VIDEO_DIR, videoFiles, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> files) {
                uploadFileVideoUrl = files.get(0);
                requestAddShortVideo();
            }
        });
    }

    /**
     * Builds the publish request from the current title, the two uploaded URLs and the app-wide
     * location. A missing lat or lng is sent as an empty string.
     */
    private void requestAddShortVideo() {
        String shortVideoTitle = mEtInput.getText().toString();
        HashMap<String, String> location = CuckooApplication.getInstances().getLocation();
        String lng = "";
        String lat = "";
        if (location.get("lat") != null) {
            lat = location.get("lat");
        }
        if (location.get("lng") != null) {
            lng = location.get("lng");
        }
        showLoadingDialog(getString(R.string.loading_now_upload_video));
        Api.doUploadShortVideo(uId, uToken, 1, "",
                shortVideoTitle, "1111111", uploadFileVideoUrl, uploadFileVideoCoverThumbUrl,
                lat, lng, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();
                        JsonRequestAddShortVideo data = JsonRequestAddShortVideo.getJsonObj(s, JsonRequestAddShortVideo.class);
                        // Code 1 closes the screen after a success toast; any other code shows the
                        // server message and leaves the screen open.
                        if (data.getCode() == 1) {
                            showToastMsg(getString(R.string.upload_success));
                            finish();
                        } else {
                            showToastMsg(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoadingDialog();
                    }
                });
    }

    @Override
    protected Context getNowContext() {
        return PushVideoNewActivity.this;
    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }
}
