package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import java.util.List;

/**
 * FastJson helpers
 *
 */
public final class JsonParser2 {
    /**
     * to json
     *
     * @param object Object
     * @return String
     */
    public static String toJson(Object object) {
        // If serialization throws JSONException, the empty string is returned instead, so callers
        // cannot tell a failure from empty output.
        String jsonString = "";
        try {
            jsonString = JSON.toJSONString(object);
        } catch (JSONException exception) {
            Logger2.logError("h", "toJsonString error JSONException");
        }
        return jsonString;
    }

    /**
     * parseArray clazz num
     *
     * @param jsonData String
     * @param clazz Class<T>
     * @param <T> generics
     * @return List<T>
     */
    @Nullable
    public static <T> List<T> parseArray2(String jsonData, Class<T> clazz) {
        // Returns null on malformed JSON or a bad number, so callers must check for null.
        try {
            return JSON.parseArray(jsonData, clazz);
        } catch (JSONException exception) {
            Logger2.logError("h", " parseArray(String jsonData, Class<T> clazz) FastJson parse error JSONException");
        } catch (NumberFormatException exception) {
            Logger2.logError("h", "parseArray clazz num failed");
        }
        return null;
    }

    /**
     * parseObject clazz num
     *
     * @param jsonData String
     * @param clazz Class<T>
     * @param <T> generics
     * @return T
     */
    @Nullable
    public static <T> T parseObject2(String jsonData, Class<T> clazz) {
        // Like parseArray2, either parse failure gives null rather than an exception.
        try {
            return JSON.parseObject(jsonData, clazz);
        } catch (JSONException exception) {
            Logger2.logError("h", " parseObject(String jsonData, Class<T> clazz) FastJson parse error JSONException");
        } catch (NumberFormatException exception) {
            Logger2.logError("h", "parseObject clazz num failed");
        }
        return null;
    }
}
