/*
 * Shows a vertical list of selectable device rows. setDeviceList inflates one row per DeviceInfo
 * with its icon, name and radio button, and records which button belongs to which device. A click
 * looks up that device and walks every row. It checks each button and sets the selected flag on
 * the DeviceInfo objects whose device ID matches. Selection is therefore held both on the buttons
 * and on the beans the caller passed in.
 */
package com.huawei.plugin.remotelog.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;
import com.huawei.plugin.remotelog.utils.DeviceInfoUtils;
import com.huawei.plugin.remotelog.utils.RemoteLogColumnUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceCardView extends LinearLayout {
    private static final int DEFAULT_SIZE = 4;
    private Context mContext;
    /**
     * Button-to-device lookup used on click; each setDeviceList call rebuilds it, and the capacity
     * of 4 is only a sizing hint.
     */
    private Map<RadioButton, DeviceInfo> mButtonMap = new HashMap<>(DEFAULT_SIZE);
    public DeviceCardView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
    }

    private void dealWithClick(RadioButton button) {
        // 查找被点击的设备信息
        DeviceInfo deviceInfo = mButtonMap.getOrDefault(button, null);
        // A button that is not in the map is ignored.
        if (deviceInfo == null) {
            return;
        }
        String deviceId = deviceInfo.getDeviceId();
        for (Map.Entry<RadioButton, DeviceInfo> entry : mButtonMap.entrySet()) {
            RadioButton currentButton = entry.getKey();
            DeviceInfo currentDeviceInfo = entry.getValue();
            // Matching is by device ID rather than by object, so entries sharing an ID are all
            // checked together; every entry needs a non-null ID, because it is the receiver of
            // equals.
            boolean isSelected = currentDeviceInfo.getDeviceId().equals(deviceId);
            // 设置点击态
            currentButton.setChecked(isSelected);
            // 设置选中态
            currentDeviceInfo.setSelected(isSelected);
        }
    }

    /**
     * 设置设备列表
     *
     * @param deviceInfoList 设备列表
     */
    public void setDeviceList(@NonNull List<DeviceInfo> deviceInfoList) {
        // Old rows and mappings are dropped first, so a repeated call replaces the list instead of
        // appending to it.
        this.removeAllViews();
        mButtonMap.clear();
        for (int index = 0; index < deviceInfoList.size(); index++) {
            // 卡片子布局填充器
            View linearLayout = View.inflate(mContext, R.layout.device_item_layout, null);
            View dividedLine = linearLayout.findViewById(R.id.divider_line);
            // Only the last row hides its divider: with 3 devices, indexes 0 and 1 show it and
            // index 2 does not. INVISIBLE keeps the row height the same.
            dividedLine.setVisibility((index == deviceInfoList.size() - 1) ? View.INVISIBLE : View.VISIBLE);
            RemoteLogColumnUtil.getDisplayMetrics(mContext);
            RemoteLogColumnUtil.setHwColumnListDividerLayout(dividedLine, false);
            DeviceInfo deviceInfo = deviceInfoList.get(index);
            RadioButton radioButton = linearLayout.findViewById(R.id.radio);
            mButtonMap.put(radioButton, deviceInfo);
            int deviceIcon = DeviceInfoUtils.getDeviceDrawable(deviceInfo.getDeviceType());
            ImageView imageView = linearLayout.findViewById(R.id.img_this_device);
            imageView.setImageResource(deviceIcon);
            TextView deviceName = linearLayout.findViewById(R.id.tv_device);
            deviceName.setText(deviceInfo.getDeviceName());
            // The initial check state comes from the bean, so a preselected device shows as
            // checked without a click.
            radioButton.setChecked(deviceInfo.isSelected());
            radioButton.setTag(deviceInfo);
            // Each button sits in its own inflated row, so no group unchecks the others;
            // dealWithClick does that by updating every row.
            radioButton.setOnClickListener(v -> {
                dealWithClick(radioButton);
                ViewClickInstrumentation.clickOnView(v);
            });
            this.addView(linearLayout);
        }
    }
}
