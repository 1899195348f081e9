/*
 * Presenter for the main screen that turns event-bus messages into view changes.
 * registerEventListener creates a listener and subscribes it to a fixed set of actions. Each event
 * received is wrapped in a HandleEventTask and posted to a handler on the main looper, which leads
 * back to handleEvent. handleEvent switches on the action to show a fragment tag, dismiss a
 * dialog, refresh the view or query the home title, and titleQuerying prevents repeated title
 * queries. The account receiver and the timer methods only log.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.lang.ref.WeakReference;

public class MainFragmentPresenter implements HomePresenter2 {
    public static final String TAG = "w97";
    public PresenterHandler handler = null;
    public HomeView2 view;
    /**
     * Set by registerEventListener; unregisterEventListener passes it to EventBus.unregister, so
     * registering must happen first for that call to remove anything.
     */
    public EventBus.ArkEventListener callback = null;
    public boolean accountStateChanged = false;
    /**
     * True while a title query runs, and kept true after one succeeds, so later login events do
     * not query again; a failed query clears it so the next login retries.
     */
    public boolean titleQuerying = false;
    /**
     * Registered for three account broadcast actions in registerAccountBroadcast; it only logs the
     * action it receives.
     */
    public BroadcastReceiver accountReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (context == null || intent == null) {
                Logger4.warnWithFile(true, MainFragmentPresenter.TAG, "onReceive context or intent is null");
                return;
            }
            String tag = MainFragmentPresenter.TAG;
            String action = intent.getAction();
            Logger4.warnWithFile(true, tag, "onReceive action = ", action);
        }
    };

    /**
     * The handler is bound to the main looper, so tasks posted from onEvent run on the main thread
     * whichever thread delivered the event.
     */
    public MainFragmentPresenter(HomeView2 homeView) {
        this.view = homeView;
        this.handler = new PresenterHandler(this, Looper.getMainLooper());
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static setter used from the anonymous title callback; it returns the value it stored.
     */
    public static boolean setTitleQuerying(MainFragmentPresenter presenter, boolean titleQuerying) {
        presenter.titleQuerying = titleQuerying;
        return titleQuerying;
    }

    public static void dispatchEvent(MainFragmentPresenter presenter, EventBus.EventMessage eventMessage) {
        presenter.handleEvent(eventMessage);
    }

    @Override // cafebabe.HomePresenter2
    public void unRegisterAccountBroadcast() {
        BroadcastUtils2.unregisterSystemReceiver(AppGlobals.getAppContext(), this.accountReceiver);
        Logger4.warnWithFile(true, TAG, "unRegisterAccountBroadcast");
    }

    @Override // cafebabe.HomePresenter2
    public void registerAccountBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        intentFilter.addAction("com.huawei.hwid.ACTION_HEAD_PIC_CHANGE");
        intentFilter.addAction("com.huawei.hwid.ACTION_ACCOUNTNAME_CHANGE");
        BroadcastUtils2.registerSystemReceiver(AppGlobals.getAppContext(), this.accountReceiver, intentFilter);
        Logger4.warnWithFile(true, TAG, "registerAccountBroadcast");
    }

    @Override // cafebabe.HomePresenter2
    public void unregisterEventListener() {
        EventBus.unregister(this.callback);
    }

    @Override // cafebabe.HomePresenter2
    public void startAccountCheckTimer() {
        Logger4.infoWithFile(true, TAG, "startAccountCheckTimer");
    }

    @Override // cafebabe.HomePresenter2
    public void stopAccountCheckTimer() {
        Logger4.infoWithFile(true, TAG, "stopAccountCheckTimer");
    }

    @Override // cafebabe.HomePresenter2
    public void registerEventListener() {
        // The listener only queues the event; the real handling happens later through
        // HandleEventTask.
        this.callback = eventMessage -> onEvent(eventMessage);
        registerEvents();
    }

    /**
     * Holds the presenter weakly so that queued messages do not keep it alive; a message that
     * arrives after the presenter is collected is only logged.
     */
    public static class PresenterHandler extends Handler {
        public WeakReference<MainFragmentPresenter> presenterRef = null;

        public PresenterHandler(MainFragmentPresenter mainFragmentPresenter, Looper looper) {
            super(looper);
            this.presenterRef = new WeakReference<>(mainFragmentPresenter);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                Logger4.warnWithFile(true, MainFragmentPresenter.TAG, "handleMessage msg is null");
                return;
            }
            MainFragmentPresenter mainFragmentPresenter = this.presenterRef.get();
            if (mainFragmentPresenter == null) {
                Logger4.warnWithFile(true, MainFragmentPresenter.TAG, "handleMessage presenter is null");
            } else if (message.what == 5001) {
                EventBus.post(new EventBus.EventMessage("hw_account_info_changed"));
            }
        }
    }

    /**
     * Actions not listed here fall through to default and do nothing;
     * "change_to_home_from_start_used", which registerEvents subscribes, is one of them.
     * "change_to_home_fragment" is suppressed when CustCommUtil.isSkipHomeFragment() is true. The
     * only-device-list variant first sets the sub-tab state and then shows the home tag.
     */
    public final void handleEvent(EventBus.EventMessage eventMessage) {
        if (eventMessage == null || TextUtils.isEmpty(eventMessage.getAction())) {
            Logger4.warnWithFile(true, TAG, "event is null or action is empty");
            return;
        }
        String action = eventMessage.getAction();
        switch (action) {
            case "change_to_home_fragment":
                if (CustCommUtil.isSkipHomeFragment()) {
                    return;
                }
                this.view.showToast("fragment_tag_home");
                break;
            case "change_to_home_fragment_only_device_list":
                this.view.setHomePageFragmentSubTabState(true);
                this.view.showToast("fragment_tag_home");
                break;
            case "iot_cloud_login_success":
            case "hms_get_sign_in_result_suc":
                onLoginSuccess();
                break;
            case "DataBaseApi_ADD_HOME_MBB":
                updateMainFragment(action);
                break;
            case "DataBaseApi_DEL_HOME_MBB":
                updateMainFragment(action);
                break;
            case "connecttion_changed":
            case "refresh_home_mbb_ui":
                this.view.dismissDialog();
                break;
            case "hw_account_state_changed":
                this.accountStateChanged = false;
                this.view.refresh();
                break;
            default:
                break;
        }
    }

    /**
     * Registers this.callback, so registerEventListener must create the listener before this runs;
     * the listed actions decide which events reach onEvent.
     */
    public final void registerEvents() {
        EventBus.register(this.callback, 0, "change_to_home_fragment", "hw_account_state_changed", "change_to_home_from_start_used", "hms_get_sign_in_result_suc", "iot_cloud_login_success", "connecttion_changed", "refresh_home_mbb_ui", "change_to_home_fragment_only_device_list");
    }

    public final void onLoginSuccess() {
        if (!this.titleQuerying) {
            queryHomeTitle();
        }
    }

    public final void onEvent(EventBus.EventMessage eventMessage) {
        if (eventMessage == null) {
            Logger4.warnWithFile(true, TAG, "onEvent event is null");
        } else {
            this.handler.post(new HandleEventTask(this, eventMessage));
        }
    }

    /**
     * Sets titleQuerying before the request so that a login event arriving meanwhile does not
     * start a second query. Error code 0 keeps the flag true and posts "home_name_get_success";
     * any other code clears it so the next login success tries again.
     */
    public final void queryHomeTitle() {
        this.titleQuerying = true;
        HomeManager2.getHomeName(false, DataBaseApi.getCurrentHomeId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                Logger4.infoWithFile(true, MainFragmentPresenter.TAG, "query home title end, errCode = ", errorCode);
                if (errorCode == 0) {
                    setTitleQuerying(MainFragmentPresenter.this, true);
                    EventBus.post(new EventBus.EventMessage("home_name_get_success"));
                    return;
                }
                setTitleQuerying(MainFragmentPresenter.this, false);
            }
        }, 3);
    }

    /**
     * Checks cases in order. If HMS is logged in, the home tag is shown; if only the controller is
     * available, nothing happens. Otherwise a removal when HomeMbbDeviceControlManager has no
     * device id shows the login tag unless login is skipped. An addition while the current
     * fragment is the login one dismisses the dialog, and every other case only logs.
     */
    public final void updateMainFragment(String str) {
        if (this.view == null) {
            Logger4.warnWithFile(true, TAG, "HOME&&MBB mView is null");
            return;
        }
        boolean hmsLoggedIn = DeviceControlUtil.isHmsLoggedIn();
        boolean isControllerAvailable = AppInstallChecker.isControllerAvailable();
        if (hmsLoggedIn || isControllerAvailable) {
            if (hmsLoggedIn) {
                Logger4.infoWithFile(true, TAG, "HOME&&MBB updateMainFragment to ", "fragment_tag_home");
                this.view.showToast("fragment_tag_home");
            }
        } else if (TextUtils.equals(str, "DataBaseApi_DEL_HOME_MBB") && TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId())) {
            Logger4.warnWithFile(true, TAG, "HOME&&MBB del updateMainFragment to ", "fragment_tag_home");
            if (!CustCommUtil.isSkipLoginFragment()) {
                this.view.showToast("fragment_tag_login");
            }
        } else if (TextUtils.equals(str, "DataBaseApi_ADD_HOME_MBB") && TextUtils.equals(HomeMbbDeviceControlManager.getCurrentFragment(), "fragment_tag_login")) {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb add updateMainFragment");
            this.view.dismissDialog();
        } else {
            Logger4.warnWithFile(true, TAG, "Home&&Mbb not home mbb local scenario");
        }
    }
}
