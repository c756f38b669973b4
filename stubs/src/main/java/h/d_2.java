// Stand-in for Retrofit's Callback under its obfuscated name.
package h;

public interface d_2<T> {
    /** onFailure */
    void a(b_2<T> call, Throwable t);

    /** onResponse */
    void a(b_2<T> call, x<T> response);
}
