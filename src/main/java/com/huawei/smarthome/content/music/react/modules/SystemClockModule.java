/*
 * Gives React Native JavaScript direct reads of the Java and Android clocks, each returned as a
 * double to match the spec's return type.
 */
package com.huawei.smarthome.content.music.react.modules;

import android.os.SystemClock;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.huawei.smarthome.content.music.react.modules.specs.NativeSystemClockSpec;

/**
 * 本地时钟获取
 *
 */
@ReactModule(name = SystemClockModule.NAME)
@Keep
public class SystemClockModule extends NativeSystemClockSpec {
    public static final String NAME = "SystemClock";

    public SystemClockModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public double currentTimeMillis() {
        // Wall-clock time, which can jump when the system time is changed, unlike elapsedRealtime
        // and uptimeMillis.
        return System.currentTimeMillis();
    }

    @Override
    public double elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public double elapsedRealtimeNanos() {
        // A double holds integers exactly only up to 2^53, about 9.0e15, which in nanoseconds is
        // roughly 104 days of uptime; beyond that the lowest digits are rounded.
        return SystemClock.elapsedRealtimeNanos();
    }

    @NonNull
    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public double nanoTime() {
        return System.nanoTime();
    }

    @Override
    public double uptimeMillis() {
        return SystemClock.uptimeMillis();
    }
}
