/*
 * Registers Reanimated with React Native: the package supplies one ReanimatedModule built from the
 * application context and no view managers.
 */
package cafebabe;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.swmansion.reanimated.ReanimatedModule;

import java.util.Arrays;
import java.util.List;

public class ReanimatedPackage implements ReactPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    return Arrays.<NativeModule>asList(new ReanimatedModule(context));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // An empty ViewManager array yields an empty list, so no native views are registered.
    return Arrays.asList(new ViewManager[0]);
  }
}
