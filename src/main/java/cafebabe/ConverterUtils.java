/*
 * Static helpers that turn reflected generic types into runtime classes, test whether a type can
 * be resolved, search annotation arrays, build errors tied to a service method and buffer a
 * response body. The type helpers recurse through ParameterizedType, GenericArrayType,
 * TypeVariable and WildcardType and throw IllegalArgumentException for any other Type, null
 * included.
 */
package cafebabe;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Reflection and body helpers shared by the HTTP service converters and call adapters.
 */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    public static RuntimeException methodError(Method method, String message, Object... args) {
        // Example: message "Missing %s" with arg "url" for method get of Api gives "Missing url\n
        // for method Api.get".
        return new IllegalArgumentException(String.format(message, args) + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }

    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            // Example: List<String> gives List.class.
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // An empty array of the component's raw class is made only to obtain its array class;
            // List<String>[] gives List[].class.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable maps to Object whatever its declared bounds.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Takes the first upper bound: "? extends Number" gives Number.class, "? super Number"
            // gives Object.class.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // Example: for Map<K, V>, index 2 throws with "not in range [0,2)".
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // A wildcard argument is replaced by its first upper bound, so "? extends Foo" yields
            // Foo.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    /**
     * True when the type is or contains a type variable or wildcard, which cannot be resolved at runtime.
     */
    public static boolean hasTypeVariableOrWildcard(Type type) {
        if (type instanceof Class<?>) {
            // A plain class has no type arguments left to resolve.
            return false;
        }
        if (type instanceof ParameterizedType) {
            // Recurses into every argument; List<Map<String, ?>> returns true through the nested
            // wildcard.
            for (Type typeArgument : ((ParameterizedType) type).getActualTypeArguments()) {
                if (hasTypeVariableOrWildcard(typeArgument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasTypeVariableOrWildcard(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable || type instanceof WildcardType) {
            return true;
        }
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <"
                + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }

    public static boolean containsAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        // isInstance also matches subtypes of cls; an empty array gives false.
        for (Annotation annotation : annotations) {
            if (cls.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAnnotation(Annotation[] annotations, Class<? extends Annotation> cls) {
        // Same result as containsAnnotation.
        return containsAnnotation(annotations, cls);
    }

    /**
     * Reads the whole body into memory and returns a copy that no longer depends on the connection.
     */
    public static ResponseBody readBody(ResponseBody body) throws IOException {
        Buffer buffer = new Buffer();
        // readAll drains the original source, so the original body cannot be read again
        // afterwards.
        body.source().readAll(buffer);
        // contentLength is taken from the original body and may be -1 when it was unknown.
        return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
    }
}
