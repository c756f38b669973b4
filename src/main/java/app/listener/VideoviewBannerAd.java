package app.listener;

import c.g.b.a.a.b_2;

import lyrical.status.godlyricalstatus.Activity.VideoviewMain;

/**
 * Only a(int) is overridden, and it does nothing.
 */
public class VideoviewBannerAd extends b_2 {
    public VideoviewBannerAd(VideoviewMain videoviewMain) {
    }
    @Override
    public void a(int i) {
    }
}
