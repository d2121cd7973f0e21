/*
 * The static start helper puts the user id, avatar, nickname and a room flag into the intent.
 * initView then sets the bar title to the nickname followed by the true-love-rank string and
 * places a VoiceUserTicketRankListFragment for that user in rank_content. Only userId and nickname
 * are read back here.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;
import com.melnodex.peiwan.fragment.VoiceUserTicketRankListFragment;

/** A user's gift ranking (from the home page's fans row): who gave the user most, under the title "name的真爱榜". */
public class CuckooVoiceRankActivity extends BaseActivity {

    /**
     * Building the intent here keeps the extra keys in step with those read in initView.
     */
    public static void start(Context context, String userId, String avatar, String nickname, boolean isRoom) {
        context.startActivity(new Intent(context, CuckooVoiceRankActivity.class)
                .putExtra("userId", userId).putExtra("avatar", avatar)
                .putExtra("nickname", nickname).putExtra("isRoom", isRoom));
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_main_voice_rank;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        String nickname = getIntent().getStringExtra("nickname");
        getTopBar().setTitle(nickname + getString(R.string.true_love_rank));
        // The fragment gets false, the user id, an empty string and the nickname. The isRoom extra
        // is not passed on.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rank_content, VoiceUserTicketRankListFragment.newInstance(false, getIntent().getStringExtra("userId"), "", nickname))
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
