// Stand-in for Google Mobile Ads internals (obfuscated): wraps the AdListener for d22.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class z02 {
    public final AdListener a;

    public z02(AdListener a) {
        this.a = a;
    }
}
