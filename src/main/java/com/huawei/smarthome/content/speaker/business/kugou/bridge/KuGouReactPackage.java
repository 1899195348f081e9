/*
 * Registers the Kugou bridge with React Native. createNativeModules returns a list holding one
 * KuGouModule built on the given context. createViewManagers returns an empty list because the
 * package supplies no native views.
 */
package com.huawei.smarthome.content.speaker.business.kugou.bridge;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 酷狗音乐 RN页面和前端模块交互的类
 */
public class KuGouReactPackage implements ReactPackage {
    /**
     * Matches the single module that createNativeModules adds.
     */
    private static final int DEFAULT_CAPACITY = 1;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        List<NativeModule> modules = new ArrayList<>(DEFAULT_CAPACITY);
        modules.add(new KuGouModule(reactApplicationContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }
}
