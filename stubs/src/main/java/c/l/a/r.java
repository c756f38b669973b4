// Stand-in for Picasso under its obfuscated name; hands on to com.squareup.picasso.Picasso 2.5.2.
package c.l.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class r {
    public final Picasso a;

    public r(Picasso picasso) {
        a = picasso;
    }

    /** with */
    public static r a(Context context) {
        return new r(Picasso.with(context));
    }

    /** load(resId) */
    public a_2 a(int resourceId) {
        return new a_2(a.load(resourceId));
    }

    /** load: a URL, a file path starting with "/", or null/blank for nothing */
    public a_2 a(String path) {
        if (path == null || path.trim().isEmpty()) {
            return new a_2(a.load((String) null));
        }
        if (path.startsWith("/")) {
            return new a_2(a.load(new File(path)));
        }
        return new a_2(a.load(path));
    }

    /** RequestCreator */
    public static class a_2 {
        public final RequestCreator a;

        public a_2(RequestCreator creator) {
            a = creator;
        }

        /** into */
        public void a(ImageView target) {
            a.into(target);
        }

        /** into, with a callback (may be null) */
        public void a(ImageView target, Callback callback) {
            a.into(target, callback);
        }
    }
}
