// Stand-in for PRDownloader's OnDownloadListener under its obfuscated name.
package c.e;

public interface b_2 {
    /** onDownloadComplete */
    void a();

    /** onError */
    void a(a_2 error);
}
