// Stand-in for PRDownloader's Error.
package com.downloader;

public class Error {
    /** why the download failed */
    public final String serverErrorMessage;
    /** HTTP status of a refused download, 0 for a connection or file error */
    public final int responseCode;

    public Error(String message, int status) {
        serverErrorMessage = message;
        responseCode = status;
    }

    @Override
    public String toString() {
        return serverErrorMessage;
    }
}
