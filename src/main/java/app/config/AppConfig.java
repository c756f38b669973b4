/*
 * Builds the app's storage folder paths once, when the class loads, from the external storage
 * directory, and holds a server URL and an ad unit ID as mutable statics.
 */
package app.config;

import android.os.Environment;

public class AppConfig {
    public static String rootFolder = Environment.getExternalStorageDirectory().toString() + "/GodLyricalVideo/";
    /**
     * Each subfolder path copies rootFolder's value at class load, so assigning rootFolder later
     * leaves these paths unchanged.
     */
    public static String creationFolder = AppConfig.rootFolder + "/MyCreation/";
    public static String thumbFolder = AppConfig.rootFolder + "/thumb_images/";
    public static String shareFolder = AppConfig.rootFolder + "/sharevideofolder/";
    public static String serverUrl = "http://203.0.113.10/";
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
}
