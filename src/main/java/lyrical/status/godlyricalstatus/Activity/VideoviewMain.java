/*
 * Streams a video from a URL in a full-screen player, loads one native ad and lets the user
 * download the video and its thumbnail. onCreate reads URLs and names from the intent, starts
 * playback and wires the close and download buttons. The download button starts two downloads at
 * once. The video goes through downloadWithProgress, which shows a progress dialog and, on
 * success, reports the download through fetchDownloadMessage and opens ShareActivity with the
 * saved path. The thumbnail goes through downloadInBackground, whose outcome is not observed. A
 * spinner follows buffering through media info events and the video size callback.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.config.AppConfig;
import app.net.ApiClient;
import app.net.ApiService;
import app.listener.VideoviewAdLoadedListener;
import app.listener.VideoviewBannerAd;
import app.status.core.model.DownloadMessage;

import b.t.y;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d3;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.m3;
import com.google.android.gms.internal.ads.w0;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.z02;

import lyrical.status.godlyricalstatus.MyApplication;
import lyrical.status.godlyricalstatus.R;

public class VideoviewMain extends Activity implements MediaPlayer.OnPreparedListener {
    public RelativeLayout adContainer;
    public ProgressBar progressBar;
    public VideoView videoView;
    public ImageView closeButton;
    public RelativeLayout downloadButtonLayout;
    /**
     * Static, so the name of the last opened video stays visible to other classes after this
     * activity ends.
     */
    public static String videoName;
    public String videoUrl, thumbHostUrl, videoHostUrl, videoId;

    /**
     * Static path of the last completed video download, set just before ShareActivity is opened.
     */
    public static String downloadedVideoPath;

    /**
     * Hosts the circular progress view and an ad container; it is shown when a download starts or
     * resumes and dismissed on completion or error.
     */
    public Dialog progressDialog;
    public UnifiedNativeAd nativeAd;

    /**
     * Every listener here is empty, so neither progress, completion nor failure of this download
     * reaches the user; it is used for the thumbnail alongside the video download.
     */
    public void downloadInBackground(String url, String folder, String fileName) {
        DownloadRequestBuilder request = new DownloadRequestBuilder(url, folder, fileName);
        DownloadRequest downloadTask = new DownloadRequest(request);

        downloadTask.onStartOrResumeListener = new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
            }
        };

        downloadTask.onPauseListener = new OnPauseListener() {
            @Override
            public void onPause() {
            }
        };

        downloadTask.onProgressListener = new OnProgressListener() {
            @Override
            public void onProgress(Progress downloadProgress) {
            }
        };

        downloadTask.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
            }

            @Override
            public void onError(Error downloadResult) {
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.video_view_main);
        initViews();

        progressDialog = new Dialog(this);
        // Without cancel, back presses and outside taps leave the dialog up, and only the download
        // callbacks dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.rel_download_progress);

        // Replaces the container found in initViews with the one inside the dialog layout, so
        // later uses of adContainer target the dialog.
        adContainer = progressDialog.findViewById(R.id.rel_ads_container);

        // Unlike SplashActivity, the ad unit id here comes from AppConfig rather than a string
        // resource.
        String adUnit = AppConfig.adUnitId;
        y.a(this, "context cannot be null");
        d22 builder = w12.j.b.a(this, adUnit, new g9());
        // Native ad callbacks go to VideoviewAdLoadedListener and ad events go to
        // VideoviewBannerAd; both receive this activity.
        VideoviewAdLoadedListener loadedListener = new VideoviewAdLoadedListener(VideoviewMain.this);
        try {
            builder.a(new m3(loadedListener));
        } catch (RemoteException e) {
            y.d("Failed to add google native ad listener", e);
        }
        // Default video options, passed on through the native ad options to the loader builder.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = videoOptionsBuilder.build();
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions adOptions = adOptionsBuilder.build();
        try {
            builder.a(new w0(adOptions));
        } catch (RemoteException e) {
            y.d("Failed to specify native ad options", e);
        }
        VideoviewBannerAd adListener = new VideoviewBannerAd(VideoviewMain.this);
        try {
            builder.a(new z02(adListener));
        } catch (RemoteException e) {
            y.d("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, builder.i0());
        } catch (RemoteException e) {
            y.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        // Requests a single ad from the loader built above, unless building it failed.
        if (adLoader != null) {
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // Only some extras are kept in fields: videoHostUrl is what plays and what the download
        // fetches, and videoId is sent to the server after the download.
        videoHostUrl = getIntent().getStringExtra("video_host_url");
        getIntent().getStringExtra("video_host_url_temp");
        thumbHostUrl = getIntent().getStringExtra("thumb_host_url");
        videoName = getIntent().getStringExtra("video_name");
        videoUrl = getIntent().getStringExtra("video");
        Log.d("sssss", "Video" + videoUrl);
        getIntent().getStringExtra("videoTem");
        getIntent().getStringExtra("thumb");
        videoId = getIntent().getStringExtra("video_id");

        videoView.setOnPreparedListener(this);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Buffering start shows the spinner; buffering end or the first rendered frame hides it.
        // Returning true marks those events as handled, and other codes return false.
        MediaPlayer.OnInfoListener onInfoToPlayStateListener = new MediaPlayer.OnInfoListener() {

            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START: {
                        progressBar.setVisibility(View.VISIBLE);
                        return true;
                    }
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START: {
                        progressBar.setVisibility(View.GONE);
                        return true;
                    }
                }

                return false;
            }
        };
        videoView.setOnInfoListener(onInfoToPlayStateListener);

        // An empty host URL means there is nothing to play: a toast appears and the player is not
        // started, though the download button is still wired below.
        if (videoHostUrl.isEmpty()) {
            Toast.makeText(this, "Video removed.", Toast.LENGTH_SHORT).show();
        } else {
            videoView.setVideoPath(videoHostUrl);
            videoView.start();
        }
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
                finish();
            }
        });
        downloadButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The video goes to creationFolder with a trailing separator and the thumbnail to
                // thumbFolder, both named after videoName; videoId is passed in the localPath
                // slot.
                downloadWithProgress(videoHostUrl, AppConfig.creationFolder + "/", videoName + ".mp4", videoId);
                downloadInBackground(thumbHostUrl, AppConfig.thumbFolder, videoName + ".jpg");

            }
        });

    }

    /**
     * Downloads url into folder/fileName while the progress dialog shows a percentage. localPath
     * carries the video id and is used only to report the finished download to the server. Success
     * sends the user to ShareActivity, and failure shows a toast.
     */
    public void downloadWithProgress(String url, String folder, String fileName, final String localPath) {

        Log.d("sssss", "url: " + url);
        Log.d("sssss", "dirPath: " + folder);
        Log.d("sssss", "fileName: " + fileName);

        // Looked up in the dialog's own layout, so it is the circle shown during the download, not
        // the one found in initViews.
        CircleProgress circleProgress = (CircleProgress) progressDialog.findViewById(R.id.circle_progress);

        DownloadRequestBuilder request = new DownloadRequestBuilder(url, folder, fileName);
        DownloadRequest downloadTask = new DownloadRequest(request);

        downloadTask.onStartOrResumeListener = new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {

                progressDialog.show();
            }
        };

        downloadTask.onPauseListener = new OnPauseListener() {
            @Override
            public void onPause() {
            }
        };

        downloadTask.onProgressListener = new OnProgressListener() {

            @Override
            public void onProgress(Progress downloadProgress) {
                long x = downloadProgress.currentBytes;
                long y = downloadProgress.totalBytes;

                // Integer percentage of bytes received, e.g. 2,500,000 of 10,000,000 gives
                // 2,500,000 × 100 / 10,000,000 = 25. Multiplying before dividing keeps the
                // fraction from truncating to 0.
                final long progress = (x * 100 / y);
                circleProgress.setProgress((int) progress);

            }
        };

        downloadTask.start(new OnDownloadListener() {
            @Override
            public void onDownloadComplete() {

                // The report call is asynchronous, so ShareActivity opens without waiting for the
                // server.
                fetchDownloadMessage(localPath);
                progressDialog.dismiss();
                // Kept in the static field and also passed as the "video_path" extra that
                // ShareActivity reads.
                downloadedVideoPath = AppConfig.creationFolder + fileName;
                Intent intent = new Intent(VideoviewMain.this, ShareActivity.class);
                intent.putExtra("video_path", downloadedVideoPath);
                startActivity(intent);
            }

            @Override
            public void onError(Error downloadResult) {
                Log.d("sssss", "Error: " + downloadResult.serverErrorMessage);
                progressDialog.dismiss();
                // The same connection message is shown for every download error; the server
                // message only reaches the log.
                Toast.makeText(VideoviewMain.this, "Internet Connection error. ", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Registers each asset view in the native ad layout, then fills it from the ad. A missing
     * optional asset makes its view INVISIBLE, which keeps its space, while a null icon field uses
     * GONE, so the icon takes no space. setNativeAd runs only after all views are registered and
     * filled.
     */
    public final void populateNativeAdView(UnifiedNativeAd nativeAd,
                                           UnifiedNativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        d3 adImpl = (d3) nativeAd;
        if (adImpl.c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    adImpl.c_4.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        // A listener is attached only when vc.hasVideoContent() returns true.
        VideoController vc = nativeAd.getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                }
            });

        }

    }

    public void initViews() {
        // Fills the view fields from video_view_main; the adContainer found here is later replaced
        // in onCreate by the dialog's container.
        adContainer = findViewById(R.id.rel_ads_container);
        CircleProgress circleProgress = findViewById(R.id.circle_progress);
        progressBar = (ProgressBar) findViewById(R.id.Progressbar);
        videoView = findViewById(R.id.video_view_default);
        RelativeLayout relativeLayout = findViewById(R.id.lv_video);
        closeButton = findViewById(R.id.iv_close);
        findViewById(R.id.video_layout);
        downloadButtonLayout = findViewById(R.id.iv_download_create);
        TextView tv_create = findViewById(R.id.tv_create);
        RelativeLayout rel_progress = findViewById(R.id.lv_videoview_progress);
        TextView tv_videoview_txtProgress = findViewById(R.id.tv_videoview_txtProgress);
    }

    public void fetchDownloadMessage(String videoId) {
        // Sends the video id and MyApplication.androidId through the Retrofit service; enqueue
        // runs the call off the main thread and answers through the callback.
        ApiClient.getRetrofit().create(ApiService.class).reportDownload(videoId, MyApplication.androidId).enqueue(new Callback<DownloadMessage>() {
            @Override
            public void onResponse(Call<DownloadMessage> call, Response<DownloadMessage> response) {
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                String status = response.body().status;
                // Only the message is logged; the status read above does not change what happens.
                Log.d("Tag", "Message Download:" + response.body().message);
            }

            // Failures are ignored, including bodiless answers forwarded from onResponse, so a
            // failed report has no effect on the user.
            @Override
            public void onFailure(Call<DownloadMessage> call, Throwable t) {

            }
        });

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts as soon as the media is ready, in addition to the start() call made in onCreate.
        mediaPlayer.start();

        // The first size report means the frame dimensions are known, so the spinner is hidden and
        // playback is started again.
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                progressBar.setVisibility(View.GONE);
                mediaPlayer.start();
            }
        });
    }

}
