// Stand-in for the AndroidX LinearLayoutManager: holds the orientation the stand-in RecyclerView lays its rows
// along, and answers the position queries from the rows' real positions. reverseLayout is not supported.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public int orientation;

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        // Any int is kept, and every value but HORIZONTAL lays out vertically; the library throws
        // IllegalArgumentException for any other value.
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public int findFirstVisibleItemPosition() {
        return mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.visibleRows()[0];
    }

    // the adapter's item count
    public int getItemCount() {
        return mRecyclerView == null || mRecyclerView.adapter == null ? 0 : mRecyclerView.adapter.getItemCount();
    }

    // rows at least partly visible
    public int getChildCount() {
        return mRecyclerView == null ? 0 : mRecyclerView.visibleRows()[1];
    }
}
