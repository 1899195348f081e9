/*
 * Static aliases over HmsAccountManager's login check and DensityUtils2's pad check; both login
 * methods return the same isLoggedIn result.
 */
package cafebabe;

/**
 * 帐号登录状态与登录入口；实现在HmsAccountManager，这里补充调用方使用的名称。
 */
public class DeviceControlUtil extends HmsAccountManager {
    public static boolean isAccountLoggedIn() {
        return isLoggedIn();
    }

    public static boolean isLoginSuccess() {
        return isLoggedIn();
    }

    public static boolean isPadMode() {
        return DensityUtils2.isPadMode();
    }
}
