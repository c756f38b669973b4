package app.net;

import java.util.List;

import app.config.AppConfig;
import h.a0;
import h.y;

/**
 * The shared Retrofit client for AppConfig.serverUrl + "static_store/service/", with the
 * project's Gson converter.
 */
public class ApiClient {

    public static y retrofit;

    // Built on first use, so callers that run before MainActivity's own build still get a client.
    public static y getRetrofit() {
        if (retrofit == null) {
            y.b_2 builder = new y.b_2();
            builder.a(AppConfig.serverUrl + "static_store/service/");

            c.g.d.j gson = new c.g.d.j();
            h.b0.a.a_2 converterFactory = new h.b0.a.a_2(gson);
            List<h.j.a_2> converterFactories = builder.d;
            a0.a(converterFactory, "factory == null");
            converterFactories.add(converterFactory);
            retrofit = builder.a();
        }
        return retrofit;
    }
}
