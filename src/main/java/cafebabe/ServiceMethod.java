/*
 * Builds the handler for one service interface method: it rejects return types that are void or
 * contain a type variable or wildcard and hands every other method to HttpServiceMethod.create.
 */
package cafebabe;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ServiceMethod<T> {
    public abstract T invoke(Object[] args);

    public static <T> ServiceMethod<T> parseAnnotations(Retrofit retrofit, Method method) {
        // Runs before the return-type checks, so any error it raises surfaces first.
        RequestFactory loadRequestFactory = RequestFactory.create(retrofit, method);
        Type genericReturnType = method.getGenericReturnType();
        if (ConverterUtils.hasTypeVariableOrWildcard(genericReturnType)) {
            throw ConverterUtils.methodError(method, "Method return type must not include a type variable or wildcard: %s", genericReturnType);
        } else if (genericReturnType != Void.TYPE) {
            return HttpServiceMethod.create(retrofit, method, loadRequestFactory);
        } else {
            throw ConverterUtils.methodError(method, "Service methods cannot return void.", new Object[0]);
        }
    }
}
