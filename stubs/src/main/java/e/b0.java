// Stand-in for OkHttp's RequestBody.create(MediaType, ByteString) body under its obfuscated name.
package e;

import okhttp3.RequestBody;

public class b0 extends d0 {
    public b0(v contentType, f.i content) {
        super(RequestBody.create(contentType == null ? null : contentType.a, content.a));
    }
}
