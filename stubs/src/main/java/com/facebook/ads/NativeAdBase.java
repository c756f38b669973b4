// Stand-in for the Facebook Audience Network SDK: a native ad. No ad service exists, so loadAd answers on the
// main thread by itself: loaded for a non-empty placement id (with no assets: text getters give null),
// an error for an empty or null one.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {
    public final Context context;
    public final String placementId;
    public NativeAdListener listener;
    public boolean loaded;
    public boolean destroyed;

    // Assets of the loaded ad; none are delivered.
    public String advertiserName, bodyText, socialContext, callToAction, sponsoredTranslation;

    public View registeredView;
    public final List<View> clickableViews = new ArrayList<>();

    public NativeAdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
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
                // onLoggingImpression is never reported here, unlike Audience Network, which
                // reports it once the ad is on screen.
                listener.onAdLoaded(this);
                listener.onMediaDownloaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    @Override
    public void destroy() {
        unregisterView();
        destroyed = true;
        loaded = false;
    }

    public String getAdvertiserName() {
        return advertiserName;
    }

    public String getAdBodyText() {
        return bodyText;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public boolean hasCallToAction() {
        return callToAction != null;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getSponsoredTranslation() {
        return sponsoredTranslation;
    }

    // Detaches the click handling set by NativeAd.registerViewForInteraction.
    public void unregisterView() {
        for (View v : clickableViews) {
            v.setOnClickListener(null);
        }
        clickableViews.clear();
        registeredView = null;
    }
}
