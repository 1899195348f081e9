/*
 * Exposes CircleSeekBar to React Native as "HwCircleSeekBar", passing the "progress" and
 * "formatUnit" props through a delegate to typed setters on the view. One shared static listener,
 * installed on each view in addEventEmitters, turns start-touch, stop-touch and progress callbacks
 * into SeekBarEvent2 events keyed by the view's React tag. The exported constants register the JS
 * props onProgress, onStartTouch and onStopTouch for those events.
 */
package com.huawei.smarthome.views.circleseekbar;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;
import cafebabe.SeekBarEvent2;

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
import com.huawei.smarthome.react.view.CircleSeekBar;

import java.util.Map;

/**
 * HwCircleSeekBar view manager
 */
@ReactModule(name = ReactCircleSeekBarManager.REACT_NAME)
public class ReactCircleSeekBarManager extends SimpleViewManager<CircleSeekBar> {
    static final String REACT_NAME = "HwCircleSeekBar";

    private static final String TAG = "ReactCircleSeekBarManager";

    private static final String PROP_PROGRESS = "progress";
    private static final String PROP_FORMAT_UNIT = "formatUnit";


    /**
     * Holds no per-view state and is shared by all seek bars. Each callback skips dispatch unless
     * the view's context is a ReactContext.
     */
    private static final CircleSeekBar.CircleSeekBarChangeListener ON_SEEK_BAR_CHANGE_LISTENER =
        new CircleSeekBar.CircleSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(CircleSeekBar seekbar) {
                if (!(seekbar.getContext() instanceof ReactContext)) {
                    return;
                }
                EventDispatcher eventDispatcher = getEventDispatcher(
                    (ReactContext) seekbar.getContext(), seekbar);
                eventDispatcher.dispatchEvent(
                    SeekBarEvent2.createStartTouchEvent(seekbar.getId()));
            }

            @Override
            public void onStopTrackingTouch(CircleSeekBar seekbar) {
                if (!(seekbar.getContext() instanceof ReactContext)) {
                    return;
                }
                EventDispatcher eventDispatcher = getEventDispatcher(
                    (ReactContext) seekbar.getContext(), seekbar);
                // The stop event carries the progress read from the view at release, not a value
                // passed to the callback.
                eventDispatcher.dispatchEvent(
                    SeekBarEvent2.createStopTouchEvent(seekbar.getId(), seekbar.getProgress()));
            }

            @Override
            public void onProgressChanged(CircleSeekBar seekbar, int progress, boolean fromUser) {
                if (!(seekbar.getContext() instanceof ReactContext)) {
                    return;
                }
                EventDispatcher eventDispatcher = getEventDispatcher(
                    (ReactContext) seekbar.getContext(), seekbar);
                // Every progress change is forwarded with its fromUser flag unfiltered, so JS
                // decides whether to ignore programmatic changes.
                eventDispatcher.dispatchEvent(
                    SeekBarEvent2.createProgressEvent(seekbar.getId(), progress, fromUser));
            }
        };

    /**
     * Each of the event-name indices 1, 2 and 3 is paired with its JS registration name; the map
     * is rebuilt on each call.
     */
    private static Map<String, Object> createExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
            .put(SeekBarEvent2.getJsEventName(1),
                MapBuilder.of("registrationName", "onProgress"))
            .put(SeekBarEvent2.getJsEventName(2),
                MapBuilder.of("registrationName", "onStartTouch"))
            .put(SeekBarEvent2.getJsEventName(3),
                MapBuilder.of("registrationName", "onStopTouch"))
            .build();
    }

    private static EventDispatcher getEventDispatcher(ReactContext context, CircleSeekBar view) {
        return UIManagerHelper.getEventDispatcherForReactTag(context, view.getId());
    }

    @NonNull
    private final ViewManagerDelegate<CircleSeekBar> mViewManagerDelegate
        = new BaseViewManagerDelegate<CircleSeekBar, ReactCircleSeekBarManager>(this) {
        @Override
        public void setProperty(@NonNull CircleSeekBar view,
            @NonNull String propName,
            @Nullable Object value) {
            switch (propName) {
                // JS numbers arrive as Double, and intValue truncates toward zero, so 42.9 becomes
                // 42 and -0.5 becomes 0. Values of any other type are ignored.
                case PROP_PROGRESS:
                    // js 向 java 透传的是数字类型，通过 double 类型透传
                    if (value instanceof Double) {
                        ((ReactCircleSeekBarManager) mViewManager)
                            .setProgress(view, ((Double) value).intValue());
                    }
                    break;
                // Only String values reach setFormatUnit; a null or non-string value leaves the
                // current unit unchanged.
                case PROP_FORMAT_UNIT:
                    if (value instanceof String) {
                        ((ReactCircleSeekBarManager) mViewManager)
                            .setFormatUnit(view, (String) value);
                    }
                    break;
                default:
                    // Props not handled here, such as layout and common view props, fall through
                    // to the base delegate.
                    super.setProperty(view, propName, value);
                    break;
            }
        }
    };

    @NonNull
    @Override
    public String getName() {
        return REACT_NAME;
    }

    @NonNull
    @Override
    public ViewManagerDelegate<CircleSeekBar> getDelegate() {
        return mViewManagerDelegate;
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return createExportedCustomDirectEventTypeConstants();
    }

    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(View view, Integer progress) {
        // Casts to CircleSeekBar and forwards to the typed overload, which does the null check.
        setProgress((CircleSeekBar) view, progress);
    }

    @ReactProp(name = PROP_FORMAT_UNIT)
    public void setFormatUnit(View view, String formatUnit) {
        setFormatUnit((CircleSeekBar) view, formatUnit);
    }

    @NonNull
    @Override
    public CircleSeekBar createViewInstance(@NonNull ThemedReactContext reactContext) {
        // The new view has no change listener; addEventEmitters installs it afterwards.
        return new CircleSeekBar(reactContext);
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext,
        @NonNull CircleSeekBar view) {
        if (reactContext == null || view == null) {
            return;
        }
        // All seek bars receive the same listener instance.
        view.setOnCircleSeekBarChangeListener(ON_SEEK_BAR_CHANGE_LISTENER);
    }

    @ReactProp(name = PROP_PROGRESS)
    public void setProgress(CircleSeekBar view, Integer progress) {
        // A null view is logged and skipped, so a missing view does not throw here.
        if (view == null) {
            LogUtil.w(TAG, "setProgress view is null");
            return;
        }
        view.setProgress(progress);
    }

    @ReactProp(name = PROP_FORMAT_UNIT)
    public void setFormatUnit(CircleSeekBar view, String formatUnit) {
        if (view == null) {
            LogUtil.w(TAG, "setProgress view is null");
            return;
        }
        // The unit string is passed to the view unchanged.
        view.setFormatUnit(formatUnit);
    }
}
