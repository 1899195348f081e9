/*
 * Registers a React Native view manager under the name "PlaybackStateView". It builds
 * PlaybackStateView instances and passes each JavaScript prop to the setter of the same meaning on
 * that view. React creates each view once through createViewInstance and then calls the annotated
 * setters whenever the matching prop changes.
 */
package com.huawei.smarthome.content.music.react.views;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.huawei.smarthome.content.music.widget.PlaybackStateView;

/**
 * Exposes PlaybackStateView to React Native.
 */
@ReactModule(name = ReactPlaybackStateViewManager.REACT_CLASS)
public class ReactPlaybackStateViewManager extends SimpleViewManager<PlaybackStateView> {
    /**
     * React view name
     */
    public static final String REACT_CLASS = "PlaybackStateView";

    @NonNull
    @Override
    protected PlaybackStateView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // The view is built in code rather than inflated from XML, so there is no attribute set to
        // pass and null is given instead.
        return new PlaybackStateView(reactContext, null);
    }

    @ReactProp(name = "state")
    public void setState(@NonNull PlaybackStateView view, int state) {
        view.setState(state);
    }

    /**
     * The customType "Color" makes React Native turn a JavaScript color value into a packed ARGB
     * int before this setter runs.
     */
    @ReactProp(name = "color", customType = "Color")
    public void setColor(@NonNull PlaybackStateView view, @ColorInt int color) {
        view.setColor(color);
    }

    @ReactProp(name = "trackWidth")
    public void setTrackWidth(@NonNull PlaybackStateView view, float trackWidth) {
        view.setTrackWidth(trackWidth);
    }

    @ReactProp(name = "currentPosition")
    public void setCurrentPosition(@NonNull PlaybackStateView view, double currentPosition) {
        // JavaScript numbers arrive as doubles, and the long cast drops any fraction, so 1234.9
        // becomes 1234.
        view.setCurrentPosition((long) currentPosition);
    }

    @ReactProp(name = "duration")
    public void setDuration(@NonNull PlaybackStateView view, double duration) {
        // The duration is truncated in the same way as the position, so 5000.7 is passed on as
        // 5000.
        view.setDuration((long) duration);
    }

    @NonNull
    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
