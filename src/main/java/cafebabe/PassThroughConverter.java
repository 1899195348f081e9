/*
 * Identity converter: deserialize and convert return their input unchanged, and supports accepts
 * only the classes that ReflectTypes.isSimpleType approves.
 */
package cafebabe;

import java.lang.reflect.Type;

public final class PassThroughConverter implements JsonSerializer, TypeConverter2 {
    @Override
    public final Object deserialize(Object obj, Type type) {
        return obj;
    }

    @Override
    public final Object convert(Object obj) {
        return obj;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return ReflectTypes.isSimpleType(cls);
    }
}
