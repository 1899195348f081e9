package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Banner container that, over the wallpaper, shows a frosted (translucent light) backing instead
 * of its own background (given back when turned off), so the banner stays readable on any
 * wallpaper.
 */
public class BlurBannerConstraintLayout extends ConstraintLayout {
    private static final int FROSTED_COLOR = Color.argb(0xB3, 0xFF, 0xFF, 0xFF);

    private boolean mIsBlurWallPaper;

    private Drawable mOwnBackground;

    public BlurBannerConstraintLayout(Context context) {
        super(context);
    }

    public BlurBannerConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurBannerConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Turns the frosted backing over the wallpaper on or off.
     */
    public void setBlurWallPaper(boolean isBlurWallPaper) {
        if (mIsBlurWallPaper == isBlurWallPaper) {
            return;
        }
        mIsBlurWallPaper = isBlurWallPaper;
        if (isBlurWallPaper) {
            mOwnBackground = getBackground();
            setBackgroundColor(FROSTED_COLOR);
        } else {
            setBackground(mOwnBackground);
        }
    }
}
