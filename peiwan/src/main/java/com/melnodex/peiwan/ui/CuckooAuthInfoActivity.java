/*
 * Fills two text views from the "name" and "id_num" extras through formatted string resources,
 * under a top bar titled with the real-name verification string. It sends no request and takes no
 * input, so both values must come from the caller.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** A verified user's real name and ID number (extras "name", "id_num"). */
public class CuckooAuthInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_auth_info;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        // The title is set before the two data lines, which are read-only.
        getTopBar().setTitle(getString(R.string.relaname_verify_rules));
        ((TextView) findViewById(R.id.tv_name)).setText(getString(R.string.real_name, getIntent().getStringExtra("name")));
        ((TextView) findViewById(R.id.tv_id_num)).setText(getString(R.string.id_number, getIntent().getStringExtra("id_num")));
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
