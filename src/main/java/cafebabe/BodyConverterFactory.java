/*
 * Chooses Retrofit body converters by declared type. Request parameters whose raw type is a
 * RequestBody pass through unchanged. Responses declared as ResponseBody, Void or Kotlin Unit get
 * a converter that either hands the body on, buffers it and closes it, or closes it and returns an
 * empty value. Each converter is a field-less singleton reached through its static INSTANCE. Any
 * other type yields null, so Retrofit moves on to its next factory; the only mutable state is the
 * emptyResultSupported flag.
 */
package cafebabe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.http.Streaming;

/**
 * Convert2转换工厂
 *
 */
public final class BodyConverterFactory extends Converter2.ConverterFactory {
    /**
     * Starts true and is set false only when referencing Unit.class throws NoClassDefFoundError;
     * from then on this factory instance skips the Unit check.
     */
    public boolean emptyResultSupported = true;

    @Override
    public Converter2<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, Retrofit retrofit) {
        // Compares the raw type with isAssignableFrom, so a parameter declared as any RequestBody
        // subtype also matches, not just RequestBody itself.
        if (RequestBody.class.isAssignableFrom(ConverterUtils.getRawType(type))) {
            return IdentityRequestConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter2<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
        Retrofit retrofit) {
        // An identity comparison, so only a type that is exactly ResponseBody takes this branch.
        if (type == ResponseBody.class) {
            // With @Streaming the body is handed over unread and the caller must consume and close
            // it; without it, the body is read and the original is closed before the call returns.
            return ConverterUtils.hasAnnotation(annotations, Streaming.class)
                ? IdentityResponseConverter.INSTANCE
                : ClosingBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidResponseConverter.INSTANCE;
        }

        if (emptyResultSupported) {
            try {
                // Touching Unit.class is what throws NoClassDefFoundError when the Kotlin runtime
                // is not on the classpath, which is why the check sits inside the try.
                if (type == Unit.class) {
                    return ResultResponseConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError ignored) {
                emptyResultSupported = false;
            }
        }

        // Null tells Retrofit that this factory declines the type.
        return null;
    }

    public static final class IdentityRequestConverter implements Converter2<RequestBody, RequestBody> {
        public static final IdentityRequestConverter INSTANCE = new IdentityRequestConverter();

        @Override
        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class IdentityResponseConverter implements Converter2<ResponseBody, ResponseBody> {
        public static final IdentityResponseConverter INSTANCE = new IdentityResponseConverter();

        @Override
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class ClosingBodyConverter implements Converter2<ResponseBody, ResponseBody> {
        public static final ClosingBodyConverter INSTANCE = new ClosingBodyConverter();

        @Override
        public ResponseBody convert(ResponseBody value) throws IOException {
            try {
                // The finally block closes the original body whether readBody returns or throws;
                // the caller gets whatever readBody produced.
                return ConverterUtils.readBody(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class VoidResponseConverter implements Converter2<ResponseBody, Void> {
        public static final VoidResponseConverter INSTANCE = new VoidResponseConverter();

        @Override
        public Void convert(ResponseBody value) {
            // Closes the body without reading it and returns null, the only value of Void.
            value.close();
            return null;
        }
    }

    public static final class ResultResponseConverter implements Converter2<ResponseBody, Unit> {
        public static final ResultResponseConverter INSTANCE = new ResultResponseConverter();

        @Override
        public Unit convert(ResponseBody value) {
            // Closes the body unread and returns Unit's shared instance, so Kotlin callers
            // declaring Unit get a value rather than null.
            value.close();
            return Unit.INSTANCE;
        }
    }

    public static final class ToStringConverter implements Converter2<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public String convert(Object value) {
            // A null value throws NullPointerException here rather than producing a string.
            return value.toString();
        }
    }
}
