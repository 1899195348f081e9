/*
 * Declares the bridge contract for a music content module whose behaviour a concrete subclass
 * supplies. JavaScript reads content data and current data and registers listeners synchronously,
 * while removal runs asynchronously. The id returned by addEventListener is the one
 * removeEventListener takes later to drop that listener.
 */
package com.huawei.smarthome.content.music.react.modules.specs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReactModuleWithSpec;
import com.facebook.react.bridge.WritableMap;

public abstract class NativeMusicContentManagerSpec extends ReactContextBaseJavaModule implements ReactModuleWithSpec {
    public NativeMusicContentManagerSpec(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Blocking synchronous method: the JavaScript thread waits for the returned value.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Nullable
    public abstract String addEventListener(@Nullable String eventName);

    @ReactMethod(isBlockingSynchronousMethod = true)
    @NonNull
    public abstract WritableMap getContentData();

    @ReactMethod(isBlockingSynchronousMethod = true)
    @NonNull
    public abstract WritableMap getCurrentData();

    @ReactMethod
    public abstract void removeEventListener(@Nullable String eventName, @Nullable String listenerId);
}
