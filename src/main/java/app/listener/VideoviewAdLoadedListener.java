/*
 * Native ad listener for VideoviewMain. Each loaded UnifiedNativeAd replaces the one the activity
 * holds and is bound to a newly inflated ad_unified view by populateNativeAdView. That view then
 * becomes the only child of adContainer.
 */
package app.listener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lyrical.status.godlyricalstatus.Activity.VideoviewMain;
import lyrical.status.godlyricalstatus.R;

public class VideoviewAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final VideoviewMain videoview;

    public VideoviewAdLoadedListener(VideoviewMain videoview) {
        this.videoview = videoview;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // The ad being replaced gets destroy() called before the field switches. This is skipped on the
        // first load.
        UnifiedNativeAd previousAd = this.videoview.nativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        videoview.nativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) videoview.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        videoview.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing first keeps only the latest ad view in the container.
        videoview.adContainer.removeAllViews();
        videoview.adContainer.addView(adView);
    }
}
