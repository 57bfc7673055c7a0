// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; a video renderer, not rebuilt): only
// the members this app calls, written from its callers.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Keeps the one player that is playing or paused, as the library does, and passes the activity's
 * lifecycle on to it.
 */
public class GSYVideoManager {
    private static StandardGSYVideoPlayer current;

    /**
     * Called by a player that starts: any other player is released first.
     */
    public static void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            StandardGSYVideoPlayer previous = current;
            current = null;
            previous.release();
        }
        current = player;
    }

    public static StandardGSYVideoPlayer getCurrent() {
        return current;
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume() {
        if (current != null) {
            current.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        if (current != null) {
            StandardGSYVideoPlayer player = current;
            current = null;
            player.release();
        }
    }
}
