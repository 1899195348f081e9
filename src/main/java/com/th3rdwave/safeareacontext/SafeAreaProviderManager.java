/*
 * Each provider created here gets a listener in addEventEmitters, which turns its changes into an
 * InsetsChangeEvent sent through the event dispatcher for its React tag. The exported constants
 * are read from the current activity's decor view at the moment React asks for them. With no
 * activity, or when either measurement is missing, no constants are exported.
 */
package com.th3rdwave.safeareacontext;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.UIManagerHelper;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.Map;

import cafebabe.InsetsChangeEvent;
import cafebabe.LayoutFrame;
import cafebabe.RectMapper;
import cafebabe.SafeAreaInsets;
import cafebabe.ViewGeometryUtils;

/**
 * View manager of RNCSafeAreaProvider: sends "topInsetsChange" (onInsetsChange in JS) when the
 * provider's insets or frame change, and exports the window's first insets and frame as
 * initialWindowMetrics.
 */
public class SafeAreaProviderManager extends ViewGroupManager<SafeAreaProvider> {
    /**
     * Kept so the manager can reach the current activity when it exports the constants.
     */
    private final ReactApplicationContext mContext;

    public SafeAreaProviderManager(ReactApplicationContext context) {
        super();
        mContext = context;
    }

    @NonNull
    @Override
    public String getName() {
        return "RNCSafeAreaProvider";
    }

    @NonNull
    @Override
    public SafeAreaProvider createViewInstance(@NonNull ThemedReactContext context) {
        return new SafeAreaProvider(context);
    }

    @Override
    protected void addEventEmitters(@NonNull final ThemedReactContext reactContext, @NonNull SafeAreaProvider view) {
        view.setOnInsetsChangeListener((provider, insets, frame) -> {
            // The dispatcher is looked up on each change by the provider's id, and a null result
            // drops that event.
            EventDispatcher dispatcher = UIManagerHelper.getEventDispatcherForReactTag(reactContext, provider.getId());
            if (dispatcher != null) {
                dispatcher.dispatchEvent(new InsetsChangeEvent(provider.getId(), insets, frame));
            }
        });
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // The key topInsetsChange is the native event name, and registrationName names the JS prop
        // that receives it.
        return MapBuilder.<String, Object>of("topInsetsChange", MapBuilder.of("registrationName", "onInsetsChange"));
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedViewConstants() {
        Activity activity = mContext.getCurrentActivity();
        if (activity == null) {
            // With no current activity there is nothing to measure, so no initialWindowMetrics
            // constant is exported.
            return null;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // android.R.id.content is the window's content area, and its frame is measured relative to
        // the decor view.
        View contentView = decorView.findViewById(android.R.id.content);
        SafeAreaInsets insets = ViewGeometryUtils.getVisibleInsets(decorView);
        LayoutFrame frame = contentView == null ? null : ViewGeometryUtils.getViewRect(decorView, contentView);
        if (insets == null || frame == null) {
            return null;
        }
        // RectMapper turns the insets and the frame into dip maps before export.
        return MapBuilder.<String, Object>of("initialWindowMetrics", MapBuilder.<String, Object>of(
            "insets", RectMapper.edgeInsetsToDipMap(insets), "frame", RectMapper.frameToDipMap(frame)));
    }
}
