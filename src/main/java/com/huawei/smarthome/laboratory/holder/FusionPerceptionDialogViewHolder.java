/*
 * Holds one device row in a selection dialog, with the device name and state, room, image and a
 * checkbox. The row's transparency shows whether it is checked: it starts dimmed at 0.4, and the
 * checkbox click handler sets it to 1 when checked and 0.4 when not. The text setters turn null
 * and empty strings into "", so recycled rows do not keep old text.
 */
package com.huawei.smarthome.laboratory.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.laboratory.R;

public class FusionPerceptionDialogViewHolder extends BaseViewHolder {
    public TextView deviceNameStateView;

    public TextView roomView;

    public ImageView deviceImage;

    public CheckBox deviceCheckBox;

    public View rootView;

    public FusionPerceptionDialogViewHolder(@NonNull View view) {
        super(view);
        rootView = view;
        // Starts dimmed, to match an unchecked checkbox.
        view.setAlpha((float) 0.4);
        deviceNameStateView = view.findViewById(R.id.device_name_state);
        roomView = view.findViewById(R.id.device_room);
        deviceImage = view.findViewById(R.id.device_image);
        deviceCheckBox = view.findViewById(R.id.device_checkbox);
        deviceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // isChecked already reflects the toggle when the click listener runs, so a checked
                // box gives full opacity.
                if (deviceCheckBox.isChecked()) {
                    rootView.setAlpha((float) 1);
                } else {
                    rootView.setAlpha((float) 0.4);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 设置勾选框状态
     *
     * @param isChecked 是否被选中
     */
    public void setDeviceCheckBox(boolean isChecked) {
        // setChecked does not fire the OnClickListener, so the alpha is not updated here; callers
        // should also call setItemViewAlpha with 1 or 0.4 to keep the row's look in step.
        deviceCheckBox.setChecked(isChecked);
    }

    /**
     * 显示设备状态
     *
     * @param state 设备状态
     */
    public void setDeviceNameState(String state) {
        if (TextUtils.isEmpty(state)) {
            deviceNameStateView.setText("");
        } else {
            deviceNameStateView.setText(state);
        }
    }

    /**
     * 设置房间名称
     *
     * @param room 房间名称
     */
    public void setDeviceRoomName(String room) {
        if (TextUtils.isEmpty(room)) {
            roomView.setText("");
        } else {
            roomView.setText(room);
        }
    }

    /**
     * 设置透明度
     *
     * @param alpha 透明度
     */
    public void setItemViewAlpha(float alpha) {
        // Alpha ranges from 0, fully transparent, to 1, fully opaque.
        rootView.setAlpha(alpha);
    }
}
