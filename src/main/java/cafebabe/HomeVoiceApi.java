/*
 * Reads and stores a voice-related on/off switch as cloud customer data under the
 * "voiceHouseAutoChange" key, and calls two home-manager REST endpoints on the cloud host. Results
 * go back through ResultCallback16, with 0 for success; the error code is -1 in most failure
 * paths, but the switch read passes the original error code through. Successful switch reads and
 * writes also cache the boolean in shared preferences under the same key, so local state follows
 * the last successful cloud exchange. Every entry point returns early without any request when the
 * callback is null.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeVoiceApi {
    public static final String tag = "c21";

    public static String getTag() {
        return tag;
    }

    /**
     * The fetch is asynchronous; the result handler runs from the lambda when the customer-data
     * call completes.
     */
    public static void getIntelligentVoicesSwitch(final ResultCallback16 callback) {
        LogUtil4.infoWithFile(true, tag, "getIntelligentVoicesSwitch");
        if (callback == null) {
            LogUtil4.warnWithFile(true, tag, "getIntelligentVoicesSwitch callback is null");
        } else {
            CommControl.getInstance().getCustomerData("voiceHouseAutoChange", (errorCode, message, data) -> {
                onIntelligentVoicesSwitchResult(callback, errorCode, message, data);
            }, 3);
        }
    }

    /**
     * A status of 1 is cached as true and any other number as false; on failure the original error
     * code is passed on with "" as data instead of the response object.
     */
    public static void onIntelligentVoicesSwitchResult(ResultCallback16 callback, int errorCode, String message, Object data) {
        LogUtil4.infoWithFile(true, tag, "getIntelligentVoicesSwitch onResult errorCode = ", Integer.valueOf(errorCode));
        // Data that is not a fastjson JSONObject is treated as a failure even when the error code
        // is 0.
        if (errorCode == 0 && (data instanceof JSONObject)) {
            LogUtil4.infoWithFile(true, tag, "getIntelligentVoicesSwitch onResult object = ", SecurityUtils2.maskText(data.toString()));
            SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(), "voiceHouseAutoChange", ((JSONObject) data).getInteger("status").intValue() == 1);
            callback.onResult(0, message, data);
        } else {
            callback.onResult(errorCode, message, "");
        }
    }

    /**
     * The stored value is a JSON string nested inside another object, for example isOn true gives
     * {"value":"{\"status\":1}"}.
     */
    public static void storeIntelligentVoicesSwitch(final boolean isOn, final ResultCallback16 callback) {
        LogUtil4.infoWithFile(true, tag, "storeIntelligentVoicesSwitch");
        if (callback == null) {
            LogUtil4.warnWithFile(true, tag, "storeIntelligentVoicesSwitch callback is null");
            return;
        }
        JSONObject statusObject = new JSONObject();
        statusObject.put("status", Integer.valueOf(isOn ? 1 : 0));
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("value", statusObject.toJSONString());
        CommControl.getInstance().storeCustomerData("voiceHouseAutoChange", jSONObject, 3, (errorCode, message, data) -> {
            onStoreIntelligentVoicesSwitchResult(isOn, callback, errorCode, message, data);
        });
    }

    /**
     * The cache is updated only after the cloud confirms the write; any nonzero error code is
     * reported as -1 with "Error".
     */
    public static void onStoreIntelligentVoicesSwitchResult(boolean isOn, ResultCallback16 callback, int errorCode, String message, Object data) {
        LogUtil4.infoWithFile(true, tag, "storeIntelligentVoicesSwitch errorCode:", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(), "voiceHouseAutoChange", isOn);
            callback.onResult(0, "OK", null);
            return;
        }
        callback.onResult(-1, "Error", null);
    }

    /**
     * When includeHomeId is false the request still goes out, but with an empty "homeIds" list. An empty or
     * null home id aborts the call before any request is made.
     */
    public static void createUserHome(String homeId, boolean includeHomeId, final ResultCallback16 callback) {
        if (callback == null || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, tag, "createUserHome homeId or callback is null");
            return;
        }
        // The cloud base URL is read at call time, so the request goes to whatever host
        // IotHostManager currently returns.
        String cloudUrl = IotHostManager.getInstance().getCloudUrl();
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        if (includeHomeId) {
            arrayList.add(homeId);
        }
        hashMap.put("homeIds", arrayList);
        RestfulService2.postJson(cloudUrl + "/home-manager/v1/user/home", hashMap, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, HomeVoiceApi.getTag(), "createUserHome onRequestFailure statusCode:", Integer.valueOf(statusCode));
                callback.onResult(-1, "Error", response);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, HomeVoiceApi.getTag(), "createUserHome onRequestSuccess statusCode:", Integer.valueOf(statusCode));
                // A success callback with any status other than 200 is still reported as an error.
                if (statusCode == 200) {
                    callback.onResult(0, "OK", response);
                } else {
                    callback.onResult(-1, "Error", response);
                }
            }
        });
    }

    /**
     * Posts an empty body; the user is identified by the request context, not by the parameters.
     */
    public static void getUserHomeByUserId(final ResultCallback16 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, tag, "getUserHomeByUserId callback is null");
            return;
        }
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/user/home/byuid", new HashMap(), new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, HomeVoiceApi.getTag(), "getUserHomeByUserId onRequestFailure statusCode:", Integer.valueOf(statusCode));
                callback.onResult(-1, "Error", response);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object response) {
                LogUtil4.infoWithFile(true, HomeVoiceApi.getTag(), "getUserHomeByUserId onRequestSuccess statusCode:", Integer.valueOf(statusCode));
                if (statusCode != 200) {
                    callback.onResult(-1, "Error", response);
                } else if (response instanceof String) {
                    callback.onResult(0, "OK", FastJsonUtils2.getStringFromJsonString((String) response, "homeIds"));
                } else {
                    callback.onResult(-1, "Error", response);
                }
            }
        });
    }
}
