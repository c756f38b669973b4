// Stand-in for Volley's VolleyLog under its obfuscated name; hands on to com.android.volley.VolleyLog.d.
package c.b.b;

import com.android.volley.VolleyLog;

public class v {
    /** Debug log; format follows String.format, and is only printed when Volley debug logging is on. */
    public static void b(String format, Object... args) {
        VolleyLog.d(format, args);
    }
}
