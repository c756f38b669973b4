package h.b0.a;

import c.g.d.z;

import e.d0;
import e.g0;

import h.j;
import h.y;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * A converter factory which uses GSON to serialize instances of classes to JSON and
 * deserialize instance of class from JSON.
 */
public final class a_2 extends j.a_2 {

    public final c.g.d.j a;

    /**
     * Each converter looks up the adapter for its declared type once. Every later call through
     * that converter reuses the adapter.
     */
    @Override
    public j<?, d0> a(Type type, Annotation[] parameterAnnotations,
                      Annotation[] methodAnnotations, y retrofit) {
        z adapter = a.a(new c.g.d.d0.a_2(type));
        return new b_2<>(a, adapter);
    }

    @Override
    public j<g0, ?> a(Type type, Annotation[] annotations, y retrofit) {
        z adapter = a.a(new c.g.d.d0.a_2(type));
        return new c_2<>(a, adapter);
    }

    public a_2(c.g.d.j gson) {
        a = gson;
    }
}
