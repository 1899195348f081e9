/*
 * Registers a React Native slider view manager under the module name "RCTSlider". Each slider is
 * built the same way as in the library's base manager, and then its thumb is replaced with an app
 * drawable.
 */
package com.huawei.smarthome.content.music.rnbridge.slider;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.slider.ReactSlider;
import com.facebook.react.views.slider.ReactSliderManager;
import com.huawei.smarthome.content.music.R;

/**
 * 自定义滑块图标的 react slider 管理类
 *
 */
@ReactModule(name = "RCTSlider")
public class CustomisedReactSliderManager extends ReactSliderManager {
    private static final String TAG = CustomisedReactSliderManager.class.getSimpleName();

    @NonNull
    @Override
    public ReactSlider createViewInstance(ThemedReactContext context) {
        ReactSlider reactSlider = super.createViewInstance(context);
        // The thumb is set after the base class has built the view, so this drawable replaces any
        // thumb that the default setup gave each slider.
        reactSlider.setThumb(ContextCompat.getDrawable(context, R.drawable.thumb_speaker_volume));
        return reactSlider;
    }
}
