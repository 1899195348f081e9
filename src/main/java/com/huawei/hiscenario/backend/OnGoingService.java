/*
 * Android service that listens on the local broadcast bus for execution-state, cloud-state,
 * execute-confirm, locale-change and activate actions, and passes each message on to a UI-side
 * notify service. onCreate fills the shared AppContext, sets up logging and registers
 * StateBroadcastReceiver; onDestroy unregisters it. For each message the receiver does one of
 * three things: on car devices it hands the message to VehicleExecuteStatus, for some
 * execute-confirm requests it answers itself with a lock-confirm broadcast, and otherwise it runs
 * the log, cloud-extension and UI steps in that order. The UI step binds the notify service once
 * per message, passes the intent through IHiscenarioService.handleEvent and unbinds right after.
 */
package com.huawei.hiscenario.backend;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hiscenario.backend.util.vehicle.VehicleExecuteStatus;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.newlog.LoggerFactory;
import com.huawei.hiscenario.common.util.DeviceInfoUtils;
import com.huawei.hiscenario.core.IHiscenarioService;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.secure.android.common.activity.SafeService;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OnGoingService extends SafeService {
    public static final int EXECUTE_STATE_START = 1;

    public static final int ASK_CODE_BEFORE_AUTO_EXECUTING = 2;

    public static final int EXECUTE_RET_SUCCESS = 0;

    public static final int EXECUTE_RET_COMMON_ERROR = -1;

    public static final int EXECUTE_RET_PARTIAL_SUCCESS = -11;

    public static final String KEY_EXECUTE_RET = "executeResult";

    public static final String KEY_EVENT = "event";

    public static final String KEY_SCENARIO_NAME = "scenarioCardName";

    public static final String KEY_SCENARIO_ID = "scenarioCardId";

    public static final String KEY_CONFIRM_TYPE = "confirmType";

    public static final String KEY_ACTION_STATE = "com.huawei.fgc.action.execute_state";

    public static final String KEY_EXTENSION = "extension";

    public static final String FGC_PARAM_MESSAGE = "com.huawei.fgc.param.message";

    public static final String KEY_ASYNC_PARMAS = "asyncParams";

    public static final String DEVICE_TYPE_CAR = "car";

    private static final String SUPPORT_LOCK_NOTIFICATION = "is_support_lock_notification_new";

    private static final String SMARTHOME_PKG_NAME = "com.huawei.smarthome";

    private static final String VASSISTANT_PKG_NAME = "com.huawei.vassistant";

    private static final String HILINK_PACKAGE_NAME = "com.huawei.hilink.framework";

    private static final String HISCENARIO_PKG_NAME = "com.huawei.hiscenario";

    private static final String TARGET_CLASS_LITE_NAME = "com.huawei.wisescenario.aidl.OnGoingNotifyServiceLite";

    private static final String TARGET_CLASS_NAME = "com.huawei.wisescenario.aidl.OnGoingNotifyService";

    private static final String FGC_ACTION_UNLOCK_EXECUTE_CONFIRM =
        "com.huawei.fgc.action.unlock_execute_confirm";

    public static final String FGC_ACTION_EXECUTE_CONFIRM = "com.huawei.fgc.action.execute_confirm";

    private static final String FGC_ACTION_LOCK_CONFIRM = "com.huawei.fgc.action.lock_confirm";

    private static final String FGC_ACTION_LOCALE_CHANGE =
        "com.huawei.fgc.action.locale_changed";

    public static final String FGC_ACTIVATE = "com.huawei.fgc.action.activate";

    private static final String FGC_CLOUD_EXECUTE_ACTION =
        "actions.huawei.hiscenario.ongoingConfirm";

    private static final String KEY_ACTION_STATE_CLOUD = "com.huawei.fgc.action.cloud_state";

    private static final String KEY_REASON = "reason";

    private static final int VALUE_REASON_MANUAL = 0;

    private static final int VALUE_REASON_VOICE = 1;

    private static final int VALUE_REASON_AUTO = 2;

    private static final int VALUE_REASON_NFC = 3;

    private static final String MANUAL_SCENE = "1";

    private static final String AUTO_SCENE = "3";

    private static final String VOICE_SCENE = "5";

    private static final String NFC_SCENE = "6";

    private static final String DEFAULT_VALUE = "-1";

    private static final String KEY_CONDITION_ID = "conditionId";

    private static final String KEY_DEVICE_ID = "deviceId";

    private static final String KEY_AUTO_EVENT = "autoEvent";

    private static final String KEY_TIME_OUT = "timeout";

    private static final String KEY_EXECUTE_LOCAL = "executeLocal";

    private static final String KEY_PARAMS = "params";

    private static final String VIRTUAL_APP_ID = "virtualAppId";

    private static final String KEY_EVENT_ID = "eventId";

    private static final String KEY_CONFIRM_RESULT = "confirmResult";

    private static final String FASTAPP_PACKAGE_NAME = "com.huawei.fastapp";

    private static final String KEY_START_SCAN_FLAG = "startScanFlag";

    private static final String KEY_FLOW_TIMESTAMP = "fgc.flow_timestamp";

    private static final String KEY_FLOW_TIMESTAMP_END = "fgc.flow_timestamp_end";

    private static final String KEY_DISABLE_ONGOING = "disableOngoing";

    private static final String KEY_TRACE_ID = "traceId";

    private static final int NO_NETWORK_FOR_SLEEP_CONTROL = -200;

    private static final int NO_AVAILABLE_NETWORK = -201;

    private static final int RETRY_INTERVAL = 5 * 60 * 1000;

    private static final String KEY_FLOW_ID = "flowId";

    private static final int EXECUTE_RET_DEPLOYING = -2;

    private static final int EXECUTE_RET_EXECUTING = -3;

    private static final int EXECUTE_RET_NOT_INIT = -4;

    private static final int EXECUTE_RET_CANCEL = -5;

    private static final int EXECUTE_RET_NOT_DEPLOY = -6;

    private static final int EXECUTE_RET_NOT_MATCH = -7;

    private static final String KEY_ACTION_RESULTS_LIST = "actionResultList";

    private static final String KEY_ACTION_RESULTS = "actionResults";

    /**
     * Registered in onCreate and unregistered in onDestroy on the same LocalBroadcastManager, so
     * it receives messages only while the service is alive.
     */
    private SafeBroadcastReceiver mBroadcastReceiver = new StateBroadcastReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the receiver is registered, so AppContext holds a context before any message
        // arrives; a context that is already set is kept.
        init(getApplication());
        initLogger();
        registerStateBroadcast();
    }

    /**
     * Each call creates a fresh ServiceConnection for a single message: once connected it forwards
     * the intent and unbinds itself, so every message costs one bind and unbind round trip and no
     * connection is cached.
     */
    private void bindService(Context context, SafeIntent intent) {
        FastLogger.iTag("Hiscenario_Backend","start to bind onGoingNotifyService");
        ServiceConnection serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                FastLogger.iTag("Hiscenario_Backend","onGoingNotifyService onServiceConnected()");
                IHiscenarioService iHiscenarioService = IHiscenarioService.Stub.asInterface(iBinder);
                if (intent != null) {
                    sendExecuteDataToUi(intent, iHiscenarioService);
                    // handleEvent failures are caught inside sendExecuteDataToUi, so this unbind
                    // still runs when the remote call throws.
                    unbindService(this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                FastLogger.iTag("Hiscenario_Backend", "onGoingNotifyService onServiceDisconnected()");
            }

            @Override
            public void onBindingDied(ComponentName name) {
                FastLogger.iTag("Hiscenario_Backend", "onGoingNotifyService onBindingDied()");
            }

            @Override
            public void onNullBinding(ComponentName name) {
                FastLogger.iTag("Hiscenario_Backend", "onGoingNotifyService onNullBinding()");
            }
        };
        Intent bindIntent = new Intent();
        ComponentName componentName;
        // In the HILINK_PACKAGE_NAME process the full OnGoingNotifyService in the
        // VASSISTANT_PKG_NAME package is bound; any other host binds the lite variant inside its
        // own package.
        if (Objects.equals(getPackageName(), HILINK_PACKAGE_NAME)) {
            componentName = new ComponentName(VASSISTANT_PKG_NAME , TARGET_CLASS_NAME);
        } else {
            componentName = new ComponentName(getPackageName() , TARGET_CLASS_LITE_NAME);
        }
        bindIntent.setComponent(componentName);
        // BIND_AUTO_CREATE starts the target service if it is not running, so the first message
        // can create it.
        context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private boolean isLockScreen(Context context) {
        // With no KeyguardManager the screen counts as unlocked, and a type-1 execute-confirm
        // request is then answered with a lock-confirm broadcast.
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (manager != null) {
            return manager.isKeyguardLocked();
        }
        return false;
    }

    private void registerStateBroadcast() {
        // The filter must list every action the receiver should see. FGC_ACTION_LOCK_CONFIRM,
        // which this service sends itself, is not in it, so those broadcasts do not come back
        // here.
        IntentFilter filter = new IntentFilter(KEY_ACTION_STATE);
        filter.addAction(KEY_ACTION_STATE_CLOUD);
        filter.addAction(FGC_ACTION_LOCALE_CHANGE);
        filter.addAction(FGC_ACTION_UNLOCK_EXECUTE_CONFIRM);
        filter.addAction(FGC_ACTION_EXECUTE_CONFIRM);
        filter.addAction(FGC_ACTIVATE);
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, filter);
    }

    private void deregisterStateBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns a plain Binder with no interface, so a binder gets nothing to call; the
        // service's work happens in the broadcast receiver.
        return new Binder();
    }

    /**
     * Reads KEY_DISABLE_ONGOING from the JSON in the extension extra. An absent or empty extra
     * gives 0. Malformed JSON, or a missing key that makes getInt throw, gives 1. Example:
     * {"disableOngoing":1} gives 1, {} gives 1 and no extra gives 0.
     */
    private int getDisableOngoing(SafeIntent intent) {
        String extension = intent.getStringExtra(KEY_EXTENSION);
        if (TextUtils.isEmpty(extension)) {
            return 0;
        }
        try {
            JSONObject jsonObject = new JSONObject(extension);
            return jsonObject.getInt(KEY_DISABLE_ONGOING);
        } catch (JSONException error) {
            FastLogger.eTag("Hiscenario_Backend", "extension is parsed error");
            return 1;
        }
    }

    private void handleNotifyMsgToUi(SafeIntent intent) {
        FastLogger.iTag("Hiscenario_Backend", "handle notify msg to Ui");
        if (intent != null) {
            String action = intent.getAction();
            // Only execution-state and cloud-state messages can be suppressed, and only by the
            // value 1; 0 or any other number still leads to a bind.
            if (Objects.equals(action, KEY_ACTION_STATE) || Objects.equals(action, KEY_ACTION_STATE_CLOUD)) {
                final int disableOngoing = getDisableOngoing(intent);
                if (disableOngoing == 1) {
                    FastLogger.iTag("Hiscenario_Backend", "disableOngoing is true");
                    return;
                }
            }
        }
        bindService(this, intent);
    }

    private void sendExecuteDataToUi(SafeIntent intent, IHiscenarioService iHiscenarioService) {
        // Adds the command extra to the same intent object the caller holds. Any exception from
        // handleEvent is logged and swallowed.
        intent.putExtra("command", "onStateNotifyDataReceive");
        try {
            iHiscenarioService.handleEvent(intent, new UiEventCallback());
        } catch (Exception e) {
            FastLogger.eTag("Hiscenario_Backend", "iHiscenarioService handleEvent failed");
        }
    }

    /**
     * Reads a boolean flag from the meta-data of the VASSISTANT_PKG_NAME app. Each of these cases
     * gives false: a missing package, missing meta-data, a missing key, or a non-boolean value
     * (its ClassCastException is a RuntimeException and is caught).
     */
    private boolean isSupportLockNotification(final String metaKey) {
        PackageManager packageManager = this.getPackageManager();
        try {
            ApplicationInfo appInfo = packageManager.
                getApplicationInfo(VASSISTANT_PKG_NAME,
                    PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                Object value = metaData.get(metaKey);
                if (value != null) {
                    return (boolean) value;
                }
            }
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            FastLogger.eTag("Hiscenario_Backend", "Get metaData failed.");
        }
        return false;
    }

    /**
     * For cloud-state messages, copies params.extension from the JSON in FGC_PARAM_MESSAGE into
     * the intent's extension extra, where getDisableOngoing later reads it. For that reason this
     * step must run before handleNotifyMsgToUi. Example: params whose extension is the text
     * {"disableOngoing":1} stop the UI bind, while params without extension store an empty string
     * and the UI is notified.
     */
    private void handleCloudNotifyMsg(SafeIntent intent) {
        FastLogger.iTag("Hiscenario_Backend", "handle cloud notify msg");
        if (!Objects.equals(intent.getAction(), KEY_ACTION_STATE_CLOUD)) {
            return;
        }
        String message = intent.getStringExtra(FGC_PARAM_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            FastLogger.eTag("Hiscenario_Backend", "illegal message");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);
            // getJSONObject throws when params is missing, and the extension extra then stays as
            // it was.
            JSONObject params = jsonObject.getJSONObject(KEY_PARAMS);
            String extension = params.optString(KEY_EXTENSION);
            intent.putExtra(KEY_EXTENSION, extension);
        } catch (JSONException e) {
            FastLogger.eTag("Hiscenario_Backend", "handleCloudNotifyMsg meet JSONException");
        }
    }

    private void init(Context context) {
        if (AppContext.getContext() == null) {
            AppContext.setContext(context);
        }
    }

    private void initLogger() {
        // Only the HILINK_PACKAGE_NAME host sets its own log package; other hosts leave the logger
        // untouched.
        if (Objects.equals(getPackageName(), HILINK_PACKAGE_NAME)) {
            LoggerFactory.initLogPkg(HILINK_PACKAGE_NAME);
        }
        FastLogger.iTag("Hiscenario_Backend", "-----------------------------------------");
        FastLogger.iTag("Hiscenario_Backend", "----------Backend Runtime Brief----------");
        FastLogger.iTag("Hiscenario_Backend", "------ Version Name 11.1.48.135------");
        FastLogger.iTag("Hiscenario_Backend", "---- Build Time 202508252240 -----");
        FastLogger.iTag("Hiscenario_Backend", "-----------------------------------------");
    }

    /**
     * Only logs which side uploads logs for this action; it changes neither the intent nor the
     * flow.
     */
    private void handleFgcNotifyMsg(SafeIntent intent) {
        FastLogger.iTag("Hiscenario_Backend", "handle fgc notify msg");
        if (Objects.equals(intent.getAction(), KEY_ACTION_STATE)) {
            FastLogger.wTag("Hiscenario_Backend", "hiscenario no logger upload logs, svc-fgc will do it instead.");
        } else {
            FastLogger.wTag("Hiscenario_Backend", "not support action for cloud side, fail to upload logs.");
        }
    }

    /**
     * Answers an execute-confirm request locally. It copies the trace, condition, scenario and
     * virtual-app ids, the event and the async params into an FGC_ACTION_LOCK_CONFIRM broadcast,
     * and sets confirm type 1, confirm result 6 and the timeout, which is 0 when absent.
     */
    private void handleFgcLockExecute(SafeIntent msg) {
        FastLogger.iTag("Hiscenario_Backend", "send fgc lock execute msg");
        Intent intent = new Intent(FGC_ACTION_LOCK_CONFIRM);
        intent.putExtra(KEY_TRACE_ID, msg.getStringExtra(KEY_TRACE_ID));
        intent.putExtra(KEY_CONDITION_ID, msg.getStringExtra(KEY_CONDITION_ID));
        intent.putExtra(KEY_SCENARIO_ID, msg.getStringExtra(KEY_SCENARIO_ID));
        intent.putExtra(VIRTUAL_APP_ID, msg.getStringExtra(VIRTUAL_APP_ID));
        intent.putExtra(KEY_CONFIRM_TYPE, 1);
        intent.putExtra(KEY_CONFIRM_RESULT, 6);
        intent.putExtra(KEY_TIME_OUT, msg.getLongExtra(KEY_TIME_OUT, 0));
        intent.putExtra(KEY_EVENT, msg.getStringExtra(KEY_EVENT));
        intent.putExtra(KEY_ASYNC_PARMAS, msg.getStringExtra(KEY_ASYNC_PARMAS));
        // Goes out on the local bus, which this service's own filter does not listen to for this
        // action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        // A null connection is logged and ignored instead of being passed to the platform.
        if (connection == null) {
            FastLogger.wTag("Hiscenario_Backend","vassistant has unbound");
            return;
        }
        super.unbindService(connection);
        FastLogger.iTag("Hiscenario_Backend", "unbind onGoingNotifyService success");
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so no message is handled while the service is being
        // torn down.
        deregisterStateBroadcast();
        super.onDestroy();
    }

    public final class StateBroadcastReceiver extends SafeBroadcastReceiver {
        @Override
        public void onReceiveMsg(Context context, Intent msg) {
            SafeIntent safeIntent = new SafeIntent(msg);
            // On car devices VehicleExecuteStatus takes every message, and none of the steps below
            // run.
            if (DEVICE_TYPE_CAR.equals(DeviceInfoUtils.getDeviceType())) {
                VehicleExecuteStatus.handle(OnGoingService.this,safeIntent, null);
                return;
            }
            if (Objects.equals(safeIntent.getAction(), FGC_ACTION_EXECUTE_CONFIRM)) {
                // A missing confirm type counts as 1. A type-1 request is answered locally through
                // handleFgcLockExecute unless the lock-notification flag is set and the screen is
                // locked; only that case falls through to the UI. Example: with the flag true and
                // the keyguard unlocked, a lock-confirm broadcast is sent; with the flag true and
                // the screen locked, the UI is notified.
                int confirmType = safeIntent.getIntExtra(KEY_CONFIRM_TYPE, 1);
                if (confirmType == 1) {
                    if (!isSupportLockNotification(SUPPORT_LOCK_NOTIFICATION)) {
                        handleFgcLockExecute(safeIntent);
                        return;
                    } else if (!isLockScreen(OnGoingService.this)) {
                        handleFgcLockExecute(safeIntent);
                        return;
                    }
                }
            }
            FastLogger.iTag("Hiscenario_Backend", "get msg from WeBroadcast");
            // Order matters, because handleCloudNotifyMsg fills the extension extra that
            // handleNotifyMsgToUi checks for suppression.
            handleFgcNotifyMsg(safeIntent);
            handleCloudNotifyMsg(safeIntent);
            handleNotifyMsgToUi(safeIntent);
        }
    }

    /**
     * Answer of the scene UI to the execute data sent by sendExecuteDataToUi; only logged.
     */
    public static final class UiEventCallback extends IHiscenarioServiceCallback.Stub {
        @Override
        public void callback(Intent intent) {
            FastLogger.iTag("Hiscenario_Backend", "handleEvent result onCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
