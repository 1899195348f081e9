package com.huawei.hilinkcomp.common.ui.callback;

import android.graphics.Canvas;

import androidx.annotation.NonNull;

/**
 * 绘制 画布中心的白色圆、圆点和红色线条
 */
public interface WaveScanViewCenterCircleDrawCallback {
    /**
     * 绘制 画布中心的白色圆、圆点和红色线条
     *
     * @param circleCanvas 画布
     */
    void drawCenterCircle(@NonNull Canvas circleCanvas);
}
