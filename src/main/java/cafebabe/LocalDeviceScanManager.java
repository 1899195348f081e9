/*
 * Tracks running device scans in a process-wide map keyed by scan id. startScan looks up a
 * protocol service for the type, asks it to start a scan and records the scanner it returns. The
 * stop methods look up a scanner by id, stop it and drop it, and removeStoppedScanners evicts
 * scanners that are past their scan window. Every map change happens under the static LOCK, which
 * also guards creation of the singleton. Callbacks report a code: 9100 for bad input, 9103 when
 * busy and 0 for success.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地设备发现管理器
 *
 */
public class LocalDeviceScanManager {
    private static final String TAG = "LocalControl-LocalDeviceScanManager";
    public static final Object LOCK = new Object();
    /**
     * Declared volatile so that the double-checked getInstance sees a fully built object.
     */
    public static volatile LocalDeviceScanManager instance;

    /**
     * Static, so it is shared by every instance and not held only by the singleton; entries are
     * keyed by getScanId().
     */
    public static Map<String, DeviceScanner> scanners = new ConcurrentHashMap<>();

    /**
     * 获取LocalDeviceScanManager实例
     *
     * @return LocalDeviceScanManager实例
     */
    public static LocalDeviceScanManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new LocalDeviceScanManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始扫描
     *
     * @param type     服务名
     * @param scanInfo 开始扫描时带入的参数
     * @param callback 扫描结果回调
     * @return deviceScanner 设备扫描器，超过最大扫描数或无对应实例时为null
     */
    public DeviceScanner startScan(String type, Map<String, Object> scanInfo,
        final BaseCallback<List<String>> callback) {
        CoapDeviceService deviceService = ProtocolHandlerFactory.getHandler(type);
        DeviceScanner deviceScanner = null;
        // Without a callback no scan starts, and null is returned with no report.
        if (callback == null) {
            return deviceScanner;
        }
        if (deviceService == null) {
            callback.onResult(9100, "type id error", null);
            return deviceScanner;
        }
        synchronized (LOCK) {
            // A new scan starts while ten or fewer scanners are recorded; for example, with 10
            // entries the call proceeds, and with 11 it is reported busy.
            boolean startConditionAvailable = scanners.size() <= 10;
            if (startConditionAvailable) {
                deviceScanner = (DeviceScanner) deviceService.sendRequest(scanInfo, callback);
                if (deviceScanner != null) {
                    // If sendRequest returns null, nothing is recorded and null is returned.
                    scanners.put(deviceScanner.getScanId(), deviceScanner);
                }
            } else {
                Log.info(true, TAG, new Object[] {"scanner is busy"});
                // Expired scanners are purged here, but this call still fails with busy; only a
                // later call can use the freed room.
                removeStoppedScanners();
                callback.onResult(9103, "busy", null);
            }
            Log.info(true, TAG, new Object[] {"scanner size", scanners.size()});
        }
        return deviceScanner;
    }

    /**
     * 停止扫描，无回调
     *
     * @param scannerId 扫描id
     */
    public void stopScanWithoutCallback(String scannerId) {
        Log.info(true, TAG, new Object[] {"begin stop scan without callback"});
        // String.matches needs the whole id to match, so the id must be exactly 13 digits:
        // "1234567890123" passes, while "12345" or a 14-digit id fails.
        if (TextUtils.isEmpty(scannerId) || !scannerId.matches("^[0-9]{13}")) {
            Log.info(true, TAG, new Object[] {"scannerId invaild"});
            return;
        }
        synchronized (LOCK) {
            DeviceScanner deviceScanner = scanners.get(scannerId);
            if (deviceScanner == null) {
                Log.info(true, TAG, new Object[] {"end stop scan, no deviceDiscovers"});
                return;
            }
            Log.info(true, TAG, new Object[] {"stop scanner id：", deviceScanner.getScanId()});
            deviceScanner.stop();
            // The entry is removed by the scanner's own id, after stop and while LOCK is still
            // held.
            scanners.remove(deviceScanner.getScanId());
        }
        Log.info(true, TAG, new Object[] {"end stop scan"});
    }

    /**
     * 停止扫描
     *
     * @param scannerId 扫描id
     * @param callback  停止扫描结果回调
     */
    public void stopScan(String scannerId, final BaseCallback<Object> callback) {
        Log.info(true, TAG, new Object[] {"begin stop scan"});
        if (TextUtils.isEmpty(scannerId) || !scannerId.matches("^[0-9]{13}")) {
            Log.info(true, TAG, new Object[] {"scannerId invaild"});
            if (callback != null) {
                callback.onResult(9100, "param error", null);
            }
            return;
        }
        synchronized (LOCK) {
            DeviceScanner deviceScanner = scanners.get(scannerId);
            if (deviceScanner == null) {
                Log.info(true, TAG, new Object[] {"end stop scan, no deviceDiscovers"});
                if (callback != null) {
                    // An unknown id counts as already stopped and reports code 0, not an error.
                    callback.onResult(0, "already stop", null);
                }
                return;
            }
            Log.info(true, TAG, new Object[] {"stop scanner id：", deviceScanner.getScanId()});
            deviceScanner.stop();
            scanners.remove(deviceScanner.getScanId());
            if (callback != null) {
                callback.onResult(0, null, null);
            }
        }
        Log.info(true, TAG, new Object[] {"end stop scan"});
    }

    /**
     * 清理过期的scanner
     */
    public void removeStoppedScanners() {
        Log.info(true, TAG, new Object[] {"removeStopScanner"});
        // When this is called from startScan, the synchronized block re-enters LOCK, which Java
        // monitors allow.
        synchronized (LOCK) {
            Set<Map.Entry<String, DeviceScanner>> entries = scanners.entrySet();
            if (entries == null || entries.isEmpty()) {
                return;
            }

            List<String> removeScanners = new ArrayList<>(entries.size());

            for (Map.Entry<String, DeviceScanner> scanEntry : entries) {
                if (scanEntry == null) {
                    continue;
                }
                DeviceScanner scanner = scanEntry.getValue();
                // Scanners still inside their scan window are left running.
                if (scanner == null || scanner.isWithinScanWindow()) {
                    continue;
                }
                Log.info(true, TAG, new Object[] {"stop scanner", scanner.getScanId()});
                scanner.stop();
                removeScanners.add(scanner.getScanId());
            }

            // Ids are collected during iteration and removed only after the loop ends.
            for (String scannerId : removeScanners) {
                scanners.remove(scannerId);
            }
        }
    }
}
