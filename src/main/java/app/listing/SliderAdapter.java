package app.listing;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The type of MainActivity.sliderAdapter, the promo slider's adapter. MainAdapter is the only
 * subclass.
 */
public abstract class SliderAdapter
    extends RecyclerView.Adapter {
}
