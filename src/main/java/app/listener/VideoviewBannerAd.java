package app.listener;

import com.google.android.gms.ads.AdListener;

import lyrical.status.godlyricalstatus.Activity.VideoviewMain;

/**
 * Only onAdFailedToLoad is overridden, and it does nothing.
 */
public class VideoviewBannerAd extends AdListener {
    public VideoviewBannerAd(VideoviewMain videoviewMain) {
    }
    @Override
    public void onAdFailedToLoad(int i) {
    }
}
