/*
 * Robot cleaner settings page that receives the cleaner, edge, HEPA and roll entities through its
 * launching intent and adds two setting rows under the inherited expand container. The consumables
 * row starts a consumables page for result with request code 0, passing the three consumable
 * entities and the device. onActivityResult takes back updated entities for that code, so the next
 * launch forwards them. The clean-record row starts a record page with the cleaner entity and the
 * device, without expecting a result.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cafebabe.ActivityLauncher;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;

/**
 * 扫地机器人设备设置页面.
 */

public class SweepRobotSettingActivity extends DeviceSettingActivity {
    /**
     * Entity fields start null and stay null when the matching extra is absent or of another type;
     * in that case they are passed on as null extras.
     */
    public EdgeEntity edgeEntity;
    public HepaEntity hepaEntity;
    public RollEntity rollEntity;
    public SweepRobotEntity sweepRobotEntity;
    /**
     * Both rows come from the inflated layout and get listeners only in addSettingItems.
     */
    public SettingItemView cleanRecordItem; // 清洁记录
    public SettingItemView consumableItem; // 耗材量

    /**
     * 添加设置项
     */
    public final void addSettingItems() {
        // With no container the layout is still inflated and its rows wired, but never shown.
        ViewGroup container = getExpandContainer();
        View typeView = LayoutInflater.from(this).inflate(R.layout.activity_sweep_robot_setting, null);
        if (container != null) {
            container.addView(typeView);
        }
        // 清洁记录
        cleanRecordItem = typeView.findViewById(R.id.sweep_robot_setting_clean_record);

        // 耗材量
        consumableItem = typeView.findViewById(R.id.sweep_robot_setting_consumable);
        consumableItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // The keys edge, hepa and roll match those read back in onActivityResult.
                Intent intent = new Intent();
                intent.putExtra("edge", getEdgeEntity(SweepRobotSettingActivity.this));
                intent.putExtra("hepa", getHepaEntity(SweepRobotSettingActivity.this));
                intent.putExtra("roll", getRollEntity(SweepRobotSettingActivity.this));
                // Both device accessors return the same inherited deviceEntity.
                intent.putExtra("transfer_device", getDeviceForTransfer(SweepRobotSettingActivity.this));
                intent.setClassName(getPackageName(), SweepRobotSettingConsumableActivity.class.getName());
                // Request code 0 is the only code onActivityResult handles.
                ActivityLauncher.startActivityForResult(SweepRobotSettingActivity.this,intent,0,null);
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        cleanRecordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                Intent intent = new Intent();
                // cleanerRobot is the same key onCreate reads the entity from.
                intent.putExtra("cleanerRobot", getSweepRobotEntity(SweepRobotSettingActivity.this));
                intent.putExtra("transfer_device", getDeviceForRecord(SweepRobotSettingActivity.this));
                intent.setClassName(getPackageName(), SweepRobotSettingCleanRecordActivity.class.getName());
                // Reports the launch to analytics instrumentation before starting the page.
                ActivityInstrumentation.instrumentStartActivity(intent);
                SweepRobotSettingActivity.this.startActivity(intent);
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public static EdgeEntity getEdgeEntity(SweepRobotSettingActivity activity) {
        return activity.edgeEntity;
    }

    public static HepaEntity getHepaEntity(SweepRobotSettingActivity activity) {
        return activity.hepaEntity;
    }

    public static RollEntity getRollEntity(SweepRobotSettingActivity activity) {
        return activity.rollEntity;
    }

    public static SweepRobotEntity getSweepRobotEntity(SweepRobotSettingActivity activity) {
        return activity.sweepRobotEntity;
    }

    /**
     * activity回调接口
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        Intent数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first, then the method returns early when the child page sent back no
        // result data.
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            // Each entity replaces the stored one only if the returned extra has the expected
            // type, so a missing or mismatched key keeps the previous value.
            SafeIntent safeIntent = new SafeIntent(data);
            Serializable edgeObject = safeIntent.getSerializableExtra("edge");
            if (edgeObject instanceof EdgeEntity) {
                edgeEntity = (EdgeEntity) edgeObject;
            }
            Serializable hepaObject = safeIntent.getSerializableExtra("hepa");
            if (hepaObject instanceof HepaEntity) {
                hepaEntity = (HepaEntity) hepaObject;
            }
            Serializable rollObject = safeIntent.getSerializableExtra("roll");
            if (rollObject instanceof RollEntity) {
                rollEntity = (RollEntity) rollObject;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without a launching intent the page closes before any rows are added.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // Each extra is read independently, so one missing or mistyped extra does not block the
        // others.
        Serializable cleanerRobotObject = safeIntent.getSerializableExtra("cleanerRobot");
        if (cleanerRobotObject instanceof SweepRobotEntity) {
            sweepRobotEntity = (SweepRobotEntity) cleanerRobotObject;
        }
        Serializable edgeObject = safeIntent.getSerializableExtra("edge");
        if (edgeObject instanceof EdgeEntity) {
            edgeEntity = (EdgeEntity) edgeObject;
        }
        Serializable hepaObject = safeIntent.getSerializableExtra("hepa");
        if (hepaObject instanceof HepaEntity) {
            hepaEntity = (HepaEntity) hepaObject;
        }
        Serializable rollObject = safeIntent.getSerializableExtra("roll");
        if (rollObject instanceof RollEntity) {
            rollEntity = (RollEntity) rollObject;
        }
        // The listeners read the fields at click time, so they see both these values and any
        // replaced in onActivityResult.
        addSettingItems();
    }

    public static AiLifeDeviceEntity getDeviceForTransfer(SweepRobotSettingActivity activity) {
        return activity.deviceEntity;
    }

    public static AiLifeDeviceEntity getDeviceForRecord(SweepRobotSettingActivity activity) {
        return activity.deviceEntity;
    }
}
