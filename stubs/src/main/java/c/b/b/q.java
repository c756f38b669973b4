// Stand-in for Volley's Response under its obfuscated name: only its listener interfaces.
package c.b.b;

public class q {
    /** Response.Listener */
    public interface b_2<T> {
        void a(T response);
    }

    /** Response.ErrorListener */
    public interface a_2 {
        void a(u error);
    }

    /** The real Volley listener that hands a response on to l (null stays null). */
    public static <T> com.android.volley.Response.Listener<T> a(final b_2<T> l) {
        return l == null ? null : l::a;
    }

    /** The real Volley error listener that hands an error on to l, wrapped as u (null stays null). */
    public static com.android.volley.Response.ErrorListener a(final a_2 l) {
        return l == null ? null : error -> l.a(new u(error));
    }
}
