/*
 * Turns an object into JSON text with fastjson's JSON.toJSON and logs failures instead of throwing
 * them.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

/**
 * fastJson序列化封装
 */
public class JsonSerializer2 {

    /**
     * 对象序列化为JsonString
     * @param object 序列化数据
     * @return json字段
     */
    public static String toJsonString(Object object) {
        // Returns null for null input, for a JSONException and for a null conversion result, so
        // callers must handle null.
        if (object == null) {
            return null;
        }
        Object resultObject = null;
        try {
            resultObject = JSON.toJSON(object);
        } catch (JSONException exception) {
            LogUtil.error("toJSON error");
        }
        if (resultObject == null) {
            LogUtil.error("toJSON res is null");
            return null;
        }
        return resultObject.toString();
    }
}
