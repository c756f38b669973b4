/*
 * Facebook ad listener for MyCreationActivity: a failed ad load calls the activity's loadAdView(),
 * and the other three callbacks do nothing.
 */
package app.listener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import lyrical.status.godlyricalstatus.Activity.MyCreationActivity;

public class MyCreationAdListener implements AdListener {

    public final MyCreationActivity activity;

    public MyCreationAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        this.activity.loadAdView();
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
