/*
 * Shows a full-screen splash, sends a Volley GET request for ad settings and, after a fixed 3000
 * ms delay, requests native ads and opens MainActivity. The network answer goes to
 * SplashDataListener or SplashErrorListener and does not hold back the move to MainActivity.
 * Native ads loaded by loadNativeAds are appended to the static nativeAds list, so they stay
 * reachable after this splash has finished.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.WindowManager;

import app.config.AppConfig;
import app.listener.SplashDataListener;
import app.listener.SplashErrorListener;

import androidx.appcompat.app.AppCompatActivity;

import b.t.y;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.z02;

import java.util.ArrayList;
import java.util.List;

import lyrical.status.godlyricalstatus.R;

public class SplashActivity extends AppCompatActivity {

    public AdLoader adLoader;
    /**
     * Static, so the ads outlive this activity; loadNativeAds clears it before each new batch, and
     * each loaded ad is appended as it arrives.
     */
    public static List<UnifiedNativeAd> nativeAds = new ArrayList<>();
    /**
     * Upper limit on how many native ads one loadAds call asks for.
     */
    public int adCount = 6;

    public static String bannerId;
    public static String interstitialId;
    public static String fbInterstitialId, googleAppId;

    public static String appVersion;
    public static String fbNativeId;
    public static String fbBannerId;
    public static String adsStatusCode;
    public static String adUnitId;

    public String fbNative;
    public String gAppId;
    public String fbBanner;
    public String fbInterstitial;
    public String adsStatus;

    public String banner;
    public String version;
    public String interstitial;
    public String glNativeKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.splash_activity);

        // Add the request to the RequestQueue.
        Volley.newRequestQueue(this).add(new JsonObjectRequest(Request.Method.GET, AppConfig.serverUrl + "game_store/service/ads/577", null,
                new SplashDataListener(this), new SplashErrorListener(this)));

        // The 3000 ms delay does not wait for the network request to answer. finish() keeps the
        // splash off the back stack. A splash already closed (back pressed) opens nothing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (isFinishing()) {
                    return;
                }
                // Ads are requested here, just before this activity finishes, so their callbacks
                // fill the static list while MainActivity is starting.
                loadNativeAds();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, 3000);
    }

    public void loadNativeAds() {

        // Clearing first keeps ads from an earlier call from mixing with this batch.
        nativeAds.clear();

        String adUnit = getString(R.string.ad_unit_id);
        y.a(this, "context cannot be null");
        d22 builder = w12.j.b.a(this, adUnit, new g9());

        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener loadedListener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                // Ads arrive one at a time, so nativeAds.size() grows from 0 up to at most
                // adCount.
                nativeAds.add(nativeAd);
                Log.e("Tag", "size--mNativeAds--" + nativeAds.size());

                if (!adLoader.isLoading()) {

                }

            }
        };
        // Each registration has its own try, so a RemoteException in one still lets the others and
        // the build step run.
        try {
            builder.a(new m3(loadedListener));
        } catch (RemoteException e) {
            y.d("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                Log.e("MainActivity",
                        "The previous native ad failed to load. Attempting to load"
                                + " another.");
                if (!adLoader.isLoading()) {
                }
            }
        };
        try {
            builder.a(new z02(adListener));
        } catch (RemoteException e) {
            y.d("Failed to set AdListener.", e);
        }

        // Stays null when building the loader throws RemoteException; then no ads are requested.
        AdLoader loader;
        try {
            loader = new AdLoader(this, builder.i0());
        } catch (RemoteException e) {
            y.c("Failed to build AdLoader.", e);
            loader = null;
        }
        adLoader = loader;

        if (adLoader != null) {
            AdRequest request = new AdRequest.Builder().build();
            // Asks for up to adCount (6) ads in one request; each ad that loads triggers the
            // loaded listener above.
            adLoader.loadAds(request, adCount);
        }
    }
}
