/*
 * Static Bluetooth helpers that check for the BLE feature, get the adapter from the system
 * service, and list GATT-connected devices. They also call createBond and a pair-whitelist method
 * through reflection. Null or empty input is handled without throwing: the query methods return
 * false, null or an empty list, and the two void methods log a warning and return. Each checked
 * reflection exception is caught and logged, so callers never learn whether bonding or
 * whitelisting actually happened.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

public class BluetoothHelper {
    public static final String TAG = "vpd";

    public static boolean hasBleFeature(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        return packageManager.hasSystemFeature("android.hardware.bluetooth_le");
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        if (context == null) {
            return null;
        }
        Object systemService = context.getSystemService("bluetooth");
        // The instanceof test also covers a null service, so both a null and an unexpected service
        // type lead to the error log and a null result.
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        if (bluetoothManager != null) {
            return bluetoothManager.getAdapter();
        }
        Log.error(true, TAG, "bluetoothManager is null");
        return null;
    }

    public static List<BluetoothDevice> getConnectedDevices() {
        // The context comes from AppContextHolder4 rather than a parameter, so a missing app
        // context gives an empty list instead of an exception.
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext == null) {
            return Collections.emptyList();
        }
        Object systemService = appContext.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        if (bluetoothManager == null) {
            return Collections.emptyList();
        }
        // 7 is the GATT profile
        List<BluetoothDevice> connectedDevices = bluetoothManager.getConnectedDevices(7);
        // Callers always get a non-null list; the fallback Collections.emptyList() is immutable,
        // so callers must not add to it.
        if (connectedDevices != null) {
            return connectedDevices;
        }
        return Collections.emptyList();
    }

    public static void createBond(BluetoothDevice bluetoothDevice, int i) {
        if (bluetoothDevice == null) {
            Log.warn(true, TAG, "reflectCreateBond device is null");
            return;
        }
        try {
            // createBond(int) is resolved at run time, and only the value it returns is logged. If
            // the platform lacks that method, NoSuchMethodException is caught and the call does
            // nothing.
            Log.info(true, TAG, "createBond result ", BluetoothDevice.class.getMethod("createBond", Integer.TYPE).invoke(bluetoothDevice, Integer.valueOf(i)));
        } catch (NoSuchMethodException unused) {
            Log.error(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException unused2) {
            Log.error(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException unused3) {
            Log.error(true, TAG, "InvocationTargetException");
        }
    }

    public static void addPairWhiteList(String mac) {
        // The raw argument goes through CommonLibUtil.fuzzyData for logging before the empty check
        // runs, so a null mac reaches fuzzyData too.
        Log.info(true, TAG, "addPairWhiteList mac ", CommonLibUtil.fuzzyData(mac));
        if (TextUtils.isEmpty(mac)) {
            Log.warn(true, TAG, "reflectCreateBond mac is empty");
            return;
        }
        try {
            Class<?> cls = Class.forName("android.bluetooth.BluetoothAdapterEx");
            // The Class object is passed as receiver; Method.invoke ignores the receiver when the
            // method is static.
            cls.getMethod("addPairWhiteList", String.class).invoke(cls, mac);
        } catch (NoSuchMethodException unused) {
            Log.error(true, TAG, "addPairWhiteList method exception");
        } catch (IllegalAccessException unused2) {
            Log.error(true, TAG, "addPairWhiteList illegal exception");
        } catch (InvocationTargetException unused3) {
            Log.error(true, TAG, "addPairWhiteList invoke exception");
        } catch (ClassNotFoundException unused4) {
            Log.error(true, TAG, "addPairWhiteList class exception");
        }
    }
}
