/*
 * Backs a list of the user's saved creations: local video files, each shown with a title,
 * thumbnail, share button and delete button. getView reuses a recycled row through the holder kept
 * in its tag and reattaches both button listeners for the current position. Sharing sends the file
 * to one fixed app through a content URI, or opens that app's store page if it is missing.
 * Deleting removes the file and the list entry, then redraws.
 */
package app.listing;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import app.model.CreationItem;
import lyrical.status.godlyricalstatus.Activity.MyCreationActivity;
import lyrical.status.godlyricalstatus.R;

public class MyCreationAdapter
    extends BaseAdapter {

    /**
     * Caches a row's views so a recycled row skips the lookups; stored as the row view's tag.
     */
    public class CreationViewHolder {

        public TextView titleView;
        public TextView shareButton;
        public TextView deleteButton;
        public ImageView thumbView;
    }

    public ArrayList<CreationItem> items = new ArrayList<> ();
    public Context context;

    public MyCreationAdapter(MyCreationActivity context, ArrayList<CreationItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size ();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the CreationItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CreationViewHolder holder;

        // A new row is inflated and its views looked up only when no recycled view is offered;
        // otherwise the holder comes back from the tag set below.
        if (convertView == null) {
            holder = new CreationViewHolder ();

            LayoutInflater layoutInflater = (LayoutInflater)
                context.getSystemService (Context.LAYOUT_INFLATER_SERVICE);

            convertView = layoutInflater
                .inflate (R.layout.my_creation_adapter_item, null, true);

            holder.titleView = convertView
                .findViewById (R.id.txt_video_name);
            holder.shareButton = convertView
                .findViewById (R.id.txt_share);
            holder.deleteButton = convertView
                .findViewById (R.id.txt_delete);
            holder.thumbView = convertView
                .findViewById (R.id.imageview_thumb);

            convertView.setTag (holder);
        } else {
            holder = (CreationViewHolder) convertView.getTag ();
        }

        holder.titleView.setText (items.get (position).name);

        // Share Video to Instagram, or open its store page when it is not installed
        holder.shareButton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {

                File videoFile = new File(items.get(position).path);

                PackageManager pm = context.getPackageManager();
                // A package counts as installed when the package manager has a launch intent for
                // it.
                boolean isInstalled = pm.getLaunchIntentForPackage("com.instagram.android") != null;
                if (isInstalled) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setPackage("com.instagram.android");
                        // FileProvider maps the file to a content URI under the app's authority;
                        // the file must lie in a path that provider is configured for.
                        Uri imageUri = FileProvider.getUriForFile(context, "lyrical.status.godlyricalstatus.provider", videoFile);
                        try {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        } catch (Exception e) {
                        }
                        shareIntent.setType("video/*");
                        context.startActivity(shareIntent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("market://details?id=" + "com.instagram.android"));
                    context.startActivity(intent);
                }
            }
        });

        // Delete Video
        holder.deleteButton.setOnClickListener(new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                File file = new File(items.get(position).path);
                // The entry is removed by index whether or not the file deletion succeeds.
                // notifyDataSetChanged then redraws and getView rebuilds each row's listeners, so
                // after deleting row 2 of 5 the old row 3 answers as position 2.
                file.delete();
                items.remove(position);
                notifyDataSetChanged();
            }
        });

        // Glide loads the thumbnail straight from the video's local path.
        Glide.with (context)
            .load (items.get (position).path)
            .into (holder.thumbView);

        return convertView;
    }
}
