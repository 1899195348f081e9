/*
 * Holds the views of a section title row in the shared-device list: a left title, a right action,
 * a header container and a bottom divider. The constructor finds them, hides the action from
 * accessibility and applies horizontal padding to the header. The setters then let a binder change
 * the title text and visibility, the divider and the header background. The title and divider
 * setters do nothing when their view is missing.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;

import com.huawei.smarthome.family.R;

/**
 * 设备列表 Adapter 设备分享标题 ViewHolder
 */
public class SharedDeviceListTitleHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public View dividerView;

    public View headerView;

    public View actionView;

    /**
     * 构造函数
     *
     * @param itemView itemView
     */
    public SharedDeviceListTitleHolder(View itemView) {
        super(itemView);
        if (itemView == null) {
            return;
        }
        titleView = itemView.findViewById(R.id.hwsubheader_title_left);
        dividerView = itemView.findViewById(R.id.device_share_header_div);
        headerView = itemView.findViewById(R.id.device_share_header);
        actionView = itemView.findViewById(R.id.hwsubheader_action_right);
        if (actionView != null) {
            // Accessibility services skip the action view, so screen readers announce only the
            // title.
            actionView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
        // applyHeaderStyle reads headerView, so it must run after the lookups above.
        applyHeaderStyle();
    }

    /**
     * 设置头部背景色
     *
     * @param context context
     */
    public void setHeaderBackgroundColor(Context context) {
        // Unlike the other setters there is no null check, so headerView must exist in the row
        // layout.
        headerView.setBackgroundColor(ContextCompat.getColor(context, R.color.common_emui_background_color));
    }

    /**
     * 应用Header相关样式
     */
    public final void applyHeaderStyle() {
        DensityUtils2.setPaddingHorizontal12(headerView);
    }

    /**
     * 设置下分隔线显示与隐藏
     *
     * @param isVisible 是否显示
     */
    public void setDividerVisible(boolean isVisible) {
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新标题内容
     *
     * @param title 标题内容
     */
    public void setTitleText(String title) {
        if (titleView == null) {
            return;
        }
        titleView.setText(title);
    }

    /**
     * 设置标题显示隐藏
     *
     * @param isShow 显示隐藏
     */
    public void setTitleVisible(int isShow) {
        if (titleView == null) {
            return;
        }
        // Takes a View visibility constant such as View.VISIBLE or View.GONE, not a boolean.
        titleView.setVisibility(isShow);
    }
}
