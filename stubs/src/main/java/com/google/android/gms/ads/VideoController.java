// Stand-in for Google Mobile Ads VideoController.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideo;
    public VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return hasVideo;
    }

    /**
     * Stored only; nothing here ever calls onVideoEnd.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
