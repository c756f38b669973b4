package app.listener;

import c.g.b.a.a.n.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import lyrical.status.godlyricalstatus.Activity.VideoviewMain;
import lyrical.status.godlyricalstatus.R;

public class VideoviewAdLoadedListener implements j.b_2 {

    public final VideoviewMain videoview;

    public VideoviewAdLoadedListener(VideoviewMain videoview) {
        this.videoview = videoview;
    }

    @Override
    public void a(j unifiedNativeAd) {
        // The ad being replaced gets a() called before the field switches. This is skipped on the
        // first load.
        j previousAd = this.videoview.nativeAd;
        if (previousAd != null) {
            previousAd.a();
        }
        videoview.nativeAd = unifiedNativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) videoview.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        videoview.populateNativeAdView(unifiedNativeAd, adView);
        // Cleared first so the container holds only the newest ad view.
        videoview.adContainer.removeAllViews();
        videoview.adContainer.addView(adView);
    }
}
