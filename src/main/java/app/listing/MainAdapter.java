/*
 * Feeds the promo slider. This SliderAdapter inflates one item_slider row per Slider.Item and has
 * Picasso fill its image from imageBaseUrl joined to the item's image path. It sets no click
 * handling of its own.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.model.Slider;
import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.R;

/**
 * The promo slider: one image per slider item, loaded from imageBaseUrl (the response title) +
 * item.image. Taps are handled by MainActivity's item click support.
 */
public class MainAdapter
    extends SliderAdapter {

    public MainActivity context;
    public List<Slider.Item> items;
    /**
     * Concatenated as-is with item.image. For example, "base/" and "s1.png" give "base/s1.png".
     */
    public String imageBaseUrl;

    public MainAdapter(MainActivity context, List<Slider.Item> items, String imageBaseUrl) {
        this.context = context;
        this.items = items;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list each time, so the owner can change the list and then notify
        // the adapter.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false);
        return new SliderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SliderViewHolder holder = (SliderViewHolder) viewHolder;
        // The load is asynchronous, so the row stays blank until Picasso delivers the image.
        Picasso.with(context)
            .load(imageBaseUrl + items.get(position).image)
            .into(holder.imageView);
    }

    public class SliderViewHolder
        extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public SliderViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_slider);
        }
    }
}
