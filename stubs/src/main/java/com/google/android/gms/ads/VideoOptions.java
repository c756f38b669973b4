// Stand-in for Google Mobile Ads VideoOptions, built by VideoOptions.Builder.
package com.google.android.gms.ads;

/**
 * The stub's Builder has no setters such as setStartMuted, so its public fields are set directly.
 */
public class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
        customControlsRequested = builder.customControlsRequested;
        clickToExpandRequested = builder.clickToExpandRequested;
    }

    public static class Builder {
        public boolean startMuted = true;
        public boolean customControlsRequested;
        public boolean clickToExpandRequested;

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
