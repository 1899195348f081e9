/*
 * Routes a room-change request to a device activity: dispatch forwards it to the single
 * MODIFY_ROOM constant only when the activity is a BaseReactDeviceActivity, and that handler takes
 * no action on the activity or message.
 */
package com.huawei.react.devicecontrol.interceptor.room;

import android.os.Message;

import cafebabe.ReactTarget;

import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.smarthome.react.activity.BaseReactActivity;

public enum DeviceRoomTarget implements ReactTarget {
    MODIFY_ROOM {
        @Override
        public final void handle(BaseReactDeviceActivity activity, Message msg) {
        }
    };

    private static final String SETTINGS_ACTIVITY = "com.huawei.smarthome.mine.SettingsActivity";
    private static final String DEVICE_UPGRADE_ACTIVITY = "com.huawei.smarthome.about.DeviceAllUpgradeActivity";
    private static final String ADD_SMART_LOCK_COUNTDOWN_ACTIVITY =
        "com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockCountdownActivity";

    /**
     * A null activity or a non-device activity fails the instanceof check, so handle is never
     * reached for them.
     */
    @Override
    public final void dispatch(BaseReactActivity activity, Message msg) {
        if (activity instanceof BaseReactDeviceActivity) {
            this.handle((BaseReactDeviceActivity) activity, msg);
        }
    }
}
