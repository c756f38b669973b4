/*
 * Receives the com.facebook.ads callbacks for one NativeAd and, once that ad has loaded, renders
 * it into the ad container of the AdInsertAdapter row it was created for. The adapter supplies the
 * context through its config. The holder supplies the container and the adLoaded flag. The
 * remaining callbacks only write to the log.
 */
package app.listing;

import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Puts one loaded native ad into the ad row held by AdInsertAdapter.
 */
public class AdRowNativeAdListener implements NativeAdListener {
    /**
     * Used only for adapter.config.context, both when rendering the ad and when converting dp to
     * pixels.
     */
    public final AdInsertAdapter adapter;
    public final NativeAd nativeAd;
    /**
     * Owns adContainer, which receives the rendered view, and the adLoaded flag that is set only
     * on success.
     */
    public final AdInsertAdapter.AdViewHolder holder;

    public AdRowNativeAdListener(AdInsertAdapter adapter, NativeAd nativeAd, AdInsertAdapter.AdViewHolder holder) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
        this.holder = holder;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load only logs. The container's visibility and holder.adLoaded are left exactly
        // as they were.
        Log.e("FBAD", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad this listener was created for may fill the holder; callbacks for any other
        // ad are ignored.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        holder.adContainer.setVisibility(View.VISIBLE);
        // The container is made visible before rendering. The view is built from this listener's
        // own nativeAd, which the check above has matched to the loaded ad.
        View adView = NativeAdView.render(adapter.config.context, nativeAd);

        // Clear first so a rebound row never stacks a second ad over an old one.
        holder.adContainer.removeAllViews();

        // 250 dp in pixels, e.g. 500 px at density 2.0.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250,  adapter.config.context.getResources().getDisplayMetrics());

        holder.adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, px));
        // Lets a rebind skip loading again when reloadAds is false.
        holder.adLoaded = true;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FBAD", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FBAD", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FBAD", "Native ad finished downloading all assets.");
    }
}
