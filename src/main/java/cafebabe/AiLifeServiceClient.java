/*
 * Binds to a remote AIDL service in one of two packages and turns the asynchronous
 * ServiceConnection callbacks into a blocking result code for bindServiceSync. A bind goes through
 * bindServiceInternal, which stores the context and the caller's callback and asks the platform to
 * bind. onServiceConnected hands the binder to a background HandlerThread, where onServiceBound
 * wraps it, checks availability and version through ServiceManager, registers the client bundle
 * and reports the code that releases the waiting latch. isBinding records whether a connection is
 * still wanted, so a connection that arrives after unbindService is closed at once. Events from
 * the remote side reach privacyListener and are republished as local broadcasts.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.smarthome.homeservice.IRemoteService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AiLifeServiceClient {
    private static final String TAG = "III";
    private static final Object lock = new Object();
    /**
     * Shared instance; the constructor is public, so other instances can still be created, each
     * starting its own worker thread.
     */
    private static AiLifeServiceClient instance = new AiLifeServiceClient();
    /**
     * The remote side calls this with a result code. Codes 1 to 5 each map to one local broadcast
     * action, codes 2 and 4 also drop the connection, and any other code is ignored. Its binder
     * reaches the service through buildClientBundle.
     */
    private CommCallback privacyListener = new CommCallback.Stub() {
        @Override
        public void onResult(String mode, int code, String msg, String reason) {
            switch (code) {
                case 1:
                    AiLifeServiceClient.this.sendBroadcastAction(
                        "com.huawei.ailife.broadcast.accountRefresh");
                    return;
                case 2:
                    AiLifeServiceClient.this.sendBroadcastAction(
                        "com.huawei.ailife.broadcast.privacyReject");
                    AiLifeServiceClient.this.unbindService();
                    return;
                case 3:
                    AiLifeServiceClient.this.sendBroadcastAction(
                        "com.huawei.ailife.broadcast.privacyUpdate");
                    return;
                case 4:
                    AiLifeServiceClient.this.sendBroadcastAction(
                        "com.huawei.ailife.broadcast.regionNotSupport");
                    AiLifeServiceClient.this.unbindService();
                    return;
                case 5:
                    AiLifeServiceClient.this.sendBroadcastAction(
                        "com.huawei.ailife.broadcast.insufficientAccountPermission");
                    return;
                default:
                    return;
            }
        }
    };
    private ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl();
    private Context context;
    /**
     * Written on the worker thread by bindRemoteService and cleared by unbindService, but read on
     * the caller's thread, hence volatile.
     */
    private volatile IRemoteService remoteService = null;
    private boolean useSmartHomeService = false;
    private Handler workHandler;
    /**
     * Elapsed-realtime of the last unbind that did not throw; a new bind waits until 1000 ms have
     * passed since then.
     */
    private volatile long destroyedTime = 0;
    /**
     * Stays -1 until queryVersion stores the value reported after a successful connection.
     */
    private volatile int serviceVersion = -1;
    /**
     * True while a connection is wanted. unbindService clears it, so bindRemoteService unbinds a
     * connection that arrives late.
     */
    private volatile boolean isBinding = false;

    /**
     * get instance
     *
     * @return a AiLifeServiceClient
     */
    public static AiLifeServiceClient getInstance() {
        return instance;
    }

    public AiLifeServiceClient() {
        // Dedicated thread for onServiceBound, so the ServiceManager calls made after connecting
        // run off the thread that delivers ServiceConnection callbacks.
        HandlerThread handlerThread = new HandlerThread("sub_thread");
        handlerThread.start();
        workHandler = new Handler(handlerThread.getLooper());
    }

    /**
     * getPrivacyListener
     *
     * @return a CommCallback
     */
    public CommCallback getPrivacyListener() {
        return this.privacyListener;
    }

    /**
     * bindService
     *
     * @param context a Context
     * @return a bind result code
     */
    public int bindService(Context context) {
        return bindServiceSync(context, false);
    }

    /**
     * bindServiceSync
     *
     * @param context           a Context
     * @param useSmartHomeParam a boolean value
     * @return a bindService result code
     */
    public int bindServiceSync(Context context, boolean useSmartHomeParam) {
        this.useSmartHomeService = useSmartHomeParam;
        // Stays -7 only when context is null; otherwise it is replaced by the latch result below.
        int bindSyncResult = -7;
        if (context == null) {
            LogHelper.warn(true, TAG, "bind service context is null");
        } else {
            // The lock is static, so synchronous binds from every instance run one at a time.
            synchronized (lock) {
                CountDownLatch latch = new CountDownLatch(1);
                // Keeps -1 unless the callback fires, so a timeout or an interrupt yields -1.
                AtomicInteger atomic = new AtomicInteger(-1);
                // The callback runs either synchronously inside bindServiceInternal (already
                // connected, or an early failure) or later on the worker thread from
                // onServiceBound.
                bindServiceInternal(context, useSmartHomeParam, (code, msg) -> {
                    atomic.set(code);
                    latch.countDown();
                });
                try {
                    // The boolean result is ignored; after 5000 ms the method returns whatever the
                    // atomic holds. For example, a bind the platform accepted whose connection
                    // never arrives returns -1.
                    latch.await(5000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    LogHelper.error(true, TAG, " bindService exception");
                    // Restores the interrupt flag that the catch consumed.
                    Thread.currentThread().interrupt();
                }
                bindSyncResult = atomic.intValue();
            }
        }
        return bindSyncResult;
    }

    /**
     * Reports exactly one outcome through the callback for the early cases. When the platform
     * accepts the bind, nothing is reported here, and the result comes later from
     * ServiceConnectionImpl.
     */
    private void bindServiceInternal(Context context, boolean useSmartHomeParam,
                                     IntStringCallback intStringCallback) {
        if (intStringCallback == null) {
            LogHelper.error(true, TAG, " callback is null");
            return;
        }
        if (context == null) {
            LogHelper.error(true, TAG, " context is null");
            intStringCallback.handle(-7, "context is null");
        } else if (getRemoteService() != null) {
            // Already connected: the method marks the connection as wanted again and reports 3
            // without rebinding.
            this.isBinding = true;
            LogHelper.info(true, TAG, " bindService, already bind");
            intStringCallback.handle(3, "already connect");
        } else {
            this.context = context;
            // destroyedTime starts at 0, so before any unbind the interval is large and there is
            // no wait. For example, an unbind at 10,000 ms followed by a bind at 10,300 ms gives
            // an interval of 300, so the thread sleeps 700 ms.
            long interval = SystemClock.elapsedRealtime() - this.destroyedTime;
            Object[] objArr = new Object[1];
            objArr[0] = "destroyedTime: " + interval;
            LogHelper.debug(true, TAG, objArr);
            if (interval >= 0 && interval < 1000) {
                SystemClock.sleep(1000 - interval);
            }
            // Installed before the platform bind so the eventual result reaches this caller; it
            // replaces any earlier caller's callback.
            this.serviceConnection.setCallback(intStringCallback);
            // The smart-home path binds without an installed-package check; the other path
            // requires the framework package to be installed first. Each path reports -1 only on
            // failure.
            if (useSmartHomeParam) {
                if (!bindTargetService("com.huawei.smarthome")) {
                    LogHelper.warn(true, TAG, " HiLink service invalid");
                    intStringCallback.handle(-1, "HiLink service invalid");
                }
            } else if (!PackageUtils2.getInstance().isInstalled("com.huawei.hilink.framework")
                || !bindTargetService("com.huawei.hilink.framework")) {
                LogHelper.warn(true, TAG, " HiLink service invalid");
                intStringCallback.handle(-1, "HiLink service not install");
            } else {
                LogHelper.warn(true, TAG, " bind hilinksvc service");
            }
        }
    }

    private void setRemoteService(IRemoteService remoteServiceImpl) {
        this.remoteService = remoteServiceImpl;
    }

    /**
     * Returns true only when a context was stored and a remote service is held. isBinding is
     * cleared first, even on the false paths, so a connection still in flight is dropped when it
     * arrives.
     */
    public boolean unbindService() {
        this.isBinding = false;
        if (this.context == null) {
            LogHelper.warn(true, TAG, "close, context is null");
            return false;
        } else if (getRemoteService() == null) {
            LogHelper.warn(true, TAG, "close, not connect");
            return false;
        } else {
            // The client bundle is sent before the reference is cleared and the platform unbind
            // happens.
            ServiceManager.getInstance().sendPrimary(buildClientBundle());
            setRemoteService(null);
            try {
                this.context.unbindService(this.serviceConnection);
                this.destroyedTime = SystemClock.elapsedRealtime();
                LogHelper.info(true, TAG, "close, unbind service");
            } catch (IllegalArgumentException e) {
                LogHelper.error(true, TAG, "close, unbindService Exception");
            }
            // Returns true even when the platform unbind threw, because the remote reference was
            // already cleared.
            return true;
        }
    }

    /**
     * Before the first connection serviceVersion is -1, so for example isServiceVersionAtLeast(0)
     * is false.
     */
    public boolean isServiceVersionAtLeast(int version) {
        return version <= this.serviceVersion;
    }

    private boolean bindTargetService(String pkgName) {
        if (this.context == null) {
            LogHelper.debug(true, TAG, "bindTargetService invalid parameter");
            return false;
        }
        try {
            Intent intent = new Intent();
            intent.setClassName(pkgName,
                "com.huawei.ailife.service.aidl.AiLifeOpenService");
            // Set before bindService so the flag is already true if the connection arrives early.
            // It is then overwritten with the bind result, which is false if the platform refused.
            this.isBinding = true;
            boolean isBindService = this.context
                .bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
            LogHelper.info(true, TAG,
                "bindService com.huawei.hilink.framework return : " + isBindService);
            this.isBinding = isBindService;
            return isBindService;
        } catch (SecurityException e) {
            LogHelper.error(true, TAG, "bind service meet exception");
            return false;
        }
    }

    private void sendBroadcastAction(String action) {
        // Broadcasts are dropped until bindServiceInternal has stored a context.
        if (!TextUtils.isEmpty(action) && this.context != null) {
            Intent intent = new Intent();
            intent.setAction(action);
            LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
        }
    }

    /**
     * Compares the service version against the client version 10: equal gives 0, lower gives 2,
     * higher gives 1. For example, 9 gives 2 and 12 gives 1. A successful bind therefore reports
     * 0, 1 or 2.
     */
    private int compareVersion() {
        int result = 0;
        boolean isClientNeedUpgrade = true;
        if (this.serviceVersion == 10) {
            return 0;
        }
        if (this.serviceVersion < 10) {
            isClientNeedUpgrade = false;
        }
        LogHelper
            .warn(true, TAG, isClientNeedUpgrade ? "client need upgrade" : "service need upgrade");
        if (isClientNeedUpgrade) {
            result = 1;
        } else {
            result = 2;
        }
        return result;
    }

    private void queryVersion() {
        this.serviceVersion = ServiceManager.getInstance().queryStatus();
        LogHelper
            .info(true, TAG, "client version : ", 10,
                "service version : ", this.serviceVersion);
    }

    /**
     * Carries client version 10 and privacyListener's binder. It is sent through sendSecondary
     * after connecting and through sendPrimary before unbinding.
     */
    private Bundle buildClientBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("clientVersion", 10);
        bundle.putBinder("clientBinder",
            this.privacyListener.asBinder());
        return bundle;
    }

    public IRemoteService getRemoteService() {
        return this.remoteService;
    }

    /**
     * One instance is reused for every bind; its callback is the one installed by the most recent
     * bindServiceInternal.
     */
    class ServiceConnectionImpl implements ServiceConnection {
        private IntStringCallback callback;

        ServiceConnectionImpl() {
        }

        private void setCallback(IntStringCallback intStringCallback) {
            this.callback = intStringCallback;
        }

        /**
         * Returns 0 when the binder is wrapped and still wanted, -1 when it cannot be wrapped, and
         * -6 when the caller has already unbound.
         */
        private int bindRemoteService(IBinder iBinder) {
            IRemoteService remoteServiceImpl = IRemoteService.RemoteServiceStub
                .asInterface(iBinder);
            if (remoteServiceImpl == null) {
                LogHelper.warn(true, TAG, "onServiceConnected, service is null");
                return -1;
            }
            AiLifeServiceClient.this.setRemoteService(remoteServiceImpl);
            // In the -6 case the service was stored first, so unbindService finds it and really
            // unbinds.
            if (AiLifeServiceClient.this.isBinding) {
                return 0;
            }
            LogHelper
                .warn(true, TAG, "onServiceConnected, service has been close");
            AiLifeServiceClient.this.unbindService();
            return -6;
        }

        /**
         * Broadcasts only when unbindService actually released a held service, so repeated
         * disconnect callbacks broadcast once.
         */
        private void onRemoteDied() {
            if (AiLifeServiceClient.this.unbindService()) {
                AiLifeServiceClient.this.sendBroadcastAction(
                    "com.huawei.ailife.broadcast.remoteServiceException");
            }
        }

        private void onServiceBound(IBinder iBinder, ComponentName componentName) {
            int connectResultCode = bindRemoteService(iBinder);
            String connectResultDsc = "invalid service";
            // Any nonzero code from bindRemoteService is reported with the text "invalid service".
            if (connectResultCode != 0) {
                notifyResult(connectResultCode, connectResultDsc);
                return;
            }
            // A nonzero availability result drops the connection and becomes the bind result.
            int checkServiceAvailable = ServiceManager.getInstance().queryStatusFor(componentName);
            if (checkServiceAvailable != 0) {
                AiLifeServiceClient.this.unbindService();
                connectResultCode = checkServiceAvailable;
                connectResultDsc = "checkServiceAvailable fail";
                notifyResult(connectResultCode, connectResultDsc);
                return;
            }
            // The version must be stored before compareVersion reads it below.
            AiLifeServiceClient.this.queryVersion();
            ServiceManager.getInstance()
                .sendSecondary(AiLifeServiceClient.this.buildClientBundle());
            connectResultCode = AiLifeServiceClient.this.compareVersion();
            connectResultDsc = "bind service success";
            notifyResult(connectResultCode, connectResultDsc);
        }

        private void notifyResult(int notifyCode, String notifyResult) {
            if (this.callback != null) {
                this.callback.handle(notifyCode, notifyResult);
            }
        }

        @Override
        public void onNullBinding(ComponentName name) {
            LogHelper.info(true, TAG,
                "onNullBinding, IBinder unavailable");
        }

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Null arguments are reported as -1 directly on the callback thread, without posting.
            if (componentName == null || iBinder == null) {
                LogHelper.error(true, TAG,
                    "onServiceConnected parameter is null");
                notifyResult(-1, "componentName or service is null");
                return;
            }
            LogHelper
                .info(true, TAG, "onServiceConnected:" + componentName);
            // The remaining work runs on the worker thread, and that is where a waiting
            // bindServiceSync caller is released.
            AiLifeServiceClient.this.workHandler.post(() -> {
                onServiceBound(iBinder, componentName);
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            LogHelper.info(true, TAG,
                "onServiceDisconnected, wait reconnected");
            onRemoteDied();
        }

        @Override
        public void onBindingDied(ComponentName name) {
            LogHelper.info(true, TAG,
                "onBindingDied, need rebind");
            onRemoteDied();
        }
    }
}
