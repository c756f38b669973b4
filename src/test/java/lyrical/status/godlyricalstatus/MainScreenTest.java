/*
 * Robolectric tests of MainActivity's screen against the Harness server. They cover the paged song
 * list with ads mixed in, category filtering, search, slider timing, drawer entries, storage
 * permission, playback, the back-exit dialog and the interstitial ad. setUp resets static state
 * that would otherwise carry over between tests: the server URL, SplashActivity's ad ids and
 * native-ad list, the storage root and Dexter's instance. start() builds the activity, waits until
 * songs, categories and slider items have all arrived, then drains the looper so rows are laid
 * out.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.listing.AdInsertAdapter;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.d3;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lyrical.status.godlyricalstatus.Activity.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Granted in setUp and denied in one test. The same array is passed back as the permission
     * result.
     */
    static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    Application app = RuntimeEnvironment.getApplication();
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Harness.startServer();
        // The ad ids are static on SplashActivity and are checked later through the interstitial's
        // placement id, so the splash never has to run.
        SplashActivity.fbNativeId = "fb-native-577";
        SplashActivity.fbInterstitialId = "fb-interstitial-577";
        // Clearing first keeps entries from earlier tests out, leaving exactly one native ad for
        // the song list.
        SplashActivity.nativeAds.clear();
        SplashActivity.nativeAds.add(new d3());
        // Places the storage root inside Robolectric's external storage, so the folder tests check
        // a known path.
        AppConfig.rootFolder = Environment.getExternalStorageDirectory() + "/GodLyricalVideo/";
        // Dexter's static instance survives between tests. Setting it to null makes the next
        // permission request build a new one.
        Field dexter = Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        shadowOf(app).grantPermissions(STORAGE);
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // songs and categories start null and sliderItems starts empty, so all three conditions
        // mark an arrived load.
        Harness.until(() -> main.songs != null && main.categories != null && !main.sliderItems.isEmpty());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Walks positions until the first one without a laid-out holder, so only rows on screen
        // are counted. Ad rows have no title view and are skipped.
        for (int i = 0; main.songList.findViewHolderForAdapterPosition(i) != null; i++) {
            TextView title = row(main.songList, i).findViewById(R.id.txt_song_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private void scrollToEnd() {
        // A distance far larger than the list reaches its end, which triggers the next-page load.
        main.songList.scrollBy(0, 100000);
        idle();
    }

    private String next() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    private void menu(int i) {
        // The position doubles as the id argument.
        main.drawerList.performItemClick(null, i, i);
    }

    @Test
    public void browsesSongsPageByPage() {
        start();
        assertTrue(main.songList.getAdapter() instanceof AdInsertAdapter);
        // The 13 positions hold ten songs and three ad rows, with a Google ad row at 2 and an
        // ad-container row at 8.
        assertEquals(13, main.songList.getAdapter().getItemCount());
        assertTrue(row(main.songList, 2) instanceof UnifiedNativeAdView);
        assertNotNull(row(main.songList, 8).findViewById(R.id.ad_container));
        assertEquals(10, titles().size());
        assertEquals("Morning Prayer", titles().get(0));
        ImageView thumb = row(main.songList, 0).findViewById(R.id.img_song_thumb);
        Harness.until(() -> Harness.shown(thumb));

        scrollToEnd();
        // Each scroll to the end loads one more page of ten. Pages 1 to 3 are full, so paging
        // continues.
        Harness.until(() -> titles().size() == 20);
        // Index 13 counts song titles only, because titles() skips ad rows.
        assertEquals("Holy Night", titles().get(13));
        scrollToEnd();
        Harness.until(() -> titles().size() == 30);
        scrollToEnd();
        // Page 4 holds only two songs, so the total reaches 32.
        Harness.until(() -> titles().size() == 32);
        scrollToEnd();
        // A count of 2 on page 4 is below 10, so this last scroll requests nothing and page stays
        // at 4.
        assertEquals(4, main.page);
    }

    @Test
    public void categoryListsItsSongsAndAllSongsCardAllAgain() {
        start();
        // Tapping position 2 of the category strip replaces the list with that category's first
        // page.
        row(main.categoryList, 2).performClick();
        Harness.until(() -> titles().get(0).equals("Festival Drums"));
        assertEquals(10, titles().size());
        assertEquals("Harvest Song", titles().get(2));
        scrollToEnd();
        Harness.until(() -> titles().size() == 20);
        assertEquals("Forest Hymn", titles().get(12));
        scrollToEnd();
        // This category has 21 songs: two full pages and one more song.
        Harness.until(() -> titles().size() == 21);
        assertEquals("Temple Drums", titles().get(20));
        // allSongCard returns to the unfiltered list, starting again from page one.
        main.allSongCard.performClick();
        Harness.until(() -> titles().get(2).equals("Temple Bells"));
        assertEquals(10, titles().size());
    }

    @Test
    public void errorAnswersCountAsFailures() {
        // Every request now answers 404, set before the activity is built.
        Harness.errorAnswers();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for all calls to answer with the looper held, then idle delivers all the failures
        // together.
        Harness.answered();
        idle();
        assertEquals("Internet Connection Problem..", ShadowToast.getTextOfLatestToast());
        // The refresh spinner must stop on failure as well.
        assertFalse(main.swipeRefresh.isRefreshing());
    }

    @Test
    public void searchKeepsTitlesStartingWithText() {
        start();
        main.searchInput.performClick();
        main.searchInput.setText("l");
        // A lowercase "l" matches titles that begin with a capital L, so the comparison ignores
        // case.
        assertEquals(Arrays.asList("Light of Dawn", "Lotus Chant", "Lamp of Faith"), titles());
        main.clearSearchButton.performClick();
        assertEquals("", main.searchInput.getText().toString());
        // Clearing the text restores all ten loaded songs.
        assertEquals(10, titles().size());
    }

    @Test
    public void sliderMovesEveryTenSecondsWrapsAndOpensLink() {
        start();
        RecyclerView slider = main.adsRecyclerView;
        assertEquals(2, slider.getAdapter().getItemCount());
        for (int shown : new int[]{0, 1, 0, 1}) {
            // getGlobalVisibleRect is true only for the slide on screen. After each ten seconds
            // the other slide shows, and after the last slide it wraps back to 0.
            assertTrue(row(slider, shown).getGlobalVisibleRect(new Rect()));
            assertFalse(row(slider, 1 - shown).getGlobalVisibleRect(new Rect()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        }
        row(slider, 1).performClick();
        // Tapping a slide opens its link as the intent data.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.frames",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void drawerEntries() {
        start();
        View drawer = (View) main.drawerList.getParent();
        // The menu icon opens the drawer, and entry 0 closes it again.
        main.menuIcon.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());
        assertEquals("Version:1.0", main.versionText.getText().toString());
        menu(0);
        assertEquals(View.GONE, drawer.getVisibility());
        menu(1);
        assertEquals(MyCreationActivity.class.getName(), next());
        menu(2);
        IntentForResult fav = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(FavouriteActivity.class.getName(), fav.intent.getComponent().getClassName());
        // Favourites is started for a result, with request code 2.
        assertEquals(2, fav.requestCode);
        menu(3);
        assertEquals(PrivacyActivity.class.getName(), next());
        menu(4);
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=lyrical.status.godlyricalstatus"));
        menu(5);
        assertEquals("market://details?id=lyrical.status.godlyricalstatus", shadowOf(app).getNextStartedActivity().getDataString());
        menu(6);
        assertEquals(MoreAppActivity.class.getName(), next());
        // From here on, Robolectric starts only activities that resolve. No market app is
        // installed, so entry 5 shows the toast instead.
        shadowOf(app).checkActivities(true);
        menu(5);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storageGrantedCreatesRootFolder() {
        start();
        // With storage granted, start creates rootFolder.
        assertTrue(new File(AppConfig.rootFolder).isDirectory());
    }

    @Test
    public void storageDeniedCreatesNoFolder() {
        shadowOf(app).denyPermissions(STORAGE);
        start();
        // Dexter starts its own DexterActivity to ask for permission. The test builds that
        // activity from the started intent and answers with both permissions denied (-1).
        DexterActivity ask = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, STORAGE, new int[]{-1, -1});
        assertTrue(ask.isFinishing());
        assertFalse(new File(AppConfig.rootFolder).exists());
    }

    @Test
    public void tappingSongOpensPlayer() {
        start();
        row(main.songList, 0).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoviewMain.class.getName(), play.getComponent().getClassName());
        // mediaUrl is the server's base for song media. The extras join it to the song's relative
        // names.
        assertEquals(Harness.server.mediaUrl() + "clip.mp4", play.getStringExtra("video_host_url"));
        assertEquals(Harness.server.mediaUrl() + "red.png", play.getStringExtra("thumb_host_url"));
        assertEquals("Morning Prayer", play.getStringExtra("video_name"));
        assertEquals("1", play.getStringExtra("video_id"));
    }

    @Test
    public void backAsksBeforeExit() {
        start();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
        // The negative button keeps the app open, and the positive button finishes it.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void interstitialLoadsAndShows() {
        start();
        assertEquals("fb-interstitial-577", main.interstitialAd.getPlacementId());
        // The tag comes from the activity's logTag field. The interstitial's display is observed
        // only through this log line.
        assertTrue(ShadowLog.getLogsForTag(main.logTag).stream().anyMatch(l -> l.msg.equals("Interstitial ad displayed.")));
    }
}
