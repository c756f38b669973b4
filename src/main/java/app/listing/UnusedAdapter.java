package app.listing;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The type of MainActivity.unusedAdapter, the promo slider's adapter. MainAdapter is the only
 * subclass.
 */
public abstract class UnusedAdapter
    extends RecyclerView.Adapter {
}
