/*
 * Registers EventTrackingModule with React Native. createNativeModules builds one new module bound
 * to the given context, and no view managers are provided.
 */
package com.huawei.smarthome.content.speaker.core.eventtracking;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * embedded module
 *
 */
public class EventTrackingPackage implements ReactPackage {
    private static final int DEFAULT_CAPACITY = 1;

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Sized for the single module that is added.
        List<NativeModule> modules = new ArrayList<>(DEFAULT_CAPACITY);
        modules.add(new EventTrackingModule(reactContext));
        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
