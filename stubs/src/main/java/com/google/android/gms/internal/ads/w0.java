// Stand-in for Google Mobile Ads internals (obfuscated): wraps NativeAdOptions for d22.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class w0 {
    public final NativeAdOptions a;

    public w0(NativeAdOptions a) {
        this.a = a;
    }
}
