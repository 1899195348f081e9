package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Connect animation of the guide's network check page, drawn as a wave.
 */
public class GuideConnectView extends GuideConfigureWaveView {
    public GuideConnectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
