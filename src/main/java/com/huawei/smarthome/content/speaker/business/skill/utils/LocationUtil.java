/*
 * Pulls one nested object out of a JSON response text, either the object under
 * content.address_detail or the one under content.point. Both methods parse the whole text and
 * walk the same two levels. They return null on empty input, a missing key or any parse failure,
 * and they share no state.
 */
package com.huawei.smarthome.content.speaker.business.skill.utils;

import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.utils.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 位置片段工具
 *
 */
public class LocationUtil {
    private static final String TAG = "LocationUtil";

    private LocationUtil() {
    }

    /**
     * 得到位置内容
     *
     * @param jsons 相应jsons
     * @return 一个位置内容
     */
    public static JSONObject getContentLocation(String jsons) {
        // Null and empty text both return null before any parsing is tried.
        if (TextUtils.isEmpty(jsons)) {
            return null;
        }

        JSONObject contentData = null;
        try {
            JSONObject rootData = new JSONObject(jsons);
            if (rootData.has("content")) {
                JSONObject content = rootData.getJSONObject("content");
                if (content.has("address_detail")) {
                    // If address_detail is present but is not an object, getJSONObject throws, and
                    // the catch leaves contentData null.
                    contentData = content.getJSONObject("address_detail");
                }
            }
            Log.info(TAG, "getContentLocation start analyze");
        } catch (JSONException exception) {
            Log.error(TAG, "getContentLocation failed");
        }
        return contentData;
    }

    /**
     * 得到位置点
     *
     * @param jsons 相应jsons
     * @return 一个位置点
     */
    public static JSONObject getPointLocation(String jsons) {
        if (TextUtils.isEmpty(jsons)) {
            return null;
        }

        JSONObject pointData = null;
        try {
            JSONObject rootData = new JSONObject(jsons);
            if (rootData.has("content")) {
                JSONObject content = rootData.getJSONObject("content");
                if (content.has("point")) {
                    // Same shape as getContentLocation: for {"content":{"point":{...}}} the inner
                    // point object is returned, and with no content key the result is null.
                    pointData = content.getJSONObject("point");
                }
            }
            Log.info(TAG, "getPointLocation start analyze");
        } catch (JSONException exception) {
            Log.error(TAG, "getPointLocation failed");
        }
        return pointData;
    }
}
