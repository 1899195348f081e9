/*
 * Exposes title-bar changes and QR-code sign-in to JavaScript as the ReactBridgeBase module. Each
 * call is forwarded to a ReactDeviceBridge that createReactManager builds from the React
 * application context. None of the methods block: modifyTitleBar and signInByQrCode pass their
 * Promise to the bridge, and setTitleVisible returns nothing.
 */
package com.huawei.react.devicecontrol.bridge.module;

import androidx.annotation.NonNull;

import cafebabe.ReactBridgeContract;
import cafebabe.ReactDeviceBridge;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.react.bridge.module.BaseReactModule;

/**
 * rn模块调java bride功能
 *
 */
public class ReactBridgeBaseModule extends BaseReactModule<ReactDeviceBridge> implements ReactBridgeContract {
    public ReactBridgeBaseModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * JavaScript finds this module by this exact string, so renaming it breaks every caller.
     */
    @NonNull
    @Override
    public String getName() {
        return "ReactBridgeBase";
    }

    @ReactMethod
    public void modifyTitleBar(boolean showBack, String color, Promise promise) {
        mReactManger.modifyTitleBar(showBack, color, promise);
    }

    @ReactMethod
    @Override
    public void setTitleVisible(boolean isVisible) {
        mReactManger.setTitleVisible(isVisible);
    }

    @ReactMethod
    public void signInByQrCode(String url, String id, Promise promise) {
        mReactManger.signInByQrCode(url, id, promise);
    }

    @Override
    public ReactDeviceBridge createReactManager() {
        return new ReactDeviceBridge(getReactApplicationContext());
    }
}
