/*
 * Declares two methods: one maps a Bitmap to a Bitmap, the other returns a String.
 */
package c.l.a;

import android.graphics.Bitmap;

public interface z {
    Bitmap a(Bitmap bitmap);

    String a();
}
