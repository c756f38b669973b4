/*
 * Shows the list of videos this device has marked as favourite, fetched from a server, in a
 * full-screen screen. onCreate binds the views, attaches and loads a Facebook banner, gives the
 * list a vertical layout manager, and then starts an asynchronous Retrofit request keyed by
 * MyApplication.androidId. The response callback stores the items and three base URLs and hands
 * them to FavouriteAdapter. If the answer is an error or its status is not "1", the callback hides
 * the list and shows the empty-state image instead. bindViews must run before loadFavourites,
 * because both callbacks touch noDataImage and recyclerView.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.net.ApiClient;
import app.net.ApiService;
import app.listener.FavouriteAdListener;
import app.listing.FavouriteAdapter;
import app.model.FavouriteResponse;

import java.util.List;

import lyrical.status.godlyricalstatus.MyApplication;
import lyrical.status.godlyricalstatus.R;

public class FavouriteActivity extends Activity {
    public ImageView noDataImage;

    public AdView adView;
    public com.facebook.ads.AdView facebookAdView;

    public TextView backText;

    public RecyclerView recyclerView;

    public List<FavouriteResponse.VideoItem> items;
    public FavouriteAdapter adapter;

    /**
     * These three base URLs are filled from the response's title, description and link fields, in
     * that order, and are then passed to FavouriteAdapter.
     */
    public String videoBaseUrl, thumbSmBaseUrl, thumbBaseUrl;

    public RelativeLayout bannerContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.favourite_activity);

        // Runs first so that backText, recyclerView and noDataImage are set before the click
        // listener and the request callbacks below use them.
        bindViews();

        // The banner placement id comes from SplashActivity.fbBannerId. That field must be set
        // before this screen opens.
        facebookAdView = new com.facebook.ads.AdView(this, SplashActivity.fbBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(facebookAdView);
        facebookAdView.setAdListener(new FavouriteAdListener(FavouriteActivity.this));
        facebookAdView.loadAd();

        RecyclerView.LayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);

        loadFavourites();

        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });

    }

    /**
     * Finds the Google banner in the layout and requests an ad for it. adView stays null until
     * this method runs, and onDestroy allows for that.
     */
    public void loadAdView() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void loadFavourites() {
        // Builds a new ApiService from the shared Retrofit instance on every call. Each reload
        // therefore creates a fresh service proxy.
        ApiService apiService = ApiClient.getRetrofit().create(ApiService.class);
        Call<FavouriteResponse> call = apiService.loadFavourites(MyApplication.androidId);
        // enqueue runs the request in the background, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can change view visibility directly.
        call.enqueue(new Callback<FavouriteResponse>() {
            @Override
            public void onResponse(Call<FavouriteResponse> call, Response<FavouriteResponse> response) {
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    // Hands the HTTP message to this callback's own onFailure, so an error
                    // response and a network failure end in the same empty-state display.
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                items = response.body().items;
                String message = response.message();

                videoBaseUrl = response.body().title;
                thumbSmBaseUrl = response.body().description;
                thumbBaseUrl = response.body().link;

                String status = response.body().status;

                // Only status "1" shows the list. Any other value, or none, hides the list and
                // shows the empty-state image instead.
                if ("1".equals(status)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter = new FavouriteAdapter(FavouriteActivity.this, items, videoBaseUrl, thumbSmBaseUrl, thumbBaseUrl);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    noDataImage.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            // When the request fails, the empty-state image is shown instead of the list.
            @Override
            public void onFailure(Call<FavouriteResponse> call, Throwable t) {
                noDataImage.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        });

    }

    public void bindViews() {
        noDataImage = (ImageView) findViewById(R.id.imageview_nodata);

        backText = (TextView) findViewById(R.id.txt_back);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView_favourite);

    }

    @Override
    public void onDestroy() {
        // adView is set only by loadAdView, so it is null here if that method never ran.
        // facebookAdView is always created in onCreate and is destroyed without a check.
        if (adView != null) {
            adView.destroy();
        }
        facebookAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
