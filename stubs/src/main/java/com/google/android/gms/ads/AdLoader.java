// Stand-in for Google Mobile Ads AdLoader. No ad service exists, so a load answers on the main thread by itself:
// for a non-empty unit id it hands n asset-less native ads (d3) to the loaded listener, for an empty or null one it
// reports onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST) to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d3;

public class AdLoader {
    public final Context context;
    public final d22.a_2 settings;
    public int pending;

    public AdLoader(Context context, d22.a_2 settings) {
        this.context = context;
        this.settings = settings;
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    /**
     * Delivers exactly count ads with no upper bound, whereas the library treats count as a
     * maximum of at most five and may return fewer.
     */
    public void loadAds(AdRequest request, final int count) {
        pending += count;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String unit = settings.adUnitId;
                if (unit == null || unit.isEmpty()) {
                    pending -= count;
                    if (settings.adListener != null) {
                        settings.adListener.a.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
                    }
                    return;
                }
                for (int i = 0; i < count; i++) {
                    pending--;
                    if (settings.loadedListener != null) {
                        settings.loadedListener.a.onUnifiedNativeAdLoaded(new d3());
                    }
                }
            }
        });
    }
}
