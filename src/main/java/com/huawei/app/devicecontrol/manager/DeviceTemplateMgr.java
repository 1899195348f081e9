/*
 * Fetches a product's template JSON from the cloud in the app's language and flattens parsed JSON
 * into a one-level map of slash-joined paths to string values. A load goes loadTemplate to
 * requestTemplate(false) to buildTemplateUrl, which picks a language through getLanguage. On
 * failure the anonymous request callback calls retryRequest, which repeats the request with
 * getDefaultLanguage, and only a second failure reaches the caller's onFailure. Each instance
 * holds just the product id and template type, and the language is looked up again on every
 * request.
 */
package com.huawei.app.devicecontrol.manager;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.BaseCallback3;
import cafebabe.LocaleUtil;
import cafebabe.LogUtil;
import cafebabe.RequestCallback;
import cafebabe.RestfulService2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备产品模板管理器
 */
public class DeviceTemplateMgr {
    /** 日志标签 */
    public static final String TAG = "DeviceTemplateMgr";

    /** 中文语言 */
    private static final String CHINESE_TEMPLATE = "zh-CN";

    /** 英文语言 */
    private static final String ENGLISH_TEMPLATE = "en-UK";

    /** 设备product Id */
    public final String productId;

    /** 设备product模板 */
    public final String templateType;

    /**
     * A null or empty value in either argument makes buildTemplateUrl return an empty string, so
     * no request is sent and the callback is never called.
     */
    public DeviceTemplateMgr(String productId, String templateType) {
        this.productId = productId;
        this.templateType = templateType;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getTemplateType(DeviceTemplateMgr deviceTemplateMgr) {
        return deviceTemplateMgr.templateType;
    }

    /**
     * Called from the anonymous request callback; passing true builds the URL with the default
     * language and makes the next failure final.
     */
    public static void retryRequest(
        DeviceTemplateMgr ins, boolean isRetry, BaseCallback3<Context> cb) {
        ins.requestTemplate(isRetry, cb);
    }

    /**
     * Non-object elements are skipped without advancing index, so index counts only objects: for
     * [1, {"a":2}] the object becomes prevKey/0/a.
     */
    public static List<Map<String, String>> flattenArray(String prevKey, JSONArray ja) {
        List<Map<String, String>> res1 = new ArrayList<>();

        int index = 0;
        for (Object o : ja) {
            if (!(o instanceof JSONObject)) {
                continue;
            }

            JSONObject jo = (JSONObject) o;
            // The index in the key keeps each element's entries distinct when flattenJson merges
            // them into one map.
            res1.add(flattenJson(prevKey + "/" + index, jo));

            index++;
        }

        return res1;
    }

    /**
     * 解析json
     *
     * @param prevKey key
     * @param json json数据
     * @return map
     */
    public static Map<String, String> flattenJson(String prevKey, JSONObject json) {
        // A null object yields an empty map, and null values inside the object are dropped rather
        // than stored.
        Map<String, String> res = new HashMap<>();

        if (null == json) {
            return res;
        }

        for (Map.Entry<String, Object> entry : json.entrySet()) {
            // Paths grow from prevKey, so starting from "" the object
            // {"a":{"b":1},"c":[{"d":"x"}]} gives "/a/b" to "1" and "/c/0/d" to "x".
            String newKey = prevKey + "/" + entry.getKey();
            Object value = entry.getValue();
            if (value instanceof JSONArray) {
                List<Map<String, String>> resOfArray = flattenArray(newKey, (JSONArray) value);
                for (Map<String, String> elem : resOfArray) {
                    res.putAll(elem);
                }
            } else if (value instanceof JSONObject) {
                res.putAll(flattenJson(newKey, (JSONObject) value));
            } else if (value != null) {
                // Numbers and booleans are kept only as their toString text.
                res.put(newKey, value.toString());
            }
        }

        return res;
    }

    /**
     * 解析json数据
     *
     * @param jsonStr json数据
     * @return map
     */
    public static Map<String, String> parseJsonToMap(String jsonStr) {
        // An empty or null string gives an immutable empty map, while a parse failure below gives
        // a new mutable HashMap.
        if (TextUtils.isEmpty(jsonStr)) {
            return Collections.emptyMap();
        }

        try {
            JSONObject jsonObject = JSON.parseObject(jsonStr);
            return flattenJson("", jsonObject);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil.e(true, TAG, "catch JSONException or NumberFormatException");
        }

        return new HashMap<>();
    }

    /**
     * 获取默认语言
     *
     * @return 语言
     */
    public final String getDefaultLanguage() {
        // Only two results exist here, zh-CN or en-UK, chosen by whether the device is Chinese.
        String result = DeviceInfoUtils.isChinese() ? CHINESE_TEMPLATE : ENGLISH_TEMPLATE;

        LogUtil.i(true, TAG, "get profile for default language ", result);

        return result;
    }

    /**
     * 获取App的当前语言
     *
     * @return 语言
     */
    public final String getLanguage() {
        // Order of choice: an app-set language index maps to zh-CN or en-UK, then a non-empty
        // system language and region, then the default.
        if (LanguageUtil.isLanguageIndexSet()) {
            // 通过语言下标去获取，区分中英文
            String locale = LanguageUtil.isChineseLanguage()
                ? CHINESE_TEMPLATE
                : ENGLISH_TEMPLATE;

            LogUtil.i(true, TAG, "get profile for custom language ", locale);

            return locale;
        }

        // 获取当前系统的语言：zh-CN
        String systemLanguage = LocaleUtil.getSystemLanguageAndRegion();
        if (!TextUtils.isEmpty(systemLanguage)) {
            LogUtil.i(true, TAG, "get profile for system language ", systemLanguage);

            return systemLanguage;
        }

        // 兜底：使用默认语言
        return getDefaultLanguage();
    }

    /**
     * 加载模板json
     *
     * @param cb 回调
     */
    public void loadTemplate(BaseCallback3<Context> cb) {
        requestTemplate(false, cb);
    }

    public final void requestTemplate(boolean fallBack, BaseCallback3<Context> cb) {
        // Without a callback no request is made, since the result could not be delivered.
        if (null == cb) {
            return;
        }

        String url = buildTemplateUrl(fallBack);

        // An empty URL means missing ids; the method returns without notifying the callback.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        RestfulService2.getAuthorized(url, null, new RequestCallback() {
            @Override
            public void onRequestSuccess(int statusCode, Object obj) {
                LogUtil.i(true, getTag(), "get device config ", getTemplateType(DeviceTemplateMgr.this),
                    " success");

                // The response object is passed on as received, without parsing.
                cb.onSuccess(obj);
            }

            @Override
            public void onRequestFailure(int statusCode, Object errorObj) {
                LogUtil.e(true, getTag(), "get device config ", getTemplateType(DeviceTemplateMgr.this),
                    "failed, status code = ", statusCode);

                // fallBack true means this was already the default-language attempt, so the
                // failure ends the chain; otherwise exactly one retry follows, even when both
                // attempts use the same language.
                if (fallBack) {
                    cb.onFailure(errorObj);
                    return;
                }

                // request for default language
                retryRequest(DeviceTemplateMgr.this, true, cb);
            }
        });
    }

    public final String buildTemplateUrl(boolean fallBack) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(templateType)) {
            LogUtil.w(true, TAG, "cannot get template url cause productId = ", productId,
                " , templateType = ", templateType);
            return "";
        }

        // Builds root + productId/template/<language>/productId_templateType.json, for example
        // productId P1, type guide and zh-CN give <root>P1/template/zh-CN/P1_guide.json.
        return new StringBuilder(IotHostManager.getInstance().getCloudUrlRootPath()).append(
            productId).append("/").append("template").append("/").append(
            fallBack ? getDefaultLanguage() : getLanguage()).append("/").append(
            productId).append("_").append(templateType).append(".json").toString();
    }

    /**
     * 模板回调
     */
    public static class TemplateMgrCallback extends BaseCallback3<Context> {
        /**
         * Each handler below only logs the outcome and does nothing else with the result.
         */
        public TemplateMgrCallback(Context context) {
            super(context);
        }

        @Override
        public void handleSuccess(Context context, Object obj) {
            LogUtil.i(true, getTag(), "template req success");
        }

        @Override
        public void handleFailure(Context context, Object errorObj) {
            LogUtil.i(true, getTag(), "template req failed");
        }

        @Override
        public void handleStatus(Context context, int statusCode) {
            LogUtil.i(true, getTag(), "template response status code ", statusCode);
        }
    }

    /**
     * 引导页类型
     */
    public enum GuideType {
        /**
         * 图片
         */
        PIC,

        /**
         * 动画
         */
        LOTTIE,
    }
}
