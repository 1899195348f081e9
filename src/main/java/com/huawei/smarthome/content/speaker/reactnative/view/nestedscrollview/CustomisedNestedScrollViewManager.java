/*
 * Registers the nested scroll view with React Native under the name HWNestedScrollView and creates
 * one view per instance. Scroll commands from JavaScript are mapped and decoded by
 * ReactScrollViewCommandHelper, which calls back into scrollTo, scrollToEnd or
 * flashScrollIndicators on this manager. Each command ignores null views or data with a warning,
 * and animated commands use smoothScrollTo while the rest jump at once.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.nestedscrollview;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.scroll.ReactScrollViewCommandHelper;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.Map;

/**
 * CustomisedNestedScrollViewManager
 *
 */
@ReactModule(name = CustomisedNestedScrollViewManager.REACT_CLASS)
public class CustomisedNestedScrollViewManager extends ViewGroupManager<CustomisedNestedScrollView>
        implements ReactScrollViewCommandHelper.ScrollCommandHandler<CustomisedNestedScrollView> {
    /**
     * Index of the content child read in scrollToEnd.
     */
    private static final int DEFAULT_VALUE = 0;
    /**
     * The name under which JavaScript looks up this view manager.
     */
    protected static final String REACT_CLASS = "HWNestedScrollView";

    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    public CustomisedNestedScrollView createViewInstance(ThemedReactContext context) {
        return new CustomisedNestedScrollView(context);
    }

    /**
     * 返回滚动命令映射
     *
     * @return 命令映射
     */
    @Override
    @Nullable
    public Map<String, Integer> getCommandsMap() {
        return ReactScrollViewCommandHelper.getCommandsMap();
    }

    @Override
    public void receiveCommand(CustomisedNestedScrollView parentView,
            String commandId, @Nullable ReadableArray args) {
        // The helper decodes the arguments and calls back into one of the ScrollCommandHandler
        // methods below.
        ReactScrollViewCommandHelper.receiveCommand(this, parentView, commandId, args);
    }

    @Override
    public void scrollTo(CustomisedNestedScrollView scrollView,
            ReactScrollViewCommandHelper.ScrollToCommandData data) {
        if (scrollView == null || data == null) {
            Log.warn("scroll to view or commandData is null");
            return;
        }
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
            Log.warn("scroll to end scrollView or data is null");
            return;
        }
        // Expects the content child at index 0; the target is its height plus bottom padding, e.g.
        // 2000 plus 16 gives 2016, and the scroll view bounds the final offset.
        int bottom = scrollView.getChildAt(DEFAULT_VALUE).getHeight() + scrollView.getPaddingBottom();
        if (data.mAnimated) {
            scrollView.smoothScrollTo(scrollView.getScrollX(), bottom);
        } else {
            scrollView.scrollTo(scrollView.getScrollX(), bottom);
        }
    }

    /**
     * 刷新滚动条
     *
     * @param scrollView scrollView
     */
    @Override
    public void flashScrollIndicators(@Nullable CustomisedNestedScrollView scrollView) {
        if (scrollView == null) {
            Log.warn("flash scroll indicators view is null");
            return;
        }
        scrollView.flashScrollIndicators();
    }
}
