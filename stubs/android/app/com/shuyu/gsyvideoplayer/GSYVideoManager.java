// Stand-in for GSYVideoPlayer (not served by any registry): no video engine is rebuilt, so there
// is never a playing video to release.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoManager {
    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
