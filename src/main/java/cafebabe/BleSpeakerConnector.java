/*
 * Connects to a speaker over BLE, then sends it commands and control data. connectOverseaSpeaker
 * copies the caller's device and runs initBluetooth, which gets the adapter, a shared
 * BleGattControllerManager2 and a default IntPair config. connectOverseaDevice then asks the
 * manager for a SpeakerBleConnection and starts it. The device and controller fields hold the
 * current target, so sending needs a prior connect, and stopConnect removes that device's
 * controller from the manager.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.BaseBleConnection;
import com.huawei.iotplatform.appcommon.homebase.ble.base.connection.SpeakerBleConnection;

import java.util.List;
import java.util.Locale;

public class BleSpeakerConnector {

    public static final String TAG = "ppd";

    /**
     * Created once by initBluetooth and then reused; connectOverseaDevice, sendControlData and
     * stopConnect each log and return while it is null.
     */
    public BleGattControllerManager2 gattController;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Last connection looked up for device; sendCommand does nothing while it is null.
     */
    public BaseBleConnection controller;

    public BleDevice2 device;

    /**
     * Built on the first successful initBluetooth with first 10000 and second 1000, then passed to
     * startConnection.
     */
    public IntPair netConfig;

    public int connectType;

    public BleSpeakerConnector(int connectType) {
        this.connectType = connectType;
    }

    public int getConnectType() {
        return this.connectType;
    }

    /**
     * Stops at the first missing piece (context, BLE feature, BluetoothManager, adapter) without
     * creating gattController or netConfig, so a connect that follows logs that gatt is empty.
     */
    public void initBluetooth(Context context) {
        BluetoothManager bluetoothManager;
        if (context == null) {
            Log.error(true, TAG, new Object[]{"context is null"});
        } else if (!isBleSupported(context)) {
            Log.warn(true, TAG, new Object[]{"not Support Ble"});
        } else {
            // The instanceof check sends both a null service and an unexpected type to the null
            // branch.
            Object systemService = context.getSystemService("bluetooth");
            if (systemService instanceof BluetoothManager) {
                bluetoothManager = (BluetoothManager) systemService;
            } else {
                bluetoothManager = null;
            }
            if (bluetoothManager == null) {
                Log.error(true, TAG, new Object[]{"bluetoothManager is null"});
                return;
            }
            this.bluetoothAdapter = bluetoothManager.getAdapter();
            if (this.bluetoothAdapter == null) {
                Log.error(true, TAG, new Object[]{"mBluetoothAdapter is null"});
                return;
            }
            if (this.gattController == null) {
                this.gattController = new BleGattControllerManager2(this, 7);
            }
            initNetConfig();
        }
    }

    /**
     * Works on a copy of bleDevice, so later edits to the caller's object do not change the
     * target; a null bleDevice returns before any Bluetooth setup.
     */
    public void connectOverseaSpeaker(BleDevice2 bleDevice, @Nullable BleConnectCallback marker) {
        Log.info(true, TAG, new Object[]{"connectOverseaSpeakerDevice in"});
        if (bleDevice == null) {
            Log.error(true, TAG, new Object[]{"connectOverseaSpeakerDevice, input is null."});
            return;
        }
        this.device = new BleDevice2();
        String macAddress = bleDevice.getMacAddress();
        // Locale.ENGLISH gives the same result under any default locale, e.g. "aa:bb" becomes
        // "AA:BB"; an empty or null MAC leaves the copy's MAC unset.
        if (!TextUtils.isEmpty(macAddress)) {
            this.device.setMacAddress(macAddress.toUpperCase(Locale.ENGLISH));
        }
        this.device.setDeviceName(bleDevice.getDeviceName());
        this.device.setDeviceId(bleDevice.getDeviceId());
        this.device.setProductId(bleDevice.getProductId());
        this.device.setDeviceType(bleDevice.getDeviceType());
        this.device.setServiceUuid(bleDevice.getServiceUuid());
        this.device.setWriteUuid(bleDevice.getWriteUuid());
        this.device.setNotifyUuid(bleDevice.getNotifyUuid());
        this.device.setConnectMode(bleDevice.getConnectMode());
        initBluetooth(AppContextHolder4.getAppContext());
        connectOverseaDevice(this.device, marker);
    }

    public void sendCommand(String str, BleWriteResultCallback responseCallback) {
        BaseBleConnection multipleBleBaseConnection = this.controller;
        if (multipleBleBaseConnection != null) {
            multipleBleBaseConnection.sendMessage(str, responseCallback);
        }
    }

    public void sendControlData(List<byte[]> list) {
        Log.info(true, TAG, new Object[]{"sendOverseaSpeakerControlData"});
        if (list == null) {
            Log.error(true, TAG, new Object[]{"sendOverseaSpeakerControlData, input is null."});
            return;
        }
        BleGattControllerManager2 bleGattControllerManager = this.gattController;
        if (bleGattControllerManager == null) {
            Log.error(true, TAG, new Object[]{"mMultipleBleGattController is null"});
            return;
        }
        // Re-fetches the controller for the current device and overwrites the field that
        // sendCommand also uses; a null result fails the instanceof check and is only logged.
        this.controller = bleGattControllerManager.getController(this.device);
        if (this.controller instanceof SpeakerBleConnection) {
            ((SpeakerBleConnection) this.controller).sendOverseaSpeakerControlData(list);
        } else {
            Log.error(true, "sendOverseaSpeakerControlData controller is not oversea", new Object[0]);
        }
    }

    public final void connectOverseaDevice(BleDevice2 bleDevice, @Nullable BleConnectCallback marker) {
        if (this.gattController == null) {
            Log.error(true, TAG, new Object[]{"ble gatt is empty"});
        } else if (bleDevice == null) {
            Log.error(true, TAG, new Object[]{"ble device is null"});
        } else {
            this.device = bleDevice;
            // Reuses the manager's connection for this device or creates one; the instanceof check
            // below also rejects a null return.
            SpeakerBleConnection connection = this.gattController.getOrCreateController(this.device);
            this.controller = connection;
            if (connection instanceof SpeakerBleConnection) {
                connection.startConnection(this.device, marker, this.netConfig);
            } else {
                Log.error(true, "connectOverseaDevice controller is not oversea", new Object[0]);
            }
        }
    }

    /**
     * Returns false rather than throwing when the application context or package manager is
     * missing.
     */
    public final boolean isBleSupported(Context context) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return false;
        }
        PackageManager packageManager = applicationContext.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        return packageManager.hasSystemFeature("android.hardware.bluetooth_le");
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return this.bluetoothAdapter;
    }

    public BleGattControllerManager2 getGattController() {
        return this.gattController;
    }

    /**
     * Only the manager's entry is removed; the device and controller fields keep their values.
     */
    public void stopConnect() {
        if (this.gattController == null || this.device == null) {
            Log.info(true, "controller or device is null", new Object[0]);
            return;
        }
        Log.info(true, TAG, new Object[]{"stop connect"});
        this.gattController.removeController(this.device);
    }

    /**
     * Fills the config only once, so later initBluetooth calls keep the existing values.
     */
    public final void initNetConfig() {
        Log.info(true, TAG, new Object[]{"initNetConfig"});
        if (this.netConfig == null) {
            this.netConfig = new IntPair();
            this.netConfig.setSecond(1000);
            this.netConfig.setFirst(10000);
        }
    }
}
