/*
 * Connects HwReactViewPager to React Native as the native component "HwReactViewPager". React
 * children are passed to the pager's adapter rather than added straight into the ViewGroup. Props
 * set the initial page, page margin and swipe enablement, and two numbered commands change the
 * page with or without animation. The exported event map ties the pager's dispatched event names
 * to the JS callback props.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.viewpager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.smarthome.content.speaker.utils.uitools.UiUtils;

import java.util.Map;

/**
 * 自定义ViewPager Manager
 *
 */

public class HwReactViewPagerManager extends ViewGroupManager<HwReactViewPager> {

    private static final String REACT_NAME = "HwReactViewPager";

    private static final String TAG = HwReactViewPagerManager.class.getSimpleName();

    private static final String COMMAND_NAME_SET_CURRENT_PAGE = "setCurrentPage";

    private static final String COMMAND_NAME_SET_CURRENT_PAGE_WITHOUT_ANIMATED =
            "setCurrentPageWithoutAnimated";

    @Nullable
    @Override
    public Map<String, Integer> getCommandsMap() {
        // The numbers here must match the case labels in receiveCommand: 1 scrolls with animation,
        // 2 jumps without it.
        return MapBuilder.of(
                COMMAND_NAME_SET_CURRENT_PAGE, 1,
                COMMAND_NAME_SET_CURRENT_PAGE_WITHOUT_ANIMATED, 2);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Keys must equal the event names the pager passes to dispatcherEvent; each value names
        // the JS prop that receives the event.
        return MapBuilder.of(
                "HwReactViewPagerSelected", MapBuilder.of("registrationName", "onPageSelected"),
                "HwReactViewPagerScroll", MapBuilder.of("registrationName", "onPageScroll"),
                "HwReactViewPagerScrollState", MapBuilder.of("registrationName", "onPageScrollStateChanged"));
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @Override
    public boolean needsCustomLayoutForChildren() {
        // Returning true keeps React Native from laying out the children itself; the pager sizes
        // its pages through its own posted measure and layout.
        return true;
    }

    /**
     * 在React端设置初始化位置
     *
     * @param pager       HwReactViewPager
     * @param initialPage initialPage
     */
    @ReactProp(name = "initialPage", defaultInt = 0)
    public void setInitialPage(HwReactViewPager pager, int initialPage) {
        if (pager != null) {
            pager.setInitialPage(initialPage);
        }
    }


    @ReactProp(name = "pageMargin", defaultFloat = 0f)
    public void setPagerMargin(HwReactViewPager pager, float value) {
        if (pager != null) {
            // The JS value goes through UiUtils.dpToPx before reaching ViewPager.setPageMargin,
            // which takes pixels.
            pager.setPageMargin(UiUtils.dpToPx(value));
        }
    }

    @ReactProp(name = "scrollEnabled", defaultBoolean = true)
    public void setScrollEnabled(HwReactViewPager pager, boolean isScrollEnabled) {
        if (pager != null) {
            pager.setScrollEnabled(isScrollEnabled);
        }
    }

    @Override
    public void addView(HwReactViewPager viewPager, View child, int index) {
        if (viewPager != null) {
            // Children are stored in the adapter's page list, not added to the ViewGroup; the
            // pager attaches them when it instantiates each page.
            viewPager.addReactView(child, index);
        }
    }

    @NonNull
    @Override
    public HwReactViewPager createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new HwReactViewPager(reactContext);
    }

    @Override
    public View getChildAt(HwReactViewPager viewPager, int childIndex) {
        // Child lookup and count both read the adapter's page list, so React's child indexes match
        // page positions rather than attached views.
        return (viewPager != null) ? viewPager.getReactView(childIndex) : null;
    }

    @Override
    public int getChildCount(HwReactViewPager viewPager) {
        return (viewPager != null) ? viewPager.getReactViewCount() : 0;
    }

    @Override
    public void receiveCommand(@NonNull HwReactViewPager viewPager, int commandId, @Nullable ReadableArray args) {
        switch (commandId) {
            case 1:
                if (viewPager != null && args != null && args.size() > 0) {
                    // The first argument is the target page index; calls with no arguments are
                    // ignored.
                    viewPager.setCurrentItemFromReact(args.getInt(0), true);
                }
                break;
            case 2:
                if (viewPager != null && args != null && args.size() > 0) {
                    viewPager.setCurrentItemFromReact(args.getInt(0), false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void removeViewAt(HwReactViewPager parent, int index) {
        if (parent != null) {
            parent.removeReactView(index);
        }
    }
}
