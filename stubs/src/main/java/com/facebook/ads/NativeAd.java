// Stand-in for the Facebook Audience Network SDK: native ad; a click on a registered view reports onAdClicked.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public NativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * The media and icon views stay empty here; Audience Network fills them.
     */
    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView adIconView, List<View> clickViews) {
        unregisterView();
        registeredView = adView;
        for (View v : clickViews) {
            clickableViews.add(v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAd.this);
                    }
                }
            });
        }
    }
}
