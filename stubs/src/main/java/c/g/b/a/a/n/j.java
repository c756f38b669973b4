// Stand-in for Google Mobile Ads (obfuscated) formats.UnifiedNativeAd. a() = destroy, b() = advertiser, c() = body,
// d() = call to action, e() = headline, f() = price, g() = star rating, h() = store, i() = video controller.
package c.g.b.a.a.n;

import c.g.b.a.a.k;

public abstract class j {
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract k i();

    // ≈ OnUnifiedNativeAdLoadedListener.
    public interface b_2 {
        void a(j ad);
    }
}
