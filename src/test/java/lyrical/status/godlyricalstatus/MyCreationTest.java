/*
 * Tests MyCreationActivity listing, playing, sharing and deleting saved videos and choosing its
 * banner, plus the MyCreationVideoPlayer it launches. Before each test, freshStorage points the
 * AppConfig folders at this test's external storage and clears FileProvider's cache, and setUp
 * then creates an empty Song.mp4 in the creation folder. open() idles the main looper so the list
 * is filled before it returns. row() asks the adapter for a new row view, and that row's click
 * listeners act on the same data the list shows.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import app.config.AppConfig;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import lyrical.status.godlyricalstatus.Activity.MyCreationActivity;
import lyrical.status.godlyricalstatus.Activity.MyCreationVideoPlayer;
import lyrical.status.godlyricalstatus.Activity.SplashActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    /**
     * An empty file created in setUp, and the only creation present unless a test deletes it.
     */
    File song;

    /** Points AppConfig and the FileProvider at this test's external storage. */
    static void freshStorage() throws Exception {
        AppConfig.rootFolder = Environment.getExternalStorageDirectory() + "/GodLyricalVideo/";
        AppConfig.creationFolder = AppConfig.rootFolder + "/MyCreation/";
        AppConfig.thumbFolder = AppConfig.rootFolder + "/thumb_images/";
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Before
    public void setUp() throws Exception {
        freshStorage();
        SplashActivity.fbBannerId = "fb-banner-577";
        song = new File(AppConfig.creationFolder, "Song.mp4");
        song.getParentFile().mkdirs();
        song.createNewFile();
    }

    MyCreationActivity open() {
        MyCreationActivity a = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        // Runs the tasks posted to the main thread during setup so the adapter and the visibility
        // of the no-data image are settled.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    View row(MyCreationActivity a, int position) {
        // Passing null as convertView forces a new row to be inflated and bound for that position.
        return a.listView.getAdapter().getView(position, null, a.listView);
    }

    @Test
    public void listsCreationsOrShowsNoData() {
        MyCreationActivity a = open();
        assertEquals(1, a.listView.getAdapter().getCount());
        assertEquals("Song.mp4", ((TextView) row(a, 0).findViewById(R.id.txt_video_name)).getText().toString());
        assertEquals(View.GONE, a.noDataImage.getVisibility());
        a.backText.performClick();
        assertTrue(a.isFinishing());

        // After the only file is deleted, a second open finds nothing, so the no-data image shows
        // and the list is hidden.
        song.delete();
        a = open();
        assertEquals(View.VISIBLE, a.noDataImage.getVisibility());
        assertEquals(View.GONE, a.listView.getVisibility());
    }

    @Test
    public void tapPlaysTheCreation() {
        MyCreationActivity a = open();
        // The arguments are the row view, position 0 and id 0, and the test expects the resulting
        // intent to carry the file's absolute path under "VIDEO_PATH".
        a.listView.performItemClick(row(a, 0), 0, 0);
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(song.getAbsolutePath(), play.getStringExtra("VIDEO_PATH"));
        MyCreationVideoPlayer p = Robolectric.buildActivity(MyCreationVideoPlayer.class, play).setup().get();
        assertEquals(song.getAbsolutePath(), shadowOf(p.videoView).getVideoPath());
        p.closeButton.performClick();
        assertTrue(p.isFinishing());

        // Reusing the intent with an empty path checks the error branch: a "Video error." toast
        // and no path set on the VideoView.
        play.putExtra("VIDEO_PATH", "");
        p = Robolectric.buildActivity(MyCreationVideoPlayer.class, play).setup().get();
        assertEquals("Video error.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p.videoView).getVideoPath());
    }

    @Test
    public void shareSendsToInstagramOrItsStorePage() {
        MyCreationActivity a = open();
        row(a, 0).findViewById(R.id.txt_share).performClick();
        assertEquals(Uri.parse("market://details?id=com.instagram.android"),
                shadowOf(a).getNextStartedActivity().getData());

        // Reuses ShareActivityTest.install so the package manager reports Instagram as installed,
        // which switches the same button to a direct send.
        ShareActivityTest.install("com.instagram.android");
        row(a, 0).findViewById(R.id.txt_share).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.instagram.android", sent.getPackage());
        // The expected URI shows the file path relative to external storage, placed after the root
        // name "external" under the app's provider authority.
        assertEquals("content://lyrical.status.godlyricalstatus.provider/external/GodLyricalVideo/MyCreation/Song.mp4",
                sent.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void deleteRemovesFileAndRow() {
        MyCreationActivity a = open();
        row(a, 0).findViewById(R.id.txt_delete).performClick();
        // A single tap removes both the file on disk and its row from the adapter.
        assertFalse(song.exists());
        assertEquals(0, a.listView.getAdapter().getCount());
    }

    @Test
    public void bannerFallsBackToGoogleAdView() {
        MyCreationActivity a = open();
        // With a Facebook banner id, the Facebook banner is loaded and placed as the first child
        // of bannerContainer, and adView stays null.
        assertTrue(a.facebookAdView.loaded);
        assertSame(a.facebookAdView, a.bannerContainer.getChildAt(0));
        assertNull(a.adView);

        SplashActivity.fbBannerId = null;
        a = open();
        // With the id cleared, adView is bound to the layout's R.id.adView view instead.
        assertSame(a.findViewById(R.id.adView), a.adView);
    }
}
