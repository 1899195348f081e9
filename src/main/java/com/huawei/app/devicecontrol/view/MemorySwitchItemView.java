/*
 * Row inflating a layout with a radio image and a title; as a Checkable it mirrors its checked
 * flag into the image's selected state.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 自定义单选布局
 */
public class MemorySwitchItemView extends RelativeLayout implements Checkable {
    public boolean checked;
    public ImageView radioView;
    public TextView titleView;

    public MemorySwitchItemView(Context context) {
        this(context, null);
    }

    public MemorySwitchItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below search within it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.memory_switch_item_layout, this);
        radioView = inflate.findViewById(R.id.user_item_radio);
        titleView = inflate.findViewById(R.id.user_name);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean flag) {
        checked = flag;
        // The checked state is shown only through the image's selected state; the row itself is
        // not set selected.
        radioView.setSelected(checked);
    }

    public void setTitle(String str) {
        // A null title leaves the current text unchanged.
        if (str == null) {
            return;
        }
        titleView.setText(str);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
