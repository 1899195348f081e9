package cafebabe;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * Adapts a {@link HttpCall2} of {@code R} to a result of type {@code T}.
 *
 * @param <R> response body type of the call.
 * @param <T> result type of this adapter.
 */
public interface RxCallAdapter<R, T> {
    /**
     * Returns the response type this adapter works with.
     */
    Type responseType();

    /**
     * Returns an instance of {@code T} for the given {@code call}.
     */
    T adapt(HttpCall2<R> call);

    /**
     * Factories are asked for an adapter per interface method, keyed by that method's return type
     * and annotations.
     */
    abstract class CallAdapterFactory {

        /**
         * Returns a call adapter for interface methods that return {@code returnType}.
         */
        public abstract RxCallAdapter<?, ?> get(Type returnType, Annotation[] annotations,
                Retrofit retrofit);

        /**
         * Resolves the generic parameter at {@code index} of {@code type}.
         */
        public static Type getParameterUpperBound(int index, ParameterizedType type) {
            // Both helpers delegate to ConverterUtils, so adapters resolve generic types exactly
            // as converters do.
            return ConverterUtils.getParameterUpperBound(index, type);
        }

        /**
         * Resolves the raw class of {@code type}.
         */
        public static Class<?> getRawType(Type type) {
            return ConverterUtils.getRawType(type);
        }
    }
}
