// Stand-in for Gson (com.google.gson.Gson) under its obfuscated name; hands on to the real Gson.
package c.g.d;

import com.google.gson.Gson;

import java.io.Reader;

public class j {
    public final Gson d;
    /** serializeNulls */
    public boolean e;
    /** generateNonExecutableJson: prefix written bodies with ")]}'\n" */
    public boolean f;
    /** pretty printing */
    public boolean g;

    public j() {
        this(new Gson());
    }

    public j(Gson gson) {
        d = gson;
        e = gson.serializeNulls();
    }

    /** getAdapter */
    public <T> z<T> a(c.g.d.d0.a_2<T> type) {
        return new z<>(d.getAdapter(type.a));
    }

    /** newJsonReader */
    public c.g.d.e0.a_2 a(Reader reader) {
        return new c.g.d.e0.a_2(d.newJsonReader(reader));
    }
}
