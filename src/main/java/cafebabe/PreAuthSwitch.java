/*
 * Keeps one process-wide flag for whether PreAuth is shown. It starts false, and being volatile, a
 * write on one thread is seen by reads on others.
 */
package cafebabe;

/**
 * PreAuth是否隐藏的开关
 *
 */
public class PreAuthSwitch {
    private static volatile boolean showPreAuth = false;

    /**
     * 获取PreAuth是否隐藏的标记
     *
     * @return 是否显示PreAuth
     */
    public static boolean isShowPreAuth() {
        return showPreAuth;
    }

    /**
     * 设置PreAuth是否隐藏的标记
     *
     * @param showPreAuth 是否显示的标记
     */
    public static void setShowPreAuthPreAuth(boolean showPreAuth) {
        PreAuthSwitch.showPreAuth = showPreAuth;
    }
}
