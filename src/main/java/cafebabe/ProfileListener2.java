/*
 * Listens for Bluetooth profile proxies and hands them to BrConnectionManager. On connect it
 * stores the headset or A2DP proxy in the manager and posts a message to the manager's handler; on
 * disconnect it posts a matching message. Profile 1 is BluetoothProfile.HEADSET and 2 is A2DP;
 * other profiles are logged and ignored.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class ProfileListener2 implements BluetoothProfile.ServiceListener {
    public final BrConnectionManager connectionManager;

    public ProfileListener2(BrConnectionManager manager) {
        this.connectionManager = manager;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        Handler handler;
        int i;
        Log.info(true, BrConnectionManager.getTag(), "[createBond]onServiceConnected profile ", Integer.valueOf(profile));
        // Headset proxies lead to message 2002 and A2DP proxies to 2001; a proxy of the wrong
        // class is logged and sends nothing.
        if (profile != 1) {
            if (profile != 2) {
                Log.warn(true, BrConnectionManager.getTag(), "ignore profile: ", Integer.valueOf(profile));
                return;
            } else if (proxy instanceof BluetoothA2dp) {
                // Stored before the message is sent, so the proxy is already set when the handler
                // processes 2001.
                BrConnectionManager.setA2dp(this.connectionManager, (BluetoothA2dp) proxy);
                handler = BrConnectionManager.getHandler(this.connectionManager);
                i = 2001;
            } else {
                Log.warn(true, BrConnectionManager.getTag(), "[createBond]onServiceConnected proxy is not instance of BluetoothA2dp");
                return;
            }
        } else if (proxy instanceof BluetoothHeadset) {
            BrConnectionManager.setHeadset(this.connectionManager, (BluetoothHeadset) proxy);
            handler = BrConnectionManager.getHandler(this.connectionManager);
            i = 2002;
        } else {
            Log.warn(BrConnectionManager.getTag(), "[createBond]onServiceConnected proxy is not instance of BluetoothHeadset");
            return;
        }
        handler.sendEmptyMessage(i);
    }

    @Override
    public void onServiceDisconnected(int profile) {
        Log.info(true, BrConnectionManager.getTag(), "[createBond]onServiceDisconnected profile ", Integer.valueOf(profile));
        // Disconnect codes are 2003 for A2DP and 2004 for headset; the stored proxies are not
        // cleared here.
        if (profile != 1) {
            if (profile != 2) {
                Log.warn(true, BrConnectionManager.getTag(), "ignore profile: ", Integer.valueOf(profile));
            } else {
                BrConnectionManager.getHandler(this.connectionManager).sendEmptyMessage(2003);
            }
        } else {
            BrConnectionManager.getHandler(this.connectionManager).sendEmptyMessage(2004);
        }
    }
}
