/*
 * Drives MoreAppActivity under Robolectric against the Harness server, which is started before and
 * stopped after every test so each test begins with a running server of its own. The activity
 * loads its app list and its native ad asynchronously, so each test waits with Harness.until for
 * the visible result (adapter set, icon shown, toast raised, ad view attached) before asserting.
 * The static SplashActivity.fbNativeId decides which ad path the activity takes: a non-null id
 * gives the Facebook native ad and null gives the Google unified native ad.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;
import lyrical.status.godlyricalstatus.Activity.SplashActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoreAppActivityTest {
    @Before
    public void setUp() {
        Harness.startServer();
        // The id is a static field that outlives each activity, and facebookAdElseGoogleAd sets it
        // to null, so it is put back here before every test.
        SplashActivity.fbNativeId = "fb-native-577";
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    MoreAppActivity open() {
        // setup() runs create, start and resume, so the views exist when this returns, but the
        // network load it starts may still be pending.
        return Robolectric.buildActivity(MoreAppActivity.class).setup().get();
    }

    @Test
    public void listsAppsAndOpensTheirLinks() {
        MoreAppActivity activity = open();
        // The adapter is only attached once the list has arrived, so reading it before this wait
        // would give null.
        Harness.until(() -> activity.recyclerView.getAdapter() != null);
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        // Position 1 is the second of the three rows, and the test expects its name to be "Photo
        // Frames".
        View row = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        TextView name = row.findViewById(R.id.textView_app_item_name);
        assertEquals("Photo Frames", name.getText().toString());
        ImageView icon = row.findViewById(R.id.imageView_app_item);
        Harness.until(() -> Harness.shown(icon));
        // imageUrl is static and is built from the server's base URL plus "media/", so it is only
        // checked after an icon has actually loaded.
        assertEquals(Harness.server.url() + "media/", MoreAppActivity.imageUrl);

        name.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.frames", open.getDataString());
        // With checkActivities(true), Robolectric only starts an intent that resolves to a known
        // activity, and nothing here resolves the store link, so the second click must start
        // nothing and must not crash the activity.
        shadowOf(activity.getApplication()).checkActivities(true);
        name.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.backText.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serverDownShowsToast() {
        // Stopping the server before the activity opens makes the list request fail, and the toast
        // is expected to carry the exception name ConnectException.
        Harness.stopServer();
        open();
        Harness.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("ConnectException"));
    }


    @Test
    public void facebookAdElseGoogleAd() {
        MoreAppActivity fb = open();
        Harness.until(() -> fb.nativeAdLayout.getChildCount() > 0);
        assertSame(fb.nativeAdView, fb.nativeAdLayout.getChildAt(0));
        assertEquals(0, fb.adContainer.getChildCount());

        // Both activities run in one test, so clearing the static id here also switches every
        // activity opened after it to the Google path.
        SplashActivity.fbNativeId = null;
        MoreAppActivity google = open();
        Harness.until(() -> google.adContainer.getChildCount() > 0);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) google.adContainer.getChildAt(0);
        // The Google ad is expected to hide its body view while keeping its space, and to remove
        // its icon view from layout entirely.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(0, google.nativeAdLayout.getChildCount());
    }
}
