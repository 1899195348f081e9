/*
 * Acts as one link in a chain of handlers over a device activity, translating a fixed set of
 * message.what codes into jump targets. handleMessage forwards the same Message to the holder's
 * dispatchMessage along with the mapped target, and returns true to mark it as consumed. A null
 * input or an unlisted code returns false, signalling that the message was not handled here.
 */
package cafebabe;

import android.os.Message;

import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.react.devicecontrol.interceptor.activityjump.DeviceActivityJumpTarget;

/**
 * jump interceptor
 */
public class DeviceActivityJumpInterceptor extends BaseReactChainHolder {
    /**
     * constructor a interceptor
     *
     * @param activity activity
     */
    public DeviceActivityJumpInterceptor(BaseReactDeviceActivity activity) {
        // The class declares no fields of its own, so all of its state lives in the base class.
        super(activity);
    }

    @Override
    public String getName() {
        return "DeviceActivityJumpInterceptor";
    }

    @Override
    public boolean handleMessage(ReactActivityHolder activityHolder, Message message) {
        // A null holder or null message is reported as unhandled instead of throwing.
        if ((activityHolder == null) || (message == null)) {
            return false;
        }
        // Each case forwards the original Message unchanged, so whatever it carries in arg1, obj
        // and so on reaches the target. The codes are distinct, so the order of cases has no
        // effect. To route a new code, add a case with its target and return true.
        switch (message.what) {
            case 21: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_ADD_SMART_LOCK, message);
                return true;
            }
            case 1: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_TIMER, message);
                return true;
            }
            case 2: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.DIALOG_DELAY, message);
                return true;
            }
            case 18: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_DEVICE_INFO, message);
                return true;
            }
            case 27: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_DEVICE_APP, message);
                return true;
            }
            case 22: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_DEVICE_SETTING, message);
                return true;
            }
            case 26: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_DEVICE_UPGRADE, message);
                return true;
            }
            case 33: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_FEEDBACK_EDIT, message);
                return true;
            }
            case 39: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_DEVICE_GROUP_LIST, message);
                return true;
            }
            case 49: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_AFTER_SALES_SERVICE, message);
                return true;
            }
            case 41: {
                activityHolder.dispatchMessage(DeviceActivityJumpTarget.ACTIVITY_GATEWAY_MANAGE, message);
                return true;
            }
            // Any code not listed is left unconsumed, so the caller can treat it as not handled.
            default:
                return false;
        }
    }
}
