// Stand-in for the maker's earbud wear-detection switch: keeps the setting per device address in memory.
package com.huawei.android.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BtTwsWearDetectionEx {
    private static final Map<String, Integer> SUPPORT = new ConcurrentHashMap<>();

    public static int getTwsWearDetectionSupport(BluetoothDevice device) {
        if (device == null) {
            return -1;
        }
        Integer value = SUPPORT.get(device.getAddress());
        return value == null ? 0 : value;
    }

    public static boolean setTwsWearDetectionSupport(BluetoothDevice device, int support) {
        if (device == null) {
            return false;
        }
        SUPPORT.put(device.getAddress(), support);
        return true;
    }
}
