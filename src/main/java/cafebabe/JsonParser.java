package cafebabe;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * JSON parsing of the discovery pages, through FastJsonUtils2; null when the text does not parse.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static <T> T parseBean(String json, Class<T> clazz) {
        return FastJsonUtils2.parseObjectOfClass(json, clazz);
    }

    public static <T> List<T> parseList(String json, Class<T> clazz) {
        return FastJsonUtils2.parseList(json, clazz);
    }

    public static JSONObject parseJsonObject(String json) {
        return FastJsonUtils2.parseJsonObject(json);
    }
}
