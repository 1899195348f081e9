/*
 * Popup holding one clickable device-list row. Its text width feeds the base class's width
 * calculation, and its row receives the click listener passed to showAtAnchor.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.smarthome.laboratory.R;

public class DeviceListPopupWindow extends LaboratoryBasePopupWindow {
    public View rootView;

    public LinearLayout deviceListLayout;

    public TextView deviceListText;

    public DeviceListPopupWindow(Context context) {
        super(context);
    }

    @Override
    public int measureContentWidth() {
        float measureTextWidth = 0;
        if (deviceListText.getText() != null) {
            measureTextWidth = deviceListText.getPaint().measureText(deviceListText.getText().toString());
        }
        if (deviceListText.getVisibility() != View.VISIBLE) {
            measureTextWidth = 0;
        }
        return Math.round(measureTextWidth);
    }

    @Override
    public View createContentView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.laboratory_device_popup_window, null);
        deviceListLayout = rootView.findViewById(R.id.ll_device_list);
        deviceListText = rootView.findViewById(R.id.tv_device_list);
        return rootView;
    }

    /**
     * Empty or null content is ignored and the previous text stays. The popup width was fixed in
     * the base constructor and is not recomputed here.
     */
    public void setContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        deviceListText.setText(content);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        deviceListLayout.setOnClickListener(listener);
    }
}
