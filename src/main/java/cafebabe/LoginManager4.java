/*
 * Holds one shared login manager. It starts cloud login only when the app state allows it and the
 * access token is valid, then keeps a session task running, registers MQTT events and reports the
 * attempt.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;

/**
 * 登录管理类
 *
 */
public class LoginManager4 {
    public static final String TAG = "n17";
    /**
     * LoginManager 单例
     */
    public static volatile LoginManager4 instance = null;
    /**
     * LoginManager 锁
     */
    public static final Object LOCK = new Object();
    /**
     * 会话管理，定时检测账号连接状态
     */
    public LoginTask sessionManager = new LoginTask();

    /**
     * 获取LoginManager 单例
     *
     * @return LoginManager 单例
     */
    public static LoginManager4 getInstance() {
        // Every call takes LOCK, so only one instance is created even when threads race, and the
        // volatile field makes the stored instance visible across threads.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LoginManager4();
            }
            return instance;
        }
    }

    /**
     * 停止会话定时任务
     */
    public void stopSession() {
        // Resets the session task's last time; it does not cancel the task.
        sessionManager.resetLastTime();
    }

    /**
     * 开始登录
     */
    public void startLogin() {
        // On this early return no task is started and nothing is registered.
        if (AppGlobals.getInstance().isInBackground() || !AppGlobals.getInstance().isExiting()) {
            LogUtil4.warnWithFile(true, TAG, "can not startLogin on background");
            return;
        }

        boolean isValid = HmsLoginManager.isAccessTokenValid();
        if (isValid) {
            LogUtil4.infoWithFile(true, TAG, "at is available, ready to login cloud.");
            // The session task is submitted only when it is not already running, so repeated calls
            // do not queue duplicate tasks.
            if (!sessionManager.isRunning()) {
                ThreadPoolUtils2.execute(sessionManager);
            }
            AiLifeMqttReceiver.registerMqttEvents();
            LoginStateManager.getInstance().onLoginButtonClicked(false, false);
            StatsReporter.reportAsync(4001L, 0L);
        } else {
            LogUtil4.warnWithFile(true, TAG, "at is not available, shut down.");
        }
    }
}
