/*
 * Tracks GridView measure passes: mIsMeasuring turns true when onMeasure begins and false when
 * onLayout runs, so isMeasuring lets code reached during a pass, such as building adapter views,
 * tell whether the grid is only measuring.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import androidx.annotation.NonNull;

public class TimeGridView extends GridView {
    public boolean mIsMeasuring;

    public TimeGridView(@NonNull Context context) {
        super(context);
    }

    public TimeGridView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeGridView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isMeasuring() {
        return mIsMeasuring;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Cleared before super so children laid out in this pass see false.
        mIsMeasuring = false;
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mIsMeasuring = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
