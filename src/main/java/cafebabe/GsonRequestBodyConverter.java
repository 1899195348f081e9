/*
 * Serializes a value into a JSON OkHttp RequestBody by writing it through a Gson TypeAdapter, as
 * UTF-8, into an in-memory Okio buffer.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * gson实现RequestBodyConverter
 *
 */
public class GsonRequestBodyConverter<T> implements Converter2<T, RequestBody>
{
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Gson gson;

    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    /**
     * Converter<F, T> convert.
     *
     * @param value value
     * @return RequestBody
     * @throws IOException e
     */
    @Override
    public RequestBody convert(T value) throws IOException {
        // Try-with-resources closes both writers before the buffer is read, which flushes the
        // encoded characters into it. Reading inside the blocks could miss bytes still held by the
        // writer. Any IOException comes out as a new one with the message gson convert error.
        Buffer buffer = new Buffer();
        try (Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8)) {
            try (JsonWriter jsonWriter = this.gson.newJsonWriter(writer)) {
                this.adapter.write(jsonWriter, value);
            }
        } catch (IOException unused) {
            throw new IOException("gson convert error");
        }
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }
}
