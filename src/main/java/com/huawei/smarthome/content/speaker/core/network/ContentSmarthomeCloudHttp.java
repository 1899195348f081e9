/*
 * Passes property-change requests from React Native to a device through the proxy that
 * AiLifeProxyUtil returns. sendIotCloudMqttRequest copies the body, param and headers sections of
 * the ReadableMap into HashMaps and picks a method. For get or post, it sends the header's sid and
 * devid together with the body to modifyDeviceProperty, and for post it first turns a floating
 * playerStopTimer into an int for one device type. The ControlResponse is converted into a React
 * value that resolves the promise, and a missing response or body rejects it.
 */
package com.huawei.smarthome.content.speaker.core.network;

import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.ListUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;
import com.huawei.smarthome.content.speaker.utils.thread.AiLifeProxyUtil;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * content smarthome cloud http
 *
 */
public class ContentSmarthomeCloudHttp {
    private static final String TAG = ContentSmarthomeCloudHttp.class.getSimpleName();

    /**
     * Only an initial size hint; the maps grow as entries are added.
     */
    private static final int INITIAL_CAPACITY = 2;

    private static final String KEY_SID = "sid";

    private static final String KEY_DEVID = "devid";

    private static final String KEY_BODY = "body";

    private static final String KEY_PARAM = "param";

    private static final String KEY_HEADER = "headers";

    private static final String KEY_METHOD = "method";

    private static final String METHOD_POST = "POST";

    private static final String METHOD_GET = "get";

    private static final String PLAYER_STOP_TIMER = "playerStopTimer";

    private ContentSmarthomeCloudHttp() {
    }

    /**
     * If the promise, header map or body map is null, this logs and returns without settling the
     * promise. sid and devid must be Strings, otherwise the promise is rejected before any device
     * call is made.
     */
    private static void handleMqttPostRequest(Promise promise, Map<String, Object> headersMap,
            Map<String, Object> bodyMap) {
        if (promise == null || headersMap == null || bodyMap == null) {
            Log.error(TAG, "input parameters cannot be null");
            return;
        }
        if (!(headersMap.get(KEY_SID) instanceof String)) {
            Log.warn(TAG, "mqtt get request must contain sid keyword");
            promise.reject(new Exception("mqtt get request must contain 'sid' keyword"));
            return;
        }
        if (!(headersMap.get(KEY_DEVID) instanceof String)) {
            Log.warn(TAG, "mqtt get request must contain sid keyword");
            promise.reject(new Exception("mqtt get request must contain 'devid' keyword"));
            return;
        }
        // These casts cannot fail after the instanceof checks above.
        String sid = (String) headersMap.get(KEY_SID);
        String devId = (String) headersMap.get(KEY_DEVID);
        modifyDeviceProperty(devId, sid, bodyMap, new BaseCallback<ControlResponse>() {
            @Override
            public void onResult(int result, String msg, ControlResponse controlResponse) {
                // The result code is not checked here. Any response with a body resolves the
                // promise, and the code is handed to compatibleControlResponseBody. When there is
                // no proxy, modifyDeviceProperty passes a null response, which ends in the first
                // rejection below.
                Log.info(TAG, "result code: ", result);
                if (controlResponse == null) {
                    promise.reject(new Exception("cannot get MqttResMsgEntity"));
                    return;
                }
                if (controlResponse.getBody() == null) {
                    promise.reject(new Exception("cannot get body"));
                    return;
                }
                try {
                    Object resultMap = JsonConvert.jsonToReactForSend(
                            CommonLibUtil.compatibleControlResponseBody(controlResponse, result));
                    promise.resolve(resultMap);
                } catch (JSONException | ConcurrentModificationException err) {
                    Log.error(TAG, "post result is error");
                    promise.reject(new Exception("cannot get result"));
                }
            }
        });
    }

    /**
     * Rewrites playerStopTimer from a Double to an int, and only for a device found in the speaker
     * list by the devid header whose type is "A23". It returns unchanged on any missing key,
     * non-String devid, unknown device, other type or non-Double value.
     */
    private static void handleRobotPlayerStopTimer(HashMap<String, Object> bodyMap,
            HashMap<String, Object> headerMap) {
        if (!bodyMap.containsKey(PLAYER_STOP_TIMER)
                || !headerMap.containsKey(KEY_DEVID)) {
            return;
        }
        Object deviceSnObject = headerMap.get(KEY_DEVID);
        if (!(deviceSnObject instanceof String)) {
            return;
        }
        String deviceSn = (String) deviceSnObject;
        // Takes the first speaker whose device id equals the devid header.
        DeviceInfoEntity robotInfo = ListUtil.findFirst(DeviceListSingleton.getInstance().getSpeakerList(),
                deviceInfoEntity -> TextUtils.equals(deviceSn, deviceInfoEntity.getDeviceId()));

        if (robotInfo == null) {
            return;
        }
        if (!TextUtils.equals(robotInfo.getDeviceType(), "A23")) {
            return;
        }
        Object stopTimerObject = bodyMap.get(PLAYER_STOP_TIMER);
        if (!(stopTimerObject instanceof Double)) {
            return;
        }
        bodyMap.remove(PLAYER_STOP_TIMER);
        // intValue truncates toward zero, so 90.7 becomes 90 and 30.0 becomes 30. The remove and
        // put replace the entry in the same map that is sent to the device.
        int stopTimerValue = ((Double) stopTimerObject).intValue();
        Log.info(TAG, "handler robot player stop timer: ", stopTimerValue);
        bodyMap.put(PLAYER_STOP_TIMER, stopTimerValue);
    }

    /**
     * send iot cloud mqtt request
     *
     * @param request request
     * @param promise promise
     */
    public static void sendIotCloudMqttRequest(ReadableMap request, Promise promise) {
        // A null request returns without settling the promise.
        if (request == null) {
            Log.warn(TAG, "invalid mqtt request");
            return;
        }
        HashMap<String, Object> bodyMap = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(request, bodyMap, KEY_BODY);
        HashMap<String, Object> paramMap = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(request, paramMap, KEY_PARAM);
        HashMap<String, Object> headerParam = new HashMap<>(INITIAL_CAPACITY);
        JsonUtil.addHashMapFromReact(request, headerParam, KEY_HEADER);
        // With no method key the request is treated as POST. A method that is neither get nor post
        // rejects the promise.
        String method = METHOD_POST;
        if (request.hasKey(KEY_METHOD)) {
            method = request.getString(KEY_METHOD);
        }
        // Both comparisons ignore case, so "GET" or "Post" match. Both branches end in the same
        // modifyDeviceProperty call, and only post runs the stop-timer rewrite first.
        if (METHOD_GET.equalsIgnoreCase(method)) {
            handleMqttPostRequest(promise, headerParam, bodyMap);
        } else if (METHOD_POST.equalsIgnoreCase(method)) {
            Log.info(TAG, "mqtt post request");
            handleRobotPlayerStopTimer(bodyMap, headerParam);
            handleMqttPostRequest(promise, headerParam, bodyMap);
        } else {
            Log.warn(TAG, "invalid mqtt request method");
            promise.reject(new Exception("invalid mqtt request method"));
        }
    }

    /**
     * get device property method
     *
     * @param sid name
     * @param deviceSn device id
     * @param hiLinkDeviceEntityBaseCallback callback info
     */
    public static void getDeviceProperty(String sid, String deviceSn,
            BaseCallback<HiLinkDeviceEntity> hiLinkDeviceEntityBaseCallback) {
        // If there is no proxy, this only logs and the callback is never called, unlike
        // modifyDeviceProperty, which reports -1.
        AiLifeProxy aiLifeProxy = AiLifeProxyUtil.getAiLifeProxy();
        if (aiLifeProxy != null) {
            aiLifeProxy.getDeviceProperty(deviceSn, hiLinkDeviceEntityBaseCallback);
        } else {
            Log.warn(TAG, "aiLifeProxy == null");
        }
    }

    /**
     * modify device property
     *
     * @param sn device sn
     * @param sid request code
     * @param params request params
     * @param callback control response base callback
     */
    public static void modifyDeviceProperty(String sn, String sid,
            Map<String, ? extends Object> params, BaseCallback<ControlResponse> callback) {
        // sn and sid are passed straight through to the proxy, and so are the params, which the
        // caller builds from the request body.
        AiLifeProxy aiLifeProxy = AiLifeProxyUtil.getAiLifeProxy();
        if (aiLifeProxy != null) {
            aiLifeProxy.modifyDeviceProperty(sn, sid, params, callback);
        } else {
            // When no AiLifeProxy is available, the callback gets -1 with no response.
            Log.warn(TAG, "aiLifeProxy == null");
            callback.onResult(-1, "proxy is null", null);
        }
    }
}
