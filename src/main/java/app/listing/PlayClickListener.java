/*
 * Starts VideoviewMain for the tapped favourite. It passes full video and thumbnail URLs built
 * from the adapter's base URLs, plus the raw name, video and thumb values, as extras.
 */
package app.listing;

import android.content.Intent;
import android.view.View;

import lyrical.status.godlyricalstatus.Activity.VideoviewMain;

public class PlayClickListener implements View.OnClickListener {

    public final FavouriteAdapter adapter;
    public final int position;

    public PlayClickListener(FavouriteAdapter favouriteAdapter, int position) {
        this.adapter = favouriteAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String vidName = adapter.items.get(position).name+".mp4";
        Intent intent = new Intent(adapter.context, VideoviewMain.class);
        // These extra keys must match the ones VideoviewMain reads; the host URLs are the base URL
        // joined with the item's file name.
        intent.putExtra("video_host_url", adapter.videoBaseUrl + adapter.items.get(position).video);
        intent.putExtra("thumb_host_url", adapter.thumbBaseUrl + adapter.items.get(position).thumb);
        intent.putExtra("video_name", adapter.items.get(position).name);
        intent.putExtra("video", adapter.items.get(position).video);
        intent.putExtra("thumb", adapter.items.get(position).thumb);
        adapter.context.startActivity(intent);
    }
}
