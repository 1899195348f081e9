/*
 * Gives JavaScript an asynchronous key-value store named ReactBridgeDb by passing getStorageSync
 * and setStorageSync, each with its Promise, to a ReactStorageModule built by createReactManager.
 * Despite the Sync suffix neither method blocks, and results reach JavaScript only through the
 * Promise.
 */
package com.huawei.react.devicecontrol.bridge.module;

import androidx.annotation.NonNull;

import cafebabe.ReactStorageModule;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块调java db
 *
 */
public class ReactBridgeDbModule extends BaseReactModule<ReactStorageModule> {
    public ReactBridgeDbModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ReactBridgeDb";
    }

    @ReactMethod
    public void getStorageSync(String key, Promise promise) {
        mReactManger.getStorageSync(key, promise);
    }

    @ReactMethod
    public void setStorageSync(String key, String data, Promise promise) {
        mReactManger.setStorageSync(key, data, promise);
    }

    @Override
    public ReactStorageModule createReactManager() {
        return new ReactStorageModule(getReactApplicationContext());
    }
}
