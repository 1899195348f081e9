/*
 * Replaces the stock RCTSlider view manager by registering under the same module name, so sliders
 * created from React use the speaker drawables. New sliders get the platform seek bar style, the
 * play-control thumb, a zero thumb offset and no background. The imageThumb prop then picks the
 * volume thumb for "normal" and the play-control thumb for any other value, including null.
 */
package com.huawei.smarthome.content.speaker.reactnative.view.slider;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.views.slider.ReactSlider;
import com.facebook.react.views.slider.ReactSliderManager;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;

/**
 * 自定义 Slider, 参考 {@link com.facebook.react.views.slider.ReactSliderManager}
 *
 */
@ReactModule(name = "RCTSlider")
public class CustomisedReactSliderManager extends ReactSliderManager {
    private static final String TAG = CustomisedReactSliderManager.class.getSimpleName();

    /**
     * Passed as the default style attribute, so the slider keeps the platform seek bar look.
     */
    private static final int STYLE = android.R.attr.seekBarStyle;
    private static final String SLIDER_TYPE = "normal";

    /**
     * 设置图片
     *
     * @param reactSlider reactSlider
     * @param sliderType 滑块类型
     */
    @ReactProp(name = "imageThumb")
    public void setImageThumb(ReactSlider reactSlider, String sliderType) {
        if (reactSlider == null) {
            Log.warn(TAG, "setImageThumb reactSlider null");
            return;
        }
        Context context = reactSlider.getContext();
        if (context == null) {
            Log.warn(TAG, "setImageThumb context null");
            return;
        }
        // TextUtils.equals accepts null, so a missing prop value falls to the play-control branch.
        if (TextUtils.equals(sliderType, SLIDER_TYPE)) {
            reactSlider.setThumb(context.getDrawable(R.drawable.thumb_speaker_volume));
        } else {
            reactSlider.setThumb(context.getDrawable(R.drawable.thumb_speaker_play_control));
        }
    }

    @Override
    public ReactSlider createViewInstance(ThemedReactContext context) {
        Log.warn(TAG, "createViewInstance");
        if (context == null) {
            Log.warn(TAG, "context is null");
            // With no context no slider is built and null is returned.
            return null;
        }
        ReactSlider slider = new ReactSlider(context, null, STYLE);
        slider.setThumb(context.getDrawable(R.drawable.thumb_speaker_play_control));
        // A zero offset keeps the thumb from extending past the track ends.
        slider.setThumbOffset(DensityUtils.dipToPx(0.0F));
        // Clearing the background leaves only the track and thumb drawables.
        slider.setBackground(null);
        return slider;
    }
}
