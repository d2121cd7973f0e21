/*
 * Puts a VoiceMainRankAllFragment in R.id.rank_content, set to the "all" range with the room flag
 * true and the room id from the intent. Every other lifecycle hook is empty.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.fragment.VoiceMainRankAllFragment;

/** A room's rankings (extra PARAM_ROOM_ID, its owner's id): the room's givers (真爱) and receivers (魅力) of all time. */
public class BogoCustomModelVoiceRoomRankActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_main_voice_rank;
    }

    @Override
    protected void initView() {
        // A missing PARAM_ROOM_ID gives 0. replace removes any fragment already in the container
        // first.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rank_content, new VoiceMainRankAllFragment().setRankType("all", true, getIntent().getIntExtra("PARAM_ROOM_ID", 0)))
                .commit();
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
    }
}
