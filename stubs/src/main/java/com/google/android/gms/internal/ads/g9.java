// Stand-in for Google Mobile Ads internals (obfuscated): the mediation adapter creator passed to the loader builder.
package com.google.android.gms.internal.ads;

public class g9 {
}
