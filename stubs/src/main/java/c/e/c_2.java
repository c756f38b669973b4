// Stand-in for PRDownloader's OnPauseListener under its obfuscated name (this downloader never pauses).
package c.e;

public interface c_2 {
    void onPause();
}
