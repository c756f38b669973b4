// Stand-in for Google Mobile Ads (obfuscated) com.google.android.gms.ads.AdListener: no-op callbacks
// a() = onAdClosed, a(int) = onAdFailedToLoad(errorCode), d() = onAdLoaded, e() = onAdOpened.
package c.g.b.a.a;

public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }
}
