/*
 * Shows a mixed list whose elements are chosen per position by runtime class. Ad elements are
 * bound by handing the ad object to a UnifiedNativeAdView row. Song elements get a title, a
 * Picasso thumbnail from thumbUrl plus thumb, and a click listener that starts VideoviewMain with
 * both full and relative media paths and the song id. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on the two type constants, or the casts fail.
 */
package app.listing;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.model.SongsResponse;
import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.Activity.VideoviewMain;
import lyrical.status.godlyricalstatus.R;

/**
 * The song list. Items are SongsResponse.Song rows with Google native ads (UnifiedNativeAd) mixed in. A tap on
 * a song opens VideoviewMain; video is relative to imageUrl and thumb to thumbUrl.
 */
public class SongAdapter
    extends RecyclerView.Adapter {

    public static final int viewTypeSong = 0;
    public static final int viewTypeAd = 1;

    public MainActivity context;
    /**
     * Untyped so that ads can sit between songs. Any element that is not a UnifiedNativeAd is cast
     * to Song when bound, so any other class throws ClassCastException.
     */
    public ArrayList<Object> items;
    public String imageUrl;
    public String thumbUrl;

    public SongAdapter(MainActivity context, ArrayList<Object> items, String imageUrl, String thumbUrl) {
        this.context = context;
        this.items = items;
        this.imageUrl = imageUrl;
        this.thumbUrl = thumbUrl;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is decided per position. For example, an ad stored at index 2 makes only
        // position 2 viewTypeAd.
        return items.get(position) instanceof UnifiedNativeAd ? viewTypeAd : viewTypeSong;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == viewTypeAd) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_unified, parent, false));
        }
        return new SongViewHolder(inflater.inflate(R.layout.item_song, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the element rather than read from the holder. The two agree
        // because RecyclerView creates holders through the same getItemViewType.
        if (getItemViewType(position) == viewTypeAd) {
            ((AdViewHolder) viewHolder).adView.setNativeAd((UnifiedNativeAd) items.get(position));
            return;
        }
        SongViewHolder holder = (SongViewHolder) viewHolder;
        // Final so the anonymous listener can capture it. Each bind replaces the listener, so a
        // recycled row opens the song it now shows.
        final SongsResponse.Song song = (SongsResponse.Song) items.get(position);
        holder.titleView.setText(song.title);
        Picasso.with(context)
            .load(thumbUrl + song.thumb)
            .into(holder.thumbView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoviewMain.class);
                // Full URLs for playback are sent alongside the relative names and the id. For
                // example, imageUrl "base/" and video "a.mp4" give "base/a.mp4".
                intent.putExtra("video_host_url", imageUrl + song.video);
                intent.putExtra("thumb_host_url", thumbUrl + song.thumb);
                intent.putExtra("video_name", song.title);
                intent.putExtra("video", song.video);
                intent.putExtra("thumb", song.thumb);
                intent.putExtra("video_id", song.id);
                context.startActivity(intent);
            }
        });
    }

    public class SongViewHolder
        extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView thumbView;

        public SongViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_song_title);
            thumbView = itemView.findViewById(R.id.img_song_thumb);
        }
    }

    public class AdViewHolder
        extends RecyclerView.ViewHolder {
        public UnifiedNativeAdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            // The inflated root of ad_unified must itself be the UnifiedNativeAdView. Any other
            // root type makes this cast throw.
            adView = (UnifiedNativeAdView) itemView;
        }
    }
}
