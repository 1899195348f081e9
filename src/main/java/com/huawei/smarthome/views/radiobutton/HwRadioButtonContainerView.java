/*
 * Hosts one styled radio button inside a frame and keeps its checked state, enabled state and
 * change listener, so they survive the button being rebuilt. Setters record values in fields and
 * push them to the button when one exists. setStyle replaces the button and reapplies checked and
 * enabled. The listener setter only stores the listener. setChecked attaches it to the button, so
 * it takes effect once setChecked runs with a button present, which setStyle ensures.
 */
package com.huawei.smarthome.views.radiobutton;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cafebabe.LogUtil;

import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

/**
 * 单选按钮初始化 Container View
 */
public class HwRadioButtonContainerView extends FrameLayout {
    /**
     * Defaults used by the first button setStyle builds when no prop has been set: unchecked and
     * enabled.
     */
    public boolean checked = false;
    public boolean radioButtonEnabled = true;

    @Nullable
    public HwRadioButton radioButton;

    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public HwRadioButtonContainerView(Context context) {
        super(context);
    }

    /** 设置单选按钮checked状态 */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (this.radioButton == null) {
            return;
        }
        this.radioButton.setChecked(this.checked);
        if (this.onCheckedChangeListener != null) {
            this.radioButton.setOnCheckedChangeListener(this.onCheckedChangeListener);
        }
    }

    /** 设置单选按钮点击事件 */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so a listener that is already stored cannot be cleared
        // through this setter.
        if (listener == null) {
            return;
        }

        this.onCheckedChangeListener = listener;
    }

    /** 设置单选按钮enabled状态 */
    public void setRadioButtonEnabled(boolean enabled) {
        this.radioButtonEnabled = enabled;
        if (this.radioButton == null) {
            return;
        }
        this.radioButton.setEnabled(radioButtonEnabled);
    }

    /** 设置单选按钮样式 */
    public void setStyle(@Nullable String str) {
        int style = ReactRadioButtonManager.getStyleFromString(str);
        if (style == ReactRadioButtonManager.INVALID) {
            LogUtil.warn("HwRadioButtonContainerView", "setStyle failed styleName = ", str);
            return;
        }
        this.radioButton = ReactRadioButtonManager.createRadioButton(getContext(), style);

        removeAllViews();
        addView(this.radioButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Calling setChecked here also attaches the stored listener to the new button.
        setChecked(this.checked);
        setRadioButtonEnabled(this.radioButtonEnabled);
    }

}
