/*
 * Null-tolerant wrappers over fastjson parsing. Each method guards its inputs and calls the
 * matching fastjson entry point. It catches ClassCastException, JSONException,
 * NumberFormatException and IllegalStateException, logs the failure and returns null, or an empty
 * list for parseArray. Callers therefore check the result instead of handling exceptions. The
 * methods hold no state; the shared INSTANCE exists only to be returned by getInstance.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.util.List;

public class JsonUtil3 {
    public static final String TAG = "qwb";
    public static JsonUtil3 INSTANCE = new JsonUtil3();

    /**
     * getInstance
     *
     * @return 单例
     */
    public static JsonUtil3 getInstance() {
        return INSTANCE;
    }

    /**
     * getJsonArray
     *
     * @param jsonObject JSONObject对象
     * @param strData jsonObject的key
     * @return JSONArray数组
     */
    public JSONArray getJsonArray(JSONObject jsonObject, String strData) {
        // A null object or an empty key is logged and gives null, the same result as a failed
        // lookup.
        if (jsonObject == null || TextUtils.isEmpty(strData)) {
            LogUtil4.warnWithFile(true, TAG, "jsonObject or strData is null");
            return null;
        }
        JSONArray jSONArray = null;
        try {
            // A value that cannot be converted to an array raises one of the caught exceptions, so
            // that case also ends as null.
            jSONArray = jsonObject.getJSONArray(strData);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
        }
        return jSONArray;
    }

    /**
     * parseObject
     *
     * @param str JSON字符串
     * @return JSONObject对象
     */
    public JSONObject parseJsonObject(String str) {
        JSONObject jSONObject = null;
        // Null or empty text returns null without logging, whereas a parse failure is logged.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            jSONObject = JSON.parseObject(str);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
        }
        return jSONObject;
    }

    /**
     * parseObject
     *
     * @param content 字符串内容
     * @param clazz 类
     * @param <T> 泛型
     * @return 对象
     */
    public <T> T parseObject(String content, Class<T> clazz) {
        // Empty content and a null class both return null silently, before fastjson is called.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (clazz == null) {
            return null;
        }
        T t = null;
        try {
            t = JSON.parseObject(content, clazz);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
        }
        return t;
    }

    /**
     * parseArray
     *
     * @param strJson str
     * @param clazz 类
     * @param <T> 泛型
     * @return 数组
     */
    public <T> List<T> parseArray(String strJson, Class<T> clazz) {
        if (clazz == null) {
            LogUtil4.infoWithFile(true, TAG, " classTarget is null");
            // A null class yields a new empty list rather than null, so callers can iterate the
            // result directly.
            return CommonUtils2.newEmptyArrayList();
        }
        try {
            // On success the list comes straight from fastjson; only the caught failures are
            // replaced by an empty list.
            return JSON.parseArray(strJson, clazz);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
            return CommonUtils2.newEmptyArrayList();
        }
    }

    /**
     * parseObject
     *
     * @param strJson str JSON字符串
     * @param clazz 类
     * @param feature 特征
     * @param <T> 泛型
     * @return 对象
     */
    public <T> T parseObjectWithFeatures(String strJson, Class<T> clazz, Feature... feature) {
        // The text and feature flags go to fastjson as given, with no empty-input check. Only the
        // four caught exception types become a logged null.
        try {
            return (T) JSON.parseObject(strJson, clazz, feature);
        } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
            LogUtil4.errorWithFile(true, TAG, "JSON conversion failed or Number format is abnormal");
            return null;
        }
    }
}
