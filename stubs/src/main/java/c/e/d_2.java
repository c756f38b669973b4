// Stand-in for PRDownloader's OnProgressListener under its obfuscated name.
package c.e;

public interface d_2 {
    void a(h_2 progress);
}
