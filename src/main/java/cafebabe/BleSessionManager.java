/*
 * Keeps one process-wide table of BLE device sessions keyed by device MAC and drives how they are
 * created. createSession checks its arguments and asks BleLinkClient for the device's version.
 * createBleSession runs ParallelTask2 and hands its result to onBleSessionCreated, which stores
 * the session and then runs the HiChain role flow in resolveRoleSession for versions 3 to 99, or
 * checks the owner's auth code id locally. The same map backs lookup, removal, sequence numbering
 * and refreshBleSession. Every outcome reaches the caller's BaseCallback as a code, message and
 * session.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BleSessionManager {
    public static final String TAG = "cafebabe.rse";
    /**
     * Guards only the first creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * volatile so a manager published inside the lock is seen fully by threads that read it
     * without locking.
     */
    public static volatile BleSessionManager instance;
    /**
     * Sessions keyed by device MAC. ConcurrentHashMap rejects null keys and values, which is why
     * the writers below check the MAC and session first.
     */
    public Map<String, DeviceSessionInfo> sessions = new ConcurrentHashMap<>();

    public static BleSessionManager getInstance() {
        // Double-checked locking: the volatile field is read once into a local, and the lock is
        // taken only while it is null. The re-check under the lock makes two racing threads still
        // create just one manager.
        BleSessionManager localRef = instance;
        if (localRef == null) {
            synchronized (BleSessionManager.lock) {
                localRef = instance;
                if (localRef == null) {
                    BleSessionManager.instance = localRef = new BleSessionManager();
                }
            }
        }
        return localRef;
    }

    public boolean isSessionExpired(String deviceMac) {
        DeviceSessionInfo info = this.sessions.get(deviceMac);
        if (info == null) {
            return false;
        }
        HiLinkDeviceEntity device = DeviceManager.getInstance().get(info.getUuid());
        if (device == null) {
            return false;
        }
        // True when the device's role is anything other than "family", or when isExpired(false)
        // reports the session as not expired. A family device whose session is expired gives
        // false, as do an unknown MAC and a uuid DeviceManager cannot resolve.
        return !"family".equals(device.getRole()) || !info.isExpired(false);
    }

    public DeviceSessionInfo getSession(String deviceMac) {
        return this.sessions.get(deviceMac);
    }

    public void createSession(String deviceId, String deviceMac, String role, BaseCallback<DeviceSessionInfo> baseCallback) {
        // A null callback ends the call with only a log, since there is nowhere to report. Every
        // other outcome reaches the callback, either now with -1 or later through
        // VersionQueryCallback.
        if (baseCallback == null) {
            Log.warn(true, TAG, "createBleDeviceSession callback is null");
            return;
        }
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(deviceMac)) {
            Log.warn(true, TAG, "createBleDeviceSession params error");
            baseCallback.onResult(-1, "createBleDeviceSession params error", null);
        } else if (TextUtils.isEmpty(role)) {
            Log.warn(true, TAG, "createBleDeviceSession role error");
            baseCallback.onResult(-1, "createBleDeviceSession role error", null);
        } else {
            // The device version read over BLE comes first, so the work goes on asynchronously in
            // VersionQueryCallback, which gets this manager and all of the caller's arguments.
            new BleLinkClient().queryVersion(deviceMac, new VersionQueryCallback(this, deviceId, deviceMac, role, baseCallback));
        }
    }

    public final void resolveRoleSession(int version, String deviceMac, String role, DeviceSessionInfo info, BaseCallback<DeviceSessionInfo> baseCallback) {
        Log.info(true, TAG, "role is:", role);
        String uuid = info.getUuid();
        // The uuid is checked before the role because both HiChain flows key on it.
        if (TextUtils.isEmpty(uuid)) {
            Log.warn(true, TAG, "deviceId is null");
            baseCallback.onResult(-1, "deviceId is null", null);
            return;
        }
        // The same auth instance is handed on to ChainedCallback on the owner path.
        HiChainDeviceAuth auth = new HiChainDeviceAuth(version);
        if (TextUtils.isEmpty(role)) {
            Log.warn(true, TAG, "role is null");
            baseCallback.onResult(-1, "role is null", null);
        } else if ("owner".equals(role)) {
            auth.syncDeviceCredentials(uuid, info, new ChainedCallback(this, auth, deviceMac, uuid, role, baseCallback));
        } else if ("family".equals(role)) {
            auth.beginDeviceAuth(deviceMac, uuid, role, baseCallback);
        } else {
            Log.warn(true, TAG, "role is other");
            baseCallback.onResult(-1, "role is other", null);
        }
    }

    public final void createBleSession(int version, String deviceId, String deviceMac, String deviceRole, BaseCallback<DeviceSessionInfo> baseCallback) {
        Log.info(true, TAG, "createBleDeviceSession: start");
        // The lambda turns the task's (code, msg, info) result into onBleSessionCreated's
        // arguments, carrying the caller's values through.
        new ParallelTask2(deviceId, deviceMac, version, (code, msg, info) -> this.onBleSessionCreated(baseCallback, deviceMac, version, deviceRole, deviceId, code, msg, info)).executeParallel();
    }

    public final void onBleSessionCreated(final BaseCallback<DeviceSessionInfo> baseCallback, final String deviceMac, final int version, final String deviceRole, final String deviceId, int code, String msg, final DeviceSessionInfo info) {
        Log.info(true, TAG, "createBleDeviceSession code:", Integer.valueOf(code), " msg:", msg);
        if (baseCallback == null) {
            Log.warn(true, TAG, "callback is null");
        } else if (code != 0) {
            baseCallback.onResult(code, msg, info);
        } else {
            // The session is stored as soon as the task succeeds, before any role check, so it
            // stays in the map even when a later check reports -1 or -14.
            sessions.put(deviceMac, info);
            // Versions 3 to 99 go through HiChain and return here; version 2 or 100, for example,
            // falls through to the local checks.
            if (isHichainSupported(version)) {
                resolveRoleSession(version, deviceMac, deviceRole, info, baseCallback);
                return;
            }
            Log.info(true, TAG, "current role is " + deviceRole);
            DeviceLocalControlTable controlTable = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceId);
            // For the owner role, the authCodeId stored locally for deviceId must match the device
            // type the session reports, ignoring case. A missing table or id gives -1 and a
            // mismatch gives -14.
            if ("owner".equals(deviceRole)) {
                if (controlTable == null || controlTable.getAuthCodeId() == null) {
                    baseCallback.onResult(-1, "authCodeId null error", null);
                    return;
                } else if (!controlTable.getAuthCodeId().equalsIgnoreCase(info.getDeviceType())) {
                    Log.warn(true, TAG, "authCodeId not equals error. local = ", CommonLibUtil.fuzzyData(controlTable.getAuthCodeId()),
                            ", saved in Device =", CommonLibUtil.fuzzyData(info.getDeviceType()));
                    baseCallback.onResult(-14, "authCodeId not equals error", null);
                    return;
                }
            }
            final String ip = info.getIp();
            // A family member gets a device auth code only when the session carries an IP;
            // otherwise the session is returned without one.
            if ("family".equals(deviceRole) && !TextUtils.isEmpty(ip)) {
                Log.info(true, TAG, "getMemberDeviceAuthCode");
                info.setDeviceAuthCode(new HiChainDeviceAuth(version).getDeviceAuthCode(deviceId, ip));
            }
            baseCallback.onResult(code, msg, info);
        }
    }

    public final boolean isHichainSupported(int version) {
        Log.info(true, TAG, "isHichainSupportVersion version ", Integer.valueOf(version));
        // Example: 3 and 99 give true; 2 and 100 give false.
        return version >= 3 && version < 100;
    }

    /**
     * Synchronized so two callers never read the same stored sequence and hand out the same next
     * value. Long.MIN_VALUE means there is no MAC or no session. The value wraps modulo
     * 2147483647: a stored 2147483646 gives 0, and 5 gives 6.
     */
    public synchronized long nextSequence(String deviceMac) {
        if (TextUtils.isEmpty(deviceMac)) {
            return Long.MIN_VALUE;
        }
        DeviceSessionInfo info = this.sessions.get(deviceMac);
        if (info == null) {
            return Long.MIN_VALUE;
        }
        long next = (info.getSequence() + 1) % 2147483647L;
        info.setSequence(next);
        return next;
    }

    public void removeSession(String deviceMac) {
        // The null check is needed because ConcurrentHashMap.containsKey throws on a null key.
        if (deviceMac == null) {
            Log.warn(true, TAG, "mac is null");
        } else if (sessions.containsKey(deviceMac)) {
            sessions.remove(deviceMac);
        }
    }

    public void putSession(String deviceMac, DeviceSessionInfo info) {
        // Null sessions and empty MACs are dropped silently; an existing entry for the MAC is
        // replaced.
        if (info != null) {
            if (!TextUtils.isEmpty(deviceMac)) {
                sessions.put(deviceMac, info);
            }
        }
    }

    public void startSts(String deviceMac, Bundle stsBundle, BaseCallback<String> baseCallback) {
        // On bad input only a log is written and the callback is never called; otherwise
        // BleConnectionRouter.negotiate reports to it.
        if (baseCallback == null) {
            Log.warn(true, TAG, "startSts callback is null");
        } else if (TextUtils.isEmpty(deviceMac) || stsBundle == null) {
            Log.warn(true, TAG, "startSts params error");
        } else {
            BleConnectionRouter.negotiate(deviceMac, stsBundle, baseCallback);
        }
    }

    public void refreshBleSession(String deviceMac, BaseCallback<DeviceSessionInfo> baseCallback) {
        if (baseCallback == null) {
            Log.info(true, TAG, "updateBleDeviceSession callback is null");
            return;
        }
        // Unlike isSessionExpired, a missing MAC, session or device is reported to the callback
        // with -1.
        if (TextUtils.isEmpty(deviceMac)) {
            baseCallback.onResult(-1, "mac is null", null);
            return;
        }
        DeviceSessionInfo session = this.sessions.get(deviceMac);
        if (session == null) {
            baseCallback.onResult(-1, "no ble info", session);
            return;
        }
        HiLinkDeviceEntity device = DeviceManager.getInstance().get(session.getUuid());
        if (device == null) {
            baseCallback.onResult(-1, "no found device", session);
        } else if (!"family".equals(device.getRole())) {
            baseCallback.onResult(0, "owner ble device", session);
        } else if (!session.isExpired(false)) {
            baseCallback.onResult(0, "not expire", session);
        } else {
            Log.info(true, TAG, "refresh session");
            // Only an expired family session reaches here. It is rebuilt from the stored uuid and
            // the device's role, and BleSessionCallback passes the result on to the caller.
            this.createSession(session.getUuid(), deviceMac, device.getRole(), new BleSessionCallback(this, baseCallback));
        }
    }
}
