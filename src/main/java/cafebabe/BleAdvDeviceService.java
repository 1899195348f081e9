/*
 * Finds and connects one BLE speaker in a fixed order: startScan filters by address or name, the
 * first hit in onDeviceFound stops the scan and stores foundDevice, and the delayed handler
 * message calls onHandlerMessage, which opens the GATT link in connectDevice. After that,
 * discoverServices, requestMtu and setCharacteristicNotification act on the single stored
 * bluetoothGatt, and closeGatt releases it. Scan callbacks, handler messages and public calls
 * share isScanning, foundDevice, the stored address and name, and the GATT. Each failure to scan
 * or connect is reported to the listener as onConnectionChanged(false). Later connection events
 * arrive through gattCallback.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * GATT link to one BLE speaker: scans for the device by address (or by name when no valid address
 * is given), connects over GATT once it is found, and hands the GATT events to the listener through
 * GattCallbackAdapter2. A scan hit stops the scan first and connects through message 1013 a moment
 * later, so that scanning and connecting do not overlap.
 */
public class BleAdvDeviceService {
    private static final String TAG = "BleAdvDeviceService";

    /**
     * Sent delayed by onDeviceFound and removed by stopScan, so any stop during the delay also
     * cancels the pending connect.
     */
    private static final int MSG_CONNECT_FOUND_DEVICE = 1013;

    /**
     * A half-second pause between stopping the scan and starting the GATT connection.
     */
    private static final long CONNECT_DELAY_MS = 500L;

    /**
     * The largest MTU a GATT client may ask for.
     */
    private static final int MAX_MTU = 517;

    /**
     * Client characteristic configuration descriptor, written to switch notifications on or off.
     */
    private static final UUID CLIENT_CONFIG_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public final Context context;

    public final BleCallback gattListener;

    public final BleSpeakerConnector speaker;

    public final GattCallbackAdapter2 gattCallback = new GattCallbackAdapter2(this);

    /**
     * Bound to the main looper, so the delayed connect runs on the main thread whichever thread
     * delivered the scan result.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new BpeMessageHandler(this));

    /**
     * The single open GATT link; connectDevice closes any earlier one before replacing it, and
     * closeGatt clears it.
     */
    public BluetoothGatt bluetoothGatt;

    /**
     * Written on a scan hit and read when the connect message is handled; startScan resets it so a
     * hit from an earlier scan is not connected.
     */
    public BluetoothDevice foundDevice;

    /**
     * Stored by startScan and connectGatt so that reconnect can start over when no GATT is open.
     */
    public String deviceAddress;

    public String deviceName;

    /**
     * Gates onDeviceFound, so results that arrive after the scan was stopped are ignored.
     */
    public boolean isScanning;

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onDeviceFound(result == null ? null : result.getDevice());
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            if (results == null) {
                return;
            }
            for (ScanResult result : results) {
                // Stops at the first accepted device, because onDeviceFound has already stopped
                // the scan and queued the connect.
                if (result != null && onDeviceFound(result.getDevice())) {
                    return;
                }
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            Log.warn(true, TAG, "scan failed, errorCode: ", errorCode);
            // A failed scan is already stopped by the platform, so only the flag is cleared and
            // stopScan is not called.
            isScanning = false;
            notifyConnection(false);
        }
    };

    public BleAdvDeviceService(Context context, BleCallback gattListener, BleSpeakerConnector speaker) {
        this.context = context;
        this.gattListener = gattListener;
        this.speaker = speaker;
    }

    public static String getTag() {
        return TAG;
    }

    public static BleSpeakerConnector getSpeaker(BleAdvDeviceService service) {
        return service.speaker;
    }

    public static BleCallback getGattListener(BleAdvDeviceService service) {
        return service.gattListener;
    }

    /**
     * Message 1013: connects to the device the scan found.
     */
    public static void onHandlerMessage(BleAdvDeviceService service) {
        // Null means there has been no scan hit since the last startScan.
        BluetoothDevice device = service.foundDevice;
        if (device == null) {
            Log.warn(true, TAG, "no scanned device to connect");
            return;
        }
        service.connectDevice(device);
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void startScan(String address, String name) {
        deviceAddress = address;
        deviceName = name;
        foundDevice = null;
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            Log.warn(true, TAG, "bluetooth unavailable, cannot scan");
            notifyConnection(false);
            return;
        }
        ScanFilter.Builder filterBuilder = new ScanFilter.Builder();
        // checkBluetoothAddress accepts only the upper-case, colon-separated form, so a lower-case
        // or empty address falls back to the name filter.
        if (BluetoothAdapter.checkBluetoothAddress(address)) {
            filterBuilder.setDeviceAddress(address);
        } else if (!TextUtils.isEmpty(name)) {
            filterBuilder.setDeviceName(name);
        } else {
            Log.warn(true, TAG, "no address or name to scan for");
            notifyConnection(false);
            return;
        }
        // Low-latency mode scans most often and costs the most power, but it runs only until the
        // first hit.
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        try {
            scanner.startScan(Collections.singletonList(filterBuilder.build()), settings, scanCallback);
            // Set only after startScan returns, so a start that throws leaves the flag false and
            // stopScan then skips the platform call.
            isScanning = true;
        } catch (SecurityException | IllegalStateException e) {
            Log.error(true, TAG, "start scan failed");
            notifyConnection(false);
        }
    }

    public void stopScan() {
        // The queued connect is removed even when no scan is running, so stopScan also cancels a
        // connect that is waiting after a hit.
        handler.removeMessages(MSG_CONNECT_FOUND_DEVICE);
        if (!isScanning) {
            return;
        }
        // Cleared before the platform call so that results delivered in the meantime are ignored
        // by onDeviceFound.
        isScanning = false;
        BluetoothAdapter adapter = getAdapter();
        BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        try {
            scanner.stopScan(scanCallback);
        } catch (SecurityException | IllegalStateException e) {
            Log.error(true, TAG, "stop scan failed");
        }
    }

    public void connectGatt(String address, String name) {
        deviceAddress = address;
        deviceName = name;
        BluetoothAdapter adapter = getAdapter();
        // Unlike startScan, this path needs a valid address; the name is only stored for
        // reconnect.
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.warn(true, TAG, "cannot connect, adapter or address invalid");
            notifyConnection(false);
            return;
        }
        // Connects straight to the address without scanning first.
        connectDevice(adapter.getRemoteDevice(address));
    }

    /**
     * Reuses the open GATT when there is one; otherwise connects anew to the last address.
     */
    public void reconnect() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            connectGatt(deviceAddress, deviceName);
            return;
        }
        try {
            // A false result means the stack did not start the reconnection; it is only logged and
            // not reported to the listener.
            if (!gatt.connect()) {
                Log.warn(true, TAG, "reconnect not started");
            }
        } catch (SecurityException e) {
            Log.error(true, TAG, "reconnect failed");
        }
    }

    public void discoverServices() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            Log.warn(true, TAG, "discoverServices: gatt is null");
            return;
        }
        try {
            gatt.discoverServices();
        } catch (SecurityException e) {
            Log.error(true, TAG, "discoverServices failed");
        }
    }

    public void requestMtu() {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null) {
            Log.warn(true, TAG, "requestMtu: gatt is null");
            return;
        }
        try {
            // The stack may settle on a smaller MTU than 517; the agreed value comes back through
            // the GATT callback.
            gatt.requestMtu(MAX_MTU);
        } catch (SecurityException e) {
            Log.error(true, TAG, "requestMtu failed");
        }
    }

    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean isEnable) {
        BluetoothGatt gatt = bluetoothGatt;
        if (gatt == null || characteristic == null) {
            Log.warn(true, TAG, "setCharacteristicNotification: gatt or characteristic is null");
            return;
        }
        try {
            gatt.setCharacteristicNotification(characteristic, isEnable);
            // Enabling notification locally does not make the device send; the client config
            // descriptor must also be written on the device.
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG_DESCRIPTOR);
            if (descriptor != null) {
                descriptor.setValue(isEnable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        } catch (SecurityException e) {
            Log.error(true, TAG, "setCharacteristicNotification failed");
        }
    }

    public void closeGatt() {
        BluetoothGatt gatt = bluetoothGatt;
        // Cleared before the link is closed so that a second call finds nothing left to close.
        bluetoothGatt = null;
        if (gatt == null) {
            return;
        }
        try {
            gatt.disconnect();
            gatt.close();
        } catch (SecurityException e) {
            Log.error(true, TAG, "close gatt failed");
        }
    }

    private boolean onDeviceFound(BluetoothDevice device) {
        if (device == null || !isScanning) {
            return false;
        }
        Log.info(true, TAG, "scanned target device");
        stopScan();
        foundDevice = device;
        handler.sendEmptyMessageDelayed(MSG_CONNECT_FOUND_DEVICE, CONNECT_DELAY_MS);
        return true;
    }

    private void connectDevice(BluetoothDevice device) {
        // An earlier link is closed first, so at most one GATT connection is open.
        closeGatt();
        try {
            // With autoConnect false a direct connection is attempted, and TRANSPORT_LE forces LE
            // even for dual-mode devices.
            bluetoothGatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } catch (SecurityException e) {
            Log.error(true, TAG, "connect gatt failed");
        }
        // Only a failure to create the GATT object is reported here; the connection result itself
        // arrives through gattCallback.
        if (bluetoothGatt == null) {
            notifyConnection(false);
        }
    }

    private BluetoothAdapter getAdapter() {
        // The speaker's adapter is preferred, with the system default as the fallback.
        BluetoothAdapter adapter = speaker == null ? null : speaker.getBluetoothAdapter();
        return adapter != null ? adapter : BluetoothAdapter.getDefaultAdapter();
    }

    private void notifyConnection(boolean isConnected) {
        if (gattListener != null) {
            gattListener.onConnectionChanged(isConnected);
        }
    }
}
