/*
 * Shows the user's favourite videos in a RecyclerView and runs the downloads started from its
 * rows. A bind fills a row's texts and thumbnail and attaches share, download, play and like
 * listeners that capture the bound position and call back into this adapter. Downloads and shares
 * go through the download library after a guard rejects names that resolve outside the target
 * folder. The visible ones write each percentage to the row in the holder field and to a dialog.
 * The items list and the preferences editor are shared with LikeClickListener, which removes
 * unliked items and records them in preferences.
 */
package app.listing;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.VideoResponse;
import lyrical.status.godlyricalstatus.Activity.FavouriteActivity;
import lyrical.status.godlyricalstatus.R;

public class FavouriteAdapter
    extends RecyclerView.Adapter {


    /**
     * Replaced by the constructor's list; LikeClickListener removes entries from it directly.
     */
    public List<VideoResponse.VideoItem> items = new ArrayList<>();
    /**
     * Prefixes joined to each item's video and thumb names to form download and image URLs.
     */
    public String videoBaseUrl;
    public String thumbBaseUrl;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Read by the progress callbacks at the moment they fire, not when the download starts.
     */
    public FavouriteViewHolder holder;


    public FavouriteAdapter(FavouriteActivity context, List<VideoResponse.VideoItem> items, String videoBaseUrl, String thumbSmBaseUrl, String thumbBaseUrl) {
        this.context = context;
        this.items = items;
        this.videoBaseUrl = videoBaseUrl;
        this.thumbBaseUrl = thumbBaseUrl;

        // Private preferences file MyPref; LikeClickListener stores per-video like flags in it
        // through the single editor made here.
        prefs = this.context.getSharedPreferences ("MyPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
        // A NullPointerException while filling the texts ends the bind early, so the thumbnail and
        // all four listeners stay as the recycled holder had them.
        try {
            holder.nameView.setText (items.get (position).name);
            holder.viewCountView.setText (items.get (position).viewCount);
            holder.downloadCountView.setText (items.get (position).downloadCount);
        } catch (NullPointerException e) {
            return;
        }

        Glide.with (context)
            .load (thumbBaseUrl + items.get (position).thumb)
            .into (holder.thumbView);

        // Share Video Button
        holder.shareButton.setOnClickListener(new ShareClickListener(this, holder, position));

        // Download Video Button
        holder.downloadButton.setOnClickListener(new DownloadClickListener(this, holder, position));

        //Play Video Button
        holder.thumbView.setOnClickListener(new PlayClickListener(this, position));

        // Like every listener set here, it is rebuilt on each bind, so it holds the position this
        // holder was last bound to.
        holder.likeButton.setOnClickListener(new LikeClickListener(this, holder, position));
    }

    // Download video and show progress dialog
    public void downloadWithProgress(String videoUrl, String downloadFolder, String videoName) {
        // The guard returns quietly, with no dialog or toast, when the name escapes the folder,
        // such as ../clip.mp4.
        if (!isInsideFolder (downloadFolder, videoName)) {
            return;
        }
        //Progress Dialog
        final Dialog dialog = new Dialog (context);

        //Download
        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder (videoUrl, downloadFolder, videoName);
        // Its listeners are set as fields on the request before start is called.
        DownloadRequest task = new DownloadRequest (downloadRequest);
        // Start, resume and pause need no handling here.
        task.onStartOrResumeListener = new OnStartOrResumeListener () {
            @Override
            public void onStartOrResume() {

            }
        };
        task.onPauseListener = new OnPauseListener () {
            @Override
            public void onPause() {

            }
        };
        task.onProgressListener = new OnProgressListener () {
            // here you can listen download progress
            @Override
            public void onProgress(Progress progress) {
                // Multiply before dividing, in long arithmetic, so small fractions don't floor to
                // zero. For example, progress.currentBytes 5 and progress.totalBytes 20 give 25.
                // progress.totalBytes must be non-zero.
                long percent = progress.currentBytes * 100L / progress.totalBytes;

                // Update thumb progress text
                holder.progressText.setText ((int) percent + "");

                // Show dialog progress directly
                dialog.setContentView (R.layout.share_dialog);
                // Layout and show are repeated on every update, so each callback sets share_dialog
                // again before writing the new percentage.
                DonutProgress donutProgress;
                donutProgress = dialog.findViewById (R.id.donut_progress);
                donutProgress.setProgress (percent);
                dialog.show ();
            }
        };
        task.start (new OnDownloadListener () {
            // here you can get success/error callback while completing download
            @Override
            public void onError(Error result) {
                // Dismissing also covers a failure before any progress, when the dialog was never
                // shown.
                dialog.dismiss ();
                Toast.makeText (context, "Download Failed", Toast.LENGTH_SHORT).show ();
            }

            @Override
            public void onDownloadComplete() {
                // The dialog, first shown by a progress update, closes on completion or error.
                dialog.dismiss ();
                Toast.makeText (context, "Download Complete", Toast.LENGTH_SHORT).show ();
            }
        });
    }


    // Download a file without showing progress
    public void downloadSilently(String videoUrl, String downloadFolder, String videoName) {
        // Same folder guard as downloadWithProgress; used for thumbnails, where a rejected name is
        // skipped silently.
        if (!isInsideFolder (downloadFolder, videoName)) {
            return;
        }
        //Download
        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder (videoUrl, downloadFolder, videoName);
        DownloadRequest task = new DownloadRequest (downloadRequest);
        // Every listener is empty, so success and failure leave no trace in the UI.
        task.onStartOrResumeListener = new OnStartOrResumeListener () {
            @Override
            public void onStartOrResume() {

            }
        };
        task.onPauseListener = new OnPauseListener () {
            @Override
            public void onPause() {

            }
        };
        task.onProgressListener = new OnProgressListener () {
            @Override
            public void onProgress(Progress downloadProgress) {

            }
        };
        task.start (new OnDownloadListener () {
            @Override
            public void onError(Error downloadResult) {

            }

            @Override
            public void onDownloadComplete() {

            }
        });
    }


    // Share Video
    public void shareVideo(String videoUrl, String downloadFolder, final String videoName) {
        // Downloads into the share folder with the same guard and progress text, then hands the
        // finished file to a share chooser.
        if (!isInsideFolder (downloadFolder, videoName)) {
            return;
        }
        //Progress Dialog
        final Dialog dialog = new Dialog (context);
        //Download
        DownloadRequestBuilder downloadRequest = new DownloadRequestBuilder (videoUrl, downloadFolder,
            videoName);
        DownloadRequest task = new DownloadRequest (downloadRequest);
        task.onStartOrResumeListener = new OnStartOrResumeListener () {
            @Override
            public void onStartOrResume() {
            }
        };
        task.onPauseListener = new OnPauseListener () {
            @Override
            public void onPause() {
            }
        };
        task.onProgressListener = new OnProgressListener () {
            @Override
            public void onProgress(Progress progress) {
                long percent = progress.currentBytes * 100L / progress.totalBytes;
                holder.progressText.setText ((int) percent + "");

                dialog.setContentView (R.layout.share_dialog);
                // Unlike downloadWithProgress, this dialog gets a transparent window background
                // and shows the file name.
                Window window = dialog.getWindow ();
                window.setBackgroundDrawableResource (android.R.color.transparent);
                TextView txt_video_name = dialog.findViewById (R.id.txt_video_name);
                txt_video_name.setText (videoName);
                DonutProgress donutProgress;
                donutProgress = dialog.findViewById (R.id.donut_progress);
                donutProgress.setProgress (percent);
                dialog.show ();
            }
        };
        task.start (new OnDownloadListener () {
            @Override
            public void onError(Error result) {
                // On error the dialog closes and nothing is shared.
                dialog.dismiss ();
                Toast.makeText (context, "Download Failed", Toast.LENGTH_SHORT).show ();
            }

            @Override
            public void onDownloadComplete() {
                dialog.dismiss ();

                // The path is downloadFolder + videoName joined without a separator, so the folder
                // must end with one, as ShareClickListener's does. FileProvider turns it into a
                // content URI under the given authority, which must match a provider the app
                // declares whose paths cover that folder.
                Uri uriToImage = FileProvider.getUriForFile (context, "lyrical.status.godlyricalstatus.provider", new File (downloadFolder + videoName));

                Intent shareIntent = new Intent();
                shareIntent.setAction (Intent.ACTION_SEND);
                shareIntent.putExtra (Intent.EXTRA_TEXT, "Text");
                shareIntent.putExtra (Intent.EXTRA_STREAM, uriToImage);

                shareIntent.setType ("video/*");
                // The read grant lets the chosen receiving app open the content URI.
                shareIntent.addFlags (Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity (Intent.createChooser (shareIntent, "share"));
            }
        });
    }


    /**
     * Canonical paths resolve .. and links before the prefix test. Folder /a/b with name c.mp4
     * gives /a/b/c.mp4, which passes, and ../c.mp4 gives /a/c.mp4, which fails. Adding the
     * separator to the prefix keeps a sibling such as /a/bc from passing, and an IOException also
     * fails.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            File base = new File (folder).getCanonicalFile ();
            File target = new File (base, fileName).getCanonicalFile ();
            return target.getPath ().startsWith (base.getPath () + File.separator);
        } catch (IOException e) {
            return false;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
            .from (context)
            .inflate (R.layout.favourite_adapter_item, parent, false);

        // The download and share clicks point holder at their own row; the progress callbacks
        // write their text to it.
        holder = new FavouriteViewHolder (itemView);
        return holder;
    }

    /**
     * Holds the row's views from favourite_adapter_item; progressText receives download and share
     * percentages.
     */
    public class FavouriteViewHolder
        extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView viewCountView;
        public TextView downloadCountView;
        public ImageView thumbView;
        public TextView shareButton;
        public TextView downloadButton;
        public ImageView likeButton;
        public TextView progressText;

        public FavouriteViewHolder(View itemView) {
            super (itemView);
            likeButton = itemView.findViewById (R.id.img_like_btn);
            nameView = itemView.findViewById (R.id.txt_video_name);
            viewCountView = itemView.findViewById (R.id.txt_view_count);
            downloadCountView = itemView.findViewById (R.id.txt_download_count);
            TextView publishTimeView = itemView.findViewById (R.id.txt_publish_time_ago);
            shareButton = itemView.findViewById (R.id.txt_share);
            downloadButton = itemView.findViewById (R.id.txt_download_btn);
            thumbView = itemView.findViewById (R.id.imageview_thumb);
            progressText = itemView.findViewById (R.id.txt_progress);
        }
    }
}
