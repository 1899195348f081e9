/*
 * Holds one set of mutable values for an add-device event. These are codes, device and session
 * ids, counters and start, end and duration times, plus the SoftAP flow's timestamps and versions.
 * Callers reach the shared copy through the lazily built singleton and fill it field by field with
 * the setters. Nothing here reads, checks or resets the values, so each one stays as last set
 * until it is overwritten.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * HiView补充类
 */
public class AddDeviceHiViewManager {
    public static final String TAG = "zdf";

    /**
     * String fields start as "0" (isSuccess as "false") rather than null, so a reader gets a value
     * even if no setter ran; deviceId, sessionId and the versions stay null until set.
     */
    public String eventCode = "0";

    public String deviceId;

    public String eventValue = "0";

    public String resultCode = "0";

    public String deviceType = "0";

    public String isSuccess = "false";

    public long durationMs;

    public long timeCost;

    public long startTime;

    public long endTime;

    public String sessionId;

    public int retryCount;

    public int errorCount;

    public String extraInfo = "0";

    public static final Object lock = new Object();

    /**
     * Volatile so a thread that sees a non-null reference also sees the fully built object in the
     * double-checked lock below.
     */
    public static volatile AddDeviceHiViewManager instance;

    public AddDeviceHiViewManager() {
        Log.debug(true, TAG, "AddDeviceHiViewManager constructor");
    }

    /**
     * get singleton instance
     *
     * @return AddDeviceHiViewManager
     */
    public static AddDeviceHiViewManager getInstance() {
        // The outer check skips locking once built; the inner one, under lock, stops two threads
        // that both saw null from each creating an instance; the public constructor can still make
        // others.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AddDeviceHiViewManager();
                }
            }
        }
        return instance;
    }

    public void setErrorCount(int count) {
        errorCount = count;
    }

    public void setTimeCost(long timeDefferential) {
        timeCost = timeDefferential;
    }

    public void setDeviceType(String currentDeviceType) {
        deviceType = currentDeviceType;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public void setDurationMs(long timeDefferential) {
        durationMs = timeDefferential;
    }

    public void setEndTime(long currentTime) {
        endTime = currentTime;
    }

    public void setStartTime(long currentTime) {
        startTime = currentTime;
    }

    public void setSessionId(String id) {
        sessionId = id;
    }

    public void setDeviceId(String id) {
        deviceId = id;
    }

    // Times (ms) and versions that the SoftAP add flow records.
    public long addStartTime;
    public long connectPreWifiTime;
    public long reconnectWifiTime;
    public long bindFailedTime;
    public String softwareVersion;
    public String firmwareVersion;

    public void setAddStartTime(long currentTime) {
        this.addStartTime = currentTime;
    }

    public void setConnectPreWifiTime(long currentTime) {
        this.connectPreWifiTime = currentTime;
    }

    public void setReconnectWifiTime(long currentTime) {
        this.reconnectWifiTime = currentTime;
    }

    public void setBindFailedTime(long currentTime) {
        this.bindFailedTime = currentTime;
    }

    public void setSoftwareVersion(String version) {
        this.softwareVersion = version;
    }

    public void setFirmwareVersion(String version) {
        this.firmwareVersion = version;
    }
}
