// Stand-in for Okio's Buffer under its obfuscated name; wraps okio.Buffer.
package f;

import okio.Buffer;

public class f_2 {
    public final Buffer a = new Buffer();

    /** readByteString */
    public i m() {
        return new i(a.readByteString());
    }
}
