package cafebabe;

/**
 * token管理类
 */
public class ExpiringToken {
    // 存储的key
    public String key;

    // 管理的token内容
    public String token;

    // 过期时间，单位为毫秒
    public long expireTime;

    // 调用次数
    public int count;

    public ExpiringToken(String key) {
        this.key = key;
    }

    /**
     * 刷新token的调用次数
     *
     * @param count 刷新的次数
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * 刷新token的过期时间
     *
     * @param expireTime 刷新的时间
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 刷新token的值
     *
     * @param token 刷新的token
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 判断过期时间是否晚于当前时间
     *
     * @return 过期时间晚于当前时间时返回true
     */
    public boolean isExpired() {
        // Returns true while the expire time is still in the future, which is the reverse of what
        // the name says. After clearExpireTime it returns false.
        return this.expireTime > System.currentTimeMillis();
    }

    /**
     * 清除目前的过期时间
     */
    public void clearExpireTime() {
        // Resets to 0, so isExpired returns false from then on.
        this.expireTime = 0L;
    }
}
