/*
 * Forwards jump requests from JavaScript, registered as ReactBridgeRouter, to a
 * DeviceControlModule that createReactManager builds from the React application context. Each
 * exported method calls the manager method of the same name with unchanged arguments. jumpTo,
 * jumpToMainActivity and jumpToMeetTime pass a Promise along, while jumpToContent and
 * jumpToHiScenario give the caller no result.
 */
package com.huawei.react.devicecontrol.bridge.module;

import androidx.annotation.NonNull;

import cafebabe.DeviceControlModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块调用java 路由功能
 *
 */
public class ReactBridgeRouterModule extends BaseReactModule<DeviceControlModule> {
    public ReactBridgeRouterModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ReactBridgeRouter";
    }

    @ReactMethod
    public void jumpTo(String params, Promise promise) {
        mReactManger.jumpTo(params, promise);
    }

    /**
     * Void and without a Promise, so JavaScript cannot learn whether the jump took place.
     */
    @ReactMethod
    public void jumpToContent(String param, String value) {
        mReactManger.jumpToContent(param, value);
    }

    @ReactMethod
    public void jumpToHiScenario(String url) {
        mReactManger.jumpToHiScenario(url);
    }

    /**
     * config arrives as a ReadableMap, the bridge's form of a JavaScript object, and is handed to
     * the manager unconverted together with targetIndex.
     */
    @ReactMethod
    public void jumpToMainActivity(int targetIndex, ReadableMap config, Promise promise) {
        mReactManger.jumpToMainActivity(targetIndex, config, promise);
    }

    @ReactMethod
    public void jumpToMeetTime(String url, Promise promise) {
        mReactManger.jumpToMeetTime(url, promise);
    }

    @Override
    public DeviceControlModule createReactManager() {
        return new DeviceControlModule(getReactApplicationContext());
    }
}
