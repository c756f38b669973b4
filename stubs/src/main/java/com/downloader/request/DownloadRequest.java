// Stand-in for PRDownloader's DownloadRequest: a small downloader that
// fetches the URL with HttpURLConnection on its own thread into dir/fileName. Every listener is
// called on the main thread. The bytes go to "<fileName>.part" first, which is renamed on success
// and deleted on error, so a failed download leaves no partial file.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {
    public final DownloadRequestBuilder builder;
    /**
     * These listeners are set directly as public fields, unlike PRDownloader, where
     * setOnStartOrResumeListener and the like on the request set them.
     */
    public OnStartOrResumeListener onStartOrResumeListener;
    /** never called, as nothing pauses a download */
    public OnPauseListener onPauseListener;
    /** only called when the server gives a Content-Length */
    public OnProgressListener onProgressListener;

    public DownloadRequest(DownloadRequestBuilder request) {
        builder = request;
    }

    /**
     * start returns nothing in this stub, unlike PRDownloader, whose start gives an int download
     * id used to pause, resume or cancel; here a started download can't be stopped.
     */
    public void start(final OnDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final OnStartOrResumeListener onStart = onStartOrResumeListener;
        final OnProgressListener onProgress = onProgressListener;
        new Thread(() -> run(main, onStart, onProgress, listener), "download " + builder.fileName).start();
    }

    private void run(Handler main, OnStartOrResumeListener onStart, OnProgressListener onProgress, OnDownloadListener listener) {
        if (onStart != null) {
            main.post(onStart::onStartOrResume);
        }
        File dir = new File(builder.dirPath);
        File target = new File(dir, builder.fileName);
        File part = new File(dir, builder.fileName + ".part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            connection = (HttpURLConnection) new URL(builder.url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                Error error = new Error("HTTP " + status + " " + connection.getResponseMessage(), status);
                main.post(() -> listener.onError(error));
                return;
            }
            long total = connection.getContentLengthLong();
            long done = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16384];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.nanoTime() / 1000000L;
                    // At most one progress report every 100 ms, plus the last one.
                    if (onProgress != null && total > 0 && (now - lastReport >= 100 || done >= total)) {
                        lastReport = now;
                        Progress progress = new Progress(done, total);
                        main.post(() -> onProgress.onProgress(progress));
                    }
                }
            }
            if (total > 0 && done < total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            if (!part.renameTo(target) && !(target.delete() && part.renameTo(target))) {
                throw new IOException("Cannot write " + target);
            }
            main.post(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            part.delete();
            Error error = new Error(e.toString(), 0);
            main.post(() -> listener.onError(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
