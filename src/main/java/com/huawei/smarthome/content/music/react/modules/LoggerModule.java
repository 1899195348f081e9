/*
 * Bridges log calls from React Native JavaScript to EventLogger under the module name
 * NativeLogger, choosing the log level from a numeric code.
 */
package com.huawei.smarthome.content.music.react.modules;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventLogger;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.huawei.smarthome.content.music.react.modules.specs.NativeLoggerSpec;

/**
 * 日志记录
 *
 */
@ReactModule(name = LoggerModule.NAME)
@Keep
public class LoggerModule extends NativeLoggerSpec {
    public static final String NAME = "NativeLogger";

    /**
     * Prepended to every JS tag so these entries can be told apart from native ones; a null tag
     * becomes "RN-null" through string concatenation.
     */
    private static final String LOG_TAG_PREFIX = "RN-";

    public LoggerModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    @Override
    public void log(int method, @Nullable String tag, @Nullable String message, boolean isReleaseVersion) {
        String logTag = LOG_TAG_PREFIX + tag;
        // 1 is info, 2 is warn and 3 is debug; any other code, such as 0 or 4, falls through to
        // verbose. isReleaseVersion is passed to EventLogger unchanged.
        switch (method) {
            case 1:
                EventLogger.info(isReleaseVersion, logTag, message);
                break;
            case 2:
                EventLogger.warn(isReleaseVersion, logTag, message);
                break;
            case 3:
                EventLogger.debug(isReleaseVersion, logTag, message);
                break;
            default:
                EventLogger.verbose(isReleaseVersion, logTag, message);
                break;
        }
    }
}
