/*
 * A ListView that, after each layout pass, has a BottomCornerHelper re-clip it to a rounded
 * outline fitted to the part of the list inside its root view horizontally.
 */
package com.huawei.plugin.remotelog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadiusListView extends ListView {
    private BottomCornerHelper mBottomCornerHelper;

    public RadiusListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mBottomCornerHelper = new BottomCornerHelper(this, context);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so the helper measures the list at its new size.
        mBottomCornerHelper.onLayout();
    }
}
