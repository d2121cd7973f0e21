/*
 * Runs the anchor certification form: the user picks a category from a bottom dialog and up to
 * nine gallery images, then submits both. initData loads the category list into anchorList, which
 * the dialog shows, and onSelectItemListener stores the chosen id in type_id. Picked images arrive
 * in onActivityResult and go into selectList, the same list the grid adapter draws. Submit checks
 * both inputs, then uploads the images through the Qiniu helper, joins the returned URLs and posts
 * them with type_id. The loading dialog is hidden only in the submit request's callbacks, and a
 * response code of 1 closes the screen.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FullyGridLayoutManager;
import com.melnodex.peiwan.adapter.GridImageAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.AnchorCertificationClassDialog;
import com.melnodex.peiwan.json.JsonRequestAnchorSign;
import com.melnodex.peiwan.json.JsonRequestCetState;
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
 * 主播认证
 */
public class AnchorCertificationActivity extends BaseActivity implements AnchorCertificationClassDialog.SelectItemListener {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    @BindView(R.id.anchor_cer_card_rv)
    RecyclerView cardUploadRv;
    @BindView(R.id.real_name_certification_tv)
    TextView anchorSignTv ;

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    private GridImageAdapter adapter;
    /**
     * Same list instance handed to the adapter in initView, so items added in onActivityResult
     * show up after notifyDataSetChanged without re-creating the adapter.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds the category list once initData's request returns code 1; the dialog receives whatever
     * it holds at the moment of the click.
     */
    private List<JsonRequestAnchorSign.AnchorSignBean> anchorList;
    /**
     * One cap shared by the picker, the adapter's add slot and the trimming in onActivityResult.
     */
    private int maxSelectNum=9;

    /**
     * Set only in onSelectItemListener; submit refuses to start while it is empty.
     */
    private String type_id ;

    @Override
    protected int getLayoutRes() {
        return R.layout.anchor_certification_layout;
    }

    @Override
    protected void onUserLeaveChatRoom(String result) {

    }

    @Override
    protected Context getNowContext() {
        return null;
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        // A translucent status bar plus the light-status-bar flag lets the page draw under the bar
        // with dark icons.
        QMUIStatusBarHelper.translucent(this);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The back button gets id all_backbtn and this activity as listener, so its clicks reach
        // the all_backbtn case in onClick.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.anchor_verfy));

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();

        //图片空间
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        cardUploadRv.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        cardUploadRv.setAdapter(adapter);
    }

    @OnClick({R.id.real_name_certification_rl, R.id.anchor_certification_submit_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // all_backbtn clicks come from the top bar listener; the other two ids come through the
        // @OnClick binding.
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.real_name_certification_rl:
                // Builds a new dialog on each tap; the listener is set after showBottom, and the
                // chosen item comes back through onSelectItemListener.
                AnchorCertificationClassDialog anchorCertificationClassDialog = new AnchorCertificationClassDialog(AnchorCertificationActivity.this,anchorList);
                anchorCertificationClassDialog.showBottom();
                anchorCertificationClassDialog.setSelectItemListener(this);
                break;
            case R.id.anchor_certification_submit_tv:
                // The category is checked first, then the images; each failed check shows a toast
                // and returns before any loading dialog or upload starts.
                if(TextUtils.isEmpty(type_id)){
                    ToastUtils.showShort(getString(R.string.select_class));
                    return;
                }
                if (selectList==null||selectList.size()==0){
                    ToastUtils.showShort(getString(R.string.please_select_verify_img));
                    return;
                }
                // The loading dialog stays up through the image upload and is hidden only when the
                // submit request succeeds or fails.
                showLoadingDialog(getString(R.string.loading_upload_data));
                uploadImg();
                break;
        }
    }


    /**
     * 相册上传图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker is limited to maxSelectNum, not to the free slots, so onActivityResult
            // trims the extra picks.
            PictureSelector.create(AnchorCertificationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        // Neither delete callback acts here.
        @Override
        public void onDeleteClick(int pos, List<LocalMedia> listData) {
        }

        @Override
        public void onDeleteClick(int pos) {
        }
    };

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Uploads every selected image to the LiveConstant.VIDEO_COVER_IMG_DIR folder and hands
        // back the list of their URLs.
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.VIDEO_COVER_IMG_DIR, selectList, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
            @Override
            public void onUploadFileSuccess(List<String> fileUrlList) {
                StringBuilder fileBuild = new StringBuilder();
                // Joins the URLs with a comma between items and none at the end: ["a","b","c"]
                // gives "a,b,c", and one URL gives just that URL.
                for (int i = 0; i < fileUrlList.size(); i++) {
                    if (i == fileUrlList.size() - 1) {
                        fileBuild.append(fileUrlList.get(i));
                    } else {
                        fileBuild.append(fileUrlList.get(i));
                        fileBuild.append(",");
                    }
                }
                // Sends the chosen category id together with the joined URL string in one request.
                Api.uploadAnchorCerData(type_id, fileBuild.toString(), new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();
                        JsonRequestCetState jsonCetState = JSON.parseObject(s, JsonRequestCetState.class);
                        // Code 1 closes the screen; the server message is shown as a toast whether
                        // or not the code is 1.
                        if (jsonCetState.getCode() == 1) {
                            finish();
                        }
                        ToastUtils.showShort(jsonCetState.getMsg());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On error only the loading dialog is hidden, so the user can tap submit
                        // again.
                        super.onError(call, response, e);
                        hideLoadingDialog();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        // Runs when the screen opens and fills anchorList for the category dialog; on a non-1 code
        // the server message is shown and the list stays unset.
        Api.getAnchorCerData(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestAnchorSign jsonAnchorSign = JSON.parseObject(s, JsonRequestAnchorSign.class);
                if (jsonAnchorSign.getCode() == 1) {
                    anchorList = jsonAnchorSign.getData();

                } else {
                    ToastUtils.showShort(jsonAnchorSign.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery picks from this screen's request with RESULT_OK are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Free slots left: with 7 images kept and 5 newly picked, size is 2 and only the first
            // two picks are added; with 9 kept, none are.
            int size = maxSelectNum - selectList.size();
            for (int i = 0; i < result.size(); i++) {
                if (i < size) {
                    selectList.add(result.get(i));
                }
            }
            // Hands the adapter the same list again and redraws the whole grid.
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSelectItemListener(List<JsonRequestAnchorSign.AnchorSignBean> anchorList, int position) {
        // Shows the picked label, stores its id for submit, then copies the dialog's list into
        // anchorList with clear and addAll, keeping the same list object.
        anchorSignTv.setText(anchorList.get(position).getLabel_name());
        type_id = anchorList.get(position).getId();
        this.anchorList.clear();
        this.anchorList.addAll(anchorList);
    }
}
