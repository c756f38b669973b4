// Stand-in for Google Mobile Ads (obfuscated) formats.NativeAdOptions, built by c_2.a_2 (its Builder).
package c.g.b.a.a.n;

import c.g.b.a.a.l;

public class c_2 {
    public final l e; // video options

    public c_2(a_2 builder) {
        e = builder.e;
    }

    public static class a_2 {
        public l e;

        public c_2 a() {
            return new c_2(this);
        }
    }
}
