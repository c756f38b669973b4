/*
 * Process-wide setup that runs once when the application starts. It initializes the Facebook
 * Audience Network SDK, builds a downloader configuration and starts OneSignal push notifications.
 * It then stores the device's ANDROID_ID in the static androidId, which FavouriteActivity sends
 * with its request.
 */
package lyrical.status.godlyricalstatus;

import android.app.Application;
import android.provider.Settings;

import com.downloader.PRDownloaderConfig;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public class MyApplication extends Application {
    public static String androidId;
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        PRDownloaderConfig.Builder configBuilder = PRDownloaderConfig.newBuilder();
        configBuilder.setDatabaseEnabled(true);
        configBuilder.build();

        OneSignal.Builder oneSignalItd = OneSignal.startInit(this);
        oneSignalItd.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        oneSignalItd.unsubscribeWhenNotificationsAreDisabled(true);
        oneSignalItd.init();


        // Application.onCreate runs before any activity is created, so androidId is already set by
        // the time screens use it.
        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

    }

}
