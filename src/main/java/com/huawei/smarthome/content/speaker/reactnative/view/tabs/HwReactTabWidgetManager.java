/*
 * Registers the tab widget with React Native under the name "HwReactTabWidget". It maps JavaScript
 * props to the widget's setters and exports the color-type constants. It also exports the four
 * event names with the handler props that receive them, and routes three numbered commands to
 * widget methods. Child views passed from JavaScript are dropped, because tab titles arrive as a
 * string-array prop instead. needsCustomLayoutForChildren returns true, so the widget lays out its
 * own children.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.tabs;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HwReactTabWidgetManager extends ViewGroupManager<HwReactTabWidget> {
    private static final String TAG = HwReactTabWidgetManager.class.getSimpleName();
    private static final String REACT_NAME = "HwReactTabWidget";

    /**
     * Left empty so React children are never attached; the widget builds its own tab views from
     * the tabs prop.
     */
    @Override
    public void addView(HwReactTabWidget parent, View child, int index) {
    }

    @Override
    public void addViews(HwReactTabWidget parent, List<View> children) {
    }

    @Override
    @Nullable
    public Map<String, Integer> getCommandsMap() {
        // These ids must match the cases handled in receiveCommand.
        return MapBuilder.of("setSubTabSelected", 1,
                "setSubTabScrollingOffsets", 2,
                "requestLayout", 3);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Each native event name maps to the JavaScript prop that receives it; for example,
        // HwReactTabSelected reaches onTabSelected with the tab position.
        return MapBuilder.of(
                "HwReactTabMeasured", MapBuilder.of("registrationName", "onTabMeasured"),
                "HwReactTabSelected", MapBuilder.of("registrationName", "onTabSelected"),
                "HwReactTabReselected", MapBuilder.of("registrationName", "onTabReselected"),
                "HwReactTabUnselected", MapBuilder.of("registrationName", "onTabUnselected")
        );
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedViewConstants() {
        return MapBuilder.of("HiResType", HwReactTabWidget.TAB_COLOR_TYPE_HIRES,
                "MemberCenterType", HwReactTabWidget.TAB_COLOR_TYPE_MEMBER_CENTER);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @Override
    public boolean needsCustomLayoutForChildren() {
        return true;
    }

    /**
     * A null or unparsable color string is logged and leaves the indicator color unchanged.
     */
    @ReactProp(name = "indicatorColor")
    public void setIndicatorColor(HwReactTabWidget view, String hexColor) {
        if (hexColor == null) {
            Log.error(TAG, "unknown indicator color");
            return;
        }
        try {
            view.setIndicatorColor(Color.parseColor(hexColor));
        } catch (IllegalArgumentException ex) {
            Log.error(TAG, "unknown indicator color");
        }
    }

    @ReactProp(name = "indicatorHeight", defaultInt = 0)
    public void setIndicatorHeight(HwReactTabWidget view, int value) {
        if (view == null) {
            return;
        }
        view.setIndicatorHeight(value);
    }

    /**
     * When the prop is cleared, defaultInt resets the initial tab to 0.
     */
    @ReactProp(name = "initialTab", defaultInt = 0)
    public void setInitialTab(HwReactTabWidget view, int value) {
        if (view == null) {
            return;
        }
        view.setInitialTab(value);
    }

    @ReactProp(name = "isSupportTextScale", defaultBoolean = false)
    public void setIsSupportTextScale(HwReactTabWidget view, boolean isSupportTextScale) {
        if (view == null) {
            return;
        }
        view.setIsSupportTextScale(isSupportTextScale);
    }

    @ReactProp(name = "tabTextColorType")
    public void setTabTextColorType(HwReactTabWidget view, String type) {
        if (view == null) {
            return;
        }
        view.setTabTextColorType(type);
    }

    /**
     * An entry whose read throws ClassCastException is logged and skipped, so later titles move up
     * one position.
     */
    @ReactProp(name = "tabs")
    public void setTabs(HwReactTabWidget view, ReadableArray data) {
        if (view == null || data == null) {
            return;
        }
        ArrayList<String> stringList = new ArrayList<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            try {
                stringList.add(data.getString(i));
            } catch (ClassCastException parserError) {
                Log.error(TAG, "add tab type error");
            }
        }
        view.addTabs(stringList);
    }

    @NonNull
    @Override
    public HwReactTabWidget createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new HwReactTabWidget(reactContext);
    }

    /**
     * Command 1 selects the tab at args[0]. Command 2 passes position args[0] and offset args[1]
     * as a float. Command 3 lays the view out again. Too few arguments or an unknown id does
     * nothing.
     */
    @Override
    public void receiveCommand(@NonNull HwReactTabWidget root, int commandId, @Nullable ReadableArray args) {
        switch (commandId) {
            case 1:
                if (root != null && args != null && args.size() > 0) {
                    root.setSubTabSelected(args.getInt(0));
                }
                break;
            case 2:
                if (root != null && args != null && args.size() > 1) {
                    root.setSubTabScrollingOffsets(args.getInt(0), (float) args.getDouble(1));
                }
                break;
            case 3:
                if (root != null) {
                    root.requestLayout();
                }
                break;
            default:
                break;
        }
    }
}
