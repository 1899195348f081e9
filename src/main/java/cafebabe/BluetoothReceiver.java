/*
 * Forwards Bluetooth broadcasts to the BrConnection objects held in BrConnectionManager's map. An
 * adapter state change goes to every connection in the map. Any other action that carries a device
 * extra goes only to the connection stored under that device's address. Which actions arrive at
 * all depends on the filter the receiver is registered with.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;

/**
 * Passes Bluetooth switch, profile and bond broadcasts on to the BR connections of the manager:
 * the switch state to every connection, the rest to the connection of the device concerned.
 */
public class BluetoothReceiver extends BroadcastReceiver {
    public final BrConnectionManager manager;

    public BluetoothReceiver(BrConnectionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without an action the broadcast cannot be routed, so it is dropped.
        if (intent == null || intent.getAction() == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // A missing state extra reads as BluetoothAdapter.ERROR and is passed on like any
            // other state.
            int state = safeIntent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            for (BrConnection connection : BrConnectionManager.getManagerMap().values()) {
                if (connection != null) {
                    connection.onBluetoothStateChanged(state);
                }
            }
            // A state change carries no device, so handling ends here.
            return;
        }
        BluetoothDevice device = safeIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        if (device == null) {
            return;
        }
        // The map is keyed by device address. A broadcast for a device that has no connection in
        // the map is ignored.
        BrConnection connection = BrConnectionManager.getManagerMap().get(device.getAddress());
        if (connection != null) {
            connection.handleStateChange(action, safeIntent);
        }
    }
}
