/*
 * Shows the peer's nickname from the intent's UserChatData and starts the app-wide call timer
 * through CuckooApplication.videoTimeCharging, with this activity as the billing callback. Each
 * tick updates the clock and passes the second count to the application's
 * CuckooVideoLineTimeBusiness, which reports back through onCharged or onChargeFailed. A failed
 * charge or the close button hangs up through handUpVoiceCall, and the peer leaving finishes the
 * screen. onDestroy clears the timer and billing object held on the application, so they do not
 * outlive this screen.
 */
package com.melnodex.peiwan.videoline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tillusory.tiui.TiPanelLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.ui.RechargeActivity;
import com.melnodex.peiwan.ui.live.service.RtcManager;
import com.melnodex.peiwan.utils.TimingUtils;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

/** A 1-to-1 video call in progress (Common.startVideoLineActivity): whom with, its time and minute charges, and hang up. */
public class VideoLineActivity extends BaseActivity implements CuckooVideoLineTimeBusiness.VideoLineTimeBusinessCallback {
    FrameLayout video_chat_small;
    FrameLayout smallVideoViewBac;
    FrameLayout fl_video_chat_big;
    FrameLayout flBigVideoViewBac;
    ImageView ivCloseVideo;
    ImageView ivCutCamera;
    ImageView ivIsSoundOut;
    ImageView ivVideoGift;
    GiftAnimationContentView mGiftAnimationContentView;
    TextView tv_chat_unit_price;
    TextView videoChatTimer;
    CircleImageView ivHeadImage;
    TextView tvPlayerNumber;
    TextView tvNickName;
    TextView tv_follow;
    TextView tv_time_info;
    TextView tv_reward;
    /**
     * Shows the balance returned by the latest successful minute charge.
     */
    TextView tv_userCoin;
    RecyclerView rvGiftInfoRv;
    RelativeLayout root_view;
    ImageView iv_open_beauty;
    TiPanelLayout tl_view;
    View top;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_line;
    }

    @Override
    protected void initView() {
        // call may be null. In that case no name is shown and an empty channel name is passed on.
        UserChatData call = getIntent().getParcelableExtra("CALL_USER_DATA");
        if (call != null && call.getUserModel() != null) tvNickName.setText(call.getUserModel().getUser_nickname());
        final CuckooApplication app = CuckooApplication.getInstances();
        // the side asked a price (IS_NEED_CHARGE) is the caller, who pays each minute
        app.videoTimeCharging(getIntent().getBooleanExtra("IS_NEED_CHARGE", false), call == null ? "" : call.getChannelName(), this, new TimingUtils.TimeCallBack() {
            @Override
            public void onTime(int seconds) {
                // Example: 125 seconds shows 02:05. Locale.US keeps the digits ASCII whatever the
                // device's language.
                videoChatTimer.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
                // Rechecked on each tick because onDestroy nulls this field on the application.
                // The business object itself charges only the caller, and only when seconds is a
                // multiple of 60.
                if (app.cuckooVideoLineTimeBusiness != null) app.cuckooVideoLineTimeBusiness.onTime(seconds);
            }
        });
    }

    @Override
    public void onCharged(String coin, int remainingTime) {
        tv_userCoin.setText(coin);
    }

    /** As the voice call: 10002 opens recharge; any failure hangs up. */
    @Override
    public void onChargeFailed(int code, String msg) {
        if (code == 10002) {
            RechargeActivity.startRechargeActivity(this);
        } else {
            ToastUtils.showShort(msg);
        }
        RtcManager.leaveChannel();
        handUpVoiceCall(this, true, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CuckooApplication app = CuckooApplication.getInstances();
        // The timer and billing object live on the application rather than here, so they are
        // stopped and dropped explicitly. Leaving this screen thus also ends the call's timing and
        // charging.
        if (app.timingUtils != null) app.timingUtils.stop();
        app.timingUtils = null;
        app.cuckooVideoLineTimeBusiness = null;
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; taps on any other id do nothing here.
        if (v.getId() == R.id.video_chat_close_iv) {
            handUpVoiceCall(this, true, false);
        }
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

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
        finish();
    }
}
