/*
 * Shows a bridge device's control page with its product image, name, online state, and a panel
 * that either shows how many sub-devices are registered or offers to add one. init reads views
 * that initView binds, so initView must run first. Each onResume asks BridgeDeviceManager for the
 * registered sub-devices. The callback does not touch views itself: it hands the result to
 * DeviceBridgeControlHandler as a Message, and the handler switches the panels and writes the
 * count. A tap on either panel posts another message, which opens DeviceBridgeDetailActivity.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.AppCommonUtils;
import cafebabe.DeviceImageHelper;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;

import java.util.List;

/**
 * 桥控制页面
 */
public class DeviceBridgeControlActivity extends BaseDeviceActivity {
    private static final String TAG = "DeviceBridgeControlActivity";

    /**
     * Cached so that repeated initContentView calls return the same inflated tree instead of
     * inflating a second copy.
     */
    private View rootView;

    private TextView deviceNameView;

    private TextView sonDeviceCountView;

    private TextView onlineStateView;

    private ImageView deviceImageView;

    private ImageView logoView;

    private RelativeLayout sonDeviceLayout;

    private RelativeLayout addSonDeviceLayout;

    /**
     * Created in init; the click listeners and the sub-device callback post to it, so they rely on
     * init having run.
     */
    private DeviceBridgeControlHandler handler;

    @Override
    public View initContentView() {
        if (rootView == null) {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_device_bridge_control, null);
        }
        return rootView;
    }

    @Override
    public void init() {
        handler = new DeviceBridgeControlHandler(this);
        setDeviceNameVisibility(View.INVISIBLE);

        // 设置设备产品图片
        String baseUrl = IotHostManager.getInstance().getCloudUrlH5();
        StringBuilder imageUrl = new StringBuilder(baseUrl);
        // The URL is the cloud H5 base followed directly by the product id and "/iconD.png". For
        // product id "ABCD" it becomes base + "ABCD/iconD.png"; no separator is added between the
        // two parts.
        imageUrl.append(mDeviceInfo.getProdId()).append("/iconD.png");
        DeviceImageHelper.setImageOnUiByUrl(deviceImageView, imageUrl.toString());
        // The logo stays visible only for product id "123J"; every other product hides it.
        if (!TextUtils.equals(mDeviceInfo.getProdId(), "123J")) {
            logoView.setVisibility(View.INVISIBLE);
        }
        deviceNameView.setText(mDeviceInfo.getDeviceName());
        // Any status other than exactly "online", including null, is shown as offline.
        if (TextUtils.equals("online", mDeviceInfo.getStatus())) {
            onlineStateView.setText(R.string.control_online);
        } else {
            onlineStateView.setText(R.string.control_offline);
        }
    }

    @Override
    public void initView() {
        deviceNameView = (TextView) findViewById(R.id.deviceName);
        sonDeviceCountView = (TextView) findViewById(R.id.sonDeviceCount);
        onlineStateView = (TextView) findViewById(R.id.onlineState);
        deviceImageView = (ImageView) findViewById(R.id.deviceImage);
        logoView = (ImageView) findViewById(R.id.logo);
        sonDeviceLayout = (RelativeLayout) findViewById(R.id.sonDeviceRelativeLayout);
        addSonDeviceLayout = (RelativeLayout) findViewById(R.id.addSonDeviceRelativeLayout);
        // Both panels send the same message, so tapping either the count panel or the add panel
        // opens the detail page.
        sonDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // 跳转详情页
                handler.sendEmptyMessage(DeviceBridgeControlHandler.SEND_OPEN_DETAIL_MSG);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        addSonDeviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // 跳转详情页
                handler.sendEmptyMessage(DeviceBridgeControlHandler.SEND_OPEN_DETAIL_MSG);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not just once, keeps the count current after another screen has
        // been in front.
        loadSubDevices();
    }

    private void loadSubDevices() {
        String deviceId = mDeviceInfo.getDeviceId();
        BridgeDeviceManager.getBridgeSubclassRegisteredDevices(true, deviceId, new ResultCallback14() {
            @Override
            public void onResult(int hiLinkErrorCode, String executeResult, Object subResultObjs) {
                // A failed or null result is dropped, so the panels keep whatever visibility they
                // had before.
                if (subResultObjs == null || hiLinkErrorCode != 0) {
                    return;
                }
                // The result goes through the handler's message queue, and the handler applies it
                // to the views.
                Message message = Message.obtain();
                message.what = DeviceBridgeControlHandler.SHOW_SON_DEVICE_COUNT_MSG;
                message.obj = subResultObjs;
                handler.sendMessage(message);
            }
        }, 1);
    }

    @Override
    public void onDataChanged(String deviceId) {
        // The guard skips the update when data arrives before initView has bound the name view.
        if (deviceNameView != null) {
            // The device's display name is written into the name view here.
            deviceNameView.setText(mDeviceInfo.getDeviceName());
        }
    }

    @Override
    public void releaseResources() {

    }

    public void updateCustomViews() {

    }

    public boolean isCustomLayout() {
        return true;
    }

    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        // This page parses no service entities and returns null for every service id.
        return null;
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity serviceEntity) {

    }

    /**
     * 刷新UI
     *
     */
    private static class DeviceBridgeControlHandler extends WeakHandler2<Activity> {
        /**
         * 跳转详情页
         */
        public static final int SEND_OPEN_DETAIL_MSG = 0;

        /**
         * 显示子设备个数
         */
        public static final int SHOW_SON_DEVICE_COUNT_MSG = 1;

        DeviceBridgeControlHandler(Activity object) {
            super(object);
        }

        @Override
        public void handleMessage(Activity object, Message message) {
            // The handler accepts any Activity, so the cast is guarded. A null or different
            // activity fails instanceof, and the message is ignored.
            if (!(object instanceof DeviceBridgeControlActivity)) {
                return;
            }
            int messageWhat = message.what;
            DeviceBridgeControlActivity activity = (DeviceBridgeControlActivity) object;

            switch (messageWhat) {
                case SEND_OPEN_DETAIL_MSG:
                    // 去详情页
                    Intent intentDetail = new Intent();
                    intentDetail.setClass(activity, DeviceBridgeDetailActivity.class);
                    // The detail page receives the device id, the whole device info serialised to
                    // a JSON string, and a shortcut flag set to false.
                    intentDetail.putExtra("device_id", activity.mDeviceInfo.getDeviceId());
                    intentDetail.putExtra("transfer_device_info_flag",
                            JSON.toJSON(activity.mDeviceInfo).toString());
                    intentDetail.putExtra("device_from_short_cut_or_not", false);
                    ActivityInstrumentation.instrumentStartActivity(intentDetail);
                    activity.startActivity(intentDetail);
                    break;
                case SHOW_SON_DEVICE_COUNT_MSG:
                    Object objs = message.obj;
                    // A null or empty list both hide the count panel and show the add panel.
                    // Exactly one of the two panels is visible after this message.
                    List<AiLifeDeviceEntity> deviceEntityList = AppCommonUtils.convertToList(objs,
                            AiLifeDeviceEntity.class);
                    if (deviceEntityList == null || deviceEntityList.isEmpty()) {
                        activity.sonDeviceLayout.setVisibility(View.GONE);
                        activity.addSonDeviceLayout.setVisibility(View.VISIBLE);
                    } else {
                        activity.addSonDeviceLayout.setVisibility(View.GONE);
                        activity.sonDeviceLayout.setVisibility(View.VISIBLE);
                        // The count is the total size of the list, whatever each entry's state.
                        // With 3 entities, the string resource is formatted with 3.
                        String onlineCount =
                            activity.getResources().getString(R.string.seven_device_count, deviceEntityList.size());
                        activity.sonDeviceCountView.setText(onlineCount);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
