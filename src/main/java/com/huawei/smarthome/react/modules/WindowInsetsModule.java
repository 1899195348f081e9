/*
 * Reports the current Activity's window insets to React Native JavaScript, as one rectangle per
 * system area such as status bars, IME and display cutout. getWindowInsets reads the insets
 * synchronously and caches them in mWindowInsets. onGlobalLayout reads the insets again and emits
 * windowInsetsChanged only when they differ from that cache. addListener and removeListeners are
 * empty hooks that the JavaScript NativeEventEmitter expects a module to provide.
 */
package com.huawei.smarthome.react.modules;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Objects;

@ReactModule(name = WindowInsetsModule.NAME)
public class WindowInsetsModule extends ReactContextBaseJavaModule {
    /**
     * TurboModuleName
     */
    public static final String NAME = "WindowInsets";

    /**
     * 窗口区域改变事件
     */
    private static final String WINDOW_INSETS_CHANGED_EVENT_NAME = "windowInsetsChanged";

    /**
     * The last insets read or emitted; onGlobalLayout compares against them with equals so that an
     * unchanged layout sends no event. Null before the first read and whenever no window is
     * available.
     */
    @Nullable
    private WindowInsetsCompat mWindowInsets;

    public WindowInsetsModule(@Nullable ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 添加监听器
     * @param eventName event Name
     */
    @ReactMethod
    public void addListener(String eventName) {}

    /**
     * 窗口区域变更时触发该事件
     * @param windowInsets windowInsets
     */
    public void emitWindowInsetsChanged(@Nullable WindowInsetsCompat windowInsets) {
        ReactContext context = getReactApplicationContextIfActiveOrWarn();
        if (context != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(WINDOW_INSETS_CHANGED_EVENT_NAME, mapWindowInsets(windowInsets));
        }
    }
    @Override
    @NonNull
    public String getName() {
        return NAME;
    }

    /**
     * 获取窗口区域信息
     * @return windowInsets
     */
    @ReactMethod(isBlockingSynchronousMethod = true)
    @Nullable
    public WritableMap getWindowInsets() {
        // Refreshing the cache here also resets the change baseline, so a later onGlobalLayout
        // that finds the same insets stays silent.
        mWindowInsets = resolveWindowInsets();
        return mapWindowInsets(mWindowInsets);
    }

    /**
     * 删除监听器
     * @param count 计数器
     */
    @ReactMethod
    public void removeListeners(double count) {}

    /**
     * 监听全局布局
     */
    public void onGlobalLayout() {
        WindowInsetsCompat latestWindowInsets = resolveWindowInsets();
        // Objects.equals accepts null on either side. Going from insets to no window emits once
        // with a null payload, and null followed by null emits nothing.
        if (!Objects.equals(mWindowInsets, latestWindowInsets)) {
            mWindowInsets = latestWindowInsets;
            emitWindowInsetsChanged(mWindowInsets);
        }
    }

    @Nullable
    private WindowInsetsCompat resolveWindowInsets() {
        // Null when no Activity is attached to the React context; callers then receive null
        // instead of an exception.
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return null;
        }
        // The root insets come from the decor view and are null until that view is attached to a
        // window.
        return ViewCompat.getRootWindowInsets(window.getDecorView());
    }

    @Nullable
    private WritableMap mapWindowInsets(@Nullable WindowInsetsCompat windowInsets) {
        if (windowInsets == null) {
            return null;
        }
        WritableMap map = Arguments.createMap();
        // Each entry is a nested map of pixel edges built by mapInsets. Example: a 96 px status
        // bar at the top yields statusBars = {left: 0, top: 96, right: 0, bottom: 0}.
        map.putMap("statusBars", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())));
        map.putMap("navigationBars", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())));
        map.putMap("captionBar", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.captionBar())));
        map.putMap("ime", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.ime())));
        map.putMap("systemGestures", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.systemGestures())));
        map.putMap("mandatorySystemGestures",
            mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())));
        map.putMap("tappableElement", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.tappableElement())));
        map.putMap("displayCutout", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout())));
        // systemBars is the union of the status, navigation and caption bars, so its values
        // overlap the entries above.
        map.putMap("systemBars", mapInsets(windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())));
        return map;
    }

    @Nullable
    private WritableMap mapInsets(@Nullable Insets insets) {
        if (insets == null) {
            return null;
        }
        // An area with no inset still produces a map, with all four edges 0; ime behaves this way
        // while the keyboard is hidden.
        WritableMap map = Arguments.createMap();
        map.putInt("left", insets.left);
        map.putInt("top", insets.top);
        map.putInt("right", insets.right);
        map.putInt("bottom", insets.bottom);
        return map;
    }
}
