/*
 * Registers device-control native modules with React Native. It supplies no view managers and
 * three native modules, for device, bridge router and BLE device, each built with the given
 * application context.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.react.devicecontrol.bridge.module.ReactBleDeviceModule;
import com.huawei.react.devicecontrol.bridge.module.ReactBridgeRouterModule;
import com.huawei.react.devicecontrol.bridge.module.ReactDeviceModule;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactDevicePackage implements ReactPackage {
    @Override // com.facebook.react.ReactPackage
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @Override // com.facebook.react.ReactPackage
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // Each call builds new module instances and returns them in a fixed-size list.
        return Arrays.asList(new ReactDeviceModule(reactApplicationContext), new ReactBridgeRouterModule(reactApplicationContext),
            new ReactBleDeviceModule(reactApplicationContext));
    }
}
