/*
 * Exposes a checkbox to React Native under the name "HwCheckBox", wrapping each one in an
 * HwCheckBoxContainerView. The "checked" and "styleAttr" props go through a delegate to the
 * container, which builds a fresh HwCheckBox for each valid style and re-applies its stored
 * checked state. Touch-driven changes come back through one shared static listener, which finds
 * the enclosing container and dispatches a CheckedChangeEvent under the container's React tag,
 * registered in JS as "onChecked". measure builds a throwaway checkbox for the requested style,
 * caches its pixel size per style attribute, and reports that size to Yoga in dp.
 */
package com.huawei.smarthome.views.checkbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CheckedChangeEvent;
import cafebabe.LogUtil;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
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
import com.huawei.uikit.phone.hwcheckbox.widget.HwCheckBox;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * HwCheckBox view manager
 */
public class ReactCheckBoxManager extends SimpleViewManager<HwCheckBoxContainerView> {
    /**
     * Sentinel returned by getStyleFromString for null or unknown names;
     * HwCheckBoxContainerView.setStyle checks for it, logs a warning and keeps any existing
     * checkbox.
     */
    static final int INVALID = -1;
    static final String REACT_NAME = "HwCheckBox";

    private static final String TAG = "ReactCheckBoxManager";

    private static final String PROP_STYLE_ATTR = "styleAttr";
    private static final String PROP_CHECKED = "checked";
    /**
     * All HwCheckBox construction done through createCheckBox is serialized on this lock,
     * including the throwaway instances that measure builds.
     */
    private static final Object HW_CHECK_BOX_LOCK = new Object();

    /**
     * One instance is shared by every container and holds no per-view state; it finds the target
     * from the button's parent on each callback.
     */
    private static final CompoundButton.OnCheckedChangeListener CHECK_BOX_CHANGE_LISTENER =
        (button, isChecked) -> {
            // Changes made while the button is not pressed, such as those from the "checked" prop
            // through setChecked, return here without sending an event to JS.
            if (!button.isPressed()) {
                return;
            }
            // setStyle adds the checkbox as a direct child of the container, so getParent reaches
            // the container.
            if (button.getParent() instanceof HwCheckBoxContainerView) {
                HwCheckBoxContainerView parent = (HwCheckBoxContainerView) button.getParent();
                if (!(parent.getContext() instanceof ReactContext)) {
                    return;
                }
                ReactContext context = (ReactContext) parent.getContext();
                // The dispatcher is looked up with the container's id, and the event carries that
                // id rather than the checkbox's.
                EventDispatcher eventDispatcher = getEventDispatcher(context, parent);
                eventDispatcher.dispatchEvent(
                    CheckedChangeEvent.create(parent.getId(), isChecked));
            }
        };

    /**
     * Maps the CheckedChangeEvent name to the JS prop "onChecked"; the map is rebuilt on each
     * call.
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
            .put(CheckedChangeEvent.getEventNameConstant(),
                MapBuilder.of("registrationName", "onChecked"))
            .build();
    }

    private static EventDispatcher getEventDispatcher(ReactContext context,
        HwCheckBoxContainerView view) {
        return UIManagerHelper.getEventDispatcherForReactTag(context, view.getId());
    }

    /**
     * 获取HwCheckBox 支持的样式
     *
     * @param styleName 传入属性名
     * @return 属性值，无效的传入也返回无效值
     */
    public static int getStyleFromString(@Nullable String styleName) {
        // A null name gives INVALID, and setStyle then returns without creating a checkbox.
        if (styleName == null) {
            return INVALID;
        }
        switch (styleName) {
            // "Normal" and "Light" both resolve to the same attribute, so measure caches them
            // under one entry. The switch is case-sensitive, so "normal" falls through to INVALID.
            case "Normal":
            case "Light":
                return R.attr.hwCheckBoxStyle;
            case "Translucent":
                return R.attr.hwCheckBoxTranslucentStyle;
            case "Dark":
                return R.attr.hwCheckBoxDarkStyle;
            default:
                return INVALID;
        }
    }

    /**
     * create checkbox
     *
     * @param context context
     * @param style style
     * @return checkbox
     */
    public static HwCheckBox createCheckBox(Context context, int style) {
        synchronized (HW_CHECK_BOX_LOCK) {
            return new HwCheckBox(context, null, style);
        }
    }

    /**
     * Dispatches props by name and checks types first. "checked" must arrive as Boolean and
     * "styleAttr" as String; a value of any other type, including null, is dropped without calling
     * the setter. Unknown props go to the base delegate.
     */
    @NonNull
    private final ViewManagerDelegate<HwCheckBoxContainerView> mDelegate =
        new BaseViewManagerDelegate<HwCheckBoxContainerView, ReactCheckBoxManager>(this) {
            @Override
            public void setProperty(HwCheckBoxContainerView view, String propName,
                @Nullable Object value) {
                switch (propName) {
                    case PROP_CHECKED:
                        if (value instanceof Boolean) {
                            ((ReactCheckBoxManager) mViewManager)
                                .setChecked(view, (Boolean) value);
                        }
                        break;
                    case PROP_STYLE_ATTR:
                        if (value instanceof String) {
                            ((ReactCheckBoxManager) mViewManager)
                                .setStyleAttr(view, (String) value);
                        }
                        break;
                    default:
                        super.setProperty(view, propName, value);
                }
            }
        };

    /**
     * WeakHashMap cache every size of HwCheckBox style
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @NonNull
    @Override
    public ViewManagerDelegate<HwCheckBoxContainerView> getDelegate() {
        return mDelegate;
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }


    /**
     * This overload casts to HwCheckBoxContainerView and forwards to the typed overload below.
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String styleName) {
        setStyleAttr((HwCheckBoxContainerView) view, styleName);
    }

    /**
     * set checkBox style
     *
     * @param containerView HwCheckBoxContainerView
     * @param styleName style name
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwCheckBoxContainerView containerView,
        @Nullable String styleName) {
        if (containerView == null) {
            LogUtil.w(TAG, "setStyleAttr view is null");
            return;
        }
        // Each call replaces the child with a new checkbox, even when the style is unchanged.
        containerView.setStyle(styleName);
    }

    @ReactProp(name = PROP_CHECKED)
    public void setChecked(View view, Boolean isChecked) {
        setChecked((HwCheckBoxContainerView) view, isChecked);
    }

    /**
     * set checkBox checked property
     *
     * @param containerView HwCheckBoxContainerView
     * @param isChecked checkBox checked property
     */
    @ReactProp(name = PROP_CHECKED)
    public void setChecked(HwCheckBoxContainerView containerView, Boolean isChecked) {
        if (containerView == null) {
            LogUtil.w(TAG, "setProgress view == null");
            return;
        }
        // If no checkbox exists yet, the container only records the value, and setStyle applies it
        // later.
        containerView.setChecked(isChecked);
    }

    /**
     * Measures one throwaway checkbox per style attribute and caches its size. For example,
     * "Normal" and "Light" both resolve to hwCheckBoxStyle and share one cached size.
     */
    @SuppressLint("Range")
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
        // Get Props
        Integer styleStr = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        Pair<Integer, Integer> size = mMeasuredStyles.get(styleStr);

        if (size == null) {
            // create view
            View view = createCheckBox(context, styleStr);
            // measure
            int viewMeasureSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.UNSPECIFIED);
            // UNSPECIFIED mode ignores the size part of the spec, so the checkbox reports its
            // natural size. The incoming width, height and their modes are never consulted.
            view.measure(viewMeasureSpec, viewMeasureSpec);
            // save size to cache
            size = Pair.create(view.getMeasuredWidth(), view.getMeasuredHeight());
            mMeasuredStyles.put(styleStr, size);
        }

        // 将数据类型 pxInt 转化为 dpFloat
        float dpWidth = PixelUtil.toDIPFromPixel(size.first);
        // toDIPFromPixel divides by the display density. For example, 72 px at density 3.0 gives
        // 24 dp.
        float dpHeight = PixelUtil.toDIPFromPixel(size.second);
        // Packs both dp floats into the single long that Yoga expects.
        return YogaMeasureOutput.make(dpWidth, dpHeight);
    }

    /**
     * The container starts empty; it has no checkbox until a valid "styleAttr" arrives.
     */
    @NonNull
    @Override
    public HwCheckBoxContainerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // 返回一个自定义的view实例
        return new HwCheckBoxContainerView(reactContext);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext,
        @NonNull HwCheckBoxContainerView view) {
        if (reactContext == null || view == null) {
            return;
        }
        // The container only stores the listener. It is attached to the inner checkbox the next
        // time the container's setChecked runs, which setStyle also triggers after it creates a
        // checkbox.
        view.setOnCheckedChangeListener(CHECK_BOX_CHANGE_LISTENER);
    }
}
