// Stand-in for OkHttp's Response under its obfuscated name (the raw response in h.x.a); wraps okhttp3.Response.
package e;

import okhttp3.Response;

public class f0 {
    public final Response a;
    /** HTTP status code */
    public final int c;
    /** HTTP status message */
    public final String e;

    public f0(Response response) {
        a = response;
        c = response.code();
        e = response.message();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
