/*
 * Dexter listener for the main screen's permission request. When every requested permission is
 * granted, it has the activity create the root folder from AppConfig.
 */
package app.listener;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

import app.config.AppConfig;
import lyrical.status.godlyricalstatus.Activity.MainActivity;

public class MainPermissionsListener implements MultiplePermissionsListener {

    public final MainActivity activity;

    public MainPermissionsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            // The folder is created only if all permissions are granted; a partial grant creates
            // nothing.
            this.activity.createDirectory(AppConfig.rootFolder);
        }

        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {

        }
    }

    @Override
    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {

        // The request continues at once, with no explanation shown to the user first.
        permissionToken.continuePermissionRequest();

    }
}
