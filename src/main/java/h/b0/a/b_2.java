package h.b0.a;

import c.g.d.z;

import e.b0;
import e.v;

import f.e_2;
import f.f_2;
import f.i;

import h.j;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class b_2<T> implements j {
    /**
     * Every body this converter produces is labelled UTF-8 JSON. The writer below encodes with
     * that same charset, so the label always matches the bytes.
     */
    public static final v c = v.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final c.g.d.j a;
    public final z<T> b;

    public b_2(c.g.d.j gson, z<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    @Override
    public Object a(Object value) {
        // Any failure is rethrown unchanged rather than wrapped, including checked IO exceptions
        // from the writer.
        try {
            f_2 buffer = new f_2();
            Writer writer = new OutputStreamWriter(new e_2(buffer), d);
            c.g.d.j gson = this.a;
            if (gson.f) {
                writer.write(")]}'\n");
            }
            c.g.d.e0.c_2 jsonWriter = new c.g.d.e0.c_2(writer);
            if (gson.g) {
                jsonWriter.e = "  ";
                jsonWriter.f = ": ";
            }
            jsonWriter.j = gson.e;
            b.a(jsonWriter, (T) value);
            // The JSON must be closed before the buffer is read. Otherwise characters still held
            // by the writer never reach it.
            jsonWriter.close();
            v mediaType = c;
            i content = buffer.m();
            return new b0(mediaType, content);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, without declaring it. */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
