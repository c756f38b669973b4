/*
 * Interleaves native ad rows into a content list, one ad after every adItemInterval content rows,
 * and maps each outer position either to an ad or back to a content index. AdBuilder.with fills an
 * AdConfig with defaults, the caller may change its public fields, and build runs the constructor.
 * The constructor checks the interval against an optional GridLayoutManager and installs
 * GridSpanLookup on it. Ad rows get a wrapper layout holding a native ad unit, and binding
 * requests a NativeAd whose listener receives the holder.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;

import c.j.a.a_2;
import lyrical.status.godlyricalstatus.R;

public class AdInsertAdapter extends a_2 {
    /**
     * Must differ from every view type of the content rows, since onCreateViewHolder and
     * onBindViewHolder pick the ad path by this value alone.
     */
    private static final int viewTypeAd = 900;
    public final AdConfig config;

    private AdInsertAdapter(AdConfig config) {
        super(config.adapter);

        this.config = config;

        if (config.gridLayoutManager != null) {
            GridLayoutManager gridLayoutManager = config.gridLayoutManager;
            int spanCount = gridLayoutManager.getSpanCount();

            // An interval of 8 passes with 2 or 4 columns and throws with 3.
            if (config.adItemInterval % spanCount != 0) {
                throw new IllegalArgumentException(String.format("The adItemInterval (%d) is not divisible by number of columns in GridLayoutManager (%d)", config.adItemInterval, spanCount));
            }
        }

        if (config.gridLayoutManager != null) {
            GridLayoutManager gridLayoutManager = config.gridLayoutManager;

            // The previous lookup becomes the delegate that GridSpanLookup consults.
            GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            GridSpanLookup adGridSpanLookup = new GridSpanLookup(this, spanSizeLookup);
            config.gridLayoutManager.setSpanSizeLookup(adGridSpanLookup);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With interval N, positions N, 2N+1, 3N+2 and so on are ads; for N of 8 that is 8, 17,
        // 26.
        boolean isAd = (position + 1) % (config.adItemInterval + 1) == 0;
        if (isAd) {
            return viewTypeAd;
        }

        // Content positions subtract the ads before them: with N of 8, position 9 gives 9 - 10/9 =
        // 8, and 7 gives 7 - 0 = 7.
        return super.getItemViewType(position - ((position + 1) / (config.adItemInterval + 1)));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeAd) {
            // The holder is created only after the ad unit is added into the container, so its
            // lookup of ad_unit covers the whole assembled row.
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            // inflate the wrapper around ad unit, custom ad unit
            View wrapperView = mInflater.inflate(config.layoutRes, parent, false);

            // find the container that will wrap the actual ad unit
            ViewGroup containerView = wrapperView.findViewById(config.containerId);

            // inflate the actual ad unit
            LinearLayout adLayout = (LinearLayout) mInflater.inflate(R.layout.native_ad_layout, parent, false);

            // add ad unit into the wrapper
            containerView.addView(adLayout);

            // return viewholder that wraps the wrapper view
            AdViewHolder viewHolder = new AdViewHolder(wrapperView);
            return viewHolder;
        }

        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == viewTypeAd) {
            AdViewHolder viewHolder = (AdViewHolder) holder;

            // load the ad if reloading is enabled or it is not loaded yet
            if (config.reloadAds || !viewHolder.adLoaded) {
                // A fresh NativeAd is requested per load. With the builder's default reloadAds of
                // true that is every bind; with false, no new request is made once the holder's
                // adLoaded is true, even after the holder is recycled to another ad position.
                NativeAd nativeAd = new NativeAd(viewHolder.adContainer.getContext(), config.placementId);
                nativeAd.setAdListener(new AdRowNativeAdListener(this, nativeAd, viewHolder));
                nativeAd.loadAd();
            }
        } else {
            int actualPosition = position - ((position + 1) / (config.adItemInterval + 1));
            c.onBindViewHolder(holder, actualPosition);
        }
    }

    @Override
    public int getItemCount() {
        int originalItemCount = super.getItemCount();
        // One ad per full interval: 16 items with an interval of 8 give 2 ads and 18 positions,
        // the last ad at 17. adItemInterval must be above zero, as it is a divisor here.
        int adCount = originalItemCount / config.adItemInterval;
        return adCount + originalItemCount;
    }

    public final boolean isAdPosition(int position) {
        return (position + 1) % (config.adItemInterval + 1) == 0;
    }

    /**
     * adLoaded starts false and is set by AdRowNativeAdListener once an ad is placed in adContainer.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public boolean adLoaded;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.ad_unit);
            adLoaded = false;
        }
    }

    /**
     * gridLayoutManager is left null by AdBuilder.with, so the grid check and span lookup run only
     * when a caller sets it before build.
     */
    public static class AdConfig {
        public String placementId;
        public Context context;
        public RecyclerView.Adapter adapter;
        public GridLayoutManager gridLayoutManager;
        public int adItemInterval;
        public int layoutRes;
        public int containerId;
        public boolean reloadAds;
    }

    public static class AdBuilder {
        public final AdConfig config;

        public AdBuilder(AdConfig config) {
            this.config = config;
        }

        public static AdBuilder with(Context context, String placementId, RecyclerView.Adapter contentAdapter) {
            AdConfig adConfig = new AdConfig();
            adConfig.placementId = placementId;
            adConfig.context = context;
            adConfig.adapter = contentAdapter;
            adConfig.adItemInterval = 8;
            adConfig.layoutRes = R.layout.item_facebook_native_ad_outline;
            adConfig.containerId = R.id.ad_container;
            adConfig.reloadAds = true;

            AdBuilder builder = new AdBuilder(adConfig);
            return builder;
        }

        public AdInsertAdapter build() {
            AdInsertAdapter adapter = new AdInsertAdapter(this.config);
            return adapter;
        }
    }
}
