package cafebabe;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * json转对象工具类
 *
 */
public class SafeGsonUtils {
    /**
     * 使用Gson将json串转成对象
     *
     * @param json json字符串
     * @param classOfT 对象类型
     * @param <T> T
     * @return 返回T类型对象
     */
    public static <T> T fromJson2(String json, Class<T> classOfT) {
        // Stays null when parsing fails, so callers must check for null.
        T result = null;
        try {
            // Only JSON syntax errors are caught; any other runtime exception from Gson reaches
            // the caller.
            result = (new Gson()).fromJson(json, classOfT);
        } catch (JsonSyntaxException exception) {
            AppLog.error("SafeGsonUtils", "fromJson JsonSyntaxException");
        }
        return result;
    }
}
