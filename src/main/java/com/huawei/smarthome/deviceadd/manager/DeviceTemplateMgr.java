/*
 * Builds the cloud URL of a product's guide template and flattens a downloaded template JSON into
 * a map keyed by slash-separated paths. getTemplateUrl picks the language either from the user
 * setting, the system locale or a default (getProfileLanguage) or from the default alone
 * (getDefaultProfileLanguage). DeviceTemplateMgr$4 reads mTemplateType and calls
 * getTemplateUrl(true) to retry a failed request. TemplateMgrCallback only logs outcomes unless
 * overridden. parseJsonToMap, flattenJsonObject and flattenJsonArray call one another to walk
 * nested objects and arrays.
 */
package com.huawei.smarthome.deviceadd.manager;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseCallback3;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 下载产品引导模板
 *
 */
public class DeviceTemplateMgr {
    /**
     * Shared as the log tag by DeviceTemplateMgr$4 and TemplateMgrCallback.
     */
    static final String TAG = DeviceTemplateMgr.class.getSimpleName();

    /**
     * Package-private so DeviceTemplateMgr$4 can log it; only the value pin_guide_template yields
     * a non-empty URL.
     */
    final String mTemplateType;

    private final String mProductId;

    public DeviceTemplateMgr(String productId, String templateType) {
        mProductId = productId;
        mTemplateType = templateType;
    }

    /**
     * Returns zh-CN when GetDeviceInfoUtils.isChinese() is true, otherwise en-UK; it is the last
     * step of getProfileLanguage and the whole choice when isDefault is true.
     */
    private static String getDefaultProfileLanguage() {
        String language = GetDeviceInfoUtils.isChinese() ? "zh-CN" : "en-UK";
        Object[] logArgs = {"get profile for default language ", language};
        LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
        LogUtil2.info(TAG, logArgs);
        return language;
    }

    /**
     * A user-set language wins but is reduced to zh-CN or en-UK; otherwise a non-empty system
     * language is used as returned; otherwise the default is used.
     */
    private static String getProfileLanguage() {
        String strLocale;
        if (LanguageUtil.isLanguageIndexSet()) {
            // 用户设置的辅助语言
            strLocale = LanguageUtil.isChineseLanguage() ? "zh-CN" : "en-UK";
            Object[] logArgs = {"get profile for custom language ", strLocale};
            LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.info(TAG, logArgs);
            return strLocale;
        }

        strLocale = LocaleUtil.getSystemLanguage();
        if (!TextUtils.isEmpty(strLocale)) {
            Object[] logArgs = {"get profile for system language ", strLocale};
            LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.info(TAG, logArgs);
            return strLocale;
        }

        return getDefaultProfileLanguage();
    }

    /**
     * 获取引导模板的url
     *
     * @param isDefault 是否使用默认语言;true:默认语言（en-UK/zh-CN）,false:跟随用户手机语言
     * @return 模板的url
     */
    public final String getTemplateUrl(boolean isDefault) {
        // Both values are required; an empty result tells callers such as DeviceTemplateMgr$4 not
        // to send a request.
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mTemplateType)) {
            LogUtil2.warn(true, TAG,new Object[]{"cannot get template url cause productId = "
                , mProductId, " , templateType = ", mTemplateType});
            return "";
        }

        // Example: productId P1, a Chinese default language and isDefault true give root +
        // "P1/template/zh-CN/P1_pin_guide_template.json".
        if (mTemplateType.equals("pin_guide_template")) {
            return new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath())
                .append(mProductId)
                .append("/template/")
                .append(isDefault ? getDefaultProfileLanguage() : getProfileLanguage())
                .append("/")
                .append(mProductId)
                .append("_")
                .append(mTemplateType)
                .append(".json")
                .toString();
        }
        return "";
    }

    // 模板请求的回调结果
    public static class TemplateMgrCallback extends BaseCallback3<Context> {
        public TemplateMgrCallback(Context context) {
            super(context);
        }

        public void onFailure(Object target, Object response) {
            handleFailure((Context) target, response);
        }

        public void onSuccess(Object target, Object response) {
            handleSuccess((Context) target, response);
        }

        public void handleSuccess(Context context, Object response) {
            Object[] logArgs = {"template req success"};
            LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.info(TAG, logArgs);
        }

        public void handleFailure(Context context, Object response) {
            Object[] logArgs = {"template req failed"};
            LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.info(TAG, logArgs);
        }

        /**
         * Final, so subclasses cannot change status handling; it only logs the code.
         */
        @Override
        public final void handleStatus(Context target, int statusCode) {
            Object[] logArgs = {"template response status code ", statusCode};
            LogUtil2.recordLog(TAG, LogUtil2.join(logArgs, "|"));
            LogUtil2.info(TAG, logArgs);
        }
    }

    /**
     * 解析模板字符串
     *
     * @param template 模板
     * @return 解析后的模板kv字符串
     */
    public static Map<String, String> parseJsonToMap(String template) {
        // Null or empty input returns the immutable empty map, so callers must not add to the
        // result.
        if (TextUtils.isEmpty(template)) {
            return Collections.emptyMap();
        }
        // The empty prefix makes top-level keys start with a slash, e.g. {"a":1} becomes "/a" ->
        // "1".
        return flattenJsonObject("", JSON.parseObject(template));
    }

    /**
     * 遍历json对象
     *
     * @param parentKey        父级key
     * @param jsonNode   json节点
     * @return k-v字符串
     */
    private static Map<String, String> flattenJsonObject(String parentKey, JSONObject jsonNode) {
        // Keys are built as parentKey + "/" + childKey; leaf values are stored via toString, so 1
        // becomes "1" and true becomes "true".
        Iterator<Map.Entry<String, Object>> it = jsonNode.entrySet().iterator();
        Map<String, String> ret = new HashMap<>();

        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String key = parentKey + "/" + entry.getKey();
            Object value = entry.getValue();
            // Array elements share the array's path with no index: {"c":[{"d":"x"},{"d":"y"}]}
            // yields only "/c/d" -> "y", because later elements' putAll overwrites earlier ones.
            if (value instanceof JSONArray) {
                List<Map<String, String>> nodeLists = flattenJsonArray(key, (JSONArray) value);
                for (Map<String, String> child : nodeLists) {
                    ret.putAll(child);
                }
            } else if (value instanceof JSONObject) {
                // Nested objects add their leaves directly, so {"a":{"b":1}} gives "/a/b" -> "1"
                // and no entry for "/a".
                Map<String, String> child = flattenJsonObject(key, (JSONObject) value);
                ret.putAll(child);
            } else if (value != null) {
                // A JSON null value is skipped, since toString cannot be called on it.
                ret.put(key, value.toString());
            }
        }

        return ret;
    }

    /**
     * 遍历json数组对象
     *
     * @param parentKey         父级key
     * @param jsonNode    json节点
     * @return k-v字符串
     */
    private static List<Map<String, String>> flattenJsonArray(String parentKey, JSONArray jsonNode) {
        List<Map<String, String>> nodeLists = new ArrayList<>();

        // Only object elements are kept, so primitives and nested arrays such as [1,[2]]
        // contribute nothing; the list stays in array order.
        for (Object child : jsonNode) {
            if (child instanceof JSONObject) {
                Map<String, String> p = flattenJsonObject(parentKey, (JSONObject) child);
                nodeLists.add(p);
            }
        }

        return nodeLists;
    }
}
