// Stand-in for AppCompatActivity: a plain framework Activity. setSupportActionBar
// makes the toolbar the action bar, so the activity theme must have no window action bar.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
