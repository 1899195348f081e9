/*
 * Process-wide login coordinator. It is a lazily created singleton whose constructor subscribes a
 * listener to two event-bus actions. Sign-in success is forwarded to
 * LoginStateManager2.loginWithRefreshToken, and logout to onLocalLogout; other actions are logged
 * and ignored. Each instance owns its own listener, so building instances directly instead of
 * through getInstance subscribes another listener each time.
 */
package cafebabe;

import android.text.TextUtils;

public class LoginManager5 {
    public static final String TAG = "y4d";

    /**
     * Monitor guarding singleton creation in getInstance.
     */
    public static final Object lock = new Object();

    /**
     * volatile ensures that a thread seeing a non-null instance in the unlocked check also sees it
     * fully constructed.
     */
    public static volatile LoginManager5 instance;

    /**
     * Receives the sign-in and logout calls; getLoginImpl recreates it if it is ever set to null.
     */
    public LoginStateManager2 loginImpl = new LoginStateManager2();

    /**
     * Registered for "hms_get_sign_in_result_suc" and "action_logout_reinitialize".
     */
    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {

        @Override
        public void onEvent(EventBus3.EventMessage event) {
            // step1 事件对象判空
            if (event == null) {
                // Null events or actions are logged and dropped, never forwarded.
                Logger4.errorWithFile(true, getTag(), "event == null");
                return;
            }
            // step2 拿到事件内容
            String action = event.getAction();
            if (action == null) {
                Logger4.errorWithFile(true, getTag(), "action == null");
                return;
            }
            // step3 事件log输出
            Logger4.infoWithFile(true, getTag(), "eventBusCall, action = ", action);
            // step4 区分事件处理
            if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
                // hms 登录成功
                handleSignInSuccess(LoginManager5.this);
            } else if (TextUtils.equals(action, "action_logout_reinitialize")) {
                // 用户登出
                handleLogout(LoginManager5.this);
            } else {
                // 其他事件不处理
                getTag();
            }
        }
    };

    /**
     * Subscribing here makes the listener active as soon as the instance exists.
     */
    public LoginManager5() {
        // 订阅事件总线
        registerEvents();
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * 单例获取
     *
     * @return 单例实例
     */
    public static LoginManager5 getInstance() {
        // step1 判空，避免加锁
        if (instance == null) {
            // step2 加锁
            synchronized (lock) {
                // The second check under the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new LoginManager5();
                }
            }
        }
        return instance;
    }

    /**
     * 登录方法
     */
    public final void signIn() {
        loginImpl.loginWithRefreshToken();
    }

    /**
     * 登出方法
     */
    public final void logout() {
        loginImpl.onLocalLogout();
    }

    /**
     * 注册事件
     */
    public final void registerEvents() {
        // 订阅登录成功事件
        EventBus3.register(eventListener, 2, "hms_get_sign_in_result_suc");
        // 订阅用户登出事件
        EventBus3.register(eventListener, 2, "action_logout_reinitialize");
    }

    public static void handleSignInSuccess(LoginManager5 loginManager) {
        loginManager.signIn();
    }

    public static void handleLogout(LoginManager5 loginManager) {
        loginManager.logout();
    }

    /**
     * 获取loginStateManager对象
     *
     * @return loginStateManager
     */
    public LoginStateManager2 getLoginImpl() {
        // The public field may have been nulled externally, so a fresh manager is created on
        // demand instead of returning null.
        if (loginImpl != null) {
            return loginImpl;
        }
        loginImpl = new LoginStateManager2();
        return loginImpl;
    }
}
