/*
 * Produces a device identifier and caches it for the process. getRes lazily calls generateUdid,
 * which uses CommonLibUtil.sha to hash the wlan0 MAC from getNewMac or, when that string is empty,
 * the Android ID. The result is kept in a volatile static field. Double-checked locking on LOCK
 * makes concurrent first callers wait while one of them generates the value.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.smarthome.content.speaker.business.devices.HiContent;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.FormatterClosedException;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public class Udid {
    private static final String TAG = Udid.class.getSimpleName();
    /**
     * The field is volatile so that a value written inside the lock is visible to threads that
     * read it in getRes's first, unlocked check.
     */
    private static volatile String sUdidValue;
    private static final Object LOCK = new Object();

    private Udid() {}

    /**
     * Hashes the wlan0 MAC address, or the Android ID when no MAC is available.
     *
     * @return hashed device identifier
     */
    private static String generateUdid() {
        String mac = getNewMac();
        if (TextUtils.isEmpty(mac)) {
            return CommonLibUtil.sha(getAndroidId());
        } else {
            return CommonLibUtil.sha(mac);
        }
    }

    public static String getAndroidId() {
        return Settings.System.getString(HiContent.INSTANCE.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads the hardware address of the wlan0 interface.
     *
     * @return colon-separated MAC address, or an empty string if unavailable
     */
    private static String getNewMac() {
        try {
            Enumeration<NetworkInterface> networkInterfaceA = NetworkInterface.getNetworkInterfaces();
            if (networkInterfaceA == null) {
                return "";
            }
            List<NetworkInterface> all = Collections.list(networkInterfaceA);
            for (NetworkInterface mNetworkInterface : all) {
                // Only the interface named wlan0, in any letter case, is used. The first match
                // decides the result, even when its hardware address is null.
                if (!"wlan0".equalsIgnoreCase(mNetworkInterface.getName())) {
                    continue;
                }
                byte[] macBytes = mNetworkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder(macBytes.length);
                for (byte byteVal : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon. For example, bytes
                    // 0x0A and 0x1B give "0A:1B:" before the trailing colon is removed.
                    res1.append(String.format(Locale.ENGLISH, "%02X:", byteVal));
                }
                // This check keeps deleteCharAt from failing on an empty address array, for which
                // the builder stays empty.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (SocketException | NoSuchElementException | IllegalFormatException
                | IndexOutOfBoundsException | FormatterClosedException exception) {
            Log.error(TAG, "getNewMac Exception");
        }
        return "";
    }

    /**
     * Returns the cached device identifier, generating it on first use.
     *
     * @return value
     */
    public static String getRes() {
        // An empty value, not just null, counts as unset, so an empty generated identifier is
        // computed again on the next call.
        if (TextUtils.isEmpty(sUdidValue)) {
            synchronized (LOCK) {
                if (TextUtils.isEmpty(sUdidValue)) {
                    sUdidValue = generateUdid();
                }
            }
        }
        return sUdidValue;
    }

}
