package cafebabe;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts a Java array (of objects or primitives) to a list of converted JSON values.
 */
public final class ArrayConverter implements TypeConverter2 {
    @Override
    public boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public Object convert(Object obj) {
        int length = Array.getLength(obj);
        List<Object> arrayList = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            arrayList.add(JsonConverter.convertToSupported(Array.get(obj, i)));
        }
        return arrayList;
    }
}
