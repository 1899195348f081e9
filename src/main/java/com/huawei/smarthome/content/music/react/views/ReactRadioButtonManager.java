/*
 * Exposes an HwRadioButton to React Native as the NativeRadioButton component, with checked and
 * enabled props and one direct event, onCheckedChange. The delegate passes only Boolean prop
 * values to the setters. setChecked raises the manager-wide mSettingChecked flag around
 * view.setChecked, so the listener installed in addEventEmitters skips state changes that came
 * from JS and reports only the others as CheckedChangeEvent. Sizing measures a separate radio
 * button created only for measuring, and the shadow node keeps that size after its first pass.
 */
package com.huawei.smarthome.content.music.react.views;

import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.EventDispatchHelper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

import java.util.Map;

/**
 * 单选框
 *
 */
@ReactModule(name = ReactRadioButtonManager.REACT_CLASS)
public class ReactRadioButtonManager extends SimpleViewManager<HwRadioButton> {
    public static final String REACT_CLASS = "NativeRadioButton";

    private static final String CHECKED = "checked";
    private static final String VIEW_PROP_ENABLED = "enabled";

    /**
     * True only while setChecked runs; the checked-change listener fires synchronously inside
     * view.setChecked, so it sees the flag. The field is shared by all views this manager creates.
     */
    private boolean mSettingChecked;

    @NonNull
    private final ViewManagerDelegate<HwRadioButton> mViewManagerDelegate =
            new BaseViewManagerDelegate<HwRadioButton, ReactRadioButtonManager>(this) {
        @Override
        public void setProperty(@NonNull HwRadioButton view, @NonNull String property, @Nullable Object value) {
            switch (property) {
                case CHECKED:
                    // Non-Boolean values, such as null when JS removes the prop, are ignored and
                    // the button keeps its state.
                    if (value instanceof Boolean) {
                        mViewManager.setChecked(view, (Boolean) value);
                    }
                    break;
                case VIEW_PROP_ENABLED:
                    if (value instanceof Boolean) {
                        // The same Boolean check applies to enabled, so removing the prop does not
                        // reset it to the default of true.
                        mViewManager.setEnabled(view, (Boolean) value);
                    }
                    break;
                default:
                    super.setProperty(view, property, value);
            }
        }
    };

    /**
     * Not coalesced, so each toggle reaches JS even if several happen before the queue is flushed.
     */
    public static class CheckedChangeEvent extends Event<CheckedChangeEvent> {
        public final boolean checked;

        public CheckedChangeEvent(int viewId, boolean checked) {
            super(viewId);
            this.checked = checked;
        }

        @Override
        public String getEventName() {
            return "topCheckedChange";
        }

        @Override
        public boolean canCoalesce() {
            return false;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            if (rctEventEmitter != null) {
                // The payload carries only the new checked state, with no target field.
                final Map<String, Object> event = MapBuilder.<String, Object>of("checked", checked);
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(event));
            }
        }
    }

    @Override
    public @NonNull String getName() {
        return REACT_CLASS;
    }

    @Override
    public @Nullable ViewManagerDelegate<HwRadioButton> getDelegate() {
        return mViewManagerDelegate;
    }

    @Override
    public @NonNull HwRadioButton createViewInstance(@NonNull ThemedReactContext context) {
        return new HwRadioButton(context);
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        return new RadioButtonShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return RadioButtonShadowNode.class;
    }

    @ReactProp(name = CHECKED)
    public void setChecked(@NonNull HwRadioButton view, boolean checked) {
        mSettingChecked = true;
        // The finally block clears the flag even if setChecked throws; otherwise later user taps
        // would never be reported.
        try {
            view.setChecked(checked);
        } finally {
            mSettingChecked = false;
        }
    }

    @Override
    public void addEventEmitters(@NonNull final ThemedReactContext reactContext, @NonNull final HwRadioButton radioButton) {
        // Changes made through the checked prop from JS are not reported back to JS.
        radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (mSettingChecked) {
                return;
            }
            // Dispatched with the view id as tag, so JS routes it to this button's
            // onCheckedChange.
            EventDispatchHelper.dispatchEvent(reactContext, new CheckedChangeEvent(radioButton.getId(), isChecked));
            // The analytics click hook runs on every state change not made through the checked prop.
            ViewClickInstrumentation.clickOnView(compoundButton);
        });
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Links the native topCheckedChange name to the onCheckedChange prop in JS.
        return MapBuilder.<String, Object>builder()
                .put("topCheckedChange", MapBuilder.of("registrationName", "onCheckedChange"))
                .build();
    }

    @Override
    @SuppressLint("Range")
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state, float width,
        YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode, @Nullable float[] attachmentsPositions) {
        // Ignores the given constraints and props, returning a default radio button's natural size
        // converted from pixels to DIP.
        final HwRadioButton radioButton = new HwRadioButton(context);
        final int spec = View.MeasureSpec.makeMeasureSpec(WRAP_CONTENT, UNSPECIFIED);
        radioButton.measure(spec, spec);

        return YogaMeasureOutput.make(
                PixelUtil.toDIPFromPixel(radioButton.getMeasuredWidth()),
                PixelUtil.toDIPFromPixel(radioButton.getMeasuredHeight()));
    }

    @ReactProp(name = VIEW_PROP_ENABLED, defaultBoolean = true)
    public void setEnabled(@NonNull HwRadioButton view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static class RadioButtonShadowNode extends LayoutShadowNode {
        @Nullable
        public Size size;

        @SuppressLint("Range")
        public RadioButtonShadowNode() {
            setMeasureFunction(this::measureContent);
        }

        private long measureContent(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
            // Measured once per node; later layout passes reuse the stored pixel size whatever
            // constraints they pass.
            if (size == null) {
                final HwRadioButton radioButton = new HwRadioButton(getThemedContext());
                final int spec = View.MeasureSpec.makeMeasureSpec(WRAP_CONTENT, UNSPECIFIED);

                radioButton.measure(spec, spec);
                size = new Size(radioButton.getMeasuredWidth(), radioButton.getMeasuredHeight());
            }

            return YogaMeasureOutput.make(size.getWidth(), size.getHeight());
        }
    }
}
