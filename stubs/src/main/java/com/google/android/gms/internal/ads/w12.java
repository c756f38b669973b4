// Stand-in for Google Mobile Ads internals (obfuscated): the client singleton j, whose field b makes
// ad loader builders: b.a(context, adUnitId, adapterCreator) ≈ new AdLoader.Builder(context, adUnitId).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class w12 {
    public static final w12 j = new w12();

    public final a_2 b = new a_2();

    public static class a_2 {
        public d22 a(Context context, String adUnitId, g9 adapterCreator) {
            return new d22.a_2(context, adUnitId);
        }
    }
}
