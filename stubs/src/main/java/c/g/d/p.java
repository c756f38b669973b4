// Stand-in for Gson's JsonIOException under its obfuscated name (unchecked, like
// com.google.gson.JsonIOException, which is final and so cannot be extended).
package c.g.d;

import com.google.gson.JsonParseException;

public class p extends JsonParseException {
    public p(String message) {
        super(message);
    }

    public p(Throwable cause) {
        super(cause);
    }
}
