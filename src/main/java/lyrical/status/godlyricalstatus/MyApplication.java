package lyrical.status.godlyricalstatus;

import android.app.Application;
import android.provider.Settings;

import c.e.f_2;
import c.i.h1;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;

public class MyApplication extends Application {
    public static String androidId;
    @Override
    public void onCreate() {
        super.onCreate();

        // The ad SDK is initialised once per process, before any activity creates an ad view.
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);

        f_2.b_2 configBuilder = f_2.a();
        configBuilder.a(true);
        configBuilder.a();

        h1.f_2 oneSignalItd = h1.d(this);
        oneSignalItd.a(h1.n.Notification);
        oneSignalItd.a(true);
        oneSignalItd.a();


        // Activities read this id statically to key server requests. It is null until this line
        // has run.
        androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);

    }

}
