package com.melnodex.peiwan.ui.fragment;

import androidx.fragment.app.Fragment;

/** The home screen that hosted the short-video feed: selectPosi is its page shown (2: the videos). Nothing hosts it. */
public class MainHomeFragment extends Fragment {
    public static int selectPosi;
}
