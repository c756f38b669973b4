// Stand-in for the Facebook Audience Network SDK (audience-network-sdk 5.x): SDK start-up. No ad service is contacted.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
