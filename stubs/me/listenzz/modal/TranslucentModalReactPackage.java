// Stand-in for react-native-translucent-modal's package: the "TranslucentModal" view as React Native's own modal host.
package me.listenzz.modal;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.modal.ReactModalHostManager;

import java.util.Collections;
import java.util.List;

public class TranslucentModalReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new TranslucentModalHostManager());
    }

    static final class TranslucentModalHostManager extends ReactModalHostManager {
        @Override
        public String getName() {
            return "TranslucentModal";
        }
    }
}
