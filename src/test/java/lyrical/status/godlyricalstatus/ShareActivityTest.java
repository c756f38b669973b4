/*
 * Tests ShareActivity, which plays a saved video and sends it to Facebook, Instagram or WhatsApp,
 * or through a chooser. setUp reuses MyCreationTest.freshStorage, creates an empty Song.mp4 and
 * launches the activity with its path in the "video_path" extra. install() makes Robolectric's
 * package manager report an app, and assertSent installs that app, taps a button and checks the
 * intent that was started.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import app.config.AppConfig;
import java.io.File;
import lyrical.status.godlyricalstatus.Activity.ShareActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    File file;
    ShareActivity share;

    @Before
    public void setUp() throws Exception {
        MyCreationTest.freshStorage();
        file = new File(AppConfig.creationFolder, "Song.mp4");
        file.getParentFile().mkdirs();
        file.createNewFile();
        share = Robolectric.buildActivity(ShareActivity.class, new Intent().putExtra("video_path", file.getPath()))
                .setup().get();
    }

    /**
     * Registers the package as installed and also answers a MAIN/LAUNCHER query limited to that
     * package, so both a package lookup and a launcher query for pkg succeed.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = pkg;
        launcher.activityInfo.name = pkg + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), launcher);
    }

    /**
     * Each send must target pkg, carry the FileProvider content URI for Song.mp4 as EXTRA_STREAM,
     * and include the read-grant flag so the receiving app can open that URI.
     */
    void assertSent(View button, String pkg) {
        install(pkg);
        button.performClick();
        Intent sent = shadowOf(share).getNextStartedActivity();
        assertEquals(pkg, sent.getPackage());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://lyrical.status.godlyricalstatus.provider/external/GodLyricalVideo/MyCreation/Song.mp4",
                uri.toString());
        // The flags are a bit set, so the read grant is tested with a mask, and other flags on the
        // intent do not affect the result.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void playsAndSendsToInstalledApps() {
        // Playback starts from the plain file path, while sending uses a content URI.
        assertEquals(file.getPath(), shadowOf(share.videoView).getVideoPath());
        // The view held in interstitialAdView is the control that sends to Facebook's package.
        assertSent(share.interstitialAdView, "com.facebook.katana");
        assertSent(share.instagramButton, "com.instagram.android");
        assertSent(share.whatsappButton, "com.whatsapp");
    }

    @Test
    public void missingAppsSayNotInstalled() {
        // No app is installed in this test, so each tap raises its own "not installed" toast, and
        // each toast is checked right after its tap.
        share.interstitialAdView.performClick();
        assertEquals("Facebook not installed.", ShadowToast.getTextOfLatestToast());
        share.instagramButton.performClick();
        assertEquals("Instagram not installed.", ShadowToast.getTextOfLatestToast());
        share.whatsappButton.performClick();
        assertEquals("Whatsapp not installed.", ShadowToast.getTextOfLatestToast());
        // A null result shows that none of the three taps started an activity.
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void moreOpensAChooser() {
        share.moreButton.performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and that inner intent carries
        // the same content URI.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://lyrical.status.godlyricalstatus.provider/external/GodLyricalVideo/MyCreation/Song.mp4",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
