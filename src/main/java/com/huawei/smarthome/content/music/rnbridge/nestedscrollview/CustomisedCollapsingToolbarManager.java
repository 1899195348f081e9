/*
 * Registers a React Native view manager under "HWCollapsingToolbarLayout" that creates
 * CustomisedCollapsingToolbarView instances. It applies scroll flags from JS as AppBarLayout
 * layout params, and gives every Toolbar child a fixed 56 dp height that stays pinned while the
 * layout collapses. createViewInstance switches the current activity to AppTheme before building
 * the view. Children are measured and positioned natively rather than by RN's layout pass.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.huawei.smarthome.content.speaker.utils.lifecycle.LifecycleManager;
import cafebabe.LogUtil;

import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.huawei.smarthome.content.music.R;

/**
 * RN的CollapsingToolbarLayout管理器
 */
public class CustomisedCollapsingToolbarManager extends ViewGroupManager<CustomisedCollapsingToolbarView> {
    private static final String REACT_CLASS = "HWCollapsingToolbarLayout";


    /**
     * Toolbar height in dp, converted to pixels in addView; on a density-3 screen it becomes 168
     * px.
     */
    private static final int TOOLBAR_HEIGHT = 56;

    /**
     * 创建视图实例
     *
     * @param reactContext reactContext
     * @return CustomisedCollapsingToolbarView
     */
    @Override
    public CustomisedCollapsingToolbarView createViewInstance(ThemedReactContext reactContext) {
        // The theme is applied before the view is constructed; with no current activity the view
        // is still created, just without this step.
        if (LifecycleManager.getCurrentActivity() != null) {
            LifecycleManager.getCurrentActivity().setTheme(R.style.AppTheme);
        }
        return new CustomisedCollapsingToolbarView(reactContext);
    }

    /**
     * 设置滚动标志（scrollFlags）
     */
    @ReactProp(name = "scrollFlags")
    public void setExpandedTitleGravity(CustomisedCollapsingToolbarView view, int scrollFlags) {
        if (view == null) {
            LogUtil.warn(true, " [ Music ] ".concat("set expanded title view is null"));
            return;
        }
        // Fresh MATCH_PARENT params replace whatever the view had, so only the flags from the
        // latest prop value survive.
        AppBarLayout.LayoutParams layoutParams = new AppBarLayout.LayoutParams(
            AppBarLayout.LayoutParams.MATCH_PARENT,
            AppBarLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setScrollFlags(scrollFlags);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void addView(CustomisedCollapsingToolbarView parent, View child, int index) {
        // The child is added first, and its layout params are replaced afterwards; children that
        // are not Toolbars keep their own params.
        super.addView(parent, child, index);
        if (child instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) child;
            int height = (int) PixelUtil.toPixelFromDIP(TOOLBAR_HEIGHT);
            CollapsingToolbarLayout.LayoutParams layoutParams =
                new CollapsingToolbarLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
            // Mode 1 is CollapsingToolbarLayout's pin mode, so the toolbar stays fixed at the top
            // while the rest of the layout collapses.
            layoutParams.setCollapseMode(1);
            toolbar.setLayoutParams(layoutParams);
            // Requests a new layout so the replaced height is measured on the next pass.
            toolbar.requestLayout();
        }
    }

    /**
     * 获得视图类名，该类名用于与RN原生模块绑定。
     *
     * @return getName
     */
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    /**
     * 子视图是否需要定制布局
     *
     * @return needsCustomLayoutForChildren
     */
    @Override
    public boolean needsCustomLayoutForChildren() {
        // Returning true stops RN's layout pass from positioning the children, leaving
        // CollapsingToolbarLayout to measure and place them.
        return true;
    }
}
