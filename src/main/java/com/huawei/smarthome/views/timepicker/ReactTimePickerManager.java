/*
 * Registers the HwTimePicker component with React Native and routes the JS props hour, minute and
 * styleAttr to HwTimePickerContainerView. The delegate's setProperty checks each value's type and
 * calls a typed setter, which null-checks the view and forwards. A shared listener attached in
 * addEventEmitters converts picker changes into TimeChangedEvent events for the JS onChanged
 * handler. measure creates a picker for the requested style and caches its natural pixel size per
 * style.
 */
package com.huawei.smarthome.views.timepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil6;
import cafebabe.TimeChangedEvent;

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
import com.huawei.uikit.hwtimepicker.widget.HwTimePicker;

import java.util.Calendar;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * react time picker 管理类
 */
@ReactModule(name = ReactTimePickerManager.REACT_NAME)
public class ReactTimePickerManager extends SimpleViewManager<HwTimePickerContainerView> {
    /**
     * 导出到js那边的引用
     */
    static final String REACT_NAME = "HwTimePicker";

    /**
     * 无效的样式
     */
    static final int INVALID = -1;

    private static final String TAG = "ReactTimePickerManager";

    private static final String PROP_HOUR = "hour";

    private static final String PROP_MINUTE = "minute";

    private static final String PROP_STYLE_ATTR = "styleAttr";

    private static final Object HW_TIMEPICKER_LOCK = new Object();

    /**
     * Unlike the switch listener there is no press check, so each change the picker reports to
     * this listener is sent to JS.
     */
    private static final HwTimePicker.OnTimeChangedListener TIME_CHANGE_LISTENER = (view, calendar, time) -> {
        if (view.getParent() instanceof HwTimePickerContainerView) {
            HwTimePickerContainerView parent = (HwTimePickerContainerView) view.getParent();
            if (parent.getContext() instanceof ReactContext) {
                EventDispatcher eventDispatcher = getEventDispatcher((ReactContext) parent.getContext(), parent);
                // HOUR_OF_DAY gives 0 to 23, matching the 24-hour mode set in applyPendingState;
                // the event uses the container's id, the tag JS knows.
                eventDispatcher.dispatchEvent(TimeChangedEvent.create(
                    parent.getId(), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            }
        }
    };

    @NonNull
    private final ViewManagerDelegate<HwTimePickerContainerView> mDelegate =
        new BaseViewManagerDelegate<HwTimePickerContainerView, ReactTimePickerManager>(this) {
            @Override
            public void setProperty(HwTimePickerContainerView view, String propName, @Nullable Object value) {
                switch (propName) {
                    case PROP_HOUR:
                        // JS numbers arrive as Double and intValue truncates them, for example 7.9
                        // becomes 7; no range check is made before the value reaches the
                        // container.
                        if (value instanceof Double) {
                            mViewManager.setHour(view, ((Double) value).intValue());
                        }
                        break;
                    case PROP_MINUTE:
                        if (value instanceof Double) {
                            mViewManager.setMinute(view, ((Double) value).intValue());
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
     * Pixel (width, height) per style attribute, filled the first time a style is measured.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        // Maps the event name from TimeChangedEvent.getTopChangedEventName() to the JS prop
        // onChanged.
        return MapBuilder.<String, Object>builder().put(TimeChangedEvent.getTopChangedEventName(),
            MapBuilder.of("registrationName", "onChanged")).build();
    }

    /**
     * 创建修改时间控件
     *
     * @param context 上下文
     * @param style 样式
     * @return 时间修改控件
     */
    public static HwTimePicker createTimePicker(Context context, int style) {
        // The lock is static and shared, so pickers built through this method are created one at a
        // time.
        synchronized (HW_TIMEPICKER_LOCK) {
            return new HwTimePicker(context, null, style);
        }
    }

    private static EventDispatcher getEventDispatcher(ReactContext reactContext, HwTimePickerContainerView view) {
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.getId());
    }

    /**
     * 字符串转成枚举(方便js调用)
     *
     * @param style 样式
     * @return 控件的属性枚举
     */
    public static int getStyleFromString(@Nullable String style) {
        if (style == null) {
            return INVALID;
        }
        // Only three names are recognized; "Light", which the switch accepts, gives INVALID here.
        switch (style) {
            case "Normal":
                return R.attr.hwTimePickerStyle;
            case "Translucent":
                return R.attr.hwTimePickerTranslucentStyle;
            case "Dark":
                return R.attr.hwTimePickerDarkStyle;
            default:
                return INVALID;
        }
    }

    @Override
    @NonNull
    public ViewManagerDelegate<HwTimePickerContainerView> getDelegate() {
        return mDelegate;
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }

    /**
     * 获取在js端的名称
     *
     * @return 获取在js端的标识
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
        // The size depends only on the style name; the width, height and mode arguments are
        // ignored.
        int styleAttr = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        Pair<Integer, Integer> pair = mMeasuredStyles.get(styleAttr);
        if (pair == null) {
            View view = ReactTimePickerManager.createTimePicker(context, styleAttr);
            // Under UNSPECIFIED the picker reports its natural size; MATCH_PARENT is negative,
            // which is why the Range lint is suppressed.
            int spec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.MATCH_PARENT,
                View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
            pair = Pair.create(view.getMeasuredWidth(), view.getMeasuredHeight());
            mMeasuredStyles.put(styleAttr, pair);
        }
        // Pixels become density-independent units, for example 720 px at density 3.0 gives 240.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(pair.first), PixelUtil.toDIPFromPixel(pair.second));
    }

    /**
     * These View overloads cast and forward to the typed overloads; a view of another class throws
     * ClassCastException.
     */
    @ReactProp(name = PROP_HOUR)
    public void setHour(View view, int hour) {
        setHour((HwTimePickerContainerView) view, hour);
    }

    @ReactProp(name = PROP_MINUTE)
    public void setMinute(View view, int minute) {
        setMinute((HwTimePickerContainerView) view, minute);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String style) {
        setStyleAttr((HwTimePickerContainerView) view, style);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext,
        @NonNull HwTimePickerContainerView pickerView) {
        if (reactContext != null && pickerView != null) {
            // The container only stores the listener; a picker that already exists does not
            // receive it here, only one built later by setStyle.
            pickerView.setOnTimeChangeListener(TIME_CHANGE_LISTENER);
        }
    }

    @Override
    @NonNull
    public HwTimePickerContainerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new HwTimePickerContainerView(reactContext);
    }

    @ReactProp(name = PROP_HOUR)
    public void setHour(HwTimePickerContainerView view, int hour) {
        // Each typed setter logs and returns on a null view rather than throwing.
        if (view == null) {
            LogUtil6.warn(TAG, "setHour view is null");
            return;
        }
        view.setHour(hour);
    }

    @ReactProp(name = PROP_MINUTE)
    public void setMinute(HwTimePickerContainerView view, int minute) {
        if (view == null) {
            LogUtil6.warn(TAG, "setMinute view is null");
            return;
        }
        view.setMinute(minute);
    }

    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwTimePickerContainerView root, @Nullable String style) {
        if (root == null) {
            LogUtil6.warn(TAG, "setStyleAttr view is null");
            return;
        }
        root.setStyle(style);
    }
}
