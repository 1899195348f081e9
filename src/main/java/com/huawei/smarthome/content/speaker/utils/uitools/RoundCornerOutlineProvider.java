/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, which lets the view be
 * clipped to rounded corners.
 */
package com.huawei.smarthome.content.speaker.utils.uitools;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * 圆角轮廓：按视图大小给出给定半径的圆角矩形，配合 setClipToOutline 裁剪圆角
 *
 */
public class RoundCornerOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public RoundCornerOutlineProvider(float radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        if (view == null || outline == null) {
            return;
        }
        // The bounds come from the view's current width and height on every call, so the outline
        // follows the view when it is resized.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadius);
    }
}
