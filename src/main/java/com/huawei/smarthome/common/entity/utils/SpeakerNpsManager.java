/*
 * Makes sure the user's cloud record of speaker NPS activation has an entry for a given product.
 * checkNpsStatus filters out products that do not qualify, then asks SpeakerCloudHttp for the user
 * info. handleCloudResponse inspects the NpsControlList map in the reply, and when the product has
 * no entry, syncDeviceNpsActiveStatus adds one stamped with the current time and uploads the whole
 * map back. The flow is asynchronous and only logs its outcomes.
 */
package com.huawei.smarthome.common.entity.utils;

import android.text.TextUtils;

import cafebabe.HttpResponseCallback2;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.cust.CustCommUtil;

import okhttp3.Headers;

/**
 * SpeakerNpsManager
 *
 */
public class SpeakerNpsManager {
    /**
     * NpsControlList
     */
    public static final String KEY_NPS_CONTROL_LIST = "NpsControlList";
    private static final String DEFAULT_COUNT = "0";
    private static final int DEFAULT_TIME = 0;
    private static final int HTTP_SUCCESS = 200;
    private static final String EMPTY_RESPONSE = "{}";
    private static final String TAG = SpeakerNpsManager.class.getSimpleName();

    private SpeakerNpsManager() {
    }

    /**
     * 检查nps状态
     *
     * @param productId 设备id
     */
    public static void checkNpsStatus(String productId) {
        // Returns early unless the first condition holds and the product is a smart speaker
        // outside the oversea region; only then is the cloud queried.
        if (!CustCommUtil.E() || ProductUtils.isOverseaRegionSpeaker(productId)
            || !ProductUtils.isSmartSpeaker(productId)) {
            return;
        }

        Logger4.info(TAG, "checkNpsStatus: ", productId);
        getNpsStatusFormCloud(productId);
    }

    private static void getNpsStatusFormCloud(final String productId) {
        SpeakerCloudHttp.findUserInfo(new HttpResponseCallback2() {
            @Override
            public void response(int resultCode, Headers headers, String responseBody) {
                Logger4.info(TAG, "getNpsStatusFormCloud: ", resultCode);
                handleCloudResponse(resultCode, responseBody, productId);
            }
        });
    }

    private static void handleCloudResponse(int resultCode, String responseBody, String productId) {
        // Only HTTP 200 counts as success; any other code stops here.
        if (resultCode != HTTP_SUCCESS) {
            Logger4.warn(TAG, "response is fail");
            return;
        }

        if (TextUtils.isEmpty(responseBody)) {
            Logger4.warn(TAG, "response is invalid");
            return;
        }

        // A literal {} reply means the user has no stored list yet, so a new map holding only this
        // product is uploaded.
        if (TextUtils.equals(responseBody, EMPTY_RESPONSE)) {
            syncDeviceNpsActiveStatus(new JSONObject(), productId);
            return;
        }

        JSONObject jsonObject = JsonUtils3.parseJsonObject(responseBody);
        try {
            // A non-empty reply without NpsControlList uploads nothing; only the literal {} reply
            // starts a new list.
            if (jsonObject.containsKey(KEY_NPS_CONTROL_LIST)) {
                // NpsControlList is read as a JSON object keyed by product id. The list is
                // uploaded as a string below, and fastjson's getJSONObject parses a string value
                // back into an object.
                JSONObject jsonArray = jsonObject.getJSONObject(KEY_NPS_CONTROL_LIST);
                if (jsonArray == null) {
                    Logger4.warn(TAG, "jsonArray is invalid");
                    return;
                }

                // An existing entry is never overwritten, so activeTime keeps the first recorded
                // activation.
                if (jsonArray.containsKey(productId)) {
                    Logger4.warn(TAG, "could has current device productId");
                    return;
                }
                syncDeviceNpsActiveStatus(jsonArray, productId);
            }
        } catch (JSONException | ClassCastException | IllegalStateException
            | NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getNpsControlList exception");
        }
    }

    private static void syncDeviceNpsActiveStatus(JSONObject jsonArray, String productId) {
        if (jsonArray == null || TextUtils.isEmpty(productId)) {
            Logger4.warn(TAG, "syncDeviceNpsActiveStatus body is invalid");
            return;
        }

        Logger4.info(TAG, "syncDeviceNpsActiveStatus");
        JSONObject body = new JSONObject();
        // activeTime is the epoch time in milliseconds as a string, activeCount is the string "0"
        // and updateTime is the number 0.
        body.put("activeTime", String.valueOf(System.currentTimeMillis()));
        body.put("activeCount", DEFAULT_COUNT);
        body.put("updateTime", DEFAULT_TIME);
        // The entry is added to the map passed in, so every existing entry is uploaded along with
        // it.
        jsonArray.put(productId, body);

        JSONObject arg = new JSONObject();
        // The map is sent serialised as a JSON string under NpsControlList, not as a nested
        // object.
        arg.put(KEY_NPS_CONTROL_LIST, jsonArray.toJSONString());

        SpeakerCloudHttp.addUserInfo(arg, new HttpResponseCallback2() {
            @Override
            public void response(int resultCode, Headers headers, String responseBody) {
                // The upload result is only logged and is not retried here.
                Logger4.info(TAG, "syncDeviceNpsActiveStatus: ", resultCode);
            }
        });
    }
}
