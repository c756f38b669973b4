// Stand-in for R8-merged static helpers: Preconditions.checkNotNull and the ads log.
package b.t;

import android.util.Log;

public class y {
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
}
