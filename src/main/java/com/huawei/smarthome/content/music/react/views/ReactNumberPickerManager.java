/*
 * Exposes a number picker to React Native as NativeNumberPicker. Props from JavaScript pass
 * through updateProperties and the anonymous delegate, which converts numbers and booleans before
 * calling the setters that forward to the picker. When the user changes the value, the listener
 * set in addEventEmitters dispatches a ValueChangedEvent, which the exported constants map to the
 * onValueChange prop. Layout size comes from measuring a throwaway picker, cached once per
 * NumberPickerShadowNode.
 */
package com.huawei.smarthome.content.music.react.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.EventDispatchHelper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;
import com.huawei.smarthome.content.music.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@ReactModule(name = ReactNumberPickerManager.REACT_CLASS)
public class ReactNumberPickerManager extends SimpleViewManager<ReactNumberPickerManager.ReactNumberPicker> {
    public static final String REACT_CLASS = "NativeNumberPicker";

    private static final String PROP_VALUE = "value";
    private static final String PROP_MIN = "min";
    private static final String PROP_MAX = "max";
    private static final String PROP_ENABLED = "enabled";
    private static final String PROP_DISPLAYED_VALUES = "displayedValues";

    /**
     * Delegate that applies props by name. JavaScript numbers arrive as Double and intValue
     * truncates them, e.g. 4.9 becomes 4. Any non-number, including null when a prop is removed,
     * becomes null, which the setters ignore.
     */
    private final ViewManagerDelegate<ReactNumberPicker> mViewManagerDelegate
            = new BaseViewManagerDelegate<ReactNumberPicker, ReactNumberPickerManager>(this) {
        @Override
        public void setProperty(@NonNull ReactNumberPicker number, @NonNull String propName, @Nullable Object value) {
            switch (propName) {
                case PROP_VALUE:
                    mViewManager.setValue(number, (value instanceof Double) ? ((Double) value).intValue() : null);
                    break;
                case PROP_MIN:
                    mViewManager.setMin(number, (value instanceof Double) ? ((Double) value).intValue() : null);
                    break;
                case PROP_MAX:
                    mViewManager.setMax(number, (value instanceof Double) ? ((Double) value).intValue() : null);
                    break;
                case PROP_ENABLED:
                    // Only an explicit false disables the picker; null, a removed prop or any
                    // other value enables it, matching the true default of setEnabled.
                    mViewManager.setEnabled(number, !Boolean.FALSE.equals(value));
                    break;
                case PROP_DISPLAYED_VALUES:
                    mViewManager.setDisplayedValues(number, (value instanceof ReadableArray) ? ((ReadableArray) value)
                            : null);
                    break;
                default:
                    // Unhandled names, such as common view styles, go to the base delegate.
                    super.setProperty(number, propName, value);
                    break;
            }
        }
    };

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @Nullable
    @Override
    public ViewManagerDelegate<ReactNumberPicker> getDelegate() {
        return mViewManagerDelegate;
    }

    @NonNull
    @Override
    public ReactNumberPicker createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new ReactNumberPicker(reactContext);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Maps the event name that ValueChangedEvent reports to the onValueChange prop, so
        // dispatched events reach that handler on the view with the same tag.
        return MapBuilder.<String, Object>builder()
                .put(ValueChangedEvent.EVENT_NAME, MapBuilder.of("registrationName", "onValueChange"))
                .build();
    }

    @Override
    public void updateProperties(@NonNull ReactNumberPicker viewToUpdate, ReactStylesDiffMap props) {
        // Applies the changed props through the delegate, then calls onAfterUpdateTransaction once
        // for the batch.
        ViewManagerDelegate<ReactNumberPicker> viewManagerDelegate = getDelegate();
        ViewManagerPropertyUpdater.updateProps(viewManagerDelegate, viewToUpdate, props);
        onAfterUpdateTransaction(viewToUpdate);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new NumberPickerShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return NumberPickerShadowNode.class;
    }

    /**
     * Range is suppressed because the negative WRAP_CONTENT constant is passed as a measure size.
     */
    @SuppressLint("Range")
    @Override
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width,
                        YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode,
                        @Nullable float[] attachmentsPositions) {
        // Sizes a fresh picker in its default state, ignoring the given constraints and props, and
        // converts the measured pixels to DIP for Yoga.
        View view = new ReactNumberPicker(context);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, widthSpec);
        return YogaMeasureOutput.make(
                PixelUtil.toDIPFromPixel(view.getMeasuredWidth()),
                PixelUtil.toDIPFromPixel(view.getMeasuredHeight())
        );
    }

    @ReactProp(name = PROP_VALUE)
    public void setValue(@NonNull ReactNumberPicker number, @Nullable Integer value) {
        // Null is skipped rather than reset, so clearing the prop in JavaScript leaves the picker
        // on its last value; setMin and setMax behave the same way.
        if (value != null) {
            number.setValue(value);
        }
    }

    @ReactProp(name = PROP_MIN)
    public void setMin(@NonNull ReactNumberPicker number, @Nullable Integer value) {
        if (value != null) {
            number.setMinValue(value);
        }
    }

    @ReactProp(name = PROP_MAX)
    public void setMax(@NonNull ReactNumberPicker number, @Nullable Integer value) {
        if (value != null) {
            number.setMaxValue(value);
        }
    }

    @ReactProp(name = PROP_DISPLAYED_VALUES)
    public void setDisplayedValues(@NonNull ReactNumberPicker number, @Nullable ReadableArray value) {
        // A null or non-array prop is passed on as null rather than skipped, unlike value, min and
        // max.
        if (value == null) {
            number.setDisplayedValues(null);
            return;
        }

        List<String> displayedValues = new ArrayList<>();
        // Copies the entries in order with getString, reading the size only once.
        for (int i = 0, size = value.size(); i < size; i++) {
            displayedValues.add(value.getString(i));
        }
        number.setDisplayedValues(displayedValues.toArray(new String[0]));
    }

    /**
     * defaultBoolean makes the annotation-driven path pass true when the prop is absent, the same
     * default the delegate applies.
     */
    @ReactProp(name = PROP_ENABLED, defaultBoolean = true)
    public void setEnabled(@NonNull ReactNumberPicker number, boolean value) {
        number.setEnabled(value);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull ReactNumberPicker number) {
        // Each value change dispatches an event tagged with this picker's id that carries only the
        // new value; the old value is dropped.
        number.setOnValueChangedListener((picker, oldVal, newVal) ->
            EventDispatchHelper.dispatchEvent(reactContext, new ValueChangedEvent(number.getId(), newVal)));
    }

    /**
     * Shadow node that sizes a picker by measuring a throwaway ReactNumberPicker the first time
     * Yoga asks, then reusing that pixel size whatever width, height and modes are passed.
     */
    public static class NumberPickerShadowNode extends LayoutShadowNode {

        @SuppressLint("Range")
        public NumberPickerShadowNode() {
            setMeasureFunction((node, width, widthMode, height, heightMode) ->
                    measureContent(node, width, widthMode, height, heightMode));
        }

        /**
         * Null until the first measurement; once set it is never cleared, so later prop changes do
         * not remeasure.
         */
        @Nullable
        public Size measuredSize;

        private long measureContent(
                YogaNode node,
                float width,
                YogaMeasureMode widthMode,
                float height,
                YogaMeasureMode heightMode) {
            if (measuredSize == null) {
                View view = new ReactNumberPicker(getThemedContext());
                int widthSpec = View.MeasureSpec.makeMeasureSpec(ViewGroup.LayoutParams.WRAP_CONTENT,
                        View.MeasureSpec.UNSPECIFIED);
                view.measure(widthSpec, widthSpec);
                measuredSize = new Size(view.getMeasuredWidth(), view.getMeasuredHeight());
            }
            // Returned in pixels, without the DIP conversion that measure applies.
            return YogaMeasureOutput.make(measuredSize.getWidth(), measuredSize.getHeight());
        }
    }

    /**
     * Picker widget used both for real instances and for the throwaway ones measured for layout.
     * The constructor sets the selection divider's color and height from app resources.
     */
    public static class ReactNumberPicker
            extends com.huawei.uikit.phone.hwadvancednumberpicker.widget.HwAdvancedNumberPicker {
        public ReactNumberPicker(@NonNull Context context) {
            super(context);
            setSelectionDivider(new ColorDrawable(
                    ContextCompat.getColor(context, R.color.emui_color_divider_horizontal)));
            setSelectionDividerHeight(getResources().getDimensionPixelSize(R.dimen.react_number_picker_divider_height));
        }
    }

    /**
     * Event that carries the picker's new value to JavaScript under the name topValueChange.
     */
    public static class ValueChangedEvent extends Event<ValueChangedEvent> {
        private static final String EVENT_NAME = "topValueChange";

        private final int value;

        public ValueChangedEvent(int viewTag, int value) {
            super(viewTag);
            this.value = value;
        }

        @NonNull
        @Override
        public String getEventName() {
            return EVENT_NAME;
        }

        @Override
        public boolean canCoalesce() {
            // Lets React Native merge queued value events for the same view and name, so a fast
            // scroll may deliver only the latest value instead of every step.
            return true;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            // A null emitter skips the dispatch. Otherwise the payload is a single-entry map such
            // as {value: 7}, sent to the view with this event's tag.
            if (rctEventEmitter != null) {
                Map<String, Object> eventData = MapBuilder.of("value", value);
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(eventData));
            }
        }
    }
}
