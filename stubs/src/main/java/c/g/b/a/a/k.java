// Stand-in for Google Mobile Ads (obfuscated) VideoController: a() = hasVideoContent, a(a_2) = set callbacks.
package c.g.b.a.a;

public class k {
    public boolean hasVideo;
    public a_2 callbacks;

    public boolean a() {
        return hasVideo;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    // ≈ VideoLifecycleCallbacks; a() = onVideoEnd.
    public static abstract class a_2 {
        public void a() {
        }
    }
}
