/*
 * Declares the bridge contract for a clock module whose five readings are all blocking synchronous
 * methods, so JavaScript gets each value directly while its thread waits.
 */
package com.huawei.smarthome.content.music.react.modules.specs;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;

public abstract class NativeSystemClockSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec {
    public NativeSystemClockSpec(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Readings travel as double because the bridge carries numbers as JavaScript doubles, so
     * values beyond 2^53, such as large nanosecond counts, lose low-order precision.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract double currentTimeMillis();

    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract double nanoTime();

    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract double uptimeMillis();

    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract double elapsedRealtimeNanos();

    @ReactMethod(isBlockingSynchronousMethod = true)
    public abstract double elapsedRealtime();
}
