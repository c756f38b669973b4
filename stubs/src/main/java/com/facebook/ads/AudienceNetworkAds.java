// Stand-in for the Facebook Audience Network SDK (audience-network-sdk 5.x): SDK start-up. No ad service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Marks the SDK ready at once, unlike Audience Network, which initializes in the
        // background, so isInitialized can be false for a while.
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /**
     * Answers a load of ad on the main thread, as no ad service exists: nothing once it is destroyed, loaded for a
     * non-empty placement id, else onError to the listener it has by then.
     */
    static void answer(Ad ad, BooleanSupplier destroyed, Supplier<AdListener> listener, Runnable loaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed.getAsBoolean()) {
                return;
            }
            if (ad.getPlacementId() == null || ad.getPlacementId().isEmpty()) {
                if (listener.get() != null) {
                    listener.get().onError(ad, new AdError(AdError.INTERNAL_ERROR_CODE, "Placement id is empty"));
                }
                return;
            }
            loaded.run();
        });
    }
}
