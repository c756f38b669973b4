package app.listener;

import android.widget.Toast;

import c.b.b.q;
import c.b.b.u;
import c.b.b.v;

import lyrical.status.godlyricalstatus.Activity.SplashActivity;

public class SplashErrorListener implements q.a_2 {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u volleyError) {
        // The message is reported twice: through v.b under tag VollyError, then as a short toast.
        v.b("VollyError", "Error: " + volleyError.getMessage());
        Toast.makeText(activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
