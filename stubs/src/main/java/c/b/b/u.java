// Stand-in for Volley's VolleyError under its obfuscated name; carries the real error as its cause.
package c.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError error) {
        super(error.getMessage(), error);
    }
}
