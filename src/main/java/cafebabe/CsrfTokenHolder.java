/*
 * Keeps a per-thread flag for whether a CSRF token is needed. Each thread sets, reads and clears
 * only its own value, and an unset or null value reads as false.
 */
package cafebabe;

/**
 * csrf标记缓存
 */
public class CsrfTokenHolder {
    public static final ThreadLocal<Boolean> csrfNeeded = new ThreadLocal<>();

    /**
     * 判断是否需要csrf令牌
     *
     * @return boolean true/false
     */
    public static boolean isNeedCsrfToken() {
        Boolean aBoolean = csrfNeeded.get();
        return aBoolean != null && aBoolean;
    }

    /**
     * 清理csrf标记缓存
     */
    public static void clearNeedCsrfToken() {
        csrfNeeded.remove();
    }

    /**
     * 给csrf标记缓存赋值
     *
     * @param needCsrf boolean
     */
    public static void setNeedCsrfToken(Boolean needCsrf) {
        csrfNeeded.set(needCsrf);
    }
}
