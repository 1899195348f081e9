/*
 * Dialog fragment that tells the user a device is offline, showing the device icon and, when one
 * is found, the Wi-Fi connection name taken from the device's services. The caller sets deviceId
 * and devicePath before the view is built: initContentView inflates the layout, and initView loads
 * the icon from devicePath and reads the Wi-Fi name through deviceId. The confirm button opens the
 * device-offline activity for that device and closes the dialog; cancel only closes it.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceEntityManager;
import cafebabe.ImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.devicecontrolh5.R;

public class DeviceOfflineHintsDialogActivity extends BaseDialogFragment {
    /**
     * Read when the view is built and passed on as the "devId" extra, so set it before
     * initContentView runs.
     */
    public String deviceId;
    public String devicePath;
    public TextView wifiNameView;
    public LinearLayout wifiInfoLayout;

    private void initView(View view) {
        setDialogBackground(ContextCompat.getDrawable(getActivity(), R.drawable.common_dialog_user_comfirm_bg));
        wifiInfoLayout = view.findViewById(R.id.bottom_wifi_info);
        wifiNameView = view.findViewById(R.id.wifi_connection_name);
        ImageView deviceImg = view.findViewById(R.id.device_icon);
        // Called after both Wi-Fi views are looked up, since it writes to them.
        refreshWifiInfo();
        // 加载图片
        ImageLoader.setImageWithDefault(deviceImg,
            ImageLoader.getDeviceIconUrlByRegion(devicePath, null, "iconD.png"), R.drawable.ic_router_equi);

        cancelTextView.setText(R.string.cancel);
        okTextView.setText(R.string.faq_sdk_device_to_faq_title);
    }

    /**
     * 增加设备连接网络信息
     */
    public final void refreshWifiInfo() {
        // If the device, its services or the connection name is missing, the Wi-Fi row is left as
        // the layout defines it; only a non-empty name makes it visible.
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getServices() == null) {
            return;
        }
        String irssiInfo = DeviceEntityManager.getWifiConnectionName(hiLinkDeviceEntity.getServices());
        if (TextUtils.isEmpty(irssiInfo)) {
            return;
        }
        wifiInfoLayout.setVisibility(View.VISIBLE);
        wifiNameView.setText(irssiInfo);
    }

    public final void openDeviceOfflineActivity() {
        Intent intent = new Intent();
        intent.setClassName(getActivity(), "com.huawei.smarthome.activity.DeviceOfflineActivity");
        intent.putExtra("devId", deviceId);
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it
        // instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public View initContentView() {
        View view = View.inflate(getActivity(), R.layout.device_offline_dialog_activity, null);
        initView(view);
        return view;
    }

    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                dismiss();
                ViewClickInstrumentation.clickOnView(v);

            }
        });

        // Made visible here, so the confirm button shows whatever its default state in the base
        // dialog.
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Starts the activity before dismissing, since building the intent needs the
                // fragment's activity context.
                openDeviceOfflineActivity();
                dismiss();
                ViewClickInstrumentation.clickOnView(v);

            }
        });
    }
}
