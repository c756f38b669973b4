/*
 * Declares the server's GET endpoints for Retrofit to implement. Every parameter goes out as a
 * query-string value, and each answer is parsed into its model by the Gson converter. Calls are
 * returned unexecuted, so the caller chooses between enqueue and execute.
 */
package app.net;

import app.model.ApiResponseBody;
import app.model.CategoriesResponse;
import app.model.FavouriteResponse;
import app.model.MainData;
import app.model.SongsResponse;
import app.status.core.model.DownloadMessage;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server calls, relative to ApiClient's base URL.
 */
public interface ApiService {

    @GET("slider")
    Call<MainData> getAds();

    @GET("categories")
    Call<CategoriesResponse> getCategories(@Query("api_key") String apiKey);

    /**
     * Returns the same answer type as getSongsByCategory, so both can feed one song list.
     */
    @GET("songs")
    Call<SongsResponse> getSongs(@Query("api_key") String apiKey, @Query("page") int page);

    @GET("category_songs")
    Call<SongsResponse> getSongsByCategory(@Query("api_key") String apiKey, @Query("cat_id") String catId, @Query("page") int page);

    /**
     * Favourites are keyed by the android_id value alone and carry no api_key.
     */
    @GET("favourites")
    Call<FavouriteResponse> loadFavourites(@Query("android_id") String androidId);

    @GET("like")
    Call<ApiResponseBody> likeVideo(@Query("video_id") String videoId, @Query("android_id") String androidId);

    /**
     * Sends the same two query values as likeVideo but is answered with a DownloadMessage.
     */
    @GET("download")
    Call<DownloadMessage> reportDownload(@Query("video_id") String videoId, @Query("android_id") String androidId);
}
