// Stand-in for the Facebook Audience Network SDK: the "AdChoices" options view of a native ad (empty row).
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public NativeAdBase nativeAd;
    public NativeAdLayout adLayout;

    public AdOptionsView(Context context) {
        super(context);
    }

    public AdOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout adLayout) {
        super(context);
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
    }
}
