/*
 * Wraps one HwSwitch in a FrameLayout so that properties can arrive before the switch exists. Each
 * setter stores its value in a public field and forwards it only when hwSwitch is non-null.
 * setStyle builds a new switch and replaces any previous child. applyPendingState then replays the
 * stored checked state, listener, enabled flag and focus color onto it. The other setters may
 * therefore come before or after the style.
 */
package com.huawei.smarthome.views.switchview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.LogUtil6;

import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * 统一封装hwSwitch
 */
public class HwSwitchContainerView extends FrameLayout {

    /**
     * Null until setStyle receives a recognized style name; each setter checks it before
     * forwarding.
     */
    @Nullable
    public HwSwitch hwSwitch;

    /**
     * Boxed so that null means never set, which lets applyPendingState skip it; enabled and
     * focusedPathColor work the same way.
     */
    public Boolean checked;

    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public Boolean enabled;

    public Integer focusedPathColor;

    public HwSwitchContainerView(Context context) {
        super(context);
    }

    /**
     * 设置选中属性
     *
     * @param checked 选中
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Before a style has created the switch, the value is only kept for applyPendingState to
        // replay.
        if (hwSwitch == null) {
            return;
        }
        hwSwitch.setChecked(checked);
        // The listener is attached after the checked value; a switch created before the listener
        // was set also gets it in setOnCheckedChangeListener.
        if (checkedChangeListener != null) {
            hwSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    /**
     * 设置焦点颜色
     *
     * @param focusedPathColor 焦点颜色
     */
    public void setFocusedPathColor(Integer focusedPathColor) {
        this.focusedPathColor = focusedPathColor;
        if (hwSwitch == null) {
            return;
        }
        hwSwitch.setFocusedPathColor(focusedPathColor);
    }

    /**
     * 设置开关点击监听
     *
     * @param listener 点击监听
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // A null listener is ignored, so an earlier listener can never be cleared through this
        // method.
        if (listener == null) {
            return;
        }
        checkedChangeListener = listener;
        if (hwSwitch != null) {
            hwSwitch.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * 设置样式
     *
     * @param style 样式名称
     */
    public void setStyle(@Nullable String style) {
        int styleResource = ReactSwitchManager.getStyleFromString(style);
        // A null or unrecognized name leaves the current switch and its state as they are.
        if (styleResource == ReactSwitchManager.INVALID) {
            LogUtil6.warn("HwSwitchContainerView", "setStyle failed styleName = ", style);
            return;
        }
        hwSwitch = ReactSwitchManager.createSwitch(getContext(), styleResource);
        // Keeps at most one child, so the switch-change listener's parent lookup always finds this
        // container.
        removeAllViews();
        addView(hwSwitch, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        applyPendingState(hwSwitch);
    }

    /**
     * 设置开启和关闭功能
     *
     * @param enabled 是否可以开启
     */
    public void setSwitchEnabled(boolean enabled) {
        this.enabled = enabled;
        if (hwSwitch == null) {
            return;
        }
        hwSwitch.setEnabled(enabled);
    }

    /**
     * 将已保存的属性应用到新建的开关上
     *
     * @param hwSwitch 开关
     */
    public final void applyPendingState(@NonNull HwSwitch hwSwitch) {
        // Replays in the order checked, listener, enabled, color, skipping each field that is
        // still null.
        if (checked != null) {
            setChecked(checked);
        }

        if (checkedChangeListener != null) {
            hwSwitch.setOnCheckedChangeListener(checkedChangeListener);
        }

        if (enabled != null) {
            setSwitchEnabled(enabled);
        }

        if (focusedPathColor != null) {
            hwSwitch.setFocusedPathColor(focusedPathColor);
        }
    }
}
