/*
 * An image view that acts as a checkbox by switching between a checked and an unchecked drawable
 * in setSelect. The flag starts true, but no drawable is set until setSelect runs, so a new view
 * shows only what its layout supplies.
 */
package com.huawei.smarthome.family.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.smarthome.family.R;

/**
 * 自定义复选框
 *
 */
public class CustomCheckBox extends AppCompatImageView {
    public boolean selected = true;

    public CustomCheckBox(Context context) {
        super(context);
    }

    public boolean getSelected() {
        return selected;
    }

    /**
     * 设置选中状态
     *
     * @param isSelected boolean
     */
    public void setSelect(boolean isSelected) {
        selected = isSelected;
        if (isSelected) {
            setImageResource(R.drawable.checkbox_sel);
        } else {
            setImageResource(R.drawable.checkbox_nor);
        }
    }

    public CustomCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
