// Stand-in for Gson's JsonReader under its obfuscated name; wraps com.google.gson.stream.JsonReader.
package c.g.d.e0;

import c.g.d.p;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class a_2 {
    public final JsonReader a;

    public a_2(JsonReader reader) {
        a = reader;
    }

    /** peek */
    public b_2 A() {
        try {
            return b_2.valueOf(a.peek().name());
        } catch (IOException e) {
            throw new p(e);
        }
    }
}
