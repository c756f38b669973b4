/*
 * Handles a tap on a favourite row's like icon: the icon is filled at once, then the server is
 * asked to toggle the like for this device. When the reply's status is 0 the video counts as
 * unliked, so its preference flag is set false and it leaves the favourites list. Any other reply,
 * or a failure, only redraws the list.
 */
package app.listing;

import android.util.Log;
import android.view.View;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;
import app.net.ApiService;
import app.model.ApiResponseBody;
import app.model.VideoResponse;
import lyrical.status.godlyricalstatus.MyApplication;
import lyrical.status.godlyricalstatus.R;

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
            // The filled icon is shown before the server answers and is not reverted on failure.
            holder.likeButton.setImageResource(R.drawable.like_fill);
            // The tapped item is kept, as position goes stale when another row leaves first.
            final VideoResponse.VideoItem item = adapter.items.get(position);
            // Retrofit's enqueue runs the call in the background and delivers onResponse or
            // onFailure later, so the list may have changed by then.
            ApiClient.getRetrofit().create(ApiService.class).likeVideo(item.id, MyApplication.androidId).enqueue(new Callback<ApiResponseBody>() {
                @Override
                public void onFailure(Call<ApiResponseBody> call, Throwable t) {
                    Log.e("TAG", t.toString());
                    adapter.notifyDataSetChanged ();
                }

                @Override
                public void onResponse(Call<ApiResponseBody> call, Response<ApiResponseBody> response) {
                    // An error answer has no body: it counts as a failure.
                    if (response.body() == null) {
                        onFailure(call, new Exception(response.message()));
                        return;
                    }
                    String message = response.message();
                    String result = response.body().status;

                    Log.d("LikeResponse", result);

                    // Only a status of exactly 0 changes state; the flag is written with apply,
                    // which saves without blocking.
                    if (result.equals("0")) { // unlike
                        adapter.prefsEditor.putBoolean(item.id, false);
                        adapter.prefsEditor.apply();
                        adapter.items.remove(item);
                    }
                    adapter.notifyDataSetChanged ();
                }
            });
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
    }
}
