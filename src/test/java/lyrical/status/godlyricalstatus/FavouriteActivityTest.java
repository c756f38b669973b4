/*
 * Robolectric tests of FavouriteActivity against the Harness server. They cover listing a device's
 * favourites, unliking, playing, downloading, sharing and error answers. Which favourites come
 * back depends on MyApplication.androidId, which is set before the activity is built. open()
 * builds a new activity and waits until its items arrive. The row helpers read views from bound
 * holders, so they work only for positions currently laid out.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.config.AppConfig;
import com.github.lzyzsd.circleprogress.DonutProgress;
import java.io.File;
import lyrical.status.godlyricalstatus.Activity.FavouriteActivity;
import lyrical.status.godlyricalstatus.Activity.VideoviewMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouriteActivityTest {
    FavouriteActivity activity;

    @Before
    public void setUp() {
        Harness.startServer();
        // Set before open so the favourites request carries this id. The server answers three
        // favourites for it.
        MyApplication.androidId = "device-1";
        activity = open();
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    FavouriteActivity open() {
        FavouriteActivity a = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // items is filled by the network answer, so the looper has to run until items is non-null.
        Harness.until(() -> a.items != null);
        return a;
    }

    View row(int position, int id) {
        // If the position is not laid out, the holder is null and this throws.
        return activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    String text(int position, int id) {
        return ((TextView) row(position, id)).getText().toString();
    }

    @Test
    public void listsThisDevicesFavourites() {
        assertEquals(3, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("Evening Aarti", text(0, R.id.txt_video_name));
        // The counts are shown as the strings the server sent.
        assertEquals("137", text(0, R.id.txt_view_count));
        assertEquals("13", text(0, R.id.txt_download_count));
        ImageView thumb = (ImageView) row(0, R.id.imageview_thumb);
        // The thumbnail arrives through Picasso, so the clock is advanced until a drawable
        // appears.
        Harness.until(() -> Harness.shown(thumb));
        activity.backText.performClick();
        assertTrue(activity.isFinishing());

        // This device has no favourites, so the activity swaps the list for noDataImage.
        MyApplication.androidId = "device-2";
        activity = open();
        assertEquals(View.VISIBLE, activity.noDataImage.getVisibility());
        assertEquals(View.GONE, activity.recyclerView.getVisibility());
    }

    @Test
    public void unlikeRemovesTheRow() {
        // Read before the unlike, since the row is removed afterwards.
        String id = activity.items.get(0).id;
        ImageView like = (ImageView) row(0, R.id.img_like_btn);
        like.performClick();
        // The heart icon switches at once, before the server has answered.
        assertEquals(R.drawable.like_fill, shadowOf(like.getDrawable()).getCreatedFromResId());
        Harness.until(() -> activity.items.size() == 2);
        assertEquals("River Hymn", text(0, R.id.txt_video_name));
        // The unlike also stores false under the video id in MyPref. Because the default is true,
        // a missing key fails this check.
        assertFalse(activity.getSharedPreferences("MyPref", 0).getBoolean(id, true));
        // A fresh activity fetches again and gets two items, which shows that the unlike reached
        // the server.
        assertEquals(2, open().items.size());
    }

    @Test
    public void thumbnailPlaysTheFavourite() {
        row(1, R.id.imageview_thumb).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoviewMain.class.getName(), play.getComponent().getClassName());
        // The host-url extras join the server's video and thumb base URLs to the relative names.
        assertEquals(Harness.server.url() + "media/clip.mp4", play.getStringExtra("video_host_url"));
        assertEquals(Harness.server.url() + "media/red.png", play.getStringExtra("thumb_host_url"));
        assertEquals("River Hymn", play.getStringExtra("video_name"));
        assertEquals("clip.mp4", play.getStringExtra("video"));
    }

    @Test
    public void downloadSavesVideoAndThumbnail() {
        // Gives row 1 a name with a parent-directory part. The download below must create nothing
        // at the resulting path outside rootFolder.
        activity.items.get(1).name = "../escaped";
        // Row 1 is tapped first and row 0 second. Only row 0's file is expected in rootFolder.
        row(1, R.id.txt_download_btn).performClick();
        row(0, R.id.txt_download_btn).performClick();
        // The download runs off the main thread, and the toast marks its end.
        Harness.until(() -> "Download Complete".equals(ShadowToast.getTextOfLatestToast()));
        DonutProgress donut = ShadowDialog.getLatestDialog().findViewById(R.id.donut_progress);
        // At the end, both the dialog's donut and the row's progress text read 100.
        assertEquals(100f, donut.getProgress(), 0f);
        assertEquals("100", text(0, R.id.txt_progress));
        assertTrue(new File(AppConfig.rootFolder, "Evening Aarti.mp4").isFile());
        // The thumbnail is saved separately and may finish after the video, so it gets its own
        // wait.
        Harness.until(() -> new File(AppConfig.thumbFolder, "Evening Aarti.jpg").isFile());
        assertFalse(new File(AppConfig.rootFolder, "../escaped.mp4").exists());
    }

    @Test
    public void shareDownloadsThenOpensChooser() {
        row(0, R.id.txt_share).performClick();
        // Share downloads into shareFolder first and only then starts the chooser, so the test
        // waits for a started activity.
        Harness.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Evening Aarti.mp4", ((TextView) dialog.findViewById(R.id.txt_video_name)).getText().toString());
        assertEquals(100f, ((DonutProgress) dialog.findViewById(R.id.donut_progress)).getProgress(), 0f);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a content URI from the app's file provider, with the space in the file
        // name percent-encoded.
        assertEquals("content://lyrical.status.godlyricalstatus.provider/external/GodLyricalVideo/sharevideofolder/Evening%20Aarti.mp4",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(AppConfig.shareFolder, "Evening Aarti.mp4").isFile());
    }

    @Test
    public void unlikesOnTwoRowsBeforeTheAnswersRemoveBoth() {
        row(0, R.id.img_like_btn).performClick();
        // Waits for the like call to answer without running the looper, so the response callback
        // stays queued. The second tap then reaches row 1 while both removals are still pending.
        Harness.answered();
        row(1, R.id.img_like_btn).performClick();
        Harness.answered();
        // Running the looper now delivers both answers. Both rows must go, leaving only the third
        // favourite.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.items.size());
        assertEquals("Lamp of Faith", activity.items.get(0).name);
    }

    @Test
    public void errorAnswersKeepTheRowAndShowTheEmptyImage() {
        // From here on, every request answers 404, which counts as a failure.
        Harness.errorAnswers();
        row(0, R.id.img_like_btn).performClick();
        Harness.answered();
        shadowOf(Looper.getMainLooper()).idle();
        // A failed unlike leaves all three rows in place.
        assertEquals(3, activity.items.size());
        // A fresh activity whose load fails shows the empty image, just as an empty list would.
        FavouriteActivity again = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        Harness.answered();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.noDataImage.getVisibility());
        assertEquals(View.GONE, again.recyclerView.getVisibility());
    }

}
