/*
 * Holds two ranking list pages in a tabbed pager, one for the "love" class and one for "pretty".
 * Both get the same time type, room flag and room id, with the bottom layout hidden. setRankType
 * must run before initView, which builds the child fragments from those fields, sets tab titles
 * from string resources and links the tabs to the pager.
 */
package com.melnodex.peiwan.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.melnodex.peiwan.R;
import com.melnodex.peiwan.adapter.FragAdapter;
import com.melnodex.peiwan.base.BaseFragment;
import com.melnodex.peiwan.utils.TabLayoutUtil;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

public class VoiceMainRankAllFragment extends BaseFragment {

    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    @BindView(R.id.tab)
    TabLayout tab;
    private FragAdapter mFragAdapter;
    private String timeType;
    private boolean isRoomType;
    private int roomId;

    public VoiceMainRankAllFragment() {
    }

    @Override
    protected View getBaseView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.fragment_voice_ranking_all_new_layout, viewGroup, false);
    }

    @Override
    protected void initView(View view) {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(new VoiceMainAppRankListFragment().setRankType(timeType, "love", isRoomType, roomId)
          .setShowBottom(false));
        mFragments.add(new VoiceMainAppRankListFragment().setRankType(timeType, "pretty", isRoomType, roomId)
          .setShowBottom(false));
        ArrayList<String> listTitles = new ArrayList<>();
        listTitles.add(getString(R.string.rank_true_love));
        listTitles.add(getString(R.string.rank_meili));
        // With a limit of one and only two pages, both child fragments stay loaded while either is
        // shown.
        vp.setOffscreenPageLimit(1);
        mFragAdapter = new FragAdapter(getChildFragmentManager(), mFragments);
        mFragAdapter.setTitleList(listTitles);
        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);

        TabLayoutUtil.whiteTab(tab);
        vp.setCurrentItem(0, true);
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    /**
     * Chained setter that only stores values, so calling it after initView does not change pages
     * already built.
     */
    public VoiceMainRankAllFragment setRankType(String timeType, boolean isRoomType, int roomId) {
        this.timeType = timeType;
        this.isRoomType = isRoomType;
        this.roomId = roomId;
        return this;
    }
}
