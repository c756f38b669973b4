// Stand-in for ItemClickSupport (obfuscated c.d.a.b_2): stores itself as the RecyclerView's tag under
// a_2.item_click_support and makes every row clickable; a tap calls b.a(recyclerView, position, row).
package c.d.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class b_2 implements RecyclerView.OnChildAttachStateChangeListener {
    public final RecyclerView a;
    public d_2 b;

    // ≈OnItemClickListener
    public interface d_2 {
        void a(RecyclerView recyclerView, int position, View v);
    }

    public final View.OnClickListener click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = a.getChildAdapterPosition(v);
            if (b != null && position != RecyclerView.NO_POSITION) {
                b.a(a, position, v);
            }
        }
    };

    public b_2(RecyclerView recyclerView) {
        a = recyclerView;
        recyclerView.setTag(a_2.item_click_support, this);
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
