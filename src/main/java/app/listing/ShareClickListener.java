package app.listing;

import android.view.View;

import app.config.AppConfig;
import lyrical.status.godlyricalstatus.Activity.FavouriteActivity;

/**
 * Shares the item at the position fixed when the row was bound.
 */
public class ShareClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public ShareClickListener(FavouriteAdapter favouriteAdapter, int position) {
        this.adapter = favouriteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String videoName = adapter.items.get(position).name;
        String videoFormat = ".mp4";
        // The trailing '/' is needed because shareVideo rebuilds the file path as folder plus
        // name.
        String downloadFolder = AppConfig.shareFolder + '/';
        String fileName = videoName + videoFormat;
        String videoUrl = adapter.videoBaseUrl + adapter.items.get(position).video;

        adapter.holder = (FavouriteAdapter.FavouriteViewHolder) ((FavouriteActivity) adapter.context).recyclerView.findViewHolderForAdapterPosition(position);
        adapter.shareVideo(videoUrl, downloadFolder, fileName);
    }
}
