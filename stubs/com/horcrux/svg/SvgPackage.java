// Stand-in for react-native-svg's package: the "RNSVGSvgView" container as a plain React view group (shapes are not drawn).
package com.horcrux.svg;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.view.ReactViewGroup;

import java.util.Collections;
import java.util.List;

public class SvgPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // No native modules are returned here, whereas react-native-svg's package also registers
        // its SVG native modules.
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Only the root SVG view is registered; react-native-svg also registers managers for
        // groups, paths and shapes.
        return Collections.singletonList(new SvgViewManager());
    }

    static final class SvgViewManager extends ViewGroupManager<ReactViewGroup> {
        @Override
        public String getName() {
            return "RNSVGSvgView";
        }

        @Override
        protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
            return new ReactViewGroup(reactContext);
        }
    }
}
