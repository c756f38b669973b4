/*
 * Retrofit callback for the MainData request. A successful reply adds its items to the activity's
 * shared sliderItems list and sets a new MainAdapter on adsRecyclerView.
 */
package app.listener;

import app.listing.MainAdapter;
import app.model.MainData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lyrical.status.godlyricalstatus.Activity.MainActivity;

public class MainDataListener implements Callback<MainData> {

    public final MainActivity activity;

    public MainDataListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A network or parsing failure is ignored, so the list and the adapter stay as they were.
     */
    @Override
    public void onFailure(Call<MainData> apiCall, Throwable throwable) {
    }

    @Override
    public void onResponse(Call<MainData> apiCall, Response<MainData> apiResponse) {
        MainData mainResponse = apiResponse.body();

        // Only status "1" is used; an error answer has no body and is skipped. Items are appended
        // to sliderItems, not swapped in.
        if (mainResponse != null && "1".equals(mainResponse.status)) {
            // The response's title field is passed as MainAdapter's third argument.
            String imageBaseUrl = mainResponse.title;
            this.activity.sliderItems.addAll(mainResponse.items);
            // A new adapter is built on each accepted reply and wraps the whole list gathered so
            // far.
            this.activity.sliderAdapter = new MainAdapter(this.activity, this.activity.sliderItems, imageBaseUrl);
            this.activity.adsRecyclerView.setAdapter(this.activity.sliderAdapter);
        }
    }
}
