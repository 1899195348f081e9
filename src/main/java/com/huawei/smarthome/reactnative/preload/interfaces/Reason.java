package com.huawei.smarthome.reactnative.preload.interfaces;

/**
 * A result that can say why it failed.
 */
public interface Reason {
    String getReason();
}
