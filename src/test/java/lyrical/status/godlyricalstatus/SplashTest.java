/*
 * Tests SplashActivity, which reads the ad ids from the Harness server into static fields,
 * preloads native ads and then opens MainActivity after a delay. The delayed start is expected
 * both after a successful load and after a connection failure. setUp clears the static ids and the
 * nativeAds list because they are static and would otherwise keep values from earlier tests.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Before
    public void setUp() {
        Harness.startServer();
        SplashActivity.fbNativeId = SplashActivity.fbBannerId = SplashActivity.fbInterstitialId = null;
        SplashActivity.nativeAds.clear();
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    private void opensMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Waits for either outcome, an interstitial id on success or a toast on failure, so the
        // same helper serves both tests.
        Harness.until(() -> SplashActivity.fbInterstitialId != null || ShadowToast.getLatestToast() != null);
        // Advances the main looper's clock by 3000 ms so the delayed switch to MainActivity runs
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        // The next started activity is read from the application's shadow rather than from the
        // splash activity's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchTakesAdConfigAndPreloadsNativeAds() {
        opensMain();
        assertEquals("fb-native-577", SplashActivity.fbNativeId);
        assertEquals("fb-banner-577", SplashActivity.fbBannerId);
        assertEquals("fb-interstitial-577", SplashActivity.fbInterstitialId);
        // The splash is expected to have preloaded exactly six native ads by the time MainActivity
        // opens.
        assertEquals(6, SplashActivity.nativeAds.size());
    }

    @Test
    public void serverDownShowsToastAndStillOpensMain() {
        Harness.stopServer();
        opensMain();
        // The failure toast carries the connection error text, and no ad id is filled in.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
        assertNull(SplashActivity.fbInterstitialId);
    }
}
