/*
 * Handles taps on device cards and quick switches: it resolves the AiLifeDeviceEntity, runs a
 * privacy check on the shortcut and bind paths, opens the control page through DeviceJumpManager,
 * and uses the jump result to show offline help or an offline page. Card taps run bindEntityView
 * or onItemClick into doItemClick, which jumps with the card view. Shortcut, launcher and id taps
 * go through handleItemClick, which jumps on the main thread without a view. Switch taps run
 * onItemSwitchClick into sendDeviceCommand, which drives QuickMenuView feedback. After
 * subscribeEvents, start_device_detail events enter the card path through INSTANCE.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.DeviceOfflineActivity;
import com.huawei.smarthome.activity.OfflineHelpActivity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.view.QuickMenuView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class DeviceCardController {
    public static final String TAG = "iy0";
    public static final DeviceCardController INSTANCE = new DeviceCardController();
    /**
     * Kept in a field so that EventBus.subscribe always gets the same callback object; it only
     * forwards events to onStartDeviceDetail.
     */
    public static EventBus.EventBusCallback eventCallback = event -> onStartDeviceDetail(event);
    /**
     * Last entity and view given to bindEntityView, read back through getmAiLifeDeviceEntity and
     * getmView.
     */
    public AiLifeDeviceEntity currentEntity;
    public View currentView;

    public static DeviceCardController getInstance() {
        return INSTANCE;
    }

    /**
     * sendDeviceCommand calls this for speakers and fifth-gen phone cases; it starts the menu
     * animation and, for speakers, marks playback unfinished until handleCallbackResult marks it
     * finished.
     */
    public final void prepareQuickMenu(AiLifeDeviceEntity aiLifeDeviceEntity, final QuickMenuView quickMenuView) {
        quickMenuView.setIsAnimation(true);
        if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
            LogUtil4.infoWithFile(true, TAG, "setQuickMenuView speaker");
            ClickFeedback.getInstance().setSpeakerPlayFinish(false);
        }
    }

    /**
     * Result handler for the callback-driven switch path. Nothing happens when quickMenuView is
     * null, and non-speakers only lose the animation. For speakers the UI update is posted to the
     * main thread: message can_not_play just clears loading, any code other than 200 or 0 also
     * shows the failure toast, and 200 or 0 leave loading as it is. For example, code 500 with
     * message busy gives the toast plus cleared loading.
     */
    public final void handleCallbackResult(final AiLifeDeviceEntity aiLifeDeviceEntity, final QuickMenuView quickMenuView, final int errorCode, final String message) {
        LogUtil4.infoWithFile(true, TAG, "handleCallbackResult errorCode =", Integer.valueOf(errorCode));
        if (quickMenuView != null) {
            quickMenuView.setIsAnimation(false);
            if (ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
                ClickFeedback.getInstance().setSpeakerPlayFinish(true);
                ThreadPoolUtils2.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (TextUtils.equals(message, "can_not_play")) {
                            quickMenuView.setLoadingProgress(false);
                        } else if (errorCode != 200 && errorCode != 0) {
                            ToastUtil.showShortToastById(R.string.device_control_fail);
                            quickMenuView.setLoadingProgress(false);
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns null for an empty id, for an id DeviceInfoManager does not know, or for device info
     * that FastJsonUtils2 cannot parse into an entity; each miss after the empty check is logged.
     */
    public final AiLifeDeviceEntity queryDeviceEntity(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG, "no deviceInfoTable found");
            return null;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(device.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null) {
            return aiLifeDeviceEntity;
        }
        LogUtil4.warnWithFile(true, TAG, "no aiLifeDeviceEntity found");
        return null;
    }

    public final void doItemClick(AiLifeDeviceEntity aiLifeDeviceEntity, View view) {
        // The login check runs on the worker pool while the jump starts at once, so neither waits
        // for the other.
        ThreadPoolUtils2.execute(() -> checkLoginState(aiLifeDeviceEntity));
        // Jump mode 0 carries the card view; its result code goes to handleOfflineError with that
        // same view.
        DeviceJumpManager.getInstance().jumpToDeviceControlPageWithView(aiLifeDeviceEntity, 0, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String message, @Nullable Object data) {
                handleOfflineError(errorCode, aiLifeDeviceEntity, view);
            }
        }, view);
    }

    public final void doItemSwitch(AiLifeDeviceEntity aiLifeDeviceEntity, QuickMenuView quickMenuView) {
        // Runs when the switch command could not be sent.
        Task3 failTask = new Task3() {
            @Override
            public void execute() {
                ToastUtil.showShortToastById(R.string.device_control_fail);
                // prepareQuickMenu started speakers with only the animation, so only that is
                // stopped; every other device gets the menu's fail state.
                if (!ProductUtils.isSmartSpeaker(aiLifeDeviceEntity)) {
                    quickMenuView.fail();
                } else {
                    quickMenuView.setIsAnimation(false);
                }
            }
        };
        LogUtil4.infoWithFile(true, TAG, " innerItemSwitchClick no request");
        sendDeviceCommand(aiLifeDeviceEntity, failTask, quickMenuView);
    }

    /**
     * Continuation given to checkPrivacy on the shortcut path; it resumes with handleItemClick.
     */
    public final void onPrivacyHandled(AiLifeDeviceEntity aiLifeDeviceEntity) {
        handleItemClick(aiLifeDeviceEntity);
    }

    public final void handleItemClick(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil4.infoWithFile(true, TAG, "msgOnItemClick");
        // When this device is the current random-task device, the join task is published first;
        // checkLoginState makes the same check on the card path.
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), ScoreServiceHelper.getRandomTaskDeviceId())) {
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydd");
        }
        // The jump is posted to the main thread, so this method may be called from another thread.
        ThreadPoolUtil.executeInMainThread(new Runnable() {
            @Override
            public void run() {
                DeviceCardController.this.requestItemAction(aiLifeDeviceEntity);
            }
        });
    }

    /**
     * Continuation for bindEntityView after checkPrivacy; going through onItemClick keeps the
     * deleting-device check.
     */
    public final void onPrivacyConfirmed(AiLifeDeviceEntity aiLifeDeviceEntity, View view) {
        onItemClick(aiLifeDeviceEntity, view);
    }

    public final void requestItemAction(final AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Mode 1 with no view; the result reaches handleOfflineError through onItemResult.
        DeviceJumpManager.getInstance().jumpToDeviceControlPage(aiLifeDeviceEntity, 1,
                (errorCode, message, data) -> onItemResult(aiLifeDeviceEntity, errorCode, message, data));
    }

    public final void onItemResult(final AiLifeDeviceEntity aiLifeDeviceEntity, final int errorCode, final String message, final Object data) {
        LogUtil4.infoWithFile(true, TAG, "item onResult");
        // message and data are ignored, and the view passed on is null on this path.
        handleOfflineError(errorCode, aiLifeDeviceEntity, null);
    }

    /**
     * The context falls back from the main activity to the oversea main activity to the
     * application context; with no context or no entity the method returns silently. Code 1 opens
     * offline help, code 2 opens an offline page, and any other code is only logged.
     */
    public final void handleOfflineError(int errorCode, AiLifeDeviceEntity aiLifeDeviceEntity, View view) {
        Context mainActivity = AppGlobals.getMainActivity() != null ? AppGlobals.getMainActivity() : AppGlobals.getOverseaMainActivity();
        if (mainActivity == null) {
            mainActivity = AppGlobals.getAppContext();
        }
        if (mainActivity == null) {
            return;
        }
        if (aiLifeDeviceEntity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "error code = ", Integer.valueOf(errorCode));
        // The view, which may be null, is handed to CardAnimationController for every code before
        // the branches run.
        CardAnimationController.setView(view);
        if (errorCode == 1) {
            Intent intent = new Intent();
            intent.setClassName(mainActivity.getPackageName(), OfflineHelpActivity.class.getName());
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (!(mainActivity instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A missing activity is logged so that the click does not crash.
            try {
                mainActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "not found activity");
            }
        } else if (errorCode == 2) {
            String deviceType = aiLifeDeviceEntity.getDeviceType();
            // Types 001 and 061 take the router offline path after the product id is stored in
            // FeedbackManager; the early return skips the generic offline page.
            if ("001".equals(deviceType) || "061".equals(deviceType)) {
                LogUtil4.infoWithFile(true, TAG, "router offline");
                FeedbackManager.getInstance().setProdId(aiLifeDeviceEntity.getProdId());
                startRouterOfflinePage(deviceType, mainActivity, aiLifeDeviceEntity);
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "normal offline");
            Intent intent2 = new Intent();
            intent2.setClassName(mainActivity.getPackageName(), DeviceOfflineActivity.class.getName());
            intent2.putExtra("otherDevice", aiLifeDeviceEntity);
            // From an Activity, CLEAR_TOP with SINGLE_TOP reuses an existing offline screen; from
            // any other context NEW_TASK is needed as well.
            if (mainActivity instanceof Activity) {
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            } else {
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            // The launch is left to CardAnimationController, which receives the card view even
            // when it is null.
            CardAnimationController.enterCardToDeviceOnMain(mainActivity, view, intent2);
        } else {
            LogUtil4.warnWithFile(true, TAG, "click finished");
        }
    }

    public final void startRouterOfflinePage(String deviceType, Context context, AiLifeDeviceEntity aiLifeDeviceEntity) {
        // Does nothing when IntentFactory reports no support. Type 001 maps to router_offline and
        // any other type, here 061, maps to mbb_offline; the entity travels as fastjson text and
        // the current home's selectable room names as a string list.
        if (IntentFactory.isSupported()) {
            Intent intent = IntentFactory.createIntent("001".equals(deviceType) ? "router_offline" : "mbb_offline");
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(aiLifeDeviceEntity));
            intent.putStringArrayListExtra("roomList", new ArrayList<>(Arrays.asList(RoomInfoHelper.getSelectableRoomNamesForCurrentHome())));
            // NEW_TASK is always set because context may be the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityStarter.getInstance().startActivitySafe(context, intent);
        }
    }

    /**
     * Drops null input and devices that PluginNotifier reports as being deleted; otherwise it
     * sends the switch and then reports the BI event, whatever the command's outcome.
     */
    public void onItemSwitchClick(AiLifeDeviceEntity aiLifeDeviceEntity, QuickMenuView quickMenuView) {
        if (aiLifeDeviceEntity == null || quickMenuView == null) {
            LogUtil4.warnWithFile(true, TAG, "entity or view is null");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, " MSG_ON_ITEM_SWITCH_CLICK");
        if (PluginNotifier.getInstance().isDeletingDevice(aiLifeDeviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, " plugin device is deleting");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, " onItemSwitchClick no need open");
        doItemSwitch(aiLifeDeviceEntity, quickMenuView);
        BiReportEventUtil.reportDeviceQuickSwitchControl(aiLifeDeviceEntity);
    }

    public void subscribeEvents() {
        // Must run before start_device_detail events can reach onStartDeviceDetail.
        EventBus.subscribe(eventCallback, 0, "start_device_detail");
    }

    /**
     * Runs on the worker pool from doItemClick; an expired access token only raises
     * HmsLoginManager's error count and does not block the jump.
     */
    public static void checkLoginState(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (!HmsLoginManager.isAccessTokenValid()) {
            LogUtil9.logInfo(TAG, "click device card, AT expire");
            HmsLoginManager.increaseErrorCount(106);
        }
        if (TextUtils.equals(aiLifeDeviceEntity.getDeviceId(), ScoreServiceHelper.getRandomTaskDeviceId())) {
            ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadydd");
        }
    }

    /**
     * Each guard (null event, other action, missing bundle, unknown device) logs and stops. The
     * entity is looked up by deviceId and homeId and gets jumpFrom from jumpFromCard; a non-empty
     * jumpToDevice is merged into devTags, and then the card path runs with no view.
     */
    public static void onStartDeviceDetail(EventBus.Event event) {
        if (event == null) {
            LogUtil4.warnWithFile(true, TAG, "event is null");
            return;
        }
        String action = event.getAction();
        if (!TextUtils.equals(action, "start_device_detail")) {
            LogUtil4.warnWithFile(true, TAG, "unknown action : ", action);
            return;
        }
        Bundle bundle = event.getBundle();
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle invalid");
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        AiLifeDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(bundleReader.getString("deviceId"), bundleReader.getString("homeId"));
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "ailifeDeviceEntity is null");
            return;
        }
        deviceEntity.setJumpFrom(bundle.getString("jumpFromCard"));
        if (!TextUtils.isEmpty(bundle.getString("jumpToDevice"))) {
            Map<String, String> devTags = deviceEntity.getDevTags();
            // devTags may be absent, so a new map is created; an existing map is changed in place
            // and set back.
            if (devTags == null) {
                devTags = new HashMap<>();
            }
            devTags.put("jumpToDevice", bundle.getString("jumpToDevice"));
            deviceEntity.setDevTags(devTags);
        }
        getInstance().onItemClick(deviceEntity, (View) null);
    }

    /**
     * Unlike onItemClick, this skips the deleting-device check and goes straight to doItemClick.
     */
    public void onItemClickNoView(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil4.infoWithFile(true, TAG, "msgOnItemClick");
        if (aiLifeDeviceEntity != null) {
            doItemClick(aiLifeDeviceEntity, (View) null);
        }
    }

    public void onShortCardClick(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            LogUtil4.infoWithFile(true, TAG, " MSG_ON_SHORT_CRAD_CLICK");
            onShortCutIconClick(aiLifeDeviceEntity);
        }
    }

    /**
     * For privacy devices the method returns right after checkPrivacy, which uses the current top
     * activity and later calls onPrivacyHandled; other devices go on to handleItemClick at once.
     */
    public void onShortCutIconClick(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null) {
            String deviceType = aiLifeDeviceEntity.getDeviceType();
            if (PrivacyChecker.getInstance().isPrivacyDevice(aiLifeDeviceEntity)) {
                LogUtil4.infoWithFile(true, TAG, "msgOnShortCutIconClick: Check Privacy ,deviceType ", deviceType);
                PrivacyChecker.getInstance().checkPrivacy(deviceType, ActivityStackManager.getInstance().getCurrentActivity(),
                        () -> onPrivacyHandled(aiLifeDeviceEntity));
                return;
            }
            handleItemClick(aiLifeDeviceEntity);
        }
    }

    /**
     * Null entities and devices that are being deleted are ignored; the second case is logged.
     */
    public void onItemClick(AiLifeDeviceEntity aiLifeDeviceEntity, View view) {
        if (aiLifeDeviceEntity != null) {
            LogUtil4.warnWithFile(true, TAG, " MSG_ON_ITEM_CLICK");
            if (PluginNotifier.getInstance().isDeletingDevice(aiLifeDeviceEntity.getDeviceId())) {
                LogUtil4.warnWithFile(true, TAG, " plugin device is deleting");
            } else {
                doItemClick(aiLifeDeviceEntity, view);
            }
        }
    }

    public void onLauncherCardClick(LauncherDataEntity launcherDataEntity) {
        if (launcherDataEntity != null) {
            // The device is reloaded through DeviceInfoManager by id, the launcher entity is kept
            // as JSON in jumpFrom, and no privacy check runs on this path.
            AiLifeDeviceEntity deviceEntity = queryDeviceEntity(launcherDataEntity.getDeviceId());
            if (deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "aiLifeDeviceEntity is null");
                return;
            }
            deviceEntity.setJumpFrom(JsonUtil.toJsonString(launcherDataEntity));
            handleItemClick(deviceEntity);
        }
    }

    public void setIsFromPlay(boolean isFromPlay) {
        DeviceJumpManager.getInstance().setIsFromPlay(isFromPlay);
    }

    public void onDeviceIdClick(String deviceId) {
        AiLifeDeviceEntity deviceEntity = queryDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "aiLifeDeviceEntity is null");
            return;
        }
        handleItemClick(deviceEntity);
    }

    /**
     * Resolves the id and continues on the shortcut path, which includes the privacy check.
     */
    public void onDeviceIdShortCardClick(String deviceId) {
        AiLifeDeviceEntity deviceEntity = queryDeviceEntity(deviceId);
        if (deviceEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "aiLifeDeviceEntity is null");
            return;
        }
        getInstance().onShortCardClick(deviceEntity);
    }

    public AiLifeDeviceEntity getmAiLifeDeviceEntity() {
        return this.currentEntity;
    }

    public View getmView() {
        return this.currentView;
    }

    public void bindEntityView(AiLifeDeviceEntity aiLifeDeviceEntity, View view) {
        // Both fields are stored before the null check, so the getters reflect the latest input
        // even when that input is null.
        this.currentEntity = aiLifeDeviceEntity;
        this.currentView = view;
        if (aiLifeDeviceEntity == null || view == null) {
            LogUtil4.warnWithFile(true, TAG, "entity or view is null");
            return;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        // Privacy devices continue through onPrivacyConfirmed only when checkPrivacy calls back;
        // other devices go straight to onItemClick.
        if (PrivacyChecker.getInstance().isPrivacyDevice(aiLifeDeviceEntity)) {
            PrivacyChecker.getInstance().checkPrivacy(deviceType, ActivityStackManager.getInstance().getCurrentActivity(),
                    () -> onPrivacyConfirmed(aiLifeDeviceEntity, view));
        } else {
            onItemClick(aiLifeDeviceEntity, view);
        }
    }

    /**
     * Starts the switch feedback, tags the request with a random UUID that is saved in
     * SessionCache and passed to controlDeviceSwitch, and runs task when controlDeviceSwitch
     * returns false.
     */
    public final void sendDeviceCommand(final AiLifeDeviceEntity aiLifeDeviceEntity, Task3 task, final QuickMenuView quickMenuView) {
        BaseCallback<String> resultCallback;
        // Speakers and phone cases report the control result through a callback.
        if (!ProductUtils.isSmartSpeaker(aiLifeDeviceEntity) && !ProductUtils.isFifthGenPhoneCaseDevice(aiLifeDeviceEntity)) {
            // Other devices are bound to the menu and started, with no result callback.
            quickMenuView.setHiLinkDeviceEntity(aiLifeDeviceEntity);
            quickMenuView.start();
            resultCallback = null;
        } else {
            prepareQuickMenu(aiLifeDeviceEntity, quickMenuView);
            resultCallback = new BaseCallback<String>() {
                @Override
                public void onResult(int errorCode, String message, String data) {
                    quickMenuView.setIsAnimation(false);
                    DeviceCardController.this.handleCallbackResult(aiLifeDeviceEntity, quickMenuView, errorCode, message);
                }
            };
        }
        String uuid = UUID.randomUUID().toString();
        SessionCache.saveRequestId(uuid);
        DeviceJumpManager.getInstance().isNeedDownloadProfile(aiLifeDeviceEntity);
        // A false return with a non-null task runs the task at once, for example doItemSwitch's
        // failure toast and menu reset.
        if (!DeviceUtil2.controlDeviceSwitch(aiLifeDeviceEntity, uuid, task, resultCallback) && task != null) {
            task.execute();
        }
    }
}
