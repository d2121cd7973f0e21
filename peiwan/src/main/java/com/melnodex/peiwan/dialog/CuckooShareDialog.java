/*
 * Shows a full-width share sheet and turns its taps into share actions. The CuckooShareDialogView
 * reports each tap through its callback interface. Platform taps call Utils.showShare with the
 * current shareUrl and img. A completed share sends a platform code to the server through
 * Api.setShareInfo: "1" for WeChat Moments and "2" for every other platform. Blacklist and delete
 * taps close the sheet first, then go to the optional ClickBlackListener. Call setShareUrl before
 * a platform is tapped, since each share reads the field at tap time.
 */
package com.melnodex.peiwan.dialog;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.ixnenor.common.base.TargetUserData;
import com.ixnenor.common.dialog.BGDialogBase;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.utils.Utils;
import com.melnodex.peiwan.widget.CuckooShareDialogView;
import com.http.okhttp.api.Api;
import com.http.okhttp.base.ConfigModel;
import com.lzy.okgo.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooShareDialog extends BGDialogBase implements CuckooShareDialogView.CuckooShareDialogViewCallback {
    private CuckooShareDialogView view;
    private Context context;
    private TargetUserData toUserData;
    /**
     * videoId comes from a constructor and is passed back unchanged by onDeleteVideo; shareUrl
     * stays null until setShareUrl is called.
     */
    private String videoId, shareUrl;
    /**
     * Filled from the init data's system log value when the dialog is built, before any
     * constructor body runs; setImg replaces it for later shares.
     */
    private String img = ConfigModel.getInitData().getSystem_log();
    /**
     * Defaults to true, so the two shorter constructors always pop the sheet up at the bottom;
     * only the last constructor can pass false to build it without showing.
     */
    private boolean isShow = true;
    private ClickBlackListener clickBlackListener;

    public CuckooShareDialog(@NonNull Context context) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        init();
    }

    public CuckooShareDialog(@NonNull Context context, TargetUserData toUserData, String videoId) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        this.toUserData = toUserData;
        this.videoId = videoId;
        init();
    }

    public CuckooShareDialog(@NonNull Context context, TargetUserData toUserData, String videoId, boolean isShow) {
        super(context, R.style.accompany_dialog_anim);
        this.context = context;
        this.toUserData = toUserData;
        this.videoId = videoId;
        // Assigned before init() because init reads isShow to decide whether to call showBottom.
        this.isShow = isShow;
        init();
    }


    /**
     * Builds the content view, binds views, optionally shows the sheet, then wires callbacks;
     * every constructor runs it only after setting the fields it reads.
     */
    private void init() {
        // Without a target user the view is built bare; with one it also receives the user and the
        // video id.
        if (toUserData == null) {
            view = new CuckooShareDialogView(getContext());
        } else {
            view = new CuckooShareDialogView(getContext(), toUserData, videoId);
        }
        setContentView(view);
        setWidth(android.view.WindowManager.LayoutParams.MATCH_PARENT); // the sheet spans the screen, its platforms share it
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        if (isShow) {
            showBottom();
        }
        padding(0, 0, 0, 0);
        initView();
    }

    private void initView() {
        // Routes the view's taps to this dialog's onClick, onClose, onReport and onDeleteVideo
        // methods.
        view.setCallback(this);
        // 拉黑 only where the caller's target asks for it (a user's page).
        view.setShowItem(true, toUserData != null && toUserData.isHaveBlackBtn(), true);
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public void onClickWeChat() {
        // WeChat, Weibo, QQ and QZone share the same listener, so a completed share on any of them
        // reports platform "2".
        Utils.showShare(context, Wechat.NAME, shareUrl, img, callback);
    }

    @Override
    public void onClickPyq() {
        // Only Moments uses momentsCallback, so only its completions are reported as "1".
        Utils.showShare(context, WechatMoments.NAME, shareUrl, img, momentsCallback);
    }

    @Override
    public void onClickWeibo() {
        Utils.showShare(context, SinaWeibo.NAME, shareUrl, img, callback);
    }

    @Override
    public void onClickQQ() {
        Utils.showShare(context, QQ.NAME, shareUrl, img, callback);
    }

    @Override
    public void onClickQzoom() {
        Utils.showShare(context, QZone.NAME, shareUrl, img, callback);
    }

    /**
     * Only onComplete acts; errors and cancels send nothing to the server.
     */
    PlatformActionListener callback = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            setShareInfo("2");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    PlatformActionListener momentsCallback = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            setShareInfo("1");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * Sends the platform code to the server; the response body is not read and no failure handling
     * is done here.
     */
    public void setShareInfo(String platform) {
        Api.setShareInfo(platform, new StringCallback() {
            @Override
            public void onSuccess(String s, Call request, Response response) {
                Log.e("setShareInfo", "");
            }
        });
    }

    @Override
    public void onClose() {
        dismiss();
    }

    /**
     * The sheet closes before the listener runs; with no listener set, the tap only closes it.
     */
    @Override
    public void onClickBlack() {
        dismiss();
        if (clickBlackListener != null) {
            clickBlackListener.onClickBlackListener();
        }
    }

    @Override
    public void onReport() {
        dismiss();
    }

    /**
     * Passes back the videoId given at construction, which is null when the one-argument
     * constructor was used.
     */
    @Override
    public void onDeleteVideo() {
        dismiss();
        if (clickBlackListener != null) {
            clickBlackListener.onDeleteVideoListener(videoId);
        }
    }

    public void setClickBlackListener(ClickBlackListener clickBlackListener) {
        this.clickBlackListener = clickBlackListener;
    }

    /**
     * Both methods are called after the dialog has already been dismissed.
     */
    public interface ClickBlackListener {
        /**
         * 点击拉黑监听
         */
        public void onClickBlackListener();

        /**
         * 删除主页视频
         */
        public void onDeleteVideoListener(String videoId);
    }


}
