/*
 * Extends the radio button so that tapping an already checked button unchecks it, and also clears
 * the selection of an enclosing RadioGroup.
 */
package com.huawei.hiscenario.common.dialog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.huawei.hiscenario.common.util.FindBugs;

/**
 * 选择按钮控件
 */
public class CustomRadioButton extends AppCompatRadioButton {
    public CustomRadioButton(Context context) {
        super(context);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /*
   防止RadioButton单选后不能取消勾选
   */
    @Override
    public final void toggle() {
        // Flipping the state lets a second tap uncheck the button, where the stock toggle only
        // ever checks it.
        setChecked(!isChecked());
        // Clearing the group as well resets its recorded checked id, so it does not keep pointing
        // at a button that is now unchecked.
        if (!isChecked() && getParent() instanceof RadioGroup) {
            ((RadioGroup) FindBugs.cast(getParent())).clearCheck();
        }
    }
}
