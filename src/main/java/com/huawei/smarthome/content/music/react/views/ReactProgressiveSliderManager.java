/*
 * Exposes a ProgressiveSeekBar to React Native as the ProgressiveSlider component. Prop updates go
 * through the delegate's setProperty, which converts raw bridge values (numbers arrive as Double,
 * colors through ColorPropConverter) and calls the @ReactProp setters below. Seek bar listener
 * callbacks become four direct events, each tagged with the view id and sent through the
 * UIManagerModule event dispatcher; getExportedCustomDirectEventTypeConstants maps their native
 * names to the JS handler props. Layout size comes from measuring a separate seek bar created only
 * for measuring, either in measure or in the shadow node, which keeps the size after its first
 * pass.
 */
package com.huawei.smarthome.content.music.react.views;

import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Size;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.OptionalUtils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.BaseViewManagerDelegate;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.uimanager.ViewManagerPropertyUpdater;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.facebook.yoga.YogaMeasureMode;
import com.facebook.yoga.YogaMeasureOutput;
import com.facebook.yoga.YogaNode;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.music.widget.ProgressiveSeekBar;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 渐进式滑动条
 *
 */
@ReactModule(name = ReactProgressiveSliderManager.REACT_CLASS)
public class ReactProgressiveSliderManager extends SimpleViewManager<ProgressiveSeekBar> {
    public static final String REACT_CLASS = "ProgressiveSlider";

    private static final String PROP_ENABLED = "enabled";
    private static final String PROP_MAX = "max";
    private static final String PROP_VALUE = "value";
    private static final String PROP_TAP_ENABLED = "tapEnabled";
    private static final String PROP_TRACK_HEIGHT = "trackHeight";
    private static final String PROP_THUMB_SIZE = "thumbSize";
    private static final String PROP_MARKS = "marks";
    private static final String PROP_MARK_SIZE = "markSize";
    private static final String PROP_PROGRESS_TINT = "progressTint";
    private static final String PROP_PROGRESS_BACKGROUND_TINT = "progressBackgroundTint";
    private static final String PROP_THUMB_TINT = "thumbTint";
    private static final String PROP_MARK_COLOR = "markColor";

    /**
     * updateProperties sends every prop batch here, so this switch, not annotation reflection,
     * decides how each prop is converted and applied.
     */
    private final ViewManagerDelegate<ProgressiveSeekBar> mViewManagerDelegate =
            new BaseViewManagerDelegate<ProgressiveSeekBar, ReactProgressiveSliderManager>(this) {
        @Override
        public void setProperty(@NonNull ProgressiveSeekBar view, @NonNull String propName, @Nullable Object value) {
            switch (propName) {
                case PROP_ENABLED:
                    // Any value other than Boolean.FALSE, including null when JS removes the prop,
                    // enables the bar, matching defaultBoolean = true on setEnabled.
                    mViewManager.setEnabled(view, !Boolean.FALSE.equals(value));
                    break;
                case PROP_MAX:
                    // Bridge numbers arrive as Double and are truncated toward zero, e.g. 99.9
                    // becomes 99; a non-number such as null becomes null, which setMax treats as
                    // leave unchanged.
                    mViewManager.setMax(view, value instanceof Double ? Integer.valueOf(((Double) value).intValue()) : null);
                    break;
                case PROP_VALUE:
                    mViewManager.setValue(view, value instanceof Double ? Integer.valueOf(((Double) value).intValue()) : null);
                    break;
                case PROP_PROGRESS_TINT:
                    // The converter yields an Integer color or null; a null makes the setter clear
                    // the tint instead of painting it.
                    mViewManager.setProgressTint(view, ColorPropConverter.getColor(value, view.getContext()));
                    break;
                case PROP_PROGRESS_BACKGROUND_TINT:
                    mViewManager.setProgressBackgroundTint(view, ColorPropConverter.getColor(value, view.getContext()));
                    break;
                case PROP_THUMB_TINT:
                    mViewManager.setThumbTint(view, ColorPropConverter.getColor(value, view.getContext()));
                    break;
                default:
                    // Names not matched above go to handleOtherType and then to the base delegate
                    // for common view props; both calls run for every such name.
                    handleOtherType(propName, mViewManager, view, value);
                    super.setProperty(view, propName, value);
            }
        }
    };

    /**
     * Emitted on every progress change; coalescing lets the dispatcher replace a still-pending
     * event of this kind for the same view with the newer one, so fast drags do not flood JS.
     */
    public static class ProgressChangeEvent extends Event<ProgressChangeEvent> {
        public final int progress;
        public final boolean fromUser;

        public ProgressChangeEvent(int viewTag, int progress, boolean fromUser) {
            super(viewTag);
            this.progress = progress;
            this.fromUser = fromUser;
        }

        @Override
        public String getEventName() {
            return "topProgressChange";
        }

        @Override
        public boolean canCoalesce() {
            return true;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            if (rctEventEmitter != null) {
                // Payload carries the view tag as target, the progress as value, and fromUser so
                // JS can tell drags from programmatic changes.
                final Map<String, Object> event = MapBuilder.<String, Object>builder()
                        .put("target", getViewTag())
                        .put("value", progress)
                        .put("fromUser", fromUser)
                        .build();
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(event));
            }
        }
    }

    /**
     * Not coalesced, so every touch start reaches JS in order with the matching stop event.
     */
    public static class StartTrackingTouchEvent extends Event<StartTrackingTouchEvent> {
        public StartTrackingTouchEvent(int viewTag) {
            super(viewTag);
        }

        @Override
        public String getEventName() {
            return "topStartTrackingTouch";
        }

        @Override
        public boolean canCoalesce() {
            return false;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            if (rctEventEmitter != null) {
                final Map<String, Object> event = MapBuilder.<String, Object>of("target", getViewTag());
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(event));
            }
        }
    }

    /**
     * Sent when the finger lifts; value is the bar's progress at that moment.
     */
    public static class StopTrackingTouchEvent extends Event<StopTrackingTouchEvent> {
        public final int progress;

        public StopTrackingTouchEvent(int viewTag, int progress) {
            super(viewTag);
            this.progress = progress;
        }

        @Override
        public String getEventName() {
            return "topStopTrackingTouch";
        }

        @Override
        public boolean canCoalesce() {
            return false;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            if (rctEventEmitter != null) {
                final Map<String, Object> event = MapBuilder.<String, Object>builder()
                        .put("target", getViewTag())
                        .put("value", progress)
                        .build();
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(event));
            }
        }
    }

    /**
     * Sent when the ProgressiveSeekBar reports a long press on the thumb, with the progress at
     * that time.
     */
    public static class ThumbLongPressEvent extends Event<ThumbLongPressEvent> {
        public final int progress;

        public ThumbLongPressEvent(int viewTag, int progress) {
            super(viewTag);
            this.progress = progress;
        }

        @Override
        public String getEventName() {
            return "topThumbLongPress";
        }

        @Override
        public boolean canCoalesce() {
            return false;
        }

        @Override
        public void dispatch(RCTEventEmitter rctEventEmitter) {
            if (rctEventEmitter != null) {
                final Map<String, Object> event = MapBuilder.<String, Object>builder()
                        .put("target", getViewTag())
                        .put("value", progress)
                        .build();
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.makeNativeMap(event));
            }
        }
    }

    @Override
    public @NonNull String getName() {
        return REACT_CLASS;
    }

    @Override
    public @NonNull ProgressiveSeekBar createViewInstance(@NonNull ThemedReactContext context) {
        return new ProgressiveSeekBar(context);
    }

    @Override
    public void addEventEmitters(@NonNull final ThemedReactContext reactContext, @NonNull final ProgressiveSeekBar progressiveSeekBar) {
        // Setting this listener replaces any other change listener on the bar, so all three
        // callbacks must be handled here.
        progressiveSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Also fires when the value prop calls setProgress, since the listener cannot tell
                // the source apart except through fromUser.
                dispatchEvent(reactContext, new ProgressChangeEvent(progressiveSeekBar.getId(), progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                dispatchEvent(reactContext, new StartTrackingTouchEvent(progressiveSeekBar.getId()));
            }

            @HAInstrumented
            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Progress is read from the bar at release rather than taken from the last change
                // event.
                dispatchEvent(reactContext, new StopTrackingTouchEvent(progressiveSeekBar.getId(), progressiveSeekBar.getProgress()));
                // The analytics click hook runs after the JS event has been queued.
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
        // Routed through the same dispatchEvent helper as the seek bar callbacks.
        progressiveSeekBar.setOnThumbLongPressListener(pressedBar ->
            dispatchEvent(reactContext, new ThumbLongPressEvent(progressiveSeekBar.getId(), progressiveSeekBar.getProgress())));
    }

    @Override
    public LayoutShadowNode createShadowNodeInstance() {
        // The shadow node installs its own Yoga measure function, so the slider gets a size
        // without any width or height style.
        return new ProgressiveSliderShadowNode();
    }

    @Override
    public Class getShadowNodeClass() {
        return ProgressiveSliderShadowNode.class;
    }

    @Override
    @SuppressLint("Range")
    public long measure(Context context, ReadableMap localData, ReadableMap props, ReadableMap state,
        float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode, @Nullable float[] attachmentsPositions) {
        // Ignores the given width, height, modes and props: the size is always that of a default
        // seek bar.
        final ProgressiveSeekBar seekBar = new ProgressiveSeekBar(context);
        final int spec = View.MeasureSpec.makeMeasureSpec(WRAP_CONTENT, UNSPECIFIED);
        seekBar.measure(spec, spec);

        // The view measures in pixels and the result is converted to density-independent units
        // before going to Yoga.
        return YogaMeasureOutput.make(
                PixelUtil.toDIPFromPixel(seekBar.getMeasuredWidth()),
                PixelUtil.toDIPFromPixel(seekBar.getMeasuredHeight()));
    }

    @Override
    @Nullable
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // Links each native event name to the JS prop that receives it, e.g. a topProgressChange
        // event is delivered to onProgressChange.
        return MapBuilder.<String, Object>builder()
                .put("topProgressChange", MapBuilder.of("registrationName", "onProgressChange"))
                .put("topStartTrackingTouch", MapBuilder.of("registrationName", "onStartTrackingTouch"))
                .put("topStopTrackingTouch", MapBuilder.of("registrationName", "onStopTrackingTouch"))
                .put("topThumbLongPress", MapBuilder.of("registrationName", "onThumbLongPress"))
                .build();
    }

    @Override
    public void updateProperties(@NonNull ProgressiveSeekBar view, ReactStylesDiffMap props) {
        // Every prop in the batch goes through the delegate first; onAfterUpdateTransaction then
        // runs once for the whole batch.
        ViewManagerPropertyUpdater.updateProps(getDelegate(), view, props);
        onAfterUpdateTransaction(view);
    }

    /**
     * If the UIManagerModule is not available the event is dropped with no error.
     */
    private void dispatchEvent(@NonNull final ReactContext reactContext, @NonNull final Event<?> event) {
        UIManagerModule manager = reactContext.getNativeModule(UIManagerModule.class);
        if (manager != null) {
            manager.getEventDispatcher().dispatchEvent(event);
        }
    }

    /**
     * Converts the less common props: non-Double sizes become 0, a non-Boolean tapEnabled becomes
     * true, a non-array marks value becomes null, which clears the marks.
     */
    private void handleOtherType(String propName, ReactProgressiveSliderManager impl, ProgressiveSeekBar view, Object value) {
        switch (propName) {
            case PROP_MARKS:
                impl.setMarks(view, value instanceof ReadableArray ? (ReadableArray) value : null);
                break;
            case PROP_MARK_SIZE:
                impl.setMarkSize(view, value instanceof Double ? (double) value : 0);
                break;
            case PROP_TRACK_HEIGHT:
                impl.setTrackHeight(view, value instanceof Double ? (double) value : 0);
                break;
            case PROP_THUMB_SIZE:
                impl.setThumbSize(view, value instanceof Double ? (double) value : 0);
                break;
            case PROP_TAP_ENABLED:
                impl.setTapEnabled(view, value instanceof Boolean ? (boolean) value : true);
                break;
            case PROP_MARK_COLOR:
                impl.setMarkColor(view, ColorPropConverter.getColor(value, view.getContext()));
                break;
            default:
                break;
        }
    }

    @Override
    public @Nullable ViewManagerDelegate<ProgressiveSeekBar> getDelegate() {
        return mViewManagerDelegate;
    }

    // 启用/禁用
    @ReactProp(name = PROP_ENABLED, defaultBoolean = true)
    public void setEnabled(@NonNull ProgressiveSeekBar view, boolean enabled) {
        view.setEnabled(enabled);
    }

    // 最大值
    @ReactProp(name = PROP_MAX)
    public void setMax(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        // A null max, e.g. after the prop is removed, keeps the bar's current max rather than
        // resetting it.
        if (value != null) {
            view.setMax(value);
        }
    }

    @ReactProp(name = PROP_VALUE)
    public void setValue(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        if (value != null) {
            // As with max, null leaves the current progress in place; a real value fires
            // onProgressChanged with fromUser false.
            view.setProgress(value);
        }
    }

    // 设置刻度
    @ReactProp(name = PROP_MARKS)
    public void setMarks(@NonNull ProgressiveSeekBar view, @Nullable ReadableArray updated) {
        // A fresh set each time replaces all earlier marks; duplicates collapse and non-number
        // entries are skipped, e.g. [10, 10, "x", 25.7] gives {10, 25} because getInt truncates.
        final Set<Integer> marks = new HashSet<>();

        if (updated != null) {
            for (int i = 0; i < updated.size(); ++i) {
                final ReadableType type = updated.getType(i);

                if (type == ReadableType.Number) {
                    marks.add(updated.getInt(i));
                }
            }
        }

        // A null or empty array passes an empty set, removing all marks.
        view.setMarks(marks);
    }

    // 刻度颜色
    @ReactProp(name = PROP_MARK_COLOR, customType = "Color")
    public void setMarkColor(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        // A null or unparseable color falls back to transparent, so the marks are drawn invisibly.
        view.setMarkColor(OptionalUtils.firstNonNull(value, Integer.valueOf(Color.TRANSPARENT)).intValue());
    }

    // 刻度大小
    @ReactProp(name = PROP_MARK_SIZE)
    public void setMarkSize(@NonNull ProgressiveSeekBar view, double value) {
        // DIP is converted to pixels and then truncated, e.g. 2.5 dp at density 3 gives 7.5 and
        // then 7 px; a missing value arrives as 0.
        view.setMarkSize((int) PixelUtil.toPixelFromDIP(value));
    }

    // 点击进度条是否可以拖动滑块并触发相应事件
    @ReactProp(name = PROP_TAP_ENABLED)
    public void setTapEnabled(@NonNull ProgressiveSeekBar view, boolean value) {
        view.setTapEnabled(value);
    }

    // 进度条高度
    @ReactProp(name = PROP_TRACK_HEIGHT)
    public void setTrackHeight(@NonNull ProgressiveSeekBar view, double value) {
        // Same conversion and truncation as the mark size.
        view.setTrackHeight((int) PixelUtil.toPixelFromDIP(value));
    }

    // 滑块大小
    @ReactProp(name = PROP_THUMB_SIZE)
    public void setThumbSize(@NonNull ProgressiveSeekBar view, double value) {
        // Same conversion and truncation as the mark size.
        view.setThumbSize((int) PixelUtil.toPixelFromDIP(value));
    }

    // 设置进度条的颜色
    @ReactProp(name = PROP_PROGRESS_TINT, customType = "Color")
    public void setProgressTint(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        // The tint is applied only when the progress drawable is a LayerDrawable; otherwise the
        // call does nothing.
        final Drawable progressDrawable = view.getProgressDrawable();

        if (!(progressDrawable instanceof LayerDrawable)) {
            return;
        }

        // 获取组件内的进度条
        final Drawable progressBarDrawable = ((LayerDrawable) progressDrawable).findDrawableByLayerId(android.R.id.progress);

        if (progressBarDrawable == null) {
            return;
        }

        if (value == null) {
            // Removing the filter restores the drawable's own colors when JS clears the prop.
            progressBarDrawable.clearColorFilter();
        } else {
            // SRC_IN keeps the layer's shape and alpha but paints it entirely in the given color.
            progressBarDrawable.setColorFilter(value, PorterDuff.Mode.SRC_IN);
        }
    }

    // 设置进度背景的颜色
    @ReactProp(name = PROP_PROGRESS_BACKGROUND_TINT, customType = "Color")
    public void setProgressBackgroundTint(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        final Drawable progressDrawable = view.getProgressDrawable();

        if (!(progressDrawable instanceof LayerDrawable)) {
            return;
        }

        // 获取组件内的背景
        final Drawable progressBarBackground = ((LayerDrawable) progressDrawable).findDrawableByLayerId(android.R.id.background);

        if (progressBarBackground == null) {
            return;
        }

        // Same null handling as the progress tint, applied to the background layer only.
        if (value == null) {
            progressBarBackground.clearColorFilter();
        } else {
            progressBarBackground.setColorFilter(value, PorterDuff.Mode.SRC_IN);
        }
    }

    // 设置滑块的颜色
    @ReactProp(name = PROP_THUMB_TINT, customType = "Color")
    public void setThumbTint(@NonNull ProgressiveSeekBar view, @Nullable Integer value) {
        // A tint list built from a single color covers every thumb state; null removes the thumb
        // tint.
        view.setThumbTintList(value == null ? null : ColorStateList.valueOf(value));
    }

    /**
     * Holds the measured slider size in pixels so later layout passes reuse it.
     */
    public static class ProgressiveSliderShadowNode extends LayoutShadowNode {
        @Nullable
        public Size size;

        @SuppressLint("Range")
        public ProgressiveSliderShadowNode() {
            // Yoga calls measureContent whenever it needs this leaf node's size.
            setMeasureFunction(this::measureContent);
        }

        private long measureContent(YogaNode node, float width, YogaMeasureMode widthMode, float height, YogaMeasureMode heightMode) {
            // Measured only on the first call; later calls reuse the size whatever constraints,
            // modes or prop changes come in.
            if (size == null) {
                final ProgressiveSeekBar seekBar = new ProgressiveSeekBar(getThemedContext());
                final int spec = View.MeasureSpec.makeMeasureSpec(WRAP_CONTENT, UNSPECIFIED);

                seekBar.measure(spec, spec);
                size = new Size(seekBar.getMeasuredWidth(), seekBar.getMeasuredHeight());
            }

            // Returns the stored pixel values as measured, with no DIP conversion here.
            return YogaMeasureOutput.make(size.getWidth(), size.getHeight());
        }
    }
}
