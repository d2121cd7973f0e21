/*
 * Shows a two-tab web page, an effects shop and a backpack, each a WebViewFragment loading a URL
 * from the app's init config. The launcher stores the starting tab and a type number, initData
 * reads them back, and the type is appended to both page URLs. Each time the activity stops, it
 * posts an EUpdateShopMessages event.
 */
package com.melnodex.peiwan.ui.live;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melnodex.peiwan.event.EUpdateShopMessages;
import com.melnodex.peiwan.ui.fragment.WebViewFragment;
import com.http.okhttp.base.ConfigModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopH5TabActivity extends H5TabActivity {
    /**
     * Starting tab index, matched to the list order below: 0 is the shop and 1 is the backpack.
     */
    private int pagePos = 0;
    private int type = 1;

    @Override
    public int getPagePos() {
        return pagePos;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        pagePos = intent.getIntExtra("pagePos", 0);
        type = intent.getIntExtra("type", 1);
    }

    @Override
    public List<Fragment> getFragmentList() {
        List<Fragment> fragments = new ArrayList<>();
        // Both pages get the same query suffix; for example, type 2 gives "&type=2".
        fragments.add(WebViewFragment.newInstance(ConfigModel.getInitData().getApp_h5().getShop_url(), true,"&type="+type));
        fragments.add(WebViewFragment.newInstance(ConfigModel.getInitData().getApp_h5().getShop_backpack(), true,"&type="+type));
        return fragments;
    }

    @Override
    public List<String> getFragmentTitleList() {
        // The titles must stay in the same order as getFragmentList, so each tab is labeled with
        // its own page.
        List<String> fragmentTitles = new ArrayList<>();
        fragmentTitles.add("特效商城");
        fragmentTitles.add("背包");
        return fragmentTitles;
    }

    public static void start(Context context, int pagePos, int type) {
        Intent intent = new Intent(context, ShopH5TabActivity.class);
        intent.putExtra("pagePos", pagePos);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, not only on finish, so leaving the screen for any reason triggers
        // it.
        EUpdateShopMessages eUpdateShopMessages = new EUpdateShopMessages();
        EventBus.getDefault().post(eUpdateShopMessages);
    }
}
