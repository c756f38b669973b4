// Stand-in for Google Mobile Ads (obfuscated) InterstitialAd: a(String) = setAdUnitId, a(b_2) = setAdListener;
// field a is the internal loader (a.a(request.a) = loadAd). No ad service exists, so a load answers on the main
// thread by itself: b_2.d() (loaded) for a non-empty unit id, b_2.a(int) for an empty or null one.
package c.g.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public final a_2 a;

    public h_2(Context context) {
        a = new a_2(context);
    }

    public void a(String adUnitId) {
        a.adUnitId = adUnitId;
    }

    public void a(b_2 listener) {
        a.listener = listener;
    }

    public static class a_2 {
        public final Context context;
        public String adUnitId;
        public b_2 listener;
        public boolean loaded;

        public a_2(Context context) {
            this.context = context;
        }

        public void a(d_2.b_3 request) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        if (listener != null) {
                            listener.a(d_2.ERROR_CODE_INVALID_REQUEST);
                        }
                        return;
                    }
                    loaded = true;
                    if (listener != null) {
                        listener.d();
                    }
                }
            });
        }
    }
}
