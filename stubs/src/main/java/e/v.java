// Stand-in for OkHttp's MediaType under its obfuscated name; wraps okhttp3.MediaType.
package e;

import java.nio.charset.Charset;

import okhttp3.MediaType;

public class v {
    public final MediaType a;
    /** charset name, or null when the type names none (or one this runtime does not know) */
    public final String c_4;

    public v(MediaType type) {
        a = type;
        Charset charset = type.charset();
        c_4 = charset == null ? null : charset.name();
    }

    /** MediaType.get: parses, throwing IllegalArgumentException on a malformed type */
    public static v a(String type) {
        return new v(MediaType.get(type));
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
