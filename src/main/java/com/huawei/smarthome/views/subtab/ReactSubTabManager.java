/*
 * Exposes the sub-tab container to React Native under REACT_NAME. Titles, selection, click mode,
 * item padding and style reach the container either through the delegate's setProperty switch or
 * through the @ReactProp setters. The container stores each value so it can replay them when a
 * style builds a new widget. measure builds and measures a throwaway widget per style and caches
 * its pixel size. addEventEmitters attaches one listener per container that sends reselected,
 * selected and unselected events, each with a tab position, to JS under the handler names exported
 * here.
 */
package com.huawei.smarthome.views.subtab;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;
import cafebabe.SubTabEvent;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.huawei.smarthome.common.rn.R;
import com.huawei.uikit.hwsubtab.widget.HwSubTab;
import com.huawei.uikit.phone.hwsubtab.widget.HwSubTabWidget;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Subtab view manager
 *
 */
@ReactModule(name = ReactSubTabManager.REACT_NAME)
public class ReactSubTabManager extends SimpleViewManager<HwSubTabContainerView> {
    /**
     * invalid property return
     */
    static final int INVALID = -1;

    /**
     * 创建二级分页时使用的锁
     */
    private static final Object HW_SUB_TAB_LOCK = new Object();
    private static final String TAG = "ReactSubTabManager";
    /**
     * js渲染组件名
     */
    static final String REACT_NAME = "HwSubTab";

    /**
     * js 属性 titleList
     */
    private static final String PROP_TITLE_LIST = "titleList";

    /**
     * js 属性 styleAttr
     */
    private static final String PROP_STYLE_ATTR = "styleAttr";

    /**
     * js 属性 selected
     */
    private static final String PROP_SELECTED = "selected";

    /**
     * js 属性 clicked
     */
    private static final String PROP_CLICKED = "clicked";

    /**
     * js 属性 itemPadding
     */
    private static final String PROP_ITEM_PADDING = "itemPadding";

    /**
     * view manager 的代理类
     */
    @NonNull
    private final ViewManagerDelegate<HwSubTabContainerView> mDelegate =
            new BaseViewManagerDelegate<HwSubTabContainerView, ReactSubTabManager>(this) {
                // JS numbers arrive as Double and are truncated, so a selected value of 1.7
                // becomes index 1. A value of the wrong type, including null, is dropped, so
                // clearing a prop from JS through this path never reaches the container. Props not
                // listed here go to the base delegate.
                @Override
                public void setProperty(
                        HwSubTabContainerView view, String propName, @Nullable Object value) {
                    switch (propName) {
                        case PROP_TITLE_LIST:
                            if (value instanceof ReadableArray) {
                                mViewManager.setTitleList(view, (ReadableArray) value);
                            }
                            break;
                        case PROP_ITEM_PADDING:
                            if (value instanceof Double) {
                                mViewManager.setItemPadding(view, ((Double) value).intValue());
                            }
                            break;
                        case PROP_CLICKED:
                            if (value instanceof Boolean) {
                                mViewManager.setClicked(view, ((Boolean) value).booleanValue());
                            }
                            break;
                        case PROP_SELECTED:
                            if (value instanceof Double) {
                                mViewManager.setSelected(view, ((Double) value).intValue());
                            }
                            break;
                        case PROP_STYLE_ATTR:
                            if (value instanceof String) {
                                mViewManager.setStyleAttr(view, (String) value);
                            }
                            break;
                        default:
                            super.setProperty(view, propName, value);
                            break;
                    }
                }
            };

    /**
     * 按样式缓存的二级分页测量尺寸（宽，高）
     */
    private final WeakHashMap<Integer, android.util.Pair<Integer, Integer>> mMeasuredStyles =
            new WeakHashMap<>();

    /**
     * 创建导出给js层的直接事件类型映射
     *
     * @return 事件名到注册名的映射
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        // Codes 0, 1 and 2 pair with onReselected, onSelected and onUnselected. These are the same
        // codes the listener in addEventEmitters passes to SubTabEvent.obtain.
        return MapBuilder.<String, Object>builder()
                .put(
                        SubTabEvent.getJsEventName(0),
                        MapBuilder.of("registrationName", "onReselected"))
                .put(
                        SubTabEvent.getJsEventName(1),
                        MapBuilder.of("registrationName", "onSelected"))
                .put(
                        SubTabEvent.getJsEventName(2),
                        MapBuilder.of("registrationName", "onUnselected"))
                .build();
    }

    /**
     * 根据style初始化一个二级分页组件
     *
     * context
     *            上下文
     * style
     *            二级分页样式
     */
    public static HwSubTabWidget createSubTab(Context context, int style) {
        // Every widget this class builds, for display or for measuring, is created under this one
        // static lock.
        synchronized (HW_SUB_TAB_LOCK) {
            return new HwSubTabWidget(context, null, style);
        }
    }

    /**
     * 从引擎中的上下文和容器视图获取事件分发器
     *
     * reactContext 引擎中的上下文
     * subTabContainerView view
     */
    private static EventDispatcher getEventDispatcher(ReactContext reactContext,
                                                      HwSubTabContainerView subTabContainerView) {
        // Resolves the dispatcher from the container's React tag.
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, subTabContainerView.getId());
    }

    /**
     * Gets style from string.
     * js 风格名映射uikit 皮肤属性，支持的名称：
     *   Normal：普通；
     *   Translucent：半透明；
     *   Dark：深色；
     *   Light：浅色；
     * 其他名称返回INVALID
     * styleName
     *            风格名称
     */
    public static int getStyleFromString(@Nullable String styleName) {
        // Null and unknown names give INVALID; matching is exact, so "dark" is rejected while
        // "Dark" maps to the dark style attribute.
        if (styleName == null) {
            return INVALID;
        }
        switch (styleName) {
            case "Normal":
                return R.attr.hwSubTabStyle;
            case "Dark":
                return R.attr.hwSubTabDarkStyle;
            case "Light":
                return R.attr.hwSubTabLightStyle;
            case "Translucent":
                return R.attr.hwSubTabTranslucentStyle;
            default:
                return INVALID;
        }
    }

    /**
     * 获取组件代理
     */
    @Override
    @NonNull
    public ViewManagerDelegate<HwSubTabContainerView> getDelegate() {
        // Returning this delegate sends prop updates through its setProperty switch.
        return mDelegate;
    }

    /**
     * 获取自定义事件类型常量的导出映射
     */
    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // A new map is built on every call.
        return createExportedCustomDirectEventTypeConstants();
    }

    /**
     * js get name
     */
    @Override
    @NonNull
    public String getName() {
        // Same value as the @ReactModule name, since both come from REACT_NAME.
        return REACT_NAME;
    }

    /**
     * 测量给定参数的控件大小
     *
     * @param context           上下文
     * @param localData         本地RN数据
     * @param props             RN数据
     * @param state             状态
     * @param width             宽度
     * @param widthMode        宽度模式
     * @param height            高度
     * @param heightMode       高度模式
     * @param attachmentsPositions 绘图位置
     */
    @Override
    public long measure(
            Context context,
            ReadableMap localData,
            ReadableMap props,
            ReadableMap state,
            float width,
            YogaMeasureMode widthMode,
            float height,
            YogaMeasureMode heightMode,
            @Nullable float[] attachmentsPositions) {
        // The result depends only on the styleAttr prop; the sizes and modes Yoga passes in are
        // not used. A missing prop reads as null, which gives INVALID, and that key is measured
        // and cached like any other.
        Integer style = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        // A hit means this style was measured before, so no widget is built.
        android.util.Pair<Integer, Integer> size = mMeasuredStyles.get(style);
        if (size == null) {
            final View subTab = createSubTab(context, style);
            // With UNSPECIFIED the widget reports its own preferred size rather than fitting a
            // given one.
            int spec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                    View.MeasureSpec.UNSPECIFIED);
            subTab.measure(spec, spec);
            // Cached in pixels and converted to DIP on every return; for example, 144 px at
            // density 3 becomes 48.
            size = android.util.Pair.create(subTab.getMeasuredWidth(), subTab.getMeasuredHeight());
            mMeasuredStyles.put(style, size);
        }
        return YogaMeasureOutput.make(
                PixelUtil.toDIPFromPixel(size.first), PixelUtil.toDIPFromPixel(size.second));
    }

    /**
     * Casts to the container, so any other view type throws ClassCastException.
     */
    @ReactProp(name = PROP_TITLE_LIST)
    public void setTitleList(View view, @Nullable ReadableArray titles) {
        setTitleList((HwSubTabContainerView) view, titles);
    }

    /**
     * Casts to the container before forwarding the index.
     */
    @ReactProp(name = PROP_SELECTED)
    public void setSelected(View view, @Nullable Integer selected) {
        setSelected((HwSubTabContainerView) view, selected);
    }

    /**
     * Casts to the container before forwarding the flag.
     */
    @ReactProp(name = PROP_CLICKED)
    public void setClicked(View view, @Nullable Boolean clickable) {
        setClicked((HwSubTabContainerView) view, clickable);
    }

    /**
     * Casts to the container before forwarding the spacing.
     */
    @ReactProp(name = PROP_ITEM_PADDING)
    public void setItemPadding(View view, @Nullable Integer itemPadding) {
        setItemPadding((HwSubTabContainerView) view, itemPadding);
    }

    /**
     * 设置二级分页样式
     *
     * styleName  二级分页样式，可选样式见getStyleFromString
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String styleName) {
        // Casts to the container, so any other view type throws ClassCastException.
        setStyleAttr((HwSubTabContainerView) view, styleName);
    }

    /**
     * 添加二级分页切换监听，把选中、取消选中、重复选中事件发送给js层
     *
     */
    @Override
    public void addEventEmitters(@NonNull ThemedReactContext context, @NonNull final HwSubTabContainerView view) {
        // Guards against null despite the annotations; in that case no listener is attached.
        if (context == null || view == null) {
            return;
        }

        // Checked once, when emitters are added; if the view's context is not a ReactContext,
        // every callback below returns without dispatching.
        final ReactContext reactContext = view.getContext() instanceof ReactContext
                ? (ReactContext) view.getContext()
                : null;
        // Each container gets its own listener instance. The container stores it so that a later
        // setStyle attaches it to the new widget.
        view.setOnSubTabChangeListener(
                new com.huawei.uikit.hwsubtab.widget.HwSubTabWidget.OnSubTabChangeListener() {
            @Override
            public void onSubTabReselected(HwSubTab subTab) {
                if (reactContext == null) {
                    return;
                }

                // The dispatcher comes from the context given to addEventEmitters; reactContext
                // serves only as the guard above.
                final EventDispatcher eventDispatcher = getEventDispatcher(context, view);
                // Code 0 marks a reselect of the current tab; the payload is the tab's position as
                // reported by the widget.
                eventDispatcher.dispatchEvent(SubTabEvent.obtain(
                        view.getId(),
                        0,
                        subTab.getPosition()));
            }

            @Override
            public void onSubTabSelected(HwSubTab subTab) {
                if (reactContext == null) {
                    return;
                }

                final EventDispatcher eventDispatcher = getEventDispatcher(context, view);
                // Code 1 marks the newly selected tab, with its position.
                eventDispatcher.dispatchEvent(SubTabEvent.obtain(
                        view.getId(),
                        1,
                        subTab.getPosition()));
            }

            @Override
            public void onSubTabUnselected(HwSubTab subTab) {
                if (reactContext == null) {
                    return;
                }

                final EventDispatcher eventDispatcher = getEventDispatcher(context, view);
                // Code 2 marks the tab that lost selection, with its position.
                eventDispatcher.dispatchEvent(SubTabEvent.obtain(
                        view.getId(),
                        2,
                        subTab.getPosition()));
            }
        });
    }

    @Override
    @NonNull
    public HwSubTabContainerView createViewInstance(@NonNull ThemedReactContext context) {
        // Starts with no widget; props set before styleAttr are only stored in the container until
        // setStyle builds one and replays them.
        return new HwSubTabContainerView(context);
    }

    /**
     * 设置二级分页选中位置属性
     *
     * view view
     * selected
     *            选中Tab项的位置
     */
    @ReactProp(name = PROP_SELECTED)
    public void setSelected(HwSubTabContainerView view, @Nullable Integer selected) {
        if (view == null) {
            LogUtil.error(TAG, "setSelected view is null");
            return;
        }
        // The container stores the index and, if a widget exists, selects and scrolls to it. If a
        // widget exists, a null index throws on unboxing.
        view.setSelected(selected);
    }

    /**
     * 设置二级分页点击属性
     *
     * view view
     * clicked
     *            设置是否开启点击模式
     */
    @ReactProp(name = PROP_CLICKED)
    public void setClicked(HwSubTabContainerView view, @Nullable Boolean clicked) {
        if (view == null) {
            LogUtil.error(TAG, "setClicked view is null");
            return;
        }
        // Stored in the container and applied at once if a widget exists; in that case a null flag
        // throws on unboxing.
        view.setClicked(clicked);
    }

    /**
     * 设置二级分页子项间隔
     *
     * view view
     * itemPadding
     *            设置子项间隔
     */
    @ReactProp(name = PROP_ITEM_PADDING)
    public void setItemPadding(HwSubTabContainerView view, @Nullable Integer itemPadding) {
        if (view == null) {
            LogUtil.error(TAG, "setItemPadding view is null");
            return;
        }
        // Stored in the container and applied at once if a widget exists; in that case a null
        // spacing throws on unboxing.
        view.setItemPadding(itemPadding);
    }

    /**
     * 设置二级分页样式
     *
     * view view
     * styleName  二级分页样式
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwSubTabContainerView view, @Nullable String styleName) {
        if (view == null) {
            LogUtil.error(TAG, "setStyleAttr view is null");
            return;
        }
        // An unknown name is logged by the container and keeps the existing widget. A known name
        // replaces the widget and replays every stored prop on it.
        view.setStyle(styleName);
    }

    /**
     * 设置二级分页菜单列表
     *
     * view view
     * titleList  二级页签菜单列表
     */
    @ReactProp(name = PROP_TITLE_LIST)
    public void setTitleList(HwSubTabContainerView view, @Nullable ReadableArray titleList) {
        if (view == null) {
            LogUtil.error(TAG, "setTitleList view is null");
            return;
        }
        // When a widget exists, the container removes all tabs and adds one per string entry,
        // skipping other entries. A null or empty list just leaves no tabs. A tab is added as
        // selected only for entry 0, and only if that entry is a string.
        view.setTitleList(titleList);
    }
}
