/*
 * Exposes Kugou account operations to React Native JavaScript under the module name "KuGou". Most
 * methods forward their arguments and the Promise to the KuGouManager singleton, which is then
 * responsible for settling the promise. initSdkWithToken instead resolves the promise here with
 * the manager's return value. updateKuGouBindInfo either refetches bind info or passes a status
 * along. setFlag and clearFlag add or remove FLAG_SECURE on the current activity window.
 */
package com.huawei.smarthome.content.speaker.business.kugou.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.WindowManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.content.speaker.business.kugou.manager.KuGouManager;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 酷狗音乐 与rn层交互的方法实现
 */
public class KuGouModule extends ReactContextBaseJavaModule {
    private static final String TAG = KuGouModule.class.getSimpleName();

    public KuGouModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public static void canQuickLogin(Promise promise) {
        KuGouManager.getInstance().canQuickLoginKuGou(promise);
    }

    @ReactMethod
    public static void checkPermissionGranted(Promise promise) {
        KuGouManager.getInstance().checkPermissionGranted(promise);
    }

    @ReactMethod
    public static void quickLogin(Promise promise) {
        KuGouManager.getInstance().quickLogin(promise);
    }

    @ReactMethod
    public static void loginWithQuickLoginToken(String token, Promise promise) {
        KuGouManager.getInstance().loginWithQuickLoginToken(token, promise);
    }

    @ReactMethod
    public void canQuickWechatLogin(Promise promise) {
        KuGouManager.getInstance().canQuickWechatLogin(promise);
    }

    @Override
    public String getName() {
        // JavaScript reaches this module through NativeModules by this exact name, so changing it
        // breaks every JS caller.
        return "KuGou";
    }

    /**
     * 刷新绑定状态
     *
     * @param status 状态
     */
    @ReactMethod
    public void updateKuGouBindInfo(String status) {
        // A null or empty status asks the manager to fetch bind info again. Any other status
        // string is handed to the manager to process as is.
        if (TextUtils.isEmpty(status)) {
            KuGouManager.getInstance().getKuGouBindInfo();
        } else {
            KuGouManager.getInstance().handleKuGouBindInfo(status);
        }
    }

    /**
     * 关闭酷狗绑定页面
     */
    @ReactMethod
    public void finishKuGouBind() {
        // Takes no promise, so JavaScript gets no result back from closing the bind page.
        KuGouManager.getInstance().finishKuGouBind();
    }

    /**
     * 获取注册UUID
     *
     * @param promise 返回值
     */
    @ReactMethod
    public void getRegisterUuid(Promise promise) {
        KuGouManager.getInstance().getRegisterUuid(promise);
    }

    /**
     * 获取请求头数据
     *
     * @param params 参数
     * @param promise 返回值
     */
    @ReactMethod
    public void getHeaderForRequest(ReadableMap params, Promise promise) {
        KuGouManager.getInstance().getHeaderForRequest(params, promise);
    }

    /**
     * 跳转到小程序
     *
     * @param params 参数
     * @param promise 返回值
     */
    @ReactMethod
    public void jumpToMiniKugou(ReadableMap params, Promise promise) {
        KuGouManager.getInstance().jumpToMiniKugou(params, promise);
    }

    @ReactMethod
    public static void initSdkWithToken(String token, String openId, Promise promise) {
        // With a null promise the method returns before the SDK is initialized at all, so the
        // token and openId are ignored.
        if (promise == null) {
            Log.warn(TAG, "initSdkWithToken promise is null");
            return;
        }
        // The promise is resolved synchronously with whatever initSdkWithToken returns. Nothing on
        // this path rejects it.
        promise.resolve(KuGouManager.getInstance().initSdkWithToken(token, openId));
    }

    @ReactMethod
    public static void loginKuGouWithToken(String userId, String token, Promise promise) {
        KuGouManager.getInstance().loginWithToken(userId, token, promise);
    }

    /**
     * 手机号登录
     *
     * @param promise 返回值
     */
    @ReactMethod
    public static void loginWithMobileSupportMulti(String mobile, String type, String verifyCode, Promise promise) {
        // The mobile number, login type and verification code are passed to the manager unchanged,
        // together with the promise.
        KuGouManager.getInstance().loginWithMobileSupportMulti(mobile, type, verifyCode, promise);
    }

    @ReactMethod
    public static void requestKuGouVerifyCode(String mobile, Promise promise) {
        KuGouManager.getInstance().requestVerifyCode(mobile, promise);
    }

    @ReactMethod
    public static void loginKuGouWithMobile(String mobile, String verifyCode, boolean canRequestVerifyCode,
        Promise promise) {
        // canRequestVerifyCode is forwarded unchanged. How it is used is decided by the manager.
        KuGouManager.getInstance().loginWithMobile(mobile, verifyCode, canRequestVerifyCode, promise);
    }

    @ReactMethod
    public void setFlag() {
        // With no activity attached the call does nothing and gives no feedback to JavaScript.
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Window flags must be changed on the UI thread, and React methods are not called on it.
        // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
        // displays.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.info(true, TAG, "set flag");
                currentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        });
    }

    @ReactMethod
    public void clearFlag() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        // Undoes setFlag the same way on the UI thread. Clearing a flag that is not set changes
        // nothing.
        currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.info(true, TAG, "clear flag");
                currentActivity.getWindow()
                    .clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        });
    }
}
