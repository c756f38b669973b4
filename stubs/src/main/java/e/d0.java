// Stand-in for OkHttp's RequestBody under its obfuscated name; holds a real okhttp3.RequestBody.
package e;

import okhttp3.RequestBody;

public class d0 {
    public final RequestBody a;

    public d0(RequestBody body) {
        a = body;
    }
}
