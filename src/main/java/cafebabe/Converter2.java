/*
 * Narrows Retrofit's Converter so that convert declares IOException. Adds an abstract factory
 * whose three converter methods return null by default, declining every type. Subclasses such as
 * BodyConverterFactory override only the methods for the types they handle. The factory's static
 * helpers delegate to Retrofit's own Converter.Factory helpers.
 */
package cafebabe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public interface Converter2<F, T> extends Converter<F, T> {
    T convert(F obj) throws IOException;

    /**
     * Creates converters from this factory.
     */
    abstract class ConverterFactory extends Converter.Factory {
        /**
         * The covariant return type ties overrides to Converter2; returning null declines the
         * type.
         */
        public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations2, Retrofit retrofit) {
            return null;
        }

        public Converter2<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return null;
        }

        /**
         * Makes Retrofit's protected helper public so callers outside a factory subclass can use
         * it; for List<? extends Foo> and index 0 it yields Foo.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            return Converter.Factory.getParameterUpperBound(index, type);
        }

        public static Class<?> getRawType(Type type) {
            return Converter.Factory.getRawType(type);
        }
    }
}
