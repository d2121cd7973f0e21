/*
 * Pager adapter for the touch player: each position gets a new player fragment whose arguments
 * hold that position's VideoModel under "VIDEO_DATA". The count follows the list passed in, which
 * is stored by reference.
 */
package com.melnodex.peiwan.homevideo;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melnodex.peiwan.json.jsonmodle.VideoModel;

import java.util.List;

public class VideoPlayerAdapter extends FragmentPagerAdapter {
    private List<VideoModel> list;

    private List<CuckooVideoPlayerFragment> mViewSparseArray;


    public VideoPlayerAdapter(FragmentManager fm, List<VideoModel> videoModels) {
        super(fm);
        list = videoModels;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("VIDEO_DATA", list.get(position));
        CuckooVideoPlayerFragment videoFragment = new CuckooVideoPlayerFragment();
        videoFragment.setArguments(bundle);
        return videoFragment;
    }


    @Override
    public int getCount() {
        // Because the caller's list is held by reference, growing that list changes this count,
        // and the pager sees it once it is told the data changed.
        return list.size();
    }
}
