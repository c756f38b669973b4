// Stand-in for ItemClickSupport: stores itself as the RecyclerView's tag under R.id.item_click_support and makes
// every row clickable; a tap calls mOnItemClickListener.onItemClicked(recyclerView, position, row).
package c.d.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the common ItemClickSupport helper, which is attached through a static addTo method and
 * also reports long clicks, this stub has a public constructor and handles taps only.
 */
public class ItemClickSupport implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView mRecyclerView;
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    public final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = mRecyclerView.getChildAdapterPosition(v);
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClicked(mRecyclerView, position, v);
            }
        }
    };

    public ItemClickSupport(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(this);
        // rows that are already there
        for (int i = 0; recyclerView.findViewHolderForAdapterPosition(i) != null; i++) {
            onChildViewAttachedToWindow(recyclerView.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(click);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        view.setOnClickListener(null);
    }
}
