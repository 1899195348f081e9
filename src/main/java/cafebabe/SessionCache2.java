package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 会话管理
 */
public class SessionCache2 {
    public static SessionCache2 INSTANCE = new SessionCache2();

    /**
     * The map is concurrent, and register's check-then-put sequence runs under the instance lock.
     */
    public Map<String, RequestBase> sessions = new ConcurrentHashMap<>(100);

    public static synchronized SessionCache2 getInstance() {
        return INSTANCE;
    }

    /**
     * 注册会话信息
     *
     * @param request RequestBase
     */
    public synchronized int register(RequestBase request) {
        if (request == null) {
            return -0x7FFFFFFB;
        }
        String requestId = request.getRequestId();
        if (contains(requestId)) {
            return -0x7FFFFFFF;
        }
        // The check runs before insertion, so the cache can reach 11 entries.
        if (sessions.size() > 10) {
            return -0x7FFFFFFB;
        }
        sessions.put(requestId, request);
        return -0x7FFFFFFA;
    }

    /**
     * 是否包含指定ID的会话
     *
     * @param requestId 会话ID
     * @return 是否包含会话ID
     */
    public boolean contains(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        return sessions.containsKey(requestId);
    }

    /**
     * 移除会话
     *
     * @param requestId 会话ID
     */
    public boolean remove(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return false;
        }
        return sessions.remove(requestId) != null;
    }

    /**
     * 获取会话对象
     *
     * @param requestId 会话ID
     * @return RequestBase RequestBase
     */
    public RequestBase get(String requestId) {
        if (TextUtils.isEmpty(requestId)) {
            return null;
        }
        return sessions.get(requestId);
    }
}
