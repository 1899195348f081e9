/*
 * Listens for system bond-state broadcasts and acts only on those for the device whose address
 * equals the GATT manager's mMac. It records the new state on the manager and hands a bonded
 * device to handleBondState. Every other state goes to retryCreateBond.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;

/**
 * Follows the bond state of the GATT manager's device: bonding (11) is remembered, bonded (12)
 * goes on to connect, and a drop back to none (10) after bonding retries the bond.
 */
public class BredrBondStateReceiver extends BroadcastReceiver {
    public final BleGattManager manager;

    public BredrBondStateReceiver(BleGattManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        BluetoothDevice device = safeIntent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Broadcasts for other devices, or ones carrying no device, are dropped before the manager
        // is touched.
        if (device == null || !TextUtils.equals(device.getAddress(), this.manager.mMac)) {
            return;
        }
        // A missing state extra reads as BOND_NONE, so it takes the retry branch below.
        int state = safeIntent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE);
        if (state == BluetoothDevice.BOND_BONDING) {
            this.manager.mPreBondState = state;
        } else if (state == BluetoothDevice.BOND_BONDED) {
            this.manager.mPreBondState = state;
            this.manager.handleBondState(device);
        } else {
            // Reached for any state other than bonding or bonded, and mPreBondState is left as it
            // was.
            this.manager.retryCreateBond(device);
        }
    }
}
