// Stand-in for Retrofit's Call under its obfuscated name.
package h;

public interface b_2<T> {
    /** enqueue: the result reaches the callback on the main thread */
    void a(d_2<T> callback);
}
