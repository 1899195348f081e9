/*
 * Menu popup with five rows: care for others, device list, install, alarm and about. Its width
 * comes from the widest visible row label, and one listener is shared by all five rows, so the
 * listener must tell the rows apart by the clicked view.
 */
package com.huawei.smarthome.laboratory.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.laboratory.R;

/**
 * 若需要只显示其中一个或任意两个，下面代码实现方式需优化下
 */
public class LaboratoryPopWindow extends LaboratoryBasePopupWindow {
    public LinearLayout careOtherLayout;

    public LinearLayout deviceListLayout;

    public LinearLayout installLayout;

    public LinearLayout alarmLayout;

    public LinearLayout aboutLayout;

    public View rootView;

    public LaboratoryPopWindow(@NonNull Context context) {
        super(context);
    }

    /**
     * Looks a label up in rootView, so it works only after createContentView has run. Hidden
     * labels count as 0 wide.
     */
    public final float measureTextWidth(int viewId) {
        TextView textView = rootView.findViewById(viewId);
        float measureCareOtherTextWidth = 0;
        if (textView.getText() != null) {
            measureCareOtherTextWidth = textView.getPaint().measureText(textView.getText().toString());
        }
        float textWidth;
        if (textView.getVisibility() == View.VISIBLE) {
            textWidth = measureCareOtherTextWidth;
        } else {
            textWidth = 0;
        }

        return textWidth;
    }

    @Override
    public int measureContentWidth() {
        float measureCareOtherTextWidth = measureTextWidth(R.id.tv_care_other);
        float measureDeviceListTextWidth = measureTextWidth(R.id.tv_device_list);
        float measureInstallTextWidth = measureTextWidth(R.id.tv_install);
        float measureAlarmTextWidth = measureTextWidth(R.id.tv_alarm);
        float measureAboutTextWidth = measureTextWidth(R.id.tv_about);
        int careOtherWidth = Math.round(measureCareOtherTextWidth);
        int deviceListWidth = Math.round(measureDeviceListTextWidth);
        int installWidth = Math.round(measureInstallTextWidth);
        int alarmWidth = Math.round(measureAlarmTextWidth);
        int aboutWidth = Math.round(measureAboutTextWidth);

        // Each label is rounded before the maximum is taken. For widths 120.4, 98.6, 150.5, 80 and
        // 110, the result is 151.
        int hp = Math.max(careOtherWidth, deviceListWidth);
        int he = Math.max(installWidth, alarmWidth);
        return Math.max(Math.max(hp, he), aboutWidth);
    }

    @Override
    public View createContentView(Context context) {
        // Inflated without a parent, so the popup supplies the layout when it is shown.
        rootView = LayoutInflater.from(context)
                .inflate(R.layout.laboratory_pop_window, null);
        careOtherLayout = rootView.findViewById(R.id.ll_care_other);
        deviceListLayout = rootView.findViewById(R.id.ll_device_list);
        installLayout = rootView.findViewById(R.id.ll_install);
        alarmLayout = rootView.findViewById(R.id.ll_alarm);
        aboutLayout = rootView.findViewById(R.id.ll_about);
        return rootView;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // A null listener is ignored, so existing row listeners stay in place.
        if (listener == null) {
            return;
        }
        careOtherLayout.setOnClickListener(listener);
        deviceListLayout.setOnClickListener(listener);
        alarmLayout.setOnClickListener(listener);
        installLayout.setOnClickListener(listener);
        aboutLayout.setOnClickListener(listener);
    }
}
