/*
 * A list row that inflates a head icon, a name label and a radio icon into itself and implements
 * Checkable, so a list can drive its selection. The checked state is mirrored onto the radio
 * icon's selected state, which lets a selector drawable show it.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * device ui include head view, name view and select view
 */
public class BodyWeightUserItemView extends RelativeLayout implements Checkable {
    /**
     * Kept apart from the icon, so isChecked stays correct even after setView replaces the radio
     * icon.
     */
    private boolean checked;
    private ImageView headIcon;
    private TextView nameView;
    private ImageView radioIcon;

    public BodyWeightUserItemView(Context context) {
        this(context, null);
    }

    public ImageView getHead() {
        return this.headIcon;
    }

    public TextView getName() {
        return this.nameView;
    }

    public ImageView getView() {
        return this.radioIcon;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        this.radioIcon.setSelected(checked);
    }

    public void setHead(ImageView headIcon) {
        this.headIcon = headIcon;
    }

    public void setName(TextView nameView) {
        this.nameView = nameView;
    }

    public void setView(ImageView radioIcon) {
        this.radioIcon = radioIcon;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    public BodyWeightUserItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout's children directly to this
        // RelativeLayout. The returned root is therefore this view itself, and the lookups below
        // search its children.
        View root = LayoutInflater.from(context).inflate(R.layout.bodyweight_user_item_layout,
                this);
        this.radioIcon = (ImageView) root.findViewById(R.id.user_item_radio);
        this.headIcon = (ImageView) root.findViewById(R.id.user_item_head_icon);
        this.nameView = (TextView) root.findViewById(R.id.user_name);
    }
}
