/*
 * Routes generic requests from JavaScript, registered as PlatClient, to native handlers by request
 * type. send validates in order: a null promise is only logged, because nothing can be reported to
 * the caller, then an empty type or null params reject with IllegalArgumentException. The only
 * recognized type is convergence, which hands both params and promise to the convergence music
 * module; any other type rejects with a message naming it.
 */
package com.huawei.smarthome.content.music.rnbridge.client;

import androidx.annotation.NonNull;

import cafebabe.ValueUtils;
import cafebabe.ConvergenceMusicModule;
import cafebabe.LogUtil;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

/**
 * js调用native方法
 */
public class ReactNativeClient extends ReactContextBaseJavaModule {
    private static final String TAG = ReactNativeClient.class.getSimpleName();

    private static final String MODULE_NAME = "PlatClient";

    /**
     * Public key names for device fields; nothing in this class reads them.
     */
    public static final String KEY_DEVICE_ID = "deviceId";

    public static final String KEY_DEVICE_TYPE = "deviceType";

    public static final String KEY_PROD_ID = "prodId";

    public static final String KEY_FW_VERSION = "fwv";

    private static final String CONVERGENCE = "convergence";

    public ReactNativeClient(@NonNull ReactApplicationContext application) {
        super(application);
    }

    @Override
    @NonNull
    public String getName() {
        // 指定唯一的名称
        return MODULE_NAME;
    }

    /**
     * JS发起的请求
     *
     * @param requestType 请求类型
     * @param param 请求数据对象
     * @param promise 请求结果通知对象
     */
    @ReactMethod
    public void send(String requestType, ReadableMap param, Promise promise) {
        LogUtil.info(true, TAG, "send:", requestType);

        if (promise == null) {
            LogUtil.warn(true, TAG, "send promise is null");
            return;
        }

        if (ValueUtils.isStringEmpty(requestType)) {
            promise.reject(new IllegalArgumentException("request type is null"));
            return;
        }

        if (param == null) {
            promise.reject(new IllegalArgumentException("request json params is null"));
            return;
        }

        // Matching is exact and case-sensitive, so Convergence would be rejected.
        switch (requestType) {
            case CONVERGENCE:
                ConvergenceMusicModule.sendConvergenceCloudRequest(param, promise);
                break;
            default:
                promise.reject(new IllegalArgumentException("not support request type: " + requestType));
                break;
        }
    }
}
