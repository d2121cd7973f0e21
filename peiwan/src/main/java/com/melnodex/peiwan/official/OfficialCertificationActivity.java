/*
 * Runs the first two steps of an official certification flow: the user picks one certification
 * type, then picks images that are uploaded and submitted with that type. initData loads the types
 * from the server into officialTypeList and always appends one extra entry last; tapping that
 * entry opens a dialog that adds a user-named type. The selectAct field moves the screen from the
 * type step to the image step, and only then does the next-step button start the upload. The
 * upload returns URLs, which are joined and posted with the chosen type name; success opens
 * OfficialCertificationResultActivity and closes this screen.
 */
package com.melnodex.peiwan.official;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.melnodex.peiwan.adapter.BecomeAccompanyImgdapter;
import com.melnodex.peiwan.adapter.FullyGridLayoutManager;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.dialog.YouXinStyleInputDialog;
import com.melnodex.peiwan.official.adaper.OfficialCerTypeAdapter;
import com.melnodex.peiwan.official.bean.OfficialCertificationTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * 官方认证
 */
public class OfficialCertificationActivity extends BaseActivity {

    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;

    /**
     * Badge and title of the first step header; selectTopNum marks a pair active. The second pair
     * is styled when the image step opens, and the third pair is never restyled on this screen.
     */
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

    /**
     * Only one of these two panels is meant to be visible; clickOfficialNextStep hides the type
     * panel and shows the image panel when leaving step 0.
     */
    @BindView(R.id.official_upload_class_rl)
    RelativeLayout selectClassRl;
    @BindView(R.id.official_upload_img_rl)
    RelativeLayout uploadImgRl;

    @BindView(R.id.official_certification_class_rv)
    RecyclerView officialClassRv;
    @BindView(R.id.official_certification_img_rv)
    RecyclerView officialImageRv;

    /**
     * Created in initView and used only by uploadImgAndVideo, so initView must run before any
     * upload.
     */
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * 0 means the type step and 1 means the image step; clickOfficialNextStep is the only writer
     * and moves it one way, from 0 to 1.
     */
    private int selectAct = 0;

    /**
     * Server types followed by the appended custom entry, with user-added types inserted just
     * before it. Each bean's select flag holds the choice, and getSelectClass reads it back.
     */
    private List<OfficialCertificationTypeBean.DataBean> officialTypeList = new ArrayList<>();
    private OfficialCerTypeAdapter officialCerTypeAdapter;

    private BecomeAccompanyImgdapter officialImageAdapter;
    /**
     * Images chosen for upload. onActivityResult replaces it with the picker result, onDeleteClick
     * refills it from the adapter, and the picker is handed it so earlier picks show as selected.
     */
    private List<LocalMedia> selectList = new ArrayList<>();


    @Override
    protected int getLayoutRes() {
        return R.layout.activity_official_certification_layout;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void onUserLeaveChatRoom(String liveUid) {

    }

    /**
     * The top bar back button uses R.id.all_backbtn, which onClick matches to finish the screen.
     */
    @Override
    protected void initView() {

        QMUIStatusBarHelper.translucent(this);
        StatusBarUtil.setLightMode(this);

        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn)
                .setOnClickListener(this);
        qmuiTopBar.setTitle(getString(R.string.official_verfy));
        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();

        selectTopNum(firstNumTv, firstTitleTv);

        initAdapter();
    }


    /**
     * Builds the type chip grid and the image grid; both adapters wrap the same list objects that
     * the network and picker callbacks later fill.
     */
    private void initAdapter() {
        officialCerTypeAdapter = new OfficialCerTypeAdapter(this, officialTypeList);
        officialClassRv.setAdapter(officialCerTypeAdapter);
        // Ten spans per row let chips take 3, 4 or 5 spans, so rows hold different numbers of
        // chips depending on name length.
        GridLayoutManager manager = new GridLayoutManager(this, 10);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // Span comes from name length: 1 to 3 characters give 3 spans, 4 or 5 give 4, and
                // 0 or 6 and more give 5. For example, names of 2, 4 and 7 characters give 3 + 4 =
                // 7 spans, so the 5-span chip wraps to the next row.
                int countSize = officialTypeList.get(position).getType_name().length();
                if (countSize > 0 && countSize < 4) {
                    return 3;
                } else if (3 < countSize && countSize < 6) {
                    return 4;
                } else {
                    return 5;
                }
            }
        });
        officialClassRv.setLayoutManager(manager);

        officialCerTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The appended custom entry carries this id, so tapping it opens the input dialog
                // instead of selecting it.
                if (officialTypeList.get(position).getId() == 10242048) {
                    showInputDialog();
                } else {
                    // Keeps exactly one chip selected by clearing every flag except the tapped
                    // one.
                    for (int i = 0; i < officialTypeList.size(); i++) {
                        if (i == position) {
                            officialTypeList.get(i).setSelect(true);
                        } else {
                            officialTypeList.get(i).setSelect(false);
                        }
                    }
                    officialCerTypeAdapter.notifyDataSetChanged();
                }

            }
        });

        //认证图片adaper
        FullyGridLayoutManager imageManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        officialImageRv.setLayoutManager(imageManager);

        // The adapter reports add and delete taps through onAddPicClickListener.
        officialImageAdapter = new BecomeAccompanyImgdapter(this, onAddPicClickListener);
        officialImageAdapter.setList(selectList);
        // Matches the picker's maxSelectNum(9), so both the grid and the gallery cap the selection
        // at nine images.
        officialImageAdapter.setSelectMax(9);
        officialImageRv.setAdapter(officialImageAdapter);
    }


    /**
     * Bridges the image grid to the gallery picker and keeps selectList in line with deletions
     * made in the grid.
     */
    private BecomeAccompanyImgdapter.onAddPicClickListener onAddPicClickListener = new BecomeAccompanyImgdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The request code must match the case in onActivityResult, or the picked images are
            // ignored.
            PictureSelector.create(OfficialCertificationActivity.this)
                    .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(9)
                    .selectionMedia(selectList)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .previewVideo(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        // Copies the adapter's current list into selectList, so the next-step empty check and the
        // upload see the removal.
        @Override
        public void onDeleteClick(int position) {
            List<LocalMedia> listAccompane = officialImageAdapter.getList();
            selectList.clear();
            selectList.addAll(listAccompane);

        }
    };

    @Override
    protected void initData() {
        getOfficialCertificationType();
    }

    /**
     * Loads the certification types once, when the screen is created.
     */
    private void getOfficialCertificationType() {

        Api.getOfficialCertificationType(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OfficialCertificationTypeBean officialBean = new Gson().fromJson(s, OfficialCertificationTypeBean.class);
                // Code 1 means success: the list is rebuilt and the custom entry is appended last.
                // Any other code only shows the server message and leaves the list as it was.
                if (officialBean.getCode() == 1) {
                    officialTypeList.clear();
                    officialTypeList.addAll(officialBean.getData());
                    officialTypeList.add(new OfficialCertificationTypeBean.DataBean(10242048, getString(R.string.custom), 10242048));
                    officialCerTypeAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("" + officialBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }

    /**
     * Fills the badge with the yellow circle, turns its number white and darkens the title.
     * Nothing resets an earlier pair, so completed steps stay highlighted.
     */
    private void selectTopNum(TextView topNumTv, TextView topTitleTv) {
        topNumTv.setBackgroundResource(R.drawable.yellow_circle_bac);
        topNumTv.setTextColor(Color.parseColor("#ffffff"));
        topTitleTv.setTextColor(Color.parseColor("#323232"));
    }


    /**
     * The next-step button reaches this method through the view binding, and the back button
     * through the top bar listener.
     */
    @OnClick(R.id.official_next_step_tv)
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.official_next_step_tv:
                clickOfficialNextStep();
                break;
        }
    }


    /**
     * In step 0, an empty getSelectClass result blocks progress with a toast; otherwise the panels
     * swap, the second header lights up and selectAct becomes 1. In step 1, an empty selectList
     * blocks the upload; otherwise the upload starts. The button is never hidden, so each later
     * tap repeats the step-1 check and upload.
     */
    private void clickOfficialNextStep() {
        if (selectAct == 0) {
            if (TextUtils.isEmpty(getSelectClass())) {
                ToastUtils.showShort(getString(R.string.please_select_class));
                return;
            }
            selectClassRl.setVisibility(View.GONE);
            uploadImgRl.setVisibility(View.VISIBLE);
            selectTopNum(secondNumTv, secondTitleTv);
            selectAct = 1;
        } else {
            if (selectList.size() == 0) {
                ToastUtils.showShort(getString(R.string.please_select_verify_img));
                return;
            }
            uploadImgAndVideo();
        }
    }

    /**
     * The loading dialog shown here is hidden only by the callbacks of toPushCertificationInfo.
     */
    private void uploadImgAndVideo() {

        showLoadingDialog(getString(R.string.uploading) + "...");
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.VIDEO_COVER_IMG_DIR, selectList,
                new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
                    @Override
                    public void onUploadFileSuccess(List<String> uriList) {
                        StringBuffer resultBuffer = new StringBuffer();
                        // Joins the returned URLs with commas and no trailing comma; ["a", "b",
                        // "c"] becomes "a,b,c", and one URL is sent unchanged.
                        for (int i = 0; i < uriList.size(); i++) {
                            if (i == uriList.size() - 1) {
                                resultBuffer.append(uriList.get(i));
                            } else {
                                resultBuffer.append(uriList.get(i)).append(",");
                            }
                        }

                        toPushCertificationInfo(resultBuffer.toString());
                    }
                });
    }

    /**
     * Posts the selected type name and the joined URL string. On code 1 it opens the result screen
     * and finishes, so Back does not return to the form.
     */
    private void toPushCertificationInfo(String videoCoverImgUrlsStr) {
        Api.toUploadOfficialData(getSelectClass(), videoCoverImgUrlsStr, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                // The reply is parsed with the type bean only to read its code and message.
                OfficialCertificationTypeBean officialBean = new Gson().fromJson(s, OfficialCertificationTypeBean.class);
                if (officialBean.getCode() == 1) {
                    Intent intent = new Intent(getNowContext(), OfficialCertificationResultActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort("" + officialBean.getMsg());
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
     * Returns the name of the first selected entry, or an empty string when none is selected;
     * clickOfficialNextStep uses the empty result to block step 0.
     */
    public String getSelectClass() {
        String className = "";
        for (int i = 0; i < officialTypeList.size(); i++) {
            if (officialTypeList.get(i).isSelect()) {
                return officialTypeList.get(i).getType_name();

            }
        }
        return className;
    }


    /**
     * Asks for a custom type name of at most 10 characters; the listener is attached after show
     * but before any confirm tap can happen.
     */
    private void showInputDialog() {
        YouXinStyleInputDialog dialog = new YouXinStyleInputDialog(this);
        dialog.setContent(getString(R.string.custom_verfy_class), getString(R.string.input_custom_verfy_class_name),
                getResources().getString(R.string.determine));

        dialog.setMaxLength(10);
        dialog.show();
        //设置弹窗的回调事件
        dialog.setSelectItemListener(new YouXinStyleInputDialog.SelectItemListener() {
            @Override
            public void onConfimClickListener(String edittextcontent) {
                // Inserts the new type just before the custom entry and selects it. With 3 server
                // types plus the custom entry (size 4), insertion at index 3 makes size 5, so
                // index size - 2 = 3 is the new type.
                officialTypeList.add(officialTypeList.size() - 1, new OfficialCertificationTypeBean.DataBean(-1, edittextcontent, -1));

                for (int i = 0; i < officialTypeList.size(); i++) {
                    if (i == officialTypeList.size() - 2) {
                        officialTypeList.get(i).setSelect(true);
                    } else {
                        officialTypeList.get(i).setSelect(false);
                    }
                }
                officialCerTypeAdapter.notifyDataSetChanged();

            }
        });
    }


    /**
     * Only a successful result for the gallery request is handled. selectList is replaced by the
     * picker result and handed to the adapter again, so both refer to the new list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    officialImageAdapter.setList(selectList);
                    officialImageAdapter.notifyDataSetChanged();
                    break;

            }
        }
    }

}
