/*
 * Turns a JSON array into a typed Java collection, and turns any iterable back into a plain list
 * of supported values. deserialize picks a concrete collection for the declared type through
 * newCollection, then reads each element with JsonValueReader using the type's first generic
 * argument.
 */
package cafebabe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeSet;

public final class CollectionDeserializer implements JsonSerializer, TypeConverter2 {

    @Override
    public boolean supports(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public Object deserialize(Object value, Type type) {
        // Only the exact JSON array class is accepted; any other input gives null, and a null value
        // throws.
        if (!value.getClass().equals(org.json.alipay.JSONArray.class)) {
            return null;
        }
        Class<?> rawClazz = ReflectTypes.toRawClass(type);
        org.json.alipay.JSONArray jsonArray = (org.json.alipay.JSONArray) value;
        // The collection is created before the generic check, so a raw type still fails with
        // IllegalArgumentException after construction.
        Collection<Object> objects = newCollection(rawClazz, type);
        if (type instanceof ParameterizedType) {
            // Only the first type argument is used; for List<Integer> each element is read as
            // Integer.
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            for (int i = 0; i < jsonArray.length(); i++) {
                objects.add(JsonValueReader.read(jsonArray.opt(i), itemType));
            }
            return objects;
        }
        throw new IllegalArgumentException("Does not support the implement for generics.");
    }

    @Override
    public Object convert(Object value) {
        List<Object> arrayList = new ArrayList<>();
        // Any Iterable is accepted, other input throws ClassCastException, and the output order
        // follows the iterator.
        for (Object item : (Iterable) value) {
            arrayList.add(JsonConverter.convertToSupported(item));
        }
        return arrayList;
    }

    /**
     * Checks run in order, so a broad type takes the first match: Collection or Set gives HashSet,
     * SortedSet gives TreeSet, and List gives ArrayList.
     */
    public static Collection<Object> newCollection(Class<?> cls, Type type) {
        Collection<Object> objColl;
        if (cls == AbstractCollection.class) {
            objColl = new ArrayList<>();
        } else if (cls.isAssignableFrom(HashSet.class)) {
            objColl = new HashSet<>();
        } else if (cls.isAssignableFrom(LinkedHashSet.class)) {
            objColl = new LinkedHashSet<>();
        } else if (cls.isAssignableFrom(TreeSet.class)) {
            objColl = new TreeSet<>();
        } else if (cls.isAssignableFrom(ArrayList.class)) {
            objColl = new ArrayList<>();
        } else if (cls.isAssignableFrom(EnumSet.class)) {
            // EnumSet needs the element class, which is taken from the first type argument.
            Class<?> itemClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            objColl = EnumSet.noneOf((Class)itemClass);
        } else {
            // Other concrete classes need a public no-argument constructor; any failure becomes
            // IllegalArgumentException.
            try {
                objColl = (Collection<Object>) cls.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("create instane error, class " + cls.getName());
            }
        }
        return objColl;
    }
}
