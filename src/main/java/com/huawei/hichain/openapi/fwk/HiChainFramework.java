/*
 * Manages a single process-wide binding to an authentication lifecycle service and hands callers a
 * TrustCircleClient for it. create() uses isLocalAbility() to choose between a service inside the
 * app and an external system service, then binds and moves mStatus from not created to creating.
 * When the connection arrives, mConnection wraps the binder in a client and calls
 * notifyLifecycleChanged, which marks the status created and calls every registered
 * LifecycleCallback. Callers must wait for onCreated, or for isAvailable() to return true, before
 * getAbilityInterface() is useful. The mLifecycleCallbacks set also serves as the lock for mStatus
 * and mIsBound.
 */
package com.huawei.hichain.openapi.fwk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.UserManager;
import android.util.Log;

import cafebabe.AuthLifeCircleImpl;
import cafebabe.AuthLog;
import cafebabe.CommonUtil2;
import cafebabe.ContextHolder;
import cafebabe.LocalAuthLifeCircleImpl;
import cafebabe.TrustCircleClient;

import com.huawei.hichain.inner.common.utils.DeviceUtil;
import com.huawei.hichain.inner.lifecycle.LocalAuthLifeCycleService;
import com.huawei.trustcircle.IAuthLifeCircleServer;

import java.util.HashSet;
import java.util.Set;

public final class HiChainFramework {
    /**
     * Service connection callback.
     */
    public interface LifecycleCallback {
        /**
         * Called after a connection has been wrapped and the status is set to created, and again
         * when create() runs while already created.
         */
        void onCreated();

        void onIdled();

        /**
         * Called after the service disconnects and the status has dropped back to not created.
         */
        void onDied();
    }

    /**
     * Account handle.
     */
    public interface AccountHandle {
        String getAccountId();

        String getAccessToken(boolean isForce);

        boolean isLoggedIn();

        String getCountryCode();
    }

    private static final String TAG = "HiChainFramework--boom";
    /**
     * Initial capacity of the observer set and of the copy made for each notification.
     */
    private static final int COLLECTION_SIZE_DEFAULT = 8;
    private static final String CLASS_AUTH_LIFE = "com.huawei.trustcircle.AuthLifeCycleService";
    private static final String PACKAGE_TRUSTCIRCLE = "com.huawei.trustcircle";
    private static final String PERMISSION_TRUSTCIRCLE_MANAGER = "com.huawei.permission.USE_TRUSTCIRCLE_MANAGER";
    private static final String PERMISSION_AUTH_LIFE = "com.huawei.trustcircle.permission.ACCESS_AUTH_LIFE_CYCLE";
    /**
     * Connection states held in mStatus, read and written only while holding the
     * mLifecycleCallbacks lock.
     */
    private static final int STATUS_NOT_CREATED = 0x00;
    private static final int STATUS_CREATING = 0x01;
    private static final int STATUS_CREATED = 0x02;
    /**
     * Messages accepted by notifyLifecycleChanged; any other value is ignored there.
     */
    private static final int LIFECYCLE_CREATED = 1;
    private static final int LIFECYCLE_DESTROYED = 2;
    /**
     * Static, so it is shared across the process; only initDomain writes it, and only with a
     * non-empty value.
     */
    private static String mDomain = null;
    /**
     * Set by initAccountHandle and cleared by destroy; it is static, so getAccountHandle works
     * without an instance.
     */
    private static AccountHandle mAccountHandle;

    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly built
     * instance.
     */
    private static volatile HiChainFramework sInstance = null;

    /**
     * Holding the application context rather than the caller's keeps the singleton from pinning a
     * shorter-lived context such as an activity.
     */
    private final Context mContext;

    private final Set<LifecycleCallback> mLifecycleCallbacks = new HashSet<>(COLLECTION_SIZE_DEFAULT);

    private int mStatus = STATUS_NOT_CREATED;

    /**
     * Stays true after a disconnect, which resets mStatus but not this flag, so destroy() still
     * unbinds in that case.
     */
    private boolean mIsBound = false;

    /**
     * Assigned only in onServiceConnected and not cleared on disconnect or destroy, so
     * isAvailable() is the reliable signal.
     */
    private TrustCircleClient mAbilityInterface;

    /**
     * Volatile because the connection callbacks write these and other threads read them.
     */
    private volatile IAuthLifeCircleServer mAuthLifeCircleServer;

    private volatile LocalAuthLifeCycleService.LocalBinder mLocalAuthLifeCircle;

    private HiChainFramework(Context context) {
        mContext = context.getApplicationContext();
        // isLocalAbility and isSupportAuthLifeCycle read the context from ContextHolder, so it
        // must be stored before either is called.
        ContextHolder.getInstance().setContext(mContext);
    }

    /**
     * Get HiChainFramework instance.
     *
     * @param context application context of host
     * @return the singleton instance of HiChainFramework
     */
    public static HiChainFramework getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HiChainFramework.class) {
                // The first call with a null context creates nothing and returns null; later calls
                // may pass null once an instance exists.
                if (sInstance == null && context != null) {
                    sInstance = new HiChainFramework(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Get service impl interface to handle request. This interface would be valid after {@link #isAvailable()}
     * returns true.
     *
     * @return interface of hi chain service
     */
    public TrustCircleClient getAbilityInterface() {
        return mAbilityInterface;
    }

    public static AccountHandle getAccountHandle() {
        return mAccountHandle;
    }

    /**
     * Create lifecycle of hi chain framework.
     *
     * @return true for creating, more information should be get by {@link LifecycleCallback}
     */
    public boolean create() {
        AuthLog.info(TAG, "create begin");
        synchronized (mLifecycleCallbacks) {
            if (mStatus == STATUS_NOT_CREATED) {
                AuthLog.info(TAG, "create HiChain framework, isLocal = " + isLocalAbility());
                Intent intent;
                if (isLocalAbility()) {
                    intent = new Intent(mContext, LocalAuthLifeCycleService.class);
                } else {
                    intent = new Intent();

                    String pkg = isLocalAbility() ? mContext.getPackageName() : PACKAGE_TRUSTCIRCLE;
                    intent.setPackage(pkg);
                    intent.setAction("com.huawei.trustcircle.action.AUTH_LIFE_CIRCLE");
                }
                // If binding fails, the status stays not created, so a later create() can try
                // again.
                final boolean result = mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
                AuthLog.info(TAG, "create result is " + result);
                if (result) {
                    mStatus = STATUS_CREATING;
                    mIsBound = true;
                } else {
                    return false;
                }
            } else if (mStatus == STATUS_CREATING) {
                AuthLog.warn(TAG, "Creating!");
            } else if (mStatus == STATUS_CREATED) {
                AuthLog.warn(TAG, "Already Created!");
                // Repeats the created notification so that observers added after the first
                // connection also receive onCreated.
                notifyLifecycleChanged(LIFECYCLE_CREATED);
            } else {
                AuthLog.error(TAG, "Illegal status");
                return false;
            }
            return true;
        }
    }

    /**
     * Destroy lifecycle of hi chain framework.
     */
    public void destroy() {
        Log.i(TAG, "destroy start");
        // Cleared before the status check, so the handle is dropped even when there is nothing to
        // unbind.
        mAccountHandle = null;
        try {
            synchronized (mLifecycleCallbacks) {
                // Skips unbinding when no bind was ever made, so unbindService is not called with
                // an unregistered connection.
                if ((mStatus == STATUS_NOT_CREATED && !mIsBound) || mContext == null) {
                    return;
                }
                mIsBound = false;
                mContext.unbindService(mConnection);
                mStatus = STATUS_NOT_CREATED;
                mAuthLifeCircleServer = null;
                mLocalAuthLifeCircle = null;
            }
        } catch (IllegalArgumentException e) {
            AuthLog.error(TAG, "UnbindService exception");
        }
    }

    /**
     * Get domain.
     *
     * @return domain
     */
    public String getDomain() {
        Log.i(TAG, "getDomain");
        return mDomain;
    }

    /**
     * Init domain.
     *
     * @param domain domain
     */
    public void initDomain(String domain) {
        Log.i(TAG, "initDomain");
        // A null or empty domain is ignored and the previous value stays in place.
        if (domain == null || domain.isEmpty()) {
            Log.e(TAG, "domain is null");
            return;
        }
        mDomain = domain;
    }

    /**
     * Init AccountHandle.
     *
     * @param handle account handle
     */
    public void initAccountHandle(AccountHandle handle) {
        Log.i(TAG, "initAccountHandle start");
        if (handle == null) {
            Log.e(TAG, "account handle is null");
            return;
        }
        mAccountHandle = handle;
    }

    /**
     * Return the service available status
     *
     * @return true for available
     */
    public boolean isAvailable() {
        Log.i(TAG, "isAvailable start");
        synchronized (mLifecycleCallbacks) {
            // True only from the connected callback until a disconnect or destroy().
            return mStatus == STATUS_CREATED;
        }
    }

    /**
     *  Adds a service lifecycle observer with {@link LifecycleCallback}
     *
     * @param callback callback
     */
    public void addLifecycleCallback(LifecycleCallback callback) {
        Log.i(TAG, "addLifecycleCallback start");
        if (callback == null) {
            return;
        }

        synchronized (mLifecycleCallbacks) {
            // The set ignores a callback that is already registered, so each observer is notified
            // once per event.
            mLifecycleCallbacks.add(callback);
        }
    }

    /**
     * Removes an observer previously added with {@link LifecycleCallback}
     *
     * @param callback callback
     */
    public void removeLifecycleCallback(LifecycleCallback callback) {
        Log.i(TAG, "removeLifecycleCallback start");
        if (callback == null) {
            return;
        }

        synchronized (mLifecycleCallbacks) {
            mLifecycleCallbacks.remove(callback);
        }
    }

    /**
     * 是否使用本地能力
     *
     * @return true 使用本地能力;false 使用系统能力
     */
    public boolean isLocalAbility() {
        // The checks run in order and the first one that fails selects the local service; the
        // system service is used only when all five pass.
        if (DeviceUtil.isKONAPlatform()) {
            AuthLog.info(TAG, "The target of platform is ko");
            return true;
        }

        if (!checkPermission()) {
            AuthLog.info(TAG, "no permission support ohos ability, use local");
            return true;
        }

        if (!DeviceUtil.isHuaweiSystem()) {
            AuthLog.info(TAG, "third part devices, is local ability");
            return true;
        }

        if (!isSupportAuthLifeCycle()) {
            AuthLog.info(TAG, "not support authlifecycle, is local ability");
            return true;
        }

        final Context context = ContextHolder.getInstance().getContext();
        // Uses the context stored in ContextHolder by the constructor.
        final UserManager um = context.getSystemService(UserManager.class);
        if (!um.isSystemUser()) {
            AuthLog.info(TAG, "not main user, is local ability");
            return true;
        }
        return false;
    }

    /**
     * Resolves the explicit component of the external service; a null ResolveInfo means it is not
     * installed or not resolvable, so the local service is used.
     */
    private boolean isSupportAuthLifeCycle() {
        AuthLog.info(TAG, "isSupportAuthLifeCycle");
        Context context = ContextHolder.getInstance().getContext();
        if (context == null) {
            AuthLog.error(TAG, "isSupportAuthLifeCycle context not initialized");
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(PACKAGE_TRUSTCIRCLE, CLASS_AUTH_LIFE);
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            AuthLog.error(TAG, "PackageManager is null");
            return false;
        }
        ResolveInfo serviceInfo = packageManager.resolveService(intent, 0);
        return serviceInfo != null;
    }

    /**
     * The same object must be passed to bindService and unbindService, so it is a single field
     * shared by create() and destroy().
     */
    private final ServiceConnection mConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AuthLog.info(TAG, "service onConnected");
            // The binder kind must match the current mode. A local-mode connection with a foreign
            // binder leaves the interfaces unset and is not reported as created.
            if (isLocalAbility() && service instanceof LocalAuthLifeCycleService.LocalBinder) {
                AuthLog.info(TAG, "local service connected");
                mLocalAuthLifeCircle = (LocalAuthLifeCycleService.LocalBinder) service;
                mAbilityInterface = new LocalAuthLifeCircleImpl(mLocalAuthLifeCircle);
            } else if (isLocalAbility()) {
                AuthLog.info(TAG, "service is invalid");
                return;
            } else {
                AuthLog.info(TAG, "ohos service connected");
                // asInterface turns the raw binder into the service interface, which
                // AuthLifeCircleImpl then wraps as the client.
                mAuthLifeCircleServer = IAuthLifeCircleServer.Stub.asInterface(service);
                mAbilityInterface = new AuthLifeCircleImpl(mAuthLifeCircleServer);
            }
            notifyLifecycleChanged(LIFECYCLE_CREATED);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AuthLog.warn(TAG, "service onDisconnected");
            mAuthLifeCircleServer = null;
            mLocalAuthLifeCircle = null;
            // Notify all observers
            notifyLifecycleChanged(LIFECYCLE_DESTROYED);
        }
    };

    /**
     * Updates the status under the lock but calls observers from a copy outside it, so an observer
     * can add or remove callbacks, or call create() or destroy(), without changing the set being
     * iterated.
     */
    private void notifyLifecycleChanged(int msg) {
        Log.i(TAG, "notifyLifecycleChanged " + msg);
        if (msg != LIFECYCLE_CREATED && msg != LIFECYCLE_DESTROYED) {
            return;
        }

        HashSet<LifecycleCallback> set = new HashSet<>(COLLECTION_SIZE_DEFAULT);
        synchronized (mLifecycleCallbacks) {
            if (msg == LIFECYCLE_CREATED) {
                mStatus = STATUS_CREATED;
            } else {
                // LIFECYCLE_DESTROYED
                mStatus = STATUS_NOT_CREATED;
            }
            // Shallow copy of the callbacks.
            set.addAll(mLifecycleCallbacks);
        }

        // Notify client
        for (LifecycleCallback callback : set) {
            if (msg == LIFECYCLE_CREATED) {
                callback.onCreated();
            } else {
                // LIFECYCLE_DESTROYED
                Log.w(TAG, "Lifecycle destroyed");
                callback.onDied();
            }
        }
    }

    /**
     * Both permissions are required, and the first one that is missing returns false;
     * isLocalAbility then falls back to the local service.
     */
    private boolean checkPermission() {
        final boolean hasAbilityPermission = CommonUtil2.checkPermission(PERMISSION_AUTH_LIFE);
        if (!hasAbilityPermission) {
            AuthLog.error(TAG, "checkPermission failed without authlifecycle permission!");
            return false;
        }

        final boolean hasServicePermission = CommonUtil2.checkPermission(PERMISSION_TRUSTCIRCLE_MANAGER);
        if (!hasServicePermission) {
            AuthLog.error(TAG, "checkPermission failed without trustcircle manager permission!");
            return false;
        }

        return true;
    }
}
