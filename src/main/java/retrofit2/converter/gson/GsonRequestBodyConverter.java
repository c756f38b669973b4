/*
 * Turns a value into a JSON RequestBody. It writes the value through the stored TypeAdapter into
 * an Okio Buffer, then wraps the buffered bytes with a fixed JSON media type.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * Every body this converter produces is labelled UTF-8 JSON. The writer below encodes with
     * that same charset, so the label always matches the bytes.
     */
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Used only for newJsonWriter, so the writer follows this Gson's settings.
     */
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        // Any failure is rethrown unchanged rather than wrapped, including checked IO exceptions
        // from the writer.
        try {
            // The whole body is built in memory before any byte is sent, so its length is known up
            // front.
            Buffer buffer = new Buffer();
            Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
            // newJsonWriter applies the Gson instance's settings, such as null serialization and
            // pretty printing.
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // The JSON must be closed before the buffer is read. Otherwise characters still held
            // by the writer never reach it.
            jsonWriter.close();
            // readByteString drains the buffer into an immutable ByteString, so the body's content
            // is fixed at this point.
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows the given throwable unchanged, without declaring it. */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast to E lets checked exceptions escape without a throws clause. The
        // declared RuntimeException return exists only so callers can write "throw".
        throw (E) thrown;
    }
}
