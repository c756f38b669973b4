/*
 * Test support shared by the Robolectric tests. It starts and stops a StatusServer, points
 * AppConfig.serverUrl at it, and waits for network work in two ways. until runs the paused main
 * looper while polling, so callbacks posted by Retrofit are delivered. answered polls OkHttp's
 * dispatcher without running the looper, so answers stay queued until the test idles.
 */
package lyrical.status.godlyricalstatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import app.config.AppConfig;
import app.net.ApiClient;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import server.StatusServer;

/** Shared by the tests and the start command: the server stand-in, and a main looper that waits for the network. */
public class Harness {
    public static StatusServer server;

    /** Starts a fresh server stand-in on a free port and points the app's setting at it. */
    public static void startServer() {
        server = StatusServer.start(0);
        AppConfig.serverUrl = server.url();
        // Clearing the cached client makes the next getRetrofit use the new URL. Without this,
        // calls would still go to the previous test's server.
        ApiClient.retrofit = null;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Points the app at a path of the server stand-in where every request answers 404. */
    public static void errorAnswers() {
        // Adds a path segment under the same server, so ApiClient's base becomes the server URL
        // plus "gone/static_store/service/".
        AppConfig.serverUrl = server.url() + "gone/";
        ApiClient.retrofit = null;
    }

    /** Waits, with the main looper left alone, until the app's Retrofit calls have all answered; the answers wait on it. */
    public static void answered() {
        // Works only once the client has been built. Because ApiClient sets no client, Retrofit's
        // call factory is its own OkHttpClient, and the cast relies on that.
        Dispatcher calls = ((OkHttpClient) ApiClient.retrofit.callFactory()).dispatcher();
        // Both counts must be zero. Queued calls have not started yet, and running calls have not
        // answered yet.
        waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, false);
    }

    /** Runs the main looper, letting background threads answer, until the condition holds. */
    public static void until(BooleanSupplier condition) {
        waitFor(condition, true);
    }

    static void waitFor(BooleanSupplier condition, boolean idle) {
        // The ten-second limit is wall-clock time, independent of the looper's paused clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            if (idle) {
                // idle runs only tasks that are already due and does not advance the paused clock.
                shadowOf(Looper.getMainLooper()).idle();
            }
            try {
                // The short sleep gives OkHttp threads time to post their answers between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Picasso hands its images over in batches after 200 ms of the (paused) clock: moves it on, then looks. */
    public static boolean shown(ImageView view) {
        // Each call advances 50 ms, so inside until the 200 ms batch point is reached after about
        // four polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return view.getDrawable() != null;
    }
}
