// Stand-in for PRDownloader's Progress.
package com.downloader;

public class Progress {
    /** bytes received so far */
    public final long currentBytes;
    /** total bytes (the Content-Length) */
    public final long totalBytes;

    public Progress(long current, long total) {
        currentBytes = current;
        totalBytes = total;
    }

    @Override
    public String toString() {
        return currentBytes + "/" + totalBytes;
    }
}
