/*
 * Registers one React Native module, called DevReload from JavaScript, and no view managers. Its
 * reload method looks up the DevSettingsModule of the same React context and asks it to reload the
 * JavaScript bundle on the UI thread.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Lets a React Native page reload its bundle while developer support is on (DevReload module).
 */
public class DevReloadReactPackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // A new module instance is made for each React context the package is added to.
        return Collections.singletonList(new DevReloadModule(reactApplicationContext));
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // This package registers no native views.
        return Collections.emptyList();
    }

    /**
     * Reloads the JS bundle through the instance's developer support manager.
     */
    public static class DevReloadModule extends ReactContextBaseJavaModule {
        public DevReloadModule(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        @NonNull
        public String getName() {
            // JavaScript reaches this module under this name in NativeModules.
            return "DevReload";
        }

        @ReactMethod
        public void reload() {
            com.facebook.react.modules.debug.DevSettingsModule devSettings =
                getReactApplicationContext().getNativeModule(com.facebook.react.modules.debug.DevSettingsModule.class);
            // When the developer settings module is not registered, reload does nothing and
            // reports nothing back to JavaScript.
            if (devSettings == null) {
                return;
            }
            // React methods do not run on the UI thread by default, so the reload is posted there.
            UiThreadUtil.runOnUiThread(devSettings::reload);
        }
    }
}
