package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A plain SeekBar subclass that adds no behavior. Both shorter constructors chain to the
 * three-argument one with the theme's default seek bar style.
 */
public class EmuiSeekBar extends SeekBar {
    public EmuiSeekBar(Context context) {
        this(context, null);
    }

    public EmuiSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public EmuiSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
