package com.huawei.react.devicecontrol.bridge.musichostbridge.module;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * The music host module that ReactMusicPackage gives to React Native. JavaScript reaches it as
 * ReactMusicHost; it offers no methods of its own.
 */
public class ReactMusicHostModule extends ReactContextBaseJavaModule {
    public ReactMusicHostModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "ReactMusicHost";
    }
}
