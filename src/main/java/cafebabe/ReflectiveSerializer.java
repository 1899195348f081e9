package cafebabe;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import lombok.SneakyThrows;

import org.json.alipay.JSONObject;

public final class ReflectiveSerializer implements JsonSerializer, TypeConverter2 {
    @Override
    public final boolean supports(Class<?> cls) {
        return true;
    }

    @Override
    @SneakyThrows
    public final Object convert(Object obj) {
        Object value;
        // TreeMap keeps keys in alphabetical order, so the output order does not depend on the
        // order in which fields are declared.
        Map treeMap = new TreeMap<>();
        Class<?> cls = obj.getClass();
        // Walk the class hierarchy and collect all non-null field values
        while (true) {
            Field[] declaredFields = cls.getDeclaredFields();
            // Object's own fields are never read, because the loop returns as soon as it reaches
            // Object; a null obj fails earlier, at getClass.
            if (cls.equals(Object.class)) {
                return treeMap;
            }
            if (declaredFields != null && declaredFields.length > 0) {
                for (Field field : declaredFields) {
                    // this$0 is the hidden reference that an inner class holds to its outer
                    // instance; skipping it keeps the enclosing object out of the map.
                    if (field == null || "this$0".equals(field.getName())) {
                        value = null;
                    } else {
                        boolean isAccessible = field.isAccessible();
                        field.setAccessible(true);
                        Object fieldValue = field.get(obj);
                        if (fieldValue != null) {
                            field.setAccessible(isAccessible);
                            value = JsonConverter.toJson(fieldValue);
                        } else {
                            value = null;
                        }
                    }
                    // Subclasses are visited first, so when a subclass and a superclass declare
                    // the same field name, the subclass value is kept.
                    if (value != null && !treeMap.containsKey(field.getName())) {
                        treeMap.put(field.getName(), value);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
    }

    @Override
    @SneakyThrows
    public final Object deserialize(Object obj, Type type) {
        // Only an exact JSONObject is accepted; any other input, including a subclass instance,
        // returns null.
        if (!obj.getClass().equals(JSONObject.class)) {
            return null;
        }
        JSONObject json = (JSONObject) obj;
        // type must be a Class with a reachable no-argument constructor; a parameterized type
        // fails this cast.
        Class cls = (Class) type;
        Object newInstance = cls.newInstance();
        Class<?> current = cls;
        while (!current.equals(Object.class)) {
            Field[] declaredFields = current.getDeclaredFields();
            if (declaredFields != null && declaredFields.length > 0) {
                for (Field field : declaredFields) {
                    String name = field.getName();
                    Type genericType = field.getGenericType();
                    // Fields with no matching key keep the values the constructor gave them.
                    if (json.has(name)) {
                        field.setAccessible(true);
                        field.set(newInstance, JsonValueReader.read(json.get(name), genericType));
                    }
                }
            }
            current = current.getSuperclass();
        }
        return newInstance;
    }
}
