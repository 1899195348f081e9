package cafebabe;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON value (object, array or plain value) into an object of the given type.
 */
public interface JsonSerializer {
    /**
     * Whether this deserializer handles the given raw type.
     */
    boolean supports(Class<?> clazz);

    Object deserialize(Object obj, Type type);
}
