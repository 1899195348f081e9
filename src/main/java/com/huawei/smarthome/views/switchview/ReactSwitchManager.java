/*
 * Registers the HwSwitch component with React Native and maps its JS props onto
 * HwSwitchContainerView. Props arrive through the delegate's setProperty, which checks each
 * value's type and calls the matching typed setter. That setter null-checks the view and forwards
 * to the container. A shared listener attached in addEventEmitters turns user toggles into
 * ToggleCheckedEvent events for the JS onChecked handler. measure builds a throwaway switch for
 * the requested style, measures it once, and caches its pixel size per style so layout can size
 * the component without a live view.
 */
package com.huawei.smarthome.views.switchview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil6;
import cafebabe.ToggleCheckedEvent;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReactContext;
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
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * react switch 管理类
 */
@ReactModule(name = ReactSwitchManager.REACT_NAME)
public class ReactSwitchManager extends SimpleViewManager<HwSwitchContainerView> {
    /**
     * 导出给js那边的引用名字
     */
    static final String REACT_NAME = "HwSwitch";

    /**
     * 无效的样式
     */
    static final int INVALID = -1;

    /**
     * switch打开状态属性
     */
    private static final String PROP_CHECKED = "checked";

    /**
     * 设置switch的可点击属性
     */
    private static final String PROP_ENABLED = "enabled";

    /**
     * 设置焦点颜色属性
     */
    private static final String PROP_FOCUSED_PATH_COLOR = "focusedPathColor";

    /**
     * 设置switch的样式属性
     */
    private static final String PROP_STYLE_ATTR = "styleAttr";

    private static final String TAG = "ReactSwitchManager";

    /**
     * Static, so construction through createSwitch is serialized across all manager instances, not
     * just this one.
     */
    private static final Object HW_SWITCH_LOCK = new Object();

    // 监听点击事件
    private static final CompoundButton.OnCheckedChangeListener SWITCH_CHANGE_LISTENER = (switchView, isChecked) -> {
        // Only pressed changes count, so values pushed from JS through setChecked produce no event
        // back to JS; only user toggles are reported.
        if (!switchView.isPressed()) {
            return;
        }
        if (switchView.getParent() instanceof HwSwitchContainerView) {
            HwSwitchContainerView switchParent = (HwSwitchContainerView) switchView.getParent();
            if (switchParent.getContext() instanceof ReactContext) {
                EventDispatcher eventDispatcher = getEventDispatcher((ReactContext) switchParent.getContext(),
                    switchParent);

                // The event carries the container's id, which is the React tag JS knows, not the
                // inner switch's id.
                eventDispatcher.dispatchEvent(ToggleCheckedEvent.create(switchParent.getId(), isChecked));
            }
        }
    };

    @NonNull
    private final ViewManagerDelegate<HwSwitchContainerView> mDelegate = new BaseViewManagerDelegate<HwSwitchContainerView,
        ReactSwitchManager>(this) {
        @Override
        public void setProperty(HwSwitchContainerView view, String propName, @Nullable Object value) {
            switch (propName) {
                case PROP_CHECKED:
                    // Values of another type, including null, are dropped and the previous state
                    // stays.
                    if (value instanceof Boolean) {
                        mViewManager.setChecked(view, (Boolean) value);
                    }
                    break;
                case PROP_STYLE_ATTR:
                    if (value instanceof String) {
                        mViewManager.setStyleAttr(view, (String) value);
                    }
                    break;
                case PROP_ENABLED:
                    if (value instanceof Boolean) {
                        mViewManager.setEnabled(view, (Boolean) value);
                    }
                    break;
                case PROP_FOCUSED_PATH_COLOR:
                    // ColorPropConverter turns the JS color value into an int; when it yields null
                    // the color is left unchanged.
                    Integer color = ColorPropConverter.getColor(value, view.getContext());
                    if (color != null) {
                        mViewManager.setFocusedPathColor(view, color);
                    }
                    break;
                default:
                    // Props this delegate does not handle go to the base delegate.
                    super.setProperty(view, propName, value);
                    break;
            }
        }
    };

    /**
     * Measured (width, height) in pixels keyed by style attribute, so a style is normally measured
     * once and reused.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        // Maps the event name from ToggleCheckedEvent.getTopCheckedName() to the JS prop
        // onChecked.
        return MapBuilder.<String, Object>builder().put(ToggleCheckedEvent.getTopCheckedName(),
            MapBuilder.of("registrationName", "onChecked")).build();
    }

    /**
     * 创建切换按钮
     *
     * @param context 上下文
     * @param customStyle 样式
     * @return 切换的对象
     */
    public static HwSwitch createSwitch(Context context, int customStyle) {
        synchronized (HW_SWITCH_LOCK) {
            return new HwSwitch(context, null, customStyle);
        }
    }

    private static EventDispatcher getEventDispatcher(ReactContext reactContext, HwSwitchContainerView view) {
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.getId());
    }

    /**
     * 字符串转成某个样式的属性, 方便调用
     *
     * @param style 样式
     * @return 控件的属性
     */
    public static int getStyleFromString(@Nullable String style) {
        // Matching is case-sensitive and covers four names; null or anything else, for example
        // "normal", yields INVALID.
        if (style == null) {
            return INVALID;
        }
        switch (style) {
            case "Normal":
                return R.attr.hwSwitchStyle;
            case "Translucent":
                return R.attr.hwSwitchTranslucentStyle;
            case "Dark":
                return R.attr.hwSwitchDarkStyle;
            case "Light":
                return R.attr.hwSwitchLightStyle;
            default:
                return INVALID;
        }
    }

    @Override
    @NonNull
    public ViewManagerDelegate<HwSwitchContainerView> getDelegate() {
        return mDelegate;
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }

    /**
     * 获取JS对应的名称
     *
     * @return 名称
     */
    @Override
    @NonNull
    public String getName() {
        return REACT_NAME;
    }

    @Override
    @SuppressLint("Range")
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width,
        YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode, @Nullable float[] attachmentsPositions) {
        // The size depends only on the style name; the width, height and mode arguments are not
        // consulted.
        int styleAttr = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        Pair<Integer, Integer> pair = mMeasuredStyles.get(styleAttr);
        if (pair == null) {
            View view = ReactSwitchManager.createSwitch(context, styleAttr);
            // Under UNSPECIFIED the switch reports its natural size; MATCH_PARENT is negative,
            // which is why the Range lint is suppressed.
            int spec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            pair = Pair.create(view.getMeasuredWidth(), view.getMeasuredHeight());
            mMeasuredStyles.put(styleAttr, pair);
        }
        // Converts pixels to density-independent units for Yoga, for example a 96 x 60 px switch
        // at density 2.0 becomes 48 x 30.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(pair.first), PixelUtil.toDIPFromPixel(pair.second));
    }

    /**
     * These View overloads cast and forward to the typed overloads below; a view of another class
     * throws ClassCastException.
     */
    @ReactProp(name = PROP_CHECKED)
    public void setChecked(View root, Boolean checked) {
        setChecked((HwSwitchContainerView) root, checked);
    }

    @ReactProp(name = PROP_ENABLED)
    public void setEnabled(View root, Boolean enabled) {
        setEnabled((HwSwitchContainerView) root, enabled);
    }

    @ReactProp(name = PROP_FOCUSED_PATH_COLOR, customType = "Color")
    public void setFocusedPathColor(View root, Integer pathColor) {
        setFocusedPathColor((HwSwitchContainerView) root, pathColor);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View root, @Nullable String style) {
        setStyleAttr((HwSwitchContainerView) root, style);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull HwSwitchContainerView switchView) {
        if (reactContext != null && switchView != null) {
            // The container keeps this listener and also hands it to each switch that setStyle
            // builds later.
            switchView.setOnCheckedChangeListener(SWITCH_CHANGE_LISTENER);
        }
    }

    @NonNull
    @Override
    public HwSwitchContainerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new HwSwitchContainerView(reactContext);
    }

    @ReactProp(name = PROP_CHECKED)
    public void setChecked(HwSwitchContainerView view, Boolean checked) {
        // Each typed setter logs and returns on a null view instead of throwing.
        if (view == null) {
            LogUtil6.warn(TAG, "setChecked view is null");
            return;
        }
        view.setChecked(checked);
    }

    @ReactProp(name = PROP_ENABLED)
    public void setEnabled(HwSwitchContainerView view, Boolean enabled) {
        if (view == null) {
            LogUtil6.warn(TAG, "setEnabled view is null");
            return;
        }
        view.setSwitchEnabled(enabled);
    }

    @ReactProp(name = PROP_FOCUSED_PATH_COLOR, customType = "Color")
    public void setFocusedPathColor(HwSwitchContainerView view, Integer pathColor) {
        if (view == null) {
            LogUtil6.warn(TAG, "setFocusedPathColor view is null");
            return;
        }
        view.setFocusedPathColor(pathColor);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwSwitchContainerView root, @Nullable String style) {
        if (root == null) {
            LogUtil6.warn(TAG, "setStyleAttr view is null");
            return;
        }
        root.setStyle(style);
    }
}
