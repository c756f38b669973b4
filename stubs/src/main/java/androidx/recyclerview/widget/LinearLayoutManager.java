// Stand-in for the AndroidX LinearLayoutManager: holds the orientation the stand-in RecyclerView lays its rows
// along, and answers the obfuscated queries e() / j() / Q() from the rows' real positions. reverseLayout is not supported.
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
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    // ≈findFirstVisibleItemPosition
    public int e() {
        return mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.visibleRows()[0];
    }

    // ≈getItemCount: the adapter's item count
    public int j() {
        return mRecyclerView == null || mRecyclerView.adapter == null ? 0 : mRecyclerView.adapter.getItemCount();
    }

    // ≈getChildCount: rows at least partly visible
    public int Q() {
        return mRecyclerView == null ? 0 : mRecyclerView.visibleRows()[1];
    }
}
