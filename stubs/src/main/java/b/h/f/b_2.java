// Stand-in for AndroidX FileProvider under its obfuscated name; is androidx.core.content.FileProvider.
package b.h.f;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class b_2 extends FileProvider {
    /** getUriForFile */
    public static Uri a(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }
}
