/*
 * Handles taps in the main drawer menu by comparing the tapped label in the activity's drawerItems
 * with fixed names, ignoring case. Home closes the drawer. My Creation and Favourites open their
 * activities and then call initInterstitialAd(). Privacy Policy opens its activity, and Share App,
 * Rate Us and More Apps call activity methods; these four return before the interstitial step.
 */
package app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.GravityCompat;

import lyrical.status.godlyricalstatus.Activity.FavouriteActivity;
import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.Activity.MyCreationActivity;
import lyrical.status.godlyricalstatus.Activity.PrivacyActivity;

public class MainMenuClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i picks the label from drawerItems, so renaming a label there changes which
        // branch runs.
        if (this.activity.drawerItems.get(i).equalsIgnoreCase("Home")) {
            // 8388611 == Gravity.START
            this.activity.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            if (this.activity.drawerItems.get(i).equalsIgnoreCase("My Creation")) {
                Intent intent = new Intent(this.activity, MyCreationActivity.class);
                this.activity.startActivity(intent);
            } else {
                // Favourites skips this block and falls through to the code below it; each label
                // handled inside returns early.
                if (!this.activity.drawerItems.get(i).equalsIgnoreCase("Favourites")) {
                    if (this.activity.drawerItems.get(i).equalsIgnoreCase("Privacy Policy")) {
                        Intent intent = new Intent(this.activity, PrivacyActivity.class);
                        this.activity.startActivity(intent);
                        return;
                    } else if (this.activity.drawerItems.get(i).equalsIgnoreCase("Share App")) {
                        this.activity.shareApp();
                        return;
                    } else if (this.activity.drawerItems.get(i).equalsIgnoreCase("Rate Us")) {
                        this.activity.openMarketApp();
                        return;
                    } else if (this.activity.drawerItems.get(i).equalsIgnoreCase("More Apps")) {
                        this.activity.openMoreApps();
                        return;
                    } else {
                        // An unknown label does nothing and also skips the interstitial.
                        return;
                    }
                }
                Intent intent = new Intent(this.activity, FavouriteActivity.class);
                // Request code 2 lets the activity recognise this result when FavouriteActivity
                // returns.
                this.activity.startActivityForResult(intent, 2);
            }
            // Reached only after My Creation or Favourites has started its activity.
            this.activity.initInterstitialAd();
        }
    }
}
