/*
 * Volley listener that parses the app-list JSON for MoreAppActivity. It stores IMAGE_URL in a
 * static field and builds a new list of AppItem from the "data" array. It then sets a
 * MoreAppAdapter and a vertical LinearLayoutManager on the activity's recyclerView.
 */
package app.listener;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Response;

import app.model.AppItem;
import app.listing.MoreAppAdapter;

import java.util.ArrayList;

import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MoreAppDataListener implements Response.Listener<String> {

    public final MoreAppActivity activity;

    public MoreAppDataListener(MoreAppActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // imageUrl is static, so every MoreAppActivity instance sees the most recently parsed
            // value.
            MoreAppActivity.imageUrl = jsonObject.getString("IMAGE_URL");
            Log.e("DATAAPP", "onResponse: " + MoreAppActivity.imageUrl);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // A fresh list replaces any earlier items rather than adding to them.
            this.activity.items = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appObject = jsonArray.getJSONObject(i);
                // appName is overwritten on each pass, so after a three-item array it holds the
                // third item's name.
                this.activity.appName = appObject.getString("application_name");
                AppItem appItem = new AppItem();
                // This reads the same array element as appObject.
                JSONObject itemObject = jsonArray.getJSONObject(i);
                appItem.name = itemObject.getString("application_name");
                appItem.icon = itemObject.getString("icon");
                appItem.link = itemObject.getString("application_link");
                this.activity.items.add(appItem);
                Log.e("Dataapp11", "onResponse: " + appObject.toString());
                Log.e("Dataapp22", "onResponse: " + itemObject.getString("icon"));
                Log.e("Dataapp33", "onResponse: " + itemObject.getString("application_name"));
            }
            this.activity.recyclerView.setAdapter(new MoreAppAdapter(this.activity, this.activity.items));
            this.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.activity.getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
