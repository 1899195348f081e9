/*
 * Registers a React Native view manager under "HWNestedScrollView" that creates
 * CustomisedNestedScrollView instances. Commands from JS go to ReactScrollViewCommandHelper, which
 * decodes them and calls back into this class's scrollTo, scrollToEnd and flashScrollIndicators
 * through the ScrollCommandHandler interface. Each handler logs a null view or null command data
 * and then does nothing.
 */
package com.huawei.smarthome.content.music.rnbridge.nestedscrollview;

import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper;

import java.util.Map;

/**
 * RN的NestedScrollView管理器，处理滚动相关命令。
 */
@ReactModule(name = CustomisedNestedScrollViewManager.REACT_CLASS)
public class CustomisedNestedScrollViewManager extends ViewGroupManager<CustomisedNestedScrollView>
    implements ReactScrollViewCommandHelper.ScrollCommandHandler<CustomisedNestedScrollView> {
    protected static final String REACT_CLASS = "HWNestedScrollView";
    /**
     * Index of the single content child inside the scroll view.
     */
    private static final int DEFAULT_VALUE = 0;

    @Override
    public CustomisedNestedScrollView createViewInstance(ThemedReactContext context) {
        return new CustomisedNestedScrollView(context);
    }

    @Override
    @Nullable
    public Map<String, Integer> getCommandsMap() {
        // Uses the standard RN scroll-view command names, so JS can send this view the same
        // commands as a regular ScrollView.
        return ReactScrollViewCommandHelper.getCommandsMap();
    }

    @Override
    public void receiveCommand(CustomisedNestedScrollView scrollView, String commandId, @Nullable ReadableArray args) {
        ReactScrollViewCommandHelper.receiveCommand(this, scrollView, commandId, args);
    }

    @Override
    public void flashScrollIndicators(CustomisedNestedScrollView customisedNestedScrollView) {
        if (customisedNestedScrollView == null) {
            LogUtil.warn(true, " [ Music ] ".concat("flash scroll indicators view is null"));
            return;
        }
        customisedNestedScrollView.flashScrollIndicators();
    }

    @Override
    public void scrollTo(CustomisedNestedScrollView scrollView,
        ReactScrollViewCommandHelper.ScrollToCommandData data) {
        if (scrollView == null || data == null) {
            LogUtil.warn(true, " [ Music ] ".concat("scroll to view or commandData is null"));
            return;
        }
        // Animated commands scroll smoothly; otherwise the offset jumps directly to the
        // destination.
        if (data.mAnimated) {
            scrollView.smoothScrollTo(data.mDestX, data.mDestY);
        } else {
            scrollView.scrollTo(data.mDestX, data.mDestY);
        }
    }

    @Override
    public void scrollToEnd(CustomisedNestedScrollView scrollView,
        ReactScrollViewCommandHelper.ScrollToEndCommandData data) {
        if (scrollView == null || data == null) {
            LogUtil.warn(true, " [ Music ] ".concat("scroll to end scrollView or data is null"));
            return;
        }
        View contentView = scrollView.getChildAt(DEFAULT_VALUE);
        // Targets content height plus bottom padding; for example, 2000 + 20 = 2020.
        // NestedScrollView clamps this to the reachable maximum in both branches.
        int bottom = contentView.getHeight() + scrollView.getPaddingBottom();
        if (data.mAnimated) {
            scrollView.smoothScrollTo(scrollView.getScrollX(), bottom);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), bottom);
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
