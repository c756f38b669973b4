/*
 * Lists the files saved in AppConfig.creationFolder and opens the chosen one in
 * MyCreationVideoPlayer. onCreate binds the views, loads a Facebook banner and reads the folder
 * once, making one CreationItem per entry. If no entries were found, it shows the empty-state
 * image. A tap on a row sends that entry's absolute path under the "VIDEO_PATH" extra, which is
 * the key the player reads.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import app.config.AppConfig;
import app.listener.MyCreationAdListener;
import app.listing.MyCreationAdapter;
import app.model.CreationItem;

import java.io.File;
import java.util.ArrayList;

import lyrical.status.godlyricalstatus.R;

public class MyCreationActivity extends AppCompatActivity {

    public AdView facebookAdView;
    public RelativeLayout bannerContainer;

    /**
     * Created empty up front so that the isEmpty check later in onCreate works even when the
     * folder cannot be listed.
     */
    public ArrayList<CreationItem> items = new ArrayList<>();

    public MyCreationAdapter adapter;

    public ListView listView;

    public String folderPath = AppConfig.creationFolder;

    public TextView backText;
    public com.google.android.gms.ads.AdView adView;

    public ImageView noDataImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_creation_activity);

        bindViews();

        // The banner placement id comes from SplashActivity.fbBannerId, which must be set before
        // this screen opens.
        facebookAdView = new AdView(this, SplashActivity.fbBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = (RelativeLayout) findViewById(R.id.banner_container);
        bannerContainer.addView(facebookAdView);
        facebookAdView.setAdListener(new MyCreationAdListener(MyCreationActivity.this));
        facebookAdView.loadAd();

        Log.d("Files", "Path: " + folderPath);

        File directory = new File(folderPath);
        // listFiles returns null when the path is not a directory or cannot be read. In that case
        // no adapter is set and items stays empty. The order of the returned entries is not
        // guaranteed.
        File[] allFiles = directory.listFiles();

        if (allFiles != null) {

            // Every entry in the folder becomes an item, including subfolders and files that are
            // not videos, because nothing here filters by type.
            for (int i = 0; i < allFiles.length; i++) {
                CreationItem creationItem = new CreationItem();

                creationItem.name = allFiles[i].getName();
                creationItem.path = allFiles[i].getAbsolutePath();

                items.add(creationItem);

                Log.d("Files", "FileName:" + allFiles[i].getName());
            }

            adapter = new MyCreationAdapter(this, items);
            listView.setAdapter(adapter);
        }

        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                finish();
            }
        });
        // Covers both a folder that could not be listed and an empty folder. For example, a folder
        // with 0 files leaves items empty, so the list is hidden and the image is shown.
        if (items.isEmpty()) {
            listView.setVisibility(View.GONE);

            noDataImage.setVisibility(View.VISIBLE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                Intent videoPlayerIntent = new Intent(MyCreationActivity.this, MyCreationVideoPlayer.class);
                // The clicked position is used directly as an index into items, and the file's
                // absolute path is passed to the player.
                videoPlayerIntent.putExtra("VIDEO_PATH", items.get(position).path);
                startActivity(videoPlayerIntent);
            }
        });

    }

    /**
     * Finds the Google banner and requests an ad for it. adView stays null until this method is
     * called.
     */
    public void loadAdView() {
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void bindViews() {
        noDataImage = (ImageView) findViewById(R.id.imageview_nodata);
        backText = (TextView) findViewById(R.id.txt_back);
        listView = (ListView) findViewById(R.id.listview_my_creation);
    }

}
