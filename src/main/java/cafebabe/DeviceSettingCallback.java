/*
 * Turns a result callback into an auto-upgrade switch update on a device setting activity, carried
 * out on the activity's UI thread.
 */
package cafebabe;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.WeakReference;

/**
 * Device setting callback.
 *
 */
public class DeviceSettingCallback implements ResultCallback14  {
    /**
     * A weak reference, so a pending callback does not keep a closed activity alive; if the
     * activity has been collected, the result is dropped.
     */
    public WeakReference<DeviceSettingActivity> activityRef;

    public boolean refreshFlag;

    public DeviceSettingCallback(DeviceSettingActivity activity, boolean needRefresh) {
        activityRef = new WeakReference<>(activity);
        refreshFlag = needRefresh;
    }

    public final void forwardResult(DeviceSettingActivity activity, int result) {
        activity.updateAutoUpgradeSwitch(result, refreshFlag);
    }

    /**
     * Only resultCode is forwarded; resultDesc and object are ignored. The update is posted to the
     * UI thread because the callback's thread is not known.
     */
    @Override
    public void onResult(int resultCode, String resultDesc, Object object) {
        if (activityRef == null) {
            return;
        }

        DeviceSettingActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> forwardResult(activity, resultCode));
    }
}
