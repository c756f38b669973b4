// Stand-in for PRDownloader's Progress under its obfuscated name.
package c.e;

public class h_2 {
    /** bytes received so far */
    public final long b;
    /** total bytes (the Content-Length) */
    public final long c_4;

    public h_2(long current, long total) {
        b = current;
        c_4 = total;
    }

    @Override
    public String toString() {
        return b + "/" + c_4;
    }
}
