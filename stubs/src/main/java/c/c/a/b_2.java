// Stand-in for Glide under its obfuscated name: with(ctx).load(String).into(ImageView), handed on to Picasso via c.l.a.r.
package c.c.a;

import android.content.Context;

import c.l.a.r;

public class b_2 {
    /** with: the returned loader's a(String) is load, and its result's a(ImageView) is into */
    public static r b(Context context) {
        return r.a(context);
    }
}
