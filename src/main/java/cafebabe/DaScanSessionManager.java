/*
 * Keeps a process-wide registry of up to 10 scan sessions, each a DeviceScanner2 tied to an
 * optional client and keyed by a random 16-character id. allocateSession, getSession and
 * releaseSession touch the session map only while holding SESSION_LOCK. addClientListener queues a
 * client once and registers packageCallback for that client's package name.
 * removeDiscardedSessions takes out of the map, under the lock, every session whose client equals
 * the given one. It then hands those sessions to a thread-pool task, so their release runs outside
 * the lock.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.ClientInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DaScanSessionManager {
    public static final String TAG = DaScanSessionManager.class.getSimpleName() + "-da-scan";

    private static final int MAX_SESSION_NUM = 10;

    public static final Object CLASS_LOCK = new Object();

    public static final Object SESSION_LOCK = new Object();

    /**
     * Volatile so that the double-checked null test in getInstance sees a fully constructed
     * instance published by another thread.
     */
    public static volatile DaScanSessionManager instance;

    /**
     * A plain HashMap, so every access must hold SESSION_LOCK.
     */
    public Map<String, DeviceScanner2> sessions = new HashMap<>();

    /**
     * Holds the clients already passed to addClientListener; membership is tested with equals, so
     * an equal client is not registered twice.
     */
    public ConcurrentLinkedQueue<ClientInfoEntity> pendingClients = new ConcurrentLinkedQueue<>();

    public BaseCallback<ClientInfoEntity> packageCallback = new ClientInfoCallback(this);

    public static DaScanSessionManager getInstance() {
        if (instance == null) {
            synchronized (CLASS_LOCK) {
                if (instance == null) {
                    instance = new DaScanSessionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Static accessor that returns the field of the given instance itself.
     */
    public static ConcurrentLinkedQueue<ClientInfoEntity> getPendingClients(DaScanSessionManager manager) {
        return manager.pendingClients;
    }

    public static void dispatchRemoveDiscarded(DaScanSessionManager manager, ClientInfoEntity clientInfo) {
        manager.removeDiscardedSessions(clientInfo);
    }

    public DeviceScanner2 getSession(String sessionId) {
        synchronized (SESSION_LOCK) {
            return sessions.get(sessionId);
        }
    }

    public void addClientListener(ClientInfoEntity clientInfo) {
        if (clientInfo == null || pendingClients.contains(clientInfo)) {
            return;
        }
        Log.info(true, TAG,
            "addScanPackageListener ",
            CommonLibUtil.fuzzyHalfData(clientInfo.getPackageName()),
            ", ", clientInfo.getPid(), ", ", clientInfo.getUid());
        pendingClients.add(clientInfo);
        ClientManager.getInstance().addPackageListener(clientInfo.getPackageName(), packageCallback);
    }

    public String allocateSession(@Nullable ClientInfoEntity clientInfo) {
        synchronized (SESSION_LOCK) {
            // Fails with an empty string rather than null once 10 sessions exist; for example, an
            // eleventh allocation made before any release fails.
            if (sessions.size() >= MAX_SESSION_NUM) {
                Log.warn(true, TAG, "allocateScanSession fail ", sessions.size());
                return "";
            }
            String id = KeyParser.randomString(16);
            DeviceScanner2 scanSessionImpl = new DeviceScanner2(AppContextHolder4.getAppContext(), clientInfo);
            sessions.put(id, scanSessionImpl);
            return id;
        }
    }

    public void releaseSession(String sessionId) {
        // Null or empty ids are ignored, and removing an unknown id leaves the map unchanged.
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        synchronized (SESSION_LOCK) {
            sessions.remove(sessionId);
        }
    }

    public final void removeDiscardedSessions(ClientInfoEntity clientInfo) {
        if (clientInfo == null) {
            return;
        }
        // The matching sessions are gathered here so the pool task receives them after the lock is
        // dropped.
        List<DeviceScanner2> list = new ArrayList<>();
        synchronized (SESSION_LOCK) {
            Log.info(true, TAG,
                "removeDiscardScanManager ",
                CommonLibUtil.fuzzyHalfData(clientInfo.getPackageName()),
                ", ", clientInfo.getPid(), ", ", clientInfo.getUid(), ", ", sessions.size());

            Iterator<DeviceScanner2> iterator = sessions.values().iterator();
            while (iterator.hasNext()) {
                DeviceScanner2 session = iterator.next();
                // Iterator.remove is used because removing through the map while iterating its
                // values would throw ConcurrentModificationException.
                if (session != null && clientInfo.equals(session.getClientInfo())) {
                    list.add(session);
                    iterator.remove();
                }
            }

            Log.info(true, TAG, "removeDiscardScanManager ", sessions.size());
        }

        ThreadPoolUtil.execute(new SessionReleaseTask(this, list));
    }
}
