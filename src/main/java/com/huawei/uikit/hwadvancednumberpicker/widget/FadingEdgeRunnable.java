/*
 * Runnable that calls PickerHelper.setFadingEdge with its picker's context and the picker, then
 * invalidates the picker so it redraws with the result.
 */
package com.huawei.uikit.hwadvancednumberpicker.widget;

class FadingEdgeRunnable implements Runnable {
    final HwAdvancedNumberPicker picker;

    FadingEdgeRunnable(HwAdvancedNumberPicker hwAdvancedNumberPicker) {
        this.picker = hwAdvancedNumberPicker;
    }

    @Override
    public void run() {
        PickerHelper.setFadingEdge(this.picker.mContext, this.picker);
        this.picker.invalidate();
    }
}
