/*
 * Turns an object into a JSON string by first running it through an ordered chain of converters.
 * The result is then rendered as a quoted simple value, a JSON array or a JSON object.
 */
package cafebabe;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 将对象转换为JSON字符串
 */
public final class JsonConverter
{
    /**
     * Converters are tried in insertion order, so the first that supports a class and returns
     * non-null wins; adding a converter ahead of others changes which one handles a type.
     */
    public static List<TypeConverter2> runtimeConverters;

    static {
        runtimeConverters = new ArrayList<>();
        runtimeConverters.add(new PassThroughConverter());
        runtimeConverters.add(new EnumJsonConverter());
        runtimeConverters.add(new DateAdapter());
        runtimeConverters.add(new ArrayConverter());
        runtimeConverters.add(new CollectionDeserializer());
        runtimeConverters.add(new JsonArrayConverter());
        runtimeConverters.add(new ReflectiveSerializer());
    }

    public static String toJson(Object target)
    {
        String jsonString;
        // Null input gives a null string, not the JSON literal null.
        if (null == target) {
            jsonString = null;
        } else {
            Object supportedObject = convertToSupported(target);
            // A simple value becomes the quoted text of its toString, so a value whose toString is
            // abc comes back as "abc" with the quotes.
            if (ReflectTypes.isSimpleType(supportedObject.getClass())) {
                jsonString = JSONObject.quote(supportedObject.toString());
            } else if (Collection.class.isAssignableFrom(supportedObject.getClass())) {
                jsonString = new JSONArray((List<Object>) supportedObject).toString();
            } else if (Map.class.isAssignableFrom(supportedObject.getClass())) {
                jsonString = new JSONObject((Map<String, Object>) supportedObject).toString();
            } else {
                throw new IllegalArgumentException("Unsupported Class : " + supportedObject.getClass());
            }
        }
        return jsonString;
    }

    /*
     * 使用 runtimeConverters 链 尝试对原始数据进行类型转换
     */
    public static Object convertToSupported(Object target)
    {
        if (null == target) {
            return null;
        }

        // A converter that supports the class but returns null does not end the search; the next
        // supporting converter is tried, and if none yields a value an IllegalArgumentException is
        // thrown.
        for (TypeConverter2 tc : runtimeConverters) {
            if (tc.supports(target.getClass())) {
                Object obj = tc.convert(target);
                if (null != obj) {
                    return obj;
                }
            }
        }

        throw new IllegalArgumentException("Unsupported Class : " + target.getClass());
    }
}
