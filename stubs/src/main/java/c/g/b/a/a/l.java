// Stand-in for Google Mobile Ads (obfuscated) VideoOptions, built from l.a_2 (VideoOptions.Builder).
package c.g.b.a.a;

public class l {
    public final boolean a; // start muted
    public final boolean b; // custom controls requested
    public final boolean c; // click to expand requested

    // The second parameter stands for R8's synthetic constructor marker; callers pass null.
    public l(a_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
    }

    public static class a_2 {
        public boolean a = true;
        public boolean b;
        public boolean c;
    }
}
