/*
 * Listens for SLE profile service events. When profile type 1 connects as a HID host interface, it
 * passes that interface and its connector to SleHidConnector to start connecting. Other profile
 * types are only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import huawei.sle.SleHidHostIf;
import huawei.sle.SleProfileIf;

public class SleHidServiceListener extends SleProfileIf.SleServiceListenerIf {
    public final SleHidConnector hidManager;

    public SleHidServiceListener(SleHidConnector hidManager) {
        this.hidManager = hidManager;
    }

    public final void handleProfileConnected(int profileType, SleProfileIf profile) {
        if (profileType != 1) {
            Log.info(true, SleHidConnector.getTag(), "onSleProfileConnected profile: ", Integer.valueOf(profileType));
            return;
        }
        Log.info(true, SleHidConnector.getTag(), "Sle hid service connected");
        // A type-1 profile that is not a SleHidHostIf is ignored after the log.
        if (profile instanceof SleHidHostIf) {
            SleHidHostIf hidService = (SleHidHostIf) profile;
            SleHidConnector.startHidConnect(this.hidManager, hidService);
        }
    }

    public void onServiceConnected(int profileType, SleProfileIf profile) {
        handleProfileConnected(profileType, profile);
    }

    public void onServiceDisconnected(int profileType) {
        // A disconnect only logs for type 1; nothing in the connector is torn down here.
        if (profileType == 1) {
            Log.info(SleHidConnector.getTag(), "Sle hid service disconnected", Integer.valueOf(profileType));
        }
    }
}
