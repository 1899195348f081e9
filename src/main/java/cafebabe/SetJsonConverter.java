/*
 * Converts a JSON array value into a HashSet. Each element is read through JsonValueReader with
 * the set's declared element type, so equal values collapse into one.
 */
package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

/**
 * Set类型的反序列化
 */
public final class SetJsonConverter implements JsonSerializer {

    @Override
    public final Object deserialize(Object value, Type type) {
        // The class must match exactly, so subclasses are rejected as well and the method returns
        // null.
        if (!value.getClass().equals(org.json.alipay.a.class)) {
            return null;
        }
        org.json.alipay.a jsonArray = (org.json.alipay.a) value;
        final Set<Object> result = new HashSet<>();
        // A raw Set gives Object.class, and a Set<Integer> gives Integer.class for each element.
        Type elementType = (type instanceof ParameterizedType)
            ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        for (int i = 0; i < jsonArray.a(); ++i) {
            Object element = jsonArray.a(i);
            result.add(JsonValueReader.read(element, elementType));
        }
        return result;
    }

    @Override
    public final boolean supports(Class<?> type) {
        return Set.class.isAssignableFrom(type);
    }
}
