/*
 * Converts enum values to and from their constant names for JSON: convert writes name(),
 * deserialize looks up the constant by the value's string form in the target enum class.
 */
package cafebabe;

import java.lang.reflect.Type;

/**
 * 枚举类转换器
 *
 */
public final class EnumJsonConverter implements JsonSerializer, TypeConverter2 {
    @Override
    public final boolean supports(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object obj) {
        return ((Enum) obj).name();
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return Enum.valueOf((Class) type, obj.toString());
    }
}
