/*
 * Drives the app's home screen: a drawer menu, a horizontal category strip, an auto-scrolling
 * slider, and a paged, searchable song list with native ads mixed in. Songs come in pages from
 * ApiService calls; each response overwrites songs, resultCount and the image URLs, and the list
 * is rebuilt into items with ads inserted. The scroll listener, the category strip and the "all
 * songs" card share page, listMode, searchType and canLoadMore to decide which loader runs next. A
 * Handler moves the slider every ten seconds until onDestroy removes it. Text search filters the
 * songs already loaded and does not call the server.
 */
package lyrical.status.godlyricalstatus.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c.d.a.ItemClickSupport;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.karumi.dexter.Dexter;

import app.listener.MainDataListener;
import app.listener.MainMenuClickListener;
import app.listener.MainPermissionErrorListener;
import app.listener.MainPermissionsListener;

import app.listing.AdInsertAdapter;
import app.listing.CategoryAdapter;
import app.listing.DrawerAdapter;
import app.listing.SliderAdapter;
import app.listing.SongAdapter;

import app.model.CategoriesResponse;
import app.model.Slider;
import app.model.SongsResponse;

import app.net.ApiClient;
import app.net.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lyrical.status.godlyricalstatus.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Icons for the drawer rows, matched by index to the seven labels added to drawerItems in
     * onCreate, so both lists must keep the same order and length.
     */
    public static int[] drawerIcons = {R.drawable.ic_home, R.drawable.ic_my_creation,
            R.drawable.ic_favourite, R.drawable.ic_privacy, R.drawable.ic_share_app,
            R.drawable.ic_rate_app, R.drawable.ic_more_app};
    public CardView allSongCard;
    public RecyclerView adsRecyclerView;
    public SliderAdapter sliderAdapter;
    public RecyclerView songList;
    public SongAdapter songAdapter;
    public List<CategoriesResponse.Category> categories;
    public RecyclerView categoryList;
    public ArrayList<String> drawerItems;
    public TextView versionText;
    public String imageUrl, thumbUrl;
    /**
     * songs holds every song loaded for the current mode, growing page by page; pageSongs holds
     * only the latest page before it is appended.
     */
    public List<SongsResponse.Song> songs, pageSongs = new ArrayList<>();
    public List<Slider.Item> sliderItems = new ArrayList<>();
    /**
     * resultCount is the count from the last song response; paging asks for another page only
     * while it is at least 10.
     */
    public int totalItemCount, resultCount;
    /**
     * Set false as soon as the end of the list is reached and back to true only by a next-page
     * response, so one scroll burst starts at most one request.
     */
    public boolean canLoadMore = true;
    public SwipeRefreshLayout swipeRefresh;
    public int firstVisibleItem, visibleItemCount;
    /**
     * Index of the slider card currently shown; the Handler runnable advances and wraps it.
     */
    public int sliderPosition = 0;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    /**
     * Id of the category whose songs are shown; set from the clicked category and reused when
     * loading that category's later pages.
     */
    public String searchType = "1";
    //toggle between Search by category and All.
    public int listMode = 0, page = 1;
    /**
     * Mixed adapter data: SongsResponse.Song entries with UnifiedNativeAd objects placed between
     * them; rebuilt from scratch on each load or filter.
     */
    public ArrayList<Object> items = new ArrayList<>();
    public ListView drawerList;
    public ImageView menuIcon;
    public Toolbar toolbar;
    public EditText searchInput;
    public TextView clearSearchButton;
    public DrawerLayout drawerLayout;
    public DrawerAdapter drawerAdapter;
    public final String logTag = MainActivity.class.getSimpleName();
    // Moves the slider; its callbacks are removed when the screen is destroyed.
    public final Handler handler = new Handler();

    /**
     * Keeps songs whose title starts with shareText, ignoring case, and rebuilds items and the
     * list adapter from them. An empty shareText restores every loaded song. A
     * NullPointerException, such as songs still being null before the first page arrives, is
     * caught and leaves the list unchanged.
     */
    public void filterSongs(String shareText) {

        List<SongsResponse.Song> filteredSongs;
        filteredSongs = new ArrayList<>();
        //filtering file item from list
        try {
            // Prefix match only: with "lo", "Love Song" matches and "Hello" does not.
            if (!shareText.isEmpty()) {

                for (int i = 0; i < songs.size(); i++) {
                    SongsResponse.Song song = songs.get(i);
                    if (song.title.toLowerCase().startsWith(shareText.toLowerCase())) {
                        filteredSongs.add(song);
                    }
                }
                // The ad slots are counted by index in the filtered list, not in the full one, so
                // ads move as the filter narrows.
                items.clear();
                for (int i = 0; i < filteredSongs.size(); i++) {
                    SongsResponse.Song song = filteredSongs.get(i);
                    Log.d("Search", String.valueOf(song));
                    // One ad goes before the songs at indexes 2, 8, 14 and so on; 10 matches give
                    // ads before songs 2 and 8, so items holds 12 entries. The ad is always the
                    // first one in SplashActivity.nativeAds, and it is skipped when that list is
                    // empty.
                    if (i % 6 == 2) {
                        if (SplashActivity.nativeAds.size() > 0) {
                            UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                            items.add(nativeAd);
                        }
                    }
                    items.add(song);
                }
                // A plain SongAdapter is set here, without the AdInsertAdapter wrapper that the
                // loaders use.
                RecyclerView.Adapter songListAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                songList.setAdapter(songListAdapter);
                songList.setHasFixedSize(true);
                songListAdapter.notifyDataSetChanged();
            } else {
                // With no songs loaded, items is left as it was, but the adapter is still rebuilt
                // from it below.
                if (songs.size() > 0) {
                    items.clear();

                    for (int i = 0; i < songs.size(); i++) {
                        SongsResponse.Song song = songs.get(i);
                        if (i % 6 == 2) {
                            if (SplashActivity.nativeAds.size() > 0) {

                                UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                                items.add(nativeAd);

                            }
                        }
                        items.add(song);
                    }
                }
                RecyclerView.Adapter songListAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                songList.setAdapter(songListAdapter);
                songList.setHasFixedSize(true);
                songListAdapter.notifyDataSetChanged();
            }

        } catch (NullPointerException e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 refreshes the song rows; the catch covers songAdapter still being null
        // because no song page has loaded yet.
        if (requestCode == 2) {
            try {
                songAdapter.notifyDataSetChanged();
            } catch (NullPointerException e) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //hide the status bar for full screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // Starts loading the interstitial at once; its listener shows it as soon as it arrives, so
        // it can pop up over this screen during start-up.
        initInterstitialAd();
        // Not cancelable; the first onResponse from loadFirstPage or loadCategories dismisses it,
        // even when that response has no body.
        progressDialog = new ProgressDialog(this);//progressdialog class is use for display loadig message.
        progressDialog.setMessage("Please Wait");
        progressDialog.setCancelable(false);
        progressDialog.show();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Asks for storage read and write access through Dexter; the results go to the
        // MainPermissionsListener and MainPermissionErrorListener given this activity.
        Dexter.withActivity(this)
                .withPermissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new MainPermissionsListener(this))
                .withErrorListener(new MainPermissionErrorListener(this))
                .onSameThread()
                .check();
        this.versionText = (TextView) findViewById(R.id.txt_version_name);
        adsRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_for_ads);
        allSongCard = (CardView) findViewById(R.id.card_all_song);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        songList = (RecyclerView) findViewById(R.id.recyclerview_main);
        RelativeLayout rlSearch = (RelativeLayout) findViewById(R.id.rel_searchbar);
        clearSearchButton = (TextView) findViewById(R.id.txt_search_close);
        searchInput = (EditText) findViewById(R.id.edt_search);
        categoryList = (RecyclerView) findViewById(R.id.recyclerview_category);
        menuIcon = (ImageView) findViewById(R.id.txt_menu_icon);
        TextView txt_more = (TextView) findViewById(R.id.txt_more);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        // Labels in the same order as drawerIcons; MainMenuClickListener receives the clicked row
        // position.
        drawerItems = new ArrayList<>();
        drawerItems.add("Home");
        drawerItems.add("My Creation");
        drawerItems.add("Favourites");
        drawerItems.add("Privacy Policy");
        drawerItems.add("Share App");
        drawerItems.add("Rate Us");
        drawerItems.add("More Apps");
        drawerList = (ListView) findViewById(R.id.lv_drawer);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(mDrawerToggle);
        // sync the toggle indicator with the current drawer state
        mDrawerToggle.setPosition(mDrawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? 1.0f : 0.0f);
        // When the drawer indicator is enabled, sets the arrow drawable as the toolbar's up
        // indicator, with the "close" description if the drawer is open and "open" otherwise. It
        // logs a warning once if the navigation icon is hidden.
        if (mDrawerToggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable mDrawerArrowDrawable = mDrawerToggle.mSlider;
            int res = mDrawerToggle.mDrawerLayout.isDrawerOpen(GravityCompat.START) ? mDrawerToggle.mCloseDrawerContentDescRes : mDrawerToggle.mOpenDrawerContentDescRes;
            if (!mDrawerToggle.mWarnedForDisplayHomeAsUp && !mDrawerToggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                mDrawerToggle.mWarnedForDisplayHomeAsUp = true;
            }
            mDrawerToggle.mActivityImpl.setActionBarUpIndicator(mDrawerArrowDrawable, res);
        }
        drawerAdapter = new DrawerAdapter(this, drawerItems, drawerIcons);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new MainMenuClickListener(this));
        // The first page request goes out before the list's layout manager and scroll listener are
        // set further down.
        loadFirstPage();
        //Item click support for Category.
        ItemClickSupport categoryClickSupport = (ItemClickSupport) categoryList.getTag(c.d.a.R.id.item_click_support);
        (categoryClickSupport == null ? new ItemClickSupport(categoryList) : categoryClickSupport).mOnItemClickListener = new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Starts category mode at page 1. position indexes categories, so that list must
                // match the order CategoryAdapter shows.
                page = 1;
                listMode = 1;
                searchType = categories.get(position).id;
                loadSongsByCategory(searchType);
            }
        };
        // A tap on the search box only reveals the clear button; the filtering is done by the text
        // watcher below.
        searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearSearchButton.setVisibility(View.VISIBLE);
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters on every edit, including the empty text set by the clear button, which
                // restores the full list.
                filterSongs(editable.toString());
            }
        });
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This triggers afterTextChanged and so filterSongs("") before the button hides.
                searchInput.setText("");
                clearSearchButton.setVisibility(View.GONE);
                // Hides the keyboard using the focused view's window token, or a new unattached
                // View's token when nothing has focus.
                Activity activity = MainActivity.this;
                ((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((activity.getCurrentFocus() == null ? new View(activity) : activity.getCurrentFocus()).getWindowToken(), 0);
            }
        });
        // Shows the refresh spinner until a song response or failure turns it off.
        swipeRefresh.setRefreshing(true);
        loadCategories();
        // The slider ads are requested once here and handled by MainDataListener.
        ApiClient.getRetrofit().create(ApiService.class).getAds().enqueue(new MainDataListener(this));
        ItemClickSupport adsClickSupport = (ItemClickSupport) adsRecyclerView.getTag(c.d.a.R.id.item_click_support);
        (adsClickSupport == null ? new ItemClickSupport(adsRecyclerView) : adsClickSupport).mOnItemClickListener = new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Opens the link of the tapped slider item; sliderItems must line up with what
                // adsRecyclerView shows.
                openUrl(sliderItems.get(position).link);
            }
        };
        // The scroll listener below reads positions from this manager, so it must be the one
        // attached to songList.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        songList.setHasFixedSize(true);
        songList.setLayoutManager(layoutManager);
        // Category strip and slider both scroll sideways.
        final LinearLayoutManager linearLayoutManagerCategory = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
        categoryList.setLayoutManager(linearLayoutManagerCategory);
        final LinearLayoutManager linearLayoutManagerAds = new LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false);
        adsRecyclerView.setLayoutManager(linearLayoutManagerAds);
        menuIcon.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        allSongCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back to all-songs mode from page 1; only page and listMode are reset.
                listMode = 0;
                page = 1;
                loadFirstPage();
            }
        });
        //..load the next page when the song list is scrolled to its end..
        songList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int dy) {
                // Paging is checked only while scrolling down (dy > 0).
                if (dy > 0) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    totalItemCount = layoutManager.getItemCount();
                    visibleItemCount = layoutManager.getChildCount();
                    //canLoadMore boolean is use for ... if internet is slow and recyler view is hit more time.
                    if (canLoadMore) {
                        // True when the last item is on screen: first visible 7 plus 5 visible
                        // reaches 12 items, so 12 >= 12 loads more, while first visible 5 gives 10
                        // < 12 and does nothing.
                        if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
                            if (listMode == 0) {
                                // Closed before the request; if resultCount is under 10, it stays
                                // closed and no more pages are asked for.
                                canLoadMore = false;
                                //if result is less than 10 do not call nxt page.
                                if (resultCount >= 10) {
                                    page++;
                                    loadNextSongs();
                                }
                            } else {
                                canLoadMore = false;

                                if (resultCount >= 10) {
                                    page++;
                                    loadNextCategoryPage();
                                }
                            }
                            Log.v("...", "Last Item Wow !");
                        }
                    }

                }

            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                }
        );

        // Shows the installed versionName; a NameNotFoundException is only logged and the text is
        // left as it was.
        String app_ver = null;
        try {
            app_ver = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            versionText.setText("Version:" + app_ver);
            Log.i("TAG", "Version:" + app_ver);

        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TAG", "Exception Version Name: " + e.getLocalizedMessage());
        }

        // First run is after 10 seconds, and it reposts itself every 10 seconds until onDestroy
        // clears the handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int slideritmes = sliderItems.size();
                if (sliderPosition <= slideritmes) {
                    Log.d("sss", "Counter:" + sliderPosition + " Size: " + slideritmes);

                    // Wraps at the last item: with 3 items the position goes 0, 1, 2, 0. With no
                    // items yet, 0 >= -1 resets it to 0.
                    if (sliderPosition >= slideritmes - 1) {
                        sliderPosition = 0;
                    } else {
                        sliderPosition = sliderPosition + 1;

                    }
                    adsRecyclerView.scrollToPosition(sliderPosition);

                }
                handler.postDelayed(this, 10000);
            }
        }, 10000);
    }

    // Create Directory if not exist
    public void createDirectory(String path) {
        // Creates the folder and any missing parents only when it does not exist yet; success
        // stays true when it already exists, so only a failed mkdirs is logged.
        File folder = new File(path);
        boolean success = true;
        if (!folder.exists()) {
            success = folder.mkdirs();
        }
        if (!success) {
            Log.d("App", "failed to create directory");
        }
    }

    /**
     * Loads one page of a category's songs. It replaces songs rather than appending, so it is
     * meant for page 1 after a category tap; later pages go through loadNextCategoryPage.
     */
    public void loadSongsByCategory(String catId) {
        ApiClient.getRetrofit().create(ApiService.class).getSongsByCategory("YOUR_API_KEY", catId, page).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                // The loading dialog and spinner end before the body is checked, so they also stop
                // on an error answer.
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                // Overwrites the shared songs, resultCount and image URLs that paging and search
                // read later.
                songs = response.body().songs;
                String message = response.message();
                resultCount = response.body().count;
                imageUrl = response.body().imageUrl;
                thumbUrl = response.body().thumbUrl;
                String status = response.body().status;
                // Only status "1" refreshes the list; any other status leaves the previous items
                // on screen.
                if (status.equals("1")) {
                    items.clear();

                    for (int i = 0; i < songs.size(); i++) {
                        SongsResponse.Song song = songs.get(i);
                        // This first category page places ads before songs 2, 14, 26 and so on
                        // (every 12), while the later pages use every 6.
                        if (i % 12 == 2) {
                            if (SplashActivity.nativeAds.size() > 0) {
                                UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                                items.add(nativeAd);

                            }
                        }
                        items.add(song);

                    }
                    // Kept in the songAdapter field so onActivityResult can refresh it.
                    songAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                    // The song adapter is wrapped in AdInsertAdapter with
                    // SplashActivity.fbNativeId, and the wrapper is what songList shows.
                    AdInsertAdapter adInsertAdapter = AdInsertAdapter.AdBuilder.with(MainActivity.this, SplashActivity.fbNativeId, songAdapter).build();
                    songList.setAdapter(adInsertAdapter);
                    songAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                // Also reached from onResponse with a message-only Exception when the body is
                // null.
                Log.e("TAG", t.toString());
                Toast.makeText(MainActivity.this, "Internet Connection Problem..", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);

            }
        });
    }

    /**
     * Opens the link in whatever app handles ACTION_VIEW for it; with no such app, a toast is
     * shown instead of crashing.
     */
    public final void openUrl(String urls) {
        String url = urls;
        Uri uri = Uri.parse(url);
        Intent j = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(j);
        } catch (android.content.ActivityNotFoundException anfe) {
            // show some error message
            Toast.makeText(MainActivity.this, " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        // Back asks for confirmation in a dialog that cannot be dismissed by tapping outside; only
        // "Yes" finishes the activity.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                this).setTitle(R.string.app_name);
        // set dialog message
        alertDialogBuilder.setIcon(
                R.drawable.logo_splash).setMessage("Do you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        finish();
                    }
                })
                .setNegativeButton("No",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        //  create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        alertDialog.show();

    }

    @Override
    public void onDestroy() {
        // interstitialAd can still be null if onDestroy runs before initInterstitialAd has set it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // A null token removes every pending post, which stops the slider runnable from running
        // against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //load first page when app first run
    public void loadFirstPage() {
        // Loads the current page of all songs, which is page 1 at start-up and after the "all
        // songs" card resets it. The list is replaced, not appended.
        ApiClient.getRetrofit().create(ApiService.class).getSongs("YOUR_API_KEY", page).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                // Also dismisses the dialog that loadCategories may have dismissed already.
                progressDialog.dismiss();

                swipeRefresh.setRefreshing(false);
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                songs = response.body().songs;
                String message = response.message();
                resultCount = response.body().count;
                imageUrl = response.body().imageUrl;
                thumbUrl = response.body().thumbUrl;
                String status = response.body().status;
                // Ads go before songs 2, 8, 14 and so on, the same spacing used in filterSongs and
                // the next-page loaders.
                if (status.equals("1")) {
                    items.clear();
                    for (int i = 0; i < songs.size(); i++) {
                        SongsResponse.Song song = songs.get(i);

                        if (i % 6 == 2) {
                            if (SplashActivity.nativeAds.size() > 0) {
                                UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                                items.add(nativeAd);

                            }
                        }
                        items.add(song);

                    }
                    // A new adapter pair is built each time, so no notify call is needed here.
                    songAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                    AdInsertAdapter adInsertAdapter = AdInsertAdapter.AdBuilder.with(MainActivity.this, SplashActivity.fbNativeId, songAdapter).build();
                    songList.setAdapter(adInsertAdapter);
                }
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                Log.e("TAG", t.toString());
                Toast.makeText(MainActivity.this, "Internet Connection Problem..", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);

            }
        });
    }

    //load categories when app first run
    public void loadCategories() {
        // Loads the category strip once at start-up; a failure is only logged, with no toast and
        // no retry.
        ApiClient.getRetrofit().create(ApiService.class).getCategories("YOUR_API_KEY").enqueue(new Callback<CategoriesResponse>() {
            @Override
            public void onResponse(Call<CategoriesResponse> call, Response<CategoriesResponse> response) {
                // Whichever of this and the first song response arrives first closes the loading
                // dialog.
                progressDialog.dismiss();
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                // Stored for the category click handler, which maps a clicked position to a
                // category id.
                categories = response.body().categories;
                String message = response.message();
                String status = response.body().status;
                Log.d("TAG", "Size" + categories.size());
                if (status.equals("1")) {
                    // The response's imageUrl is passed straight to CategoryAdapter and is not
                    // kept in the imageUrl field used by songs.
                    RecyclerView.Adapter catAdapter = new CategoryAdapter(MainActivity.this, categories, response.body().imageUrl);
                    categoryList.setAdapter(catAdapter);
                    categoryList.setHasFixedSize(true);
                    catAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponse> call, Throwable t) {
                Log.e("TAG", t.toString());
            }
        });
    }

    /**
     * Builds the interstitial with SplashActivity.fbInterstitialId, sets the listener, then starts
     * loading. The listener must be in place before loadAd so the load result reaches it.
     */
    public final void initInterstitialAd() {
        Log.e("fb_native_main", "initFbAdFull: " + SplashActivity.fbInterstitialId);
        interstitialAd = new InterstitialAd(this, SplashActivity.fbInterstitialId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Shows the ad the moment it loads; load errors are only logged.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.setAdListener(interstitialAdListener);
        interstitialAd.loadAd();
    }

    /**
     * Opens this app's store page through the market: scheme with the package name; a toast is
     * shown if no app handles it.
     */
    public final void openMarketApp() {
        Uri rated = Uri.parse("market://details?id=" + getPackageName());
        Intent rate_app = new Intent(Intent.ACTION_VIEW, rated);
        try {
            startActivity(rate_app);
        } catch (ActivityNotFoundException anfe) {
            // show some error message
            Toast.makeText(MainActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    //load Next song
    public void loadNextSongs() {
        // Loads page page of all songs and appends it to songs. The whole items list is then
        // rebuilt, so ad positions stay the same across pages.
        pageSongs.clear();
        ApiClient.getRetrofit().create(ApiService.class).getSongs("YOUR_API_KEY", page).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                // An error answer leaves canLoadMore false, so paging stops until another
                // next-page load succeeds.
                pageSongs.clear();
                swipeRefresh.setRefreshing(false);
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                pageSongs = response.body().songs;
                // Scrolls to the last current item before the list is rebuilt below.
                songList.scrollToPosition(items.size() - 1);
                String message = response.message();
                resultCount = response.body().count;
                // Paging reopens only when this page reported at least 10 results; a short page
                // marks the end.
                if (resultCount >= 10) {
                    canLoadMore = true;
                }
                imageUrl = response.body().imageUrl;
                thumbUrl = response.body().thumbUrl;
                String status = response.body().status;
                if (status.equals("1")) {
                    // 10 songs plus a page of 10 gives 20, so items gets ads before indexes 2, 8
                    // and 14, which is 23 entries.
                    songs.addAll(pageSongs);

                    items.clear();
                    for (int i = 0; i < songs.size(); i++) {
                        SongsResponse.Song song = songs.get(i);

                        if (i % 6 == 2) {
                            if (SplashActivity.nativeAds.size() > 0) {
                                UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                                items.add(nativeAd);

                            }
                        }
                        items.add(song);

                    }
                    // Unlike loadFirstPage, this does not store the new adapter in songAdapter, so
                    // onActivityResult refreshes the earlier one.
                    RecyclerView.Adapter songListAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                    AdInsertAdapter adInsertAdapter = AdInsertAdapter.AdBuilder.with(MainActivity.this, SplashActivity.fbNativeId, songListAdapter).build();
                    songList.setAdapter(adInsertAdapter);
                    songListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                Log.e("TAG", t.toString());
                Toast.makeText(MainActivity.this, "Internet Connection Problem..", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);

            }
        });

    }

    //load next category theme
    public void loadNextCategoryPage() {
        // Category counterpart of loadNextSongs: fetches page page of category searchType and
        // appends it to songs.
        pageSongs.clear();
        // searchType and page come from the category tap and the scroll listener, which increments
        // page first.
        ApiClient.getRetrofit().create(ApiService.class).getSongsByCategory("YOUR_API_KEY", searchType, page).enqueue(new Callback<SongsResponse>() {
            @Override
            public void onResponse(Call<SongsResponse> call, Response<SongsResponse> response) {
                progressDialog.dismiss();
                swipeRefresh.setRefreshing(false);
                // An error answer has no body: it counts as a failure.
                if (response.body() == null) {
                    onFailure(call, new Exception(response.message()));
                    return;
                }
                pageSongs = response.body().songs;

                // The catch covers null fields, such as songs never loaded, and leaves the list
                // unchanged.
                try {
                    String message = response.message();
                    resultCount = response.body().count;
                    imageUrl = response.body().imageUrl;
                    thumbUrl = response.body().thumbUrl;
                    String status = response.body().status;
                    // Reopens paging before the status check, so a status other than "1" with 10
                    // or more results still lets the next scroll ask again.
                    if (resultCount >= 10) {
                        canLoadMore = true;
                    }
                    if (status.equals("1")) {
                        for (int i = 0; i < pageSongs.size(); i++) {
                            SongsResponse.Song song = pageSongs.get(i);
                        }
                        // Appends to whatever songs holds, which should be the category's earlier
                        // pages, since loadSongsByCategory replaces the list on a category tap.
                        songs.addAll(pageSongs);
                        items.clear();
                        for (int i = 0; i < songs.size(); i++) {
                            SongsResponse.Song song = songs.get(i);
                            if (i % 6 == 2) {
                                if (SplashActivity.nativeAds.size() > 0) {
                                    UnifiedNativeAd nativeAd = SplashActivity.nativeAds.get(0);
                                    items.add(nativeAd);
                                }
                            }
                            items.add(song);

                        }

                        // Shown with a plain SongAdapter and no AdInsertAdapter wrapper, unlike
                        // the first category page.
                        RecyclerView.Adapter songListAdapter = new SongAdapter(MainActivity.this, items, imageUrl, thumbUrl);
                        songList.setAdapter(songListAdapter);
                        songList.setHasFixedSize(true);
                        songListAdapter.notifyDataSetChanged();
                    }
                } catch (NullPointerException e) {

                }
            }

            @Override
            public void onFailure(Call<SongsResponse> call, Throwable t) {
                Log.e("TAG", t.toString());
                Toast.makeText(MainActivity.this, "Internet Connection Problem..", Toast.LENGTH_SHORT).show();
                swipeRefresh.setRefreshing(false);

            }
        });
    }

    /**
     * Opens MoreAppActivity in this app, not an external store.
     */
    public final void openMoreApps() {
        Intent fullAds = new Intent(MainActivity.this, MoreAppActivity.class);
        startActivity(fullAds);
    }

    /**
     * Shares a plain-text recommendation with the app name as subject through the system chooser;
     * any exception is ignored.
     */
    public void shareApp() {
        try {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareMessage= "\nLet me recommend you this application\n\n";
            // The store link is built from a fixed package string rather than from
            // getPackageName().
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "lyrical.status.godlyricalstatus" +"\n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch(Exception e) {

        }
    }
}
