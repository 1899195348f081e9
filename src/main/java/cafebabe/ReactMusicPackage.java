/*
 * Registers music host support with React Native. Each call to createNativeModules builds one new
 * ReactMusicHostModule bound to the given application context, and the package adds no view
 * managers.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.react.devicecontrol.bridge.musichostbridge.module.ReactMusicHostModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactMusicPackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // Arrays.asList returns a fixed-size list, so modules cannot be added to it.
        return Arrays.asList(new NativeModule[]{new ReactMusicHostModule(reactApplicationContext)});
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }
}
