package com.huawei.uikit.hwradiobutton.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class HwRadioButton extends RadioButton {
    public HwRadioButton(Context context) {
        super(context);
    }

    public HwRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
