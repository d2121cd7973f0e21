/*
 * Runs the setup screen the user fills in before a voice room starts. It loads the saved cover,
 * title, ratio and tag history from the server, and lets the user change the cover, title, one tag
 * from each list, the room type (solo or multi), the share ratio and the notice switch. A tag
 * dialog reloads the data with isFresh true, which rebuilds the tag lists but keeps the title the
 * user typed. The start button runs checkData. If a new image was picked, saveImage uploads it
 * first; then submitInfo starts the room and returns RESULT_OK.
 */
package com.melnodex.peiwan.live.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.CuckooQiniuFileUploadUtils;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.PathUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.helper.ImageUtil;
import com.melnodex.peiwan.live.bean.VoiceLabelBean;
import com.melnodex.peiwan.live.bean.VoiceTypeBean;
import com.melnodex.peiwan.live.dialog.LiveTagSelectDialog;
import com.melnodex.peiwan.live.dialog.LiveVoiceRatioSelectDialog;
import com.melnodex.peiwan.live.json.JsonGetLiveReady;
import com.melnodex.peiwan.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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

public class LiveReadyActivity extends BaseActivity {

    @BindView(R.id.im_img)
    ImageView imImg;
    @BindView(R.id.tv_img_status)
    TextView tvImgStatus;
    @BindView(R.id.tv_img_notice)
    TextView tvImgNotice;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.rv_tag_one)
    RecyclerView rvTagOne;
    @BindView(R.id.rv_tag_more)
    RecyclerView rvTagMore;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_divided)
    TextView tvDivided;
    @BindView(R.id.im_switch_notice)
    Switch imSwitchNotice;
    @BindView(R.id.bg)
    View bg;


    /**
     * Latest successful server payload. It stays null until the first response arrives, and
     * checkData and the tag "more" handlers read it.
     */
    private JsonGetLiveReady.DataBean data;
    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Cover picked in the gallery. Null means no new image, so checkData either reuses the
     * server's cover or refuses to continue.
     */
    private File imgFile;
    /**
     * Adapter backing lists. The two tag lists always end with a "more" entry whose id is -1.
     */
    List<VoiceLabelBean> oneTags = new ArrayList<VoiceLabelBean>();
    List<VoiceLabelBean> moreTags = new ArrayList<VoiceLabelBean>();
    List<VoiceTypeBean> types = new ArrayList<VoiceTypeBean>();
    /**
     * Selected tag ids, reset to each list's first entry on every rebuild. With an empty history
     * the first entry is the "more" entry, so the selected id is -1.
     */
    private int selectOneTagId, selectMoreTagId;
    private String selectTagId;
    private String title;
    /**
     * 1 is solo and 2 is multi, as defined in initVoiceTypeView; it starts at 1.
     */
    private int voice_type;
    /**
     * Percentage text. Each server response overwrites it, and so does the ratio dialog; checkData
     * requires it to be non-empty for type 2.
     */
    private String voice_ratio = "";
    /**
     * Starts at 1 and changes only through the switch listener: checked sets 1, unchecked sets 2.
     */
    private  int is_notice=1;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_live_ready;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        BGViewUtil.initTransP(bg);
        cuckooQiniuFileUploadUtils =  new CuckooQiniuFileUploadUtils();
        // The dialog stays up until requestLiveReadyData's callback hides it.
        showLoadingDialog("");
        requestLiveReadyData(false);
        initVoiceTypeView();
        imSwitchNotice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    is_notice=1;
                } else {
                    is_notice=2;
                }
            }
        });
        // Resets this application-level counter to 0 every time this screen is set up.
        CuckooApplication.getInstances().liveTime = 0;
    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String id) {

    }

    /**
     * isFresh false (first load) also fills the cover and title. True (after a tag dialog) skips
     * that so the typed title survives. Both paths refresh the ratio and rebuild both tag lists. A
     * failed response or a network error closes the screen.
     */
    private void requestLiveReadyData(boolean isFresh) {
        Api.getLabelDataList
                (new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonGetLiveReady json = JsonGetLiveReady.getJsonObj(s, JsonGetLiveReady.class);
                        if (json.isOk()) {
                            data = json.getData();
                            if (!isFresh) {
                                setViewData();
                            }
                            // A ratio picked earlier in the dialog is replaced here by the server
                            // value on every reload.
                            voice_ratio = data.getVoice_ratio();
                            // Shown as the share_ratio string followed by the ratio and "%", for
                            // example ratio "30" ends in "30%".
                            tvDivided.setText(getResources().getString(R.string.share_ratio) + voice_ratio + "%");
                            setTagSelect();
                        } else {
                            ToastUtils.showShort(json.getMsg());
                            finish();
                        }
                        hideLoadingDialog();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoadingDialog();
                        finish();
                    }
                });
    }

    /**
     * Each call creates new adapters and resets both selections to their first entries.
     */
    private void setTagSelect() {
        initTagMoreView(data.getVoice_label_log_more());
        initTagOneView(data.getVoice_label_log());
    }

    private void setViewData() {
        // Status is shown only when the server returned a non-empty cover URL. 0 means under
        // review, 2 means rejected and shows the notice, and any other value clears the status
        // text.
        if (data.getVoice_img() != null && !TextUtils.isEmpty(data.getVoice_img().getImg())) {
            BGViewUtil.loadImg(data.getVoice_img().getImg(), imImg);
            if (data.getVoice_img().getStatus() == 0) {
                tvImgStatus.setText(getResources().getString(R.string.verify));
                tvImgStatus.setTextColor(getResources().getColor(R.color.reviewing));
                tvImgNotice.setVisibility(View.INVISIBLE);
            } else if (data.getVoice_img().getStatus() == 2) {
                tvImgStatus.setText(getResources().getString(R.string.verify_faild));
                tvImgStatus.setTextColor(getResources().getColor(R.color.review_no));
                tvImgNotice.setVisibility(View.VISIBLE);
            } else {
                tvImgStatus.setText("");
                tvImgNotice.setVisibility(View.INVISIBLE);
            }
        }
        // The title is always overwritten, which is why refresh loads skip this method.
        edTitle.setText(data.getVoice_title());
    }


    /**
     * Copies the server history, appends the "more" entry and selects the first item. convert
     * highlights the row whose id equals selectOneTagId.
     */
    private void initTagOneView(List<VoiceLabelBean> voice_label_log) {
        oneTags.clear();
        oneTags.addAll(voice_label_log);
        VoiceLabelBean moreTag = new VoiceLabelBean();
        moreTag.setId(-1);
        moreTag.setName(getResources().getString(R.string.more));
        oneTags.add(moreTag);
        // Index 0 exists because the "more" entry was just appended.
        selectOneTagId = oneTags.get(0).getId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        rvTagOne.setLayoutManager(layoutManager);
        BaseQuickAdapter<VoiceLabelBean, BaseViewHolder> adapter = new BaseQuickAdapter<VoiceLabelBean, BaseViewHolder>(R.layout.view_live_ready_tag, oneTags) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceLabelBean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (selectOneTagId == item.getId()) {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_select);
                } else {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_un_select);
                }
            }
        };
        rvTagOne.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The "more" entry opens a picker instead of being selected. Its callback reloads
                // the data, which rebuilds this list and resets the selection.
                if (oneTags.get(position).getId() == -1) {
                    // voice_label_log is the history this list was built from.
                    // data.getVoice_label() is read when the click happens, so it reflects the
                    // latest reload.
                    LiveTagSelectDialog dialog = new LiveTagSelectDialog(LiveReadyActivity.this, voice_label_log, data.getVoice_label(), new LiveTagSelectDialog.LiveTagSelectCallback() {
                        @Override
                        public void onSelected() {
                            requestLiveReadyData(true);
                        }
                    });
                    dialog.showBottom();
                } else {
                    // A redraw happens only when the selection actually changes; the full notify
                    // is needed so the old highlight is cleared too.
                    if (selectOneTagId != oneTags.get(position).getId()) {
                        selectOneTagId = oneTags.get(position).getId();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Same structure as initTagOneView, but for rvTagMore and selectMoreTagId; its picker is given
     * data.getVoice_label_more().
     */
    private void initTagMoreView(List<VoiceLabelBean> voice_label_log) {
        moreTags.clear();
        moreTags.addAll(voice_label_log);
        VoiceLabelBean moreTag = new VoiceLabelBean();
        moreTag.setId(-1);
        moreTag.setName(getResources().getString(R.string.more));
        moreTags.add(moreTag);
        selectMoreTagId = moreTags.get(0).getId();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        rvTagMore.setLayoutManager(layoutManager);
        BaseQuickAdapter<VoiceLabelBean, BaseViewHolder> adapter = new BaseQuickAdapter<VoiceLabelBean, BaseViewHolder>(R.layout.view_live_ready_tag, moreTags) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceLabelBean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (selectMoreTagId == item.getId()) {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_select);
                } else {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_un_select);
                }
            }
        };
        rvTagMore.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (moreTags.get(position).getId() == -1) {
                    LiveTagSelectDialog dialog = new LiveTagSelectDialog(LiveReadyActivity.this, voice_label_log, data.getVoice_label_more(), new LiveTagSelectDialog.LiveTagSelectCallback() {
                        @Override
                        public void onSelected() {
                            requestLiveReadyData(true);
                        }
                    });
                    dialog.showBottom();
                } else {
                    if (selectMoreTagId != moreTags.get(position).getId()) {
                        selectMoreTagId = moreTags.get(position).getId();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Builds the two fixed type options, 1 and 2, locally; it does not depend on server data. Type
     * 1 is selected by default.
     */
    private void initVoiceTypeView() {
        types.clear();
        voice_type = 1;
        VoiceTypeBean soloTypeBean = new VoiceTypeBean();
        soloTypeBean.setVoice_type(1);
        soloTypeBean.setName(getResources().getString(R.string.alone_live));
        types.add(soloTypeBean);
        VoiceTypeBean multiTypeBean = new VoiceTypeBean();
        multiTypeBean.setVoice_type(2);
        multiTypeBean.setName(getResources().getString(R.string.more_people_live));
        types.add(multiTypeBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        rvType.setLayoutManager(layoutManager);
        BaseQuickAdapter<VoiceTypeBean, BaseViewHolder> adapter = new BaseQuickAdapter<VoiceTypeBean, BaseViewHolder>(R.layout.view_live_ready_tag, types) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceTypeBean item) {
                helper.setText(R.id.tv_name, item.getName());
                if (voice_type == item.getVoice_type()) {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_select);
                } else {
                    helper.getView(R.id.tv_name).setBackgroundResource(R.drawable.bg_live_tag_un_select);
                }
            }
        };
        rvType.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (voice_type != types.get(position).getVoice_type()) {
                    voice_type = types.get(position).getVoice_type();
                    adapter.notifyDataSetChanged();
                }
                // This block runs even when the tapped type is already selected, so tapping multi
                // again reopens the ratio dialog. Both branches reset both tag selections to their
                // first entries.
                if (voice_type == 1) {
                    tvDivided.setVisibility(View.GONE);
                    rvTagOne.setVisibility(View.VISIBLE);
                    rvTagMore.setVisibility(View.GONE);
                    selectOneTagId = oneTags.get(0).getId();
                    selectMoreTagId = moreTags.get(0).getId();
                } else {
                    // Multi shows the ratio text and the second tag list; solo shows the first
                    // list instead.
                    tvDivided.setVisibility(View.VISIBLE);
                    rvTagOne.setVisibility(View.GONE);
                    rvTagMore.setVisibility(View.VISIBLE);
                    selectOneTagId = oneTags.get(0).getId();
                    selectMoreTagId = moreTags.get(0).getId();
                    showRadioDialog();
                }
            }
        });
    }


    private void showRadioDialog() {
        // Opens with the current ratio. The callback writes the same "ratio%" text format as
        // requestLiveReadyData and stores the new value.
        LiveVoiceRatioSelectDialog dialog = new LiveVoiceRatioSelectDialog(this, voice_ratio, false, new LiveVoiceRatioSelectDialog.LiveVoiceRatioSelectCallback() {
            @Override
            public void onSelected(String radio) {
                tvDivided.setText(getResources().getString(R.string.share_ratio) + radio + "%");
                voice_ratio = radio;
            }
        });
        dialog.showBottom();
    }

    @OnClick({R.id.close, R.id.gonggao, R.id.rl_img, R.id.tv_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing sets no result, so the caller does not get RESULT_OK.
            case R.id.close:
                finish();
                break;
            case R.id.gonggao:
                Intent intent = new Intent(this, LiveSetAnnouncementActivity.class);
                // The announcement screen receives the current user's id under the "uid" key.
                intent.putExtra("uid", SaveData.getInstance().getId());
                startActivity(intent);
                break;
            case R.id.rl_img:
                // One image, cropped to a 1:1 square, returned under request code PictureConfig.CHOOSE_REQUEST, which
                // onActivityResult matches.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .enableCrop(true)
                        .hideBottomControls(false)
                        .freeStyleCropEnabled(false)
                        .rotateEnabled(false)
                        .scaleEnabled(false)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_start:
                checkData();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: non-empty trimmed title,
     * title accepted by dirtyWordFilter, a ratio for type 2, then some cover. Example: no new file
     * but the server has a cover, so it submits with "". With a new file, it uploads first.
     */
    private void checkData() {
        title = edTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(getResources().getString(R.string.please_input_title));
            return;
        }
        if (!Utils.dirtyWordFilter(title)) {
            ToastUtils.showShort(getResources().getString(R.string.title_error));
            return;
        }
        if (voice_type == 2 && TextUtils.isEmpty(voice_ratio)) {
            ToastUtils.showShort(getResources().getString(R.string.select_share_ratio));
            return;
        }
        if (imgFile == null && (data.getVoice_img() == null || TextUtils.isEmpty(data.getVoice_img().getImg()))) {
            ToastUtils.showShort(getResources().getString(R.string.please_select_room_img));
            return;
        }
        if (imgFile == null && data.getVoice_img() != null && !TextUtils.isEmpty(data.getVoice_img().getImg())) {
            submitInfo("");
            return;
        }
        saveImage();
    }

      @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> imgs = PictureSelector.obtainMultipleResult(data);
                imgFile = new File(PathUtils.getLocalMediaPath(imgs.get(0)));
                Bitmap bitmap = ImageUtil.getBitmapByPath(imgFile.getAbsolutePath());
                imImg.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Uploads imgFile to LiveConstant.IMG_DIR. On success with at least one URL it submits the
     * first URL; an empty URL list hides the dialog and shows a toast.
     */
    private void saveImage() {
        showLoadingDialog(getString(R.string.loading_upload_data));
        if (imgFile != null) {
            List<File> list =new ArrayList<>();
            list.add(imgFile);
            cuckooQiniuFileUploadUtils.uploadFile(LiveConstant.IMG_DIR, list, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
                @Override
                public void onUploadFileSuccess(List<String> qiniuUrl) {
                    if (qiniuUrl.size() != 0) {
                        hideLoadingDialog();
                        submitInfo(qiniuUrl.get(0));
                    } else {
                        hideLoadingDialog();
                        ToastUtils.showShort(getResources().getString(R.string.update_head_error));
                    }
                }
            });
        }
    }

    private void submitInfo(String img) {
        showLoadingDialog(getResources().getString(R.string.create_live)+"...");
        // Joins the two ids as "one,more", for example 5 and 9 give "5,9". An img of "" comes from
        // checkData's path that keeps the server's cover.
        selectTagId = selectOneTagId + "," + selectMoreTagId;
        Api.start_voice(selectTagId, title, voice_type, img, is_notice, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase json = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (json.isOk()) {
                    // The result must be set before finish so the caller receives RESULT_OK; on
                    // failure the screen stays open with a toast.
                    setIntent();
                    finish();
                } else {
                    ToastUtils.showShort(json.getMsg());
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                hideLoadingDialog();
            }
        });
    }

    /**
     * Takes no arguments, so it adds an overload instead of replacing Activity.setIntent(Intent).
     * It only sets RESULT_OK with an empty Intent.
     */
    private void setIntent() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }
}
