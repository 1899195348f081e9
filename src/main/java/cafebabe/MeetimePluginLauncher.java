/*
 * Routes an incoming intent toward the meetimePlugin plugin through gates: an account-service
 * check, an install and version check, then an asynchronous terms-signing check. Each path ends
 * either in a plugin launch or in a dialog activity started from the stored pending intent. A
 * lazily created singleton holds the shared state: the last intent and its extras, install and
 * version flags, and whether main-activity navigation is wanted. showDialog mutates the
 * mPendingIntent that startMeetimePlugin stores, and registers an IntentHandler2 with
 * MeeTimeLaunchManager that forwards to DownloadPluginActivity or jumps to the plugin.
 * eventListener reacts to HMS-install and account-change events by opening MainActivity.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.app.devicecontrol.activity.DownloadPluginActivity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.lib.executor.Priority;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * 视频通话插件方法跳转
 *
 */
public class MeetimePluginLauncher {
    public static final String TAG = "gl7";
    /**
     * Guards singleton creation and each access to mPendingIntent in this class.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked read outside the lock see a fully constructed instance.
     */
    public static volatile MeetimePluginLauncher instance;
    /**
     * Set to true only by onHmsInstalled; onForegroundLogin does nothing while it is false.
     */
    public boolean isNeedGoMainActivity = false;
    public boolean hasNewVersion;
    public boolean isPluginEnabled;
    /**
     * Extras of the last intent, later handed to jumpToMeetimePlugin once the terms check passes.
     */
    public Bundle mPluginBundle;
    /**
     * Wraps the caller's intent; showDialog retargets this same object, so the dialog activity
     * receives the original extras plus the dialog keys.
     */
    public SafeIntent mPendingIntent;

    public static MeetimePluginLauncher getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new MeetimePluginLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * 启动视频通话插件
     *
     * @param intent intent
     */
    public void startMeetimePlugin(Intent intent) {
        if (intent == null) {
            Log.warnWithFile(true, TAG, "startMeetimePlugin intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);

        String jumpFrom = safeIntent.getStringExtra("jumpFrom");
        String routerType = safeIntent.getStringExtra("routerType");
        // The bundle and pending intent are replaced before any gate, so even an intent rejected
        // below overwrites the previous ones.
        mPluginBundle = safeIntent.getExtras();
        Log.infoWithFile(true, TAG,
            "startMeetimePlugin jumpFrom is ", jumpFrom, " routerType = ", routerType);
        synchronized (LOCK) {
            mPendingIntent = safeIntent;
        }
        // A null or empty jumpFrom ends the flow silently, after storing the intent.
        if (TextUtils.isEmpty(jumpFrom)) {
            return;
        }
        // checkHmsLogin shows its own toast when it fails.
        if (!checkHmsLogin()) {
            Log.warnWithFile(true, TAG, "!checkHmsCoreAccountLogin() return");
            return;
        }
        isPluginEnabled = PluginDownloadManager5.getInstance().isPluginInstalled("meetimePlugin");
        PluginInfoTable mMeetimeInfo = PluginUtil.getMatchedPluginInfo("meetimePlugin");
        hasNewVersion = PluginUtil.isExistNewVersion(mMeetimeInfo);
        // An installed plugin with no new version goes to the terms check and reporting. An
        // installed one with a new version goes to handleNewVersion. An uninstalled one goes to
        // the download dialog.
        if (isPluginEnabled) {
            if (hasNewVersion) {
                handleNewVersion();
            } else {
                scheduleTermsRegistration();
                // 数据上报聚合
                reportEnter(jumpFrom, routerType, mMeetimeInfo);
            }
        } else {
            showDialog("show_download_dialog");
        }
    }

    /**
     * Auto-update, an active download or a product in progress each count as good enough to
     * continue to the terms check; otherwise the download dialog is shown.
     */
    public final void handleNewVersion() {
        if (MeeTimeManager.getInstance().isAutoUpdateCondition()) {
            Log.infoWithFile(true, TAG, "isAutoUpateCondition");
            scheduleTermsRegistration();
        } else if (PluginDownloadManager.isPluginDownloading("meetimePlugin")) {
            Log.infoWithFile(true, TAG, "isPluginDownloading");
            scheduleTermsRegistration();
        } else if (PluginDownloadManager4.getInstance().isProductInProgress("meetimePlugin")) {
            Log.infoWithFile(true, TAG, "isShowNewVersionDialog");
            scheduleTermsRegistration();
        } else {
            showDialog("show_download_dialog");
        }
    }

    /**
     * Returns true exactly when HmsAccountManager.isHmsInstalled is true. A null context returns
     * false with no toast.
     */
    public final boolean checkHmsLogin() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Log.warnWithFile(true, TAG, "context == null");
            return false;
        }
        boolean isInstallHuaweiId = HmsAccountManager.isHmsInstalled(context);
        // When the service is missing, a null login activity picks the not-logged-in toast.
        // Otherwise no network picks the no-network toast, and the not-installed toast is the
        // fallback.
        Activity accountActivity = HmsAccountManager.resolveLoginActivity(null);
        if (!isInstallHuaweiId) {
            Log.infoWithFile(true, TAG, "startMeetimePlugin isInstallHuaweiId ", isInstallHuaweiId);
            if (accountActivity == null) {
                Log.warnWithFile(true, TAG, "hms_core_no_login return!");
                ToastUtil.showBottomToast(context, context.getString(R.string.hms_core_no_login));
                return false;
            } else if (!NetworkUtil.isNetworkAvailable(context)) {
                Log.warnWithFile(true, TAG, "no network return!");
                ToastUtil.showBottomToast(
                    context, context.getString(R.string.feedback_no_network_connection_prompt));
                return false;
            } else {
                ToastUtil.showBottomToast(context, context.getString(R.string.hms_core_no_installed_remind));
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the jump source and router type to a channel label: the speaker source always maps to
     * speaker. hdpartner maps by routerType, and smarthome needs pushVideoCall. For example,
     * smarthome with videoCall only logs. A null table reports nothing.
     */
    public final void reportEnter(String jumpFrom, String routerType, PluginInfoTable table) {
        if (table == null) {
            return;
        }

        String version = table.getVersion();
        if (TextUtils.equals(jumpFrom, "com.huawei.smarthome.speaker")) {
            AnalyticsReporter3.reportPluginOpen("meetime", "speaker", version);
        } else if (TextUtils.equals(jumpFrom, "com.huawei.smarthome.hdpartner")) {
            if (TextUtils.equals(routerType, "videoCall")) {
                AnalyticsReporter3.reportPluginOpen("meetime", "hdpartner", version);
            } else if (TextUtils.equals(routerType, "housekeeping")) {
                AnalyticsReporter3.reportPluginOpen("meetime", "housekeeping", version);
            } else if (TextUtils.equals(routerType, "messageBoard")) {
                AnalyticsReporter3.reportPluginOpen("meetime", "messageBoard", version);
            } else {
                Log.warnWithFile(true, TAG, "enterMeetimeBiReport no match routerType");
            }
        } else if (TextUtils.equals(jumpFrom, "smarthome") && TextUtils.equals(routerType, "pushVideoCall")) {
            AnalyticsReporter3.reportPluginOpen("meetime", "push", version);
        } else {
            Log.warnWithFile(true, TAG, "enterMeetimeBiReport no match jumpFrom");
        }
    }

    /**
     * Runs the terms check on the pool at HIGH priority so the caller's thread is not held up.
     */
    public final void scheduleTermsRegistration() {
        ThreadPoolUtils2.executeWithPriority(() -> {
            registerTermsCallback();
        }, Priority.HIGH);
    }

    public final void registerTermsCallback() {
        final String productId = "terms_meettime";
        // Codes 0, 2, 4 and 3 map to their dialog types; any other code counts as accepted and
        // launches the plugin with mPluginBundle.
        PrivacySignManager.getInstance().checkMeetTimeSignStatus2(productId, (errorCode, msg, data) -> {
            Log.infoWithFile(true, TAG, "dealPrivacyDialog errorCode = ", errorCode, " msg", msg);
            if (errorCode == 0) {
                // 用户未同意协议
                showDialog("show_sign_dialog");
            } else if (errorCode == 2) {
                showDialog("show_sign_dialog_update");
            } else if (errorCode == 4) {
                showDialog("show_dialog_update_privacy");
            } else if (errorCode == 3) {
                showDialog("show_dialog_update_agreement");
            } else {
                // 用户已同意协议,跳转视频通话
                Log.infoWithFile(true, TAG, "dealPrivacyDialog jump plugin");
                MeeTimeManager.getInstance().jumpToMeetimePlugin(AppGlobals.getAppContext(), mPluginBundle);
            }
        });
    }

    /**
     * Only the three update dialog types have a statement; sign and download dialogs fall through
     * to an empty value with a warning.
     */
    public final String dialogTypeToStatement(String dialogType) {
        String statementType;
        if (TextUtils.equals(dialogType, "show_sign_dialog_update")) {
            statementType = "both";
        } else if (TextUtils.equals(dialogType, "show_dialog_update_agreement")) {
            statementType = "agreement";
        } else if (TextUtils.equals(dialogType, "show_dialog_update_privacy")) {
            statementType = "privacy";
        } else {
            Log.warnWithFile(true, TAG, "unknown dialogType");
            statementType = "";
        }
        return statementType;
    }

    public final void showDialog(String dialogType) {
        Context context = AppGlobals.getAppContext();
        // A null context returns before the launch handler below is registered.
        if (context == null) {
            return;
        }
        synchronized (LOCK) {
            // NEW_TASK is required because the activity is started from the application context
            // rather than an Activity.
            mPendingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Sign and download dialogs use ThreeInOneDialogActivity; the three update types use
            // the change-notice activity.
            if (TextUtils.equals(dialogType, "show_sign_dialog") || TextUtils.equals(dialogType, "show_download_dialog")) {
                mPendingIntent.setClassName(
                    context.getPackageName(),
                    "com.huawei.smarthome.homeservice.threeinoneprivacy.activity.ThreeInOneDialogActivity");
            } else {
                mPendingIntent.setClassName(
                    context.getPackageName(),
                    "com.huawei.smarthome.homeservice.threeinoneprivacy.activity.ThreeInOnePrivacyChangeNoticeActivity");
            }
            // putExtra overwrites the keys on the same shared intent, so a later dialog replaces
            // the earlier values.
            mPendingIntent.putExtra("key_show_dialog", dialogType);
            mPendingIntent.putExtra("termsType", "terms_meetime");
            mPendingIntent.putExtra("statementType", dialogTypeToStatement(dialogType));
            try {
                ActivityInstrumentation.instrumentStartActivity(mPendingIntent);
                context.startActivity(mPendingIntent);
            } catch (ActivityNotFoundException e) {
                Log.errorWithFile(true, TAG, "startMeetimeDialogActivity fail");
            }
        }
        // Registered outside the lock on each showDialog call that gets past the context check.
        MeeTimeLaunchManager.getInstance().setMeeTimeLaunch(new IntentHandler2() {
            @Override
            public void handleIntent(@NonNull Activity activity, @NonNull Intent intent) {
                jumpToPlugin(activity, intent);
            }

            @Override
            public void handleNewIntent(@NonNull Activity activity, @NonNull Intent intent) {
                SafeIntent safeIntent = new SafeIntent(intent);
                Bundle bundle = safeIntent.getExtras();
                if (MeeTimeManager.getInstance().jumpToMeetimePlugin(activity, bundle)) {
                    activity.finish();
                } else {
                    finishAfterDelay(activity);
                }
            }
        });
    }

    /**
     * Forwards to DownloadPluginActivity with the original extras under meetimebundle. jumpFrom is
     * normalised to qrCodeScan, together with its qrCodeParams, or else to meetimeEnter;
     * routerType is copied. The calling activity then finishes.
     */
    public final void jumpToPlugin(Activity activity, @NonNull Intent intent) {
        Intent meetimePluginIntent = new Intent(activity, DownloadPluginActivity.class);
        SafeIntent safeIntent = new SafeIntent(intent);
        meetimePluginIntent.putExtra("meetimebundle", safeIntent.getExtras());
        meetimePluginIntent.putExtra("pluginId", "meetimePlugin");
        if (TextUtils.equals(safeIntent.getStringExtra("jumpFrom"), "qrCodeScan")) {
            meetimePluginIntent.putExtra("jumpFrom", "qrCodeScan");
            meetimePluginIntent.putExtra("qrCodeParams",
                safeIntent.getSerializableExtra("qrCodeParams"));
        } else {
            meetimePluginIntent.putExtra("jumpFrom", "meetimeEnter");
        }
        meetimePluginIntent.putExtra("routerType", safeIntent.getStringExtra("routerType"));
        ActivityStarter.getInstance().startActivityChecked(activity, meetimePluginIntent);
        activity.finish();
    }

    public final void finishAfterDelay(Activity activity){
        Handler handler = new Handler(Looper.getMainLooper());
        // Finishes 2000 ms later on the main looper; the posted lambda keeps the activity
        // referenced until then.
        handler.postDelayed(() -> activity.finish(), 2000);
    }

    public EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            // Null messages are ignored; other messages pass their action to handleEvent.
            if (message == null) {
                return;
            }

            String action = message.getAction();
            Log.infoWithFile(true, TAG, "onEvent action = ", action);
            handleEvent(action);
        }
    };

    /**
     * Actions other than these two are ignored.
     */
    public final void handleEvent(String action) {
        if (TextUtils.equals(action, "hms_install_hms_core")) {
            onHmsInstalled();
        } else if (TextUtils.equals(action, "hw_account_state_changed")) {
            onForegroundLogin();
        }
    }

    public final void onForegroundLogin() {
        if (!isNeedGoMainActivity) {
            Log.warnWithFile(true, TAG, "onEventAppForegroundLogin !mIsNeedGoMainActivity return");
            return;
        }
        // Navigates to MainActivity only when the account is not logged in and an HMS-install
        // event was seen earlier.
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        Log.infoWithFile(true, TAG, "onEventAppForegroundLogin isHmsLogin = ", isHmsLogin);
        if (!isHmsLogin) {
            startMainActivity();
        }
    }

    public final void onHmsInstalled(){
        // The flag is set first, so if startMainActivity returns early, a later account-change
        // event can retry through onForegroundLogin.
        isNeedGoMainActivity = true;
        startMainActivity();
    }

    public final void startMainActivity() {
        // In the background nothing happens and the listener stays registered, so later events can
        // still navigate.
        if (AppGlobals.getInstance().isAppStateOnBackground()) {
            Log.warnWithFile(true, TAG, "startMainActivity isAppStateOnBackground return");
            return;
        }
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            Log.warnWithFile(true, TAG, "context == null return");
            return;
        }
        // Unregistered before the launch attempt, so this happens even if the start fails.
        EventBus3.unregister(eventListener);
        Intent intentActivity = new Intent();
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the activities
        // above it instead of stacking a new copy.
        intentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intentActivity.setClassName(context.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intentActivity);
            context.startActivity(intentActivity);
        } catch (ActivityNotFoundException exception) {
            Log.errorWithFile(true, TAG, "not found activity");
        }
    }
}
