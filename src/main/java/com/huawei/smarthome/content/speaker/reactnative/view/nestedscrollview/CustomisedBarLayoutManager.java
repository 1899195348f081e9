/*
 * Exposes Material's AppBarLayout to React Native as a view group, matched to JS components by the
 * name getName returns.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.nestedscrollview;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.google.android.material.appbar.AppBarLayout;

/**
 * RN的AppBarLayout管理器
 */
public class CustomisedBarLayoutManager extends ViewGroupManager<AppBarLayout> {
    /**
     * Named like HWCoordinatorLayout and HWCollapsingToolbarLayout: "HW" plus the widget's class name.
     */
    private static final String REACT_CLASS = "HWAppBarLayout";

    /**
     * Each mounted JS component gets a new AppBarLayout built on the themed RN context; no
     * properties are set here.
     */
    @Override
    public AppBarLayout createViewInstance(ThemedReactContext reactContext) {
        return new AppBarLayout(reactContext);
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
