/*
 * Exposes the HwAppBar title bar to React Native as the native component named in REACT_NAME. Prop
 * updates go through mDelegate, which sends each known prop name to the matching setter and hands
 * any other name to the base delegate. Each View overload casts and forwards to the HwAppBar
 * overload, which ignores a null bar. Icon props are names that are resolved to drawable resource
 * ids. Clicks on the back, OK and middle areas become corner events, sent to JavaScript through
 * the dispatcher for the bar's React tag and delivered to the onLeft, onRight and onMiddle
 * handlers declared at the end.
 */
package com.huawei.smarthome.views.appbar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CornerEvent;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.imagehelper.ResourceDrawableIdHelper;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;

import java.util.Map;

/**
 * RN标题栏控件适配器
 *
 */
@ReactModule(name = ReactAppBarManager.REACT_NAME)
public class ReactAppBarManager extends SimpleViewManager<HwAppBar> {
    /**
     * Name JavaScript uses to find this component; the ReactModule annotation and getName both
     * read it, so the two always agree.
     */
    static final String REACT_NAME = "HwAppBar";

    private static final String TAG = "ReactAppBarManager";

    /**
     * The prop keys below must match the keys JavaScript sends; they are shared by the delegate
     * switch and the ReactProp annotations.
     */
    private static final String PROP_TITLE = "title";

    private static final String PROP_TITLE_COLOR = "titleColor";

    private static final String PROP_LEFT_ICON = "leftIcon";

    private static final String PROP_MIDDLE_ICON = "middleIcon";

    private static final String PROP_RIGHT_ICON = "rightIcon";

    /**
     * Delegate that applies prop updates; a prop reaches a setter only through the case that
     * matches its name.
     */
    @NonNull
    private final ViewManagerDelegate<HwAppBar> mDelegate = new BaseViewManagerDelegate<HwAppBar, ReactAppBarManager>(
            this) {
        @Override
        public void setProperty(@NonNull HwAppBar view, @NonNull String propName, @Nullable Object value) {
            // The cases guarded by instanceof drop values of the wrong type, including null, so
            // such an update leaves the bar unchanged.
            switch (propName) {
                case PROP_TITLE:
                    if (value instanceof String) {
                        setTitle(view, (String) value);
                    }
                    break;
                case PROP_TITLE_COLOR:
                    // The raw color value is resolved against the view's own context; a null
                    // result is then stopped by the setter's null check.
                    setTitleColor(view, ColorPropConverter.getColor(value, view.getContext()));
                    break;
                case PROP_LEFT_ICON:
                    if (value instanceof String) {
                        setLeftIcon(view, (String) value);
                    }
                    break;
                case PROP_MIDDLE_ICON:
                    if (value instanceof String) {
                        setMiddleIcon(view, (String) value);
                    }
                    break;
                case PROP_RIGHT_ICON:
                    if (value instanceof String) {
                        setRightIcon(view, (String) value);
                    }
                    break;
                default:
                    // Any other name goes to the base delegate, which handles the props that every
                    // view shares.
                    super.setProperty(view, propName, value);
                    break;
            }
        }
    };

    @Override
    @NonNull
    public ViewManagerDelegate<HwAppBar> getDelegate() {
        return mDelegate;
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_NAME;
    }

    /**
     * Overload for callers holding a plain View; the cast fails with ClassCastException if the
     * view is not an HwAppBar.
     */
    @ReactProp(name = PROP_TITLE)
    public void setTitle(View view, String title) {
        setTitle((HwAppBar) view, title);
    }

    /**
     * 设置标题显示内容
     *
     * @param appBar 标题栏
     * @param title  新标题
     */
    @ReactProp(name = PROP_TITLE)
    public void setTitle(HwAppBar appBar, String title) {
        // A null bar is logged and skipped instead of being dereferenced.
        if (appBar == null) {
            LogUtil.e(TAG, "setTitle appBar = null");
            return;
        }
        appBar.setTitle(title);
    }

    @ReactProp(name = PROP_TITLE_COLOR, defaultInt = Color.BLACK, customType = "Color")
    public void setTitleColor(View view, Integer color) {
        setTitleColor((HwAppBar) view, color);
    }

    /**
     * 设置标题的颜色
     *
     * @param appBar 标题栏
     * @param color  标题颜色，默认为Color.BLACK
     */
    @ReactProp(name = PROP_TITLE_COLOR, defaultInt = Color.BLACK, customType = "Color")
    public void setTitleColor(HwAppBar appBar, Integer color) {
        // A null bar or a null color is logged, and the call ends without changing the title
        // color.
        if (appBar == null || color == null) {
            LogUtil.e(TAG, "setTitleColor appBar or color = null");
            return;
        }
        appBar.setTitleColor(color);
    }

    @ReactProp(name = PROP_LEFT_ICON)
    public void setLeftIcon(View view, @Nullable String leftIcon) {
        setLeftIcon((HwAppBar) view, leftIcon);
    }

    /**
     * 设置标题栏左侧图标
     *
     * @param appBar   标题栏
     * @param leftIcon 图标名字
     */
    @ReactProp(name = PROP_LEFT_ICON)
    public void setLeftIcon(HwAppBar appBar, @Nullable String leftIcon) {
        // Unlike the title setters, a null bar here returns without logging.
        if (appBar == null) {
            return;
        }
        // The icon name is turned into a drawable id in the bar's own context before it is
        // applied; a null name is still passed on to the lookup.
        appBar.setLeftIconImage(getDrawableId(appBar.getContext(), leftIcon));
    }

    @ReactProp(name = PROP_MIDDLE_ICON)
    public void setMiddleIcon(View view, @Nullable String midIcon) {
        setMiddleIcon((HwAppBar) view, midIcon);
    }

    /**
     * 设置标题栏中间图标
     *
     * @param appBar  标题栏
     * @param midIcon 图标名字
     */
    @ReactProp(name = PROP_MIDDLE_ICON)
    public void setMiddleIcon(HwAppBar appBar, @Nullable String midIcon) {
        if (appBar == null) {
            return;
        }
        appBar.setMiddleIconImage(getDrawableId(appBar.getContext(), midIcon));
    }

    @ReactProp(name = PROP_RIGHT_ICON)
    public void setRightIcon(View view, @Nullable String rightIcon) {
        setRightIcon((HwAppBar) view, rightIcon);
    }

    /**
     * 设置标题栏右侧图标
     *
     * @param appBar    标题栏
     * @param rightIcon 图标名字
     */
    @ReactProp(name = PROP_RIGHT_ICON)
    public void setRightIcon(HwAppBar appBar, @Nullable String rightIcon) {
        if (appBar == null) {
            return;
        }
        appBar.setRightIconImage(getDrawableId(appBar.getContext(), rightIcon));
    }

    /**
     * Uses React Native's shared drawable id helper, which maps a resource name to its id for the
     * given context.
     */
    private int getDrawableId(Context context, String imageName) {
        return ResourceDrawableIdHelper.getInstance().getResourceDrawableId(context, imageName);
    }

    /**
     * Wires the bar's three click callbacks to React events once for each created view; every
     * event carries the bar's id, so JavaScript can tell which bar was tapped.
     */
    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull HwAppBar appBar) {
        if (reactContext == null || appBar == null) {
            return;
        }
        appBar.setAppBarListener(
                new HwAppBar.AppBarListener() {
                    @Override
                    public void onBackClick() {
                        // The dispatcher is looked up on every click, not stored, so it follows
                        // the bar's current React tag.
                        EventDispatcher eventDispatcher = getEventDispatcher(reactContext, appBar);
                        eventDispatcher.dispatchEvent(CornerEvent.obtainTopLeft(appBar.getId()));
                    }

                    @Override
                    public void onOkClick() {
                        EventDispatcher eventDispatcher = getEventDispatcher(reactContext, appBar);
                        eventDispatcher.dispatchEvent(CornerEvent.obtainTopRight(appBar.getId()));
                    }

                    @Override
                    public void onMiddleClick() {
                        EventDispatcher eventDispatcher = getEventDispatcher(reactContext, appBar);
                        eventDispatcher.dispatchEvent(CornerEvent.obtainTopMiddle(appBar.getId()));
                    }
                }
        );
    }

    /**
     * Returns the event dispatcher for the bar's view id, which is its React tag.
     */
    private static EventDispatcher getEventDispatcher(ReactContext reackContext, HwAppBar appBar) {
        return UIManagerHelper.getEventDispatcherForReactTag(reackContext, appBar.getId());
    }

    @Override
    @NonNull
    public HwAppBar createViewInstance(@NonNull ThemedReactContext themedReactContext) {
        // The bar is built in the themed context, so its resources and theme follow the React
        // root.
        HwAppBar appBar = new HwAppBar(themedReactContext);
        LinearLayout.LayoutParams params = TypeConverter.castTo(
                appBar.getTitleTextView().getLayoutParams(),
                LinearLayout.LayoutParams.class);
        // The title is widened to match its parent only when the cast gives non-null params;
        // otherwise its width stays as it was.
        if (params != null) {
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        }
        // rtl
        if (LanguageUtil.isRtlLanguage()) {
            // Mirrors the bar for right-to-left languages; otherwise the layout direction is left
            // as inherited.
            appBar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        return appBar;
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Builds a new map on every call.
        return createExportedCustomDirectEventTypeConstants();
    }

    /**
     * Maps each corner event name to its registration name, the handler prop JavaScript sets to
     * receive that event; a key that differs from the name a dispatched event reports leaves its
     * handler uncalled.
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put(
                        CornerEvent.nameOf(1),
                        MapBuilder.of("registrationName", "onLeft")
                )
                .put(
                        CornerEvent.nameOf(3),
                        MapBuilder.of("registrationName", "onRight")
                )
                .put(
                        CornerEvent.nameOf(2),
                        MapBuilder.of("registrationName", "onMiddle")
                )
                .build();
    }
}
