// Stand-in for Google Mobile Ads internals (obfuscated): wraps the unified-native-ad-loaded listener for d22.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class m3 {
    public final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a;

    public m3(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener a) {
        this.a = a;
    }
}
