/*
 * Handles a tap on a favourite row's download button. The row's video is saved as its name plus
 * .mp4 in the root folder with a progress dialog, and its thumbnail as the name plus .jpg in the
 * thumb folder without feedback.
 */
package app.listing;

import android.view.View;

import app.config.AppConfig;

public class DownloadClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public DownloadClickListener(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FavouriteViewHolder holder, int position) {
        this.adapter = favouriteAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String videoName = adapter.items.get(position).name;
        String videoFormat = ".mp4";
        String fileName = videoName + videoFormat;
        String downloadFolder = AppConfig.rootFolder + '/';
        String videoUrl = adapter.videoBaseUrl + adapter.items.get(position).video;

        //Download Video and track progress
        adapter.holder = holder;
        // adapter.holder is pointed at this row first, because the progress callbacks read that
        // field each time they fire.
        adapter.downloadWithProgress(videoUrl, downloadFolder, fileName);


        // Download thumb
        String thumbUrl = adapter.thumbBaseUrl + adapter.items.get(position).thumb;
        String thumbFolder = AppConfig.thumbFolder;
        String thumbName = videoName + ".jpg";
        adapter.downloadSilently(thumbUrl, thumbFolder, thumbName);
    }
}
