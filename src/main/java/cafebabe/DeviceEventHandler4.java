/*
 * Routes app-level event-bus messages, keyed by action string, to device, agreement, update and
 * navigation work. handle() takes the common actions and passes the rest to handleOtherAction.
 * Most branches either post a numbered message to the inherited handler, several debounced by two
 * seconds, or post follow-up events through EventBus3. Device-id checking runs as a chain:
 * checkDeviceIdValid calls updateCardState, the result flows through
 * handleCheckDeviceIdValidResult into handleCloudDeviceList, and the
 * check_devid_load_device_success event it posts is routed by handle() to handleLoadDeviceSuccess.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

import java.io.Serializable;
import java.util.List;

/**
 * 设备模块事件消息处理
 */
public class DeviceEventHandler4 extends EventChainHandler {
    public static final String TAG = "zo8";
    /**
     * Paired with sportDevice's id for navigation after a successful device load. It starts empty,
     * so handleLoadDeviceSuccess posts a failure until setSportConditionId supplies a value.
     */
    public String sportConditionId;
    /**
     * Dereferenced without a null check by the device-id chain, so the constructor must receive a
     * non-null DeviceInfo2.
     */
    public DeviceInfo2 sportDevice;

    public DeviceEventHandler4(BaseController.ControllerBuilder controllerBuilder, DeviceInfo2 deviceInfo) {
        super(controllerBuilder);
        this.sportConditionId = "";
        this.sportDevice = deviceInfo;
    }

    /**
     * Acts only when the payload is an AiLifeDeviceEntity with a non-empty device id; anything
     * else, including null, just logs a warning.
     */
    private void handleDeviceDataChanged(Serializable serializable) {
        AiLifeDeviceEntity entity;
        if (serializable instanceof AiLifeDeviceEntity) {
            entity = (AiLifeDeviceEntity) serializable;
        } else {
            entity = null;
        }
        if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceEntityManager.getDeviceEntity(entity.getDeviceId());
            // The device type comes from the entity that DeviceEntityManager returns for the id,
            // not from the payload. Type 008 or 099 sends a plugin-upgrade notice carrying the
            // payload.
            if (hiLinkDeviceEntity != null && (TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "008")
                    || TextUtils.equals(hiLinkDeviceEntity.getDeviceType(), "099"))) {
                PluginNotifier.getInstance().notifyPluginUpgrade(entity);
            }
            String json = JsonUtil.toJsonString(entity);
            // The check is a substring test on the serialized entity, so the text handoverResult
            // anywhere in the JSON, as a key or inside a value, triggers it.
            if (!TextUtils.isEmpty(json) && json.contains("handoverResult")) {
                Logger4.infoWithFile(true, TAG, "HAND_OVER");
                // While NfcDeviceRegisterActivity is on top, the report flag is only set and
                // nothing is sent; otherwise the flag is cleared and the report is sent at once.
                if (ActivityStackManager.getInstance().isTopActivityContains("NfcDeviceRegisterActivity")) {
                    Logger4.warnWithFile(true, TAG, "top activity is NfcDeviceRegisterActivity");
                    HandOverReportManager.setReportHandOver(true);
                    return;
                }
                HandOverReportManager.setReportHandOver(false);
                HandOverReportManager.reportHandOver();
            }
            return;
        }
        Logger4.warnWithFile(true, TAG, "entity is NULL");
    }

    /**
     * Returns true when this class handled the action, and false for a null message or an action
     * that neither switch lists. The first extra carries the entity for device_Data_Changed; the
     * second carries the payload for delete_share_device. The action must be non-null, because a
     * switch on a null String throws NullPointerException.
     */
    @Override // cafebabe.EventChainHandler
    public boolean handle(EventBus3.EventMessage eventMessage, Serializable serializable, Serializable serializable2) {
        if (eventMessage == null) {
            return false;
        }
        String action = eventMessage.getAction();
        Intent intent = eventMessage.getIntent();
        switch (action) {
            case "get_home_rules_when_device_deleted":
                handleHomeRulesWhenDeviceDeleted(intent);
                return true;
            case "device_Data_Changed":
                handleDeviceDataChanged(serializable);
                return true;
            case "check_app_update":
                checkAppUpdate();
                return true;
            case "msg_show_agreement":
                showAgreementMessage();
                return true;
            case "wlan_loading_to_hilink_guide":
                handleWlanLoading(intent);
                return true;
            case "delete_share_device":
                sendDeleteShareDevice(serializable2);
                return true;
            case "check_devid_load_device_success":
                handleLoadDeviceSuccess();
                return true;
            case "handling_of_agreed_services_or_agreements":
                handleGdprAuthority();
                return true;
            case "check_devid_valid_success":
                checkDeviceIdValid();
                return true;
            case "task_status_changed":
                MessageCenterFacade.refreshVmallHome();
                return true;
            default:
                return handleOtherAction(action, eventMessage, intent);
        }
    }

    /**
     * Returns to MainActivity only when a DeviceSettingActivity is in the stack, it shows the same
     * device name as the deleted device, and the deleted device is not a gateway.
     */
    public final void handleHomeRulesWhenDeviceDeleted(Intent intent) {
        Logger4.infoWithFile(true, TAG, "EventBusMsgType.GET_HOME_RULES_WHEN_DEVICE_DELETED");
        Activity activity = ActivityStackManager.getInstance().getActivityInstance(DeviceSettingActivity.class.getName());
        if (intent != null && this.activity != null && activity instanceof DeviceSettingActivity) {
            SafeIntent safeIntent = new SafeIntent(intent);
            if (TextUtils.equals(safeIntent.getStringExtra("delete_device_name"), ((DeviceSettingActivity) activity).getCurrentActivityDeviceName()) && !safeIntent.getBooleanExtra("delete_device_is_gateway", false)) {
                // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task has the
                // activities above it closed and receives this intent instead of a new instance
                // being created; pageNo 0 rides along as an extra.
                Bundle bundle = new Bundle();
                bundle.putInt("pageNo", 0);
                Intent intent2 = new Intent();
                intent2.putExtras(bundle);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.setClass(this.activity, MainActivity.class);
                // The launch runs later on the main thread and reads this.activity again at that
                // time.
                TaskExecutor2.runOnMainThread(() -> startMainActivity(intent2));
            }
        }
    }

    /**
     * A null intent sends arg1 0 and a null product id. Nothing is sent if no handler is attached.
     */
    public final void handleWlanLoading(Intent intent) {
        String productId;
        boolean isFromAddDevice = false;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            isFromAddDevice = safeIntent.getBooleanExtra("key_from_add_device", false);
            productId = safeIntent.getStringExtra("key_device_product_id");
        } else {
            productId = null;
        }
        Logger4.infoWithFile(true, TAG, "wlan_loading_to_hilink_guide isFromAddDevice =", Boolean.valueOf(isFromAddDevice), "&prodId =", productId);
        Handler handler = this.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            // Packs the flag as 1 or 0 and the product id under code 85 for the handler's
            // receiver.
            obtainMessage.arg1 = isFromAddDevice ? 1 : 0;
            obtainMessage.obj = productId;
            obtainMessage.what = 85;
            this.handler.sendMessage(obtainMessage);
        }
    }

    /**
     * First step of the device-id chain. An empty current home id or device id posts
     * check_devid_load_device_fail at once; otherwise the outcome arrives through the
     * updateCardState callback.
     */
    public final void checkDeviceIdValid() {
        if (TextUtils.isEmpty(DataBaseApi.getCurrentHomeId()) || TextUtils.isEmpty(this.sportDevice.getSportDeviceId())) {
            Logger4.warnWithFile(true, TAG, "CHECK_DEVID_VALID_SUCCESS : homeid or devId is empty");
            EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_fail"));
            return;
        }
        DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(),
                (code, message, data) -> handleCheckDeviceIdValidResult(code, message, data), false);
    }

    /**
     * Only signals code 66, and only when a handler is attached.
     */
    public final void checkAppUpdate() {
        Logger4.warnWithFile(true, TAG, " CHECK_APP_UPDATE");
        Handler handler = this.handler;
        if (handler != null) {
            handler.sendEmptyMessage(66);
        }
    }

    /**
     * Passes the payload as obj under code 91; a null payload or a missing handler sends nothing.
     */
    public final void sendDeleteShareDevice(Serializable serializable) {
        if (!(this.handler == null || serializable == null)) {
            Message obtain = Message.obtain();
            obtain.what = 91;
            obtain.obj = serializable;
            this.handler.sendMessage(obtain);
        }
    }

    /**
     * Removing a pending 9005 before re-posting it with a 2000 ms delay collapses bursts: requests
     * at 0 s and 1.5 s yield one message at about 3.5 s. showAgreementMessage, showNuDialog and
     * showAgreementPrivacy work the same way, each with its own code.
     */
    public final void showPrivacyMessage() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(9005);
            this.handler.sendEmptyMessageDelayed(9005, 2000);
        }
    }

    public final void showAgreementMessage() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(9004);
            this.handler.sendEmptyMessageDelayed(9004, 2000);
        }
    }

    /**
     * Records consent first. It then posts the success or plain sign-in result event depending on
     * the HMS login state, and in the global region it also calls GrsUrlManager.openMainActivity.
     */
    public final void handleGdprAuthority() {
        PrivacySignManager.getInstance().setIsAgree(true);
        boolean isLogin = DeviceControlUtil.isHmsLoggedIn();
        Logger4.warnWithFile(true, TAG, "handleGdprAuthority isLogin = ", Boolean.valueOf(isLogin));
        if (isLogin) {
            EventBus3.post(new EventBus3.EventMessage("hms_get_sign_in_result_suc"));
        } else {
            EventBus3.post(new EventBus3.EventMessage("hms_get_sign_in_result"));
        }
        if (CustCommUtil.isGlobalRegion()) {
            GrsUrlManager.openMainActivity();
        }
    }

    /**
     * Reached through the check_devid_load_device_success event. An empty device id or condition
     * id posts check_devid_load_device_fail; otherwise the boolean from tryNavigateToIfttt picks
     * between check_devid_skip_page_success and check_devid_valid_fail.
     */
    public final void handleLoadDeviceSuccess() {
        Logger4.infoWithFile(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS");
        if (TextUtils.isEmpty(this.sportDevice.getSportDeviceId()) || TextUtils.isEmpty(this.sportConditionId)) {
            Logger4.warnWithFile(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : DevId or CondId is empty");
            EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_fail"));
            return;
        }
        StringUtils3.maskValue(this.sportDevice.getSportDeviceId());
        boolean tryNavigateToIfttt = SceneDeepLinkHelper.tryNavigateToIfttt(this.sportConditionId, this.sportDevice.getSportDeviceId());
        Logger4.infoWithFile(true, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : isSkipSuccess = ", Boolean.valueOf(tryNavigateToIfttt));
        if (tryNavigateToIfttt) {
            EventBus3.post(new EventBus3.EventMessage("check_devid_skip_page_success"));
        } else {
            Logger4.warnWithFile(true, TAG, "CHECK_DEVICE_ID_LOAD_DEVICE_SUCCESS : User information is invalid");
            EventBus3.post(new EventBus3.EventMessage("check_devid_valid_fail"));
        }
    }

    /**
     * Hands the action and its intent unchanged to the inherited appService.
     */
    public final void dispatchAction(String action, Intent intent) {
        appService.onActionIntent(action, intent);
    }

    /**
     * Second routing stage for actions that handle() does not list. Returning false means this
     * class did not handle the action.
     */
    public final boolean handleOtherAction(String action, EventBus3.EventMessage eventMessage, Intent intent) {
        switch (action) {
            case "connection_recombination_networking":
                SmartConnectionManager.getInstance().startCheckNetworkTypeManual(null);
                return true;
            case "action_turn_key_finish":
                handleTurnKeyFinish(action, intent);
                return true;
            case "msg_show_nudialog":
                showNuDialog();
                return true;
            case "msg_show_agreement_privacy":
                showAgreementPrivacy();
                return true;
            case "msg_show_privacy":
                showPrivacyMessage();
                return true;
            case "plugin_speaker_jump_to_vmall":
                jumpToVmall(eventMessage);
                return true;
            default:
                return false;
        }
    }

    /**
     * Opens the vmall detail page for the bundle's jumpVmallUrl from the main activity. A missing
     * bundle logs a warning, an empty URL does nothing, and the jump's result is only logged.
     */
    public final void jumpToVmall(EventBus3.EventMessage eventMessage) {
        if (eventMessage == null || eventMessage.getBundle() == null) {
            Logger4.warnWithFile(true, TAG, "plugin jump to vmall fail");
            return;
        }
        String jumpVmallUrl = eventMessage.getBundle().getString("jumpVmallUrl");
        if (!TextUtils.isEmpty(jumpVmallUrl)) {
            Logger4.infoWithFile(true, TAG, "pluginSpeakerJumpToVMall:", Boolean.valueOf(JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(AppGlobals.getMainActivity(), jumpVmallUrl)));
        }
    }

    /**
     * Forwards the action to appService first. It then requests the desktop complexity dialog,
     * with argument false, only when smart categories are enabled but their switch is off.
     */
    public final void handleTurnKeyFinish(String action, Intent intent) {
        dispatchAction(action, intent);
        if (SmartCategoryManager.getInstance().isSmartCategoryEnabled() && !SmartCategoryManager.getInstance().isSmartCategorySwitchOn()) {
            EventBus3.post(new EventBus3.EventMessage("show_desktop_complexity_dialog", "false"));
        }
    }

    /**
     * Called on the main thread from handleHomeRulesWhenDeviceDeleted; the instrumentation hook
     * sees the intent before the launch.
     */
    public final void startMainActivity(Intent intent) {
        BaseActivity activity = this.activity;
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    public final void showNuDialog() {
        Logger4.infoWithFile(true, TAG, " EventBusMsgType.App.MSG_SHOW_NU_DIALOG");
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(20);
            this.handler.sendEmptyMessageDelayed(20, 2000);
        }
    }

    public final void showAgreementPrivacy() {
        Logger4.infoWithFile(true, TAG, " EventBusMsgType.App.MSG_SHOW_AGREEMENT_AND_PRIVACY");
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(9006);
            this.handler.sendEmptyMessageDelayed(9006, 2000);
        }
    }

    /**
     * Must be called before the load-success event arrives; otherwise handleLoadDeviceSuccess sees
     * the empty default and posts a failure.
     */
    public void setSportConditionId(String sportConditionId) {
        this.sportConditionId = sportConditionId;
    }

    /**
     * Only a zero code with data is treated as a success; every other result is dropped
     * without posting any event.
     */
    public final void handleCheckDeviceIdValidResult(int errorCode, String msg, Object response) {
        if (response != null && errorCode == 0) {
            Logger4.infoWithFile(true, TAG, " CHECK_DEVICE_ID_VALID_SUCCESS : getHomeLinkeDevices from cloud Success");
            // A ClassCastException from castList is caught and logged, so a response with the
            // wrong element type also ends without posting an event.
            try {
                handleCloudDeviceList(JsonUtil2.castList(response, AiLifeDeviceEntity.class));
            } catch (ClassCastException unused) {
                Logger4.error(TAG, "handleCheckDeviceIdValidSuccess cast exception");
            }
        }
    }

    /**
     * An empty list, or one where indexOfDevice returns -1 for sportDevice's id, posts
     * check_devid_load_device_fail. A match posts check_devid_load_device_success, which handle()
     * routes to handleLoadDeviceSuccess.
     */
    public final void handleCloudDeviceList(List<AiLifeDeviceEntity> list) {
        if (list.size() > 0) {
            if (CloudDeviceInfoMatchUtil.indexOfDevice(this.sportDevice.getSportDeviceId(), list) == -1) {
                Logger4.warnWithFile(true, TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : there is not this device from cloud");
                EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_fail"));
                return;
            }
            Logger4.infoWithFile(true, TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : get this device data success");
            EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_success"));
            return;
        }
        Logger4.warnWithFile(true, TAG, "CHECK_DEVICE_ID_VALID_SUCCESS : ", "deviceList is Empty, there is not this device from cloud");
        EventBus3.post(new EventBus3.EventMessage("check_devid_load_device_fail"));
    }
}
