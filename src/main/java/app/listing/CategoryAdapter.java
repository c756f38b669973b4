/*
 * Binds a list of CategoriesResponse.Category records into item_category rows. Each row shows the
 * category's name and an image that Picasso fetches from imageUrl joined to the category's image
 * path. The list is held by reference, so changes the owner makes to it appear after the adapter
 * is notified.
 */
package app.listing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import app.model.CategoriesResponse;
import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.R;

/**
 * The category strip: image (imageUrl + image) and name per category. Taps are handled by
 * MainActivity's item click support.
 */
public class CategoryAdapter
    extends RecyclerView.Adapter {

    public MainActivity context;
    public List<CategoriesResponse.Category> categories;
    /**
     * Joined directly with each category.image, with no separator added. For example, "base/" and
     * "a.png" give "base/a.png".
     */
    public String imageUrl;

    public CategoryAdapter(MainActivity context, List<CategoriesResponse.Category> categories, String imageUrl) {
        this.context = context;
        this.categories = categories;
        this.imageUrl = imageUrl;
    }

    @Override
    public int getItemCount() {
        // Throws if categories is null. An empty list shows no rows.
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_category, parent, false);
        return new CategoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever builds CategoryViewHolder.
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoriesResponse.Category category = categories.get(position);
        holder.nameView.setText(category.name);
        // The load is asynchronous, so the row shows its text first and the image later.
        Picasso.with(context)
            .load(imageUrl + category.image)
            .into(holder.imageView);
    }

    public class CategoryViewHolder
        extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_category. Otherwise these fields are null and binding
            // throws.
            imageView = itemView.findViewById(R.id.img_category);
            nameView = itemView.findViewById(R.id.txt_category_name);
        }
    }
}
