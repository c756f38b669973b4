// Stand-in for PRDownloader's DownloadRequestBuilder.
package com.downloader.request;

/**
 * This builder has no build(), unlike PRDownloader's, which builds the DownloadRequest.
 */
public class DownloadRequestBuilder {
    public final String url;
    /** folder to save into; created when missing */
    public final String dirPath;
    public final String fileName;

    public DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
