/*
 * A FrameLayout that, after each layout pass, has a TopCornerHelper clip it to an outline with
 * rounded top corners.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class RadiusFrameLayout extends FrameLayout {
    private TopCornerHelper mTopCornerHelper;

    public RadiusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTopCornerHelper = new TopCornerHelper(this, context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so the helper reads the new width and height.
        mTopCornerHelper.onLayout();
    }
}
