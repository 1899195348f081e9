/*
 * Connects to a BLE device through a shared gatt controller and sends speaker control data to it,
 * all held by one lazily created singleton. initBluetooth must run first: it checks for BLE
 * support and an adapter, then creates the MultipleBleGattController and the connection config
 * that connectOverseaDevice requires. connectOverseaSpeakerDevice turns a DeviceInfoEntity into a
 * BleDeviceInfo, runs that setup and connects. The device from the last connect is kept and reused
 * by sendOverseaSpeakerControlData and stopConnect.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.overseable.gatt.BleGattBaseController;
import com.huawei.smarthome.overseable.gatt.BleOverseaDeviceController;

import java.util.List;
import java.util.Locale;

public class BleOverseaManager {
    public static final String TAG;
    /**
     * Written once under LOCK by getInstance; volatile so a thread that reads it as non-null also
     * sees the finished object.
     */
    public static volatile BleOverseaManager sInstance;
    public static final Object LOCK;
    /**
     * Created by initBluetooth only after an adapter is found; the connect, send and stop paths
     * all return early while it is null.
     */
    public MultipleBleGattController multipleBleGattController;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Last device given to connectOverseaDevice; sendOverseaSpeakerControlData and stopConnect act
     * on this one, so they target whatever was connected most recently.
     */
    public BleDeviceInfo device;
    /**
     * Built once by initNetConfig and passed unchanged to every oversea connect.
     */
    public ConnectConfig config;
    public BleGattBaseController controller;

    static {
        TAG = "ln0";
        LOCK = new Object();
    }

    public static BleOverseaManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new BleOverseaManager();
                }
            }
        }
        return sInstance;
    }

    public void connectOverseaDevice(BleDeviceInfo bleDevice, @Nullable MarkerInterface5 iBleConnState) {
        if (multipleBleGattController == null) {
            LogUtil4.errorWithFile(true, TAG, "ble gatt is empty");
            return;
        }

        if (bleDevice == null) {
            LogUtil4.errorWithFile(true, TAG, "ble device is null");
            return;
        }
        device = bleDevice;
        // The device and controller fields are overwritten before the type check, so they change
        // even when the connect below is skipped.
        controller = multipleBleGattController.createController(bleDevice);

        // Only a BleOverseaDeviceController takes the config; a null controller or any other type
        // falls through to the error log and nothing connects.
        if (controller instanceof BleOverseaDeviceController) {
            ((BleOverseaDeviceController) controller).connect(bleDevice, iBleConnState, config);
        } else {
            LogUtil4.errorWithFile(true, "connectOverseaDevice controller is not oversea");
        }
    }

    /**
     * 连接海外版音响设备
     *
     * @param infoEntity DeviceInfoEntity
     * @param bleCallback BleConnCallback
     */
    public void connectOverseaSpeakerDevice(DeviceInfoEntity infoEntity, @Nullable MarkerInterface5 bleCallback) {
        LogUtil4.infoWithFile(true, TAG, "connectOverseaSpeakerDevice in");
        if (infoEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "connectOverseaSpeakerDevice, input is null.");
            return;
        }
        // A new device object replaces any earlier one; only MAC, SN and product ID are taken from
        // the entity.
        device = new BleDeviceInfo();
        String mac = infoEntity.getMac();
        if (!TextUtils.isEmpty(mac)) {
            // Locale.ENGLISH keeps the uppercasing independent of the phone's locale, e.g.
            // "a4:c1:38:0f" becomes "A4:C1:38:0F"; a null or empty MAC leaves the field unset.
            device.setMac(mac.toUpperCase(Locale.ENGLISH));
        }
        device.setSn(infoEntity.getSn());
        device.setProductId(infoEntity.getProductId());
        // Bluetooth setup runs on every call so the gatt controller and config exist before
        // connectOverseaDevice checks them.
        initBluetooth(AppGlobals.getAppContext());
        connectOverseaDevice(device, bleCallback);
    }

    public final void initNetConfig() {
        LogUtil4.infoWithFile(true, TAG, "initNetConfig");

        // Later calls keep the first config, so these values are applied only once per instance.
        if (config != null) {
            return;
        }

        config = new ConnectConfig();
        config.setReconnectCount(1);
        config.setConnectOverTime(10000);
        config.setReconnectInterval(1000);
    }

    public void initBluetooth(Context context) {
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "context is null");
            return;
        }

        // Each early return below leaves the gatt controller uncreated, so a later connect logs
        // "ble gatt is empty" and stops.
        if (!isBleSupported(context)) {
            LogUtil4.warnWithFile(true, TAG, "not Support Ble");
            return;
        }

        Object systemService = context.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = null;
        if (systemService instanceof BluetoothManager) {
            bluetoothManager = (BluetoothManager) systemService;
        }

        if (bluetoothManager == null) {
            LogUtil4.errorWithFile(true, TAG, "bluetoothManager is null");
            return;
        }

        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            LogUtil4.errorWithFile(true, TAG, "mBluetoothAdapter is null");
            return;
        }

        if (multipleBleGattController == null) {
            // Created only on the first successful setup; repeated calls keep the existing
            // controller.
            multipleBleGattController = new MultipleBleGattController(7);
        }

        // Reached only when every check above passes, so config stays null on hardware without BLE
        // or an adapter.
        initNetConfig();
    }

    public final boolean isBleSupported(Context context) {
        // A missing application context or PackageManager counts as no BLE support.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return false;
        }
        PackageManager packageManager = appContext.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        return packageManager.hasSystemFeature("android.hardware.bluetooth_le");
    }

    public void sendOverseaSpeakerControlData(List<byte[]> list) {
        LogUtil4.infoWithFile(true, TAG, "sendOverseaSpeakerControlData");
        if (list == null) {
            LogUtil4.errorWithFile(true, TAG, "sendOverseaSpeakerControlData, input is null.");
            return;
        }
        if (multipleBleGattController == null) {
            LogUtil4.errorWithFile(true, TAG, "mMultipleBleGattController is null");
            return;
        }

        // The controller is looked up again for the stored device rather than reused from the
        // connect call, and the field is replaced with the result.
        controller = multipleBleGattController.getController(device);
        if (controller instanceof BleOverseaDeviceController) {
            ((BleOverseaDeviceController) controller).sendSpeakerControlData(list);
        } else {
            LogUtil4.errorWithFile(true, "sendOverseaSpeakerControlData controller is not oversea");
        }
    }

    public void stopConnect() {
        // Needs both the gatt controller and a device set by an earlier connect; otherwise only an
        // info line is logged.
        if (multipleBleGattController == null || device == null) {
            LogUtil4.infoWithFile(true, "controller or device is null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "stop connect");
        multipleBleGattController.stopConnect(device);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public MultipleBleGattController getMultipleBleGattController() {
        return multipleBleGattController;
    }
}
