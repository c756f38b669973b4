// Stand-in for R8-merged static helpers: Volley.newRequestQueue, Preconditions.checkNotNull and the ads log.
package b.t;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class y {
    private static a_2 queue;

    /**
     * Volley.newRequestQueue; one started queue is shared per application. Built as newRequestQueue
     * builds it on API 9+, skipping its AndroidHttpClient branch. On a plain JVM (Robolectric)
     * BasicNetwork still needs the org.apache.http classes on the class path.
     */
    public static synchronized a_2 f(Context context) {
        Context app = context.getApplicationContext();
        if (app == null) {
            app = context;
        }
        if (queue == null || queue.b != app) {
            if (queue != null) {
                queue.a.stop();
            }
            RequestQueue requests = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")),
                    new BasicNetwork(new HurlStack()));
            requests.start();
            queue = new a_2(requests, app);
        }
        return queue;
    }

    /** checkNotNull */
    public static <T> T a(T object, Object message) {
        if (object == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return object;
    }

    /** ads error log */
    public static void c(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    /** ads warning log */
    public static void d(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    /** A started Volley RequestQueue. */
    public static class a_2 {
        public final RequestQueue a;
        public final Context b;

        public a_2(RequestQueue queue, Context context) {
            a = queue;
            b = context;
        }

        /** add */
        public <T> Request<T> a(Request<T> request) {
            return a.add(request);
        }
    }
}
