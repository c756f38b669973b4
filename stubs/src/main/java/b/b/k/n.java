// Stand-in for AppCompatActivity (obfuscated b.b.k.n): a plain framework Activity. a(Toolbar) ≈setSupportActionBar
// makes the toolbar the action bar, so the activity theme must have no window action bar.
package b.b.k;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class n extends Activity {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
