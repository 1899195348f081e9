/*
 * Forwards the failure code of a device-setting operation to the activity's handler, picking the
 * message by the activity's frame type: types 2, 3 and 4 log the code and send messages 9, 10 and
 * 11 with the code in arg1.
 */
package cafebabe;

import android.os.Message;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;

/**
 * DeviceSettingResultHandler
 */
public class DeviceSettingResultHandler extends BasePresenter3<DeviceSettingActivity> {
    public static final String TAG = "hu7";

    public DeviceSettingResultHandler(DeviceSettingActivity view) {
        super(view);
    }

    @Override
    public void handleResult(DeviceSettingActivity project, int failcode,
        String userCancel, Object result) {
        // A null activity ends handling, since both the frame type and the handler come from it.
        if (project == null) {
            return;
        }
        Message msg;
        switch (project.getFrameType()) {
            // Frame type 1 and unknown types post nothing.
            case 1:
                break;
            case 2:
                LogUtil4.warnWithFile(true, TAG, "modify device name errCode = ", failcode);
                // Each branch checks the handler first, so with no handler the code is only
                // logged.
                if (project.getHandler() != null) {
                    msg = project.getHandler()
                        .obtainMessage(9);
                    msg.arg1 = failcode;
                    // Queued messages with the same code are removed before sending. The message
                    // just obtained is not queued yet, so it survives and only the newest failure
                    // code stays pending.
                    project.getHandler().removeMessages(9);
                    msg.sendToTarget();
                }
                break;
            case 3:
                LogUtil4.warnWithFile(true, TAG, "delete device errCode = ", failcode);
                if (project.getHandler() != null) {
                    msg = project.getHandler()
                        .obtainMessage(10);
                    msg.arg1 = failcode;
                    project.getHandler()
                        .removeMessages(10);
                    msg.sendToTarget();
                }
                break;
            case 4:
                LogUtil4.warnWithFile(true, TAG, "transfer device errCode = ", failcode);
                if (project.getHandler() != null) {
                    msg = project.getHandler()
                        .obtainMessage(11);
                    msg.arg1 = failcode;
                    project.getHandler()
                        .removeMessages(11);
                    msg.sendToTarget();
                }
                break;
            default:
                break;
        }
    }
}
