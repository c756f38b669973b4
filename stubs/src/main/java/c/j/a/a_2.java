// Stand-in for the adapter-wrapping base of the native-ad-inserting adapter (obfuscated c.j.a.a_2):
// delegates everything to the wrapped adapter c and refreshes whenever c is notified.
package c.j.a;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 extends RecyclerView.Adapter {
    public final RecyclerView.Adapter c;

    public a_2(RecyclerView.Adapter adapter) {
        c = adapter;
        c.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return c.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return c.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        c.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return c.getItemCount();
    }
}
