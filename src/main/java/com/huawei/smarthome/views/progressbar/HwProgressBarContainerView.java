/*
 * Hosts a HwProgressBar whose style is passed to its constructor, so the bar only exists once the
 * style prop arrives. Until then, each setter records its value in a boxed field, where null means
 * never set. Once a bar exists, the setters also forward to it. setStyle builds a new bar,
 * replaces the child and replays every recorded value through applySettings, so values set before
 * or after a style change both take effect.
 */
package com.huawei.smarthome.views.progressbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

public class HwProgressBarContainerView extends FrameLayout {
    private static final String TAG = "HwProgressBarContainerView";

    /**
     * Null until setStyle succeeds, and replaced on each later successful setStyle.
     */
    @Nullable
    public HwProgressBar progressBar;

    public Integer fillColor;

    public Integer ringTrackColor;

    public Integer flickerColor;

    public Boolean flickerEnable;

    public Integer progress;

    public Integer secondaryProgress;

    public HwProgressBarContainerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Skips every field that is still null, so the bar keeps its style defaults for props never
     * set. Progress is applied after the colours, and secondary progress last.
     */
    public final void applySettings(@NonNull HwProgressBar progressBar) {
        if (fillColor != null) {
            progressBar.setFillColor(fillColor);
        }
        if (ringTrackColor != null) {
            progressBar.setRingTrackColor(ringTrackColor);
        }
        if (flickerColor != null) {
            progressBar.setFlickerColor(flickerColor);
        }
        if (flickerEnable != null) {
            progressBar.setFlickerEnable(flickerEnable);
        }
        if (progress != null) {
            progressBar.setProgress(progress);
        }
        if (secondaryProgress != null) {
            progressBar.setSecondaryProgress(secondaryProgress);
        }
    }

    public void setFillColor(Integer fillColor) {
        this.fillColor = fillColor;
        if (progressBar == null) {
            return;
        }
        progressBar.setFillColor(fillColor);
    }

    public void setFlickerColor(Integer flickerColor) {
        this.flickerColor = flickerColor;
        if (progressBar == null) {
            return;
        }
        progressBar.setFlickerColor(flickerColor);
    }

    public void setFlickerEnable(Boolean flickerEnable) {
        this.flickerEnable = flickerEnable;
        if (progressBar == null) {
            return;
        }
        progressBar.setFlickerEnable(flickerEnable);
    }

    /**
     * The int is boxed into the field, so once this is called, the value is replayed on every
     * later style change.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (progressBar == null) {
            return;
        }
        progressBar.setProgress(progress);
    }

    public void setRingTrackColor(Integer ringTrackColor) {
        this.ringTrackColor = ringTrackColor;
        if (progressBar == null) {
            return;
        }
        progressBar.setRingTrackColor(ringTrackColor);
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        if (progressBar == null) {
            return;
        }
        progressBar.setSecondaryProgress(secondaryProgress);
    }

    /**
     * A null or unknown style name is logged and returns early, keeping any existing bar as the
     * child. Otherwise the previous child is removed and the new bar fills the container.
     */
    public void setStyle(@Nullable String styleName) {
        int style = ReactProgressBarManager.getStyleFromString(styleName);
        if (style == ReactProgressBarManager.INVALID) {
            LogUtil.error(TAG, "setStyle failed styleName = ", styleName);
            return;
        }
        progressBar = ReactProgressBarManager.createProgressBar(getContext(), style);
        removeAllViews();
        addView(progressBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        applySettings(progressBar);
    }
}
