// Stand-in for Google Mobile Ads internals (obfuscated): wraps the AdListener (c.g.b.a.a.b_2) for d22.
package c.g.b.a.h.a;

import c.g.b.a.a.b_2;

public class z02 {
    public final b_2 a;

    public z02(b_2 a) {
        this.a = a;
    }
}
