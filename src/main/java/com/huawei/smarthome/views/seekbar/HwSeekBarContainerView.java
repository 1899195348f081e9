/*
 * Holds one seek bar widget inside a frame layout and keeps the last progress value and change
 * listener, so either can be set before the bar exists. setStyle builds a new bar for a style,
 * replaces any earlier child with it, then calls setProgress. setProgress pushes the stored
 * progress and listener onto the bar only when both the bar and the listener are present.
 */
package com.huawei.smarthome.views.seekbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwseekbar.widget.HwSeekBar;

/**
 * 封装HwSeekBar
 *
 */
public class HwSeekBarContainerView extends FrameLayout {
    /**
     * Stays null until setStyle gets a known style name; each successful setStyle replaces it with
     * a newly built bar.
     */
    @Nullable
    public HwSeekBar seekBar;

    /**
     * 滑动条进度
     * 滑动条进度默认是0
     */
    public int progress;

    /**
     * Stays null until a non-null listener is set; setProgress attaches it to the bar each time it
     * applies a progress.
     */
    @Nullable
    public com.huawei.uikit.hwseekbar.widget.HwSeekBar.OnSeekBarChangeListener seekBarChangeListener;

    public HwSeekBarContainerView(Context context) {
        super(context);
    }

    /**
     * 设置滑动监听器，传入null时保持原监听器
     *
     * seekBarChangeListener
     *            新的滑动监听器
     */
    public void setOnSeekBarChangeListener(
        com.huawei.uikit.hwseekbar.widget.HwSeekBar.OnSeekBarChangeListener seekBarChangeListener) {
        if (seekBarChangeListener == null) {
            return;
        }
        this.seekBarChangeListener = seekBarChangeListener;
    }

    /**
     *  设置滑动条进度
     *  只有滑动条和监听器都已存在时才应用到滑动条上
     *
     * progress
     *            滑动条进度
     */
    public void setProgress(int progress) {
        // Stored even when nothing can be applied yet, so a later setStyle can replay it on a
        // newly built bar.
        this.progress = progress;
        if (seekBar != null && seekBarChangeListener != null) {
            seekBar.setProgress(progress);
            seekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        }
    }

    /**
     *  设置滑动条样式
     *
     * styleName
     *            滑动条样式，可选样式见ReactSeekBarManager.getStyleFromString
     */
    public void setStyle(@Nullable String styleName) {
        int style = ReactSeekBarManager.getStyleFromString(styleName);
        // A null or unknown name leaves the current bar and children untouched.
        if (style == ReactSeekBarManager.INVALID) {
            LogUtil.error("HwSeekBarContainerView", "setStyle failed styleName = ", styleName);
            return;
        }
        seekBar = ReactSeekBarManager.createSeekBar(getContext(), style);
        removeAllViews();
        addView(seekBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        // Replays the stored progress on the new bar; without a listener yet, the bar keeps its
        // own default progress.
        setProgress(progress);
    }
}
