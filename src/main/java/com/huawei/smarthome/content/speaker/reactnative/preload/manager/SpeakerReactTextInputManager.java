/*
 * Replaces React Native's stock text input manager with one whose inputs start without a
 * background, and whose underlineColorAndroid prop tints whatever background drawable the view
 * has.
 */
package com.huawei.smarthome.content.speaker.reactnative.preload.manager;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.textinput.ReactEditText;
import com.facebook.react.views.textinput.ReactTextInputManager;

/**
 * Custom RN input box component
 *
 */
public class SpeakerReactTextInputManager extends ReactTextInputManager {
    /**
     * Returning true lets this manager take the place of the built-in module registered under the
     * same name.
     */
    @Override
    public boolean canOverrideExistingModule() {
        return true;
    }

    /**
     * Set underline color
     *
     * @param view  view {@link ReactEditText}
     * @param color react color
     */
    @Override
    @ReactProp(name = "underlineColorAndroid", customType = "Color")
    public void setUnderlineColor(ReactEditText view, @Nullable Integer color) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        // The drawable is mutated before tinting so that the color filter does not reach other
        // views sharing its constant state.
        if (background != null && background.getConstantState() != null) {
            background = background.mutate();
        }
        if (background != null) {
            // A null color removes any tint; otherwise SRC_IN paints the drawable's visible pixels
            // in the given color.
            if (color == null) {
                background.clearColorFilter();
            } else {
                background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * Create an input component and remove its underline.
     *
     * @param reactContext {@link ThemedReactContext}
     * @return {@link ReactEditText}
     */
    @Override
    public ReactEditText createViewInstance(ThemedReactContext reactContext) {
        ReactEditText reactEditText = super.createViewInstance(reactContext);
        // With the background cleared here, setUnderlineColor finds no drawable and leaves the
        // view unchanged unless a background is set later.
        reactEditText.setBackground(null);
        return reactEditText;
    }
}
