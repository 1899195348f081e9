package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 碰一碰配网上报: keeps the home and its device list as they were when a tap-to-add began, and
 * whether the hand-over is to be reported, until the add ends.
 */
public class HandOverReportManager {
    private static final String TAG = "HandOverReportManager";

    private static final Object LOCK = new Object();

    private static String sHomeId = "";

    private static List<DeviceInfoTable> sDeviceList = new ArrayList<>();

    private static boolean sIsReportHandOver;

    private HandOverReportManager() {
    }

    public static void setHomeId(String homeId) {
        synchronized (LOCK) {
            sHomeId = homeId == null ? "" : homeId;
        }
    }

    public static void setDeviceList(List<DeviceInfoTable> deviceList) {
        synchronized (LOCK) {
            sDeviceList = deviceList == null ? new ArrayList<>() : new ArrayList<>(deviceList);
        }
    }

    public static void setReportHandOver(boolean isReportHandOver) {
        synchronized (LOCK) {
            sIsReportHandOver = isReportHandOver;
        }
    }

    /**
     * A report runs while the hand-over is to be reported for a home.
     */
    public static boolean isRunning() {
        synchronized (LOCK) {
            return sIsReportHandOver && !sHomeId.isEmpty();
        }
    }

    /**
     * Reports the hand-over: each device of the kept home that was not in the kept list (the
     * device added by the tap) is sent the "handoverReport" command, then the report ends.
     */
    public static void reportHandOver() {
        String homeId;
        List<String> knownIds = new ArrayList<>();
        synchronized (LOCK) {
            homeId = sHomeId;
            for (DeviceInfoTable device : sDeviceList) {
                if (device != null) {
                    knownIds.add(device.getDeviceId());
                }
            }
        }
        if (homeId.isEmpty()) {
            LogUtil.warn(true, TAG, "reportHandOver home id is empty");
            return;
        }
        for (DeviceInfoTable device : DataBaseApiBase.getDeviceInfo(homeId)) {
            if (device == null || knownIds.contains(device.getDeviceId())) {
                continue;
            }
            Map<String, Object> command = new HashMap<>(1);
            command.put("cmd", "handoverReport");
            DeviceControlManager.getInstance().modifyDeviceProperty(device.getDeviceId(), "stsSession", null,
                command, (errorCode, msg, data) -> LogUtil.info(true, TAG, "reportHandOver errorCode= ", errorCode));
        }
        stop();
    }

    /**
     * Ends the report and drops the kept home and device list.
     */
    public static void stop() {
        synchronized (LOCK) {
            sHomeId = "";
            sDeviceList = new ArrayList<>();
        }
        LogUtil.info(true, TAG, "hand over report stopped");
    }
}
