/*
 * Hosts one styled progress widget inside a frame, so React props can arrive in any order. Each
 * setter records its value in a public field. It forwards that value to the widget only when a
 * widget exists. setStyle builds a new widget and swaps it in as the only child, filling the
 * frame. It then replays the recorded non-null values through applySettings, so values set before
 * the style, or kept across a style change, still reach the new widget.
 */
package com.huawei.smarthome.views.progressindicator;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwprogressindicator.widget.HwProgressIndicator;

/**
 * Progress contained view
 */
public class HwProgressIndicatorContainerView extends FrameLayout {
    /**
     * Boxed so that null means the prop was never set, which makes applySettings leave the
     * widget's own default in place.
     */
    public Boolean flickerEnable;
    public Integer progress;

    /**
     * Null until setStyle succeeds with a recognised style name; every setter checks it before
     * forwarding.
     */
    @Nullable
    public HwProgressIndicator progressIndicator;
    public Boolean waitingEnable;

    public HwProgressIndicatorContainerView(Context context) {
        super(context);
    }

    /**
     * 应用设置
     */
    public final void applySettings(@NonNull HwProgressIndicator hwProgressIndicator) {
        if (this.waitingEnable != null) {
            hwProgressIndicator.setWaitingAnimationEnabled(this.waitingEnable);
        }

        if (this.flickerEnable != null) {
            hwProgressIndicator.setFlickerAnimationEnabled(this.flickerEnable);
        }
        if (this.progress != null) {
            hwProgressIndicator.setProgress(this.progress);
        }
    }

    /** 设置是否展示progress动画 */
    public void setFlickerEnable(Boolean bool) {
        this.flickerEnable = bool;
        if (this.progressIndicator == null) {
            return;
        }
        this.progressIndicator.setFlickerAnimationEnabled(this.flickerEnable);
    }

    /** 设置progress进度 */
    public void setProgress(int progressValue) {
        // Stored even when no widget exists yet, so a later setStyle can apply it to the widget it
        // builds.
        this.progress = progressValue;
        if (this.progressIndicator == null) {
            return;
        }
        this.progressIndicator.setProgress(this.progress);
    }

    /**  样式 */
    public void setStyle(@Nullable String styleName) {
        // A null or unrecognised name leaves the current widget and the frame's children
        // untouched, and only logs a warning.
        int style = ReactProgressIndicatorManager.getStyleFromString(styleName);
        if (style == ReactProgressIndicatorManager.INVALID) {
            LogUtil.warn("HwProgressIndicatorContainerView", "setStyle failed styleName = ", styleName);
            return;
        }
        this.progressIndicator = ReactProgressIndicatorManager.createProgressIndicator(getContext(), style);

        // Drops the previous widget so the frame holds only the new one; settings reach the new
        // widget only through the applySettings call below.
        removeAllViews();
        addView(this.progressIndicator, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        applySettings(this.progressIndicator);
    }

    /** 设置是否默认展示等待动画 */
    public void setWaitingEnable(Boolean bool) {
        this.waitingEnable = bool;
        if (this.progressIndicator == null) {
            return;
        }
        this.progressIndicator.setWaitingAnimationEnabled(this.waitingEnable);
    }
}
