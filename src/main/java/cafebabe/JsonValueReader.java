package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads a parsed JSON value back into the given type, the reverse of JsonConverter: the first of
 * JsonConverter's runtime converters that supports the type and gives a non-null value wins.
 */
public final class JsonValueReader {
    private JsonValueReader() {
    }

    public static Object read(Object value, Type type) {
        if (value == null) {
            return null;
        }
        Class<?> cls = rawClass(type);
        for (TypeConverter2 converter : JsonConverter.runtimeConverters) {
            if (converter instanceof JsonSerializer && converter.supports(cls)) {
                Object result = ((JsonSerializer) converter).deserialize(value, type);
                if (result != null) {
                    return result;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Type : " + type);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }
}
