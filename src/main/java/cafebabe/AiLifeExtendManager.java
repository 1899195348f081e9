/*
 * Binds to a remote AIDL service in another package and wraps its hotspot, light strap, UEM power
 * lock and battery save mode calls. bindService stores a callback and starts the bind; the shared
 * ServiceConnection fills the service field when the binder arrives and reports success to that
 * stored callback, so the wrappers can only reach the service after onServiceConnected has run.
 * Each wrapper checks isBound, makes the remote call, and turns a missing binder or a
 * RemoteException into a failure value: -1 for status getters and hotspot callbacks, false for
 * setters. unbindService releases the same connection and clears the field.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.huawei.ailife.extend.service.aidl.IAiLifeExtendService;
import com.huawei.ailife.extend.service.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * AiLife应用接口管理类
 */
public class AiLifeExtendManager {
    public static final String TAG = "kk";

    /**
     * Shared instance returned by getInstance; the constructor is public, so other instances with
     * their own connection and state can still exist.
     */
    public static final AiLifeExtendManager INSTANCE = new AiLifeExtendManager();

    /**
     * Created once per instance; the same object must be passed to both bind and unbind, because
     * Android identifies a binding by its ServiceConnection.
     */
    public ServiceConnection connection;

    /**
     * Non-null only between onServiceConnected and a disconnect or unbind; isBound and every
     * wrapper read it to decide whether a remote call can be made.
     */
    public IAiLifeExtendService service;

    /**
     * Last callback given to bindService, possibly null; the connection reports to it when the
     * binder arrives, and onBindingDied passes it on to the rebind.
     */
    public volatile ResultCallback14 callback;

    public AiLifeExtendManager() {
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                LogUtil4.infoWithFile(true, TAG, "onServiceConnected");
                // The field is set before the callback runs, so a caller reacting to code 0
                // already sees isBound as true.
                AiLifeExtendManager.this.service = IAiLifeExtendService.Stub.asInterface(service);
                if (callback != null) {
                    callback.onResult(0, "connect success", null);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                LogUtil4.infoWithFile(true, TAG, "onServiceDisconnected");
                // Makes isBound false so every wrapper fails fast until a reconnect; the stored
                // callback is not told.
                AiLifeExtendManager.this.service = null;
            }

            @Override
            public void onBindingDied(ComponentName name) {
                LogUtil4.infoWithFile(true, TAG, "onBindingDied, need rebind");
                Context context = AppGlobals.getAppContext();
                if (context != null) {
                    // The dead binding is released first so that a new bind with the same
                    // connection can bring the service back.
                    context.unbindService(connection);
                }
                // Rebinds with the callback from the last bindService call, so that caller gets
                // code 0 again once the new binder arrives.
                bindService(callback);
            }
        };
    }

    /**
     * 获取AiLifeManager实例
     *
     * @return 返回AiLifeExtendManager实例
     */
    public static AiLifeExtendManager getInstance() {
        return INSTANCE;
    }

    /**
     * 绑定AiLife的应用类服务
     *
     * @param callback 回调
     * @return 是否绑定成功
     */
    public boolean bindService(@Nullable ResultCallback14 callback) {
        // Stored before the bound check, so it replaces the earlier callback even when no new bind
        // happens.
        this.callback = callback;
        if (isBound()) {
            LogUtil4.infoWithFile(true, TAG, "bindAiLifeExtService, has bind");
            if (null != this.callback) {
                this.callback.onResult(0, "Service has bind", null);
            }
            return true;
        }
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            // Without an application context no bind is started, and the callback gets no result.
            return false;
        }
        boolean result = true;
        Intent intent;
        try {
            intent = new Intent();
            intent.setClassName("com.huawei.hilink.framework", "com.huawei.ailife.extend.service.aidl.AiLifeExtendService");
            // True only means the request was accepted; the binder comes later through
            // onServiceConnected, and isBound stays false until then. BIND_AUTO_CREATE starts the
            // service if it is not running.
            result = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            LogUtil4.infoWithFile(true, TAG, "bindService ", context.getPackageName(), " result : ", result);
        } catch (SecurityException e) {
            // A SecurityException ends the attempt with false and no callback result.
            LogUtil4.errorWithFile(true, TAG, "bind service meet exception");
            return false;
        }
        return result;
    }

    /**
     * 解绑AiLife 应用类服务
     *
     * @return 是否解绑成功
     */
    public boolean unbindService() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return false;
        }
        // With no binder held, unbindService is not called and false is returned.
        if (service == null) {
            return false;
        }
        try {
            context.unbindService(connection);
            // Android does not call onServiceDisconnected for an explicit unbind, so the field is
            // cleared here to make isBound false.
            service = null;
            return true;
        } catch (IllegalArgumentException e) {
            // Thrown when the connection is not registered; false is returned and service keeps
            // its old value.
            LogUtil4.errorWithFile(true, TAG, "unbind service exception");
        }
        return false;
    }

    /**
     * 判断AiLifeExtService是否绑定
     *
     * @return boolean
     */
    public boolean isBound() {
        // True only once a binder has been received; it stays false while a bind request is still
        // pending.
        return service != null;
    }

    /**
     * 开启热点逻辑.
     *
     * @param callback the callback
     */
    public void createHostSpot2(final String ssid, final BaseCallback<String> callback) {
        // Like the light strap and power methods, this checks isBound and reports a failure
        // when the service is null.
        LogUtil4.infoWithFile(true, TAG, "createHostSpot()");
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "createHostSpot, service not bind");
            if (callback != null) {
                callback.onResult(-1, "service not bind", null);
            }
            return;
        }
        try {
            // The result arrives later through this stub, which for a call from another process
            // runs on a binder thread; msgId is dropped and the other three values are passed
            // through unchanged.
            service.createHotSpot(ssid, new ICommCallback.Stub() {
                @Override
                public void onResult(String msgId, int resultCode, String message, String extMessage) throws RemoteException {
                    callback.onResult(resultCode, message, extMessage);
                }
            });
        } catch (RemoteException e) {
            // On a RemoteException the callback is invoked with a failure result.
            LogUtil4.errorWithFile(true, TAG, "createHotSpot meet exception");
            if (callback != null) {
                callback.onResult(-1, "createHotSpot meet exception", null);
            }
        }
    }

    /**
     * 关闭热点.
     *
     * @param callback the callback
     */
    public void closeHostSpot2(final BaseCallback<String> callback) {
        LogUtil4.infoWithFile(true, TAG, "closeHostSpot()");
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "closeHostSpot, service not bind");
            if (callback != null) {
                callback.onResult(-1, "service not bind", null);
            }
            return;
        }
        try {
            // Same asynchronous pattern as createHostSpot2: msgId is dropped, and the rest goes to
            // the caller's callback.
            service.closeHotSpot(new ICommCallback.Stub() {
                @Override
                public void onResult(String msgId, int resultCode, String message, String extMessage) throws RemoteException {
                    callback.onResult(resultCode, message, extMessage);
                }
            });
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "closeHostSpot meet exception");
            if (callback != null) {
                callback.onResult(-1, "closeHostSpot meet exception", null);
            }
        }
    }

    /**
     * 获取柔性灯带状态
     * 与远程service通信，获取柔性灯带状态
     *
     * @return int 灯带状态，-1:远程接口拿不到
     */
    public int getLightStrapStatus() {
        // -1 is returned both when unbound and when the remote call throws, so callers cannot tell
        // these cases from a remote status of -1.
        int status = -1;
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "getLightStrapStatus, service not bind");
            return status;
        }
        try {
            status = service.getLightStrapStatus();
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "getLightStrapStatus meet exception");
        }
        return status;
    }

    /**
     * 打开或关闭灯带
     * 与远程service通信，设置灯带状态
     *
     * @param status int 灯带状态
     * @return boolean
     */
    public boolean switchLightStrap(int status) {
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "switchLightStrap, service not bind");
            return false;
        }
        try {
            // False covers three cases: unbound, a RemoteException, or the service itself
            // returning false.
            return service.switchLightStrap(status);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "switchLightStrap meet exception");
            return false;
        }
    }

    /**
     * 获取UEM电量锁状态
     * 与远程service通信，获取 UEM 电量锁状态
     *
     * @return int 电量锁状态，-1:远程接口报错
     */
    public int getUemPowerStatus() {
        // Same -1 default as getLightStrapStatus, kept when unbound or when the call throws.
        int status = -1;
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "getUemPowerStatus, service not bind");
            return status;
        }
        try {
            status = service.getUemPowerStatus();
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "getUemPowerStatus meet exception");
        }
        return status;
    }

    /**
     * 设置UEM电量锁状态
     * 与远程service通信，打开或关闭 UEM 电量锁
     *
     * @param status int 电量锁状态
     * @return boolean
     */
    public boolean setUemPowerStatus(int status) {
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "setUemPowerStatus, service not bind");
            return false;
        }
        try {
            // The service's own boolean is returned; unbound or a RemoteException also give false.
            return service.setUemPowerStatus(status);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "setUemPowerStatus meet exception");
            return false;
        }
    }

    /**
     * 设置省电模式
     * 与远程service通信，设置省电模式
     *
     * @param status int 省电模式
     * @return boolean
     */
    public boolean setBatterySaveMode(int status) {
        if (!isBound()) {
            LogUtil4.infoWithFile(true, TAG, "setBatterySaveMode, service not bind");
            return false;
        }
        try {
            return service.setBatterySaveMode(status);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, TAG, "setBatterySaveMode meet exception");
            return false;
        }
    }
}
