// Stand-in for Okio's BufferedSource under its obfuscated name; holds an okio.BufferedSource.
package f;

import okio.BufferedSource;

public class h_2 {
    public final BufferedSource a;

    public h_2(BufferedSource source) {
        a = source;
    }
}
