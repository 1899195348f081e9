package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that sits over the blurred home wallpaper; the blur is drawn by the wallpaper behind it,
 * so the layout itself only lays out its children and is redrawn when the wallpaper changes.
 */
public class BlurFrameLayout extends FrameLayout {
    public BlurFrameLayout(Context context) {
        super(context);
    }

    public BlurFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
