/*
 * Shared constants for the preload package: an initial capacity, two parameter key names and two
 * event name strings.
 */
package com.huawei.smarthome.reactnative.preload.constants;

/**
 * Declare some constants.
 *
 */
public class Const {
    public static final int INITIAL_CAPACITY = 5;

    public static final String KEY_PARAM_MODULE_NAME = "ModuleName";

    public static final String KEY_PARAM_ROOT = "ReactNative";

    public static final String EVENT_ARMEABI_FAILED = "armeabiFailed";

    public static final String EVENT_ARMEABI_FINISH = "armeabiFinish";

    private Const() {}
}
