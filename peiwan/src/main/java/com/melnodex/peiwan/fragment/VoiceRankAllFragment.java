/*
 * Hosts three ranking lists, consumption, earnings and room, in a tabbed view pager. Each list is
 * built with the same isWeek value, so setIsWeek must be called before initView. The tab strip is
 * tied to the pager and the first tab is selected.
 */
package com.melnodex.peiwan.fragment;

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

public class VoiceRankAllFragment extends BaseFragment {

    private FragAdapter mFragAdapter;

    @BindView(R.id.tab)
    TabLayout tab;


    @BindView(R.id.roll_view_viewpage)
    QMUIViewPager vp;
    /**
     * Copied into each child list when the pages are built; later changes do not reach them.
     */
    private boolean isWeek;

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_voice_ranking_all, container, false);






    }

    @Override
    protected void initDisplayData(View contentView) {

    }

    @Override
    protected void initView(View contentView) {



        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first tab uses the consumption ranking (setMl(false)), the second earnings, and the
        // third room rankings.
        fragments.add(new VoiceAppRankListFragment().setMl(false).setIsWeek(isWeek).setShowBottom(false));//财富
        fragments.add(new VoiceAppRankListFragment().setMl(true).setIsWeek(isWeek).setShowBottom(false));////魅力
        fragments.add(new VoiceAppRankListFragment().setIsWeek(isWeek).setIsRoom(true).setShowBottom(false));//房间

        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.caiqi));
        titles.add(getString(R.string.charm));
        titles.add(getString(R.string.room));



        // Keeps one page on each side of the current one alive.
        vp.setOffscreenPageLimit(1);
        // The child fragment manager ties the three lists to this fragment's lifecycle.
        mFragAdapter = new FragAdapter(getChildFragmentManager(), fragments);
        mFragAdapter.setTitleList(titles);

        vp.setAdapter(mFragAdapter);
        tab.setupWithViewPager(vp);

        TabLayoutUtil.rankTab(tab,true);


        vp.setCurrentItem(0, true);
















    }

    /**
     * Returns this so it can be chained after the constructor.
     */
    public VoiceRankAllFragment setIsWeek(boolean isWeek) {
        this.isWeek = isWeek;
        return this;

    }

    @Override
    protected void initDate(View view) {


    }

    @Override
    protected void initSet(View view) {

    }
}
