/*
 * Parses an HTTP response body into T with the stored TypeAdapter. Exactly one JSON value must
 * fill the body, and the body is always closed afterwards.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.Reader;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body's charset is honoured; without one, or with an unknown one, it is read as UTF-8.
        Reader reader = value.charStream();
        // The reader takes this Gson instance's settings, such as leniency.
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            // Parse errors thrown by the adapter propagate to Retrofit, which reports them as the
            // call's failure.
            T result = adapter.read(jsonReader);
            // Content left after the first value is rejected. A body holding one object followed
            // by more tokens fails here.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // The body is closed whether parsing succeeds or throws.
            value.close();
        }
    }
}
