/*
 * Supplies Retrofit with Gson-based converters. For each request-body or response type, it asks
 * Gson for a TypeAdapter and wraps it in a GsonRequestBodyConverter or GsonResponseBodyConverter.
 * Both converters share this factory's Gson instance.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * A converter factory which uses GSON to serialize instances of classes to JSON and
 * deserialize instance of class from JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {

    /**
     * The same instance goes to every converter, so its settings apply to all calls.
     */
    public final Gson gson;

    /**
     * Each converter looks up the adapter for its declared type once. Every later call through
     * that converter reuses the adapter.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                      Annotation[] methodAnnotations, Retrofit retrofit) {
        // Accepts every type. If Gson cannot build an adapter for the type, getAdapter throws when
        // Retrofit looks up the converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Never returns null, so it claims every response type. Any converter factory added after
        // this one is never consulted.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }
}
