/*
 * Keeps an in-memory cache of per-device local-control records, keyed by device id and loaded from
 * the database when the singleton is built, and writes each change back to the database in the
 * background. Updates and deletes change the cache under LOCK, then queue a StorageTask (1 =
 * update, 2 = delete) and start StorageRunnable on the thread pool, which drains the queue; if the
 * queue refuses a task, the database call runs on the caller's thread instead. Session and auth
 * checks look records up through findLocalControlDevice, which can fall back to a gateway's record
 * for a sub-device. The class also holds an authCodeId per device, device info sets for the
 * current environment, one report listener, and a phone account id kept in shared preferences.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.listener.LocalDeviceDataReportListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public class LocalControlDbManager {
    /**
     * Guards singleton creation and every access to deviceTableMap and authCodeIdMap, which are
     * plain HashMaps and not thread-safe on their own.
     */
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    public static volatile LocalControlDbManager sInstance = null;
    public LocalDeviceDataReportListener reportListener;
    /**
     * The capacity is Integer.MAX_VALUE, so offer returns false only when that many tasks are
     * already waiting; the direct database calls in deleteDevice and updateLocalControlDevice
     * handle that case.
     */
    public LinkedBlockingQueue<StorageTask> storageQueue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
    public Runnable storageRunnable;
    /**
     * Lookups return the cached instance itself, so callers and copyLocalControlDevice change the
     * cached state in place.
     */
    public Map<String, DeviceLocalControlTable> deviceTableMap;
    public Map<String, String> authCodeIdMap;
    public List<String> actionNames;
    /**
     * A ConcurrentHashMap, so it is used without LOCK; it rejects null values, so passing a null
     * set to setCurrentEnvLocalDeviceInfo makes put throw NullPointerException.
     */
    public Map<String, Set<String>> envDeviceInfoMap;

    public LocalControlDbManager() {
        this.storageRunnable = new StorageRunnable();
        this.deviceTableMap = new HashMap<>();
        this.authCodeIdMap = new HashMap<>();
        this.actionNames = new ArrayList<>(0);
        this.envDeviceInfoMap = new ConcurrentHashMap<>();
        this.deviceTableMap = new HashMap<>(0);
        this.actionNames.add("update");
        this.actionNames.add("timer");
        this.actionNames.add("delay");
        this.actionNames.add("diagnose");
        // Runs last, so the maps exist before it clears and fills them; the database read happens
        // on whichever thread first calls getInstance.
        loadStoredDevices();
    }

    public class StorageRunnable implements Runnable {
        public synchronized void run() {
            // Runs are serialized on this runnable, so tasks are stored one at a time in queue
            // order. Every queued task starts its own run, so a run ends as soon as the queue is
            // empty instead of holding a pool thread while it waits for more.
            StorageTask storageTask = LocalControlDbManager.this.storageQueue.poll();
            while (storageTask != null) {
                // The record is read from the cache when the task runs, not when it was queued, so
                // the latest cached state is what gets stored.
                if (storageTask.getOperation() == 1) {
                    DeviceLocalControlDbManager.updateLocalControlInfo(LocalControlDbManager.this.getLocalControlDevice(storageTask.getDeviceId()));
                }
                if (storageTask.getOperation() == 2) {
                    DeviceLocalControlDbManager.deleteLocalControl(storageTask.getDeviceId());
                }
                storageTask = LocalControlDbManager.this.storageQueue.poll();
            }
        }
    }

    /**
     * Operation 1 means write the cached record and 2 means delete the row; run skips any other
     * value.
     */
    public static class StorageTask {
        public String deviceId;
        public int operation;

        public StorageTask(int operation, String deviceId) {
            this.deviceId = deviceId;
            this.operation = operation;
        }

        public String getDeviceId() {
            return this.deviceId;
        }

        public int getOperation() {
            return this.operation;
        }
    }

    public static LocalControlDbManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LocalControlDbManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The cache entry is removed before the database delete is queued, so lookups miss right away
     * even while the row still exists. An empty id does nothing. The authCodeIdMap entry is left
     * in place.
     */
    public void deleteDevice(String deviceId) {
        if (!TextUtils.isEmpty(deviceId)) {
            synchronized (LOCK) {
                if (this.deviceTableMap.containsKey(deviceId)) {
                    this.deviceTableMap.remove(deviceId);
                }
            }
            StorageTask storageTask = new StorageTask(2, deviceId);
            // offer fails only when the queue is full; the delete then runs synchronously and no
            // run is scheduled.
            if (!this.storageQueue.offer(storageTask)) {
                Log.debug(true, "LocalControl-LocalDeviceDataManager", "delete by direct");
                DeviceLocalControlDbManager.deleteLocalControl(deviceId);
                return;
            }
            Log.debug(true, "LocalControl-LocalDeviceDataManager", "delete by thread");
            // Each queued task schedules one run; a run may find that an earlier run already
            // drained its task, and then it exits at once.
            ThreadPoolUtil.execute(this.storageRunnable);
        }
    }

    /**
     * Setting the account id to an empty string makes the next getPhoneAccountId call generate a
     * new one, since it treats empty as missing.
     */
    public void clearStorageData() {
        Log.info(true, "LocalControl-LocalDeviceDataManager", "clearStorageData");
        DeviceLocalControlDbManager.clearData();
        SharedPreferencesUtil.setString("phoneAccountID", "");
    }

    /**
     * The fields are reset on the cached instance itself. Passing a new record with zero or empty
     * fields to updateLocalControlDevice would not clear them, because copyLocalControlDevice
     * skips zero and empty values.
     */
    public void clearSession(String deviceId) {
        DeviceLocalControlTable localControlDevice;
        if (!TextUtils.isEmpty(deviceId) && (localControlDevice = getLocalControlDevice(deviceId)) != null) {
            localControlDevice.setSessionAppReqNo(0);
            localControlDevice.setSessionDeviceReqNo(0);
            localControlDevice.setSessionId("");
            localControlDevice.setSessionInfo("");
            localControlDevice.setSn1("");
            localControlDevice.setSn2("");
            // Any flag other than 2 makes isSessionValid false and isSessionNotValid true, so a
            // new handshake is needed.
            localControlDevice.setHandShakeFlag(-2);
            updateLocalControlDevice(localControlDevice);
        }
    }

    /**
     * An empty id gives an empty set, but an unknown id gives null.
     */
    public Set<String> getEnvLocalDeviceInfo(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return new HashSet<>();
        }
        return this.envDeviceInfoMap.get(deviceId);
    }

    public DeviceLocalControlTable getLocalControlDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        synchronized (LOCK) {
            return this.deviceTableMap.get(deviceId);
        }
    }

    /**
     * A new device id stores the given object as the cache entry. A known id merges only its
     * non-empty and non-zero fields into the existing entry, so this method cannot clear fields. A
     * write is queued either way.
     */
    public void updateLocalControlDevice(DeviceLocalControlTable deviceLocalControlTable) {
        if (deviceLocalControlTable == null) {
            Log.error(true, "LocalControl-LocalDeviceDataManager", "updateLocalControlDevice deviceTable is null");
            return;
        }
        String deviceId = deviceLocalControlTable.getDeviceId();
        synchronized (LOCK) {
            if (!this.deviceTableMap.containsKey(deviceId)) {
                this.deviceTableMap.put(deviceId, deviceLocalControlTable);
            } else {
                copyLocalControlDevice(deviceLocalControlTable, this.deviceTableMap.get(deviceId));
            }
        }
        StorageTask storageTask = new StorageTask(1, deviceId);
        if (!this.storageQueue.offer(storageTask)) {
            Log.debug(true, "LocalControl-LocalDeviceDataManager", "update by direct");
            DeviceLocalControlDbManager.updateLocalControlInfo(getLocalControlDevice(deviceId));
            return;
        }
        Log.debug(true, "LocalControl-LocalDeviceDataManager", "update by thread");
        ThreadPoolUtil.execute(this.storageRunnable);
    }

    /**
     * An empty authCodeId is rejected, so a stored id cannot be cleared through this method;
     * deviceId is not checked.
     */
    public void updateAuthCodeId(String deviceId, String authCodeId) {
        if (TextUtils.isEmpty(authCodeId)) {
            Log.error(true, "LocalControl-LocalDeviceDataManager", "updateLocalDeviceAuthcodeId authcodeId is null");
            return;
        }
        synchronized (LOCK) {
            this.authCodeIdMap.put(deviceId, authCodeId);
        }
    }

    /**
     * An empty id gives an empty string, and an id with no entry gives null.
     */
    public String getAuthCodeId(String deviceId) {
        String authCodeId;
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        synchronized (LOCK) {
            authCodeId = this.authCodeIdMap.get(deviceId);
        }
        return authCodeId;
    }

    /**
     * Compares against the authCodeId stored on the record, not authCodeIdMap. Because the lookup
     * goes through findLocalControlDevice, a sub-device may be compared against its gateway's
     * value. A missing record, an empty stored value or a different value all return true.
     */
    public boolean isAuthCodeIdChanged(String deviceId, String authCodeId) {
        DeviceLocalControlTable localControlDevice = findLocalControlDevice(deviceId);
        if (localControlDevice == null) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "no device record");
            return true;
        } else if (TextUtils.isEmpty(localControlDevice.getAuthCodeId())) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "authcodeId is empty");
            return true;
        } else if (!TextUtils.equals(localControlDevice.getAuthCodeId(), authCodeId)) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "authcodeId changed");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Copies from the first record to the second only when both hold the same device id; with
     * different ids nothing happens and nothing is logged. Zero or empty source fields never
     * overwrite, so a source handshake flag of 0 leaves a target's 2 in place, while -2 replaces
     * it. sessionId, sn1 and sn2 are not among the copied fields.
     */
    public final void copyLocalControlDevice(DeviceLocalControlTable deviceLocalControlTable, DeviceLocalControlTable deviceLocalControlTable2) {
        if (deviceLocalControlTable == null || deviceLocalControlTable2 == null) {
            Log.error(true, "LocalControl-LocalDeviceDataManager", "copyLocalControlDevice srcDevice or dstDevice is null");
        } else if (!TextUtils.equals(deviceLocalControlTable.getDeviceId(), deviceLocalControlTable2.getDeviceId())) {
        } else {
            if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCode())) {
                deviceLocalControlTable2.setAuthCode(deviceLocalControlTable.getAuthCode());
            }
            if (!TextUtils.isEmpty(deviceLocalControlTable.getAuthCodeId())) {
                deviceLocalControlTable2.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
            }
            if (!TextUtils.isEmpty(deviceLocalControlTable.getDeviceIp())) {
                deviceLocalControlTable2.setDeviceIp(deviceLocalControlTable.getDeviceIp());
            }
            if (!TextUtils.isEmpty(deviceLocalControlTable.getMobileAccountId())) {
                deviceLocalControlTable2.setMobileAccountId(deviceLocalControlTable.getMobileAccountId());
            }
            if (deviceLocalControlTable.getHichainVersion() != 0) {
                deviceLocalControlTable2.setHichainVersion(deviceLocalControlTable.getHichainVersion());
            }
            if (!TextUtils.isEmpty(deviceLocalControlTable.getSessionInfo())) {
                deviceLocalControlTable2.setSessionInfo(deviceLocalControlTable.getSessionInfo());
            }
            if (deviceLocalControlTable.getSessionAppReqNo() != 0) {
                deviceLocalControlTable2.setSessionAppReqNo(deviceLocalControlTable.getSessionAppReqNo());
            }
            if (deviceLocalControlTable.getSessionDeviceReqNo() != 0) {
                deviceLocalControlTable2.setSessionDeviceReqNo(deviceLocalControlTable.getSessionDeviceReqNo());
            }
            if (deviceLocalControlTable.getHandShakeFlag() != 0) {
                deviceLocalControlTable2.setHandShakeFlag(deviceLocalControlTable.getHandShakeFlag());
            }
            if (deviceLocalControlTable.getAuthCodeFlag() != 0) {
                deviceLocalControlTable2.setAuthCodeFlag(deviceLocalControlTable.getAuthCodeFlag());
            }
            if (!TextUtils.isEmpty(deviceLocalControlTable.getLocalCustomInfo())) {
                deviceLocalControlTable2.setLocalCustomInfo(deviceLocalControlTable.getLocalCustomInfo());
            }
        }
    }

    /**
     * Dropped without notice when there is no listener or the response has no device id.
     */
    public void reportDeviceData(HiLinkControlResponse hiLinkControlResponse) {
        if (hiLinkControlResponse != null && !TextUtils.isEmpty(hiLinkControlResponse.getDeviceId()) && this.reportListener != null) {
            this.reportListener.onDeviceDataReport(hiLinkControlResponse);
        }
    }

    /**
     * A null listener is ignored, so once set, the listener can be replaced but not removed.
     */
    public void setDeviceDataReportListener(LocalDeviceDataReportListener localDeviceDataReportListener) {
        if (localDeviceDataReportListener != null) {
            this.reportListener = localDeviceDataReportListener;
        }
    }

    public void setCurrentEnvLocalDeviceInfo(String deviceId, Set<String> localDeviceInfo) {
        if (!TextUtils.isEmpty(deviceId)) {
            this.envDeviceInfoMap.put(deviceId, localDeviceInfo);
            Log.info(true, "LocalControl-LocalDeviceDataManager", "setCurrentEnvLocalDeviceInfo end");
        }
    }

    public void syncDeviceListAsync(List<HiLinkDeviceEntity> list) {
        ThreadPoolUtil.execute(() -> syncDeviceList(list));
    }

    /**
     * LOCK is held through the whole removal, including the nested deleteDevice calls; this works
     * because synchronized locks are reentrant in Java.
     */
    public final void syncDeviceList(List list) {
        synchronized (LOCK) {
            removeStaleDevices(list);
        }
    }

    /**
     * bridge_version must parse as an int of at least 2: "2" or "5" gives true, "1" gives false,
     * and "2.0" throws NumberFormatException and gives false.
     */
    public boolean isSupportSubDeviceControl(DeviceLocalControlTable deviceLocalControlTable) {
        if (deviceLocalControlTable == null) {
            return false;
        }
        String customInfo = deviceLocalControlTable.getCustomInfo("bridge_version");
        if (TextUtils.isEmpty(customInfo)) {
            return false;
        }
        try {
            if (Integer.parseInt(customInfo) >= 2) {
                return true;
            }
            return false;
        } catch (NumberFormatException unused) {
            Log.error(true, "LocalControl-LocalDeviceDataManager", "isSupportSubDeviceControl parse error");
            return false;
        }
    }

    public boolean isSupportDataReport(DeviceLocalControlTable deviceLocalControlTable) {
        if (deviceLocalControlTable == null) {
            return false;
        }
        String customInfo = deviceLocalControlTable.getCustomInfo("support_data_report");
        if (TextUtils.isEmpty(customInfo)) {
            return false;
        }
        // Boolean.parseBoolean gives true only for "true" in any letter case; "yes" or "1" gives
        // false.
        return Boolean.parseBoolean(customInfo);
    }

    public boolean hasAuthInfo(String deviceId) {
        if (deviceId == null) {
            return false;
        }
        DeviceLocalControlTable localControlDevice = findLocalControlDevice(deviceId);
        if (localControlDevice == null) {
            Log.info(true, "LocalControl-LocalDeviceDataManager", "current device no record.");
            return false;
        }
        int authCodeFlag = localControlDevice.getAuthCodeFlag();
        // From hichain version 3 upward, only the stored secret counts and authCodeFlag is
        // ignored: version 3 with flag 0 and a secret gives true. Below 3, flag 2 is required.
        if (localControlDevice.getHichainVersion() >= 3) {
            return !TextUtils.isEmpty(localControlDevice.getHichainSecret());
        }
        if (authCodeFlag != 2) {
            Log.info(true, "LocalControl-LocalDeviceDataManager", "current device not have authCode");
            return false;
        }
        return true;
    }

    /**
     * Reverse of isSessionValid, and it also requires the session id to equal sessionId. Empty input
     * counts as not valid.
     */
    public boolean isSessionNotValid(String deviceId, String sessionId) {
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(sessionId)) {
            return true;
        }
        DeviceLocalControlTable localControlDevice = findLocalControlDevice(deviceId);
        if (localControlDevice == null) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current device no record.");
            return true;
        } else if (localControlDevice.getHandShakeFlag() != 2) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current session not same");
            return true;
        } else if (!TextUtils.equals(sessionId, localControlDevice.getSessionId())) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current session not same");
            return true;
        } else {
            // An elapsed time of exactly 518400000 ms still counts as valid here, which agrees
            // with the strict greater-than test in isSessionValid.
            long formatSessionTimestamp = localControlDevice.getFormatSessionTimestamp();
            // sessions expire after six days
            if (System.currentTimeMillis() - formatSessionTimestamp <= 518400000L) {
                return false;
            }
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current session info is expired.");
            return true;
        }
    }

    /**
     * True only when the record, possibly the gateway's, has handshake flag 2 and a session
     * timestamp no more than six days old; it does not compare session ids.
     */
    public boolean isSessionValid(String deviceId) {
        if (deviceId == null) {
            return false;
        }
        DeviceLocalControlTable localControlDevice = findLocalControlDevice(deviceId);
        if (localControlDevice == null) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current device no record");
            return false;
        }
        if (localControlDevice.getHandShakeFlag() != 2) {
            Log.warn(true, "LocalControl-LocalDeviceDataManager", "current device need to start session.");
        } else {
            long formatSessionTimestamp = localControlDevice.getFormatSessionTimestamp();
            // sessions expire after six days
            if (System.currentTimeMillis() - formatSessionTimestamp > 518400000L) {
                Log.warn(true, "LocalControl-LocalDeviceDataManager", "current session info is expired.");
            } else {
                return true;
            }
        }
        return false;
    }

    public void clearEnvLocalDeviceInfo() {
        this.envDeviceInfoMap.clear();
    }

    /**
     * Uses the device's own record first. Otherwise it takes the gateway id from DeviceManager,
     * keeps the last '/' segment ("home/gw01" becomes "gw01"), and returns the gateway's record
     * only if it supports sub-device control. In every other case it returns null. A gateway id of
     * "/" splits into an empty array, which is why the length check exists, and it then stays "/".
     */
    public DeviceLocalControlTable findLocalControlDevice(String deviceId) {
        DeviceLocalControlTable localControlDevice = getLocalControlDevice(deviceId);
        if (localControlDevice != null) {
            return localControlDevice;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (hiLinkDeviceEntity == null) {
            return localControlDevice;
        }
        String gatewayId = hiLinkDeviceEntity.getGatewayId();
        if (TextUtils.isEmpty(gatewayId) || TextUtils.equals(deviceId, gatewayId)) {
            return localControlDevice;
        }
        if (gatewayId.contains("/")) {
            String[] split = gatewayId.split("/");
            if (split != null && split.length > 0) {
                gatewayId = split[split.length - 1];
            }
        }
        DeviceLocalControlTable localControlDevice2 = getLocalControlDevice(gatewayId);
        if (localControlDevice2 == null || !isSupportSubDeviceControl(localControlDevice2)) {
            return localControlDevice;
        }
        return localControlDevice2;
    }

    /**
     * Synchronized on the instance, so two threads cannot both find the value missing and store
     * different ids. An empty stored value counts as missing and is replaced by a hex string made
     * from 8 bytes of SecureRandomUtil2's SecureRandom.
     */
    public synchronized String getPhoneAccountId() {
        String string = SharedPreferencesUtil.getString("phoneAccountID");
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        Log.info(true, "LocalControl-LocalDeviceDataManager", "phoneAccountId is null");
        SecureRandom secureRandom2 = SecureRandomUtil2.getSecureRandom();
        byte[] bArr = new byte[8];
        secureRandom2.nextBytes(bArr);
        String parseByte2HexStr = CommonLibUtil.parseByte2HexStr(bArr);
        SharedPreferencesUtil.setString("phoneAccountID", parseByte2HexStr);
        return parseByte2HexStr;
    }

    /**
     * Iterates a copy of the list, so the loop does not walk the caller's list directly; null
     * entries are skipped. A null or empty list returns false for every id.
     */
    public final boolean containsDevice(String deviceId, List<HiLinkDeviceEntity> list) {
        if (TextUtils.isEmpty(deviceId) || list == null || list.isEmpty()) {
            return false;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : new CopyOnWriteArrayList<>(list)) {
            if (hiLinkDeviceEntity != null && TextUtils.equals(deviceId, hiLinkDeviceEntity.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids are collected before deleting, because deleteDevice removes entries from the same map
     * the loop walks, which would break the iteration. Since containsDevice returns false for a
     * null or empty list, such a list deletes every cached device.
     */
    public final void removeStaleDevices(List<HiLinkDeviceEntity> list) {
        Map<String, DeviceLocalControlTable> map = this.deviceTableMap;
        if (map != null && !map.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (DeviceLocalControlTable deviceLocalControlTable : this.deviceTableMap.values()) {
                if (!(deviceLocalControlTable == null || containsDevice(deviceLocalControlTable.getDeviceId(), list))) {
                    arrayList.add(deviceLocalControlTable.getDeviceId());
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                deleteDevice((String) it.next());
            }
        }
    }

    /**
     * Both maps are cleared, but only deviceTableMap is refilled from the database; authCodeIdMap
     * stays empty until updateAuthCodeId is called. If two rows share a device id, the later one
     * wins.
     */
    public final void loadStoredDevices() {
        synchronized (LOCK) {
            this.deviceTableMap.clear();
            this.authCodeIdMap.clear();
            List<DeviceLocalControlTable> allLocalDeviceList = DeviceLocalControlDbManager.getAllLocalDeviceList();
            if (allLocalDeviceList == null || allLocalDeviceList.isEmpty()) {
                Log.info(true, "LocalControl-LocalDeviceDataManager", "no store local device");
                return;
            }
            Log.info(true, "LocalControl-LocalDeviceDataManager", "store local device size: ", Integer.valueOf(allLocalDeviceList.size()));
            for (DeviceLocalControlTable deviceLocalControlTable : allLocalDeviceList) {
                if (deviceLocalControlTable != null) {
                    this.deviceTableMap.put(deviceLocalControlTable.getDeviceId(), deviceLocalControlTable);
                }
            }
        }
    }
}
