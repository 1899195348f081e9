/*
 * Keeps one process-wide connection to a remote core service, which it binds by a fixed class
 * name. Feature bits choose the target: first the package in HILINK_SERVICE_PACKAGE_NAME, then the
 * caller's own package. A bind request queues the caller's callback and starts binding. The inner
 * connection then reads the service version, registers this client, and may ask the service to
 * confirm it is available. After that it gives every queued callback a version verdict or an error
 * code. bindService and the connection setup share the manager's monitor. A disconnect closes the
 * link and sends a local broadcast, while a dead binding leads to an unbind and a delayed rebind
 * on a private handler thread with growing backoff.
 */
package com.huawei.hilink.framework.kit.inner;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hilink.framework.aidl.IAiLifeCoreService;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.callback.EventListener;
import com.huawei.hilink.framework.kit.entity.ClientInfoEntity;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.log.LogInterface;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.hilink.framework.kit.utils.PackageUtil;
import com.huawei.hilink.framework.kit.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Proxy  Service Manager
 */
public class AiLifeProxyServiceManager {
    /**
     * AiLifeProxy tag
     */
    private static final String TAG = "AiLifeProxy";
    /**
     * core service name
     */
    public static final String AILIFE_CORE_SERVICE_NAME =
        "com.huawei.hilink.framework.aidl.AiLifeCoreService";
    /**
     * local broadcast action sent when the remote service is disconnected
     */
    public static final String REMOTE_SERVICE_EXCEPTION =
        "com.huawei.ailife.broadcast.remoteServiceException";
    /**
     * HiLink service package name
     */
    public static final String HILINK_SERVICE_PACKAGE_NAME =
        "com.huawei.hilink.framework";
    /**
     * ai life package name
     */
    public static final String AILIFE_PACKAGE_NAME =
        "com.huawei.smarthome";
    /**
     * service version not support, msg is "service version is not supported"
     */
    public static final String SERVICE_VERSION_NOT_SUPPORT =
        "service version is not supported";
    /**
     * invalid callback params, msg is "params is invalid, pls check"
     */
    public static final String CALLBACK_PARAMS_INVALID =
        "params is invalid, pls check";
    /**
     * min delay time 100ms, when reconnect service
     */
    private static final long MIN_DELAY_TIME = 100;
    /**
     * max delay time 10000ms, when reconnect service
     */
    private static final long MAX_DELAY_TIME = 10000;
    /**
     * destroy waiting time 1000ms
     */
    public static final long DESTROY_WAITING_TIME = 1000;

    /**
     * Feature bit mask, replaced by each bindService call and sent to the service in the bind
     * intent and client info. In bindService, bit 1 enables the HILINK_SERVICE_PACKAGE_NAME target
     * and bit 2 enables the caller's own package.
     */
    int mFeature = 1907;

    /**
     * Callbacks waiting for a bind outcome. doCheckVersion and onResponse both copy the set and
     * clear it before invoking anything, so each drain answers a callback once. Because this is a
     * set, adding the same callback twice queues it only once.
     */
    private final Set<BaseCallback<Object>> mCallbackList = new HashSet<>();

    /**
     * Created eagerly, so the constructor's handler thread starts when this class is first loaded.
     */
    private static AiLifeProxyServiceManager sServiceManager
        = new AiLifeProxyServiceManager();

    /**
     * Binder proxy, set in doServiceConnected and cleared by unbindService. Null means not
     * connected, and every public call checks for that before use.
     */
    private volatile IAiLifeCoreService mIaiLifeService;

    Context mContext;

    private final AiLifeServiceConnection mConnection
        = new AiLifeServiceConnection();

    /**
     * Version reported by the service. It stays -1 until getVersion succeeds, so every
     * isServiceSupport check with a value of 0 or more fails before a connection. Version 7 gates
     * client registration, and version 8 gates privacy signing, the availability check and JSON
     * client info.
     */
    private int mServiceVersion = -1;

    /**
     * Check service version
     * @param serviceVersion object serviceVersion
     * @return true/false
     */
    public boolean isServiceSupport(final int serviceVersion) {
        // Example: with a service version of 8, isServiceSupport(7) and isServiceSupport(8) return
        // true and isServiceSupport(9) returns false.
        return serviceVersion <= mServiceVersion;
    }

    /**
     * Set true just before the platform bind and then to its result. close sets it false, so a
     * connection that arrives later is closed instead of being used.
     */
    private volatile boolean mIsBindService = false;

    /**
     * Delay in ms before a rebind after the binding dies; it is 0 at first and reset to 0 on every
     * successful connect.
     */
    private long mBindServiceDelayTime = 0;

    private final Handler mHandler;

    /**
     * Elapsed-realtime stamp of the last unbind that succeeded. bindService waits until
     * DESTROY_WAITING_TIME has passed since this moment.
     */
    private static long sDestroyTime = 0;

    /**
     * Client binder handed to the service in every registerClient call.
     */
    private final ICommCallback mClientBinder = new ClientBinderCallback(
            this);

    private AiLifeProxyServiceManager() {
        // Own looper thread, so delayed rebinds and their blocking wait run off the caller's
        // thread.
        final HandlerThread thread = new HandlerThread(TAG);
        thread.start();
        mHandler = new Handler(thread.getLooper());
    }

    /**
     * get instance
     * @return AiLifeProxyServiceManager instance
     */
    public static AiLifeProxyServiceManager getInstance() {
        return sServiceManager;
    }

    /**
     * unbind service
     */
    public boolean close() {
        // Cleared before the checks, so even a close that returns false makes a pending
        // onServiceConnected close the link instead of using it.
        mIsBindService = false;
        if (mContext == null) {
            Log.warn(true, AiLifeProxyServiceManager.TAG,
                "close, context is null");
            return false;
        }

        if (mIaiLifeService == null) {
            Log.warn(true, AiLifeProxyServiceManager.TAG,
                "close, service is null");
            return false;
        }
        // Returns true once unbindService has run, even if the platform unbind threw and was
        // logged.
        unbindService();
        return true;
    }

    /**
     * get aiLifeService
     * @return IAiLifeCoreService
     */
    public IAiLifeCoreService getAiLifeServiceBinder() {
        return mIaiLifeService;
    }

    /**
     * after init, you can call proxy interfaces
     * @param context context
     * @param feature feature
     * @param logImpl log
     * @param callback callback
     */
    public void init(Context context, int feature, LogInterface logImpl,
                     BaseCallback<Object> callback) {
        // The log implementation is replaced only when one is given; otherwise the current one is
        // kept.
        if (logImpl != null) {
            Log.setLogImpl(logImpl);
            Log.info(true, AiLifeProxyServiceManager.TAG,
                "set log to kit success");
        }

        bindService(context, feature, callback);
    }

    /**
     * Check flag
     * @param feature feature
     * @param flag flag
     * @return true/false
     */
    private boolean isMatchFlag(int feature, int flag) {
        return (feature & flag) == flag;
    }

    final synchronized void bindService(Context context, int feature,
                        BaseCallback<Object> callback) {
        if (context == null || callback == null) {
            Log.error(true, AiLifeProxyServiceManager.TAG,
                    " context or callback is null");
            return;
        }

        // Already connected, so no rebind happens. A changed feature mask is re-registered with
        // action 2, and this callback gets the version verdict at once without being queued.
        if (mIsBindService && mIaiLifeService != null) {
            Log.info(true, AiLifeProxyServiceManager.TAG,
                    " bindService, already bind, oldFeature:",
                    mFeature, ", newFeature:", feature);
            // check biz
            if (feature != mFeature) {
                // register new biz
                mFeature = feature;
                registerClient(2);
            }
            checkVersion(callback);
            return;
        }

        mContext = context;
        mFeature = feature;

        // check destroy interval
        final long destroyIntervalTime =
            SystemClock.elapsedRealtime() - sDestroyTime;
        Log.debug(true, AiLifeProxyServiceManager.TAG,
            "destroyedTime: " + destroyIntervalTime);
        // Example: if the last unbind was 300 ms ago, this sleeps 700 ms while holding the
        // monitor. A negative interval skips the wait.
        if (destroyIntervalTime >= 0
            && destroyIntervalTime < DESTROY_WAITING_TIME) {
            SystemClock.sleep(DESTROY_WAITING_TIME - destroyIntervalTime);
        }

        // Queued for the verdict sent at connect. It is also stored on the connection so that a
        // rebind after onBindingDied reuses the latest callback.
        mCallbackList.add(callback);
        // store callback
        mConnection.setCallback(callback);

        // bind service
        Log.info(true, AiLifeProxyServiceManager.TAG,
            "bindService start");
        // bind HiLink service
        if (isMatchFlag(feature, 1)) {
            // Example: with feature 3, the HILINK_SERVICE_PACKAGE_NAME target is tried first. If
            // that package is missing or the bind fails, the caller's own package is tried next.
            if (PackageUtil.isHiLinkServiceInstalled(context)
                && bindTargetService(HILINK_SERVICE_PACKAGE_NAME)) {
                Log.info(true, AiLifeProxyServiceManager.TAG,
                    "bindService HiLinkSvc");
                return;
            } else {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                        " HiLink service invalid");
            }
        }

        // bind local service
        if (isMatchFlag(feature, 2)) {
            if (bindTargetService(context.getPackageName())) {
                Log.info(true, AiLifeProxyServiceManager.TAG,
                    "bindService LocalSvc");
                return;
            } else {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                        " local service invalid");
            }
        }

        // Reached when no enabled target was bound, for example with feature 0. The callback has
        // already been queued, so a later successful connection can answer it again through
        // doCheckVersion.
        callback.onResult(-1,
            "local and remote service both invalid", "");
    }

    /**
     * unbind service
     */
    private void unbindService() {
        if (mContext == null) {
            Log.warn(true, TAG, "unbindService, context is null");
            return;
        }
        // Tells the service the client is leaving (action 1) before the binder is dropped, because
        // registerClient reads mIaiLifeService.
        registerClient(1);
        mIaiLifeService = null;
        try {
            mContext.unbindService(mConnection);
            // Stamped only after a successful unbind, so a failed unbind adds no wait to the next
            // bind.
            sDestroyTime = SystemClock.elapsedRealtime();
            Log.info(true, TAG,
                "unbindService, unbind service");
        } catch (IllegalArgumentException ex) {
            // The platform throws IllegalArgumentException when the connection is not currently
            // registered.
            Log.error(true, TAG,
                "unbindService, unbindService Exception");
        }
    }

    /**
     * Whether to check service is available.
     * @param context Context
     * @param packageName service app package name
     * @return true is need to check if service available.
     */
    private boolean isNeedCheckServiceAvailable(Context context,
                                                String packageName) {
        if (context == null) {
            return false;
        }
        // Inside the AILIFE_PACKAGE_NAME package, or with no context, the availability check is
        // skipped and the verdict follows directly.
        if (TextUtils.equals(AILIFE_PACKAGE_NAME, context.getPackageName())) {
            // no check when running inside the AiLife app itself
            return false;
        }
        // Otherwise the check runs only against a service of version 8 or higher.
        return isServiceSupport(8);
    }

    /**
     * register client info
     * @param action client action
     */
    private void registerClient(int action) {
        // Action values used here: 0 after connecting, 1 before unbinding, 2 when the feature mask
        // changes on a live connection.
        Log.info(true, TAG, "registerClient action:", action);
        IAiLifeCoreService aiLifeService = getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, TAG, "registerClient aiLifeService is null");
            return;
        }
        // Services below version 7 do not get registered, and this returns silently.
        if (!isServiceSupport(7)) {
            Log.warn(true, TAG, "registerClient version not match");
            return;
        }
        try {
            aiLifeService.registerClient(getClientInfo(action),
                mClientBinder);
        } catch (RemoteException e) {
            Log.error(true, TAG, "registerClient exception");
        }
    }

    /**
     * load client data
     * @param action client action
     * @return json object
     */
    private String getClientInfo(int action) {
        if (mContext == null) {
            return "";
        }
        // Services below version 8 get only the process name. From version 8 on they get JSON
        // holding client version 72, the current feature mask and the action.
        if (mServiceVersion < 8) {
            return PackageUtil.getProcessName(mContext);
        }
        final ClientInfoEntity entity = new ClientInfoEntity();
        entity.setVersion(72);
        entity.setFlag(mFeature);
        entity.setAction(action);
        return JsonUtil.toJsonString(entity);
    }

    /**
     * register event callback
     * @param packageName packageName
     * @param events events
     * @param listener listener
     */
    public void registerEventCallback(String packageName, List<String> events,
                                      EventListener listener) {
        // The package name must pass StringUtil.checkParamIsLegal with limit 128, and the event
        // list must be non-empty, or the call is dropped with only a log entry.
        if (!StringUtil.checkParamIsLegal(packageName, 128)) {
            Log.warn(true, TAG, "register params is invalid");
            return;
        }
        if (events == null || events.isEmpty() || listener == null) {
            Log.warn(true, TAG, "register params is invalid");
            return;
        }
        try {
            // Read once into a local, so a concurrent unbind that clears the field cannot null it
            // between the check and the call.
            IAiLifeCoreService serviceBinder = getAiLifeServiceBinder();
            if (serviceBinder == null) {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                    "registerEventCallback, serviceBinder is null");
                return;
            }
            // The listener is passed straight to the remote call. Failures are only logged, and
            // the caller gets no error.
            serviceBinder.registerEventCallback(packageName, events, listener);
        } catch (RemoteException e) {
            Log.warn(true, TAG,
                "registerEventCallback RemoteException");
        }
    }

    /**
     * unregister event callback
     * @param packageName packageName
     * @param events events
     */
    public void unregisterEventCallback(String packageName,
                                        List<String> events) {
        if (!StringUtil.checkParamIsLegal(packageName, 128)) {
            Log.warn(true, TAG, "unregister params is invalid");
            return;
        }
        if (events == null || events.isEmpty()) {
            Log.warn(true, TAG, "unregister params is invalid");
            return;
        }
        try {
            IAiLifeCoreService serviceBinder = getAiLifeServiceBinder();
            if (serviceBinder == null) {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                    "unregisterEventCallback, serviceBinder is null");
                return;
            }
            serviceBinder.unregisterEventCallback(packageName, events);
        } catch (RemoteException e) {
            Log.warn(true, TAG,
                "unregisterEventCallback RemoteException");
        }
    }

    /**
     * Asks the service to start privacy signing and relays the result. The callback gets -5 when
     * the service is below version 8, -1 when there is no connection or a RemoteException occurs,
     * and otherwise the service's code, message and bundle.
     */
    public void startSignPrivacy(final BaseCallback<Object> callback) {
        if (callback == null) {
            Log.warn(true, TAG, "startSignPrivacy callback is null");
            return;
        }
        // check service version
        if (!isServiceSupport(8)) {
            Log.warn(true, AiLifeProxyServiceManager.TAG,
                "startSignPrivacy version not match");
            callback.onResult(-5,
                "version is not support", null);
            return;
        }
        final IAiLifeCoreService aiLifeService = getAiLifeServiceBinder();
        if (aiLifeService == null) {
            Log.warn(true, AiLifeProxyServiceManager.TAG,
                "startSignPrivacy, aiLifeService is null");
            callback.onResult(-1, "onFailure", "");
            return;
        }
        try {
            aiLifeService.startSignPrivacy(new ICommCallback.Stub() {
                @Override
                public void onResult(String requestId, int resultCode,
                                     String msg, String bundle) {
                    // The request id from the service is dropped; only the code, message and
                    // bundle reach the caller.
                    callback.onResult(resultCode, msg, bundle);
                }
            });
        } catch (RemoteException e) {
            Log.warn(true, AiLifeProxyServiceManager.TAG,
                "startSignPrivacy RemoteException exception");
            callback.onResult(-1, "onFailure", "");
        }
    }

    /**
     * Drains the queued callbacks and gives each one the version verdict. The set is cleared
     * before any callback runs, so none is answered twice in one drain.
     */
    final void doCheckVersion() {
        // callback list cache
        if ((mCallbackList != null) && (mCallbackList.size() > 0)) {
            Log.error(true, AiLifeProxyServiceManager.TAG,
                "doCheckVersion callbackList.size() = ",
                (new ArrayList<>(mCallbackList)).size());
            ArrayList<BaseCallback<Object>> callbacks = new ArrayList<>();
            callbacks.addAll(mCallbackList);
            mCallbackList.clear();
            // callback invoke
            for (BaseCallback<Object> callback : callbacks) {
                checkVersion(callback);
            }
        }
    }
    /**
     * check version
     * @param callback check result callback
     */
    private void checkVersion(BaseCallback<Object> callback) {
        if (callback == null) {
            return;
        }
        // Example with client version 72: service 72 gives 0 (success), service 80 gives 1 (client
        // need upgrade), and service 8 or the unset -1 gives 2 (service need upgrade).
        if (mServiceVersion
            == 72) {
            callback.onResult(0, "bind service success", "");
        } else if (mServiceVersion
            > 72) {
            // client need upgrade
            Log.warn(true, TAG, "client need upgrade");
            callback.onResult(1,
                "client need upgrade", "");
        } else {
            // service need upgrade
            Log.warn(true, TAG, "service need upgrade");
            callback.onResult(2,
                "service need upgrade", "");
        }
    }

    /**
     * Receives the platform's bind events for the manager. It drives the connect sequence, the
     * error replies to queued callbacks and the rebind backoff.
     */
    public class AiLifeServiceConnection implements ServiceConnection {
        /**
         * Callback of the most recent bindService that reached binding; only the rebind in
         * onBindingDied uses it.
         */
        BaseCallback<Object> mCallback;

        private AiLifeServiceConnection() {
        }

        private void sendLocalBroadcast(String broadCast) {
            if (TextUtils.isEmpty(broadCast) || mContext == null) {
                return;
            }
            final Intent intent = new Intent();
            intent.setAction(broadCast);
            // LocalBroadcastManager delivers only inside this app's process. Nothing is sent
            // without a context.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

        private void setCallback(BaseCallback<Object> callback) {
            mCallback = callback;
        }
        @Override
        public void onServiceConnected(ComponentName componentName,
                                       IBinder iBinder) {
            if (componentName == null || iBinder == null) {
                Log.error(true, TAG, "onServiceConnected parameter is null");
                onResponse(-1,
                    "componentName or service is null", "");
                return;
            }
            // Locks the outer manager, the same monitor that bindService uses, so connection setup
            // and a concurrent bind cannot interleave.
            synchronized (AiLifeProxyServiceManager.this) {
                doServiceConnected(componentName, iBinder);
            }
        }

        private void doServiceConnected(ComponentName componentName,
                                        IBinder iBinder) {
            Log.info(true,
                AiLifeProxyServiceManager.TAG,
                "doServiceConnected:" + componentName);
            // A successful connect ends the backoff, so the next dead binding rebinds without
            // extra delay.
            resetDelayTime();
            mIaiLifeService = IAiLifeCoreService.Stub.asInterface(iBinder);
            if (mIaiLifeService == null) {
                Log.warn(true,
                    AiLifeProxyServiceManager.TAG,
                    "onServiceConnected, service is null");
                onResponse(-1,
                    "invalid service", "");
                return;
            }

            // close was called while the bind was pending. The link is dropped, and no queued
            // callback is answered.
            if (!mIsBindService) {
                Log.warn(true,
                    AiLifeProxyServiceManager.TAG,
                    "onServiceConnected, service has been close");
                close();
                return;
            }

            // Reset first, so a failed getVersion leaves -1 and all later version gates fail.
            mServiceVersion = -1;
            try {
                mServiceVersion = mIaiLifeService.getVersion();
            } catch (RemoteException e) {
                Log.error(true, AiLifeProxyServiceManager.TAG,
                    "RemoteException: getVersion failed, service need upgrade");
                onResponse(2,
                    "service need upgrade", "");
                return;
            }

            // no permission
            if (mServiceVersion
                == 0) {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                    "client no permission");
                close();
                onResponse(-2,
                    "client no permission", "");
                return;
            }

            Log.info(true, AiLifeProxyServiceManager.TAG,
                "client version:", 72,
                "service version:", mServiceVersion);

            // register client info
            registerClient(0);

            // check core service version
            checkServiceAvailable(componentName);
        }

        private void checkServiceAvailable(ComponentName componentName) {
            // When no check is needed, the verdict is sent to the queued callbacks right away.
            if (componentName == null
                || !isNeedCheckServiceAvailable(mContext,
                    componentName.getPackageName())) {
                doCheckVersion();
                return;
            }
            final IAiLifeCoreService aiLifeService = getAiLifeServiceBinder();
            if (aiLifeService == null) {
                Log.warn(true, AiLifeProxyServiceManager.TAG,
                    "checkServiceAvailable aiLifeService is null");
                // Returns without answering anyone; the queued callbacks stay queued.
                return;
            }
            try {
                aiLifeService.checkAiLifeServiceAvailable(getCommCallback());
            } catch (RemoteException e) {
                Log.error(true, AiLifeProxyServiceManager.TAG,
                    "RemoteException: checkAiLifeServiceAvailable failed, "
                        + "service need upgrade");
                onResponse(2,
                    "service need upgrade", "");
            }
        }

        private ICommCallback getCommCallback() {
            return new ICommCallback.Stub() {
                @Override
                public void onResult(String callerPkgName, int resultCode,
                                     String msg, String bundle) {
                    // The service replies on a separate callback, so the same monitor is taken
                    // again before the shared state is touched.
                    synchronized (AiLifeProxyServiceManager.this) {
                        // A non-zero result passes the service's own code and message to every
                        // queued callback. Only 0 goes on to the version verdict.
                        if (resultCode != 0) {
                            onResponse(resultCode, msg, bundle);
                            return;
                        }
                        doCheckVersion();
                    }
                }
            };
        }

        /**
         * callback result
         * @param resultCode result code
         * @param msg result msg
         * @param data result data
         */
        final void onResponse(int resultCode, String msg, String data) {
            // Drains like doCheckVersion, but sends the given result unchanged to every queued
            // callback and skips null entries.
            if ((mCallbackList != null) && (mCallbackList.size() > 0)) {
                Log.error(true, AiLifeProxyServiceManager.TAG,
                        "doCheckVersion callbackList.size() = ",
                        (new ArrayList<>(mCallbackList)).size());
                ArrayList<BaseCallback<Object>> callbacks = new ArrayList<>();
                callbacks.addAll(mCallbackList);
                mCallbackList.clear();
                // callback invoke
                for (BaseCallback<Object> callback : callbacks) {
                    if (callback != null) {
                        callback.onResult(resultCode, msg, data);
                    }
                }
            }
        }

        private void resetDelayTime() {
            mBindServiceDelayTime = 0;
        }

        private void addDelayTime() {
            // Backoff sequence: 0, 100, 200, 400, 800, 1600, 3200, 6400, then capped at 10000
            // because 12800 exceeds the maximum.
            if (mBindServiceDelayTime < MIN_DELAY_TIME) {
                mBindServiceDelayTime = MIN_DELAY_TIME;
            } else {
                mBindServiceDelayTime *= 2;
                if (mBindServiceDelayTime >= MAX_DELAY_TIME) {
                    mBindServiceDelayTime = MAX_DELAY_TIME;
                }
            }
        }

        private void onRemoteServiceException() {
            // close service and then notify about the service exception
            close();
            // notify through local broadcast
            sendLocalBroadcast(REMOTE_SERVICE_EXCEPTION);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            Log.info(true, AiLifeProxyServiceManager.TAG,
                "onServiceDisconnected, wait reconnected");
            onRemoteServiceException();
        }

        @Override
        public void onBindingDied(ComponentName name) {
            Log.info(true, AiLifeProxyServiceManager.TAG,
                "onBindingDied, need rebind:", mBindServiceDelayTime);
            // Unbinding first stamps sDestroyTime, so the rebind in bindService also waits out
            // DESTROY_WAITING_TIME on the handler thread.
            unbindService();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.info(TAG, "rebind service");
                    bindService(mContext, mFeature, mCallback);
                }
            }, mBindServiceDelayTime);
            // The delay grows after posting, so the first death rebinds after 0 ms, the next after
            // 100 ms, and so on.
            addDelayTime();
        }

        @Override
        public void onNullBinding(ComponentName name) {
            // Only logged; the binding stays as it is, and queued callbacks are not answered.
            Log.info(true, AiLifeProxyServiceManager.TAG,
                "onNullBinding, IBinder unavailable");
        }
    }

    /**
     * bind target service
     * @param packageName service package
     * @return result
     */
    private boolean bindTargetService(String packageName) {
        if (mContext == null || TextUtils.isEmpty(packageName)) {
            Log.debug(true, AiLifeProxyServiceManager.TAG,
                    "bindTargetService invalid parameter");
            return false;
        }

        try {
            final Intent intent = new Intent();
            intent.setClassName(packageName, AILIFE_CORE_SERVICE_NAME);
            // The feature mask and client version 72 travel with the bind intent as extras.
            intent.putExtra("flag", mFeature);

            // client version
            int clientVersion = 72;
            intent.putExtra("clientVersion", clientVersion);

            // Set before the bind call and then replaced by its result, so a failed bind leaves
            // the flag false.
            mIsBindService = true;
            final boolean result =
                mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            Log.info(true, AiLifeProxyServiceManager.TAG,
                "bindService " + packageName + " result : " + result);
            mIsBindService = result;
            return result;
        } catch (SecurityException ex) {
            // The platform throws SecurityException when the caller may not bind to the target;
            // here that just counts as a failed target.
            Log.error(true, AiLifeProxyServiceManager.TAG,
                "bind service meet exception");
            return false;
        }
    }
}
