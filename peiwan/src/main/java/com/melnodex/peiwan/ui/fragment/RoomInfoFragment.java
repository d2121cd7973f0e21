/*
 * Edits a room's title and cover image, and saves them together with a background id that arrives
 * from elsewhere. The host passes the room's current data to setInfo, and initDate shows it. The
 * photo picker stores a local path, and SelectRoomBgEvent stores the chosen background id. On the
 * save button, a picked image is first uploaded: the code fetches an upload token, uploads the
 * file, builds the public URL and only then calls sendInfo. With no picked image, sendInfo runs at
 * once with imgUrl still null. The loading dialog shown at save is hidden on every failure branch
 * and on the final answer.
 */
package com.melnodex.peiwan.ui.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.ixnenor.common.base.JsonRequestBase;
import com.ixnenor.common.constant.LiveConstant;
import com.ixnenor.common.qiniu.JsonDoRequestGetOssInfo;
import com.ixnenor.common.utils.BGViewUtil;
import com.ixnenor.common.utils.GlideEngine;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.api.GsonCall;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.event.SelectRoomBgEvent;
import com.melnodex.peiwan.modle.HintBean;
import com.melnodex.peiwan.ui.WebViewActivity;
import com.melnodex.peiwan.ui.live.OtherActivity;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.http.okhttp.base.SaveData;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class RoomInfoFragment extends BaseFragment {
    @BindView(R.id.sel_img)
    ImageView imv_sel;
    @BindView(R.id.ed_info)
    EditText ed_info;
    @BindView(R.id.ed_title)
    EditText ed_title;
    private String title;
    private String avater;
    private String groupId;
    /**
     * Starts as an empty string rather than null, so requests or URLs built before setInfo runs do
     * not carry the text "null".
     */
    private String id="";
    private String imgUrl;
    /**
     * Set only by the picker; a non-empty value makes onRightClick upload before saving.
     */
    private String imgLocalUrl;
    /**
     * Sent as the background id when no SelectRoomBgEvent has arrived since this fragment was
     * created.
     */
    private String room_bg_id =  "-1";

    /**
     * Returns this so the call can be chained when the fragment is created; it must run before
     * initDate reads title and avater.
     */
    public RoomInfoFragment setInfo(String id, String title, String avater,String groupId) {
        this.id = id;
        this.title = title;
        this.avater = avater;
        this.groupId =  groupId;
        return this;
    }

    @Override
    protected int getRes() {
        return R.layout.fragment_room_info;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initDate(View view) {
        ed_title.setText(title);
        // Shows the current cover in the same view that a newly picked image later replaces as a
        // preview.
        BGViewUtil.loadImg(avater, imv_sel);
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    /**
     * These four ids are wired to onClick by RoomInfoFragment_ViewBinding, each through a
     * debouncing listener.
     */
    @OnClick({R.id.sel_img,R.id.click_admin,R.id.click_setbg,R.id.rl_room_data})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sel_img:
                selectPhoto();
                break;
            case R.id.click_admin:
                // Besides the room and group ids, passes the signed-in user's id from SaveData.
                OtherActivity.startAdminSet(getContext(), OtherActivity.Type.ADMIN_SET, id, SaveData.getInstance().id, groupId);
                break;
            case R.id.click_setbg:
                OtherActivity.start(getContext(), OtherActivity.Type.SET_BACKGROUD, id);
                break;
            case R.id.rl_room_data:
                // The revenue page is the configured H5 URL with the room id added as a query
                // parameter, so room "88" opens "<voice_revenue_url>?id=88".
                WebViewActivity.openH5Activity(getContext(),
                        true, getString(R.string.room_info), ConfigModel.getInitData().getApp_h5().getVoice_revenue_url()+"?id="+ id);
                break;
        }
    }

    /**
     * Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult, or the picked image is ignored.
     */
    private  void selectPhoto() {
        // Opens the gallery for images only and allows at most one selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before the request code is checked whenever no result intent came back.
        if(data ==null) return;
        if(requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);

            // Only the first item is used; an empty result keeps any earlier choice.
            if(pictures.size()>0) {
                imgLocalUrl = pictures.get(0).getPath();
                // The bitmap is only a preview: the upload later reads the file again from
                // imgLocalUrl.
                imv_sel.setImageBitmap(BitmapFactory.decodeFile(pictures.get(0).getPath()));
            }
        }
    }

    @Override
    public String getRight() {
        return getString(R.string.save);
    }

    @Override
    public String getTitle() {
        return getString(R.string.room_detail);
    }

    /**
     * Runs on the main thread and overwrites room_bg_id each time, so the last background chosen
     * before saving is the one sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectRoomBgEvent(SelectRoomBgEvent event) {
        room_bg_id = event.getId();
        LogUtils.i("背景", "room_bg_id: " + room_bg_id);
    }

    /**
     * First step of the upload. On a code of 1 it hands the token data to uploadImg; otherwise it
     * shows the server message.
     */
    private void getUploadOssSign(){
        Api.doRequestGetOSSInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonDoRequestGetOssInfo jsonObj = (JsonDoRequestGetOssInfo) JsonRequestBase.getJsonObj(s, JsonDoRequestGetOssInfo.class);
                if(StringUtils.toInt(jsonObj.getCode())==1){
                    uploadImg(jsonObj,new File(imgLocalUrl));
                }else{
                    hideLoadingDialog();
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });
    }
    private void uploadImg(JsonDoRequestGetOssInfo data,File file){
        // The key is the image directory plus the current millis, "_" and the file name, so at
        // 12345 ms a file "a.jpg" gets the key AUTH_IMG_DIR + "12345_a.jpg". The timestamp keeps
        // repeated uploads of the same name apart.
        String upkey = LiveConstant.AUTH_IMG_DIR+ System.currentTimeMillis()+"_"+file.getName();
        String token = data.getToken();
        UploadManager uploadManager=new UploadManager();
        uploadManager.put(file, upkey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // A missing or failed upload response only hides the dialog, with no message, and
                // sendInfo is not called.
                if(info == null || !info.isOK()){
                    hideLoadingDialog();
                    return;
                }
                // The URL saved for the room is the domain, a "/" and the same key used for the
                // upload.
                imgUrl = data.getDomain()+"/"+upkey;
                sendInfo();
            }
        }, null);
    }

    @Override
    public void onRightClick() {
        // The dialog is hidden by whichever branch finishes the chain: an error in either step or
        // the final save answer.
        showLoadingDialog("");
        if(!TextUtils.isEmpty(imgLocalUrl)){
            getUploadOssSign();
        }else{
            sendInfo();
        }

    }

    private void sendInfo(){
        // Sends the room id, the uploaded URL (null when no image was picked), the title text and
        // the background id.
        Api.setRoomDetail(id,   imgUrl, ed_title.getText().toString(),room_bg_id,
                new GsonCall<HintBean>(){

            @Override
            public void onSuccess(HintBean m, Call call, Response response) {
                Log.i("INFo修改", "onSuccess: " + m.getMsg());
                hideLoadingDialog();

                // The fragment may already be detached when the answer arrives, so the activity is
                // checked before it is closed.
                if(getActivity() != null){
                    getActivity().finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                hideLoadingDialog();
            }
        });

    }
}
