/*
 * Makes the same-named uikit time picker usable under this phone package and hands every
 * constructor to the superclass.
 */
package com.huawei.uikit.phone.hwtimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HwTimePicker extends com.huawei.uikit.hwtimepicker.widget.HwTimePicker {
    public HwTimePicker(Context context) {
        super(context);
    }

    public HwTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwTimePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
