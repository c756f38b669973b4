// Stand-in for the Facebook Audience Network SDK: template rendering of a native ad. The ad has no assets,
// so the rendered view is a plain, empty View.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
