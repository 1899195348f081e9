package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * Checks made before a found device is added from a home-screen prompt.
 */
public class DeviceAddChecker {
    /**
     * Adding needs a live screen to start the add flow from.
     */
    public static boolean isAddDeviceAllowed(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * Restricted mode in a region the app does not serve.
     */
    public static boolean isRestrictedMode(Activity activity) {
        return CustCommUtil.shouldFinishActivity(activity);
    }
}
