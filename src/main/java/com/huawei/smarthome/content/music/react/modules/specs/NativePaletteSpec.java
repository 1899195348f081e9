/*
 * Declares the bridge contract for a palette module. JavaScript passes a source string and an
 * optional style map to generate, and the concrete subclass settles the given Promise
 * asynchronously instead of returning a value.
 */
package com.huawei.smarthome.content.music.react.modules.specs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.ReadableMap;

public abstract class NativePaletteSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec {
    public NativePaletteSpec(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public abstract void generate(@Nullable String src, @Nullable ReadableMap style, @NonNull Promise result);
}
