/*
 * Exposes the radio button container to React Native as HwRadioButton and maps the checked,
 * enabled and styleAttr props onto it. It reports user-made changes back to JS as an onChecked
 * event. Props pass through the delegate's type checks to the typed setters and then to the
 * container. addEventEmitters gives every container one shared static listener, which sends a
 * CheckedChangeEvent through the dispatcher found for the container's React tag. measure builds a
 * throwaway button per style to learn and cache its natural size.
 */
package com.huawei.smarthome.views.radiobutton;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CheckedChangeEvent;
import cafebabe.LogUtil;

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
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * RN中使用的RadioButton管理
 */
@ReactModule(name = ReactRadioButtonManager.REACT_NAME)
public class ReactRadioButtonManager extends SimpleViewManager<HwRadioButtonContainerView> {
    static final int INVALID = -1;

    static final String REACT_NAME = "HwRadioButton";

    private static final Object HW_RADIO_BUTTON_LOCK = new Object();

    private static final String PROP_CHECKED = "checked";

    private static final String PROP_ENABLED = "enabled";
    private static final String PROP_STYLE_ATTR = "styleAttr";
    private static final String TAG = "ReactRadioButtonManager";

    /**
     * One static listener serves every container. It finds the right view from the button's parent
     * at call time, so it holds no per-view state.
     */
    private static final CompoundButton.OnCheckedChangeListener RADIO_BUTTON_CHANGE_LISTENER =
            ReactRadioButtonManager::onRadioButtonCheckedChanged;

    @NonNull
    private final ViewManagerDelegate<HwRadioButtonContainerView> mDelegate = new BaseViewManagerDelegate<HwRadioButtonContainerView, ReactRadioButtonManager>(this) {

        @Override
        public void setProperty(HwRadioButtonContainerView hwRadioButtonContainerView, String propName, @Nullable Object value) {
            // Values of the wrong type, including null, are ignored; unhandled names go to the
            // base delegate.
            switch (propName) {
                case PROP_CHECKED:
                    if (value instanceof Boolean) {
                        (mViewManager).setChecked(hwRadioButtonContainerView, (Boolean) value);
                    }
                    break;
                case PROP_STYLE_ATTR:
                    if (value instanceof String) {
                        (mViewManager).setStyleAttr(hwRadioButtonContainerView, (String) value);
                    }
                    break;
                case PROP_ENABLED:
                    if (value instanceof Boolean) {
                        (mViewManager).setRadioButtonEnabled(hwRadioButtonContainerView, (Boolean) value);
                    }
                    break;
                default:
                    super.setProperty(hwRadioButtonContainerView, propName, value);
                    break;
            }
        }
    };

    /**
     * Pixel sizes keyed by style attribute value; with weak keys an entry may be dropped and then
     * recomputed on the next measure.
     */
    private final WeakHashMap<Integer, Pair<Integer, Integer>> mMeasuredStyles = new WeakHashMap<>();

    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        // Maps the event name of CheckedChangeEvent to the JS prop onChecked, so a component's
        // onChecked handler receives the dispatched events.
        return MapBuilder.<String, Object>builder().put(CheckedChangeEvent.getEventNameConstant(), MapBuilder.of("registrationName", "onChecked")).build();
    }

    /**  根据传入style，创建HwRadioButton */
    public static HwRadioButton createRadioButton(Context context, int style) {
        synchronized (HW_RADIO_BUTTON_LOCK) {
            return new HwRadioButton(context, null, style);
        }
    }

    private static EventDispatcher getEventDispatcher(ReactContext reactContext, HwRadioButtonContainerView view) {
        // The dispatcher is looked up by the container's id, which is the React tag the event is
        // addressed to.
        return UIManagerHelper.getEventDispatcherForReactTag(reactContext, view.getId());
    }

    /**  将styleAttrName转成style值 */
    public static int getStyleFromString(@Nullable String styleAttrName) {
        if (styleAttrName == null) {
            return INVALID;
        }

        // Case-sensitive; null or any other name yields INVALID, which makes the container keep
        // its current button.
        switch (styleAttrName) {
            case "Normal":
                return R.attr.hwRadioButtonStyle;
            case "Translucent":
                return R.attr.hwRadioButtonTranslucentStyle;
            case "Dark":
                return R.attr.hwRadioButtonDarkStyle;
            case "Light":
                return R.attr.hwRadioButtonLightStyle;
            default:
                return INVALID;
        }
    }

    private static void onRadioButtonCheckedChanged(final CompoundButton compoundButton, boolean isChecked) {
        // Only pressed changes reach JS. A checked prop applied through setChecked leaves
        // isPressed false, so a value pushed from JS is not reported back as a change.
        if (!compoundButton.isPressed()) {
            return;
        }

        // The event is sent only when the button's direct parent is a container whose context is a
        // ReactContext; otherwise it is dropped silently.
        if (compoundButton.getParent() instanceof HwRadioButtonContainerView) {
            HwRadioButtonContainerView view = (HwRadioButtonContainerView) compoundButton.getParent();
            if (view.getContext() instanceof ReactContext) {
                getEventDispatcher((ReactContext) view.getContext(), view).dispatchEvent(CheckedChangeEvent.create(view.getId(), isChecked));
            }
        }
    }

    @Override
    @NonNull
    public ViewManagerDelegate<HwRadioButtonContainerView> getDelegate() {
        return this.mDelegate;
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }

    @Override
    @NonNull
    public String getName() {
        return REACT_NAME;
    }

    /**
     * Returns the button's natural size for the styleAttr in props, regardless of the offered
     * size. The first call per style builds and measures a button; later calls reuse the cached
     * pair.
     */
    @Override
    @SuppressLint("Range")
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode, @Nullable float[] attachmentsPositions) {
        Pair<Integer, Integer> intrinsicSize;
        int style = getStyleFromString(props.getString(PROP_STYLE_ATTR));
        Pair<Integer, Integer> value = this.mMeasuredStyles.get(Integer.valueOf(style));
        if (value == null) {
            View hwRadioButton = createRadioButton(context, style);
            // Mode 0 is UNSPECIFIED, letting the button choose its own size in both dimensions.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(-1, 0);
            hwRadioButton.measure(widthMeasureSpec, widthMeasureSpec);
            intrinsicSize = Pair.create(Integer.valueOf(hwRadioButton.getMeasuredWidth()), Integer.valueOf(hwRadioButton.getMeasuredHeight()));
            this.mMeasuredStyles.put(Integer.valueOf(style), intrinsicSize);
        } else {
            intrinsicSize = value;
        }
        // Pixels become density-independent units, e.g. 144 pixels at density 3 give 48.
        return YogaMeasureOutput.make(PixelUtil.toDIPFromPixel(intrinsicSize.first.intValue()), PixelUtil.toDIPFromPixel(intrinsicSize.second.intValue()));
    }

    /**
     * 设置 checked
     */
    @ReactProp(name = PROP_CHECKED)
    public void setChecked(View view, Boolean bool) {
        setChecked((HwRadioButtonContainerView) view, bool);
    }

    /**
     * 设置 enabled
     */
    @ReactProp(name = PROP_ENABLED)
    public void setRadioButtonEnabled(View view, Boolean bool) {
        setRadioButtonEnabled((HwRadioButtonContainerView) view, bool);
    }

    /**
     * 设置 styleAttr
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(View view, @Nullable String str) {
        setStyleAttr((HwRadioButtonContainerView) view, str);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull HwRadioButtonContainerView view) {
        if (reactContext == null || view == null) {
            return;
        }

        // The container only stores the listener; it reaches the button the next time setChecked
        // runs with a button present.
        view.setOnCheckedChangeListener(RADIO_BUTTON_CHANGE_LISTENER);
    }

    @Override
    @NonNull
    public HwRadioButtonContainerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Starts with no button; nothing is shown until a valid styleAttr arrives.
        return new HwRadioButtonContainerView(reactContext);
    }

    /*
     * 设置 select
     */
    @ReactProp(name = PROP_CHECKED)
    public void setChecked(HwRadioButtonContainerView view, Boolean bool) {
        // A null view is logged and the update skipped.
        if (view == null) {
            LogUtil.warn(TAG,"setRadioButton view == null");
            return;
        }
        view.setChecked(bool);
    }

    /*
     * 设置 enabled
     */
    @ReactProp(name = PROP_ENABLED)
    public void setRadioButtonEnabled(HwRadioButtonContainerView view, Boolean bool) {
        if (view == null) {
            LogUtil.warn(TAG,"setRadioButton view == null");
            return;
        }

        view.setRadioButtonEnabled(bool);
    }

    /*
     * 设置 styleAttr
     */
    @ReactProp(name = PROP_STYLE_ATTR)
    public void setStyleAttr(HwRadioButtonContainerView view, @Nullable String str) {
        if (view == null) {
            LogUtil.warn(TAG,"setStyleAttr view is null");
            return;
        }

        view.setStyle(str);
    }
}
