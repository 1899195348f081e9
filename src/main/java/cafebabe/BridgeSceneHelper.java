/*
 * Connects JavaScript calls from a web page to cloud scene requests for a device and returns each
 * result to a named JavaScript callback. Each request method checks its arguments and the bridge's
 * activity, replaces device id "0" with the activity's device id, and makes one cloud call. The
 * success and failure callbacks of that call go through handleRequestSuccess or
 * handleRequestFailure. These build a JSON result holding errcode and message, wrap it in a
 * javascript: URL and run it through bridge.callJs. A callback name that does not match the
 * identifier pattern produces a no-op script instead.
 */
package cafebabe;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBridgeSceneEntity;

import java.util.List;

/**
 * 路由云侧接口
 *
 */
public class BridgeSceneHelper {
    public static final String TAG = "o81";

    /**
     * Accepts only dotted JavaScript identifiers such as app.onResult, so the name can be pasted
     * into script text; parentheses, quotes or spaces fail the match.
     */
    private static final String CALLBACK_NAME_REGEX = "[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*";

    /**
     * 查询联动场景
     *
     * @param bridge           bridge
     * @param deviceId         当前设备id
     * @param suggestAiSceneId 智能场景Id
     * @param callback         回调
     */
    @JavascriptInterface
    public static void queryBridgeScene(DeviceWebBridge bridge, String deviceId, String suggestAiSceneId, String callback) {
        // The early returns here end the call without running the JavaScript callback.
        if (bridge == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deleteBridgeScene body is empty");
            return;
        }

        // An empty or null scene id is sent as an empty string, so the cloud call never receives
        // null for it.
        String deviceMac = suggestAiSceneId;
        if (TextUtils.isEmpty(deviceMac)) {
            deviceMac = "";
        }
        if (bridge.getActivity() == null) {
            LogUtil4.warnWithFile(true, TAG, "deleteBridgeScene activity is empty");
            return;
        }
        // A device id of "0" is replaced by the id from the bridge's activity, which was checked
        // for null just above.
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = bridge.getActivity().getDevId();
        }
        // Both outcomes answer the same callback name, which may be null here; in that case
        // buildJsCallback emits a no-op script.
        CloudApi2.getInstance().getDeviceScenes(deviceId, deviceMac, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                getTag();
                handleRequestSuccess(statusCode, body, bridge, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object body) {
                LogUtil4.errorWithFile(true, getTag(), "queryBridgeScene() onRequestFailure onRequestFailure, statusCode = ",
                        errorCode);
                handleRequestFailure(errorCode, bridge, callback);
            }
        });
    }

    public static String getTag() {
        return TAG;
    }

    public static void createBridgeScene2(DeviceWebBridge bridge, String deviceId, String body, boolean headEncrypt,
            String callback) {
        // Unlike the other request methods, an empty callback name also stops the call before any
        // request is made.
        if (bridge == null || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(body) || TextUtils.isEmpty(callback)) {
            LogUtil4.warnWithFile(true, TAG, "createBridgeScene body is empty");
            return;
        }

        if (bridge.getActivity() == null) {
            LogUtil4.warnWithFile(true, TAG, "createBridgeScene activity is empty");
            return;
        }
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = bridge.getActivity().getDevId();
        }
        String finalDeviceId = deviceId;
        // The body is parsed as a single JSON object and sent as the scene update, together with
        // the header-encryption flag.
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(body);
        CloudApi2.getInstance().updateDeviceScene(finalDeviceId, jsonObject, headEncrypt, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                getTag();
                handleRequestSuccess(statusCode, body, bridge, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object body) {
                LogUtil4.errorWithFile(true, getTag(), "createBridgeScene() onRequestFailure onRequestFailure, statusCode = ",
                        errorCode);
                handleRequestFailure(errorCode, bridge, callback);
            }
        });
    }

    public static void deleteBridgeScene2(DeviceWebBridge bridge, String deviceId, int sceneId,
            boolean headEncrypt, String callback) {
        if (bridge == null || TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deleteBridgeScene body is empty");
            return;
        }

        if (bridge.getActivity() == null) {
            LogUtil4.warnWithFile(true, TAG, "deleteBridgeScene activity is empty");
            return;
        }
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = bridge.getActivity().getDevId();
        }
        String finalDeviceId = deviceId;
        // The scene is identified by its numeric id alone; no body is sent.
        CloudApi2.getInstance().deleteDeviceScene(finalDeviceId, sceneId, headEncrypt, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                getTag();
                handleRequestSuccess(statusCode, body, bridge, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object body) {
                LogUtil4.errorWithFile(true, getTag(), "deleteBridgeScene() onRequestFailure onRequestFailure, statusCode = ",
                        errorCode);
                handleRequestFailure(errorCode, bridge, callback);
            }
        });
    }

    public static void updateBridgeScene2(DeviceWebBridge bridge, String deviceId, String body, boolean headEncrypt,
            String callback) {
        if (bridge == null || TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(body)) {
            LogUtil4.warnWithFile(true, TAG, "updateBridgeScene body is empty");
            return;
        }

        if (bridge.getActivity() == null) {
            LogUtil4.warnWithFile(true, TAG, "updateBridgeScene activity is empty");
            return;
        }
        if (TextUtils.equals(deviceId, "0")) {
            deviceId = bridge.getActivity().getDevId();
        }
        String finalDeviceId = deviceId;
        // The body must be a JSON array of scene entities; it is parsed before the request is
        // issued.
        List<DeviceBridgeSceneEntity> sceneBeans = FastJsonUtils2.parseList(body, DeviceBridgeSceneEntity.class);
        CloudApi2.getInstance().updateDeviceScenes(finalDeviceId, sceneBeans, headEncrypt, new RequestCallback2() {
            @Override
            public void onRequestSuccess(int statusCode, Object body) {
                getTag();
                handleRequestSuccess(statusCode, body, bridge, callback);
            }

            @Override
            public void onRequestFailure(int errorCode, Object body) {
                LogUtil4.errorWithFile(true, getTag(), "updateBridgeScene() onRequestFailure onRequestFailure, statusCode = ",
                        errorCode);
                handleRequestFailure(errorCode, bridge, callback);
            }
        });
    }

    public static void handleRequestSuccess(int statusCode, Object body, DeviceWebBridge bridge, String callBack) {
        sendSuccessResponse(statusCode, body, bridge, callBack);
    }

    public static void handleRequestFailure(int errorCode, DeviceWebBridge bridge, String callBack) {
        sendFailureResponse(errorCode, bridge, callBack);
    }

    public static void sendSuccessResponse(int statusCode, Object body, DeviceWebBridge bridge, String callBack) {
        // Only status 200 with a non-null body counts as success, and the body's text goes back
        // with errcode 0; status 200 with a null body, or any other status, is returned as that
        // status with message Error.
        if (statusCode == 200 && body != null) {
            String jsCallback = buildJsCallback(callBack, buildResultJson(0, body.toString()));
            bridge.callJs(jsCallback);
        } else {
            LogUtil4.errorWithFile(true, TAG, "onRequestSuccess fail, statusCode = ", statusCode);
            String jsCallback = buildJsCallback(callBack, buildResultJson(statusCode, "Error"));
            bridge.callJs(jsCallback);
        }
    }

    public static void sendFailureResponse(int errorCode, DeviceWebBridge bridge, String callBack) {
        int feedbackCode;
        // errcode 0 means success to the page, so an error code of 0 is reported as -2; any other
        // code passes through unchanged.
        if (errorCode == 0) {
            feedbackCode = -2;
        } else {
            feedbackCode = errorCode;
        }
        String jsCallback = buildJsCallback(callBack, buildResultJson(feedbackCode, "Error"));
        bridge.callJs(jsCallback);
    }

    public static String buildJsCallback(String callBack, String result) {
        // The result is serialized again as a JSON string literal, so its quotes are escaped:
        // callback cb with result {"errcode":0} gives javascript:cb("{\"errcode\":0}").
        if (callBack == null || !callBack.matches(CALLBACK_NAME_REGEX)) {
            LogUtil4.warnWithFile(true, TAG, "buildJsCallback callback name is invalid");
            return "javascript:void(0)";
        }
        return "javascript:" + callBack + "(" + JSON.toJSONString(result) + ")";
    }

    public static String buildResultJson(int errCode, String message) {
        // message carries the raw response text on success and the word Error otherwise.
        JSONObject result = new JSONObject();
        result.put("errcode", errCode);
        result.put("message", message);
        return JSON.toJSONString(result);
    }
}
