/*
 * Wraps a distributed session service. createSessionServer registers a listener that marks opening
 * peers, stores sessions by peer device id, and forwards received bytes as UTF-8 text to that
 * device's message listener. Sending, connecting and closing all look sessions up in the same map.
 * addListener and removeListener manage message listeners by device id, and device discovery goes
 * to DeviceMonitor. Sending and environment setup run as ThreadPoolManager communication tasks,
 * and the maps are concurrent because listener callbacks and those tasks can use them at the same
 * time.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.harmonyos.interwork.RemoteException;
import com.huawei.harmonyos.interwork.abilitykit.DeviceManager;
import com.huawei.harmonyos.interwork.base.ability.IInitCallBack;
import com.huawei.hwddmp.sessionservice.ISessionListener;
import com.huawei.hwddmp.sessionservice.Session;
import com.huawei.hwddmp.sessionservice.SessionService;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 分布式设备管理实现类，封装开发者联盟提供软总线接口。
 *
 */
public class SoftBusDeviceManager {
    private static final String TAG = "SoftBusDeviceManager";

    /**
     * Keyed by the peer device id from onOpenSession; sendMessageImpl and isSessionOpened look
     * sessions up in this same map by key or by session name.
     */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>(16);

    /**
     * Marks each remote device id for which openSession was called; entries are never removed in
     * this class.
     */
    public final Map<String, Boolean> sessionOpened = new ConcurrentHashMap<>(16);

    /**
     * Holds one listener per device id; a later addListener for the same id replaces the earlier
     * one.
     */
    public final Map<String, DeviceMessageListener> listeners = new ConcurrentHashMap<>(16);

    public DeviceMonitor deviceHelper;

    /**
     * 软总线功能调用
     * 1、提供监听设备上下线能力
     *
     * @param context context
     */
    public SoftBusDeviceManager(Context context) {
        deviceHelper = new DeviceMonitor(context);
    }

    /**
     * 创建会话服务
     *
     * @param pkgName     包名
     * @param serviceName 服务名称
     * @param sessionName 会话名称
     * @return 创建结果码
     */
    public int createSessionServer(String pkgName, String serviceName, String sessionName) {
        // The server is registered under pkgName + "." + serviceName, so "p" and "s" give "p.s".
        // removeSessionServer rebuilds the same name.
        int code = SessionService.createSessionServer(pkgName,
                pkgName + "." + serviceName,
                new ISessionListener() {
                    @Override
                    public int openSession(
                            String remoteDeviceId, String remotePkgName, String remoteSessionName) {
                        // This only flags the peer; the Session object itself is stored in
                        // onOpenSession.
                        sessionOpened.put(remoteDeviceId, true);
                        Log.i(TAG, "openSession: open session is finished.");
                        return 0;
                    }

                    @Override
                    public void closeSession(Session session) {
                        if (session == null) {
                            Log.e(TAG, "closeSession: session is null.");
                            return;
                        }
                        String deviceId = session.getPeerDeviceId();
                        String name = session.getSessionName();
                        // The session is found by the closing session's peer id, and the stored
                        // session is the one passed to closeSession.
                        Session currentSession = sessions.get(deviceId);
                        if (currentSession == null) {
                            Log.i(TAG, "closeSession: currentSession is null.");
                            return;
                        }
                        Log.i(TAG, "closeSession: get alias info is " + currentSession.isServer());
                        // sessionName is the parameter captured from createSessionServer. A
                        // session with any other name is left open and stays in the map.
                        if (!name.equals(sessionName)) {
                            Log.i(TAG, "closeSession: name is not equal.");
                            return;
                        }
                        // The map entry is removed only when the close returns 0. On failure it
                        // stays, so later lookups still find it.
                        int closeCode = SessionService.closeSession(currentSession);
                        if (closeCode == 0) {
                            Log.i(TAG, "closeSession: session is closed.");
                            sessions.remove(deviceId);
                        } else {
                            Log.e(TAG, "closeSession: session is close failed.");
                        }
                    }

                    @Override
                    public void onOpenSession(Session session) {
                        if (session == null) {
                            Log.e(TAG, "onOpenSession: session is null.");
                            return;
                        }
                        String id = session.getPeerDeviceId();
                        Log.i(TAG, "onOpenSession: deviceId is " + CommonLibUtil.fuzzyData(id));
                        // A second session from the same peer replaces the first in the map, and
                        // the first is not closed.
                        sessions.put(id, session);
                        Log.i(TAG, "onOpenSession: onOpenSession is finished.");
                    }

                    @Override
                    public void onOpenSessionFailed(String deviceId, int code) {
                        Log.i(TAG, "onOpenSessionFailed: onOpenSessionFailed is finished.");
                    }

                    @Override
                    public void onMessageReceived(String deviceId, byte[] bytes) {
                        Log.i(TAG, "onMessageReceived: deviceId is " + CommonLibUtil.fuzzyData(deviceId));
                        if (TextUtils.isEmpty(deviceId)) {
                            Log.e(TAG, "onMessageReceived: deviceId is empty.");
                            return;
                        }
                        if (bytes == null) {
                            Log.e(TAG, "onMessageReceived: message is null.");
                            return;
                        }
                        // ConcurrentHashMap rejects null values, so a null here can only come from
                        // a removeListener between containsKey and get.
                        if (!listeners.containsKey(deviceId)) {
                            Log.e(TAG, "onMessageReceived: listener is not exist.");
                            return;
                        }
                        DeviceMessageListener listener = listeners.get(deviceId);
                        if (listener == null) {
                            Log.e(TAG, "onMessageReceived: listener is null.");
                            return;
                        }
                        // The bytes are decoded as UTF-8 and wrapped in a MessageEntity whose
                        // first two arguments are both 1.
                        listener.onDeviceMessage(deviceId, new MessageEntity(1, 1, new String(bytes, StandardCharsets.UTF_8)));
                        Log.i(TAG, "onMessageReceived: message callback is finished.");
                    }
                }
        );
        Log.i(TAG, "createSessionServer: create session server code is " + code);
        return code;
    }

    /**
     * 移除会话服务
     *
     * @param pkgName     包名
     * @param serviceName 服务名称
     * @return 是否成功
     */
    public int removeSessionServer(String pkgName, String serviceName) {
        String sessionName = pkgName + "." + serviceName;
        // Locally cached sessions are closed before the server itself is removed.
        closeSessions(serviceName);
        return SessionService.removeSessionServer(pkgName, sessionName);
    }

    /**
     * 注册设备监听，监听设备上下线
     *
     * @param scanCallback 查询结果回调
     * @return 注册的结果
     */
    public int registerDeviceCallback(PlanListListener scanCallback) {
        // Always returns 0; device results arrive later through scanCallback from DeviceMonitor.
        deviceHelper.fetchRemoteDevices(scanCallback);
        return 0;
    }

    /**
     * 注册设备消息监听
     *
     * @param deviceId 设备deviceId
     * @param listener 设备监听
     * @return 注册的结果
     */
    public int addListener(String deviceId, DeviceMessageListener listener) {
        // ConcurrentHashMap.put throws NullPointerException for a null deviceId or listener;
        // otherwise the result is always 0.
        listeners.put(deviceId, listener);
        return 0;
    }

    /**
     * 移除设备消息监听
     *
     * @param deviceId 设备deviceId
     * @return 移除的结果
     */
    public int removeListener(String deviceId) {
        // Removing an id that has no listener does nothing, and the result is still 0.
        listeners.remove(deviceId);
        return 0;
    }

    /**
     * 异步发送消息
     *
     * @param sessionName 会话名称
     * @param message     消息内容
     * @param callback    回调
     */
    public void sendMessageAsync(String sessionName, String message, NumericCallback callback) {
        // sendMessage runs on a communication pool thread, so the callback receives the result on
        // that thread, not the caller's.
        ThreadPoolManager.getInstance().executeCommunicationTask(
                () -> sendMessage(callback, sessionName, message));
    }

    public final void sendMessage(NumericCallback callback, String sessionName, String msg) {
        // With no callback the message is not sent at all.
        if (callback == null) {
            Log.e(TAG, "sendMessage: send callback is null.");
            return;
        }
        int result = sendMessageImpl(sessionName, msg);
        callback.onIntValue(result);
        Log.i(TAG, "sendMessage: result = " + result);
    }

    /**
     * Returns 1 when no session is stored under or named sessionName. Messages longer than 4096 chars, for
     * example 5000, are sent with sendBytes, and shorter ones with sendMessage.
     */
    public final int sendMessageImpl(String sessionName, String msg) {
        Session session = findSession(sessionName);
        if (session == null) {
            Log.e(TAG, "sendMessageImpl: session is not exist.");
            return 1;
        }
        if (msg.length() > 4 * 1024) {
            // Both branches return the service's own status code, which sendMessage passes
            // unchanged to the callback.
            return session.sendBytes(msg.getBytes(StandardCharsets.UTF_8));
        } else {
            return session.sendMessage(msg.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * 设备连接
     *
     * @param appId       appId
     * @param ability     ability
     * @param networkId   networkId
     * @param pinCallback pin回调
     */
    public void connectRemoteDevice(
            String networkId, String appId, String ability, IntListener pinCallback) {
        // 判断pin回调是否为空
        if (pinCallback == null) {
            Log.e(TAG, "connectRemoteDevice: pin callback is null.");
            return;
        }
        // 判断networkId，appId，ability是否为空
        if (TextUtils.isEmpty(networkId) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(ability)) {
            Log.i(TAG, "connectRemoteDevice: remote device info is null.");
            // Missing device info is reported as progress 3, while an already open session gives
            // progress 0 below.
            pinCallback.onProgressChanged(3);
            return;
        }
        // 判断当前的会话服务是否建立
        if (isSessionOpened(ability)) {
            Log.i(TAG, "createSessionServer: session is opened.");
            pinCallback.onProgressChanged(0);
            return;
        }
        // Nothing is reported to pinCallback from here on; the callbacks inside createSession only
        // log.
        createSession(networkId, appId, ability, pinCallback);
    }

    public final boolean isSessionOpened(String ability) {
        return findSession(ability) != null;
    }

    private Session findSession(String name) {
        // A direct lookup by key, the peer device id, comes first. A linear scan by session name
        // follows, and when two sessions share a name, whichever ConcurrentHashMap iterates first
        // is returned.
        Session found = sessions.get(name);
        if (found != null) {
            return found;
        }
        for (Session session : sessions.values()) {
            // A null name never reaches this line: the get above already throws
            // NullPointerException, since ConcurrentHashMap rejects null keys.
            if (session != null && name.equals(session.getSessionName())) {
                return session;
            }
        }
        return null;
    }

    public final void createSession(
            String networkId, String appId, String ability, IntListener pinCallback) {
        IInitCallBack initCallback =
                new IInitCallBack() {
                    @Override
                    public void onPinHolderEvent(int event) throws RemoteException {
                        Log.d(TAG, "onPinHolderEvent.");
                    }

                    @Override
                    public void onFinished(String result) throws RemoteException {
                        Log.d(TAG, "onFinished.");
                    }

                    @Override
                    public void onException(int errorCode) throws RemoteException {
                        Log.d(TAG, "onException.");
                    }
                };
        // The setup call runs on a communication pool thread, so connectRemoteDevice returns
        // before it finishes.
        ThreadPoolManager.getInstance().executeCommunicationTask(
                () -> initDistributedEnvironment(networkId, initCallback));
    }

    public static void initDistributedEnvironment(String bundleName, IInitCallBack initCallback) {
        try {
            DeviceManager.initDistributedEnvironment(bundleName, initCallback);
        } catch (IllegalArgumentException | IllegalStateException | RemoteException e) {
            // Failures are only logged; nothing reaches the caller.
            Log.e(TAG, "connectRemoteDevice: connect remote device error.");
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Only the device monitor is released; sessions and the session server are not closed
        // here.
        if (deviceHelper != null) {
            deviceHelper.release();
        }
    }

    public static void closeSessionIfMatch(String ability, String deviceId, Session session) {
        // Only an entry whose map key equals ability is closed.
        if (ability.equals(deviceId) && session != null) {
            SessionService.closeSession(session);
        }
    }

    public final void closeSessions(String ability) {
        // 删除本地会话缓存
        sessions.forEach((deviceId, session) -> closeSessionIfMatch(ability, deviceId, session));
        // Map keys are unique, so at most one entry matched above; it is removed here after being
        // closed.
        sessions.remove(ability);
    }
}
