/*
 * Bridges React Native requests to the convergence cloud and holds no state, only static methods.
 * sendConvergenceCloudRequest splits the JS request into header and body maps. getRequestEntity
 * builds a request entity from five required header strings. handlePostRequest then picks one
 * call: a numeric playControl sends a play-control command, otherwise a numeric progress sends an
 * audioplayer skipTo, otherwise the header sid selects a player-info query. Each path sets an
 * HttpResponseCallback2 on the entity before starting the HTTP call, and that callback settles the
 * promise.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.client;

import android.text.TextUtils;

import cafebabe.HttpResponseCallback2;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.players.bean.ConvergenceRequestEntity;
import com.huawei.smarthome.content.speaker.core.network.ConvergenceCloudHttp;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.ConvergenceCloudJsonUtil;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The convergence cloud definition, used to send requests to the convergence cloud
 */
public class ContentConvergenceCloud {
    private static final String TAG = ContentConvergenceCloud.class.getSimpleName();
    /**
     * Top-level keys of the JS request whose nested maps are copied into the body and headers
     * maps.
     */
    private static final String KEY_BODY = "body";
    private static final String KEY_HEADER = "headers";
    /**
     * Body keys checked by handlePostRequest; playControl is tested before progress.
     */
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_PLAYCONTROL = "playControl";
    /**
     * Header key holding the firmware version, copied into the entity's fwv field.
     */
    private static final String KEY_FW_VERSION = "fwv";
    /**
     * Key under which the HTTP response code is returned to JS for control and skip requests.
     */
    private static final String ERR_CODE = "errcode";
    /**
     * Initial HashMap capacities only; the maps still grow if more entries are copied in.
     */
    private static final int INITIAL_CAPACITY_ONE = 1;
    private static final int INITIAL_CAPACITY_THREE = 3;

    /**
     * Only static members are used, so no instance is ever created.
     */
    private ContentConvergenceCloud() {
    }

    /**
     * Obtain data of different modules based on different service IDs.
     *
     * @param promise the result feedback.
     * @param entity The request entity.
     * @param serviceId the service id.
     */
    private static void deliverRequestBySid(Promise promise, ConvergenceRequestEntity entity, String serviceId) {
        // Only the "audioplayer" service id is handled; any other id rejects the promise.
        if (TextUtils.equals(serviceId, "audioplayer")) {
            getPlayerInfoRequst(promise, entity);
        } else {
            promise.reject(new Exception("unsupported service id"));
        }
    }

    /**
     * Obtain audio play information
     *
     * @param promise Request result feedback
     * @param requestEntity convergence cloud request entity
     */
    private static void getPlayerInfoRequst(Promise promise, ConvergenceRequestEntity requestEntity) {
        Log.info(TAG, "getPlayerInfoRequst");
        // The callback is set on the entity before getPlayerInfo is called, so the entity already
        // carries it when the request is sent.
        requestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int responseCode, Headers headers, String response) {
                Log.info(TAG, "getPlayerInfoRequst code: ", responseCode);
                // Only HTTP 200 with a non-empty body is parsed; for example, a 500 or a 200 with
                // an empty body rejects.
                if (responseCode != 200 || TextUtils.isEmpty(response)) {
                    promise.reject(new Exception("cannot get playerInfo result"));
                    return;
                }
                try {
                    // Extracts the audioplayer data for this entity's device id from the response
                    // text and converts that JSON into an object React Native can receive.
                    Object map = JsonConvert.jsonToReactForSend(ConvergenceCloudJsonUtil.getAudioplayer(response,
                        requestEntity.getDeviceId()));
                    promise.resolve(map);
                } catch (JSONException | NumberFormatException | ConcurrentModificationException exception) {
                    Log.error(TAG, "post result is error");
                    promise.reject(new Exception("cannot get playerInfo result"));
                }
            }
        });
        ConvergenceCloudHttp.getPlayerInfo(requestEntity);
    }

    /**
     * Checks the required headers in the order devId, prodId, devType, fwv, homeId. The first one
     * that is absent or not a String rejects the promise and returns null, so later keys are not
     * checked. Callers must stop on null because the promise is already settled.
     */
    private static ConvergenceRequestEntity getRequestEntity(Promise promise, Map<String, Object> headers) {
        Object devId = headers.get("devId");
        if (!(devId instanceof String)) {
            Log.warn(TAG, "get request must contain devid keyword");
            promise.reject(new Exception("get request must contain 'devid' keyword"));
            return null;
        }
        Object prodId = headers.get("prodId");
        if (!(prodId instanceof String)) {
            Log.warn(TAG, "get request must contain prodid keyword");
            promise.reject(new Exception("get request must contain 'prodid' keyword"));
            return null;
        }
        Object devType = headers.get("devType");
        if (!(devType instanceof String)) {
            Log.warn(TAG, "get request must contain devtype keyword");
            promise.reject(new Exception("get request must contain 'devtype' keyword"));
            return null;
        }
        Object fwVersion = headers.get(KEY_FW_VERSION);
        if (!(fwVersion instanceof String)) {
            Log.warn(TAG, "get request must contain fwVersion keyword");
            promise.reject(new Exception("get request must contain 'fwv' keyword"));
            return null;
        }
        Object homeId = headers.get("homeId");
        if (!(homeId instanceof String)) {
            Log.warn(TAG, "get request must contain homeId keyword");
            promise.reject(new Exception("get request must contain 'homeId' keyword"));
            return null;
        }
        // All five values passed the instanceof checks, so the String casts below cannot fail.
        ConvergenceRequestEntity requestEntity = new ConvergenceRequestEntity();
        requestEntity.setDeviceId((String) devId);
        requestEntity.setProdId((String) prodId);
        requestEntity.setDevType((String) devType);
        requestEntity.setHomeId((String) homeId);
        requestEntity.setFwv((String) fwVersion);
        return requestEntity;
    }

    /**
     * Resolves for every code, including failures; for example, code 500 resolves as {errcode:
     * 500}, so the JS caller must inspect errcode itself.
     */
    private static void handleControlResponse(int code, Promise promise) {
        Log.info(TAG, "play control result code: ", code);
        try {
            JSONObject json = new JSONObject();
            json.put(ERR_CODE, code);
            Object map = JsonConvert.jsonToReactForSend(json);
            promise.resolve(map);
        } catch (JSONException | NumberFormatException | ConcurrentModificationException exception) {
            Log.error(TAG, "post result is error");
            promise.reject(new Exception("cannot get play control result"));
        }
    }

    /**
     * Process the post request.
     *
     * @param promise promise.
     * @param headers headers.
     * @param body body.
     */
    private static void handlePostRequest(Promise promise, Map<String, Object> headers, Map<String, Object> body) {

        // With a null argument the method only logs and returns; nothing is rejected.
        if (promise == null || headers == null || body == null) {
            Log.warn(TAG, "input parameters cannot be null");
            return;
        }

        ConvergenceRequestEntity requestEntity = getRequestEntity(promise, headers);
        if (requestEntity == null) {
            return;
        }

        // Numbers from React Native arrive as Double. Because playControl is tested first, a body
        // with both keys sends only the play control. intValue truncates, so 2.9 becomes 2.
        if (body.get(KEY_PLAYCONTROL) instanceof Double) {
            postPlayControlRequest(promise, requestEntity,
                Double.valueOf((double) body.get(KEY_PLAYCONTROL)).intValue());
        } else if (body.get(KEY_PROGRESS) instanceof Double) {
            // The progress value is sent as the skipTo parameter of the audioplayer service.
            postRequest(promise, requestEntity, Double.valueOf((double) body.get(KEY_PROGRESS)).intValue());
        } else {
            // A missing or non-string "sid" rejects the promise, as an unsupported one does.
            Object sId = headers.get("sid");
            if (!(sId instanceof String)) {
                promise.reject(new Exception("unsupported service id"));
                return;
            }
            deliverRequestBySid(promise, requestEntity, (String) sId);
        }
    }

    /**
     * The reply's headers and body are ignored; only the response code reaches JS.
     */
    private static void postPlayControlRequest(Promise promise, ConvergenceRequestEntity convergenceRequestEntity,
        int playControl) {
        convergenceRequestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int responseCode, Headers headers, String response) {
                handleControlResponse(responseCode, promise);
            }
        });
        ConvergenceCloudHttp.deliverPlayControl(convergenceRequestEntity, playControl);
    }

    /**
     * Like postPlayControlRequest, this resolves with the response code and ignores the reply
     * body.
     */
    private static void postRequest(Promise promise, ConvergenceRequestEntity convergenceRequestEntity, int progress) {
        convergenceRequestEntity.setCallback(new HttpResponseCallback2() {
            @Override
            public void response(int responseCode, Headers headers, String response) {
                handleControlResponse(responseCode, promise);
            }
        });
        ConvergenceCloudHttp.postConvergenceCloud(convergenceRequestEntity, "audioplayer", "skipTo", progress);
    }

    /**
     * Entry for sending a request to the convergence cloud
     *
     * @param deviceReq the input parameters.
     * @param promise the feedback for the result.
     */
    public static void sendConvergenceCloudRequest(ReadableMap deviceReq, Promise promise) {
        if (deviceReq == null) {
            Log.warn(TAG, "invalid convergenceCloud request");
            return;
        }
        // Copies the nested "body" and "headers" maps of the JS request into plain Java maps
        // before routing.
        Map<String, Object> body = new HashMap<>(INITIAL_CAPACITY_ONE);
        JsonUtil.addHashMapFromReact(deviceReq, body, KEY_BODY);
        Map<String, Object> headers = new HashMap<>(INITIAL_CAPACITY_THREE);
        JsonUtil.addHashMapFromReact(deviceReq, headers, KEY_HEADER);
        handlePostRequest(promise, headers, body);
    }
}
