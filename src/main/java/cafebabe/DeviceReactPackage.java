/*
 * Supplies React Native with two native modules, one for window insets and one for columns, plus
 * the view managers from Lottie's package.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.airbnb.android.react.lottie.LottiePackage;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.smarthome.react.modules.ReactColumnModule;
import com.huawei.smarthome.react.modules.WindowInsetsModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceReactPackage implements ReactPackage {
    @Override // com.facebook.react.ReactPackage
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add modules to it or remove
        // modules from it.
        return Arrays.asList(new NativeModule[]{new WindowInsetsModule(reactApplicationContext),
                new ReactColumnModule(reactApplicationContext)});
    }

    @Override // com.facebook.react.ReactPackage
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // Lottie's managers are copied into a new ArrayList, so the returned list can be changed
        // without affecting the list Lottie built.
        return new ArrayList(new LottiePackage().createViewManagers(reactApplicationContext));
    }
}
