package com.huawei.smarthome.reactnative.preload.interfaces.preload;

/**
 * Observer of the steps of preparing React Native (native libraries, bundle, load).
 */
public interface ReactLoader {
    String getModuleName();

    void onSoPreparing();

    void onSoPrepared();

    void onSoPrepareFailed();

    void onNotSupportBundle();

    void onBundlePreparing();

    void onBundlePrepared();

    void onBundlePrepareFailed(String error);

    void onReactLoadCompleted();

    void onSomethingError(String error);
}
