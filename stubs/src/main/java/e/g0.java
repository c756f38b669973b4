// Stand-in for OkHttp's ResponseBody under its obfuscated name; wraps okhttp3.ResponseBody.
package e;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

public class g0 {
    public final ResponseBody a;
    /** reader cached by the first charStream-style read */
    public Reader b;

    public g0(ResponseBody body) {
        a = body;
    }

    /** source */
    public f.h_2 l() {
        return new f.h_2(a.source());
    }

    /** contentType */
    public v k() {
        MediaType type = a.contentType();
        return type == null ? null : new v(type);
    }

    public void close() {
        a.close();
    }

    /** A Reader that honours a byte-order mark, falling back to the given charset. */
    public static class a_2 extends Reader {
        public final f.h_2 a;
        public final Charset b;
        public boolean c;
        public Reader d;

        public a_2(f.h_2 source, Charset charset) {
            a = source;
            b = charset;
        }

        @Override
        public int read(char[] buf, int off, int len) throws IOException {
            if (c) {
                throw new IOException("Stream closed");
            }
            if (d == null) {
                d = new InputStreamReader(a.a.inputStream(), Util.bomAwareCharset(a.a, b));
            }
            return d.read(buf, off, len);
        }

        @Override
        public void close() throws IOException {
            c = true;
            if (d != null) {
                d.close();
            } else {
                a.a.close();
            }
        }
    }
}
