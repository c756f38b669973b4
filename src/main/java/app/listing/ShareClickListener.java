/*
 * Handles a tap on a favourite row's share button: the video is downloaded as its name plus .mp4
 * into the share folder, then offered to a share chooser by FavouriteAdapter.shareVideo.
 */
package app.listing;

import android.view.View;

import app.config.AppConfig;

public class ShareClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public ShareClickListener(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FavouriteViewHolder holder, int position) {
        this.adapter = favouriteAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String videoName = adapter.items.get(position).name;
        String videoFormat = ".mp4";
        // The trailing slash is needed because shareVideo joins folder and file name by plain
        // concatenation when it builds the file to share.
        String downloadFolder = AppConfig.shareFolder + '/';
        String fileName = videoName + videoFormat;
        String videoUrl = adapter.videoBaseUrl + adapter.items.get(position).video;

        adapter.holder = holder;
        adapter.shareVideo(videoUrl, downloadFolder, fileName);
    }
}
