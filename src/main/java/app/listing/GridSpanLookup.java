/*
 * Span sizes for a grid whose adapter is an AdInsertAdapter: ad positions keep whatever span the
 * previous lookup gives, and every other position takes one span.
 */
package app.listing;

import androidx.recyclerview.widget.GridLayoutManager;

public class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final AdInsertAdapter adapter;
    public final GridLayoutManager.SpanSizeLookup delegate;

    public GridSpanLookup(AdInsertAdapter adapter, GridLayoutManager.SpanSizeLookup delegate) {
        this.adapter = adapter;
        this.delegate = delegate;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isAdPosition(position)) {
            return delegate.getSpanSize(position);
        }

        return 1;
    }
}
