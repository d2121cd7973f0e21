/*
 * Chooses the time range from the "type" extra and places a VoiceMainRankAllFragment in
 * rank_content, with the room flag false and id 0.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.ui.fragment.VoiceMainRankAllFragment;

/** The app's rankings (true love and charm) from the hall: extra "type" 1 is this week's, else all time. */
public class CuckooMainVoiceRankActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_main_voice_rank;
    }

    @Override
    protected void initView() {
        // The default of 2 sends a missing extra to the all-time range. For example, type 1 gives
        // "weeks", and type 2 or 3 gives "all".
        String timeType = getIntent().getIntExtra("type", 2) == 1 ? "weeks" : "all";
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rank_content, new VoiceMainRankAllFragment().setRankType(timeType, false, 0))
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
