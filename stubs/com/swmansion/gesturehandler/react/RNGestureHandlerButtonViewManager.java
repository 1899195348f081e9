// Stand-in for react-native-gesture-handler's button view manager: a clickable React view group.
package com.swmansion.gesturehandler.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.view.ReactViewGroup;

public class RNGestureHandlerButtonViewManager extends ViewGroupManager<ReactViewGroup> {
    @Override
    public String getName() {
        return "RNGestureHandlerButton";
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        // A plain view group with no ripple or press feedback, whereas the library's button view
        // draws them.
        ReactViewGroup view = new ReactViewGroup(reactContext);
        view.setClickable(true);
        view.setFocusable(true);
        return view;
    }

    @ReactProp(name = "enabled", defaultBoolean = true)
    public void setEnabled(ReactViewGroup view, boolean enabled) {
        view.setEnabled(enabled);
    }
}
