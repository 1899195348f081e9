package com.huawei.hiscenario.common.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.ActivityLauncher;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.secure.android.common.util.SafeString;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Bluetooth helpers. getDefaultAdapter is used without a null check, so on a device with no
 * Bluetooth adapter these methods throw a NullPointerException.
 */
public class BluetoothUtils {
    /**
     * 0x1f00 is the major-class bit mask, which is also the value of the "uncategorized" major
     * class.
     */
    private static final int MASK = 0x1f00;

    private BluetoothUtils() {
    }

    /**
     * try to open bluetooth
     *
     * @param context context
     */
    public static void tryOpenBluetooth(Context context) {
        BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!blueToothAdapter.isEnabled()) {
            //Bluetooth adapter isn't enabled,if sdk version < Build.VERSION_CODES.p ,send request to open it
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Below API 28, enable() switches Bluetooth on directly with no user prompt. From
                // API 28, an ACTION_REQUEST_ENABLE dialog is shown instead.
                blueToothAdapter.enable();
            } else {
                //Bluetooth adapter isn't enabled,ask the user to enable it if sdk version >= Build.VERSION_CODES.P
                Intent intent = new Intent();
                // NEW_TASK lets the request be started from a non-activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ActivityLauncher.startActivity(context, intent);
            }
        }
    }

    /**
     * Judge Bluetooth is opened or not
     *
     * @return if bluetooth is opened or not
     */
    public static boolean isBluetoothOpened() {
        BluetoothAdapter blueToothAdapter = BluetoothAdapter.getDefaultAdapter();
        return blueToothAdapter.isEnabled();
    }

    /**
     * if support getDeviceAlias
     *
     * @return if support alias
     */
    public static boolean isSupportGetDeviceAlias() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * obtain driving paired device
     *
     * @return BluetoothDevice list
     */
    public static List<BluetoothDevice> getBluetoothPairedDevices() {
        BluetoothAdapter blueAdapter = BluetoothAdapter.getDefaultAdapter();
        // audio/video and masked-class devices are listed first
        List<BluetoothDevice> bthDevices = new ArrayList<>();
        // other devices are listed after them
        Set<BluetoothDevice> otherBthDevices = new HashSet<>();
        try {
            // getBondedDevices can throw a SecurityException when the Bluetooth permission is
            // missing; any devices collected before the throw are still returned.
            Set<BluetoothDevice> pairedDevices = blueAdapter.getBondedDevices();
            if (pairedDevices == null) {
                return bthDevices;
            }
            for (BluetoothDevice device : pairedDevices) {
                BluetoothClass bluetoothClass = device.getBluetoothClass();
                if (bluetoothClass == null) {
                    continue;
                }
                String deviceName = device.getName();
                // whether it is a watch or a wristband
                if (!TextUtils.isEmpty(deviceName)) {
                    deviceName = StringUtils.toLowerCase(deviceName);
                    // Names are lowercased before matching, so any name containing "watch" or
                    // "band" is skipped; this includes names that merely contain the word, such as
                    // "Headband".
                    if (deviceName.contains("watch") || deviceName.contains("band")) {
                        continue;
                    }
                }
                if (BluetoothClass.Device.Major.AUDIO_VIDEO == bluetoothClass.getMajorDeviceClass()
                    || bluetoothClass.getMajorDeviceClass() == MASK) {
                    bthDevices.add(device);
                } else {
                    otherBthDevices.add(device);
                }
            }
            // Devices in the first group keep the bonded-set iteration order. Because the other
            // group is a HashSet, those devices come after them in no defined order.
            bthDevices.addAll(otherBthDevices);
        } catch (SecurityException e) {
            FastLogger.error("BluetoothUtils get bluetooth device error");
        }
        return bthDevices;
    }

    /**
     * Convert personal bluetooth address
     *
     * @param bluetoothAddress should anonymized address
     * @return anonymized address. Examples: XX:XX:XX:AA:BB:CC
     */
    public static String getAnonymizedAddress(String bluetoothAddress) {
        // Addresses of 8 characters or fewer give an empty string. Otherwise, the first 8
        // characters ("AA:BB:CC") are replaced with "XX:XX:XX" and the rest is kept.
        if (bluetoothAddress == null || bluetoothAddress.length() <= 8) {
            return "";
        }
        return "XX:XX:XX" + SafeString.substring(bluetoothAddress, 8);
    }
}
