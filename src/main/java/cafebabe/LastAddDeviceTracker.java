package cafebabe;

import android.os.SystemClock;

/**
 * Remembers the device added last (its MAC, or its SSID for a soft AP device) and, for a while
 * after the add, tells the router checks that this device was just added.
 */
public class LastAddDeviceTracker {
    private static final long MONITOR_DURATION_MS = 5 * 60 * 1000L;

    private static final LastAddDeviceTracker INSTANCE = new LastAddDeviceTracker();

    private static volatile String lastAddDeviceMac = "";

    private static volatile String lastAddDeviceSsid = "";

    private static volatile long monitorStartTime = -1;

    public static LastAddDeviceTracker getInstance() {
        return INSTANCE;
    }

    public static String getLastAddDeviceMac() {
        return lastAddDeviceMac;
    }

    public static void setLastAddDeviceMac(String mac) {
        lastAddDeviceMac = mac == null ? "" : mac;
    }

    public static String getLastAddDeviceSsid() {
        return lastAddDeviceSsid;
    }

    public static void setLastAddDeviceSsid(String ssid) {
        lastAddDeviceSsid = ssid == null ? "" : ssid;
    }

    /** Starts the window in which the last added device counts as recently added. */
    public static void startMonitor() {
        monitorStartTime = SystemClock.elapsedRealtime();
    }

    public boolean isRecentlyAdded() {
        return monitorStartTime >= 0 && SystemClock.elapsedRealtime() - monitorStartTime < MONITOR_DURATION_MS;
    }
}
