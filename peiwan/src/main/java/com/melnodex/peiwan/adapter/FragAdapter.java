/*
 * Serves a fixed list of fragments to a ViewPager by position. Tab titles come from a separate
 * list, which may be set later or be shorter.
 */
package com.melnodex.peiwan.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of fragments, with their titles for a tab layout. */
public class FragAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private List<String> titleList = new ArrayList<>();

    public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
        // With this behaviour only the page on screen is resumed; the others go no further than
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
        // Tells the pager its data changed, so an attached tab layout reads the titles again.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position with no title gives null instead of failing; three fragments and two titles
        // leave the third tab without text.
        return position < titleList.size() ? titleList.get(position) : null;
    }
}
