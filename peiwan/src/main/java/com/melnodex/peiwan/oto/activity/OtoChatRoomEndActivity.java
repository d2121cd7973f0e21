/*
 * Shows the end-of-call page through BaseActivity's layout hooks. Its only behavior is the close
 * button, which finishes the activity.
 */
package com.melnodex.peiwan.oto.activity;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** Shown when a one-to-one voice call ends (the call's match filters ride along as extras); closing it goes back. */
public class OtoChatRoomEndActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_oto_chat_room_end;
    }

    /**
     * Packs the match filters as the extras isRandom, sex, address, coinSmall and coinBig; nothing
     * in this class reads them back.
     */
    public static void start(Activity activity, boolean isRandom, int sex, int address, int coinSmall, int coinBig) {
        Intent intent = new Intent(activity, OtoChatRoomEndActivity.class);
        intent.putExtra("isRandom", isRandom);
        intent.putExtra("sex", sex);
        intent.putExtra("address", address);
        intent.putExtra("coinSmall", coinSmall);
        intent.putExtra("coinBig", coinBig);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        findViewById(R.id.tv_close).setOnClickListener(v -> finish());
    }

    /**
     * The remaining BaseActivity hooks are empty: no setup, no data load and no handling for
     * leaving a chat room.
     */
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
        // Returns the activity itself as the context BaseActivity asks for.
        return this;
    }

    @Override
    protected void onUserLeaveChatRoom(String form) {
    }
}
