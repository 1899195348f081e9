/*
 * Reflection helpers that reduce a generic Type to its raw Class and tell whether a class is a
 * primitive, String, a boxed primitive or Void.
 */
package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ReflectTypes {
    public static Class<?> toRawClass(Type type) {
        Type returnType = type;
        // Unwraps parameterized types until a Class remains, so List<String> yields List.class;
        // any other Type kind, such as a type variable or wildcard, throws
        // IllegalArgumentException.
        while (!(returnType instanceof Class)) {
            if (returnType instanceof ParameterizedType) {
                returnType = ((ParameterizedType) returnType).getRawType();
            } else {
                throw new IllegalArgumentException("TODO");
            }
        }
        return (Class) returnType;
    }

    public static boolean isSimpleType(Class<?> c) {
        // Arrays and every other class, including boxed types not listed here, return false.
        if (c.isPrimitive() || c.equals(String.class) || c.equals(Integer.class) || c.equals(Long.class) || c.equals(Double.class) || c.equals(Float.class) || c.equals(Boolean.class) || c.equals(Short.class) || c.equals(Character.class) || c.equals(Byte.class) || c.equals(Void.class)) {
            return true;
        }
        return false;
    }
}
