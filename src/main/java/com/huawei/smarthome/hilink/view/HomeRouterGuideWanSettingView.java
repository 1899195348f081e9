/*
 * A labelled input row for the WAN settings step. Each constructor calls initView, which inflates
 * the row layout into this LinearLayout and binds the title text, the editable value field and the
 * divider line. The setters then write directly into those bound children, and getTitleValue hands
 * the EditText to callers so they can read or observe what was typed.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.hilink.R;

/**
 * 路由配网引导的WAN设置输入框
 *
 */
public class HomeRouterGuideWanSettingView extends LinearLayout {
    /**
     * 标题
     */
    public TextView settingTitle;

    /**
     * 编辑框
     */
    public EditText titleValue;

    /**
     * 分隔线
     */
    public View line;

    public HomeRouterGuideWanSettingView(@NonNull Context context) {
        super(context, null);
        initView(context);
    }

    public HomeRouterGuideWanSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    public HomeRouterGuideWanSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(@NonNull Context context) {
        // Passing this as the root attaches the inflated children to this view and returns this
        // view, so the lookups below search this row's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.home_router_guide_wan_setting, this);
        settingTitle = view.findViewById(R.id.guide_wan_setting_title);
        titleValue = view.findViewById(R.id.guide_wan_setting_value);
        line = view.findViewById(R.id.guide_wan_setting_line);
    }

    public EditText getTitleValue() {
        return titleValue;
    }

    public void setSettingTitle(String title) {
        settingTitle.setText(title);
    }

    public void setSettingTitleValue(String value) {
        titleValue.setText(value);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, which lets a caller hide
     * the divider on a row.
     */
    public void setVisibleLine(int visibility) {
        line.setVisibility(visibility);
    }
}
