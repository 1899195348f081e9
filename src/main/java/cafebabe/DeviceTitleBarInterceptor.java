/*
 * Routes title-bar messages from a React device activity. handleMessage maps known message.what
 * codes to a DeviceTitleBarTarget constant and hands the whole message to the holder's
 * dispatchMessage. It returns true only for a code it dispatched. It returns false for null
 * arguments or any unlisted code, leaving that message unclaimed.
 */
package cafebabe;

import android.os.Message;

import com.huawei.react.devicecontrol.activity.BaseReactDeviceActivity;
import com.huawei.react.devicecontrol.interceptor.titlebar.DeviceTitleBarTarget;

/**
 * 设备页标题栏适配类
 */
public class DeviceTitleBarInterceptor extends BaseReactChainHolder {
    public DeviceTitleBarInterceptor(BaseReactDeviceActivity reactDeviceActivity) {
        super(reactDeviceActivity);
    }

    @Override
    public boolean handleMessage(ReactActivityHolder reactActivityHolder, Message message) {
        // Both arguments are checked before message.what is read, so a null holder or message
        // yields false rather than an exception.
        if (reactActivityHolder == null || message == null) {
            return false;
        }
        // For example, a message with what == 5 is dispatched as SHOW_LOADING_DIALOG and the
        // method returns true; what == 6 dismisses it the same way.
        switch (message.what) {
            case 3:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.MODIFY_TITLE_BAR, message);
                return true;
            case 4:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.MODIFY_TITLE_STATUS, message);
                return true;
            case 5:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.SHOW_LOADING_DIALOG, message);
                return true;
            case 6:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.DISMISS_LOADING_DIALOG, message);
                return true;
            case 13:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.SET_TITLE_ENABLE, message);
                return true;
            case 14:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.SET_TITLE_VISIBLE, message);
                return true;
            case 24:
                // The icon request passes the message, so its payload reaches the
                // target.
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.SET_TITLE_BAR_ICON, message);
                return true;
            case 36:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.SHOW_TITLE, message);
                return true;
            case 47:
                reactActivityHolder.dispatchMessage(DeviceTitleBarTarget.CHANGE_TITLE_STYLE, message);
                return true;
            // Any code outside the nine listed ones, such as 7, is left for other handlers by
            // returning false.
            default:
                return false;
        }
    }

    @Override
    public String getName() {
        return "DeviceTitleBarInterceptor";
    }
}
