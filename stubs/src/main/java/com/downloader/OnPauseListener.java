// Stand-in for PRDownloader's OnPauseListener (this downloader never pauses).
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
