package cafebabe;

import android.app.Activity;

/**
 * 登录状态检查：账号在其他设备登录后，回到首页时提示用户重新登录。
 */
public class LoginStatusChecker {
    private static final String TAG = "LoginStatusChecker";

    private static final Object LOCK = new Object();

    private static volatile LoginStatusChecker sInstance;

    /**
     * True once the user was told about the current relogin, so the tip is not shown on every
     * resume.
     */
    private boolean mIsNotified = false;

    private LoginStatusChecker() {
    }

    /**
     * 获取单例
     *
     * @return LoginStatusChecker
     */
    public static LoginStatusChecker getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LoginStatusChecker();
                }
            }
        }
        return sInstance;
    }

    /**
     * The relogin flag is set when the cloud reports that the account signed in on another
     * device. The main page then shows the duplicate-login tip once.
     */
    public void checkDuplicateLogin() {
        if (!AppGlobals.getInstance().isAppAccountRelogin()) {
            mIsNotified = false;
            return;
        }
        if (mIsNotified) {
            return;
        }
        Activity mainActivity = AppGlobals.getMainActivity();
        if (mainActivity == null) {
            Log.warn(true, TAG, "checkDuplicateLogin: no main page");
            return;
        }
        Log.info(true, TAG, "checkDuplicateLogin: account signed in on another device");
        mIsNotified = true;
        LoginFlowManager.getInstance().handleDuplicateLogin(mainActivity);
    }
}
