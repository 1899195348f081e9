/*
 * Registers ReactBridgeDbModule as this package's only native module, built on the React context
 * that React Native passes in; the package contributes no view managers.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.react.devicecontrol.bridge.module.ReactBridgeDbModule;

import java.util.Collections;
import java.util.List;

/**
 * Gives React Native pages the app's key-value storage through the ReactBridgeDb module.
 */
public class StorageReactPackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // Each call builds a new module instance bound to the context it is given.
        return Collections.singletonList(new ReactBridgeDbModule(reactApplicationContext));
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // This package registers no native views.
        return Collections.emptyList();
    }
}
