/*
 * Checkable row that shows a room name next to a radio button. The two-argument constructor
 * inflates the row layout into this view and looks up both children; the one-argument constructor
 * reaches it with null attributes. The checked flag is kept in a field and copied to the radio
 * button on every setChecked and toggle. Each change also sets the button's content description to
 * a selected or not-selected string for screen readers.
 */
package com.huawei.smarthome.common.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DensityUtils;

import com.huawei.smarthome.common.ui.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;

/**
 * This is the custom View for the ModifyDeviceRoomItemViewCopy.
 *
 */
public class ModifyDeviceRoomItemViewCopy extends RelativeLayout implements Checkable {
    public TextView roomNameView;
    public HwRadioButton radioButton;
    public boolean checked;

    /**
     * Constructor
     * @param context context
     */
    public ModifyDeviceRoomItemViewCopy(Context context) {
        this(context, null);
    }

    /**
     * Get roomName
     * @return roomName
     */
    public String getRoomName() {
        if (roomNameView == null || roomNameView.getText() == null) {
            return "";
        }
        // Returns the text trimmed, so surrounding spaces never reach callers; a missing view or
        // null text yields an empty string.
        return roomNameView.getText().toString().trim();
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
        // isChecked reports the field, not the radio button, so state should change through this
        // method or toggle.
        radioButton.setChecked(isChecked);
        if (isChecked) {
            radioButton.setContentDescription(getResources().getString(R.string.has_select));
        } else {
            radioButton.setContentDescription(getResources().getString(R.string.has_no_select));
        }
    }

    /**
     * set roomName
     * @param string rooName
     */
    public void setRoomName(String string) {
        if (roomNameView == null) {
            return;
        }
        // Null and empty input both clear the text to an empty string.
        if (!TextUtils.isEmpty(string)) {
            roomNameView.setText(string);
        } else {
            roomNameView.setText("");
        }
    }

    @Override
    public void toggle() {
        // Flips the stored flag; the radio button and its description follow through setChecked.
        setChecked(!checked);
    }

    /**
     * Constructor
     * @param context context
     * @param attrs attrs
     */
    public ModifyDeviceRoomItemViewCopy(Context context, AttributeSet attrs) {
        super(context, attrs);
        Context mContext = context;
        // Inflated with this view as parent, so the layout's children become children of this
        // RelativeLayout.
        LayoutInflater.from(mContext).inflate(R.layout.layout_modify_location_room_item, this);
        roomNameView = (TextView) findViewById(R.id.modify_device_room_name);
        radioButton = (HwRadioButton) findViewById(R.id.rb_selected_location);
        DensityUtils.setLargeTextSize(roomNameView);
    }

    /**
     * set roomName by string resource id
     * @param resId resId
     */
    public void setRoomName(int resId) {
        // Sets text from a string resource; unlike the String overload, it does no empty-value
        // handling.
        if (roomNameView != null) {
            roomNameView.setText(resId);
        }
    }
}
