// Stand-in for Gson's JsonWriter under its obfuscated name; wraps com.google.gson.stream.JsonWriter.
package c.g.d.e0;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class c_2 {
    public final JsonWriter d;
    /** indent; null or "" means compact output */
    public String e;
    /** name separator; JsonWriter uses ": " whenever an indent is set, ":" otherwise */
    public String f;
    /** serializeNulls */
    public boolean j;

    public c_2(Writer out) {
        d = new JsonWriter(out);
        d.setHtmlSafe(true);
    }

    /** The wrapped writer with the fields above applied. */
    public JsonWriter a() {
        d.setIndent(e == null ? "" : e);
        d.setSerializeNulls(j);
        return d;
    }

    public void close() throws IOException {
        d.close();
    }
}
