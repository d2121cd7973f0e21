package com.melnodex.peiwan.videoline;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.tillusory.tiui.TiPanelLayout;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.modle.UserChatData;
import com.melnodex.peiwan.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

/** A 1-to-1 video call in progress (Common.startVideoLineActivity): whom with, and hang up. */
public class VideoLineActivity extends BaseActivity {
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
        UserChatData call = getIntent().getParcelableExtra("CALL_USER_DATA");
        if (call != null && call.getUserModel() != null) tvNickName.setText(call.getUserModel().getUser_nickname());
    }

    @Override
    public void onClick(View v) {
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
