/*
 * Registers the safe-area view managers with React Native: no native modules, and a provider
 * manager built with the application context plus a view manager that needs none.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.th3rdwave.safeareacontext.SafeAreaProviderManager;
import com.th3rdwave.safeareacontext.SafeAreaViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SafeAreaReactPackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add to it.
        return Arrays.asList(
                new SafeAreaProviderManager(reactContext),
                new SafeAreaViewManager()
        );
    }
}
