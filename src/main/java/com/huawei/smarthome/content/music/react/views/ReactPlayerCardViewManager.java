/*
 * Exposes a player card view to React Native as AdaptivePlayerView. It adds no props of its own.
 * Its one addition is an attach listener that sends a topPreferredHeightChange event with a fixed
 * preferred height each time the view joins a window, and JavaScript receives it through
 * onPreferredHeightChange.
 */
package com.huawei.smarthome.content.music.react.views;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.huawei.smarthome.content.music.widget.PlayerCardView;

import java.util.Map;

@ReactModule(name = ReactPlayerCardViewManager.REACT_CLASS)
public class ReactPlayerCardViewManager extends SimpleViewManager<PlayerCardView> {
    public static final String REACT_CLASS = "AdaptivePlayerView";

    /**
     * Fixed preferred height sent to JavaScript; no unit conversion is applied to it here.
     */
    private static final int PREFERRED_HEIGHT = 72;

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }

    @NonNull
    @Override
    public PlayerCardView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new PlayerCardView(reactContext, null);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.of(
            "topPreferredHeightChange",
            MapBuilder.of("registrationName", "onPreferredHeightChange")
        );
    }

    @Override
    public void addEventEmitters(@NonNull ThemedReactContext reactContext, @NonNull PlayerCardView view) {
        // Keeps the base manager's event emitters before adding the attach listener.
        super.addEventEmitters(reactContext, view);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Repeats on every attach, e.g. after the view is removed and added again, each
                // time sending value 72 with the view's id as target.
                WritableMap event = Arguments.createMap();
                event.putInt("target", view.getId());
                event.putInt("value", PREFERRED_HEIGHT);
                reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(view.getId(), "topPreferredHeightChange", event);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
