/*
 * Builds the settings screen for an air detector dock by adding three extra layouts to the
 * inherited containers, then choosing which setting rows to show based on whether
 * ScreenSleepUtils.findHiLinkDevice finds a cube for the current deviceEntity. That lookup is
 * repeated in initData, updateItemVisibility, the cube info click and
 * startTroubleshootingActivity, so each one sees the cube present at that moment. Views are looked
 * up only after their layouts are added. Then listeners are attached, the cube name is filled in,
 * and visibility is set last. Row clicks open the troubleshooting, screen sleep or device info
 * screens through explicit intents within this package.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScreenSleepUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;

public class DeviceSiemensAirDetectorSettingActivity extends DeviceSettingActivity {
    public static final String TAG = DeviceSiemensAirDetectorSettingActivity.class.getSimpleName();
    public RelativeLayout m_detect_cube_layout;
    public RelativeLayout m_dock_detect_layout;
    public SettingItemView m_cube_info_item;
    public SettingItemView m_data_update_item;
    public SettingItemView m_dock_screen_sleep_item;
    public SettingItemView m_dock_troubleshooting_item;
    public View m_dock_divider_view;
    public TextView m_detect_cube_text;
    public TextView m_dock_detect_text;
    /**
     * Cube found by the latest lookup in initData or a cube info click, and the entity handed to
     * the device info screen; null when no cube is found.
     */
    public AiLifeDeviceEntity m_cubeDeviceEntity;
    public SettingItemView m_device_name_item;
    public View m_cube_or_dock_divider_view;
    public SettingItemView m_troubleshooting_item;
    public SettingItemView m_screen_sleep_item;

    /**
     * Shared by the standalone and the cube-in-dock troubleshooting rows. The "isDockHasCube"
     * extra is true only when a fresh cube lookup for deviceEntity returns non-null at click time.
     */
    public final void startTroubleshootingActivity() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), DeviceSiemensAirDetectorTrubleshootingActivity.class.getName());
        AiLifeDeviceEntity hiLinkDevice = ScreenSleepUtils.findHiLinkDevice(this.deviceEntity);
        intent.putExtra("isDockHasCube", hiLinkDevice != null);
        // The launch is reported to the analytics instrumentation before the activity is started.
        com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing device entity ends the screen before any view is inflated, so initDetectorViews can
        // use deviceEntity without a null check.
        if (this.deviceEntity == null) {
            finish();
            return;
        }
        initDetectorViews();
    }

    public final void initDetectorViews() {
        // The head layout goes into the expand container, the middle one into the delete-device
        // container and the tail into the first-item container, so the new rows appear at those
        // spots of the inherited screen.
        getExpandContainer().addView(LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector_setting_head, null));
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector_setting_middle, null);
        getDeleteDeviceContainer().addView(inflate);
        getFirstItemContainer().addView(LayoutInflater.from(this).inflate(R.layout.activity_device_siemens_air_detector_setting_tail, null));
        // The inherited device type row is hidden for this device.
        this.deviceTypeLayout.setVisibility(View.GONE);
        // These lookups must follow the addView calls above, because findViewById only finds views
        // already attached to the activity's hierarchy.
        this.m_detect_cube_layout = findViewById(R.id.rl_otherdevice_setting_device_detect_cube);
        this.m_detect_cube_text = findViewById(R.id.tv_otherdevice_setting_device_detect_cube);
        this.m_device_name_item = findViewById(R.id.hw_otherdevice_setting_device_name_cube);
        this.m_cube_info_item = findViewById(R.id.hw_otherdevice_setting_device_cube_info);
        this.m_data_update_item = findViewById(R.id.hw_otherdevice_setting_device_data_update_cube_in_dock);
        this.m_dock_detect_layout = findViewById(R.id.rl_otherdevice_setting_device_detect_dock);
        this.m_dock_detect_text = findViewById(R.id.tv_otherdevice_setting_device_detect_dock);
        this.m_dock_screen_sleep_item = findViewById(R.id.hw_otherdevice_setting_device_screen_sleep_cube_in_dock);
        this.m_dock_divider_view = findViewById(R.id.hw_otherdevice_setting_device_divider_cube_in_dock);
        this.m_dock_troubleshooting_item = findViewById(R.id.hw_otherdevice_setting_device_troubleshooting_cube_in_dock);
        this.m_cube_or_dock_divider_view = findViewById(R.id.hw_otherdevice_setting_device_divider_cube_or_dock);
        this.m_troubleshooting_item = findViewById(R.id.hw_otherdevice_setting_device_troubleshooting);
        this.m_screen_sleep_item = findViewById(R.id.hw_otherdevice_setting_device_screen_sleep);
        // Order matters: listeners need the fields found above, initData writes the cube name into
        // m_device_name_item, and updateItemVisibility runs last to decide which of the populated
        // rows stay shown.
        setListeners();
        initData();
        updateItemVisibility();
    }

    // For product "108M": shows the cube-in-dock items when a cube is found, otherwise the standalone items
    public final void updateItemVisibility() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.deviceEntity;
        // Missing device info or any other product ID returns here and leaves every row as the
        // inflated layouts define it.
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || !TextUtils.equals(this.deviceEntity.getDeviceInfo().getProductId(), "108M")) {
            return;
        }
        AiLifeDeviceEntity hiLinkDevice = ScreenSleepUtils.findHiLinkDevice(this.deviceEntity);
        if (hiLinkDevice != null) {
            // The two branches are exact mirrors, so a new
            // item added to one set must be added to the other.
            this.m_detect_cube_layout.setVisibility(View.VISIBLE);
            this.m_detect_cube_text.setVisibility(View.VISIBLE);
            this.m_device_name_item.setVisibility(View.VISIBLE);
            this.m_cube_info_item.setVisibility(View.VISIBLE);
            this.m_data_update_item.setVisibility(View.VISIBLE);
            this.m_dock_detect_layout.setVisibility(View.VISIBLE);
            this.m_dock_detect_text.setVisibility(View.VISIBLE);
            this.m_dock_screen_sleep_item.setVisibility(View.VISIBLE);
            this.m_dock_divider_view.setVisibility(View.VISIBLE);
            this.m_dock_troubleshooting_item.setVisibility(View.VISIBLE);
            // The divider before the standalone rows is hidden along with those rows.
            this.m_cube_or_dock_divider_view.setVisibility(View.GONE);
            this.m_troubleshooting_item.setVisibility(View.GONE);
            this.m_screen_sleep_item.setVisibility(View.GONE);
        } else {
            this.m_detect_cube_layout.setVisibility(View.GONE);
            this.m_detect_cube_text.setVisibility(View.GONE);
            this.m_device_name_item.setVisibility(View.GONE);
            this.m_cube_info_item.setVisibility(View.GONE);
            this.m_data_update_item.setVisibility(View.GONE);
            this.m_dock_detect_layout.setVisibility(View.GONE);
            this.m_dock_detect_text.setVisibility(View.GONE);
            this.m_dock_screen_sleep_item.setVisibility(View.GONE);
            this.m_dock_divider_view.setVisibility(View.GONE);
            this.m_dock_troubleshooting_item.setVisibility(View.GONE);
            this.m_cube_or_dock_divider_view.setVisibility(View.VISIBLE);
            this.m_troubleshooting_item.setVisibility(View.VISIBLE);
            this.m_screen_sleep_item.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {
        // The result is kept so the cube info click has an entity to pass on. When it is null
        // nothing below runs and the name row keeps its inflated state.
        this.m_cubeDeviceEntity = ScreenSleepUtils.findHiLinkDevice(this.deviceEntity);
        AiLifeDeviceEntity aiLifeDeviceEntity = this.m_cubeDeviceEntity;
        if (aiLifeDeviceEntity != null) {
            // The shown name is the cube's device name passed with the dock's room name through
            // ScreenSleepUtils.stripPrefix, and only a non-empty result counts as a set name.
            String stripPrefix = ScreenSleepUtils.stripPrefix(aiLifeDeviceEntity.getDeviceName(), this.deviceEntity.getRoomName());
            if (!TextUtils.isEmpty(stripPrefix)) {
                // A set name clears the red tip and returns early, so the not-set hint below is
                // never applied over it.
                this.m_device_name_item.setRedTipInVisible();
                this.m_device_name_item.setItemValue(stripPrefix);
                return;
            }
            // A null or empty result shows the red tip and a "not set" hint instead of a value.
            this.m_device_name_item.setRedTipVisible();
            this.m_device_name_item.setItemHintValue(R.string.hw_otherdevices_setting_not_set);
        }
    }

    public final void setListeners() {
        this.m_cube_info_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The cube is looked up again on each click rather than reusing initData's result,
                // so a cube added or removed since the screen opened is reflected, and the field
                // is refreshed to match.
                AiLifeDeviceEntity hiLinkDevice = ScreenSleepUtils.findHiLinkDevice(deviceEntity);
                m_cubeDeviceEntity = hiLinkDevice;
                // The target class comes from the inherited getDeviceInfoClassName. The
                // "otherDevice" extra carries the cube entity, which is null if no cube is found
                // now.
                String deviceInfoClassName = getDeviceInfoClassName();
                Intent intent = new Intent();
                intent.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(), deviceInfoClassName);
                intent.putExtra("otherDevice", m_cubeDeviceEntity);
                com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.m_screen_sleep_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                String name = DeviceSiemensAirDetectorScreenSleepActivity.class.getName();
                intent.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(), name);
                // The dock's deviceEntity, not the cube, is serialized with fastjson and passed as
                // a JSON string under "transfer_device_info_flag".
                intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
                com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Same target and payload as the standalone screen sleep row, so both rows open an
        // identical screen for this dock.
        this.m_dock_screen_sleep_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                Intent intent = new Intent();
                String name = DeviceSiemensAirDetectorScreenSleepActivity.class.getName();
                intent.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(), name);
                intent.putExtra("transfer_device_info_flag", JSON.toJSONString(deviceEntity));
                com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation.instrumentStartActivity(intent);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // Both troubleshooting rows call startTroubleshootingActivity, which works out the cube
        // flag itself.
        this.m_troubleshooting_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                startTroubleshootingActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.m_dock_troubleshooting_item.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                startTroubleshootingActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }
}
