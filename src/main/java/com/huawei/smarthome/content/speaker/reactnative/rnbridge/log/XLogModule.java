/*
 * Lets React Native write to the app log at a chosen level under the name XLogBridge. The numeric
 * level picks the matching Log method, and tag and msg are passed through unchanged.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 为ReactNative提供以日志级别方式打印log
 *
 */
public class XLogModule extends ReactContextBaseJavaModule {
    /**
     * Only 4, 3 and 1 have their own branch. Every other value, including 2, 0 or negatives, is
     * logged at info.
     */
    private static final int LEVEL_ERROR = 4;

    private static final int LEVEL_WARN = 3;

    private static final int LEVEL_DEBUG = 1;

    public XLogModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "XLogBridge";
    }

    /**
     * reactnative 日志打印
     *
     * @param level 日志打印级别
     * @param tag   tag 标签
     * @param msg   msg 消息
     */
    @ReactMethod
    public static void log(int level, String tag, String msg) {
        // Example: log(3, "Tag", "m") goes to Log.warn, while log(2, "Tag", "m") falls to the
        // default and goes to Log.info.
        switch (level) {
            case LEVEL_ERROR:
                Log.error(tag, msg);
                break;
            case LEVEL_WARN:
                Log.warn(tag, msg);
                break;
            case LEVEL_DEBUG:
                Log.debug(tag, msg);
                break;
            default:
                Log.info(tag, msg);
        }
    }
}
