/*
 * Supplies Gson-backed converters. Responses are decoded by a GsonResponseConverter for the target
 * type, and request bodies are encoded by a GsonRequestBodyConverter with a TypeAdapter for the
 * parameter type. Annotations and the Retrofit instance are ignored.
 */
package cafebabe;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public class GsonConverterFactory extends Converter2.ConverterFactory {
    @Override
    public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new GsonResponseConverter(type);
    }

    @Override
    public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A default Gson is built on every call, so no custom adapters or settings apply.
        Gson gson = new Gson();
        return new GsonRequestBodyConverter(gson, gson.getAdapter(TypeToken.get(type)));
    }
}
