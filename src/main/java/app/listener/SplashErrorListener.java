package app.listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import lyrical.status.godlyricalstatus.Activity.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The message is reported twice: through VolleyLog.d under tag VollyError, then as a short toast.
        VolleyLog.d("VollyError", "Error: " + volleyError.getMessage());
        Toast.makeText(activity.getApplicationContext(), volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
