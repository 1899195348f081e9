/*
 * Registers the Db native module with React Native and contributes no view managers.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.db;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implement views and modules by returning a collection of views to be defined.
 */
public class DbReactPackage implements ReactPackage {
    /**
     * Only a capacity hint; the list holds a single module.
     */
    private static final int MODULES_INIT_CAPACITY = 8;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>(MODULES_INIT_CAPACITY);
        modules.add(new Db(reactContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Returns an immutable empty list because the package defines no views.
        return Collections.emptyList();
    }
}
