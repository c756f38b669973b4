package app.net;

import app.model.ApiResponseBody;
import app.model.CategoriesResponse;
import app.model.FavouriteResponse;
import app.model.MainData;
import app.model.SongsResponse;
import app.status.core.model.DownloadMessage;
import h.b_2;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server calls, relative to ApiClient's base URL.
 */
public interface ApiService {

    @GET("slider")
    b_2<MainData> getAds();

    @GET("categories")
    b_2<CategoriesResponse> getCategories(@Query("api_key") String apiKey);

    @GET("songs")
    b_2<SongsResponse> getSongs(@Query("api_key") String apiKey, @Query("page") int page);

    @GET("category_songs")
    b_2<SongsResponse> getSongsByCategory(@Query("api_key") String apiKey, @Query("cat_id") String catId, @Query("page") int page);

    @GET("favourites")
    b_2<FavouriteResponse> loadFavourites(@Query("android_id") String androidId);

    @GET("like")
    b_2<ApiResponseBody> likeVideo(@Query("video_id") String videoId, @Query("android_id") String androidId);

    @GET("download")
    b_2<DownloadMessage> reportDownload(@Query("video_id") String videoId, @Query("android_id") String androidId);
}
