// Stand-in for Retrofit under its obfuscated name: builds a real retrofit2.Retrofit. Each h.j.a_2 in
// the builder's list d becomes a retrofit2 Converter.Factory, and service methods returning h.b_2<T>
// are served by a CallAdapter that enqueues the retrofit2.Call and answers on the main thread.
package h;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class y {
    public Retrofit b;

    /** create */
    public <T> T a(Class<T> service) {
        return b.create(service);
    }

    public static class b_2 {
        public final Retrofit.Builder b = new Retrofit.Builder();
        /** converter factories, asked in list order */
        public final List<j.a_2> d = new ArrayList<>();

        /** baseUrl */
        public b_2 a(String baseUrl) {
            b.baseUrl(baseUrl);
            return this;
        }

        /** build */
        public y a() {
            y result = new y();
            for (j.a_2 factory : d) {
                b.addConverterFactory(new ConverterBridge(factory, result));
            }
            b.addCallAdapterFactory(new CallBridge());
            result.b = b.build();
            return result;
        }
    }

    /** Adapts an h.j.a_2 to retrofit2's Converter.Factory. */
    static final class ConverterBridge extends Converter.Factory {
        final j.a_2 a;
        final y b;

        ConverterBridge(j.a_2 factory, y owner) {
            a = factory;
            b = owner;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final j<e.g0, ?> converter = a.a(type, annotations, b);
            if (converter == null) {
                return null;
            }
            return body -> converter.a(new e.g0(body));
        }

        @Override
        @SuppressWarnings("unchecked")
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            final j<Object, e.d0> converter = (j<Object, e.d0>) a.a(type, parameterAnnotations, methodAnnotations, b);
            if (converter == null) {
                return null;
            }
            return value -> converter.a(value).a;
        }
    }

    /** Serves service methods whose return type is h.b_2<T>. */
    static final class CallBridge extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != h.b_2.class) {
                return null;
            }
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalArgumentException("b_2 return type must be parameterized as b_2<Foo>");
            }
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, h.b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public h.b_2<Object> adapt(Call<Object> call) {
                    return new MainThreadCall<>(call);
                }
            };
        }
    }

    /** h.b_2 over a retrofit2.Call: enqueues it and delivers on the main thread. */
    static final class MainThreadCall<T> implements h.b_2<T> {
        final Call<T> a;

        MainThreadCall(Call<T> call) {
            a = call;
        }

        @Override
        public void a(final h.d_2<T> callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            final h.b_2<T> self = this;
            a.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    final x<T> result = new x<>(new e.f0(response.raw()), response.body());
                    main.post(() -> callback.a(self, result));
                }

                @Override
                public void onFailure(Call<T> call, final Throwable t) {
                    main.post(() -> callback.a(self, t));
                }
            });
        }
    }
}
