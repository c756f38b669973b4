// Stand-in for Retrofit's Response under its obfuscated name.
package h;

public class x<T> {
    /** raw response; its field e is the HTTP message */
    public final e.f0 a;
    /** converted body; null for a non-2xx answer */
    public final T b;

    public x(e.f0 raw, T body) {
        a = raw;
        b = body;
    }
}
