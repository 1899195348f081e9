/*
 * Reacts to device-profile change notifications by passing each reported service entry to
 * ProfileSyncManager according to its status code. Nothing happens unless the profile feature is
 * enabled and the list is non-empty. Within the list, null entries and entries without a device id
 * are skipped one at a time instead of stopping the loop.
 */
package com.huawei.smarthome.fullscene;

import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.LogUtil4;
import cafebabe.ProfileSyncManager;
import cafebabe.SecurityUtils2;
import cafebabe.ServiceInfo2;
import cafebabe.ThreadPoolUtils2;

import com.huawei.profile.profile.DeviceProfile;
import com.huawei.profile.service.AbstractSubscribeProfileListener;
import com.huawei.profile.subscription.deviceinfo.SubscribeInfo;

import java.util.List;

public class AllScenarioProfileListener extends AbstractSubscribeProfileListener {
    public static final String TAG = AllScenarioProfileListener.class.getSimpleName();

    /**
     * Resynchronises every device through the ProfileSyncManager singleton; it runs as the delayed
     * task for status code 1.
     */
    public static void refreshAllScenarios() {
        ProfileSyncManager.getInstance().syncDevices();
    }

    @Override
    public void f(SubscribeInfo subscribeInfo, List<? extends ServiceInfo2> list, Bundle bundle) {
        if (!ProfileSyncManager.getInstance().isProfileEnabled()) {
            LogUtil4.warnWithFile(true, TAG, "AS-Profile", "onNotifyDeviceProfileChange not required api");
            return;
        }
        if (list == null || list.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "AS-Profile", "onNotifyDeviceProfileChange empty list");
            return;
        }
        for (ServiceInfo2 serviceInfo2 : list) {
            if (serviceInfo2 == null) {
                continue;
            }
            String deviceId = serviceInfo2.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                continue;
            }
            String characterId = serviceInfo2.getCharId();
            int mType = serviceInfo2.getStatusCode();
            // The device id passes through SecurityUtils2.fuzzyData before it reaches the log,
            // while the character id is logged as it is.
            LogUtil4.infoWithFile(true, TAG, "AS-Profile", " onNotifyDeviceProfileChange deviceId is ", SecurityUtils2.fuzzyData(deviceId), " , type is ", mType, " , characterId ", characterId);
            // Status 1 schedules a full resync, 2 deletes the device, 4 refreshes its name and
            // 1024 refreshes its status for the given character id. Any other code is logged and
            // ignored.
            switch (mType) {
                case 1:
                    // delay the device sync by one second
                    ThreadPoolUtils2.executeDelayed(() -> refreshAllScenarios(), 1000L);
                    break;
                case 2:
                    ProfileSyncManager.getInstance().deleteProfileDevice(deviceId);
                    break;
                case 4:
                    ProfileSyncManager.getInstance().updateDeviceName(deviceId);
                    break;
                case 1024:
                    ProfileSyncManager.getInstance().updateDeviceStatus(deviceId, characterId);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void c(int i, List<DeviceProfile> list, Bundle bundle) {
    }
}
