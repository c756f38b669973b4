package lyrical.status.godlyricalstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import app.config.AppConfig;
import app.net.ApiClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StatusServer;

/** Shared by the tests and the start command: the server stand-in, and a main looper that waits for the network. */
public class Harness {
    public static StatusServer server;

    /** Starts a fresh server stand-in on a free port and points the app's setting at it. */
    public static void startServer() {
        server = StatusServer.start(0);
        AppConfig.serverUrl = server.url();
        ApiClient.retrofit = null;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Runs the main looper, letting background threads answer, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picasso hands its images over in batches after 200 ms of the (paused) clock: moves it on, then looks. */
    public static boolean shown(ImageView view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return view.getDrawable() != null;
    }
}
