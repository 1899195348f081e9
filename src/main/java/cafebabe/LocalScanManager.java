/*
 * Sends a local device scan through AiLifeProxy on a pool thread. Each scan is gated by the
 * localControl feature flag, the connection type from NetworkUtil and a gap of at least 8000 ms
 * since the last scan sent. The singleton holds fixed scan parameters and the time of that scan.
 * ScanCallback2 only logs results, masking the strings it receives.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalScanManager {
    private static final String TAG = "ww6";
    private static final Object lock = new Object();
    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile LocalScanManager instance;
    /**
     * Milliseconds of the last scan actually sent. It is updated only after every check passes, so
     * skipped attempts do not delay the next allowed scan.
     */
    private long lastScanTime = 0L;

    private Map<String, Object> scanParams = new HashMap<>();

    private LocalScanManager() {
        scanParams.put("type", "type_HiLink");
    }

    /**
     * Returns the log tag.
     *
     * @return log tag
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the shared instance.
     *
     * @return shared instance
     */
    public static LocalScanManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocalScanManager();
                }
            }
        }
        return instance;
    }

    public static synchronized String getPhoneAccountId() {
        return CryptoHelper.getPhoneAccountId();
    }

    private void startLocalScanTask() {
        doLocalScan();
    }

    private void doLocalScan() {
        int netType = NetworkUtil.getConnectedType();
        // Any connection type other than 1 skips the scan.
        if (netType != 1) {
            Logger4.infoWithFile(true, TAG, "startLocalScan notwifi skip");
            return;
        }

        long currTime = System.currentTimeMillis();
        // Example: a scan sent at 10000 ms blocks calls until 18000 ms.
        if ((currTime - lastScanTime) < 8000) {
            Logger4.warnWithFile(true, TAG, "startLocalScan too many, skip");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "aiLifeProxy is null");
            return;
        }
        lastScanTime = System.currentTimeMillis();
        Logger4.infoWithFile(true, TAG, "--LocalScanTask send begin--");
        ScanCallback2 cb = new ScanCallback2();
        aiLifeProxy.startLocalScan(scanParams, cb);
        Logger4.infoWithFile(true, TAG, "--LocalScanTask send end --");
    }

    /**
     * Starts a local scan in the background when local control is enabled.
     *
     * @param scanType scan type, only logged
     */
    public void startLocalScan(int scanType) {
        Logger4.infoWithFile(true, TAG, "startLocalScan scanType", scanType);
        if (!CustCommUtil.isFeatureEnabled("localControl")) {
            return;
        }

        // The scan runs off the caller's thread, and scanType is not passed on.
        ThreadPoolUtils2.execute(() -> {
            startLocalScanTask();
        });
    }

    private static class ScanCallback2 implements BaseCallback<List<String>> {
        @Override
        public void onResult(int resultCode, String errorCode, List<String> list) {
            // Each result code only produces log output: 9104 logs the first list entry, 9101 logs
            // every entry, 0 logs the end, and any other code logs its value.
            if (resultCode == 9104) {
                if (list != null && list.size() >= 1) {
                    Logger4.infoWithFile(true, getTag(), "scanner tag:", StringUtils3.maskText(list.get(0)));
                } else {
                    Logger4.warnWithFile(true, getTag(), "scanner tag error");
                }
            } else if (resultCode == 0) {
                Logger4.infoWithFile(true, getTag(), "--startLocalScan end--");
            } else if (resultCode == 9101) {
                if (list != null && list.size() >= 1) {
                    for (String device : list) {
                        Logger4.infoWithFile(true, getTag(), "scan device", StringUtils3.maskText(device));
                    }
                } else {
                    Logger4.warnWithFile(true, getTag(), "scanner device empty");
                }
            } else {
                Logger4.infoWithFile(true, getTag(), "startLocalScan other code:", resultCode);
            }
        }
    }
}
