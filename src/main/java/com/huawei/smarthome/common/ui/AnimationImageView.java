package com.huawei.smarthome.common.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view used for device-control icons and the delay-timer picture (FunctionItem icon,
 * reading lamp delay timer). Callers only use the plain ImageView API (image, background,
 * visibility, alpha); the layouts inflate it in place of an ImageView.
 */
public class AnimationImageView extends AppCompatImageView {
    public AnimationImageView(Context context) {
        super(context);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
