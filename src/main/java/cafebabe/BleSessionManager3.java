/*
 * Keeps BLE provisioning sessions keyed by calling package and routes each request to the
 * BleProvisioner bound to a session. scanDevice must run first: it creates or reuses a
 * 36-character random session id for the package and a provisioner for that id. The config,
 * connect, messaging, listener and stop calls then look the provisioner up by session id and
 * answer -1 "call error." when none exists. Invalid arguments are answered with -4. Every method
 * that takes a callback returns without answering when that callback is null. disconnect and
 * releaseAll end a session by disconnecting its provisioner and dropping its map entries.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * bleSessionManager
 *
 */
public class BleSessionManager3 {

    public static final String TAG = "zvd";

    /**
     * Guards only the first creation of the singleton; the two maps rely on their own concurrency
     * instead of this lock.
     */
    public static final Object LOCK = new Object();

    /**
     * volatile so that the unlocked read in getInstance never sees a half-built object.
     */
    public static volatile BleSessionManager3 instance;

    /**
     * Package name to session id, filled by scanDevice and cleared by disconnect; static, so every
     * instance shares the same sessions.
     */
    public static Map<String, String> sessionIdByPackage = new ConcurrentHashMap<>();

    /**
     * Session id to its provisioner; an entry lives from the first scan of a session until
     * disconnect finds and removes it.
     */
    public static Map<String, BleProvisioner> managersBySession = new ConcurrentHashMap<>();

    /**
     * 获取单例对象
     *
     * @return BleSessionManager3
     */
    public static BleSessionManager3 getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BleSessionManager3();
                }
            }
        }
        return instance;
    }

    /**
     * 通过蓝牙配网设备
     *
     * @param deviceConfigEntity 配网信息
     * @param callback 回调
     */
    public void configDevice(DeviceConfigEntity deviceConfigEntity, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "config device by ble fail, callback is null.");
            return;
        }
        if (deviceConfigEntity == null) {
            Log.warn(true, TAG, "config device by ble fail, sessionId is null.");
            callback.onResult(-4, "Invalid parameter", "");
            return;
        }
        // A null session id is reported to the caller as an invalid parameter.
        if (deviceConfigEntity.getSessionId() == null) {
            Log.warn(true, TAG, "config device by ble fail, getSessionId is null.");
            callback.onResult(-4, "Invalid parameter", "");
            return;
        }
        // Only null was rejected above, so an empty session id falls through to this lookup and
        // ends as -1 rather than -4.
        BleProvisioner bleProvisioner = managersBySession.get(deviceConfigEntity.getSessionId());
        if (bleProvisioner == null) {
            Log.warn(true, TAG, "config device by ble fail, get manager is null.");
            callback.onResult(-1, "call error.", "");
            return;
        }
        bleProvisioner.configNetworkDevice(deviceConfigEntity, callback);
    }

    /**
     * 连接蓝牙设备
     *
     * @param deviceConnectEntity 连接信息
     * @param callback 回调
     */
    public void connectDevice(DeviceConnectEntity deviceConnectEntity, BaseCallback<String> callback) {
        if (callback == null) {
            return;
        }
        if (deviceConnectEntity == null) {
            callback.onResult(-4, "Invalid Parameter", "");
            return;
        }
        String sessionId = deviceConnectEntity.getSessionId();
        // Unlike configDevice, a null session id is folded into the missing-provisioner case, so
        // it is answered with -1 instead of -4.
        BleProvisioner bleProvisioner = sessionId == null ? null : managersBySession.get(sessionId);
        if (bleProvisioner == null) {
            Log.warn(true, TAG, "connect ble device fail, call order error, forget call scan?");
            callback.onResult(-1, "call error.", "");
            return;
        }
        bleProvisioner.connectDevice(deviceConnectEntity, callback);
    }

    /**
     * 蓝牙扫描外设
     *
     * @param scanEntity 扫描信息
     * @param packageName 包名
     * @param callback 回调
     */
    public void scanDevice(DeviceScanEntity scanEntity, String packageName, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "scan ble device fail, callback is null.");
            return;
        }
        // Scan time must lie in 0..20 inclusive: 20 passes, while 21 or -1 is answered with -4.
        if (scanEntity == null || scanEntity.getScanTime() < 0
            || scanEntity.getScanTime() > 20) {
            Log.warn(true, TAG, "scan ble device fail, invalid params");
            callback.onResult(-4, "Invalid params.", "");
            return;
        }
        // The package name is the session key, so no session can be created without it; this is
        // reported as -1 "inner error." rather than -4.
        if (TextUtils.isEmpty(packageName)) {
            Log.warn(true, TAG, "scan ble device fail, package name is error.");
            callback.onResult(-1, "inner error.", "");
            return;
        }
        Log.info(true, TAG, "scan ble device, scan time: ", scanEntity.getScanTime());
        // computeIfAbsent gives a package the same session id on every scan until disconnect
        // removes the mapping, so repeated scans reuse one session.
        String sessionId = sessionIdByPackage.computeIfAbsent(packageName, key -> CommonLibUtil.generateRandom(36));
        Log.info(true, TAG, "create sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));

        // One provisioner per session: ResultFactory.create runs only for a new session id, and
        // later scans call scanBleDevice on the existing provisioner.
        BleProvisioner bleProvisioner = managersBySession.computeIfAbsent(sessionId,
            key -> ResultFactory.create(packageName));
        bleProvisioner.scanBleDevice(scanEntity, sessionId, callback);
    }

    /**
     * 断开所有
     *
     * @param packageName 包名
     */
    public void releaseAll(String packageName) {
        Log.info(true, TAG, "release all.");
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Only the package's current session is ended; when no session is stored for the package
        // the call does nothing.
        String sessionId = sessionIdByPackage.get(packageName);
        if (!TextUtils.isEmpty(sessionId)) {
            disconnect(sessionId, packageName);
        }
    }

    /**
     * 注册消息接收能力
     *
     * @param sessionId  会话id
     * @param callback   回调
     */
    public void registerMsgReceive(String sessionId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "register msg receive fail, callback is null.");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "register msg receive fail, sessionId is null.");
            callback.onResult(-4, "Invalid parameter", "");
            return;
        }
        BleProvisioner bleProvisioner = managersBySession.get(sessionId);
        if (bleProvisioner == null) {
            callback.onResult(-1, "call error.", "");
            return;
        }
        bleProvisioner.registerMsgReceive(sessionId, callback);
    }

    /**
     * 断开连接
     *
     * @param sessionId sessionId
     * @param packageName 包名
     */
    public void disconnect(String sessionId, String packageName) {
        String session = sessionId;
        // An explicit session id wins; the package's stored session is used only when sessionId is
        // empty.
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(packageName)) {
            session = sessionIdByPackage.get(packageName);
        }
        if (TextUtils.isEmpty(session)) {
            Log.warn(true, TAG, "disconnect fail, get session is null");
            return;
        }
        // The package mapping is dropped whenever a package name is given, even if the provisioner
        // lookup below fails, so the next scan from that package gets a fresh session id.
        if (packageName != null) {
            sessionIdByPackage.remove(packageName);
        }
        BleProvisioner bleProvisioner = managersBySession.get(session);
        if (bleProvisioner == null) {
            Log.warn(true, TAG, "disconnect fail, get manager is null");
            return;
        }
        // The provisioner is disconnected before its entry is removed, and removal happens only
        // when a provisioner was found.
        bleProvisioner.disconnectBle();
        managersBySession.remove(session);
    }

    /**
     * 停止蓝牙扫描
     *
     * @param sessionId sessionId
     * @param packageName 包名
     * @param callback callback
     */
    public void stopScan(String sessionId, String packageName, BaseCallback<String> callback) {
        Log.info(true, TAG, "stop ble scan, sessionId: ", CommonLibUtil.fuzzyHalfData(sessionId));
        if (callback == null) {
            Log.warn(true, TAG, "config device by ble fail, callback is null.");
            return;
        }
        String session = sessionId;
        // Same session resolution as disconnect, but the package mapping is left in place, so the
        // session survives a stopped scan.
        if (TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(packageName)) {
            session = sessionIdByPackage.get(packageName);
        }
        if (TextUtils.isEmpty(session)) {
            Log.warn(true, TAG, "stop ble scan fail, get session is null");
            callback.onResult(-1, "session is null", "");
            return;
        }
        // A session with no provisioner was either never scanned or has already been removed by
        // disconnect.
        BleProvisioner bleProvisioner = managersBySession.get(session);
        if (bleProvisioner == null) {
            Log.info(true, TAG, "the session not in current managers, not started scan.");
            callback.onResult(-1, "forget started scan?", "");
            return;
        }
        bleProvisioner.stopScan();
        // Success (0) is reported as soon as stopScan returns, with an empty message and data.
        callback.onResult(0, "", "");
    }

    /**
     * 注册蓝牙断开回调
     *
     * @param sessionId sessionId
     * @param callback 回调
     */
    public void registerDisconnectListener(String sessionId, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "register ble disconnect fail, callback is null.");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "register ble disconnect fail, sessionId is null.");
            callback.onResult(-4, "Invalid parameter", "");
            return;
        }
        BleProvisioner bleProvisioner = managersBySession.get(sessionId);
        if (bleProvisioner == null) {
            callback.onResult(-1, "call error.", "");
            return;
        }
        bleProvisioner.registerDisconnectCallback(sessionId, callback);
    }

    /**
     * 蓝牙发送控制消息
     *
     * @param sessionId sessionId
     * @param data data
     * @param callback 回调
     */
    public void sendControlMsg(String sessionId, String data, BaseCallback<String> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "send control msg by ble fail, callback is null.");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "send control msg by ble fail, sessionId is null.");
            callback.onResult(-4, "Invalid parameter", "");
            return;
        }
        BleProvisioner bleProvisioner = managersBySession.get(sessionId);
        if (bleProvisioner == null) {
            callback.onResult(-1, "call error.", "");
            return;
        }
        // Only callback and session id are validated here; data is handed to the provisioner
        // unchecked.
        bleProvisioner.sendMsg(sessionId, data, callback);
    }
}
