// Stand-in for Google Mobile Ads internals (obfuscated): wraps the unified-native-ad-loaded listener for d22.
package c.g.b.a.h.a;

import c.g.b.a.a.n.j;

public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 a) {
        this.a = a;
    }
}
