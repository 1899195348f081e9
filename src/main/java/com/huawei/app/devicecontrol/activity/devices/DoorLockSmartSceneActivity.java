/*
 * Opens the scene page for one device and closes itself. onCreate reads the "device_id" extra,
 * loads that device's stored row, parses its JSON text into an AiLifeDeviceEntity, and passes
 * product id, name, id and type to HiScenario as a deep-link jump. With no device found, it
 * finishes at once. onStop also finishes, so once the scene page covers this activity it is gone
 * and back navigation skips it.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.message.dto.JumpSource;
import com.huawei.hiscenario.common.message.dto.JumperInfo;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 智能场景相关页面界面
 *
 */
public class DoorLockSmartSceneActivity extends BaseActivity {
    public static final String TAG = "DoorLockSmartSceneActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AiLifeDeviceEntity deviceInfoEntity = getDeviceEntity();
        // Without a device no scene page opens, so this empty page closes at once.
        if (deviceInfoEntity == null) {
            finish();
            return;
        }
        jumpToHiscenarioAutoScenePage(this, deviceInfoEntity);
    }

    private AiLifeDeviceEntity getDeviceEntity() {
        Intent mIntent = getIntent();
        // Null is the default, so the caller gets null when the intent is missing or the device
        // is not found.
        AiLifeDeviceEntity deviceEntity = null;
        // A missing intent finishes here as well and returns null, which makes onCreate call
        // finish again.
        if (mIntent == null) {
            LogUtil.error(true, TAG, "getDeviceEntity, intent is null.");
            this.finish();
            return deviceEntity;
        }

        SafeIntent safeIntent = new SafeIntent(mIntent);
        String deviceId = safeIntent.getStringExtra("device_id");
        // The id may be null when the extra is missing; a null row leaves the result null.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            String deviceInfo = deviceInfoTable.getDeviceInfo();
            if (!TextUtils.isEmpty(deviceInfo)) {
                deviceEntity = FastJsonUtils.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
            }
            // Only logged: an entity whose device info is null is still returned and used for the
            // jump.
            if ((deviceEntity == null) || (deviceEntity.getDeviceInfo() == null)) {
                LogUtil.warn(true, TAG, "getDeviceEntity, parameter is null");
            }
        }
        return deviceEntity;
    }

    /**
     * 跳转智能场景界面
     *
     * @param context 页面上下文
     * @param deviceEntity 设备详情
     */
    public final void jumpToHiscenarioAutoScenePage(Context context, AiLifeDeviceEntity deviceEntity) {
        // Guard for direct callers; onCreate already passes a non-null entity.
        if (context == null || deviceEntity == null) {
            LogUtil.warn(true, TAG, "jumpToHiscenarioAutoScenePage, null error");
            return;
        }
        HiLinkDeviceInfo deviceInfo = new HiLinkDeviceInfo();
        deviceInfo.setProductId(deviceEntity.getProdId());
        deviceInfo.setDeviceName(deviceEntity.getDeviceName());
        deviceInfo.setDeviceId(deviceEntity.getDeviceId());
        deviceInfo.setDeviceType(deviceEntity.getDeviceType());
        // Only these four fields reach the scene page, tagged as a deep-link jump.
        JumperInfo jumperInfo = new JumperInfo<>(JumpSource.DEEP_LINK, deviceInfo);
        HiScenario.INSTANCE.jumpDeviceScenePageV3(context, jumperInfo, false, 1);
        LogUtil.warn(true, TAG, "jumpToHiscenarioAutoScenePage, single device scene page jump start");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Finishing on every stop means this page never stays behind the scene page.
        this.finish();
    }
}
