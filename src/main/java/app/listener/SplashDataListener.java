/*
 * Volley listener for the splash screen's ad-settings request. When status is "1", it reads nine
 * strings from the "ads" object into the activity's instance fields. It then copies those fields
 * into SplashActivity's static fields, where other code can read them. A JSON error is printed and
 * shown as a long toast.
 */
package app.listener;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import lyrical.status.godlyricalstatus.Activity.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashDataListener implements Response.Listener<JSONObject> {

    public final SplashActivity activity;

    public SplashDataListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {

        Log.d("ADdata", jsonObject.toString());

        try {
            // The status is compared ignoring case, and a reply without "status" throws straight
            // to the catch.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                // Any of the nine keys missing throws. The fields read before it keep their new
                // values, and the static copies below are skipped.
                JSONObject adsObject = jsonObject.getJSONObject("ads");
                activity.fbNative = adsObject.getString("native");
                activity.fbBanner = adsObject.getString("fb_banner");
                activity.fbInterstitial = adsObject.getString("fb_interstrial");
                activity.gAppId = adsObject.getString("g_app_id");
                activity.adsStatus = adsObject.getString("ads_status");

                activity.banner = adsObject.getString("banner");
                activity.interstitial = adsObject.getString("interstrial");
                activity.glNativeKey = adsObject.getString("gl_native_key");
                activity.version = adsObject.getString("version");

                Log.e("fb_native", "onResponse: " + activity.fbNative);
                Log.e("fb_native", "onResponse: " + activity.fbInterstitial);
                Log.e("fb_native", "onResponse: " + activity.fbBanner);
            }

            Log.e("fb_native_out", "onResponse: " + activity.fbNative);
            Log.e("fb_native_out", "onResponse: " + activity.fbInterstitial);
            Log.e("fb_native_out", "onResponse: " + activity.fbBanner);

            // These copies also run when status is not "1", so the statics get whatever the
            // instance fields held before.
            SplashActivity.fbBannerId = activity.fbBanner;
            SplashActivity.fbNativeId = activity.fbNative;
            SplashActivity.fbInterstitialId = activity.fbInterstitial;
            SplashActivity.googleAppId = activity.gAppId;
            SplashActivity.adsStatusCode = activity.adsStatus;

            SplashActivity.bannerId = activity.banner;
            SplashActivity.interstitialId = activity.interstitial;
            // The gl_native_key value ends up in the static adUnitId.
            SplashActivity.adUnitId = activity.glNativeKey;
            SplashActivity.appVersion = activity.version;

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
