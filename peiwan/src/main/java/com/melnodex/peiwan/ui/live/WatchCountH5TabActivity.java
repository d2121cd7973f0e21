/*
 * Opens a page with two web-view tabs that both load the configured visitors URL. The tabs differ
 * only in the extra query text passed to each fragment.
 */
package com.melnodex.peiwan.ui.live;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.melnodex.peiwan.ui.fragment.WebViewFragment;
import com.http.okhttp.base.ConfigModel;

import java.util.ArrayList;
import java.util.List;

public class WatchCountH5TabActivity extends H5TabActivity {

    @Override
    public List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The first tab passes "&type=2" and the second "&type=1". The titles below are listed in
        // the same order, so each title pairs with the fragment at the same index.
        fragmentList.add(WebViewFragment.newInstance(ConfigModel.getInitData().getApp_h5().getVisitors_url(), true, "&type=2"));
        fragmentList.add(WebViewFragment.newInstance(ConfigModel.getInitData().getApp_h5().getVisitors_url(), true, "&type=1"));
        return fragmentList;
    }

    @Override
    public List<String> getFragmentTitleList() {
        List<String> title = new ArrayList<>();
        title.add("谁看过我");
        title.add("我看过谁");
        return title;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, WatchCountH5TabActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getPagePos() {
        // Reports position 0, the first fragment in the list.
        return 0;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

}
