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
            // A missing status key jumps straight to the catch.
            if (jsonObject.getString("status").equalsIgnoreCase("1")) {
                JSONObject adsObject = jsonObject.getJSONObject("ads");
                // Fields take keys crosswise: splashUrl gets native, splashTitle fb_banner,
                // splashText fb_interstrial, splashLink g_app_id, splashImage ads_status.
                activity.splashUrl = adsObject.getString("native");
                activity.splashTitle = adsObject.getString("fb_banner");
                activity.splashText = adsObject.getString("fb_interstrial");
                activity.splashLink = adsObject.getString("g_app_id");
                activity.splashImage = adsObject.getString("ads_status");

                // bannerUrl gets banner, bannerTitle interstrial, bannerText gl_native_key,
                // bannerLink version.
                activity.bannerUrl = adsObject.getString("banner");
                activity.bannerTitle = adsObject.getString("interstrial");
                activity.bannerText = adsObject.getString("gl_native_key");
                activity.bannerLink = adsObject.getString("version");

                Log.e("fb_native", "onResponse: " + activity.splashUrl);
                Log.e("fb_native", "onResponse: " + activity.splashText);
                Log.e("fb_native", "onResponse: " + activity.splashTitle);
            }

            Log.e("fb_native_out", "onResponse: " + activity.splashUrl);
            Log.e("fb_native_out", "onResponse: " + activity.splashText);
            Log.e("fb_native_out", "onResponse: " + activity.splashTitle);

            // This copy runs even when status is not "1", so the statics get whatever the fields
            // held before. A missing key above skips it.
            SplashActivity.thumbUrl = activity.splashTitle;
            SplashActivity.videoUrl = activity.splashUrl;
            SplashActivity.videoName = activity.splashText;
            SplashActivity.videoId = activity.splashLink;
            SplashActivity.hostUrl = activity.splashImage;

            SplashActivity.thumbHostUrl = activity.bannerUrl;
            SplashActivity.videoTempUrl = activity.bannerTitle;
            SplashActivity.adUnitId = activity.bannerText;
            SplashActivity.localVideoPath = activity.bannerLink;

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
