// Stand-in for Okio's ByteString under its obfuscated name; holds an okio.ByteString.
package f;

import okio.ByteString;

public class i {
    public final ByteString a;

    public i(ByteString bytes) {
        a = bytes;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
