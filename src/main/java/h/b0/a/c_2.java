package h.b0.a;

import c.g.d.p;
import c.g.d.z;

import e.g0;
import e.v;

import f.h_2;

import h.j;

import java.io.Reader;
import java.nio.charset.Charset;

public final class c_2<T> implements j {
    public final c.g.d.j a;
    public final z<T> b;

    public c_2(c.g.d.j gson, z<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object o) {
        g0 value = (g0) o;
        c.g.d.j gson = this.a;
        Reader reader = value.b;
        // The reader is cached on the body. Another read of the same body reuses it instead of
        // decoding the source again.
        if (reader == null) {
            h_2 source = value.l();
            v contentType = value.k();
            // Falls back to the default charset when the content type names none or an unknown one.
            Charset charset = e.k0.c_2.i_2;
            if (contentType != null) {
                try {
                    String charsetName = contentType.c_4;
                    if (charsetName != null) {
                        charset = Charset.forName(charsetName);
                    }
                } catch (IllegalArgumentException ignored) {
                }
            }
            reader = new g0.a_2(source, charset);
            value.b = reader;
        }
        c.g.d.e0.a_2 jsonReader = gson.a(reader);
        try {
            Object result = b.a(jsonReader);
            // Content left after the first value is rejected. A body holding one object followed
            // by more tokens fails here.
            if (jsonReader.A() != c.g.d.e0.b_2.END_DOCUMENT) {
                throw new p("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close();
        }
    }
}
