/*
 * Lists other apps in a RecyclerView, each row showing an icon and a name, and tapping the name
 * opens the app's link through OpenAppClickListener. Icon URLs come from the static
 * MoreAppActivity.imageUrl prefix joined with each item's icon name.
 */
package app.listing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.model.AppItem;
import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;
import lyrical.status.godlyricalstatus.R;

public class MoreAppAdapter
    extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public ArrayList<AppItem> apps;
    public Context context;

    public MoreAppAdapter(Context context, ArrayList<AppItem> apps) {
        // The inflater is taken once from the given context and reused for every row.
        inflater = LayoutInflater.from (context);
        this.apps = apps;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size ();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;

        // Icons are fetched only when MoreAppActivity.imageUrl is set, and it is used as the
        // URL prefix. Otherwise a recycled row keeps the icon it showed before.
        if (MoreAppActivity.imageUrl != null) {
            Picasso.with (context)
                .load (MoreAppActivity.imageUrl + apps.get (position).icon)
                .into (holder.iconView);
        }

        // Only the name view gets a listener, rebuilt on each bind with the current position.
        holder.nameView.setText (apps.get (position).name);

        holder.nameView.setOnClickListener(new OpenAppClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against parent for layout params but not attached, as RecyclerView
        // attaches them itself.
        View itemView = inflater.inflate (R.layout.item_single_app, parent, false);

        return new AppViewHolder (itemView);
    }

    /**
     * Holds the name and icon views of item_single_app.
     */
    public class AppViewHolder
        extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public AppViewHolder(View itemView) {
            super (itemView);

            nameView = itemView.findViewById (R.id.textView_app_item_name);
            iconView = itemView.findViewById (R.id.imageView_app_item);
        }
    }
}
