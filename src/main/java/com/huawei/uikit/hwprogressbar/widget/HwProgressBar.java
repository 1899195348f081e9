package com.huawei.uikit.hwprogressbar.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HwProgressBar extends ProgressBar {
    private boolean mFlickerEnabled;

    public HwProgressBar(Context context) {
        super(context);
    }

    public HwProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colour of the filled part (the ring of a circular bar).
     */
    public void setFillColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        setProgressTintList(tint);
        setIndeterminateTintList(tint);
    }

    /**
     * Colour of the track behind the progress.
     */
    public void setRingTrackColor(int color) {
        setProgressBackgroundTintList(ColorStateList.valueOf(color));
    }

    /**
     * Colour of the flicker that runs over the filled part, shown as the secondary progress.
     */
    public void setFlickerColor(int color) {
        setSecondaryProgressTintList(ColorStateList.valueOf(color));
    }

    public void setFlickerEnable(boolean isEnabled) {
        mFlickerEnabled = isEnabled;
        setSecondaryProgress(isEnabled ? getProgress() : 0);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        if (mFlickerEnabled) {
            setSecondaryProgress(progress);
        }
    }
}
