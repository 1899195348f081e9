/*
 * Converts between JSON arrays and Java arrays for the serializer. deserialize builds a typed
 * array and fills it element by element through JsonValueReader. convert turns an Object[] into a
 * List through JsonConverter.convertToSupported, and supports accepts every array class.
 */
package cafebabe;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JsonArray方式序列化/反序列化成为数组（自动装、拆箱）
 *
 */
public final class JsonArrayConverter implements JsonSerializer, TypeConverter2 {
    /**
     * JSON数组转换为数组
     *
     * @param o     JSON数组对象
     * @param clazz 这里为数组类型
     * @return 转换后的数组，类型不符时为null
     */
    @Override
    public final Object deserialize(Object o, Type clazz) {
        // Only an exact class match is handled; any other input yields null. Generic array types
        // throw IllegalArgumentException because getComponentType needs a plain Class.
        if (o.getClass().equals(org.json.alipay.a.class)) {
            org.json.alipay.a array = (org.json.alipay.a) o;
            if (clazz instanceof GenericArrayType) {
                throw new IllegalArgumentException("Does not support generic array!");
            }
            Class<?> componentType = ((Class<?>) clazz).getComponentType();
            int count = array.a();
            Object result = Array.newInstance(componentType, count);
            for (int i = 0; i < count; i++) {
                // Array.set unboxes wrapper values, so a target such as int[] can be filled from
                // Integer results.
                Array.set(result, i, JsonValueReader.read(array.a(i), componentType));
            }
            return result;
        }
        return null;
    }

    /**
     * 转换数组为列表
     *
     * @param o 固定类型Object[]
     * @return 转换后的列表
     */
    @Override
    public final Object convert(Object o) {
        // The input must cast to Object[]; a primitive array such as int[] throws
        // ClassCastException here.
        Object[] array = (Object[]) o;
        List<Object> list = new ArrayList<>();
        for (Object obj : array) {
            list.add(JsonConverter.convertToSupported(obj));
        }
        return list;
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return clazz.isArray();
    }
}
