// Stand-in for the AndroidX RecyclerView.
// No recycling: every adapter position gets its own holder, created and bound when the adapter is set or
// notified, and placed in a LinearLayout inside a ScrollView (vertical) or HorizontalScrollView (horizontal).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;

    public final LinearLayout list;
    public FrameLayout scroller;
    public Adapter adapter;
    public LayoutManager layout;
    public boolean hasFixedSize;
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    public final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
    public final ArrayList<OnChildAttachStateChangeListener> attachListeners = new ArrayList<>();
    int pendingScroll = NO_POSITION;
    boolean building;

    final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        setScroller(true);
    }

    void setScroller(boolean vertical) {
        if (scroller != null) {
            scroller.removeView(list);
            removeView(scroller);
        }
        scroller = vertical ? new ScrollView(getContext()) : new HorizontalScrollView(getContext());
        list.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        scroller.addView(list, vertical ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        scroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                // Fires only when the scroll offset changes; the library also calls onScrolled
                // with 0, 0 when the visible range changes after a layout.
                for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                    listener.onScrolled(RecyclerView.this, x - oldX, y - oldY);
                }
            }
        });
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isVertical() {
        return !(layout instanceof LinearLayoutManager) || ((LinearLayoutManager) layout).orientation != LinearLayoutManager.HORIZONTAL;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layout = layoutManager;
        if (layoutManager != null) {
            // The manager is taken over even from another RecyclerView, and the old manager keeps
            // its link; the library throws IllegalArgumentException for a manager already attached
            // elsewhere and unlinks the old one.
            layoutManager.mRecyclerView = this;
        }
        if (isVertical() != (list.getOrientation() == LinearLayout.VERTICAL)) {
            setScroller(isVertical());
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        attachListeners.add(listener);
    }

    // Brings the row at position to the start of the viewport (after the next layout if
    // the rows are not laid out yet). Positions outside the adapter are ignored.
    public void scrollToPosition(int position) {
        if (position < 0 || position >= holders.size()) {
            return;
        }
        if (isLaidOut() && !isLayoutRequested()) {
            scrollToRow(position);
        } else {
            pendingScroll = position;
            requestLayout();
        }
    }

    void scrollToRow(int position) {
        int offset = offset(holders.get(position).itemView);
        if (isVertical()) {
            scroller.scrollTo(0, offset);
        } else {
            scroller.scrollTo(offset, 0);
        }
    }

    @Override
    public void scrollBy(int x, int y) {
        scroller.scrollBy(x, y);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingScroll != NO_POSITION) {
            int position = pendingScroll;
            pendingScroll = NO_POSITION;
            if (position < holders.size()) {
                scrollToRow(position);
            }
        }
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every position in range has a holder here, even one scrolled off-screen; the library
        // returns null for rows not currently laid out.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder.mPosition;
            }
        }
        // Any view that is not a row gives NO_POSITION; the library throws
        // IllegalArgumentException for a view whose parent is another view.
        return NO_POSITION;
    }

    // Creates and binds one holder per position, in rows along the layout manager's orientation
    // (GridLayoutManager: lines of getSpanCount() columns, each item as wide as its span size).
    @SuppressWarnings("unchecked")
    void rebuild() {
        if (building) {
            return;
        }
        building = true;
        try {
            for (ViewHolder holder : holders) {
                for (OnChildAttachStateChangeListener listener : new ArrayList<>(attachListeners)) {
                    listener.onChildViewDetachedFromWindow(holder.itemView);
                }
            }
            holders.clear();
            list.removeAllViews();
            if (adapter == null) {
                return;
            }
            boolean vertical = isVertical();
            GridLayoutManager grid = layout instanceof GridLayoutManager ? (GridLayoutManager) layout : null;
            int spans = grid == null ? 1 : grid.getSpanCount();
            LinearLayout line = null;
            int used = 0;
            for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                holder.mPosition = i;
                adapter.onBindViewHolder(holder, i);
                holders.add(holder);
                if (spans <= 1) {
                    ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
                    holder.fillsWidth = !vertical && own != null && own.width == LayoutParams.MATCH_PARENT;
                    list.addView(holder.itemView);
                } else {
                    int size = Math.max(1, Math.min(spans, grid.getSpanSizeLookup().getSpanSize(i)));
                    if (line == null || used + size > spans) {
                        line = new LinearLayout(getContext());
                        line.setOrientation(vertical ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                        line.setWeightSum(spans);
                        list.addView(line, vertical ? new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                        used = 0;
                    }
                    // the item keeps its own size across the line; along it, it gets its share of the columns
                    ViewGroup.LayoutParams own = holder.itemView.getLayoutParams();
                    int across = own == null ? LayoutParams.WRAP_CONTENT : vertical ? own.height : own.width;
                    line.addView(holder.itemView, vertical ? new LinearLayout.LayoutParams(0, across, size)
                            : new LinearLayout.LayoutParams(across, 0, size));
                    used += size;
                }
                // Called for every position at once, because all rows exist; the library attaches
                // and detaches rows as they scroll in and out.
                for (OnChildAttachStateChangeListener listener : new ArrayList<>(attachListeners)) {
                    listener.onChildViewAttachedToWindow(holder.itemView);
                }
            }
        } finally {
            building = false;
        }
    }

    // A row that matches its parent's width in a horizontal list is as wide as the list, as LinearLayoutManager makes it.
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        for (ViewHolder holder : holders) {
            if (holder.fillsWidth) {
                holder.itemView.getLayoutParams().width = MeasureSpec.getSize(widthSpec);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    // Offset of a row from the start of the list, along the scrolling axis.
    int offset(View row) {
        int offset = 0;
        for (View v = row; v != list; v = (View) v.getParent()) {
            offset += isVertical() ? v.getTop() : v.getLeft();
        }
        return offset;
    }

    // {first visible position or NO_POSITION, number of rows at least partly inside the viewport}
    int[] visibleRows() {
        boolean vertical = isVertical();
        int from = vertical ? scroller.getScrollY() : scroller.getScrollX();
        int to = from + (vertical ? scroller.getHeight() : scroller.getWidth());
        int first = NO_POSITION, count = 0;
        for (ViewHolder holder : holders) {
            int start = offset(holder.itemView);
            int end = start + (vertical ? holder.itemView.getHeight() : holder.itemView.getWidth());
            if (end > from && start < to) {
                if (first == NO_POSITION) {
                    first = holder.mPosition;
                }
                count++;
            }
        }
        return new int[]{first, count};
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        boolean fillsWidth;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // A repeated or null observer is simply added; the library throws
            // IllegalStateException on a repeat and IllegalArgumentException on null.
            mObservable.observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            // An observer that was never registered is ignored; the library throws
            // IllegalStateException.
            mObservable.observers.remove(observer);
        }
    }

    public static class AdapterDataObservable {
        public final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        public void notifyChanged() {
            // Calls observers first to last; the library calls them last to first.
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    public abstract static class LayoutManager {
        public RecyclerView mRecyclerView;
    }

    public abstract static class OnScrollListener {
        // dx/dy are the pixels just scrolled (dy > 0 when scrolled down)
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnChildAttachStateChangeListener {
        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }
}
