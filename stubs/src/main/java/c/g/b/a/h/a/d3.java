// Stand-in for Google Mobile Ads internals (obfuscated): the UnifiedNativeAd the loader delivers. No ad service
// exists, so a delivered ad has no assets: every text is null, no rating, no icon, no video.
package c.g.b.a.h.a;

import android.graphics.drawable.Drawable;

import c.g.b.a.a.k;
import c.g.b.a.a.n.j;

public class d3 extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public a_2 c_4; // icon
    public final k video = new k();
    public boolean destroyed;

    @Override
    public void a() {
        destroyed = true;
    }

    @Override
    public String b() {
        return advertiser;
    }

    @Override
    public String c() {
        return body;
    }

    @Override
    public String d() {
        return callToAction;
    }

    @Override
    public String e() {
        return headline;
    }

    @Override
    public String f() {
        return price;
    }

    @Override
    public Double g() {
        return starRating;
    }

    @Override
    public String h() {
        return store;
    }

    @Override
    public k i() {
        return video;
    }

    // ≈ NativeAd.Image.
    public static class a_2 {
        public Drawable b_4;
    }
}
