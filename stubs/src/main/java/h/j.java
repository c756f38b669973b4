// Stand-in for Retrofit's Converter (and Converter.Factory) under its obfuscated name.
package h;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface j<F, T> {
    /** convert */
    T a(F value) throws IOException;

    abstract class a_2 {
        /** requestBodyConverter; null if this factory cannot handle the type */
        public j<?, e.d0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, y retrofit) {
            return null;
        }

        /** responseBodyConverter; null if this factory cannot handle the type */
        public j<e.g0, ?> a(Type type, Annotation[] annotations, y retrofit) {
            return null;
        }
    }
}
