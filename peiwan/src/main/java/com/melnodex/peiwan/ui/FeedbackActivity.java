/*
 * Collects feedback text, a phone number and up to four images, then uploads the images and posts
 * everything. Images are picked one at a time and added in onActivityResult to selectList, which
 * GridImageAdapter shares for display and deletion. Submitting shows a loading dialog, checks the
 * text and phone, uploads selectList through the upload helper, joins the returned paths with
 * commas and posts them with the text and phone. The dialog is hidden on each failed check, or in
 * onAfter once the post has a reply, and a code-1 reply closes the screen.
 */
package com.melnodex.peiwan.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.GlideEngine;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FullyGridLayoutManager;
import com.melnodex.peiwan.adapter.GridImageAdapter;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.EvaluateListBean;
import com.melnodex.peiwan.utils.Utils;
import com.google.gson.Gson;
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
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.preservation)
    TextView preservation;
    @BindView(R.id.feedbackI_ed)
    EditText feedbackIEd;
    @BindView(R.id.phone_ed)
    EditText phoneEd;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Looked up by id in initView rather than bound through annotations.
     */
    private QMUITopBar qmuiTopBar;
    private GridImageAdapter adapter;
    /**
     * Shared with the adapter through setList; picking adds to it and the delete callback replaces
     * its contents in place.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Read from the inputs in toPush and used later by toPushFeedBack, after the asynchronous
     * upload, so they hold the values that passed the checks.
     */
    private String content;
    private String tel;
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onUserLeaveChatRoom(String msg) {

    }

    @Override
    protected void initData() {
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);    // 沉浸式状态栏

        qmuiTopBar = findViewById(R.id.qmui_top_bar);
        // The activity is the listener, so the back button reaches onClick with the id
        // all_backbtn.
        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle("意见反馈");

        // Four columns, which fits the limit of four images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);  //初始化适配器
        adapter.setList(selectList);
        // This limit of 4 matches the 4 used in onActivityResult to cap the list.
        adapter.setSelectMax(4); // 可选择张数
        recyclerView.setAdapter(adapter); //设置数据
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    /**
     * One image per pick. PictureConfig.CHOOSE_REQUEST is the request code that onActivityResult matches.
     */
    private void showDialog() {
        PictureSelector.create(FeedbackActivity.this)
                .openGallery(PictureMimeType.ofImage())   //全部.PictureMimeType.ofAll(), 图片.ofImage(), 视频.ofVideo(), 音频.ofAudio()
                .maxSelectNum(1)    //最大图片选择数量
                .previewVideo(true)//是否可预览视频
                .recordVideoSecond(60)//视频录制最长时间 单位秒
                .loadImageEngine(GlideEngine.createGlideEngine()) //图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST);   //结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                // Space left before the cap of four. For example, with 3 already chosen and 2
                // picked, maxLength is 1, so only the first pick is added; with 4 chosen, nothing
                // is added.
                int maxLength = 4 - selectList.size();
                for (int i = 0; i < images.size(); i++) {
                    if (i < maxLength) {
                        selectList.add(images.get(i));
                    }
                }
                // Hands the list over again and redraws the grid with the new images.
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only the submit button is bound here; the back button reaches this method through the
     * listener set in initView.
     */
    @OnClick(R.id.preservation)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.preservation:
                toPush();
                break;
        }
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            showDialog();
        }

        @Override
        public void onDeleteClick(int position, List<LocalMedia> selectData) {
            // Copies the adapter's remaining items into the same list object, keeping it shared
            // with the adapter.
            selectList.clear();
            selectList.addAll(selectData);
        }

        @Override
        public void onDeleteClick(int position) {

        }
    };

    private void toPush() {
        // The dialog is shown before validation, so each failing check must hide it before
        // returning.
        showLoadingDialog("正在发布...");
        content = feedbackIEd.getText().toString();
        tel = phoneEd.getText().toString();
        if (TextUtils.isEmpty(content)) {
            hideLoadingDialog();
            ToastUtils.showLong("内容不能为空！");
            return;
        }

        // Length counts characters, so nine Chinese characters are rejected.
        if (content.length() < 10) {
            hideLoadingDialog();
            ToastUtils.showLong("请填写10个字符以上内容！");
            return;
        }

        if (TextUtils.isEmpty(tel)) {
            hideLoadingDialog();
            ToastUtils.showLong("手机号码不能为空！");
            return;
        }

        if (!Utils.isMobile(tel)) {
            hideLoadingDialog();
            ToastUtils.showLong("手机号码格式不合法！");
            return;
        }

        // Once all checks pass, the dialog stays up until onAfter of the post.
        uploadImg();
    }

    private void uploadImg() {
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.IMG_DIR, selectList, imgPahts -> {
            StringBuffer imgpath = new StringBuffer();
            // Joins the paths with commas and no trailing comma: ["a","b","c"] gives "a,b,c", a
            // single path has no comma, and an empty list gives "".
            for (int i = 0; i < imgPahts.size(); i++) {
                if (i == imgPahts.size() - 1) {
                    imgpath.append(imgPahts.get(i));
                } else {
                    imgpath.append(imgPahts.get(i));
                    imgpath.append(",");
                }
            }
            toPushFeedBack(imgpath.toString());
        });
    }

    private void toPushFeedBack(String pics) {
        Api.toPushFeedBack(content, tel, pics, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                EvaluateListBean bean = gson.fromJson(s, EvaluateListBean.class);
                // Only code 1 closes the screen; the server message is shown in either case.
                if (bean.getCode() == 1) {
                    finish();
                }
                ToastUtils.showShort(bean.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort("提交失败，请稍后重试！");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                hideLoadingDialog();
            }
        });
    }
}
