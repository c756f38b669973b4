/*
 * Plays one local video, whose path arrives in the "VIDEO_PATH" extra, with standard media
 * controls anchored to the VideoView. Playback is started in onCreate and again in onPrepared. If
 * the path is empty, a "Video error." toast is shown instead. The close button leaves the screen.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import lyrical.status.godlyricalstatus.R;

public class MyCreationVideoPlayer extends Activity implements MediaPlayer.OnPreparedListener {

    public VideoView videoView;

    public String videoPath;

    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.mycreation_video_player);

        bindViews();

        videoPath = getIntent().getStringExtra("VIDEO_PATH");

        // Registered before setVideoPath so that the prepared callback is in place when the player
        // finishes preparing.
        videoView.setOnPreparedListener(this);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);


        // Checks only for an empty string. The path must be present as an extra, because isEmpty
        // is called on it directly.
        if (!videoPath.isEmpty()) {
            videoView.setVideoPath(videoPath);
            videoView.start();
        } else {
            Toast.makeText(this, "Video error.", Toast.LENGTH_SHORT).show();
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });

    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Starts playback once the player is prepared, and starts it again each time the video
        // size is reported or changes.
        mediaPlayer.start();

        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {
                mediaPlayer.start();
            }
        });
    }

    public void bindViews() {
        videoView = (VideoView) findViewById(R.id.video_view);
        closeButton = (ImageView) findViewById(R.id.imgview_close);
    }
}
