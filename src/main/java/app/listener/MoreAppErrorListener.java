package app.listener;

import android.widget.Toast;

import c.b.b.q;
import c.b.b.u;

import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;

public class MoreAppErrorListener implements q.a_2 {

    public final MoreAppActivity activity;

    public MoreAppErrorListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u vollyError) {
        // Shows the error's message text in a short toast, and nothing else reacts.
        Toast.makeText(MoreAppErrorListener.this.activity.getApplicationContext(), vollyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
