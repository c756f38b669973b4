// Stand-in for Google Mobile Ads AdRequest, built by AdRequest.Builder.
package com.google.android.gms.ads;

public class AdRequest {
    // Error codes reported to AdListener.onAdFailedToLoad.
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public final long createdAt;

    public AdRequest(Builder builder) {
        createdAt = System.currentTimeMillis();
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
