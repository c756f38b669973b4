// Stand-in for Google Mobile Ads internals (obfuscated): wraps NativeAdOptions (c.g.b.a.a.n.c_2) for d22.
package c.g.b.a.h.a;

import c.g.b.a.a.n.c_2;

public class w0 {
    public final c_2 a;

    public w0(c_2 a) {
        this.a = a;
    }
}
