/*
 * Declares the bridge contract for a logger module. JavaScript calls log asynchronously with a
 * numeric level, a tag, a message and a flag asking for extra stack frames, and a concrete
 * subclass supplies the behaviour.
 */
package com.huawei.smarthome.content.music.react.modules.specs;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;

import java.util.HashMap;
import java.util.Map;

public abstract class NativeLoggerSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec {
    /**
     * Severity codes rise from 0 for debug to 3 for error, and a concrete log implementation
     * receives these numbers as its level argument.
     */
    protected static final int LOG_LEVEL_DEBUG = 0;
    protected static final int LOG_LEVEL_INFO = 1;
    protected static final int LOG_LEVEL_WARN = 2;
    protected static final int LOG_LEVEL_ERROR = 3;

    public NativeLoggerSpec(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public abstract void log(int level, @Nullable String tag, @Nullable String what, boolean extraStackFrames);

    @Override
    @Nullable
    public Map<String, Object> getConstants() {
        // Exported as module constants so JavaScript passes the same numbers back into log.
        HashMap<String, Object> constants = new HashMap<>();
        constants.put("LOG_LEVEL_DEBUG", LOG_LEVEL_DEBUG);
        constants.put("LOG_LEVEL_INFO", LOG_LEVEL_INFO);
        constants.put("LOG_LEVEL_WARN", LOG_LEVEL_WARN);
        constants.put("LOG_LEVEL_ERROR", LOG_LEVEL_ERROR);
        return constants;
    }
}
