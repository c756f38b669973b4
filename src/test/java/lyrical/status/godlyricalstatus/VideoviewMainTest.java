/*
 * Tests VideoviewMain: streaming a video, closing, downloading with a progress dialog, reporting
 * the download to the server, opening ShareActivity, showing an error toast for a bad URL, and
 * showing a native ad in the dialog. Each test gets fresh storage, a running Harness server and a
 * fixed MyApplication.androidId. open() builds the launch intent with the video URL, a thumbnail
 * URL, the name and id "1".
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConfig;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import java.io.File;
import lyrical.status.godlyricalstatus.Activity.ShareActivity;
import lyrical.status.godlyricalstatus.Activity.VideoviewMain;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoviewMainTest {
    String media;

    @Before
    public void setUp() throws Exception {
        MyCreationTest.freshStorage();
        Harness.startServer();
        // The base URL for files the server hosts: clip.mp4 and red.png are served, and
        // missing.mp4 is used as a URL that fails.
        media = Harness.server.mediaUrl();
        // The id is set directly on the static field before any activity is opened.
        MyApplication.androidId = "device-1";
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    VideoviewMain open(String video) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), VideoviewMain.class)
                .putExtra("video_host_url", video).putExtra("thumb_host_url", media + "red.png")
                .putExtra("video_name", "Morning Prayer").putExtra("video_id", "1");
        return Robolectric.buildActivity(VideoviewMain.class, i).setup().get();
    }

    @Test
    public void streamsTheVideoAndCloses() {
        VideoviewMain vm = open(media + "clip.mp4");
        assertEquals(media + "clip.mp4", shadowOf(vm.videoView).getVideoPath());
        // setup() alone is expected to start playback, with no tap needed.
        assertEquals(ShadowVideoView.START, shadowOf(vm.videoView).getCurrentVideoState());
        vm.closeButton.performClick();
        assertTrue(vm.isFinishing());

        // An empty video URL takes the error branch: a "Video removed." toast and no path on the
        // VideoView.
        vm = open("");
        assertEquals("Video removed.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(vm.videoView).getVideoPath());
    }

    @Test
    public void downloadSavesReportsAndOpensShare() {
        VideoviewMain vm = open(media + "clip.mp4");
        vm.downloadButtonLayout.performClick();
        // Both saved files are named from the "video_name" extra, with .mp4 in the creation folder
        // and .jpg in the thumb folder.
        File video = new File(AppConfig.creationFolder, "Morning Prayer.mp4");
        File thumb = new File(AppConfig.thumbFolder, "Morning Prayer.jpg");
        // Three asynchronous results are awaited together: ShareActivity queued, the thumbnail
        // written, and the server's download count for video id "1" reaching the 11 this test
        // expects.
        Harness.until(() -> shadowOf(vm).peekNextStartedActivity() != null && thumb.exists()
                && Harness.server.downloads.get("1") == 11);
        // The dialog is expected to be dismissed once the download completes, with its circle left
        // at 100.
        assertSame(vm.progressDialog, ShadowDialog.getLatestDialog());
        assertFalse(vm.progressDialog.isShowing());
        CircleProgress circle = vm.progressDialog.findViewById(R.id.circle_progress);
        assertEquals(100, circle.getProgress());
        // The saved video must match the served source in byte length, and the source path is read
        // relative to the working directory.
        assertEquals(new File("stubs/server/media/clip.mp4").length(), video.length());
        Intent next = shadowOf(vm).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());
        // ShareActivity receives the saved file's path, the same path ShareActivityTest passes in
        // as "video_path".
        assertEquals(video, new File(next.getStringExtra("video_path")));
    }

    @Test
    public void downloadReportErrorAnswerStillOpensShare() {
        VideoviewMain vm = open(media + "clip.mp4");
        // With the server answering reports with errors, a failed report must still not stop the
        // move to ShareActivity.
        Harness.errorAnswers();
        vm.downloadButtonLayout.performClick();
        Harness.until(() -> shadowOf(vm).peekNextStartedActivity() != null);
        Harness.answered();
        // Runs anything posted to the main thread after the answer, so the assert below sees the
        // final started activity.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(ShareActivity.class.getName(), shadowOf(vm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownUrlShowsConnectionError() {
        VideoviewMain vm = open(media + "missing.mp4");
        vm.downloadButtonLayout.performClick();
        // The expected toast text includes a trailing space, and equals() needs it to match
        // exactly.
        Harness.until(() -> "Internet Connection error. ".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(vm.progressDialog.isShowing());
        assertNull(shadowOf(vm).getNextStartedActivity());
    }

    @Test
    public void nativeAdFillsTheDownloadDialog() {
        VideoviewMain vm = open(media + "clip.mp4");
        // Running the main-thread tasks from setup lets the native ad fill the dialog's container
        // even though no download has started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup box = vm.progressDialog.findViewById(R.id.rel_ads_container);
        UnifiedNativeAdView ad = (UnifiedNativeAdView) box.getChildAt(0);
        // The ad view must hold the same ad object the activity loaded.
        assertSame(vm.nativeAd, ad.nativeAd);
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, ad.getAdvertiserView().getVisibility());
    }
}
