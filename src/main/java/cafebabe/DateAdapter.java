/*
 * Converts Date values, including subclasses, to their epoch-millisecond Long and back.
 * deserialize casts its input to Long, so it only accepts values shaped like convert's output.
 */
package cafebabe;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements TypeConverter2, JsonSerializer {
    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }

    @Override
    public final Object convert(Object obj) {
        return Long.valueOf(((Date) obj).getTime());
    }

    @Override
    public final Object deserialize(Object obj, Type type) {
        return new Date(((Long) obj).longValue());
    }
}
