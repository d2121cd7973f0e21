/*
 * Builds a list of place names to choose from. It starts with an empty entry, adds the city of the
 * application's saved location, then adds feature names that Geocoder finds for the saved
 * coordinates. The Geocoder names arrive later from a background thread. Once setNewData runs,
 * found is the adapter's data, so the background result only appends to it and calls notify.
 * Tapping any row returns that row's text.
 */
package com.melnodex.peiwan.ui;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixnenor.common.utils.StringUtils;
import com.melnodex.peiwan.CuckooApplication;
import com.melnodex.peiwan.R;
import com.melnodex.peiwan.base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The location picker of a new dynamic: "不显示位置", the city of the app's last location fix and the
 * places Android's Geocoder finds around it; the one tapped goes back to the caller as "addressName"
 * (empty for no location).
 */
public class LoacationActivity extends BaseActivity {

    /**
     * An empty item shows the no-location label, and any other item shows as it is.
     */
    private final BaseQuickAdapter<String, BaseViewHolder> places = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_loacation) {
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, TextUtils.isEmpty(item) ? getString(R.string.no_show_location) : item);
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_loacation;
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_location);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(places);
        places.setOnItemClickListener((adapter, view, position) -> {
            // The empty first row comes back as an empty addressName.
            setResult(RESULT_OK, new Intent().putExtra("addressName", places.getItem(position)));
            finish();
        });
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        List<String> found = new ArrayList<>();
        // The empty string is always at index 0, which makes it the first row.
        found.add("");
        HashMap<String, String> here = CuckooApplication.getInstances().getLocation();
        // The city is added only when present. With no city, the list holds just the empty row
        // until geocoder names arrive.
        if (!TextUtils.isEmpty(here.get("city"))) found.add(here.get("city"));
        places.setNewData(found);
        if (here.get("lat") != null && here.get("lng") != null) {
            // the geocoder asks the network: off the main thread, its places added when they come
            new Thread(() -> {
                try {
                    // Asks for up to 20 addresses. getFromLocation blocks while it waits, which is
                    // why it runs on its own thread.
                    List<Address> near = new Geocoder(this).getFromLocation(StringUtils.toDouble(here.get("lat")), StringUtils.toDouble(here.get("lng")), 20);
                    // The list changes only on the UI thread, where the adapter reads it.
                    runOnUiThread(() -> {
                        for (Address a : near == null ? new ArrayList<Address>() : near) {
                            // Empty names and names already listed, such as the city itself, are
                            // skipped, so each name appears once.
                            if (!TextUtils.isEmpty(a.getFeatureName()) && !found.contains(a.getFeatureName())) found.add(a.getFeatureName());
                        }
                        places.notifyDataSetChanged();
                    });
                } catch (IOException | IllegalArgumentException e) {
                    // no geocoder on this device: the city alone
                }
            }).start();
        }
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
