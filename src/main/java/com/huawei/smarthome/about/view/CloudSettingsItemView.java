package com.huawei.smarthome.about.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.app.about.R;

/**
 * 云设置列表的一行：名称和分割线
 *
 */
public class CloudSettingsItemView extends LinearLayout {
    private TextView mItemName;
    private View mDivider;

    /**
     * 构造函数
     *
     * @param context 上下文对象
     */
    public CloudSettingsItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_cloud_settings_item, this, true);
        mItemName = findViewById(R.id.cloud_setting_item_name);
        mDivider = findViewById(R.id.cloud_setting_item_divider);
    }

    /**
     * 设置名称
     *
     * @param name 名称
     */
    public void setItemName(String name) {
        mItemName.setText(name);
    }

    /**
     * 设置分割线是否可见
     *
     * @param isVisible 是否可见
     */
    public void setDividerVisible(boolean isVisible) {
        mDivider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
