/*
 * Bridges React Native calls to in-app purchase and login refresh code under the name HMSForRN.
 * Payment requests go to the PayHms singleton together with the current activity and the JS
 * promise. Both refresh calls look up the AuthRefresher currently held by the ModuleCallJs
 * singleton, so they only act after one has been registered there. refreshSpeakerAuthCode settles
 * its promise asynchronously from the refresher's callback with an object holding authCode and at.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.hmspay;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.common.callback.AuthRefresher;
import com.huawei.smarthome.content.speaker.core.hmspay.PayHms;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;

import java.util.ConcurrentModificationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帮助react-native 和hms交互
 *
 */
public class HmsForReactNative extends ReactContextBaseJavaModule {
    // ReactNative类名
    private static final String REACT_NATIVE_CLASS_NAME = "HMSForRN";

    // 音箱的HMS应用ID
    private static final String SPEAKER_APP_ID = "YOUR_SPEAKER_APP_ID";

    private static final String TAG = "HmsForReactNative";

    /**
     * HMSForRN构造函数
     *
     * @param reactContext RN上下文
     */
    public HmsForReactNative(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Gets name.
     *
     * @return react class
     */
    @Override
    public String getName() {
        // JS looks the module up under this name, so changing it breaks every caller on the JS
        // side.
        return REACT_NATIVE_CLASS_NAME;
    }

    /**
     * 购买电台APP支持的IAP功能
     *
     * @param radioResponse radioResponse
     * @param inappsign     抛给rn处理后对结果校验的参数
     * @param promise       HMS_参数信息
     */
    @ReactMethod
    public void radioBookPayOrder(ReadableMap radioResponse, String inappsign,
        final Promise promise) {
        Log.info(TAG, "radioBookPayOrder");
        // The activity may be null when none is in front. This method neither resolves nor rejects
        // the promise itself; it passes it on along with the order map and inappsign.
        PayHms.getInstance(getCurrentActivity()).radioBookPayOrder(radioResponse, inappsign, promise);
    }

    /**
     * 刷新登录状态
     */
    @ReactMethod
    public void refreshAuthViewController() {
        Log.info(TAG, "refreshAuthViewController into");
        // With no refresher registered this is a silent no-op, and JS gets no signal either way.
        AuthRefresher authRefresher = ModuleCallJs.getInstance().getAuthRefresher();
        if (authRefresher != null) {
            authRefresher.refresh();
        }
    }

    /**
     * 刷新AuthCode
     *
     * @param promise 回调
     */
    @ReactMethod
    public void refreshSpeakerAuthCode(final Promise promise) {
        // A null promise gives no way to report back, so nothing is requested.
        if (promise == null) {
            Log.warn(TAG, "refreshSpeakerAuthCode promise null");
            return;
        }
        AuthRefresher authRefresher = ModuleCallJs.getInstance().getAuthRefresher();
        // When no refresher is registered the promise is rejected, so a JS await on it finishes.
        if (authRefresher != null) {
            // The fixed app id identifies whose auth code is requested. The lambda may run later
            // on whichever thread the refresher uses, and it settles the promise exactly once,
            // either by resolving or by rejecting it.
            authRefresher.refreshSpeakerAuthCode(SPEAKER_APP_ID, (authCode, at) -> {
                Log.info(true, TAG, "refreshSpeakerAuthCode finish");
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("authCode", authCode);
                    jsonObject.put("at", at);
                    // The JSONObject is converted into a React-native map because a promise cannot
                    // carry an org.json object across the bridge.
                    promise.resolve(JsonConvert.jsonToReactForSend(jsonObject));
                } catch (JSONException | ConcurrentModificationException error) {
                    Log.error(TAG, "refreshSpeakerAuthCode occur err");
                    promise.reject(new Throwable("refreshSpeakerAuthCode occur err"));
                }
            });
        } else {
            Log.warn(TAG, "refreshSpeakerAuthCode authRefresher null");
            promise.reject(new Throwable("refreshSpeakerAuthCode authRefresher null"));
        }
    }
}
