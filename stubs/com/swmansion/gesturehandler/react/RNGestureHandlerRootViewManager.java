// Stand-in for react-native-gesture-handler's root view manager: a plain React view group.
package com.swmansion.gesturehandler.react;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

public class RNGestureHandlerRootViewManager extends ViewGroupManager<ReactViewGroup> {
    @Override
    public String getName() {
        return "GestureHandlerRootView";
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        // A plain group, so touches are not routed to gesture handlers as the library's root view
        // does.
        return new ReactViewGroup(reactContext);
    }
}
