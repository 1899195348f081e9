/*
 * Manages a key-agreement framework and its negotiation sessions as a process-wide singleton. init
 * stores the auth manager and identity, registers one lifecycle callback and asks HiChainFramework
 * to create; initState moves from 1 to 2 there and reaches 3 only when onCreated arrives. onDied,
 * destroy and clearIdentity return it to 1. Negotiation, incoming messages and release all require
 * state 3. Sessions live in sessionCache by id: startClientNegotiate adds and starts one,
 * processReceivedMessage routes data to it, and release cancels and removes it.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hichain.openapi.fwk.HiChainFramework;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.speke.api.exception.NegotiateException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 安全防护适配器
 */
public class SecurityAdapter {
    public static final String TAG = "ivd";

    /**
     * Guards initState and deviceAuthManager together; init re-enters it through updateState,
     * which Java monitors allow.
     */
    public final Object lock = new Object();

    // 1：未初始化，2：初始化中，3：已就绪
    public volatile int initState = 1;

    public Map<String, String> sessionParams = new HashMap<>();

    public IdentityInfo2 identityInfo = new IdentityInfo2();

    public DeviceAuthManager2 deviceAuthManager;

    public SessionCache3<PinKeyAgreementSession> sessionCache = new SessionCache3<>(100);

    /**
     * Registered with the framework once and reused by later init calls; destroy detaches and
     * clears it so that the next init registers a new one.
     */
    public HiChainLifecycleCallback lifecycleCallback;

    public SecurityAdapter() {
    }

    public static DeviceAuthManager2 getDeviceAuthManager(SecurityAdapter adapter) {
        return adapter.deviceAuthManager;
    }

    public static void notifyStateChange(SecurityAdapter adapter, int rc, int state, BaseCallback<String> baseCallback) {
        adapter.updateState(rc, state, baseCallback);
    }

    public static boolean releaseSession(SecurityAdapter adapter, String sessionId) {
        return adapter.releaseRequest(sessionId);
    }

    public static SecurityAdapter getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String getLogTag() {
        return TAG;
    }

    public IdentityInfo2 getIdentityInfo() {
        return identityInfo;
    }

    public String startClientNegotiate(final String modelId, DeviceAuthManager2 deviceAuthManager, @Nullable IdentityInfo2 requestIdentityInfo,
        NegotiateCallback callback) {
        // With no callback there is nowhere to report, so only an empty id is returned; every
        // other failure path reports through the callback and also returns empty.
        if (callback == null) {
            Log.warn(true, getLogTag(), "clientNegotiateSpeke callback is null");
            return "";
        }

        if (TextUtils.isEmpty(modelId) || deviceAuthManager == null) {
            Log.warn(true, getLogTag(), "clientNegotiateSpeke invalid param");
            callback.onFailure(new NegotiateException(-268435455, "invalid param"));
            return "";
        }

        if (!checkReady(callback)) {
            return "";
        }

        PinKeyAgreementSession session = new PinKeyAgreementSession(modelId, requestIdentityInfo, new SpekeDataListener(this, callback));
        int rc = sessionCache.put(session.getSessionId(), session);
        // The session is started only when put returns exactly -2147483642; any other result is
        // handed to the caller as the error code.
        if (rc != -2147483642) {
            callback.onFailure(new NegotiateException(rc, "start request error"));
            return "";
        }
        int startRc = session.startPinAgreement();
        // A failed start removes and cancels the cached session before reporting, so it does not
        // stay in the cache.
        if (startRc != 0) {
            releaseRequest(session.getSessionId());
            callback.onFailure(new NegotiateException(startRc, "start pin agreement error"));
            return "";
        }
        // This id is the key for release and for routing replies in processReceivedMessage.
        return session.getSessionId();
    }

    public final void updateState(int rc, int state, BaseCallback<String> baseCallback) {
        // The state is written under the lock; the callback runs outside it unless the caller, as
        // init does, already holds the lock.
        synchronized (lock) {
            initState = state;
        }
        if (baseCallback != null) {
            baseCallback.onResult(rc, "", "");
        }
    }

    /**
     * 初始化框架
     *
     * @param deviceAuthManager manager
     * @param identityInfo identityInfo
     * @param baseCallback 初始化回调
     */
    public void init(@NonNull DeviceAuthManager2 deviceAuthManager, @NonNull IdentityInfo2 identityInfo,
        BaseCallback<String> baseCallback) {
        Log.info(true, getLogTag(), "init SecurityAdapter");
        // A repeat call while initializing or ready just reports success and keeps the state. The adapter
        // only becomes ready when onCreated arrives from the framework.
        synchronized (lock) {
            if (initState != 1) {
                updateState(0, initState, baseCallback);
                Log.warn(true, getLogTag(), "the SecurityAdapter is already init");
                return;
            }

            HiChainFramework hiChainFramework = HiChainFramework.getInstance(SdkConfigHolder.getAppContext());
            // Without a framework instance the state stays 1, so a later init can try again.
            if (hiChainFramework == null) {
                Log.warn(true, getLogTag(), "init SecurityAdapter hiChainFramework null ", SdkConfigHolder.getAppContext() == null);
                updateState(-268435455, 1, baseCallback);
                return;
            }
            // Setting 2 before create makes repeated or concurrent init calls report success
            // without a second create.
            initState = 2;

            this.deviceAuthManager = deviceAuthManager;
            this.identityInfo = identityInfo;

            if (lifecycleCallback == null) {
                lifecycleCallback = new HiChainLifecycleCallback();
                hiChainFramework.addLifecycleCallback(lifecycleCallback);
            }

            // Each init installs its own callback, which later receives the result of onCreated or
            // onDied.
            lifecycleCallback.setCallback(baseCallback);
            boolean rc = hiChainFramework.create();
            // A failed create returns the state to 1 and reports rc 1; on success, readiness
            // arrives only through onCreated.
            if (!rc) {
                Log.warn(true, getLogTag(), "create HichainService fail");
                updateState(1, 1, baseCallback);
            }
            Log.info(true, getLogTag(), "init SecurityAdapter end ", rc);
        }
    }

    /**
     * 收到协商消息的回调, 进行回复
     *
     * @param response 协商消息
     */
    public void processReceivedMessage(JSONObject response) {
        if (!checkReady(null)) {
            return;
        }

        NegoMessage negoMessage = new NegoMessage(response, deviceAuthManager);
        String sessionId = negoMessage.getSessionId();

        PinKeyAgreementSession session = sessionCache.get(sessionId);

        // Messages whose session id is not cached, including ones already released, are dropped
        // with a warning.
        if (session == null) {
            Log.warn(true, getLogTag(), "processReceivedMsg session null");
            return;
        }
        session.processReceivedData(negoMessage.getSecurityData());
    }

    public final boolean checkReady(NegotiateCallback callback) {
        // Both checks run under the lock so that state and manager are read together; with a null
        // callback a failure is only logged.
        synchronized (lock) {
            if (initState != 3) {
                Log.warn(true, getLogTag(), "not init");
                if (callback != null) {
                    callback.onFailure(new NegotiateException(-1, "not init"));
                }
                return false;
            }
            if (deviceAuthManager == null) {
                Log.warn(true, getLogTag(), "local identityInfo or mDeviceAuthManager is null");
                if (callback != null) {
                    callback.onFailure(new NegotiateException(-268435455, "local identityInfo is null"));
                }
                return false;
            }
        }
        return true;
    }

    /**
     * 释放请求会话
     *
     * @param sessionId sessionId
     * @return 是否释放成功
     */
    public boolean release(@NonNull String sessionId) {
        if (!checkReady(null)) {
            return false;
        }
        return releaseRequest(sessionId);

    }

    public final boolean releaseRequest(String sessionId) {
        PinKeyAgreementSession session = sessionCache.remove(sessionId);
        // Starting at 1 makes an unknown id report false; the result is true only when
        // cancelSession returns 0. Unlike release, no readiness check is made.
        int rc = 1;
        if (session != null) {
            rc = session.cancelSession();
        }
        Log.info(true, getLogTag(), "releaseRequest result ", rc);
        return rc == 0;
    }

    /**
     * 销毁框架
     */
    public void destroy() {
        Log.info(true, getLogTag(), "destroy");
        synchronized (lock) {
            clearIdentity();
            HiChainFramework hiChainFramework = HiChainFramework.getInstance(SdkConfigHolder.getAppContext());

            // The callback is detached before removal so a late lifecycle event no longer reports
            // to the previous init caller.
            HiChainLifecycleCallback tempCallback = lifecycleCallback;
            if (tempCallback != null) {
                tempCallback.setCallback(null);
            }

            if (hiChainFramework != null) {
                hiChainFramework.removeLifecycleCallback(lifecycleCallback);
                hiChainFramework.destroy();
            }
            this.lifecycleCallback = null;
        }
    }

    /**
     * 重置身份鉴权manager和身份信息
     */
    public void clearIdentity() {
        Log.info(true, getLogTag(), "clear identityInfo");
        synchronized (lock) {
            // State 1 makes checkReady fail and lets init run again.
            deviceAuthManager = null;
            initState = 1;
        }
    }

    /**
     * Holder idiom: INSTANCE is created once, on first use, under the JVM's class-initialization
     * locking.
     */
    public static class SingletonHolder {
        public static final SecurityAdapter INSTANCE = new SecurityAdapter();

        public static SecurityAdapter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Non-static so its events update the enclosing adapter; callback is whatever the latest init
     * passed, or null after destroy.
     */
    public class HiChainLifecycleCallback implements HiChainFramework.LifecycleCallback {
        public BaseCallback<String> callback;

        public void setCallback(BaseCallback<String> callback) {
            this.callback = callback;
        }

        @Override
        public void onCreated() {
            Log.info(true, getLogTag(), "HiChainFramework create");
            // Logs the account in only when an auth manager is set, then marks the adapter ready
            // with state 3 and reports rc 0.
            if (getDeviceAuthManager(SecurityAdapter.this) != null) {
                HichainUtil.initAccountAndLogin(getDeviceAuthManager(SecurityAdapter.this).getAccountId());
            }
            notifyStateChange(SecurityAdapter.this, 0, 3, callback);
        }

        @Override
        public void onDied() {
            Log.warn(true, getLogTag(), "HiChainFramework die");

            // Losing the framework returns the state to 1 and reports rc 2, so negotiation is
            // refused until init runs again.
            notifyStateChange(SecurityAdapter.this, 2, 1, callback);
        }

        @Override
        public void onIdled() {
            Log.warn(true, getLogTag(), "HiChainFramework onIdled");
        }
    }

}
