package com.melnodex.peiwan.video.fragment;

import androidx.fragment.app.Fragment;

/** The short-video feed that paged CuckooVideoPlayerMeetFragment: select_video_id is the video shown. Nothing hosts it. */
public class VideoRecyclerFragment extends Fragment {
    public static int select_video_id;
}
