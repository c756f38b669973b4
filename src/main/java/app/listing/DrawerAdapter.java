package app.listing;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lyrical.status.godlyricalstatus.R;

/**
 * Adapter class to implement custom adapter for drawer items
 */
public class DrawerAdapter
    extends BaseAdapter {


    /**
     * Titles and icons are matched by index, so icons needs at least as many entries as values.
     */
    public DrawerAdapter(Activity activity, ArrayList<String> values, int[] icons) {
        this.titles = values;
        this.activity = activity;
        this.icons = icons;
        inflater = (LayoutInflater) activity.getSystemService (Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return titles.size();
    }


    @Override
    public Object getItem(int position) {
        // The item is its own position, not the title.
        return position;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is never reused.
        View rowView = inflater.inflate (R.layout.layout_drawer_item, null);
        TextView tv_title = (TextView) rowView.findViewById (R.id.tv_title);
        ImageView iv_icon = (ImageView) rowView.findViewById (R.id.im_icon);
        tv_title.setText(titles.get(position));
        // Load the drawer icon resource into the image view
        Picasso.with(activity.getApplicationContext()).load(icons[position]).into(iv_icon,null);
        return rowView;
    }


    // Declare Variables
    public LayoutInflater inflater;
    public ArrayList<String> titles;
    public Activity activity;

    public int[] icons;
}
