// Stand-in for Google Mobile Ads internals (obfuscated): the UnifiedNativeAd the loader delivers. No ad service
// exists, so a delivered ad has no assets: every text is null, no rating, no icon, no video.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class d3 extends UnifiedNativeAd {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public a_2 c_4; // icon
    public final VideoController video = new VideoController();
    public boolean destroyed;

    @Override
    public void destroy() {
        destroyed = true;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public Double getStarRating() {
        return starRating;
    }

    @Override
    public String getStore() {
        return store;
    }

    @Override
    public VideoController getVideoController() {
        return video;
    }

    // ≈ NativeAd.Image.
    public static class a_2 {
        public Drawable b_4;
    }
}
