package com.huawei.smarthome.reactnative.preload.abs.bundle;

/**
 * 本地打包的ReactNative
 */
public abstract class LocalReactBundle extends AbsReactBundle {}
