// Stand-in for Google Mobile Ads formats.NativeAdOptions, built by its Builder.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {
    public final VideoOptions videoOptions;

    public NativeAdOptions(Builder builder) {
        videoOptions = builder.videoOptions;
    }

    /**
     * The library's Builder also has setters such as setAdChoicesPlacement, but this stub keeps
     * only setVideoOptions.
     */
    public static class Builder {
        public VideoOptions videoOptions;

        public Builder setVideoOptions(VideoOptions videoOptions) {
            this.videoOptions = videoOptions;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
