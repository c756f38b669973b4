// Stand-in for PRDownloader's DownloadRequestBuilder under its obfuscated name.
package c.e.o;

public class d_2 {
    public final String a;
    /** folder to save into; created when missing */
    public final String b;
    public final String c;

    public d_2(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
