// Stand-in for PRDownloader's DownloadRequest under its obfuscated name: a small downloader that
// fetches the URL with HttpURLConnection on its own thread into dir/fileName. Every listener is
// called on the main thread. The bytes go to "<fileName>.part" first, which is renamed on success
// and deleted on error, so a failed download leaves no partial file.
package c.e.o;

import android.os.Handler;
import android.os.Looper;

import c.e.b_2;
import c.e.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public final d_2 a;
    /** onStartOrResume */
    public c.e.e_2 m;
    /** onPause; never called, as nothing pauses a download */
    public c.e.c_2 n;
    /** onProgress; only called when the server gives a Content-Length */
    public c.e.d_2 k;

    public a_2(d_2 request) {
        a = request;
    }

    /** start */
    public void a(final b_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final c.e.e_2 onStart = m;
        final c.e.d_2 onProgress = k;
        new Thread(() -> run(main, onStart, onProgress, listener), "download " + a.c).start();
    }

    private void run(Handler main, c.e.e_2 onStart, c.e.d_2 onProgress, b_2 listener) {
        if (onStart != null) {
            main.post(onStart::a);
        }
        File dir = new File(a.b);
        File target = new File(dir, a.c);
        File part = new File(dir, a.c + ".part");
        HttpURLConnection connection = null;
        try {
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create folder " + dir);
            }
            connection = (HttpURLConnection) new URL(a.a).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                c.e.a_2 error = new c.e.a_2("HTTP " + status + " " + connection.getResponseMessage(), status);
                main.post(() -> listener.a(error));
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
                        h_2 progress = new h_2(done, total);
                        main.post(() -> onProgress.a(progress));
                    }
                }
            }
            if (total > 0 && done < total) {
                throw new IOException("Connection closed after " + done + " of " + total + " bytes");
            }
            if (!part.renameTo(target) && !(target.delete() && part.renameTo(target))) {
                throw new IOException("Cannot write " + target);
            }
            main.post(listener::a);
        } catch (IOException | RuntimeException e) {
            part.delete();
            c.e.a_2 error = new c.e.a_2(e.toString(), 0);
            main.post(() -> listener.a(error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
