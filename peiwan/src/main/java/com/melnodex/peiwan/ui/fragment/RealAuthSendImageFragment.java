/*
 * Submits an ID card front photo and back photo together with the name and ID passed in the
 * activity intent. Each photo is picked one at a time from the gallery and kept only if the file
 * is at most 6 MiB. On submit, both local files must exist; the fragment then fetches an upload
 * token and starts both uploads at once with the Qiniu UploadManager. The success count and the
 * two URL fields are shared by the two upload callbacks, and submission runs only when the count
 * reaches 2. If the server accepts, the main activity is started on a cleared task.
 */
package com.melnodex.peiwan.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.bean.JsonRequest;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.JsonDoRequestGetOssInfo;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.ui.MainActivityNewActivity;
import com.melnodex.peiwan.utils.FileUtil;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.SaveData;
import com.http.okhttp.interfaces.JsonCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 身份证认证
 */
public class RealAuthSendImageFragment extends BaseFragment {
    /**
     * 1 selects the front slot. onActivityResult treats any other value as the back slot, so the
     * value must be set before the gallery opens.
     */
    private int selectCardNum = 1;//选择哪一个身份证照片

    /**
     * These paths are assigned only after a picked file passes the size check in isCanshow.
     */
    private String idCardIdImgFile1;//身份证正面照片地址
    private String idCardIdImgFile2;//身份证背面照片地址

    /**
     * Each URL is built as the upload domain plus "/" plus the object key once that upload
     * succeeds.
     */
    private String uploadFileIdCardImgUrl1;//身份证正面照片 图片上传完成后的网络地址
    private String uploadFileIdCardImgUrl2;//身份证背面照片 图片上传完成后的网络地址

    /**
     * Goes up once per successful upload. Submission fires when it reaches 2.
     */
    private int uploadIdCardImgSuccessCount = 0;//上传图片的链接数量

    @BindView(R.id.iv_id_card_1)
    ImageView iv_id_card_1;

    @BindView(R.id.iv_id_card_2)
    ImageView iv_id_card_2;

    /**
     * Read from the intent in initView and passed unchanged to sendAuth.
     */
    private String name;
    private String id;

    @Override
    protected int getRes() {
        return R.layout.real_auth_send_image_fragment;
    }

    @Override
    protected void initView(View v) {
        Intent intent = getActivity().getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("id");
    }

    @Override
    protected void initDate(View v) {

    }

    @Override
    protected void initSet(View v) {

    }

    @Override
    protected void initDisplayData(View v) {

    }


    @OnClick({R.id.go_auth, R.id.rl_add_id_card_1, R.id.rl_add_id_card_2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_auth:
                // This checks that a path was chosen and that the file still exists at submit
                // time, not only when it was picked.
                if (idCardIdImgFile1 == null || !(new File(idCardIdImgFile1)).exists()) {
                    showToastMsg(getActivity(), getString(R.string.edit_auth_tips_id_card_1));
                    return;
                }
                if (idCardIdImgFile2 == null || !(new File(idCardIdImgFile2)).exists()) {
                    showToastMsg(getActivity(), getString(R.string.edit_auth_tips_id_card_2));
                    return;
                }

                getUploadOssSign();
                break;
            case R.id.rl_add_id_card_1:
                // The slot is recorded before opening the picker because the result arrives later
                // in onActivityResult.
                selectCardNum = 1;
                clickSelectIdCardImg();
                break;
            case R.id.rl_add_id_card_2:
                selectCardNum = 2;
                clickSelectIdCardImg();
                break;
            default:
                break;
        }

    }

    /**
     * Picks a single gallery image. Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
     */
    private void clickSelectIdCardImg() {
        // Only one image may be chosen, so the result handler uses just the first entry.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    private void getUploadOssSign() {
        // The dialog is hidden on a non-1 code, on a network error, on any failed upload, or when
        // both uploads have succeeded.
        showLoadingDialog(getString(R.string.loading_upload_info));
        Api.doRequestGetOSSInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonDoRequestGetOssInfo json = (JsonDoRequestGetOssInfo) JsonRequestBase.getJsonObj(s, JsonDoRequestGetOssInfo.class);
                if (StringUtils.toInt(json.getCode()) == 1) {
                    // The counter and URLs are reset before each attempt. Without this, one
                    // success left from an earlier attempt would start the count at 1, and a
                    // single new success would trigger submission with an old URL.
                    uploadIdCardImgSuccessCount = 0;
                    uploadFileIdCardImgUrl1 = null;
                    uploadFileIdCardImgUrl2 = null;
                    // Both uploads start without waiting for each other, so their callbacks can
                    // finish in either order.
                    uploadIdCardImg(json, new File(idCardIdImgFile1), true);
                    uploadIdCardImg(json, new File(idCardIdImgFile2), false);
                } else {
                    hideLoadingDialog();
                    showToastMsg(getActivity(), json.getMsg());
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
     * 上传图片
     */
    private void uploadIdCardImg(final JsonDoRequestGetOssInfo data, File file, final boolean front) {
        // The key is AUTH_IMG_DIR, the current millis, "_" and the file name. For example, millis
        // 123 and file "a.jpg" give AUTH_IMG_DIR + "123_a.jpg".
        final String key = LiveConstant.AUTH_IMG_DIR + System.currentTimeMillis() + "_" + file.getName();

        String token = data.getToken();

        UploadManager uploadManager = new UploadManager();
        uploadManager.put(file, key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String s, ResponseInfo info, JSONObject res) {
                        // A failed upload returns before counting, so the count cannot reach 2 in
                        // this attempt. The other upload may still finish, but it cannot trigger
                        // submission.
                        if (!info.isOK()) {
                            hideLoadingDialog();
                            showToastMsg(getActivity(), info.error);
                            return;
                        }
                        // The URL for this side is stored before the count is checked, so both
                        // URLs are set when sendAuth runs.
                        uploadIdCardImgSuccessCount++;
                        if (front) {
                            uploadFileIdCardImgUrl1 = data.getDomain() + "/" + key;
                        } else {
                            uploadFileIdCardImgUrl2 = data.getDomain() + "/" + key;
                        }
                        // Exactly two successful callbacks are needed, one per side. Example: the
                        // front succeeds (count 1), then the back succeeds (count 2), which
                        // submits.
                        if (uploadIdCardImgSuccessCount == 2) {
                            hideLoadingDialog();
                            sendAuth();//所有图片上传完成提交上去
                        }


                    }
                }, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty result leaves any earlier selection and preview unchanged.
            if (selectList.size() > 0) {
                // The bitmap is decoded before the size check, even when the file is then
                // rejected.
                Bitmap bitmap = BitmapFactory.decodeFile(selectList.get(0).getPath());

                if (selectCardNum == 1) {
                    if (isCanshow(selectList.get(0).getPath())) {
                        idCardIdImgFile1 = selectList.get(0).getPath();
                        iv_id_card_1.setImageBitmap(bitmap);
                        iv_id_card_1.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(getString(R.string.file_is_to_big));
                    }
                } else {
                    if (isCanshow(selectList.get(0).getPath())) {
                        idCardIdImgFile2 = selectList.get(0).getPath();
                        iv_id_card_2.setImageBitmap(bitmap);
                        iv_id_card_2.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(getString(R.string.file_is_to_big));
                    }

                }
            }
        }
    }

    /**
     * The limit is 6 * 1024 * 1024 = 6291456 bytes, inclusive. A file of exactly 6291456 bytes
     * passes, and 6291457 bytes fails.
     */
    private boolean isCanshow(String path) {
        long length = FileUtil.getFileSize(path);
        boolean result = false;
        if (length <= 6 * 1024 * 1024) {
            result = true;
        }
        return result;
    }

    private void sendAuth() {
        // It sends the intent's name and ID together with the two uploaded URLs set by the upload
        // callbacks.
        Api.sendAuthInfo(name, id, uploadFileIdCardImgUrl1, uploadFileIdCardImgUrl2, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest jsonRequest = JsonRequest.getJsonObj(s);
                if (jsonRequest.getCode() == 1) {
                    showToastMsg(getContext(), jsonRequest.getMsg());
                    Intent intent = new Intent(getContext(), MainActivityNewActivity.class);
                    // NEW_TASK together with CLEAR_TASK clears the existing back stack, so the
                    // main activity becomes the task's only activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    getContext().startActivity(intent);
                    ((Activity) getContext()).finish();
                } else {
                    // On failure, the server message is shown and the screen stays open. The
                    // uploaded URLs are kept until the next submit resets them.
                    showToastMsg(getContext(), jsonRequest.getMsg());
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "身份证验证";
    }
}
