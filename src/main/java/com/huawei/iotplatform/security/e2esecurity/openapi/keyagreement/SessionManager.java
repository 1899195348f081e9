/*
 * Keeps one in-memory table of negotiated sessions per peer, keyed by the peer's uuid or by its
 * authId when the uuid is empty, and rewrites it to SessionRepository under the local user's
 * authId after each change. init loads the stored sessions, drops any older than seven days,
 * starts a private handler thread and installs an StsSessionListener whose onSessionGenerated
 * encrypts the new key through KeyStoreManager and adds the session. Each added session schedules
 * a WILL_TIMEOUT message, which in turn schedules a TIMEOUT message ten minutes later; TIMEOUT
 * deletes the session and calls the TimeoutCallbacks registered for its authId. getSession returns
 * a cached session or starts STS negotiation through StsProcessor. The sequence-number, removal
 * and message methods first check the init flag under mSessionLock.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.Session;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.SessionEnum;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity.SessionMessage;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.innerapi.StsSessionListener;
import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.repository.SessionRepository;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.IotKeyStoreException;
import com.huawei.iotplatform.security.e2esecurity.local.keystore.KeyStoreManager;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.Callback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.SessionCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.TimeoutCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.SecurityCipher;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception.SessionException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The manager class of session
 *
 */
public class SessionManager
{
    /**
     * TAG
     */
    private static final String TAG = "SessionManager";

    /**
     * session timeout duration: 7 days
     */
    private static final long TIMEOUT = 604800000L;

    /**
     * delay between the will-timeout event and the timeout event: 10 minutes
     */
    private static final long WILL_TIMEOUT = 600000L;

    /**
     * default empty map size
     */
    private static final int DEFAULT_MAP_SIZE = 0;

    /**
     * Private, so the only instance is the one SingleTonHolder creates.
     */
    private SessionManager()
    {
    }

    /**
     * SingleTonHolder
     */
    static class SingleTonHolder
    {
        /**
         * Built by JVM class initialisation on the first getInstance call, which creates exactly
         * one instance without explicit locking.
         */
        private static final SessionManager INSTANCE = new SessionManager();

        private SingleTonHolder()
        {
        }
    }

    /**
     * session has been init flag
     */
    private boolean mIsInit = false;

    /**
     * Guards mIsInit and the compound updates of mSessionMap and mMessageId in add, saveSessions
     * and clear.
     */
    private final Object mSessionLock = new Object();

    /**
     * handler
     */
    private Handler mHandler;

    /**
     * Last id handed to a new SessionMessage; the id doubles as Message.what, so removeMessages
     * can cancel one session's pending timers. clear resets it to 0.
     */
    private int mMessageId = 0;

    /**
     * the listener of session
     */
    private StsSessionListener mStsSessionListener;

    /**
     * key: contactId value: session message
     */
    private Map<String, SessionMessage> mSessionMap = new ConcurrentHashMap<String, SessionMessage>(DEFAULT_MAP_SIZE);

    /**
     * Local identity set by initResource; its authId is the key under which SessionRepository
     * stores and removes sessions.
     */
    private IdentityInfo mUserInfo;

    /**
     * Keyed by whatever authId register receives. onTimeout looks callbacks up by the session's
     * authId.
     */
    private Map<String, CopyOnWriteArrayList<TimeoutCallback>> mTimeoutCallbackMap =
        new ConcurrentHashMap<String, CopyOnWriteArrayList<TimeoutCallback>>(DEFAULT_MAP_SIZE);

    /**
     * Null until initResource has run.
     */
    public StsSessionListener getStsSessionListener()
    {
        return mStsSessionListener;
    }

    /**
     * init the session manager
     *
     * @param userInfo userInfo
     * @throws SessionException SessionException
     */
    public void init(IdentityInfo userInfo)
        throws SessionException {
        //检查参数合法性
        if (userInfo == null || TextUtils.isEmpty(userInfo.getAuthId()) || TextUtils.isEmpty(
            userInfo.getPhoneUuid())) {
            LogUtil.error(TAG, "parameter is empty");
            throw new SessionException("parameter userInfo property is empty");
        }

        synchronized (mSessionLock) {
            LogUtil.info(TAG, "init session manager");
            // A second init returns here without replacing the user info, even if it differs from
            // the first.
            if (mIsInit) {
                LogUtil.warn(TAG, "already init");
                return;
            }

            // Run while holding the lock, so concurrent init calls perform it only once.
            initResource(userInfo);
        }
    }

    /**
     * getInstance
     *
     * @return SessionManager
     */
    public static SessionManager getInstance() {
        return SingleTonHolder.INSTANCE;
    }

    /**
     * whether the manager has valid session
     *
     * @param authId authId
     * @param uuid uuid
     * @return whether the sessionMap has the sessionMessage
     */
    public boolean hasValidSession(@NonNull String authId, String uuid) {
        // Does not check the init flag; after clear the map is empty, so this returns false.
        if (TextUtils.isEmpty(authId)) {
            LogUtil.error(TAG, "hasValidSession authId is empty");
            return false;
        }

        // For example, authId "a1" with uuid "" gives contactId "a1", while authId "a1" with uuid
        // "u9" gives "u9".
        String contactId = getContactId(authId, uuid);
        // Only tests presence; an entry stays in the map until it is deleted or times out.
        return mSessionMap.containsKey(contactId);
    }

    /**
     * get session
     *
     * @param authId authId
     * @param uuid uuid
     * @param isRegistOfflineCallback whether to negotiate a new session even if one already exists
     * @param callback callback of get session
     */
    public void getSession(@NonNull String authId, String uuid, boolean isRegistOfflineCallback,
        @NonNull SessionCallback callback) {
        LogUtil.info(TAG, "get session");

        // 参数检查
        if (null == callback) {
            LogUtil.error(TAG, "getSession callback is null");
            return;
        }

        if (TextUtils.isEmpty(authId)) {
            LogUtil.error(TAG, "pram authId is empty");
            callback.onFailure(new SessionException("pram authId is empty"));
            return;
        }

        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "session manager not init");
                callback.onFailure(new SessionException("session manager not init"));
                return;
            }
        }

        String contactId = getContactId(authId, uuid);
        SessionMessage sessionMessage = mSessionMap.get(contactId);

        // The new Session carries only ids and is not put in the map here; the map entry is
        // created by onSessionGenerated, which startSts's onFinished then reads.
        if (null == sessionMessage) {
            LogUtil.info(TAG, "new session message");
            Session session = new Session();
            session.setContactId(contactId);
            session.setAuthId(authId);
            session.setUuid(uuid);
            startSts(session, callback);
        }
        else if (isRegistOfflineCallback) {
            LogUtil.info(TAG, "force get new session");
            // delete cancels the pending timers and removes the map entry before negotiation
            // restarts for the same peer.
            delete(contactId);
            startSts(sessionMessage.getSession(), callback);
        }
        else {
            Session session = sessionMessage.getSession();
            if (null == session) {
                LogUtil.error(TAG, "session is null");
                callback.onFailure(new SessionException("session data error, session is null"));
                return;
            }
            LogUtil.info(TAG, "get session success");
            // getShareKey holds the key as encrypted by KeyStoreManager in processSession, and
            // that value is what SecurityCipher receives.
            callback.onSuccess(session.getSessionId(), new SecurityCipher(session.getShareKey()));
        }
    }

    /**
     * process the received data
     *
     * @param authId authId
     * @param uuid uuid
     * @param data received data
     */
    public void processReceivedMsg(@NonNull String authId, String uuid, @NonNull JSONObject data) {
        LogUtil.info(TAG, "process received msg");
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "process received msg : session manager not init");
                return;
            }
        }

        // An empty uuid marks the peer as DEVICE, any other value as USER.
        IdentityType type = getIdentityType(uuid);

        StsProcessor.processReceivedMsg(data, new IdentityInfo(authId, type), new Callback() {
            @Override
            public void onFinished(int result) {
                LogUtil.info(TAG, "process Received message result is " + result);
            }

            @Override
            public boolean sendMsg(@NonNull JSONObject msg) {
                // Returns true without sending the data anywhere.
                return true;
            }
        });
    }

    /**
     * register the authId's timeout event
     *
     * @param authId contact authId
     * @param callback TimeoutCallback can only be registered by subclass
     */
    public void register(@NonNull String authId, @NonNull TimeoutCallback callback) {
        LogUtil.info(TAG, "register timeout callback");
        if (TextUtils.isEmpty(authId) || callback == null) {
            LogUtil.error(TAG, "register input is invalid");
            return;
        }

        // Get, then put, runs under the map's lock, so concurrent first registrations for the same
        // authId share one list.
        synchronized (mTimeoutCallbackMap) {
            // ConcurrentHashMap alone would not make this get-then-put atomic, hence the
            // synchronized block.
            CopyOnWriteArrayList<TimeoutCallback> callbacks = mTimeoutCallbackMap.get(authId);
            if (callbacks == null) {
                callbacks = new CopyOnWriteArrayList<TimeoutCallback>();
            }

            callbacks.add(callback);
            // Putting a list that is already mapped is harmless; it only matters when the list was
            // just created.
            mTimeoutCallbackMap.put(authId, callbacks);
        }
    }

    /**
     * @param authId contact authId
     * @param callback TimeoutCallback can only be unregistered by subclass
     */
    public void unregister(@NonNull String authId, @NonNull TimeoutCallback callback) {
        LogUtil.info(TAG, "unregister timeout callback");

        if (TextUtils.isEmpty(authId) || callback == null) {
            LogUtil.error(TAG, "unregister input is invalid");
            return;
        }

        // An emptied list stays in the map under its authId.
        CopyOnWriteArrayList<TimeoutCallback> callbacks = mTimeoutCallbackMap.get(authId);
        if (callbacks != null) {
            // Removes only the first equal entry, so a callback registered twice needs two
            // unregister calls.
            callbacks.remove(callback);
        }
    }

    /**
     * remove the session
     *
     * @param authId authId
     * @param uuid uuid
     */
    public void removeSession(@NonNull String authId, String uuid) {
        if (TextUtils.isEmpty(authId)) {
            LogUtil.error(TAG, "removeSession authId is empty");
            return;
        }
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "remove session : session manager not init");
                return;
            }
        }

        String contactId = getContactId(authId, uuid);
        try {
            delete(contactId);
            // Rewrites the stored list without this contact, so the removal survives a restart.
            saveSessions();
        }
        catch (SessionException sessionException) {
            LogUtil.error(TAG, "onSessionRemoved SessionException " + sessionException.getMessage());
        }
    }

    /**
     * remove the sessions call by user
     */
    public void removeSessions() {
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "remove user sessions : session manager not init");
                return;
            }
        }

        try {
            if (mUserInfo == null) {
                LogUtil.error(TAG, "mUserInfo is null");
                return;
            }
            // Clears only the persisted sessions; the in-memory map and its pending timers are
            // left as they are.
            SessionRepository.removeSessions(mUserInfo.getAuthId());
        }
        catch (SessionException sessionException) {
            LogUtil.error(TAG, "removeSessions SessionException " + sessionException.getMessage());
        }
    }

    /**
     * Session manager destroy action
     */
    public void clear() {
        LogUtil.info(TAG, "session destroy");
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "clear : session manager not init");
                return;
            }

            // Pending timeout messages are dropped, so no timeout callbacks fire after clear. The
            // handler thread is stopped here.
            mIsInit = false;
            mSessionMap.clear();
            mTimeoutCallbackMap.clear();
            // Lets a later init hand out ids from 1 again.
            mMessageId = 0;
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
                // A later init creates a new HandlerThread in initHandler, since this looper
                // cannot be reused.
                mHandler.getLooper().quit();
            }
        }
    }

    /**
     * init the resource
     *
     * @param userInfo local user info
     * @throws SessionException sessionException
     */
    private void initResource(@NonNull IdentityInfo userInfo)
        throws SessionException {
        // Set first because initSessions calls saveSessions, which needs this authId as the
        // storage key.
        mUserInfo = userInfo;
        // 初始化Handler
        initHandler();

        // 初始化会话，会话信息读取，会话超时检测
        initSessions(userInfo.getAuthId());

        mStsSessionListener = new StsSessionListener() {
            @Override
            public void onSessionGenerated(@NonNull String sessionId, @NonNull IdentityInfo peerIdentity,
                byte[] sessionKey) {
                LogUtil.info(TAG, "onSessionGenerated");
                // Without a key there is nothing to encrypt or store, so the event is ignored.
                if (peerIdentity == null || sessionKey == null) {
                    LogUtil.error(TAG, "param peerIdentityInfo is null");
                    return;
                }

                synchronized (mSessionLock) {
                    if (!mIsInit) {
                        LogUtil.error(TAG, "onSessionGenerated : session manager not init");
                        return;
                    }
                }

                // Called outside mSessionLock; add and saveSessions take the lock themselves.
                processSession(sessionId, peerIdentity, sessionKey);
            }

            @Override
            public void onSessionRemoved(@NonNull String sessionId, @NonNull IdentityInfo peerIdentity) {
                LogUtil.info(TAG, "onSessionRemoved");
                if (peerIdentity == null) {
                    LogUtil.error(TAG, "param peerIdentityInfo is null");
                    return;
                }

                synchronized (mSessionLock) {
                    if (!mIsInit) {
                        LogUtil.error(TAG, "onSessionRemoved : session manager not init");
                        return;
                    }
                }

                // Builds the same contactId that processSession used when the session was stored.
                String contactId = getContactId(peerIdentity.getAuthId(), peerIdentity.getPhoneUuid());
                try {
                    delete(contactId);
                    saveSessions();
                }
                catch (SessionException sessionException) {
                    LogUtil.error(TAG, "onSessionRemoved SessionException " + sessionException.getMessage());
                }
            }
        };

        // Set last, so callers see the manager as ready only after the handler, sessions and
        // listener exist; if an earlier step throws, the flag stays false and init can be called
        // again.
        mIsInit = true;
    }

    private void processSession(@NonNull String sessionId, @NonNull IdentityInfo peerIdentity, byte[] sessionKey) {
        Session session = new Session();
        session.setSessionId(sessionId);
        String authId = peerIdentity.getAuthId();
        session.setAuthId(authId);

        String uuid = peerIdentity.getPhoneUuid();
        session.setContactId(getContactId(authId, uuid));
        session.setUuid(uuid);
        // The creation time set here is what both the seven-day timer and the check in
        // initSessions count from.
        session.setCreateTime(System.currentTimeMillis());

        try {
            // sessionKey需要加密
            KeyStoreManager keyStoreManager = KeyStoreManager.getInstance();
            // The map and repository hold only this encrypted form of sessionKey.
            session.setShareKey(keyStoreManager.encrypt(sessionKey));
            // Replaces any entry for the same contactId but reuses its SessionMessage and id, so
            // the old timers are cancelled when the new one is scheduled.
            add(session);
            saveSessions();
        }
        catch (SessionException sessionException) {
            LogUtil.error(TAG, "onSessionGenerated SessionException " + sessionException.getMessage());
        }
        catch (IotKeyStoreException iotKeyStoreException) {
            // A key-store failure leaves the session unstored, and no error is reported back to
            // the listener's caller.
            LogUtil.error(TAG, "onSessionGenerated SessionException " + iotKeyStoreException.getMessage());
        }
    }

    private void initHandler()
        throws SessionException {
        // Timer messages are handled on this dedicated thread, not on the thread that calls the
        // manager.
        HandlerThread handlerThread = new HandlerThread("session-manager-handler");
        handlerThread.start();

        // HandlerThread.getLooper waits for the started thread to prepare its looper, and returns
        // null only if the thread is no longer alive.
        Looper looper = handlerThread.getLooper();
        if (looper == null) {
            LogUtil.error(TAG, "looper is null");
            throw new SessionException("looper is null");
        }

        mHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // Message handling continues in handlerMessage.
                super.handleMessage(msg);
                handlerMessage(msg);
            }
        };
    }

    private void initSessions(@NonNull String authId) {
        try {
            // Read under the local user's authId, the same key that saveSessions writes.
            List<Session> sessions = SessionRepository.getSessions(authId);
            LogUtil.info(TAG, "sessions size " + sessions.size());

            for (Session session : sessions) {
                if (session == null) {
                    LogUtil.warn(TAG, "repository session is null");
                    continue;
                }

                // Example: a session created eight days ago gives 691,200,000 ms, above
                // 604,800,000, so it is dropped; one created six days ago is kept.
                if (System.currentTimeMillis() - session.getCreateTime() > TIMEOUT) {
                    LogUtil.info(TAG, "session timeout");
                    // The contact is not in the map yet, so this only clears the Session; leaving
                    // it out of add means saveSessions below drops it from storage.
                    delete(session.getContactId());
                    continue;
                }

                // Scheduling starts at once, so a session stored long ago gets a short remaining
                // delay.
                add(session);
            }

            // Rewrites storage so expired entries are gone.
            saveSessions();
        }
        catch (SessionException sessionException) {
            LogUtil.error(TAG, "init sessions error " + sessionException.getMessage());

            try {
                // 清除持久化的会话缓存
                SessionRepository.removeSessions(authId);
            }
            catch (SessionException e) {
                LogUtil.warn(TAG, "remove sessions error " + e.getMessage());
            }
        }
    }

    /**
     * Dispatches on the state held in the SessionMessage, not on msg.what, which is only the
     * cancellation id; CREATE only logs.
     */
    private void handlerMessage(Message msg) {
        if (msg.obj instanceof SessionMessage) {
            SessionMessage message = (SessionMessage) msg.obj;
            switch (message.getSessionEnum()) {
                case CREATE:
                    LogUtil.info(TAG, "CREATE" + message.getMessageId());
                    break;

                case WILL_TIMEOUT:
                    LogUtil.info(TAG, "WILL_TIMEOUT" + message.getMessageId());
                    // First stage done: schedules the final TIMEOUT message.
                    startTimeoutTask(message);
                    break;

                case TIMEOUT:
                    LogUtil.info(TAG, "TIMEOUT" + message.getMessageId());
                    onTimeout(message);
                    break;

                default:
                    break;
            }
        }
    }

    private void add(@NonNull Session session) {
        LogUtil.info(TAG, "add session");
        synchronized (mSessionLock) {
            // Inside the lock, so the id lookup and increment in getSessionMessage cannot race
            // with another add.
            SessionMessage newSessionMessage = getSessionMessage(session);
            mSessionMap.put(session.getContactId(), newSessionMessage);

            startWillTimeoutTask(newSessionMessage);
        }
    }

    private SessionMessage getSessionMessage(@NonNull Session session) {
        // Expects the caller to hold mSessionLock. An existing entry keeps its id; only a new
        // contact takes ++mMessageId, so the first two contacts get ids 1 and 2.
        SessionMessage sessionMessage = mSessionMap.get(session.getContactId());
        if (sessionMessage == null) {
            sessionMessage = new SessionMessage();
            sessionMessage.setMessageId(++mMessageId);
        }

        sessionMessage.setSession(session);
        return sessionMessage;
    }

    private void saveSessions()
        throws SessionException {
        LogUtil.info(TAG, "save sessions");

        synchronized (mSessionLock) {
            // Takes a snapshot under the lock and always writes the full list, replacing what was
            // stored.
            List<Session> sessions = new ArrayList<Session>(mSessionMap.size());

            for (SessionMessage sessionMessage : mSessionMap.values()) {
                sessions.add(sessionMessage.getSession());
            }

            // Nothing is written before init has set the user info.
            if (mUserInfo != null) {
                SessionRepository.saveSessions(mUserInfo.getAuthId(), sessions);
            }
            else {
                LogUtil.error(TAG, "mUserInfo is null");
            }
        }
    }

    private String getContactId(@NonNull String authId, String uuid) {
        // The uuid wins whenever it is non-empty, so two authIds with the same uuid share one
        // entry.
        if (TextUtils.isEmpty(uuid)) {
            return authId;
        }

        return uuid;
    }

    private IdentityType getIdentityType(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return IdentityType.DEVICE;
        }

        return IdentityType.USER;
    }

    /**
     * start STS
     *
     * @param session session
     * @param callback callback of get session
     */
    private void startSts(@NonNull final Session session, final SessionCallback callback) {
        LogUtil.info(TAG, "start sts");

        IdentityType type = getIdentityType(session.getUuid());
        // The peer's uuid is set separately because the constructor takes only authId and type.
        final IdentityInfo peerInfo = new IdentityInfo(session.getAuthId(), type);
        peerInfo.setPhoneUuid(session.getUuid());
        // The result code carries no key; on success the session is looked up by contactId, so it
        // is found only if onSessionGenerated stored it under the same contactId, otherwise the
        // caller gets onFailure.
        StsProcessor.negotiateSts(peerInfo, new Callback() {
            @Override
            public void onFinished(int result) {
                LogUtil.info(TAG, "onFinished result=" + result);

                if (callback == null) {
                    LogUtil.error(TAG, "callback is null");
                    return;
                }

                if (result == ErrorInfo.SUCCESS.getErrorCode()) {
                    LogUtil.info(TAG, "sts success");
                    SessionMessage sessionMessage = mSessionMap.get(session.getContactId());
                    if (sessionMessage == null) {
                        callback.onFailure(new SessionException("sts negotiate fail, no sessionMessage in sessionMap"));
                        return;
                    }

                    Session cacheSession = sessionMessage.getSession();
                    if (cacheSession != null) {
                        callback.onSuccess(cacheSession.getSessionId(),
                            new SecurityCipher(cacheSession.getShareKey()));
                    }
                    else {
                        callback.onFailure(new SessionException("sts negotiate fail, session is null"));
                    }
                }
                else if (result == ErrorInfo.STS_PEER_VERIFY_FAILED.getErrorCode()) {
                    callback.onFailure(
                        new SessionException(ErrorInfo.STS_PEER_VERIFY_FAILED.getErrorMsg(), result));
                }
                else {
                    callback.onFailure(new SessionException("sts negotiate fail"));
                }
            }

            @Override
            public boolean sendMsg(@NonNull JSONObject data) {
                LogUtil.info(TAG, "send msg");

                if (callback == null) {
                    LogUtil.error(TAG, "callback is null");
                    return false;
                }

               // Outgoing protocol data goes through the caller, which gets the peer identity so
               // it knows where to send it.
               return callback.sendMsg(peerInfo, data);
            }
        });
    }

    private void delete(@NonNull String contactId) {
        LogUtil.info(TAG, "delete session");
        SessionMessage sessionMessage = mSessionMap.get(contactId);
        if (sessionMessage != null && mHandler != null) {
            // Cancels whichever WILL_TIMEOUT or TIMEOUT message is pending for this session, so no
            // timeout fires for a deleted entry.
            mHandler.removeMessages(sessionMessage.getMessageId());
        }
        if (sessionMessage != null && sessionMessage.getSession() != null) {
            // The Session object is cleared before its entry leaves the map.
            sessionMessage.getSession().clear();
        }

        mSessionMap.remove(contactId);
    }

    /**
     * schedule the will-timeout event of the session ahead of its timeout
     */
    private void startWillTimeoutTask(@NonNull SessionMessage sessionMessage) {
        LogUtil.info(TAG, "start will timeout task");
        if (mHandler == null) {
            LogUtil.info(TAG, "mHandler is null");
            return;
        }

        // Keeps at most one pending timer per session.
        mHandler.removeMessages(sessionMessage.getMessageId());
        // The state is kept on the shared SessionMessage, and handlerMessage reads it when the
        // message arrives.
        sessionMessage.setSessionEnum(SessionEnum.WILL_TIMEOUT);

        Message msg = mHandler.obtainMessage();
        msg.what = sessionMessage.getMessageId();
        msg.obj = sessionMessage;
        // Example: for a session created just now diff is 0 and the delay is 604,800,000 − 600,000
        // = 604,200,000 ms. A session created 604,500,000 ms ago gives −300,000; Handler treats a
        // negative delay as zero, so it fires at once and TIMEOUT follows ten minutes later.
        long diff = System.currentTimeMillis() - sessionMessage.getSession().getCreateTime();

        mHandler.sendMessageDelayed(msg, TIMEOUT - WILL_TIMEOUT - diff);
    }

    private void startTimeoutTask(@NonNull SessionMessage sessionMessage) {
        LogUtil.info(TAG, "start timeout task");
        if (mHandler == null) {
            LogUtil.info(TAG, "mHandler is null");
            return;
        }

        mHandler.removeMessages(sessionMessage.getMessageId());
        sessionMessage.setSessionEnum(SessionEnum.TIMEOUT);

        Message msg = mHandler.obtainMessage();
        msg.what = sessionMessage.getMessageId();
        msg.obj = sessionMessage;
        // Fires ten minutes after the WILL_TIMEOUT stage, which for a fresh session makes seven
        // days in total.
        mHandler.sendMessageDelayed(msg, WILL_TIMEOUT);
    }

    /**
     * session timeout will call back sub class
     *
     * @param sessionMessage sessionMessage
     */
    private void onTimeout(@NonNull SessionMessage sessionMessage) {
        LogUtil.info(TAG, "session timeout");
        // 清除shareKey、session
        Session session = sessionMessage.getSession();
        if (session == null) {
            LogUtil.error(TAG, "session is null ");
            return;
        }

        // Deletes before notifying, so callbacks already see no session for this contact. No
        // saveSessions call follows, so the stored copy stays until the next save or the age check
        // in initSessions.
        delete(session.getContactId());
        // Looked up by authId, while each callback receives the contactId, which is the uuid
        // whenever one was set.
        List<TimeoutCallback> timeoutCallbacks = mTimeoutCallbackMap.get(session.getAuthId());
        if (timeoutCallbacks == null) {
            LogUtil.error(TAG, "timeoutCallbacks is null ");
            return;
        }

        // Iterates a snapshot of the CopyOnWriteArrayList, so a callback may register or
        // unregister while this loop runs.
        for (TimeoutCallback timeoutCallback : timeoutCallbacks) {
            timeoutCallback.onTimeout(session.getContactId());
        }
    }

    /**
     * get sendSequenceNumber
     *
     * @param authId authId
     * @param uuid uuid
     * @return sequence number
     * @throws SessionException sessionException
     */
    public long getSendSequenceNumber(@NonNull String authId, String uuid)
        throws SessionException {
        if (TextUtils.isEmpty(authId)) {
            LogUtil.error(TAG, "getSendSequenceNumber authId is empty");
            throw new SessionException("getSendSequenceNumber authId is empty");
        }
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "getSendSequenceNumber session manager not init");
                throw new SessionException("getSendSequenceNumber session manager not init");
            }
        }

        // Uses the same uuid-or-authId contactId as getSession.
        String contactId = getContactId(authId, uuid);
        SessionMessage sessionMessage = mSessionMap.get(contactId);
        if (sessionMessage == null) {
            LogUtil.error(TAG, "getSendSequenceNumber sessionMessage is null");
            throw new SessionException("getSendSequenceNumber sessionMessage is null");
        }

        // 获取对应session
        Session session = sessionMessage.getSession();
        if (null == session) {
            LogUtil.error(TAG, "getSendSequenceNumber session is null");
            throw new SessionException("session data error, session is null");
        }
        // The Session advances its own send counter; saving right away stores the advanced
        // counter.
        long sendSequenceNumber = session.getNextSendSequenceNumber();
        saveSessions();

        return sendSequenceNumber;
    }

    /**
     * set receiveSequenceNumber
     *
     * @param authId authId
     * @param uuid uuid
     * @param receiveSequenceNumber sequence number
     * @throws SessionException sessionException
     */
    public void setReceiveSequenceNumber(@NonNull String authId, String uuid, long receiveSequenceNumber)
        throws SessionException {
        if (TextUtils.isEmpty(authId)) {
            LogUtil.error(TAG, "setReceiveSequenceNumber authId is empty");
            throw new SessionException("setReceiveSequenceNumber authId is empty");
        }
        synchronized (mSessionLock) {
            if (!mIsInit) {
                LogUtil.error(TAG, "setReceiveSequenceNumber session manager not init");
                throw new SessionException("setReceiveSequenceNumber session manager not init");
            }
        }

        String contactId = getContactId(authId, uuid);
        SessionMessage sessionMessage = mSessionMap.get(contactId);
        if (sessionMessage == null) {
            LogUtil.error(TAG, "setReceiveSequenceNumber sessionMessage is null");
            throw new SessionException("sessionMessage is null");
        }

        // 获取对应session
        Session session = sessionMessage.getSession();
        if (null == session) {
            LogUtil.error(TAG, "setReceiveSequenceNumber session is null");
            throw new SessionException("setReceiveSequenceNumber session is null");
        }

        // Rejects a sequence number that is repeated or lower than the stored one. The accepted
        // value is saved at once, so it survives a restart.
        if (receiveSequenceNumber <= session.getReceiveSequenceNumber()) {
            LogUtil.error(TAG, "check sequence number failed");
            throw new SessionException("check sequence number failed");
        }

        // The stored value only rises, because each accepted number must be higher than the last.
        session.setReceiveSequenceNumber(receiveSequenceNumber);
        saveSessions();
    }
}
