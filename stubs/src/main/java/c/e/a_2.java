// Stand-in for PRDownloader's Error under its obfuscated name.
package c.e;

public class a_2 {
    /** why the download failed */
    public final String a;
    /** HTTP status of a refused download, 0 for a connection or file error */
    public final int b;

    public a_2(String message, int status) {
        a = message;
        b = status;
    }

    @Override
    public String toString() {
        return a;
    }
}
