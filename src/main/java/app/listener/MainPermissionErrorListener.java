/*
 * Dexter error listener for the main screen's permission request: any request error shows a short
 * "Error occurred!" toast using the application context.
 */
package app.listener;

import android.widget.Toast;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

import lyrical.status.godlyricalstatus.Activity.MainActivity;

public class MainPermissionErrorListener implements PermissionRequestErrorListener {

    public final MainActivity activity;

    public MainPermissionErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(DexterError dexterError) {
        Toast.makeText(this.activity.getApplicationContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
    }
}
