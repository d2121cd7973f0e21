// Stand-in for GSYVideoPlayer (not served by any registry): no video engine is rebuilt; the manager
// only keeps the play state that the players' start/pause/resume/release set.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

public final class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean playing;
    private List<VideoOptionModel> optionModelList;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void setOptionModelList(List<VideoOptionModel> list) {
        optionModelList = list;
    }

    public static void onPause() {
        INSTANCE.playing = false;
    }

    public static void onResume() {
        INSTANCE.playing = true;
    }

    public static void releaseAllVideos() {
        INSTANCE.playing = false;
    }
}
