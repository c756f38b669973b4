/*
 * Robolectric test of app start. SplashActivity must finish after its delay and start
 * MainActivity, and that screen's navigation drawer is then checked for seven entries ending in
 * More Apps. Each test runs against a fresh Harness server, so network calls made on start have
 * somewhere to go.
 */
package lyrical.status.godlyricalstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import lyrical.status.godlyricalstatus.Activity.MainActivity;
import lyrical.status.godlyricalstatus.Activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() {
        Harness.startServer();
    }

    @After
    public void tearDown() {
        Harness.stopServer();
    }

    @Test
    public void splashOpensMainWithItsDrawer() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The main looper's clock is paused, so the splash delay elapses only when advanced here.
        // The 3000 ms must cover that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(splash.isFinishing());
        // Takes the intent the splash started. MainActivity is then built from it, so the screen
        // receives the same extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ListView drawer = main.findViewById(R.id.lv_drawer);
        assertEquals(7, drawer.getAdapter().getCount());
        // Positions are zero-based, so 6 is the seventh and last row.
        TextView last = drawer.getAdapter().getView(6, null, drawer).findViewById(R.id.tv_title);
        assertEquals("More Apps", last.getText().toString());
    }
}
