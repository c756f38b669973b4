package app.listing;

import android.util.Log;
import android.view.View;

import app.net.ApiClient;
import app.net.ApiService;
import app.model.ApiResponseBody;
import app.model.VideoResponse;
import h.b_2;
import h.d_2;
import h.x;
import lyrical.status.godlyricalstatus.MyApplication;
import lyrical.status.godlyricalstatus.R;

/**
 * Sends a like for the row's video id together with the device's androidId.
 */
public class LikeClickListener implements View.OnClickListener {
    public final FavouriteAdapter adapter;
    public final FavouriteAdapter.FavouriteViewHolder holder;
    public final int position;

    public LikeClickListener(FavouriteAdapter favouriteAdapter, FavouriteAdapter.FavouriteViewHolder holder, int position) {
        this.adapter = favouriteAdapter;
        this.holder = holder;
        this.position = position;
    }


    @Override
    public void onClick(View v) {

        try {
            // The icon is filled before the request returns and is not reverted here on failure.
            holder.likeButton.setImageResource(R.drawable.like_fill);
            // The tapped item is kept, as position goes stale when another row leaves first.
            final VideoResponse.VideoItem item = adapter.items.get(position);
            ApiClient.getRetrofit().a(ApiService.class).likeVideo(item.id, MyApplication.androidId).a(new d_2<ApiResponseBody>() {
                @Override
                public void a(b_2<ApiResponseBody> call, Throwable t) {
                    Log.e("TAG", t.toString());
                    adapter.notifyDataSetChanged ();
                }

                @Override
                public void a(b_2<ApiResponseBody> call, x<ApiResponseBody> response) {
                    // An error answer has no body: it counts as a failure.
                    if (response.b == null) {
                        a(call, new Exception(response.a.e));
                        return;
                    }
                    String message = response.a.e;
                    String result = response.b.status;

                    Log.d("LikeResponse", result);

                    // Status "0" means an unlike. The stored flag becomes false and the row leaves
                    // the favourites list.
                    if (result.equals("0")) { // unlike
                        adapter.prefsEditor.putBoolean(item.id, false);
                        adapter.prefsEditor.apply();
                        // Removing shifts later rows; the full refresh below rebinds them with new
                        // positions.
                        adapter.items.remove(item);
                    }
                    adapter.notifyDataSetChanged ();
                }
            });
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }
}
