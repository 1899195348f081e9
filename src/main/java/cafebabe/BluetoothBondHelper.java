/*
 * Registers a Bluetooth device's MAC address in a pairing allowlist and then starts bonding with a
 * chosen transport, reaching both calls by reflection at run time. reflectCreateBond calls
 * addPairWhitelist before it invokes BluetoothDevice.createBond(int). Each reflection failure is
 * only logged, so callers get neither a result nor an exception back.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 蓝牙配对过程中，提供addPairWhiteList和createBond接口的反射调用
 */
public class BluetoothBondHelper {
    public static final String TAG = "il0";

    /**
     * 加入白名单
     *
     * @param mac 设备mac
     */
    public static void addPairWhitelist(String mac) {
        // A null or empty MAC returns before any reflection, so nothing is added to the allowlist.
        if (TextUtils.isEmpty(mac)) {
            Logger4.warnWithFile(true, TAG, "addPairAllowlist mac is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "Enter addPairWhiteList");
        try {
            Class<?> bluetoothAdapterEx = Class.forName("android.bluetooth.BluetoothAdapterEx");
            Method addPairWhiteList = bluetoothAdapterEx.getMethod("addPairWhiteList", String.class);
            // The Class object is passed as the receiver; Method.invoke ignores the receiver when
            // the method is static.
            addPairWhiteList.invoke(bluetoothAdapterEx, mac);
        } catch (IllegalAccessException iae) {
            // Failures are logged and swallowed, so reflectCreateBond goes on to createBond even
            // when the allowlist step failed.
            Logger4.errorWithFile(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException ite) {
            Logger4.errorWithFile(true, TAG, "InvocationTargetException");
        } catch (NoSuchMethodException nsme) {
            Logger4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (ClassNotFoundException cnfe) {
            Logger4.errorWithFile(true, TAG, "ClassNotFoundException");
        }
    }

    /**
     * 创建绑定
     *
     * @param bluetoothDevice 蓝牙设备
     * @param transport       传输类型
     */
    public static void reflectCreateBond(BluetoothDevice bluetoothDevice, int transport) {
        // A null device skips both the allowlist step and the bond.
        if (bluetoothDevice == null) {
            Logger4.warnWithFile(true, TAG, "reflectCreateBond device is null");
            return;
        }

        // 先添加白名单
        addPairWhitelist(bluetoothDevice.getAddress());

        try {
            // 调用原始接口
            Class<?> bluetoothDeviceClass = BluetoothDevice.class;
            Method createBond = bluetoothDeviceClass.getMethod("createBond", int.class);
            // The boxed return value of createBond is only logged, never returned to the caller.
            Object result = createBond.invoke(bluetoothDevice, transport);
            Logger4.infoWithFile(true, TAG, "createBond result ", result);
        } catch (NoSuchMethodException e) {
            Logger4.errorWithFile(true, TAG, "NoSuchMethodException");
        } catch (IllegalAccessException e) {
            Logger4.errorWithFile(true, TAG, "IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger4.errorWithFile(true, TAG, "InvocationTargetException");
        }
    }
}
