/*
 * Registers the gesture handler library with React Native. createNativeModules supplies one
 * RNGestureHandlerModule bound to the given context. createViewManagers supplies the root-view and
 * button view managers. Each call builds fresh instances, and both return fixed-size lists from
 * Arrays.asList.
 */
package cafebabe;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerButtonViewManager;
import com.swmansion.gesturehandler.react.RNGestureHandlerModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerRootViewManager;

import java.util.Arrays;
import java.util.List;

public class GestureHandlerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(
            new RNGestureHandlerModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.asList(
            new RNGestureHandlerRootViewManager(),
            new RNGestureHandlerButtonViewManager());
    }
}
