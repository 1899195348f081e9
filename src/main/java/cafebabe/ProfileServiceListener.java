/*
 * Bluetooth calls this listener when a profile proxy binds or unbinds. It stores each A2DP or
 * headset proxy on the BrConnectionManager and posts a message code to that manager's handler. All
 * further handling happens on the handler.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

/**
 * Keeps the A2DP and headset proxies of the BR connection manager and tells its handler when a
 * proxy comes (2001 A2DP, 2002 headset) or goes (2003 A2DP, 2004 headset).
 */
public class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    public final BrConnectionManager manager;

    public ProfileServiceListener(BrConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        // The instanceof check guards the cast, so a proxy of another class for the same profile
        // is ignored and no message is sent.
        if (profile == BluetoothProfile.A2DP && proxy instanceof BluetoothA2dp) {
            // The proxy is stored before the message is posted, so the handler can read it when it
            // handles 2001.
            BrConnectionManager.setA2dp(this.manager, (BluetoothA2dp) proxy);
            BrConnectionManager.getHandler(this.manager).sendEmptyMessage(2001);
        } else if (profile == BluetoothProfile.HEADSET && proxy instanceof BluetoothHeadset) {
            BrConnectionManager.setHeadset(this.manager, (BluetoothHeadset) proxy);
            BrConnectionManager.getHandler(this.manager).sendEmptyMessage(2002);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        // A disconnect only posts its code; this listener does not clear the stored proxy. Other
        // profiles are ignored.
        if (profile == BluetoothProfile.A2DP) {
            BrConnectionManager.getHandler(this.manager).sendEmptyMessage(2003);
        } else if (profile == BluetoothProfile.HEADSET) {
            BrConnectionManager.getHandler(this.manager).sendEmptyMessage(2004);
        }
    }
}
