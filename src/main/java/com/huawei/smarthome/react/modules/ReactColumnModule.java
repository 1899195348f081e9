/*
 * Exposes the column layout data from LayoutConfig to React Native JavaScript in two ways:
 * getColumnData returns it synchronously, and emitBasisColumnChangedEvent pushes it as a
 * ReactColumnChanged event. Both paths read the same LayoutConfig singleton, so JavaScript
 * receives the same data whichever way it asks.
 */
package com.huawei.smarthome.react.modules;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LayoutConfig;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

@ReactModule(name = ReactColumnModule.MODULE_NAME)
public class ReactColumnModule extends ReactContextBaseJavaModule {
    /**
     * react列宽变更事件
     */
    private static final String BASIS_COLUMN_CHANGED_EVENT_NAME = "ReactColumnChanged";
    /**
     * ReactColumnModule 模块
     */
    public static final String MODULE_NAME = "ReactColumn";

    public ReactColumnModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 向js 侧发送事件
     */
    public void emitBasisColumnChangedEvent() {
        WritableMap columnData = LayoutConfig.getInstance().getColumnData();
        // Null when the React instance is not active; the event is then dropped rather than
        // queued.
        ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
        if (reactContext != null) {
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(BASIS_COLUMN_CHANGED_EVENT_NAME, columnData);
        }
    }

    @Override
    @NonNull
    public String getName() {
        return MODULE_NAME;
    }

    /**
     * Blocking synchronous method: JavaScript receives the map as a direct return value, so this
     * call runs on the JS thread and should stay cheap.
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    public WritableMap getColumnData() {
        return LayoutConfig.getInstance().getColumnData();
    }
}
