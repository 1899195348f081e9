/*
 * Wraps the AI Life core service's Bluetooth SPP operations: connecting, disconnecting, sending
 * data, and subscribing to events. Each operation except unsubscribe requires a serviceId that
 * passes BluetoothAdapter.checkBluetoothAddress. Each method gets the binder from
 * AiLifeProxyServiceManager, requires isServiceSupport(32), and returns the service's boolean
 * answer, or false when a check fails or a RemoteException is thrown. Asynchronous replies come
 * back through ICommCallback stubs: connectSpp relays them straight to a BaseCallback, while
 * subscribeSppEvent routes them through doResult, which picks the SppBaseCallback method from the
 * event name.
 */
package com.huawei.hilink.framework.kit.inner;

import android.bluetooth.BluetoothAdapter;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.SppBaseCallback;
import com.huawei.hilink.framework.kit.log.Log;

public class AiLifeProxySppManager {
    private static final String TAG = AiLifeProxySppManager.class.getSimpleName();

    /**
     * These are the msgType strings that doResult matches exactly. Any other name is logged and
     * dropped.
     */
    private static final String SPP_EVENT_ON_CONNECT_CHANGE = "onConnectionChange";

    private static final String SPP_EVENT_ON_READ = "onReceive";

    private static final String SPP_EVENT_ON_WRITE = "onWrite";

    /**
     * Created eagerly when the class loads. The private constructor keeps it the only instance.
     */
    private static AiLifeProxySppManager sSppManager = new AiLifeProxySppManager();

    private AiLifeProxySppManager() {
    }

    public static AiLifeProxySppManager getInstance() {
        return sSppManager;
    }

    /**
     * 连接SPP
     *
     * @param serviceId spp serviceId
     * @param callback  结果回调
     */
    public boolean connectSpp(String serviceId, final BaseCallback<Object> callback) {
        // With no callback, false is returned and the service is never contacted.
        if (callback == null) {
            Log.warn(true, TAG, "connectSpp: callback is null");
            return false;
        }
        // checkBluetoothAddress accepts only the upper-case colon form, such as
        // "00:11:22:AA:BB:CC". The string "00:11:22:aa:bb:cc" fails and is reported as -4 with
        // empty data.
        if (!BluetoothAdapter.checkBluetoothAddress(serviceId)) {
            Log.warn(true, TAG, "connectSpp: PARAMS_INVALID");
            callback.onResult(-4, "params is invalid, pls check", "");
            return false;
        }

        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(32)) {
            Log.warn(true, TAG, "connectSpp version not match", -5);
            callback.onResult(-5, "service not support", null);
            return false;
        }
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "connectSpp aiLifeService is null");
            callback.onResult(-1, "aiLifeService is null", "");
            return false;
        }
        boolean result = false;
        try {
            // The boolean is the service's immediate answer. The later connection outcome arrives
            // through this stub, whose eventName is ignored.
            result = iAiLifeCoreService.connectSpp(serviceId, new ICommCallback.Stub() {
                @Override
                public void onResult(String eventName, int resultCode, String resultMsg, String resultData)
                        throws RemoteException {
                    callback.onResult(resultCode, resultMsg, resultData);
                }
            });
        } catch (RemoteException e) {
            // A RemoteException is only logged. The callback is not invoked and false is returned.
            Log.error(true, TAG, "connectSpp: exception");
        }
        return result;
    }

    /**
     * 通过mac地址断开SPP连接
     *
     * @param serviceId spp serviceId
     * @param clearCache clearCache
     */
    public boolean disconnectSpp(String serviceId, boolean clearCache) {
        if (!BluetoothAdapter.checkBluetoothAddress(serviceId)) {
            Log.warn(true, TAG, "disconnectSpp: PARAMS_INVALID");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(32)) {
            Log.warn(true, TAG, "disconnectSpp version not match", -5);
            return false;
        }

        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "disconnectSpp aiLifeService is null");
            return false;
        }
        boolean result = false;
        try {
            // The result reflects only the service's answer. Nothing is reported through a
            // callback.
            result = iAiLifeCoreService.disconnectSpp(serviceId, clearCache);
        } catch (RemoteException e) {
            Log.error(true, TAG, "disconnectSpp: exception");
        }
        return result;
    }

    /**
     * 发送SPP channel数据
     *
     * @param serviceId spp serviceId
     * @param channel spp channel
     * @param hexData hex数据
     * @return true：发送成功；false: 发送失败
     */
    public boolean sendDataBySpp(String serviceId, String channel, String hexData) {
        if (!BluetoothAdapter.checkBluetoothAddress(serviceId)) {
            Log.warn(true, TAG, "sendDataBySpp: PARAMS_INVALID");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(32)) {
            Log.warn(true, TAG, "sendDataBySpp version not match", -5);
            return false;
        }
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "sendDataBySpp aiLifeService is null");
            return false;
        }
        boolean result = false;
        try {
            // channel and hexData are not checked here and are forwarded as given.
            result = iAiLifeCoreService.sendDataBySpp(serviceId, channel, hexData);
        } catch (RemoteException e) {
            Log.error(true, TAG, "sendDataBySpp: exception");
        }
        return result;
    }

    /**
     * 注册SPP读写事件及连接状态改变回调
     *
     * @param tag tag
     * @param serviceId  spp serviceId
     * @param callback   插件调用结果回调
     */
    public boolean subscribeSppEvent(String tag, String serviceId, final SppBaseCallback callback) {
        if (!BluetoothAdapter.checkBluetoothAddress(serviceId)) {
            Log.warn(true, TAG, "subscribeSppEvent: PARAMS_INVALID");
            return false;
        }
        // Here the binder is fetched before the support check, which is the reverse of the order
        // in connect, disconnect and send. Either failure returns false without using the
        // callback.
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "subscribeSppEvent aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(32)) {
            Log.warn(true, TAG, "subscribeSppEvent version not match", -5);
            return false;
        }
        boolean result = false;
        try {
            result = iAiLifeCoreService.subscribeSppEvent(tag, serviceId, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgType, int resultCode, String resultMsg, String resultData)
                        throws RemoteException {
                    // callback is not null-checked in this method. doResult drops every event when
                    // it is null.
                    doResult(msgType, resultCode, callback, resultData);
                }
            });
        } catch (RemoteException e) {
            Log.error(true, TAG, "subscribeSppEvent exception");
        }
        return result;
    }

    /**
     * 注销SPP读写事件及连接状态改变回调
     *
     * @param tag tag
     * @param serviceId spp serviceId
     */
    public boolean unSubscribeSppEvent(String tag, String serviceId) {
        // No address check is made, so tag and serviceId reach the service as given.
        IAiLifeCoreService iAiLifeCoreService = AiLifeProxyServiceManager.getInstance().getAiLifeServiceBinder();
        if (iAiLifeCoreService == null) {
            Log.warn(true, TAG, "unSubscribeSppEvent aiLifeService is null");
            return false;
        }
        if (!AiLifeProxyServiceManager.getInstance().isServiceSupport(32)) {
            Log.warn(true, TAG, "unSubscribeSppEvent version not match", -5);
            return false;
        }
        boolean result = false;
        try {
            result = iAiLifeCoreService.unSubscribeSppEvent(tag, serviceId);
        } catch (RemoteException e) {
            Log.error(true, TAG, "unSubscribeSppEvent exception");
        }
        return result;
    }

    /**
     * Dispatches one subscribed event. An empty msgType or a null callback is dropped silently.
     * For example, msgType "onReceive" with resultData d calls callback.onReceive(d), "onWrite"
     * calls onWrite(d), and "onConnectionChange" passes resultCode instead of the data.
     */
    final void doResult(String msgType, int resultCode, SppBaseCallback callback, String resultData) {
        if (callback == null || TextUtils.isEmpty(msgType)) {
            return;
        }
        Log.info(true, TAG, "msgType: ", msgType);
        switch (msgType) {
            case AiLifeProxySppManager.SPP_EVENT_ON_CONNECT_CHANGE:
                callback.onConnectionChange(resultCode);
                break;
            case AiLifeProxySppManager.SPP_EVENT_ON_READ:
                callback.onReceive(resultData);
                break;
            case AiLifeProxySppManager.SPP_EVENT_ON_WRITE:
                callback.onWrite(resultData);
                break;
            default:
                Log.warn(true, TAG, "other msgType");
                break;
        }
    }

}
