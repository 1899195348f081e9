/*
 * Handles generic scroll events for an HwAdvancedNumberPicker by turning one axis value into a
 * vertical scrollBy on the picker, then forcing a redraw.
 */
package com.huawei.uikit.hwadvancednumberpicker.widget;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.huawei.uikit.hwunifiedinteract.widget.HwGenericEventDetector;

class PickerScrollListener implements HwGenericEventDetector.OnScrollListener {
    final HwAdvancedNumberPicker picker;

    PickerScrollListener(HwAdvancedNumberPicker hwAdvancedNumberPicker) {
        this.picker = hwAdvancedNumberPicker;
    }

    @Override
    public boolean onScrollBy(float horizontalScrollFactor, float verticalScrollFactor, @NonNull MotionEvent event) {
        // The float axis value is truncated toward zero, so a fractional value such as 0.5 scrolls
        // by 0.
        int scrollValue = (int) event.getAxisValue(9);
        if (!this.picker.isElementHeightScroll()) {
            // In step mode, a value of 2 with mScrollStep 10 scrolls by 2 * (10 * 2) = 40 pixels.
            this.picker.scrollBy(0, scrollValue * (this.picker.mScrollStep * 2));
        } else {
            // In element-height mode, a value of -1 with mSelectorElementHeight 60 scrolls by -60,
            // exactly one element.
            this.picker.scrollBy(0, this.picker.mSelectorElementHeight * scrollValue);
        }
        this.picker.invalidate();
        return true;
    }
}
