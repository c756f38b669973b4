/*
 * Native ad listener for MoreAppActivity. A loaded ad is shown through populateFbAd, and a load
 * error is logged and then starts a new load through the static MoreAppActivity.loadAds.
 */
package app.listener;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;

public class MoreAppAdListener implements NativeAdListener {

    public final MoreAppActivity activity;

    public MoreAppAdListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ErrorAd", "onError: " + adError.toString());
        Log.e("ErrorAdd", "onError: " + ad.toString());
        // Each error starts another load with the same activity.
        MoreAppActivity.loadAds(this.activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.activity.nativeAd;
        // The identity check means only the ad the activity holds now is shown; a callback from
        // any other ad object is ignored.
        if (nativeAd != null && nativeAd == ad) {
            this.activity.populateFbAd(nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
