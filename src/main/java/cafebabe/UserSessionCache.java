/*
 * Keeps a token and a user id in one lazily created shared instance, with plain getters and
 * setters that do not check the values.
 */
package cafebabe;

/**
 * 存储用户相关的会话信息
 */
public class UserSessionCache {
    public static final Object LOCK = new Object();
    public static volatile UserSessionCache instance;
    public String token;
    public String userId;

    /**
     * 获取 UserSessionCache 的单例实例。
     *
     * @return UserSessionCache 的单例实例
     */
    public static UserSessionCache getInstance() {
        // Double-checked locking on LOCK with a volatile field keeps creation to one instance. The
        // token and user id fields themselves are read and written without locking.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new UserSessionCache();
                }
            }
        }
        return instance;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
