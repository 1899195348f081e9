/*
 * Receives the Bluetooth devices found by a scan, one list per call.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

public interface DeviceSearchCallback {
    void onScanResult(ArrayList<BluetoothDevice> arrayList);
}
