/*
 * Keeps the home page's login banner, network status and lottery view in step with account and
 * network events. start registers the listener on EventBus3 and does a first refresh.
 * LoginEventCallback then maps each action to a refresh of the login, network or lottery view, and
 * records ping results in NetworkUtil before refreshing the network view. Network refreshes are
 * posted to the main thread, while login refreshes run once on the caller's thread and again on
 * the activity's UI thread. unregisterEvents detaches the listener that start registered.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 登录横幅展示Presenter类
 *
 */
public class HomeLoginPresenter implements HomeLoginContract {
    private static final String TAG = HomeLoginPresenter.class.getSimpleName();
    /**
     * A single listener instance, so unregisterEvents removes exactly what registerEvents added.
     */
    private EventBus3.ArkEventListener eventCallback = new LoginEventCallback();
    private LoginView view;

    public HomeLoginPresenter(LoginView loginView) {
        this.view = loginView;
    }

    /**
     * errorCode is not read; every login result refreshes the network view, the title and the
     * login view.
     */
    @Override
    public void onLoginFinished(int errorCode) {
        refreshNetworkView();
        this.view.refreshHomeTitle();
        updateLoginView();
    }

    /**
     * 更新登录展示View
     */
    private void updateLoginView() {
        // Refreshes once on the current thread, then again on the UI thread with the banner
        // hidden; with no activity, only the first refresh happens.
        this.view.refreshLoginView();
        final Activity activity = this.view.getFragmentActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HomeLoginPresenter.this.view.refreshLoginView();
                    HomeLoginPresenter.this.setLoginBannerHidden(activity);
                }
            });
        }
    }

    /**
     * 刷新网络显示View
     */
    public void refreshNetworkView() {
        // Posted to the main thread so the view is updated there whichever thread the event
        // arrives on; getIdentify names the task.
        TaskExecutor2.runOnMainThread(new AsyncTask2() {
            @Override
            public void doRun() {
                HomeLoginPresenter.this.view.updateNetworkView();
            }

            @Override
            public String getIdentify() {
                return "homeLogin_setNetworkViewVisiable";
            }
        });
    }

    /**
     * 注册事件
     */
    public void registerEvents() {
        // Subscribes the one eventCallback to each action that LoginEventCallback switches on; the
        // 2 is passed through unchanged.
        EventBus3.register(this.eventCallback, 2, "hw_account_state_changed",
                "hw_account_info_changed", "network_changed",
                "action_ping_success", "action_ping_failed", "iot_cloud_login_fail",
                "credit_task_changed", "hms_get_sign_in_result_suc",
                "hms_error_backgroud_control");
    }

    /**
     * 设置横幅横幅展示状态
     *
     * @param activity 横幅所属的页面Activity
     */
    private void setLoginBannerHidden(Activity activity) {
        // Only a MainActivity has its banner hidden; other activities are left as they are.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setLoginBannerVisibility(8);
        }
    }

    /**
     * 刷新抽奖页面
     */
    private void updateLotteryStatus() {
        if (this.view != null) {
            Logger4.warnWithFile(true, TAG, "updateLotteryStatus");
            this.view.refreshView();
        }
    }

    @Override
    public void start() {
        registerEvents();
        refreshNetworkView();
        updateLoginView();
    }

    @Override
    public void unregisterEvents() {
        EventBus3.unregister(this.eventCallback);
    }

    @Override
    public void startLogin2() {
        Logger4.warnWithFile(true, TAG, " startLogin()");
        Context appContext = AppGlobals.getAppContext();
        // With no active network, only a toast is shown and no login starts.
        if (!IpAddressUtil.isActiveNetworkConnected(appContext)) {
            ToastUtil.showShortToast(appContext, appContext.getString(R.string.feedback_no_network_connection_prompt));
        } else {
            DeviceControlUtil.login(null, true);
        }
    }

    /**
     * 订阅事件回调类
     */
    public class LoginEventCallback implements EventBus3.ArkEventListener {
        @Override
        public void onEvent(EventBus3.EventMessage eventMessage) {
            // A null message or an empty action is logged and ignored.
            if (eventMessage == null || TextUtils.isEmpty(eventMessage.getAction())) {
                Logger4.errorWithFile(true, HomeLoginPresenter.TAG, "onEvent event is null");
                return;
            }
            String action = eventMessage.getAction();
            Logger4.warnWithFile(true, HomeLoginPresenter.TAG, "HomeLoginPresenterCallback: act = ", action);
            switch (action) {
                case "hw_account_state_changed":
                case "hms_get_sign_in_result_suc":
                case "hw_account_info_changed":
                    HomeLoginPresenter.this.updateLoginView();
                    break;
                case "hms_error_backgroud_control":
                    if (HomeLoginPresenter.this.view != null) {
                        HomeLoginPresenter.this.view.setAccoutCenterGuide(0);
                    }
                    break;
                case "credit_task_changed":
                    HomeLoginPresenter.this.updateLotteryStatus();
                    break;
                case "network_changed":
                    HomeLoginPresenter.this.refreshNetworkView();
                    break;
                case "action_ping_success":
                    // The ping result is stored in NetworkUtil before the network view refresh is
                    // posted.
                    NetworkUtil.setIsIotNetworkAvailable(true);
                    HomeLoginPresenter.this.refreshNetworkView();
                    break;
                case "action_ping_failed":
                    NetworkUtil.setIsIotNetworkAvailable(false);
                    HomeLoginPresenter.this.refreshNetworkView();
                    break;
                default:
                    break;
            }
        }
    }
}
