/*
 * Lets a user apply for skill certification in one game. The game arrives as the "game" extra. A
 * request fetches that game's sample image, which the "more images" view shows in a full-screen
 * browser. The user types text and picks images into a two-column grid. On submit, both inputs are
 * checked. The images are uploaded through the Qiniu helper, and the returned paths are joined
 * with commas and sent with the user's id, token and the typed text. A code-1 reply opens avatar
 * certification with the bundled skill data. selectList is shared by the picker result, the
 * adapter's delete callback, the submit check and the upload.
 */
package com.melnodex.peiwan.peiwan.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.melnodex.peiwan.manage.GlideImageEngine;
import com.melnodex.peiwan.peiwan.json.AccompanyDialogBean;
import com.melnodex.peiwan.peiwan.json.AccompanySelectDataBean;
import com.melnodex.peiwan.peiwan.json.GameBeanX;
import com.melnodex.peiwan.peiwan.json.GameInfoBean;
import com.melnodex.peiwan.peiwan.json.GameSkillLevelBean;
import com.google.gson.Gson;
import com.http.okhttp.api.Api;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.callback.StringCallback;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.listeners.OnPageChangeListener;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.maning.imagebrowserlibrary.utils.StatusBarUtil;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SkillCertificationActivity extends BaseActivity {

    /**
     * Set in initView from the "game" extra; its id and name feed the title, the info request and
     * the submitted skill data.
     */
    private GameBeanX gameBean;
    @BindView(R.id.qmui_top_bar)
    QMUITopBar qmuiTopBar;
    public ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
    public ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
    private ImageEngine imageEngine = new GlideImageEngine();
    private int openAnim = R.anim.mn_browser_enter_anim;
    private int exitAnim = R.anim.mn_browser_exit_anim;
    public ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
    /**
     * Because this stays false, showImageView passes null as the shade view, so the counter and
     * close button it inflates are not shown.
     */
    private boolean showCustomShadeView = false;
    private boolean showCustomProgressView = false;
    private boolean isFulScreenMode = false;
    private List<AccompanyDialogBean> game_features;


    @BindView(R.id.more_img_tv)
    TextView moreImgTv;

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

    @BindView(R.id.skill_certification_level_tv)
    EditText skillNameTv;

    @BindView(R.id.skill_certification_img_rv)
    RecyclerView recyclerView;

    private BecomeAccompanyImgdapter adapter;

    /**
     * Chosen images; replaced as a whole after each pick, refilled in place after a delete, then
     * read by the submit check and the upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private CuckooQiniuFileUploadUtils cuckooQiniuFileUploadUtils;
    /**
     * Stays null until the game info request returns code 1; showImageView puts whatever it holds
     * into the browser list.
     */
    private String demo_img;
    /**
     * Captured at submit time, before the upload starts, so the later push request sends the text
     * as it was when the user tapped.
     */
    private String skillNameStr;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_skill_certification;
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
        StatusBarUtil.setLightMode(this);
        Intent intent = getIntent();
        // Must be read before anything below, since the title and getGameInfoData both use it.
        gameBean = (GameBeanX) intent.getSerializableExtra("game");

        cuckooQiniuFileUploadUtils = new CuckooQiniuFileUploadUtils();

        qmuiTopBar.addLeftImageButton(R.drawable.arrow_left, R.id.all_backbtn).setOnClickListener(this);
        qmuiTopBar.setTitle(gameBean.getName());
        // Marks the first of the three step indicators as current.
        selectTopNum(firstNumTv,firstTitleTv);

        FullyGridLayoutManager manager = new FullyGridLayoutManager(SkillCertificationActivity.this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The adapter calls back through onAddPicClickListener for its add and delete cells.
        adapter = new BecomeAccompanyImgdapter(SkillCertificationActivity.this, onAddPicClickListener);
        adapter.setList(selectList);
        // The adapter allows up to 100 items, while the picker itself returns at most 2 per pick.
        adapter.setSelectMax(100);
        recyclerView.setAdapter(adapter);


        getGameInfoData();
    }


    private void getGameInfoData() {
        // The game id is sent as text.
        String id = "" + gameBean.getId();
        Api.getGameInfoData(id, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                GameInfoBean gameInfoBean = new Gson().fromJson(s, GameInfoBean.class);
                // Code 1 means success; otherwise the server's message is shown and demo_img keeps
                // its old value.
                if (gameInfoBean.getCode() == 1) {
                    GameInfoBean.DataBean data = gameInfoBean.getData();
                    demo_img = data.getDemo_img();
                } else {
                    ToastUtils.showShort(gameInfoBean.getMsg());
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onUserLeaveChatRoom(String userId) {

    }


    @Override
    protected void onResume() {
        super.onResume();

        // Re-applies the first-step highlight each time the screen comes back to the front, e.g.
        // after returning from the picker.
        selectTopNum(firstNumTv,firstTitleTv);
    }

    /**
     * Only applies the "current" look to the given pair; nothing here resets the other steps.
     */
    private void selectTopNum(TextView numTv,TextView titleTv){
        numTv.setBackgroundResource(R.drawable.yellow_circle_bac);
        numTv.setTextColor(Color.parseColor("#ffffff"));
        titleTv.setTextColor(Color.parseColor("#323232"));
    }


    /**
     * The annotation binds the submit and sample-image views; the back button is wired by hand in
     * initView.
     */
    @OnClick({R.id.accompany_home_top_attribute_iv, R.id.more_img_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.more_img_tv:


                // Position 0, because the browser list built in showImageView holds only the
                // sample image.
                showImageView(0);
                break;

            case R.id.accompany_home_top_attribute_iv:
                // Trimming makes input of only spaces count as empty, so the first check rejects
                // it.
                skillNameStr = skillNameTv.getText().toString().trim();
                if(TextUtils.isEmpty(skillNameStr)){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_game_id));
                    return;
                }
                // Upload starts only when both the text and at least one image are present.
                if(selectList.size()==0){
                    ToastUtils.showShort(getResources().getString(R.string.please_select_game_img));
                    return;
                }
                uploadImgAndVideo();

                break;
        }
    }


    /**
     * Opens a full-screen browser over a one-item list holding the game's sample image, starting
     * at the given position.
     */
    private void showImageView(int position) {
        ArrayList<String> imageList = new ArrayList<>();
        imageList.add(demo_img);


        View customView = LayoutInflater.from(this).inflate(R.layout.layout_custom_view, null);
        TextView numberIndicatorTv = customView.findViewById(R.id.tv_number_indicator);
        ImageView iv_close = customView.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MNImageBrowser.finishImageBrowser();
            }
        });


        // Evaluated left to right, so position 0 with one image gives 1 then "1/1".
        numberIndicatorTv.setText(position + 1 + "/" + imageList.size());


        MNImageBrowser.with(this)
                .setTransformType(transformType)
                .setIndicatorType(indicatorType)
                .setIndicatorHide(false)
                .setCustomShadeView(showCustomShadeView ? customView : null)
                .setCurrentPosition(position)
                .setImageEngine(imageEngine)
                .setImageList(imageList)
                .setScreenOrientationType(screenOrientationType)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the counter in step with the page the user swipes to.
                        if (numberIndicatorTv != null) {
                            numberIndicatorTv.setText(position + 1 + "/" + MNImageBrowser.getImageList().size());
                        }
                    }
                })
                .setFullScreenMode(isFulScreenMode)
                .setActivityOpenAnime(openAnim)
                .setActivityExitAnime(exitAnim)
                .show(moreImgTv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            // PictureConfig.CHOOSE_REQUEST is the request code passed to forResult in onAddPicClick.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The field now points to the picker's new list, so earlier picks are dropped
                // rather than merged, and the adapter must be handed this new list.
                selectList = PictureSelector.obtainMultipleResult(data);
                for (LocalMedia media : selectList) {
                    Log.i("图片-----》", media.getPath());
                }

                adapter.setList(selectList);
                // Redraws the whole grid, since the list was replaced.
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void uploadImgAndVideo(){
        if (selectList.size() == 0) {
            ToastUtils.showShort(getResources().getString(R.string.please_select_verify_img));
        }

        // Uploads every selected image to the given directory; only the success callback is
        // handled here.
        cuckooQiniuFileUploadUtils.uploadFileLocalMedia(LiveConstant.VIDEO_COVER_IMG_DIR,
                selectList, new CuckooQiniuFileUploadUtils.CuckooQiniuFileUploadCallback() {
                    @Override
                    public void onUploadFileSuccess(List<String> filePath) {
                        // Joins paths with commas and no trailing comma, e.g. ["a","b"] gives
                        // "a,b"; an empty list gives "".
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < filePath.size(); i++) {
                            if (i == filePath.size() - 1) {
                                sb.append(filePath.get(i));
                            } else {
                                sb.append(filePath.get(i));
                                sb.append(",");
                            }
                        }

                        // Bundles the joined image paths with the game id and name; the same
                        // object is sent to the server and then passed on as an extra.
                        AccompanySelectDataBean skill_data = new AccompanySelectDataBean();
                        skill_data.setSelectSkillImgPath(sb.toString());
                        skill_data.setGamesId(""+gameBean.getId());
                        skill_data.setGamesName(""+gameBean.getName());
                        toPushCertificationInfo(skill_data);

                    }

                });

    }

    /**
     *  游戏认证技能
     * @param skill_data
     */
    private void toPushCertificationInfo(AccompanySelectDataBean skill_data){
        // Submits the certification request and, on acceptance, moves to avatar certification
        // carrying the same skill data.
        String gamesId = skill_data.getGamesId();
        String skills_img_urls = skill_data.getSelectSkillImgPath();

        // Sends uId and uToken with the game id, the text captured at submit and the comma-joined
        // image URLs.
        Api.pushCertificationInfo(uId, uToken, gamesId,
                skillNameStr,  skills_img_urls,new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoadingDialog();

                        Log.e("pushCertificationInfo",s);

                        GameSkillLevelBean gameSkillLevelBean = new Gson().fromJson(s,GameSkillLevelBean.class);
                        // On code 1, opens avatar certification with is_auth "0" and finishes, so
                        // the back button does not return to this form.
                        if (gameSkillLevelBean.getCode() == 1) {
                            Intent intent = new Intent(SkillCertificationActivity.this, AvatarCertificationActivity.class);
                            intent.putExtra("skill_data", skill_data);
                            intent.putExtra("is_auth", "0");
                            startActivity(intent);
                            finish();
                        }

                        // The server's message is shown whether the request was accepted or not.
                        ToastUtils.showShort(gameSkillLevelBean.getMsg());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        hideLoadingDialog();
                        super.onError(call, response, e);
                    }
                });

    }


    /*** 自定义上传图片和删除图片的点击事件回调*/
    private BecomeAccompanyImgdapter.onAddPicClickListener onAddPicClickListener = new BecomeAccompanyImgdapter.onAddPicClickListener() {
        // Opens the gallery for images only; the result returns to onActivityResult.
        @Override
        public void onAddPicClick() {

            // Images only, at most 2 per pick. The result comes back to onActivityResult with code
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelector.create(SkillCertificationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(2)// 最大图片选择数量
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .previewVideo(false)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void onDeleteClick(int position) {
            // Refills selectList in place from the adapter's list, keeping the same selectList
            // object.
            List<LocalMedia> list = adapter.getList();
            selectList.clear();
            selectList.addAll(list);

        }
    };
}
