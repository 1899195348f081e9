package com.huawei.hilinkcomp.common.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.huawei.smarthome.hilink.R;

/**
 * Linear layout that obtains and recycles the common setting attributes
 *
 */
public class MenuLinearLayout extends LinearLayout {
    /**
     * This constructor skips the attribute handling, since there are no attributes to read.
     */
    public MenuLinearLayout(@NonNull Context context) throws NullPointerException {
        super(context);
    }

    public MenuLinearLayout(@NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        attrsForSetVisibility(context, attrs);
    }

    /**
     * Obtain the setting attributes and recycle the TypedArray.
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    private void attrsForSetVisibility(Context context, AttributeSet attrs) {
        // The styled attributes are obtained and immediately recycled; no value from them is
        // applied to this layout.
        TypedArray settingTypedArray = context.obtainStyledAttributes(attrs, R.styleable.common_ui_setting_attrs);
        settingTypedArray.recycle();
    }
}
