package com.melnodex.peiwan.event;

/** The short-video feed turned to another video (VideoRecyclerFragment.select_video_id); posted on EventBus. */
public class CuckooOnTouchShortVideoChangeEvent {
}
