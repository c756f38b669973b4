/*
 * Runs the app the way a phone would: it starts the Harness server, sets a device ANDROID_ID and
 * runs MyApplication.onCreate again, then opens SplashActivity and follows the intent it starts
 * into MainActivity. Each screen's visible text is printed, and with the native graphics mode each
 * screen is also drawn to a PNG. The waits in start() make sure each screen has its data before it
 * is shown.
 */
package lyrical.status.godlyricalstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app as a phone would, against the server stand-in, printing what each
 * screen shows and, with native graphics, saving a screenshot of each to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Harness.startServer();
        System.out.println("Server stand-in: " + Harness.server.url());
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The id is written before app.onCreate() is called again, so the application's startup
        // runs with this id in place.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        app.onCreate();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // fbNativeId only becomes non-null once the ad config has arrived from the server, so the
        // splash screen is printed with its data loaded.
        Harness.until(() -> SplashActivity.fbNativeId != null);
        show("SplashActivity", splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The captured intent is used to build MainActivity, so it gets the same component and
        // extras the splash sent.
        Intent next = shadowOf(app).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Harness.until(() -> main.songs != null && main.categories != null && !main.sliderItems.isEmpty());
        // Twenty rounds of a 50 ms real sleep plus a 100 ms looper advance give about 1 s of real
        // time and 2 s of looper time, so background work can post its results and timed
        // main-thread tasks can run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        show("MainActivity", main);
        Harness.stopServer();
    }

    private static void show(String name, Activity activity) {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        print(root);
        // Any mode other than NATIVE stops here, after the text has been printed.
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            return;
        }
        try {
            // The bitmap takes the decor view's current laid-out size, and a zero width or height
            // makes createBitmap throw, which the catch below reports.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File("target/screenshots").mkdirs();
            try (FileOutputStream out = new FileOutputStream("target/screenshots/" + name + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/screenshots/" + name + ".png");
        } catch (Throwable e) {
            System.out.println("no screenshot on this machine: " + e);
        }
    }

    private static void print(View view) {
        // Views that are invisible or gone skip their whole subtree, so text inside a hidden
        // container is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons are printed too, and empty text is skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
