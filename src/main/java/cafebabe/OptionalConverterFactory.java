/*
 * Retrofit converter factory for response types declared as Optional<T>. It reuses the converter
 * Retrofit would pick for T and wraps that converter's output, so a null result becomes an empty
 * Optional.
 */
package cafebabe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

import okhttp3.ResponseBody;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Wraps the converted response body in an Optional.
 */
@IgnoreJRERequirement
public final class OptionalConverterFactory extends Converter.Factory {
    public static final Converter.Factory INSTANCE = new OptionalConverterFactory();

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory does not handle the type, so the next factory
        // is tried.
        if (Converter.Factory.getRawType(type) != Optional.class) {
            return null;
        }

        // Takes the upper bound of the first type argument, so Optional<? extends Foo> resolves to
        // Foo.
        Type innerType = Converter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        Converter<ResponseBody, Object> delegate = retrofit.responseBodyConverter(innerType, annotations);

        return new OptionalConverter<>(delegate);
    }

    @IgnoreJRERequirement
    public static final class OptionalConverter<T> implements Converter<ResponseBody, Optional<T>> {
        public final Converter<ResponseBody, T> delegate;

        public OptionalConverter(Converter<ResponseBody, T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public Optional<T> convert(ResponseBody body) throws IOException {
            // ofNullable, so a null from the delegate gives Optional.empty() instead of an
            // exception.
            return Optional.ofNullable(delegate.convert(body));
        }
    }
}
