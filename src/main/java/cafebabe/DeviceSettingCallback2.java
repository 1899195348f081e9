/*
 * Passes a successful list result to a settings activity's handler as message 7, as a list of
 * String, and holds the activity only weakly.
 */
package cafebabe;

import android.os.Message;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

import java.lang.ref.WeakReference;
import java.util.List;

public class DeviceSettingCallback2 implements ResultCallback14 {
    /**
     * Held weakly so this callback does not keep a closed activity alive, which is why get() can
     * return null below.
     */
    public WeakReference<DeviceSettingActivity> activityRef;

    public DeviceSettingCallback2(DeviceSettingActivity deviceSettingActivity) {
        this.activityRef = new WeakReference<>(deviceSettingActivity);
    }

    @Override
    public void onResult(int errorCode, String msg, Object data) {
        if (errorCode == 0 && this.activityRef != null) {
            DeviceSettingActivity deviceSettingActivity = this.activityRef.get();
            // A cleared reference, a missing handler or data that is not a List all drop the
            // result with no message sent.
            if (deviceSettingActivity != null && deviceSettingActivity.getHandler() != null && (data instanceof List)) {
                List list = AppCommonUtils.convertToList(data, String.class);
                Message message = deviceSettingActivity.getHandler().obtainMessage(7);
                message.obj = list;
                message.sendToTarget();
            }
        }
    }
}
