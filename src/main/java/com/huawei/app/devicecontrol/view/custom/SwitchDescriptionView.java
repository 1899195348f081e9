/*
 * A row that pairs a title and a description with an HwSwitch and a divider line, inflated from
 * one layout into this LinearLayout. The setters forward text, visibility, checked state, enabled
 * state and listeners straight to the child views. The content padding is recomputed by screen
 * breakpoint whenever the configuration changes.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.LayoutSizeUtil;

import com.huawei.smarthome.devicecontrol.R;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

/**
 * 带开关的说明文本
 *
 */
public class SwitchDescriptionView extends LinearLayout {
    private TextView titleView;
    private TextView descriptionView;
    private HwSwitch hwSwitch;
    private View gapLine;
    private View contentLayout;

    public SwitchDescriptionView(Context context) {
        this(context, null);
    }

    public SwitchDescriptionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchDescriptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All the child view fields are assigned here, and every public method reads one of them,
        // so they all depend on this having run.
        initView(context);
    }

    /**
     * 获取开关状态
     *
     * @return true表示打开
     */
    public boolean isSwitchChecked() {
        return hwSwitch.isChecked();
    }

    private void initView(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_switch_with_description, this);
        contentLayout = rootView.findViewById(R.id.rl_content_layout);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        descriptionView = (TextView) rootView.findViewById(R.id.tv_description);
        hwSwitch = (HwSwitch) rootView.findViewById(R.id.hw_switch);
        gapLine = rootView.findViewById(R.id.gap_line);
    }

    private void applyContentPadding() {
        // This is called only from onConfigurationChanged. Until the first configuration change,
        // the padding is whatever the layout itself declares.
        LayoutSizeUtil.setPaddingByBreakpointRaw(contentLayout, 48, 48, 12, 12);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyContentPadding();
    }

    /**
     * 添加描述信息
     *
     * @param description 描述信息
     */
    public void setDescription(String description) {
        // A null or empty description is ignored and the previous text stays, so this method
        // cannot clear the text. Use setDescriptionVisibly to hide it instead.
        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        }
    }

    /**
     * 设置描述信息的可见性
     *
     * @param visibly 可见性
     */
    public void setDescriptionVisibly(int visibly) {
        descriptionView.setVisibility(visibly);
    }

    /**
     * 设置分隔线的可见性
     *
     * @param visibly 可见性
     */
    public void setGapLineVisibly(int visibly) {
        gapLine.setVisibility(visibly);
    }

    /**
     * 添加开关状态回调监听
     *
     * @param checkedListener 监听对象
     */
    public void setHwSwitchCheckedListener(CompoundButton.OnCheckedChangeListener checkedListener) {
        // A null listener is ignored, so an existing listener cannot be removed through this
        // method.
        if (checkedListener != null) {
            hwSwitch.setOnCheckedChangeListener(checkedListener);
        }
    }

    /**
     * 添加开关点击回调监听
     *
     * @param clickListener 点击回调
     */
    public void setHwSwitchClickListener(OnClickListener clickListener) {
        // As with the checked listener, passing null leaves the current click listener in place.
        if (clickListener != null) {
            hwSwitch.setOnClickListener(clickListener);
        }
    }

    /**
     * 设置开关的状态
     *
     * @param checked true表示打开
     */
    public void setSwitchChecked(boolean checked) {
        hwSwitch.setChecked(checked);
    }

    /**
     * 设置开关是不是可点击的
     *
     * @param enabled false表示置灰不可点击
     */
    public void setSwitchEnabled(boolean enabled) {
        hwSwitch.setEnabled(enabled);
    }

    /**
     * 添加标题
     *
     * @param title 标题内容
     */
    public void setTitle(String title) {
        // This follows the same rule as setDescription: a null or empty title leaves the current
        // title in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }
}
