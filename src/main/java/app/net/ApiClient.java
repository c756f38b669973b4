/*
 * Lazily builds one Retrofit instance on a base URL derived from AppConfig.serverUrl. Every caller
 * gets that same instance until the field is reset to null.
 */
package app.net;

import com.google.gson.Gson;

import app.config.AppConfig;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The shared Retrofit client for AppConfig.serverUrl + "static_store/service/", with the
 * project's Gson converter.
 */
public class ApiClient {

    /**
     * Public and mutable so that callers can clear it. The next getRetrofit call then rebuilds
     * against the current serverUrl.
     */
    public static Retrofit retrofit;

    // Built on first use and shared by every caller.
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // serverUrl is read only when the client is built. A serverUrl ending in "/" yields a
            // base ending in "static_store/service/", and Retrofit requires a base URL that ends
            // in "/".
            builder.baseUrl(AppConfig.serverUrl + "static_store/service/");

            Gson gson = new Gson();
            GsonConverterFactory converterFactory = new GsonConverterFactory(gson);
            builder.addConverterFactory(converterFactory);
            retrofit = builder.build();
        }
        return retrofit;
    }
}
