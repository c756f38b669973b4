/*
 * Shows a list of other apps, fetched from the server, with native ads from two networks. onCreate
 * binds the views and starts a Facebook native ad load with MoreAppAdListener. It also sends a
 * Volley GET to serviceUrl, and the reply is handled by MoreAppDataListener or
 * MoreAppErrorListener, each given this activity. populateFbAd inflates a Facebook ad into
 * nativeAdLayout. loadNativeAds, which the static loadAds also reaches, requests a Google unified
 * native ad. Its loaded callback swaps out the previous ad and renders the new one into
 * adContainer through populateUnifiedAd.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.y;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d3;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.w0;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.z02;

import app.config.AppConfig;
import app.listener.MoreAppAdListener;
import app.listener.MoreAppDataListener;
import app.listener.MoreAppErrorListener;
import app.model.AppItem;

import java.util.ArrayList;
import java.util.List;

import lyrical.status.godlyricalstatus.R;

public class MoreAppActivity extends Activity {

    public static String imageUrl;

    public ArrayList<AppItem> items;
    public TextView backText;
    public LinearLayout nativeAdView;
    public String appName;

    public NativeAd nativeAd;
    public RecyclerView recyclerView;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    public UnifiedNativeAd unifiedNativeAd;

    /**
     * Built once per instance, when the activity object is created, by appending the path to
     * AppConfig.serverUrl. A later change to serverUrl does not reach an activity that already
     * exists.
     */
    public String serviceUrl = AppConfig.serverUrl + "static_store/service/all_app";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_moreapp);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_moreApps);

        backText = (TextView) findViewById(R.id.txt_back);

        adContainer = (LinearLayout) findViewById(R.id.rel_ads_container);

        nativeAdLayout = findViewById(R.id.native_ad_container);

        Log.e("fb_native_in", "nativeFbAd: " + SplashActivity.fbNativeId);

        // The native placement id comes from SplashActivity.fbNativeId. It must be set before this
        // screen opens.
        nativeAd = new NativeAd(this, SplashActivity.fbNativeId);
        // The listener is given this activity so that its callbacks can act on this screen's
        // fields and views.
        nativeAd.setAdListener(new MoreAppAdListener(MoreAppActivity.this));
        nativeAd.loadAd();

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        // Nothing is parsed here. The reply string goes to MoreAppDataListener, and errors go to
        // MoreAppErrorListener.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                serviceUrl, new MoreAppDataListener(MoreAppActivity.this),
                new MoreAppErrorListener(MoreAppActivity.this)
        );
        // Volley.newRequestQueue creates and starts a new queue with its own worker threads each
        // time onCreate runs.
        Volley.newRequestQueue(MoreAppActivity.this).add(stringRequest);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
    }

    /**
     * Builds the Google ad loader step by step: a builder for AppConfig.adUnitId, then a loaded
     * listener, native options with default video options, and a failure listener. After that it
     * builds the AdLoader and requests one ad. Each step is in its own try block, so a
     * RemoteException in one step is logged and the later steps still run.
     */
    public final void loadNativeAds() {
        String adUnitId = AppConfig.adUnitId;
        y.a(this, "context cannot be null");
        d22 builder = w12.j.b.a(this, adUnitId, new g9());
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onAdLoaded = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Destroys the ad already on show before keeping the new one. That way the
                // activity holds one unified ad at a time, and the old ad's resources are
                // released.
                if (MoreAppActivity.this.unifiedNativeAd != null) {
                    MoreAppActivity.this.unifiedNativeAd.destroy();
                }
                MoreAppActivity.this.unifiedNativeAd = unifiedNativeAd;
                // Inflating with a null parent means the root's layout_* attributes are not
                // applied. adContainer gives the view its own default layout params when it is
                // added below.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                populateUnifiedAd(unifiedNativeAd, adView);
                // Clearing the container first makes a later load replace the shown ad view
                // instead of adding a second one beside it.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }

        };
        try {
            builder.a(new m3(onAdLoaded));
        } catch (RemoteException e) {
            y.d("Failed to add google native ad listener", e);
        }

        // Uses VideoOptions with no settings changed, so video ads play with the SDK defaults.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = videoOptionsBuilder.build();

        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();

        try {
            builder.a(new w0(adOptions));
        } catch (RemoteException e) {
            y.d("Failed to specify native ad options", e);
        }

        // The failure callback is empty, so a failed load leaves adContainer exactly as it was.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        };

        try {
            builder.a(new z02(adListener));
        } catch (RemoteException e) {
            y.d("Failed to set AdListener.", e);
        }

        // If builder.i0() throws, adLoader stays null and no ad request is sent.
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.i0());
        } catch (RemoteException e) {
            y.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * First registers each asset view with adView, then fills each one from the ad or hides it
     * when the ad lacks that asset. Body, call-to-action, price, store, rating and advertiser are
     * hidden with INVISIBLE, which keeps their space in the layout. The icon uses GONE, which
     * removes its space. setNativeAd is called last, after every asset view is bound.
     */
    public final void populateUnifiedAd(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The icon drawable is read from c_4.b_4 on the ad cast to d3, and the cast throws
        // ClassCastException for any other ad type. When c_4 is null, the icon view is removed
        // with GONE.
        d3 nativeAdImpl = (d3) nativeAd;
        if (nativeAdImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Comes after all the asset views are assigned, so the SDK registers the views that are
        // already set.
        adView.setNativeAd(nativeAd);

        VideoController vc = nativeAd.getVideoController();

        // Callbacks are attached only when the ad has video. onVideoEnd does nothing, so the end
        // of a video changes nothing on screen.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });
        }
    }

    /**
     * Static entry point that just calls loadNativeAds on the given activity. Code holding only a
     * MoreAppActivity reference can use it to start the Google load.
     */
    public static void loadAds(MoreAppActivity moreAppActivity) {
        moreAppActivity.loadNativeAds();

    }

    public final void populateFbAd(NativeAd fbAd) {
        // Drops any view bindings this ad already has before registerViewForInteraction binds it
        // to new views below.
        fbAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(this);

        // Add the Ad view into the ad container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdLayout, false);

        nativeAdLayout.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, fbAd, nativeAdLayout);
        // Clearing the container and adding at index 0 leaves exactly one AdOptionsView in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        nativeAdSocialContext.setText(fbAd.getAdSocialContext());
        // With no call-to-action the button is made INVISIBLE, which keeps its space. Its text is
        // still set either way.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        sponsoredLabel.setText(fbAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        fbAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
