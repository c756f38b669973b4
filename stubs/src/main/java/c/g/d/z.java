// Stand-in for Gson's TypeAdapter under its obfuscated name; wraps a real com.google.gson.TypeAdapter.
package c.g.d;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class z<T> {
    public final TypeAdapter<T> a;

    public z(TypeAdapter<T> adapter) {
        a = adapter;
    }

    /** write */
    public void a(c.g.d.e0.c_2 out, T value) throws IOException {
        a.write(out.a(), value);
    }

    /** read; IO failures come out unchecked, as p */
    public T a(c.g.d.e0.a_2 in) {
        try {
            return a.read(in.a);
        } catch (IOException e) {
            throw new p(e);
        }
    }
}
