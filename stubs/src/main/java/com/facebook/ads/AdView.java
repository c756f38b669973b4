// Stand-in for the Facebook Audience Network SDK: a banner view. No ad service exists, so loadAd answers on the
// main thread by itself: onAdLoaded for a non-empty placement id, onError for an empty or null one.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public String placementId;
    public AdSize adSize = AdSize.BANNER_HEIGHT_50;
    public AdListener listener;
    public boolean loaded;
    public boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        AudienceNetworkAds.answer(this, () -> destroyed, () -> listener, () -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
