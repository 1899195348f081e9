package cafebabe;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按会话ID缓存会话对象，容量有限；返回码与 {@link SessionCache2} 相同
 *
 * @param <T> 会话类型
 */
public class SessionCache3<T> {
    public static final int SUCCESS = -0x7FFFFFFA;

    public static final int ERROR_INVALID_OR_FULL = -0x7FFFFFFB;

    public static final int ERROR_EXISTS = -0x7FFFFFFF;

    private final int capacity;

    private final Map<String, T> sessions;

    public SessionCache3(int capacity) {
        this.capacity = capacity;
        this.sessions = new ConcurrentHashMap<>(capacity);
    }

    /**
     * Adds the session; an empty id, a null session or a full cache gives ERROR_INVALID_OR_FULL,
     * an id already cached gives ERROR_EXISTS.
     */
    public synchronized int put(String sessionId, T session) {
        if (TextUtils.isEmpty(sessionId) || session == null || sessions.size() >= capacity) {
            return ERROR_INVALID_OR_FULL;
        }
        if (sessions.containsKey(sessionId)) {
            return ERROR_EXISTS;
        }
        sessions.put(sessionId, session);
        return SUCCESS;
    }

    public T get(String sessionId) {
        return TextUtils.isEmpty(sessionId) ? null : sessions.get(sessionId);
    }

    public T remove(String sessionId) {
        return TextUtils.isEmpty(sessionId) ? null : sessions.remove(sessionId);
    }
}
