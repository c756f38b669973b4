/*
 * Plays a downloaded video in a full-screen view and lets the user hand it to another app.
 * onCreate reads the file path from the "video_path" extra, starts playback, prepares an
 * interstitial ad and wires four buttons. Three of the buttons check that a specific app package
 * is installed and then send the file straight to it; the fourth opens the system chooser. Every
 * share turns the path into a content URI through the FileProvider authority
 * "lyrical.status.godlyricalstatus.provider". setupInterstitialAd has to run before
 * loadInterstitialAd, which uses the object it creates.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

import lyrical.status.godlyricalstatus.FullScreenVideoView;
import lyrical.status.godlyricalstatus.R;

public class ShareActivity extends AppCompatActivity implements MediaPlayer.OnPreparedListener {

    public FullScreenVideoView videoView;
    /**
     * interstitialAdView is bound to the facebook animation view and works as the Facebook share
     * button, not as an ad view.
     */
    public LottieAnimationView interstitialAdView, whatsappButton, instagramButton, moreButton;

    /**
     * Created in setupInterstitialAd and null until then, so loadInterstitialAd depends on that
     * call coming first.
     */
    public InterstitialAd interstitialAd;

    /**
     * Path of the video file, filled in onCreate from the "video_path" extra; each button builds a
     * File from it at click time.
     */
    public String videoPath;

    /**
     * Detects installation by asking the package manager for the package's info;
     * NameNotFoundException means the package is absent and yields false. Example: "com.whatsapp"
     * on a device without it returns false, and the caller shows a toast.
     */
    public static boolean isAppInstalled(ShareActivity activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        boolean installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public void loadInterstitialAd() {

        // Each call issues a fresh request; the listener set in setupInterstitialAd calls this
        // again after an ad is closed.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void shareToInstagram(File file) {
        // A launch intent exists only for an installed package with a launcher entry; without one,
        // the method falls through to the store page below.
        if (getPackageManager().getLaunchIntentForPackage("com.instagram.android") != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // Restricting the intent to one package sends it straight to that app instead of
            // showing a chooser.
            shareIntent.setPackage("com.instagram.android");
            // The authority must match the FileProvider declared for the app, and the file must
            // lie in one of its configured paths, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(this, "lyrical.status.godlyricalstatus.provider", file);
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            } catch (Exception e) {
            }
            shareIntent.setType("video/*");
            startActivity(shareIntent);
            return;
        }
        // Instagram is missing: open its store page instead
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=com.instagram.android"));
        startActivity(intent);
    }

    public void shareToPackage(File file, String packege) {
        Uri.fromFile(file);
        // The content URI is what gets sent, so the receiving app reads the file through the
        // provider.
        Uri fileOrVideoUri = FileProvider.getUriForFile(this, "lyrical.status.godlyricalstatus.provider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("*/*");
        shareIntent.setPackage(packege);
        // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which gives the target app read
        // access to the content URI.
        shareIntent.addFlags(1);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileOrVideoUri);
        startActivity(shareIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while the video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.share_activity);
        bindViews();
        videoPath = getIntent().getStringExtra("video_path");

        // onPrepared is empty, so playback relies on the start() call below, which VideoView
        // accepts before preparation and carries out once the media is ready.
        videoView.setOnPreparedListener(this);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        videoView.setVideoPath(videoPath);
        videoView.start();

        // The ad object must exist before loadInterstitialAd uses it, hence this order.
        setupInterstitialAd();
        loadInterstitialAd();
        interstitialAdView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each app button checks installation first, so a missing app produces a toast
                // instead of a failed startActivity.
                if (isAppInstalled(ShareActivity.this, "com.facebook.katana")) {
                    File file = new File(videoPath);
                    shareToPackage(file, "com.facebook.katana");
                    return;
                }
                Toast.makeText(ShareActivity.this, "Facebook not installed.", Toast.LENGTH_SHORT).show();
            }
        });
        instagramButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isAppInstalled(ShareActivity.this, "com.instagram.android")) {
                    File file = new File(videoPath);
                    shareToInstagram(file);
                    return;
                }
                Toast.makeText(ShareActivity.this, "Instagram not installed.", Toast.LENGTH_SHORT).show();
            }
        });
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isAppInstalled(ShareActivity.this, "com.whatsapp")) {
                    File file = new File(videoPath);
                    shareToPackage(file, "com.whatsapp");
                    return;
                }
                Toast.makeText(ShareActivity.this, "Whatsapp not installed.", Toast.LENGTH_SHORT).show();
            }
        });
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                 Uri parse = FileProvider.getUriForFile(ShareActivity.this, "lyrical.status.godlyricalstatus.provider", new File(videoPath));
                 Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, parse);
                intent.setType("video/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "share"));
            }
        });
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
    }

    public void bindViews() {
        videoView = (FullScreenVideoView) findViewById(R.id.video_view);
        interstitialAdView = (LottieAnimationView) findViewById(R.id.lottie_animation_facebook);
        instagramButton = (LottieAnimationView) findViewById(R.id.lottie_animation_instagram);
        whatsappButton = (LottieAnimationView) findViewById(R.id.lottie_animation_whatsapp);
        moreButton = (LottieAnimationView) findViewById(R.id.lottie_animation_more);

        RelativeLayout bannerContainer = findViewById(R.id.rel_ads_container_in_activity);

    }

    /**
     * Creates the object that loadInterstitialAd uses, with the ad unit id taken from resources.
     * The listener's onAdClosed callback loads again so another one is ready.
     */
    public void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstrial_ad_id));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reload so the next interstitial is ready
                loadInterstitialAd();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLoaded() {
            }
        });

    }

}
