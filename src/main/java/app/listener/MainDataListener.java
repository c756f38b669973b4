package app.listener;

import app.listing.MainAdapter;
import app.model.MainData;
import h.b_2;
import h.d_2;
import h.x;

import lyrical.status.godlyricalstatus.Activity.MainActivity;

public class MainDataListener implements d_2<MainData> {

    public final MainActivity activity;

    public MainDataListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<MainData> apiCall, Throwable throwable) {
    }

    @Override
    public void a(b_2<MainData> apiCall, x<MainData> apiResponse) {
        MainData MainResponse = apiResponse.b;

        // Only status "1" is used; an error answer has no body and is skipped. Items are appended
        // to sliderItems, not swapped in.
        if (MainResponse != null && "1".equals(MainResponse.status)) {
            String title = MainResponse.title;
            this.activity.sliderItems.addAll(MainResponse.items);
            this.activity.unusedAdapter = new MainAdapter(this.activity, this.activity.sliderItems, title);
            this.activity.adsRecyclerView.setAdapter(this.activity.unusedAdapter);
        }
    }
}
