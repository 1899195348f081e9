/*
 * Pulls a csrf_param/csrf_token pair out of a JSON response body and stores it through JsonParser
 * when both values are non-empty. updateCsrf uses JsonParser's type detection to tell object
 * bodies from array bodies and strips any wrapping with extractJson. For arrays, it walks every
 * element through the CsrfData helper, which carries the running pair from one element to the
 * next. Parse errors are logged, and the stored values stay as they were.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.huawei.smarthome.common.lib.json.JsonParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * HomeDevice获取csrf_param使用
 */

public class HomeDeviceUtil {
    /**
     * csrf_param string
     */
    public static final String JSON_CSRF_PARAM = "csrf_param";

    /**
     * csrf_token string
     */
    public static final String JSON_CSRF_TOKEN = "csrf_token";

    /**
     * json前缀
     */
    public static final String JSON_PREFIX = "while(1); /*";

    /**
     * json后缀
     */
    public static final String JSON_SUBFIX = "*/";

    /**
     * argument put, 上报csrf更新
     */
    public static final String JSON_ACTION_UPDATE = "update";

    private static final String TAG = HomeDeviceUtil.class.getSimpleName();
    private static final String EMPTY_VALUE = "";

    // 起始
    private static final int START_INDEX = 0;
    // 数组最后位置
    private static final int LIMIT_INDEX = 0;

    private HomeDeviceUtil() {
    }

    /**
     * 更新csrf中的csrf_param
     * 名为csrf_param中的值有可能在cookie中更新
     * 若在应答中发现，也要从json体结构中取出使用
     * 若应答为{ 以上结构│[{结构},{}] }	，取最后一个
     *
     * @param json  json字符串
     */
    public static void updateCsrf(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // Both values start empty, so a body that lacks either key fails the both-present
            // check below and nothing is stored.
            String csrfParam = EMPTY_VALUE;
            String csrfToken = EMPTY_VALUE;
            if (JsonParser.getJsonType(json) == JsonParser.JsonType.JSON_TYPE_ARRAY) {
                JSONArray array = new JSONArray(JsonParser.extractJson(json, ""));
                // Later elements overwrite earlier ones key by key. For
                // [{csrf_param:a,csrf_token:t},{csrf_param:b}] the result is param b with token t.
                for (int index = START_INDEX; index < array.length(); index++) {
                    // Each element gets a new CsrfData seeded with the pair found so far; invoke()
                    // replaces only the keys present in that element.
                    CsrfData csrfData = new CsrfData(csrfParam, csrfToken, array, index).invoke();
                    csrfParam = csrfData.getCsrfParam();
                    csrfToken = csrfData.getCsrfToken();
                }
            } else if (JsonParser.getJsonType(json) == JsonParser.JsonType.JSON_TYPE_OBJECT) {
                JSONObject jsonObject = new JSONObject(JsonParser.extractJson(json, ""));
                if (jsonObject.has(JSON_CSRF_PARAM)) {
                    csrfParam = jsonObject.getString(JSON_CSRF_PARAM);
                }
                if (jsonObject.has(JSON_CSRF_TOKEN)) {
                    csrfToken = jsonObject.getString(JSON_CSRF_TOKEN);
                }
            } else {
                // The body is neither an array nor an object as judged by JsonParser, so there is
                // nothing to extract.
                return;
            }
            // Both values are required, so the stored param and token are updated together or not
            // at all.
            if (!TextUtils.isEmpty(csrfParam) && !TextUtils.isEmpty(csrfToken)) {
                JsonParser.setCsrfParam(csrfParam);
                JsonParser.setCsrfToken(csrfToken);
            }
        } catch (JSONException exception) {
            Logger4.errorWithFile(true, TAG, "JSONException");
        }
    }

    /**
     * 用于存储返回的csrf数据
     */
    public static class CsrfData {
        /**
         * Holds the running pair carried between array elements; mResponseArray and mIndex select
         * the element that this instance reads.
         */
        private String mCsrfParam;
        private String mCsrfToken;
        private JSONArray mResponseArray;
        private int mIndex;

        private CsrfData(String csrfParam, String csrfToken, JSONArray responseArray, int index) {
            mCsrfParam = csrfParam;
            mCsrfToken = csrfToken;
            mResponseArray = responseArray;
            mIndex = index;
        }

        /**
         * get csrf param
         *
         * @return 获得csrf param
         */
        public String getCsrfParam() {
            return mCsrfParam;
        }

        /**
         * get csrf token
         *
         * @return 获得csrf token
         */
        public String getCsrfToken() {
            return mCsrfToken;
        }

        /**
         * Reads the element at mIndex if it is a JSON object and overwrites whichever of the two
         * values it contains. A non-object element, a null array or an out-of-range index leaves
         * the carried values unchanged. Returns this so the caller can read the getters in one
         * chain.
         */
        public CsrfData invoke() throws JSONException {
            if (mResponseArray != null
                && mIndex >= START_INDEX
                && mIndex < mResponseArray.length()
                && mResponseArray.get(mIndex) instanceof JSONObject) {
                JSONObject responseObject = (JSONObject) mResponseArray.get(mIndex);
                if (responseObject.has(JSON_CSRF_PARAM)) {
                    mCsrfParam = responseObject.getString(JSON_CSRF_PARAM);
                }
                if (responseObject.has(JSON_CSRF_TOKEN)) {
                    mCsrfToken = responseObject.getString(JSON_CSRF_TOKEN);
                }
            }
            return this;
        }
    }
}
