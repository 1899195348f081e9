/*
 * Registers a React Native view manager under "HWCoordinatorLayout" that creates
 * CustomisedCoordinatorLayoutView instances. Whenever a NestedScrollView child is added, it gives
 * the child full-size CoordinatorLayout params with AppBarLayout.ScrollingViewBehavior. That lets
 * the scrolling content sit below an AppBarLayout sibling and move with it.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * RN的CoordinatorLayoutView管理器
 */
public class CustomisedCoordinatorLayoutManager extends ViewGroupManager<CustomisedCoordinatorLayoutView> {
    private static final String REACT_CLASS = "HWCoordinatorLayout";

    @Override
    public CustomisedCoordinatorLayoutView createViewInstance(ThemedReactContext reactContext) {
        return new CustomisedCoordinatorLayoutView(reactContext);
    }

    @Override
    public void addView(CustomisedCoordinatorLayoutView parent, View child, int index) {
        // The child is added first and then re-parameterised; CustomisedNestedScrollView also
        // matches the instanceof check, because it extends NestedScrollView.
        super.addView(parent, child, index);
        if (child instanceof NestedScrollView) {
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT);
            // Without this behavior the scroll view would overlap the app bar instead of being
            // laid out beneath it.
            layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
            child.setLayoutParams(layoutParams);
        }
    }

    /**
     * 获得类名，该类名用于与RN原生模块绑定。
     *
     * @return getName
     */
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
