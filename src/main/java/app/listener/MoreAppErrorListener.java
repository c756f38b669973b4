/*
 * Volley error listener for MoreAppActivity that shows the error's message as a short toast.
 */
package app.listener;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lyrical.status.godlyricalstatus.Activity.MoreAppActivity;

public class MoreAppErrorListener implements Response.ErrorListener {

    public final MoreAppActivity activity;

    public MoreAppErrorListener(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError vollyError) {
        Toast.makeText(MoreAppErrorListener.this.activity.getApplicationContext(), vollyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
