// Stand-in for the Facebook Audience Network SDK: a full-screen ad. No ad service exists, so loadAd answers on the
// main thread by itself (loaded for a non-empty placement id, an error for an empty or null one); show() of a
// loaded ad reports onInterstitialDisplayed and uses the ad up; destroy() stops any pending answer.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;
    public InterstitialAdListener listener;
    public boolean loaded;
    public boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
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

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || destroyed) {
            return false;
        }
        // No screen is shown and onInterstitialDismissed is never called, unlike Audience Network,
        // where closing the ad reports it.
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
