/*
 * Shows the bound number from the "phone" extra in a formatted string, with one button that opens
 * CuckooAuthPhoneActivity and finishes this screen.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

/** The account's bound mobile (extra "phone"); another one is bound on CuckooAuthPhoneActivity. */
public class CuckooBindingPhoneActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_binding_phone;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getString(R.string.binding_phone));
        ((TextView) findViewById(R.id.tv_phone)).setText(getString(R.string.binded_phone, getIntent().getStringExtra("phone")));
        // The activity is the listener, and onClick acts only on this button's id.
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_submit) {
            startActivity(new Intent(this, CuckooAuthPhoneActivity.class));
            // Finishing means Back from the binding screen does not return here, where the old
            // number would still show.
            finish();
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
    }
}
