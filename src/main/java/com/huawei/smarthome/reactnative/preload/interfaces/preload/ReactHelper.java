package com.huawei.smarthome.reactnative.preload.interfaces.preload;

/**
 * Prepares a React Native module and tells its registered loaders how it goes.
 */
public interface ReactHelper {
    void registerReactLoadObserve(ReactLoader reactLoader);

    void unregisterReactLoadObserve(ReactLoader reactLoader);

    void startPrepareReactNative();

    void destroy();
}
