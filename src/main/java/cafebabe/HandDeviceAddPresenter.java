/*
 * Runs the registration stage of adding a device by hand, from the start request through cloud
 * binding, renaming and the final success or failure screen. The constructor sorts the device by
 * source type, and onAddDeviceStart either completes at once (softAP, BLE, SLE sources) or posts a
 * register request and arms a timeout on RegisterHandler. Results arrive from the registration
 * managers through RegisterCallback and from event-bus listeners, and every step is turned into a
 * handler message that the dispatch methods route on the main looper. The success chain runs from
 * BIND_DEVICE_SUCCESS through registerDeviceComplete, rename, cloud device fetch and
 * REGISTER_FINISHED to finishAddDevice. State such as mAddDeviceId, the reachability flags and the
 * once-only guards is shared by all of these paths, and releaseResources must run to unregister
 * the listeners.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.BleDeviceRegister;
import com.huawei.smarthome.common.entity.entity.model.cloud.ModifyDeviceNameEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.SmartLockEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddSmartLockActivity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceLocationSettingActivity;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceControlManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备注册presenter
 *
 */
public class HandDeviceAddPresenter {
    /**
     * Log tag: the class simple name plus "-da-reg", which gives "HandDeviceAddPresenter-da-reg".
     */
    private static final String TAG = HandDeviceAddPresenter.class.getSimpleName() + "-da-reg";

    /**
     * Only writeVerifyCodeTo creates this, for unregistered-router sources. releaseResources
     * cancels it and sets it back to null.
     */
    private DeviceAddManager4 mRegisterTask;
    /**
     * Created in the constructor with a mode picked from the source type. onAddDeviceStart starts
     * it. reportAddDeviceResult only sets a result on success and finishes it on failure.
     */
    private DeviceAddTimer mRegisterReport;
    private HandDeviceAddActivity mActivity;
    private AddDeviceInfo mAddDeviceInfo;
    /**
     * Resolved once in the constructor. onAddDeviceStart checks it with isNameValid,
     * modifyDeviceName sends it as the new name, and buildMainIntent passes it on as
     * "displayname".
     */
    private String mDeviceDisplayName;
    /**
     * Both versions start empty. The bind and added callbacks or onHiRouterRegisterSuccess
     * overwrite them, and reportRegisterSuccess copies them into RegisterStateStore.
     */
    private String mSoftwareVersion = "";
    private String mFirmwareVersion = "";
    private boolean isBleSpeakerDevice;
    private boolean mIsHiLinkBle;
    private boolean isFromBleDevice;
    private boolean mIsSoftApSource;
    /**
     * Set in onAddDeviceStart, on the non-softAP path, from the outdoor-CPE check. When true,
     * onRegisterFinished takes the CPE shortcut and skips tryHideHomeMbbDevice. It is also passed
     * to writeVerifyCode.
     */
    private boolean isPluginFlagSet;
    /**
     * Boxed on purpose: null means the personal-device query has not answered yet. finishAddDevice
     * returns early while it is null, and onPersonalDeviceResult calls finishAddDevice again once
     * isBindEnded is set.
     */
    private Boolean mIsPersonalDevice;
    private boolean mIsRouterSource;
    private String mBleSn;
    private String mBleMac;
    private Context mContext;
    private RegisterHandler mHandler;
    /**
     * Set from any bind_Device event that carries an entity, even one whose id does not match. The
     * VoIP rule creation and the result report read it.
     */
    private AiLifeDeviceEntity registeredEntity;
    private boolean mVoipRuleCreated = false;
    private boolean mIsCreatingVoipRule = false;
    /**
     * Set true before the rule asset is read, so createRules works through a product's rule file
     * at most once per presenter, even when reading or parsing it fails.
     */
    private boolean mRulesLoaded = false;
    /**
     * Stays false until onRegisterSuccess runs. Until then, all four authorization event handlers
     * ignore their events.
     */
    private boolean isNeedAuthorize = false;
    /**
     * Starts empty and is overwritten by whichever path learns the registered id: the constructor,
     * the verify-code entity, onSuccess, bind or added events, the BLE result or a cloud-list
     * match. If it is still empty in registerDeviceComplete, the register-fail dialog is shown.
     */
    private String mAddDeviceId = "";
    private HiLinkDeviceEntity mHiLinkDevice;
    /**
     * Filled from the cloud device list after a successful rename and passed to the next page as
     * "homeId". It stays empty when renaming is skipped or fails.
     */
    private String mHomeId = "";
    /**
     * Read once at construction. The value 1 selects the hiLinkCascade report mode and makes
     * onSessionReady check the cloud device list first.
     */
    private int mNetworkType;
    /**
     * Once a bind or added event has set mAddDeviceId, this flag stops onGetVerifyCodeSuccess from
     * overwriting it with the verify-code device id.
     */
    private boolean mIsBindSuccess = false;
    /**
     * Set true by onSessionReady when the timeout message fires, so any later
     * registerDeviceComplete shows the timeout dialog instead of going on. onAddDeviceStart clears
     * it again on the non-softAP path.
     */
    private boolean clearRegisterFlag = false;
    /**
     * Set when a failure arrives with step 500001. It chooses the error codes in
     * reportRegisterSuccess, showTimeoutDialog and reportTimeoutHiViewData.
     */
    private boolean isCodeIssueTimedOut = false;
    private boolean mIsWriteVerifyDone = false;
    /**
     * Failure label passed as the result code to reportAddDeviceResult. setErrorLabel swaps it for
     * the label of the failing step, and reportResult recognizes it by comparing it with the same
     * string resources.
     */
    private String verifyCodeText = AppGlobals.getAppContext().getResources().getString(R.string.getverifycode);
    private boolean modifyNameFailed = false;
    /**
     * Makes sure that onRegisterSuccess and the softAP branch of onAddDeviceStart, between them,
     * call registerDeviceComplete only once.
     */
    private boolean isRegisterDone = false;
    private boolean routerHomeCenterSkipPin = false;
    /**
     * Set by finishAddDevice before it checks mIsPersonalDevice, so a late personal-device answer
     * can finish the flow itself.
     */
    private boolean isBindEnded = false;
    /**
     * Holds the presenter weakly and is handed to both registration managers.
     * getDeviceRegisterCallback returns this same instance.
     */
    private RegisterCallback registerCallback = new RegisterCallback(this);
    /**
     * Maps product id to a rule asset path. initRuleMap fills it with three entries, and
     * createRules looks up the current product in it.
     */
    private Map<String, String> ruleFileMap = new HashMap<>(10);

    // 是否能Ping通设备门户地址的结果
    private boolean isIotHostReachable = true;
    /**
     * Both flags start true, so a failure counts as "host reachable" unless initCloudHosts has
     * cleared them and the asynchronous ping has not yet set them back. The failure paths choose
     * a0001000005 if the host is reachable, else a0001000007 if port 80 is reachable, else
     * a0001000008.
     */
    private boolean isPort80Reachable = true;

    /**
     * Turns the three registration broadcasts into RegisterHandler messages that carry the event's
     * intent, so the entity is handled on the main looper and not on the event-bus thread.
     */
    private EventBus4.Listener eventBusCallback = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                LogUtil.w(true, TAG, "mEventBusCallback event is null");
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                LogUtil.w(true, TAG, "mEventBusCallback action is empty");
                return;
            }
            final Intent intent = event.getIntent();
            if (intent == null) {
                LogUtil.w(true, TAG, "mEventBusCallback intent is null");
                return;
            }
            LogUtil.i(true, TAG, "mEventBusCallback action: ", action);
            int msgType;
            if (action.equals("bind_Device")) {
                msgType = RegisterHandler.MSG_TYPE_BIND_DEVICE;
            } else if (action.equals("device_Added")) {
                msgType = RegisterHandler.MSG_TYPE_DEVICE_ADDED;
            } else if (!"bind_Device_Failed".equals(action)) {
                return;
            } else {
                msgType = RegisterHandler.MSG_TYPE_BIND_DEVICE_FAILED;
            }
            // mHandler exists only if the constructor got past its null check, because this
            // listener is registered after the handler is created.
            Message message = mHandler.obtainMessage(msgType);
            message.obj = intent;
            message.sendToTarget();
        }
    };

    // 监听需要授权事件功能
    private EventBus4.Listener appEventCallback = event -> onAppEvent(event);

    /**
     * Stores the activity and add info, works out the source-type flags, creates the handler,
     * starts the personal-device query and registers both event-bus listeners. If either argument
     * is null it returns right after storing them, with no handler and no listeners registered.
     */
    public HandDeviceAddPresenter(@NonNull HandDeviceAddActivity activity, @NonNull AddDeviceInfo deviceInfo) {
        mActivity = activity;
        mAddDeviceInfo = deviceInfo;
        if (activity == null || deviceInfo == null) {
            return;
        }
        // Resolves the display name from the name spreading and the device id, using
        // DeviceInfoUtils' current-house lookup.
        mDeviceDisplayName = DeviceInfoUtils.getDeviceNameOfCurrentHouse(mAddDeviceInfo.getDeviceNameSpreading(),
            mAddDeviceInfo.getDeviceId());
        String sourceType = mAddDeviceInfo.getSourceType();
        isBleSpeakerDevice = DeviceUtils.isBleSpeakerDevice(mAddDeviceInfo.getProductId());
        mIsHiLinkBle = ProductUtils.isHiLinkBleDevice(mAddDeviceInfo.getProductId());
        isFromBleDevice = TextUtils.equals("ble_device", sourceType);
        mIsSoftApSource = TextUtils.equals("softap", sourceType);
        mIsRouterSource = TextUtils.equals("inbox_router", sourceType);
        // Keeps the empty-string default when the add info carries no id yet, so later
        // TextUtils.isEmpty checks see "" and not null.
        if (mAddDeviceInfo.getDeviceId() != null) {
            this.mAddDeviceId = mAddDeviceInfo.getDeviceId();
        }
        mContext = activity;
        mHandler = new RegisterHandler(this);
        mNetworkType = DataBaseApi.getNetworkType();
        LogUtil.i(true, TAG, "mIsRouterClientRegister:", mIsRouterSource, " mIsFromSoftAp: ",
            mIsSoftApSource, " mIsFromBleDevice: ", isFromBleDevice);
        mRegisterReport = new DeviceAddTimer("");
        // The first match wins. For example, a ble_device source whose product is a BLE speaker
        // skips deviceBleMode and is then sorted by network type: 1 gives hiLinkCascade, anything
        // else gives otherRegister.
        if (mIsRouterSource) {
            mRegisterReport.setMode("hiLinkRegister");
        } else if (mIsSoftApSource) {
            mRegisterReport.setMode("deviceApMode");
        } else if (isFromBleDevice && !isBleSpeakerDevice) {
            mRegisterReport.setMode("deviceBleMode");
        } else if (mNetworkType == 1) {
            mRegisterReport.setMode("hiLinkCascade");
        } else {
            mRegisterReport.setMode("otherRegister");
        }
        // Started early and asynchronously so the answer is usually there by finishAddDevice.
        // onPersonalDeviceResult covers the case where it comes later.
        queryPersonalDevice();
        initRuleMap();
        // 设备注册
        EventBus4.register(eventBusCallback, 0, "bind_Device", "device_Added", "bind_Device_Failed");
        // 监听需要授权事件功能
        EventBus4.register(appEventCallback, 0, "hms_get_session_suc", "hms_get_session_fail",
            "devices_authorize_change", "device_authorize_change");
    }

    /**
     * dispatchMessage
     *
     * @param presenter presenter
     * @param msg msg
     */
    private static void dispatchMessage(HandDeviceAddPresenter presenter, Message msg) {
        // Entry point of the dispatch chain. REGISTER_FINISHED is checked first, and each later
        // level handles its own message codes and passes the rest down until the fourth level logs
        // unknown codes.
        LogUtil.i(true, TAG, "msgClassFirstLevel msg.what:", msg.what);
        if (msg.what == RegisterHandler.MSG_TYPE_REGISTER_FINISHED) {
            presenter.onRegisterFinished();
        } else {
            dispatchSecondLevel(presenter, msg);
        }
    }

    /**
     * dispatchSecondLevel
     *
     * @param presenter presenter
     * @param msg msg
     */
    private static void dispatchSecondLevel(HandDeviceAddPresenter presenter, Message msg) {
        switch (msg.what) {
            case RegisterHandler.MSG_TYPE_DO_DEVICE_REGISTER:
                presenter.doDeviceRegister();
                break;
            case RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS:
                presenter.onRegisterSuccess();
                break;
            // Every authorization outcome (failure, 20-second wait, inactive account, session
            // failure) comes back through this code and continues the flow in
            // registerDeviceComplete.
            case RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT:
                presenter.registerDeviceComplete();
                break;
            // The timeout message goes to onSessionReady, not straight to a dialog. onSessionReady
            // marks the run as timed out and may first check the cloud list.
            case RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG:
                presenter.onSessionReady();
                break;
            case RegisterHandler.MSG_TYPE_DEVICE_ADD_FAIL_DIALOG:
                presenter.onDeviceAddFailDialog(msg);
                break;
            default:
                dispatchThirdLevel(presenter, msg);
                break;
        }
    }

    /**
     * dispatchThirdLevel
     *
     * @param presenter presenter
     * @param msg msg
     */
    private static void dispatchThirdLevel(HandDeviceAddPresenter presenter, Message msg) {
        switch (msg.what) {
            case RegisterHandler.MSG_TYPE_BIND_DEVICE:
                presenter.doBindDeviceCallback(msg);
                break;
            case RegisterHandler.MSG_TYPE_DEVICE_ADDED:
                presenter.doDeviceAddCallback(msg);
                break;
            case RegisterHandler.MSG_TYPE_BIND_DEVICE_FAILED:
                presenter.doBindDeviceFailedCallback(msg);
                break;
            default:
                dispatchFourthLevel(presenter, msg);
                break;
        }
    }

    /**
     * dispatchFourthLevel
     *
     * @param presenter presenter
     * @param msg msg
     */
    private static void dispatchFourthLevel(HandDeviceAddPresenter presenter, Message msg) {
        switch (msg.what) {
            case RegisterHandler.MSG_TYPE_RENAME_DEVICE_REQUEST:
                presenter.renameDeviceRequest();
                break;
            case RegisterHandler.MSG_TYPE_SMART_LOCK_CALLBACK:
                presenter.doSmartLockCallback(msg);
                break;
            default:
                LogUtil.w(true, TAG, "msgClassFourthLevel unknown message: ", msg.what);
                break;
        }
    }

    /**
     * Handles failure step 1023: it removes the pending timeout so the timeout path cannot run
     * later, then shows the forbidden view with the register-fail title.
     */
    private static void handleAddDeviceForbidden(@NonNull HandDeviceAddPresenter presenter) {
        LogUtil.i(true, TAG, "add device forbidden");
        presenter.mHandler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
        String title = presenter.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
        presenter.mActivity.updateForbiddenView(title);
    }

    /**
     * Chooses how a failure is shown: step 500007 gets the process-failure view with a button
     * label, 500001 the flagged dialog with false, and every other step the plain failure dialog.
     */
    private static void showFailureDialogByCode(@NonNull HandDeviceAddPresenter presenter, int errStep,
                                                PromptDialogFragment.ContentText failureModel, String title) {
        if (errStep == 500007) {
            HandDeviceAddActivity tmpActivity = presenter.mActivity;
            tmpActivity.updateProcessFailureView(title, failureModel,
                tmpActivity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        } else if (errStep == 500001) {
            presenter.mActivity.showFailureDialogWithFlag(title, failureModel, false);
        } else {
            presenter.mActivity.showFailureDialog(title, failureModel);
        }
    }

    /**
     * Only on the commercial cloud, both reachability flags are cleared first and then rechecked
     * in the background. The host comes from a domain config entry outside the global region, and
     * from the cloud host server inside it. Both use the CoAP port.
     */
    private void initCloudHosts() {
        if (IotHostManager.getInstance().isCommercialCloud()) {
            isIotHostReachable = false;
            isPort80Reachable = false;
            if (!CustCommUtil.isGlobalRegion()) {
                String customVal = DomainConfig.getInstance()
                    .getDeviceRequestDomain("domain_ailife_commercial_device_cloud_default");
                pingHostPortAsync(customVal, IotHostManager.getInstance().getCoapHostPort());
            } else {
                pingHostPortAsync(IotHostManager.getInstance().getCloudHostServer(),
                    IotHostManager.getInstance().getCoapHostPort());
            }
        }
    }

    private void onRegisterFinished() {
        // Device types 001 and 061, plus repeaters, switch local state over to the HiLink network
        // before finishing. Every other type goes straight to tryHideHomeMbbDevice and
        // finishAddDevice.
        if ("001".equals(mAddDeviceInfo.getDeviceTypeId()) || "061".equals(mAddDeviceInfo.getDeviceTypeId())
            || DeviceUtils.isHuaweiRepeter(mAddDeviceInfo.getDeviceTypeId(), mAddDeviceInfo.getFactoryId())) {
            String routerId = mAddDeviceInfo.getDeviceId();
            StringUtils.maskText(routerId);
            // Outdoor CPE devices report success to their manager and finish at once, without the
            // network-state reset or tryHideHomeMbbDevice.
            if (isPluginFlagSet) {
                OutdoorCpeControlManager.onAddCpeSucceed(routerId);
                finishAddDevice();
                return;
            }
            DataBaseApi.setScanType(-1);
            DataBaseApi.setNetworkType(1);
            // Repeaters skip the connect type and the stored gateway and HiLink device ids. Local
            // card devices keep the current gateway id but still store the HiLink device id.
            if (!DeviceUtils.isHuaweiRepeter(mAddDeviceInfo.getDeviceTypeId(), mAddDeviceInfo.getFactoryId())) {
                DataBaseApi.setConnectType(3);
                if (!HiLinkDeviceHelper.isLocalCardDevice(mAddDeviceInfo)) {
                    DataBaseApi.setInternalStorage("current_gateway_id", routerId);
                }
                DataBaseApi.setInternalStorage("current_hilink_device_id", routerId);
            }
            // Drops the CSRF token, device session and login state and pauses the home service, so
            // later calls do not reuse the session from before registration.
            JsonParser.clearCsrf();
            DeviceSessionFacade.setSession("");
            DataBaseApi.setHilinkLoginState(Boolean.FALSE);
            HomeServiceManager.getInstance(null).pause();
        }

        tryHideHomeMbbDevice();
        finishAddDevice();
    }

    /**
     * 异步检测地址端口是否可达
     *
     * @param host 地址
     * @param port 端口号
     */
    private void pingHostPortAsync(final String host, final int port) {
        // The reachability probes block, so they run on the thread pool. The flags are read later
        // by whichever failure path runs.
        LogUtil.i(true, TAG, "pingHostPort in");
        ThreadPoolUtils2.execute(new Runnable() {
            @Override
            public void run() {
                pingHostPort(host, port);
            }
        });
    }

    private void pingHostPort(String host, int port) {
        // Runs two probes against the same host, one on the given port and one on port 80. For
        // example, a reachable host with its CoAP port closed gives false and then true, which
        // maps to a0001000007.
        isIotHostReachable = RestfulService2.isHostReachable(host, String.valueOf(port));
        isPort80Reachable = RestfulService2.isHostReachable(host, "80");
        DeviceLog.logInfo(TAG, "pingHostPort over mIsVisitDeviceIotHostSuccess = ",
                isIotHostReachable, ", visit80PortSuccess = ", isPort80Reachable);
    }

    private void onAppEvent(EventBus4.Event2 event) {
        if (event == null) {
            LogUtil.w(true, TAG, "mAppEventBusCallback event is null");
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            LogUtil.w(true, TAG, "mAppEventBusCallback action is empty");
            return;
        }
        LogUtil.i(true, TAG, "mAppEventBusCallback action: ", action);
        // Unknown actions fall through to the default branch and are ignored.
        switch (action) {
            case "hms_get_session_fail":
                handleHmsGetSessionFailureEvent();
                break;
            case "hms_get_session_suc":
                handleHmsGetSessionSuccessEvent();
                break;
            case "devices_authorize_change":
                handleDevicesAuthorizeChangeEvent();
                break;
            case "device_authorize_change":
                handleDeviceAuthorizeChangeEvent(event);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only after registration succeeded. SafeIntent reading errors of type ClassCastException
     * are caught and logged, and getAuthorizeEntity then rejects the missing entity.
     */
    private void handleDeviceAuthorizeChangeEvent(EventBus4.Event2 event) {
        LogUtil.i(true, TAG, "handleDeviceAuthorizeChangeEvent mIsNeedAuthorize = ", isNeedAuthorize);
        if (!isNeedAuthorize) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            LogUtil.w(true, TAG, "handleDeviceAuthorizeChangeEvent intent is null");
            return;
        }
        Serializable serializableEntity = null;
        SafeIntent safeIntent = null;
        try {
            safeIntent = new SafeIntent(intent);
            serializableEntity = safeIntent.getSerializableExtra("key_hilink_device_entity");
        } catch (ClassCastException exception) {
            LogUtil.e(true, TAG, "catch intent exception");
        }
        AiLifeDeviceEntity deviceEntity = getAuthorizeEntity(safeIntent, serializableEntity);
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "deviceEntity is null");
            return;
        }
        checkServiceActive(deviceEntity);
    }

    @Nullable
    private AiLifeDeviceEntity getAuthorizeEntity(SafeIntent safeIntent, Serializable serializableEntity) {
        // Returns null unless the extra is an AiLifeDeviceEntity whose device id equals the id in
        // the add info. This filters out authorization changes for other devices.
        if (safeIntent == null || !(serializableEntity instanceof AiLifeDeviceEntity)) {
            LogUtil.w(true, TAG, "handleDeviceAuthorizeChangeEvent serializableEntity invalid");
            return null;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializableEntity;
        if (!TextUtils.equals(mAddDeviceInfo.getDeviceId(), deviceEntity.getDeviceId())) {
            LogUtil.w(true, TAG, "handleDeviceAuthorizeChangeEvent device id not equal");
            return null;
        }
        return deviceEntity;
    }

    /**
     * Unlike the single-device event, this one carries no entity, so the device is reloaded from
     * the local table for the last user and the current home.
     */
    private void handleDevicesAuthorizeChangeEvent() {
        LogUtil.i(true, TAG, "handleDevicesAuthorizeChangeEvent mIsNeedAuthorize = ", isNeedAuthorize);
        if (!isNeedAuthorize) {
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        DeviceInfoTable table = DataBaseApi.getSingleDevice(userId, currentHomeId, mAddDeviceInfo.getDeviceId());
        AiLifeDeviceEntity deviceEntity = DeviceApi.toDeviceEntity(table);
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "handleDevicesAuthorizeChangeEvent deviceEntity is null");
            return;
        }
        checkServiceActive(deviceEntity);
    }

    private void handleHmsGetSessionSuccessEvent() {
        LogUtil.i(true, TAG, "handleHmsGetSessionSuccessEvent mIsNeedAuthorize = ", isNeedAuthorize);
        // A successful session is what starts the authorization request. Without it, the flow
        // waits for the 20-second timeout or a session-failure event.
        if (isNeedAuthorize) {
            authorizeBySmartSpeaker();
        }
    }

    private void handleHmsGetSessionFailureEvent() {
        LogUtil.i(true, TAG, "handleHmsGetSessionFailureEvent mIsNeedAuthorize = ", isNeedAuthorize);
        if (isNeedAuthorize) {
            // Removing before sending leaves exactly one continue message in the queue, even if a
            // delayed one was already scheduled by onModifyPropertyResult.
            mHandler.removeMessages(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
        }
    }

    /**
     * Hands the added device to LastAddDeviceTracker: softAP devices are tracked by SSID, all
     * others by MAC, and then monitoring starts.
     */
    private void startAddDeviceMonitor(AddDeviceInfo deviceInfo) {
        LogUtil.i(true, TAG, "startAddDeviceMonitor enter");
        if (deviceInfo == null) {
            LogUtil.w(true, TAG, "startAddDeviceMonitor deviceInfo is null!");
            return;
        }
        StringUtils.maskText(deviceInfo.getMac());
        StringUtils.maskText(deviceInfo.getSsid());
        if (TextUtils.equals("softap", deviceInfo.getSourceType())) {
            LastAddDeviceTracker.setLastAddDeviceSsid(deviceInfo.getSsid());
        } else {
            LastAddDeviceTracker.setLastAddDeviceMac(deviceInfo.getMac());
        }
        LastAddDeviceTracker.startMonitor();
    }

    /**
     * 处理授权修改设备属性结果
     */
    private void onModifyPropertyResult(int errorCode, String errorMessage, Object body) {
        LogUtil.i(true, TAG, "authorizeBySmartSpeaker modify device property, errorCode: ", errorCode);
        // Only errorCode 0 and 1 count as accepted. For those, the flow waits up to 20 seconds
        // (MODIFY_PROPERTY_TIMEOUT, 20 × 1000 ms) for an authorization-change event. Any other
        // code continues registration at once.
        if (errorCode != 0 && errorCode != 1) {
            mHandler.removeMessages(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
        } else {
            // 等待授权结果，超时后继续注册流程
            mHandler.removeMessages(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
            mHandler.sendEmptyMessageDelayed(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT,
                RegisterHandler.MODIFY_PROPERTY_TIMEOUT);
        }
    }

    private void checkServiceActive(@NonNull AiLifeDeviceEntity deviceEntity) {
        // Searches for the hwaccount service, parses its JSON data and continues the flow at once
        // when activeState is 0. Any other state leaves the delayed timeout to continue later.
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null) {
            LogUtil.w(true, TAG, "checkDeviceEntityActiveState services is null");
            return;
        }
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            if (!TextUtils.equals(serviceEntity.getServiceId(), "hwaccount")) {
                continue;
            }
            JSONObject serviceJsonObject = JsonUtils.parseJsonObject(serviceEntity.getData());
            if (serviceJsonObject == null) {
                continue;
            }
            try {
                final Integer activeState = serviceJsonObject.getInteger("activeState");
                if (activeState != null && activeState == 0) {
                    // 未激活，继续注册流程
                    mHandler.removeMessages(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
                    mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_MODIFY_PROPERTY_TIMEOUT);
                }
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException exception) {
                LogUtil.e(true, TAG, "serviceJsonObject getInteger error");
            }
        }
    }

    private void onCheckDeviceList(int errorCode, String errorMessage, Object body) {
        // A failed or empty cloud query does nothing, so the flow is left to timeout handling.
        if ((body == null) || (errorCode != 0)) {
            DeviceLog.logErrorCode(TAG, errorCode, "checkDeviceRegisterStatus get device list fail");
            return;
        }
        List<AiLifeDeviceEntity> deviceList = TypeConverter.convertToList(body, AiLifeDeviceEntity.class);
        checkDeviceRegisterSuccess(deviceList);
    }

    private void doSmartLockCallback(Message msg) {
        // Anything that is not a device entity, including the null sent when no match was found,
        // makes jumpToSmartLock fall back to the main intent.
        if (msg.obj instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) msg.obj;
            jumpToSmartLock(deviceEntity);
        } else {
            jumpToSmartLock(null);
        }
    }

    private void onSmartLockInfo(int errorCode, String errorMessage, Object body) {
        // The message is taken first so that every exit sends it exactly once. obj stays null
        // unless a listed device's id equals mAddDeviceId.
        Message smartLockMsg = mHandler.obtainMessage(RegisterHandler.MSG_TYPE_SMART_LOCK_CALLBACK);
        if (body == null) {
            LogUtil.w(true, TAG, "getSmartLockInfo device list is null.");
            smartLockMsg.sendToTarget();
            return;
        }
        if (errorCode != 0) {
            DeviceLog.logErrorCode(TAG, errorCode, "getSmartLockInfo fail, errorcode: ", errorCode);
            smartLockMsg.sendToTarget();
            return;
        }
        DeviceLog.logInfo(TAG, "getSmartLockInfo success");
        List<AiLifeDeviceEntity> deviceList = TypeConverter.convertToList(body,
                AiLifeDeviceEntity.class);
        if (deviceList.isEmpty()) {
            LogUtil.w(true, TAG, "getSmartLockInfo list is empty.");
            smartLockMsg.sendToTarget();
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            if (mAddDeviceId == null || !mAddDeviceId.equals(deviceEntity.getDeviceId())) {
                continue;
            }
            smartLockMsg.obj = deviceEntity;
            break;
        }
        smartLockMsg.sendToTarget();
    }

    /**
     * 添加成功之后跳转页面
     *
     * @param deviceEntity 设备实体
     */
    private void jumpToSmartLock(AiLifeDeviceEntity deviceEntity) {
        Intent myIntent;
        // Opens the smart-lock sub-device page, with the entity as a JSON extra, only when
        // shouldAddSmartLock approves. Otherwise the usual main intent is used, and in both cases
        // the success broadcast and monitoring follow.
        if (shouldAddSmartLock(deviceEntity)) {
            myIntent = new Intent();
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.putExtra("transfer_device_info_flag",
                JSON.toJSONString(deviceEntity));
            myIntent.setClassName(mContext.getPackageName(),
                AddSmartLockActivity.class.getName());
        } else {
            myIntent = buildMainIntent();
        }
        mActivity.updateDeviceRegisterSuccess(myIntent);
        sendRegisterSuccessBroadcast();
        // 开启添加设备状态监控
        startAddDeviceMonitor(mAddDeviceInfo);
    }

    private boolean shouldAddSmartLock(AiLifeDeviceEntity deviceEntity) {
        // True only when a service with id smartLock parses to a SmartLockEntity whose state is 3.
        // A null entity or an empty service list gives false.
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "shouldAddSmartLockSubDevice entity is null");
            return false;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            LogUtil.w(true, TAG, "shouldAddSmartLockSubDevice services is null or empty");
            return false;
        }
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null
                || !"smartLock".equals(serviceEntity.getServiceId())) {
                continue;
            }
            BaseServiceTypeEntity smartLockEntity = new SmartLockEntity()
                    .parseJsonData(serviceEntity.getData());
            if (smartLockEntity instanceof SmartLockEntity
                    && ((SmartLockEntity) smartLockEntity).getState() == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查云端设备列表中是否已有注册成功的设备
     */
    private void checkDeviceRegisterSuccess(@NonNull List<AiLifeDeviceEntity> deviceList) {
        // The first entity that matches by online MAC or by online CoAP SN ends the loop. The add
        // info takes its id even if that id is null, but success is posted only for a non-null id.
        DeviceLog.logInfo(TAG, "checkDeviceRegisterSuccess get device list success");
        if (deviceList.isEmpty()) {
            LogUtil.w(true, TAG, "checkDeviceRegisterSuccess deviceList is empty");
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceList) {
            if (deviceEntity == null) {
                continue;
            }
            // 通过mac或者sn的方式能获取到已注册的设备，就更新注册成功
            if (!isMacOnline(deviceEntity) && !isDeviceOnlineMatch(deviceEntity)) {
                continue;
            }
            mAddDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
            if (deviceEntity.getDeviceId() != null) {
                mAddDeviceId = deviceEntity.getDeviceId();
                StringUtils.maskText(mAddDeviceId);
                mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS);
            }
            break;
        }
    }

    private boolean isRouterBle() {
        // True only for a HiLink BLE product that also came in with the ble_device source.
        return mIsHiLinkBle && isFromBleDevice;
    }

    private boolean isMacOnline(@NonNull AiLifeDeviceEntity deviceEntity) {
        // Both MACs are normalized and compared ignoring case, and the device must report
        // "online". An empty local MAC never matches.
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        String deviceMacKey = SecurityUtils2.normalizeMac(mAddDeviceInfo.getMac());
        if (TextUtils.isEmpty(deviceMacKey)) {
            return false;
        }
        StringUtils.maskText(deviceInfo.getMac());
        deviceEntity.getStatus();
        return "online".equals(deviceEntity.getStatus())
            && deviceMacKey.equalsIgnoreCase(SecurityUtils2.normalizeMac(deviceInfo.getMac()));
    }

    /**
     * 通过sn匹配在线的coap设备
     *
     * @param registDevice 注册设备
     * @return 是否在线
     */
    private boolean isDeviceOnlineMatch(@NonNull AiLifeDeviceEntity registDevice) {
        DeviceInfoEntity deviceInfo = registDevice.getDeviceInfo();
        if (deviceInfo == null) {
            return false;
        }
        // Matches by SN ignoring case, only for online devices, and only when this add flow came
        // from the coap source.
        String deviceSnKey = mAddDeviceInfo.getDeviceSn();
        if (TextUtils.isEmpty(deviceSnKey)) {
            return false;
        }
        return deviceSnKey.equalsIgnoreCase(deviceInfo.getSn())
            && "online".equals(registDevice.getStatus())
            && TextUtils.equals("coap", mAddDeviceInfo.getSourceType());
    }

    /**
     * 读取产品定制的规则配置
     */
    private void createRules() {
        // Runs only for products listed in ruleFileMap with a non-empty path. Example: product
        // 2035 reads rule/water_purifier_rule.json and sends each non-null array object as a JSON
        // string to createDeviceRule with the add-info device id.
        if (!mRulesLoaded && mAddDeviceInfo != null
            && ruleFileMap.containsKey(mAddDeviceInfo.getProductId())
            && !TextUtils.isEmpty(ruleFileMap.get(mAddDeviceInfo.getProductId()))) {
            mRulesLoaded = true;
            InputStream rulesStream = null;
            try {
                rulesStream = mContext.getAssets().open(ruleFileMap.get(mAddDeviceInfo.getProductId()));
                // The buffer is sized from available() and filled with a single read. A read
                // result of zero or less ends without creating rules.
                byte[] byte4Rules = new byte[rulesStream.available()];
                if (rulesStream.read(byte4Rules) <= 0) {
                    return;
                }
                String rulesStringKey = new String(byte4Rules, StandardCharsets.UTF_8);

                JSONArray ruleList = JSON.parseArray(rulesStringKey);
                if (ruleList == null || ruleList.isEmpty()) {
                    return;
                }
                for (int ii = 0; ii < ruleList.size(); ii++) {
                    JSON ruleJson = ruleList.getJSONObject(ii);
                    if (ruleJson != null) {
                        CommControl.getInstance().createDeviceRule(mAddDeviceInfo.getDeviceId(), ruleJson.toString());
                    }
                }
            } catch (IOException | JSONException | NumberFormatException | ClassCastException
                | IllegalStateException exception) {
                LogUtil.e(true, TAG, "Create device rule failed, caused by exception.");
            } finally {
                // The stream is closed on every path, including the early returns inside try. A
                // close error is only logged.
                if (rulesStream != null) {
                    try {
                        rulesStream.close();
                    } catch (IOException exception) {
                        LogUtil.e(true, TAG, "rulesStream close exception.");
                    }
                }
            }
        }
    }

    /**
     * Every branch ends by posting REGISTER_FINISHED, so a failed or empty device list still
     * finishes. A match also caches the home id, saves the device and keeps the entity for the
     * next page.
     */
    private void onRenameDevicesResult(int errorCode, String errorMessage, List devicesList) {
        LogUtil.w(true, TAG, "handleRenameSuccess errorCode:", errorCode);
        if (errorCode != 0) {
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
            return;
        }
        if (devicesList == null || devicesList.isEmpty()) {
            LogUtil.w(true, TAG, "handleRenameSuccess empty devices and go no next step");
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
            return;
        }
        LogUtil.i(true, TAG, "handleRenameSuccess get devices success");
        // The raw list is cast to HiLinkDeviceEntity without a check, because proxy.getDevices
        // hands it over untyped.
        for (HiLinkDeviceEntity hiLinkDevice : (List<HiLinkDeviceEntity>) devicesList) {
            if (hiLinkDevice == null) {
                continue;
            }
            if (TextUtils.equals(hiLinkDevice.getDeviceId(), mAddDeviceId)) {
                // 缓存homeid
                mHomeId = hiLinkDevice.getHomeId();
                // 存储设备信息
                saveHiLinkDevice(hiLinkDevice);
                // 记录设备
                mHiLinkDevice = hiLinkDevice;
                LogUtil.i(true, TAG, "handleRenameSuccess device matched[",
                    StringUtils.maskText(mAddDeviceId), "][", StringUtils.maskText(mHomeId),
                    "][", StringUtils.maskText(DataBaseApi.getCurrentHomeId()), "]");
                break;
            }
        }
        mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
    }

    /**
     * 重命名后从云端获取设备列表
     */
    private void renameDeviceRequest() {
        // Without a proxy the flow finishes at once. Otherwise the cloud devices are fetched with
        // an empty id list, and onRenameDevicesResult picks this device from the result.
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            LogUtil.w(true, TAG, "handleRenameSuccess proxy is null and go on next step");
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
            return;
        }
        List<String> deviceIdsList = new ArrayList<>(1);
        proxy.getDevices(ApiConstants.Source.FROM_CLOUD, deviceIdsList,
            (errorCode, message, body) -> onRenameDevicesResult(errorCode, message, body));
    }

    private void saveHiLinkDevice(HiLinkDeviceEntity hilinkDeviceEntity) {
        // If a local row exists, only its dev tags are replaced. Otherwise a minimal entity with
        // id, type, product id and tags is written. If the stored JSON cannot be parsed, nothing
        // is written.
        if (hilinkDeviceEntity == null) {
            LogUtil.w(true, TAG, "hilinkDeviceEntity is null");
            return;
        }
        Map<String, String> devTagsMap = hilinkDeviceEntity.getDevTags();
        String homeId = hilinkDeviceEntity.getHomeId();
        String last_user_id = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable table = DataBaseApi.getSingleDevice(last_user_id, homeId, hilinkDeviceEntity.getDeviceId());
        if (table != null) {
            LogUtil.i(true, TAG, "device info table is not null");
            AiLifeDeviceEntity entity = JsonUtils.parseObjectOfClass(table.getDeviceInfo(),
                AiLifeDeviceEntity.class);
            if (entity == null) {
                return;
            }
            entity.setDevTags(devTagsMap);
            DataBaseApi.updateDeviceInfo(DeviceApi.toDeviceInfoTable(last_user_id, homeId, entity));
        } else {
            AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
            deviceEntity.setDeviceId(hilinkDeviceEntity.getDeviceId());
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setDeviceType(hilinkDeviceEntity.getDeviceType());
            deviceInfoEntity.setProductId(hilinkDeviceEntity.getProdId());
            deviceEntity.setDeviceInfo(deviceInfoEntity);
            deviceEntity.setDevTags(devTagsMap);
            DataBaseApi.updateDeviceInfo(DeviceApi.toDeviceInfoTable(last_user_id, homeId, deviceEntity));
        }
    }

    /**
     * setHomeMbbFailure
     */
    private void setHomeMbbFailure() {
        // only router
        if (!TextUtils.equals(mAddDeviceInfo.getDeviceTypeId(), "001")
            && !TextUtils.equals(mAddDeviceInfo.getDeviceTypeId(), "061")) {
            return;
        }
        // Runs only for device types 001 and 061. On a pool thread it records the
        // post-configuration home MBB status together with the SSID of the connected network, and
        // the callback only logs.
        ThreadMonitorTask task = new ThreadMonitorTask() {
            @Override
            public String getIdentify() {
                return "setHomeMbbInfoAfterRegisterFailure";
            }

            @Override
            public void doRun() {
                String routerMac = IpAddressUtil.getConnectedSsid(AppGlobals.getAppContext());
                HomeMbbDeviceControlManager.setHomeMbbDeviceInfo(HomeMbbDeviceControlManager
                    .getStatusAfterHomeMbbConfigured(), routerMac,
                    (errCode, msg, body) -> LogUtil.i(true, TAG,
                        "Home&&Mbb setHomeMbbInfoAfterRegisterFailure"), false);
            }
        };
        ThreadPoolUtils2.execute(task);
    }

    private void sendRegisterSuccessBroadcast() {
        // Sends the local success broadcast with the device id, the AES-encrypted SN and the type
        // id, reports SUCCESS, and posts hilink_add_end. releaseResources posts that event again.
        Intent intent = new Intent("action_device_register_success");
        intent.putExtra("scan_add_deviceid", mAddDeviceId);
        intent.putExtra("scan_add_devicesn",
            AesCryptUtils.aesEncrypt(mAddDeviceInfo.getDeviceSn()));
        intent.putExtra("scan_add_deviceTypeId",
            mAddDeviceInfo.getDeviceTypeId());
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
        reportAddDeviceResult(mContext, mAddDeviceInfo, "SUCCESS");
        EventBus4.post(new EventBus4.Event2("hilink_add_end"));
    }

    private void onBleRegisterResult(int errCode, String msg, BleDeviceRegisterCallbackEntity entity) {
        LogUtil.i(true, TAG, "errCode = ", errCode, "msg = ", msg);
        // Error codes 15069 and 15070 show the forbidden view. Any other error, or a null entity,
        // shows the soft-AP timeout failure dialog. Success joins the common path through
        // BIND_DEVICE_SUCCESS.
        if (errCode != 0 || entity == null) {
            if (errCode == 15069 || errCode == 15070) {
                mActivity.showForbiddenView();
            } else {
                PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
                failureModel.setPrimaryContent(mContext.getString(R.string.add_soft_ap_device_time_out_solution));
                mActivity.showFailureDialog(mContext.getString(R.string.deviceadd_sdk_device_register_fail),
                    failureModel);
            }
        } else {
            mAddDeviceId = entity.getDeviceId();
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS);
        }
    }

    /**
     * 蓝牙设备一键注册
     *
     * @param deviceInfo 添加设备信息
     */
    public void startBleRegister(@NonNull AddDeviceInfo deviceInfo) {
        // Registers a BLE device in one step into the current home. The result comes back through
        // onBleRegisterResult, which for success records the returned device id.
        if (deviceInfo == null) {
            LogUtil.w(true, TAG, "deviceInfo is null");
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        BleDeviceRegister bleDeviceRegister = buildBleRegister(deviceInfo);
        DeviceAddManager3.getInstance().oneKeyRegisterBleDevice(bleDeviceRegister, homeId,
            deviceInfo.getDeviceTypeId(), (errCode, msg, entity) -> onBleRegisterResult(errCode, msg, entity));
    }

    private BleDeviceRegister buildBleRegister(AddDeviceInfo deviceInfo) {
        // Device info is filled in only when a main-help entity is known for the product.
        // Otherwise an empty BleDeviceRegister is returned. The protocol type comes from parsing
        // "10".
        BleDeviceRegister bleDeviceRegister = new BleDeviceRegister();
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(deviceInfo.getProductId());
        if (mainHelpEntity != null) {
            BleDeviceRegister.DeviceInfo info = new BleDeviceRegister.DeviceInfo();
            info.setSn(deviceInfo.getDeviceSn());
            info.setProductId(deviceInfo.getProductId());
            info.setManufacturer(mainHelpEntity.getManufacturerId());
            info.setModel(mainHelpEntity.getDeviceModel());
            info.setDeviceType(mainHelpEntity.getDeviceTypeId());
            info.setProtType(CollectionUtil.parseProtType("10"));
            bleDeviceRegister.setDeviceInfo(info);
        }
        return bleDeviceRegister;
    }

    /**
     * 设置Ble配网的info
     *
     * @param sn sn
     * @param mac mac
     */
    public void setBleInfo(String sn, String mac) {
        // Saved for later: startDeviceRegister passes both values to SpeakerRegisterManager for
        // BLE speakers, and the MAC is the key for AccessTokenHelper.release.
        mBleSn = sn;
        mBleMac = mac;
    }

    /**
     * 处理查询设备是否设置为个人设备结果
     */
    private void onPersonalDeviceResult(int resultCode, String message, Boolean isPersonalDevice) {
        // A null answer is treated as FALSE, so finishAddDevice is never left waiting. If the bind
        // has already ended, this callback finishes the flow itself.
        if (isPersonalDevice != null) {
            mIsPersonalDevice = isPersonalDevice;
        } else {
            LogUtil.w(true, TAG, "device isPersonalDevice is null");
            mIsPersonalDevice = Boolean.FALSE;
        }
        if (isBindEnded) {
            finishAddDevice();
        }
    }

    private void queryPersonalDevice() {
        LogUtil.i(true, TAG, "queryPersonalDevice ");
        DeviceApi.queryPersonalDevice(mAddDeviceInfo.getProductId(),
            (resultCode, message, isPersonal) -> onPersonalDeviceResult(resultCode, message, isPersonal));
    }

    private void finishAddDevice() {
        LogUtil.logTime(TAG, "Bind Device the end time");
        // Set before the null check so that a late personal-device answer can call this method
        // again and complete it.
        isBindEnded = true;
        if (mIsPersonalDevice == null) {
            LogUtil.w(true, TAG, "addDeviceSuccess: query isPersonalDevice");
            return;
        }
        Intent myIntent;
        // Outside types 001 and 061 and repeaters, type 04B with a non-null id first queries
        // smart-lock state and finishes in jumpToSmartLock. Oversea local speakers that are not
        // HiLink BLE get the oversea intent, and everything else gets the main intent.
        if (!"001".equals(mAddDeviceInfo.getDeviceTypeId()) && !"061".equals(mAddDeviceInfo.getDeviceTypeId())
            && !DeviceUtils.isHuaweiRepeter(mAddDeviceInfo.getDeviceTypeId(), mAddDeviceInfo.getFactoryId())) {
            if ("04B".equals(mAddDeviceInfo.getDeviceTypeId())) {
                if (mAddDeviceId != null) {
                    StringUtils.maskText(mAddDeviceId);
                    mAddDeviceInfo.toString();
                    getSmartLockInfo();
                    return;
                }
                myIntent = buildMainIntent();
            } else {
                myIntent = DeviceHelper.isOverseaLocalSpeaker(mAddDeviceInfo) && !mIsHiLinkBle
                    ? buildOverseaIntent() : buildMainIntent();
            }
        } else {
            myIntent = buildMainIntent();
        }
        // Hands the target intent to the activity, then sends the success broadcast, posts the
        // music-host event with the device id and starts add-device monitoring.
        mActivity.updateDeviceRegisterSuccess(myIntent);
        sendRegisterSuccessBroadcast();
        LogUtil.i(true, TAG, "addDeviceSuccess full house music device register success");
        Intent musicIntent = new Intent();
        musicIntent.putExtra("deviceid", mAddDeviceId);
        EventBus4.post(new EventBus4.Event2("music_host_registered success", musicIntent));
        startAddDeviceMonitor(mAddDeviceInfo);
    }

    private void getSmartLockInfo() {
        // Refreshes card state for the current home. The device list comes back to
        // onSmartLockInfo, which always ends in a SMART_LOCK_CALLBACK message.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        DeviceSyncManager.getInstance().updateCardState(currentHomeId,
            (errorCode, message, body) -> onSmartLockInfo(errorCode, message, body), false);
    }

    /**
     * 页面退出
     */
    public void onDetach() {
    }

    /**
     * 获取设备注册回调
     *
     * @return deviceRegisterCallback
     */
    public DeviceAddListener2 getDeviceRegisterCallback() {
        return registerCallback;
    }

    /**
     * 取消注册超时
     */
    public void cancelTimeout() {
        // Removes only the pending timeout message. Progress already underway is not affected.
        Handler handler = mHandler;
        if (handler != null) {
            handler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
        }
    }

    /**
     * 页面进入后台：注册在后台继续，只记录状态
     */
    public void onPause() {
        // Registration keeps running in the background, so nothing is released here.
        DeviceLog.logInfo(TAG, "onPause, register keeps running");
    }

    /**
     * 释放资源，unregister监听
     */
    public void releaseResources() {
        // Clears the registering-gateway marker and the scanner's add flag and unregisters both
        // listeners. It then stops speaker registration for non-HiLink BLE speakers, or else the
        // device registration and any verify-code task, and finally posts hilink_add_end and
        // releases the BLE access token.
        DataBaseApi.setInternalStorage("registing_gateway_id", "");
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
        EventBus4.unregister(eventBusCallback);
        EventBus4.unregister(appEventCallback);
        if (DeviceUtils.isBleSpeakerDevice(mAddDeviceInfo.getProductId()) && !mIsHiLinkBle) {
            SpeakerRegisterManager.getInstance().stopRegister(true);
        } else {
            // 设备注册结束，更新设备的注册状态；
            DeviceAddManager3.getInstance().stopDeviceRegister();
            if (mRegisterTask != null) {
                mRegisterTask.cancelRegister();
                mRegisterTask = null;
            }
        }
        EventBus4.post(new EventBus4.Event2("hilink_add_end"));
        AccessTokenHelper.release(mBleMac);
    }

    /**
     * onRegisterSuccess
     */
    private void onRegisterSuccess() {
        // Turns on handling of authorization events, then runs registerDeviceComplete only the
        // first time. Repeated success messages from several sources therefore finish only once.
        if (!isNeedAuthorize) {
            isNeedAuthorize = true;
        }
        if (!isRegisterDone) {
            isRegisterDone = true;
            registerDeviceComplete();
            DeviceLog.logInfo(TAG, "errcd=a0001000000", "|device registration success");
        }
    }

    private void onDeviceAddFailDialog(Message msg) {
        // Only result codes "19" and "20" show the authentication-failure view. Any other code, or
        // a non-string obj, is ignored here.
        String extraInfo = (msg.obj instanceof String) ? (String) msg.obj : "";
        if ("19".equals(extraInfo) || "20".equals(extraInfo)) {
            PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
            failureModel.setPrimaryContent(mActivity.getString(R.string.add_device_authentication_fail));
            mActivity.updateProcessFailureView("", failureModel,
                mActivity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        }
    }

    private void onSessionReady() {
        // Marks this run as timed out, so registerDeviceComplete ends in showTimeoutDialog. For
        // network type 1 or router sources the cloud list is fetched first, and a match comes back
        // through BIND_DEVICE_SUCCESS.
        clearRegisterFlag = true;
        if (mNetworkType != 1 && !mIsRouterSource) {
            registerDeviceComplete();
        } else {
            DeviceController.getInstance().getDevices(false,
                (errCode, msg, devList) -> onCheckDeviceList(errCode, msg, devList));
        }
    }

    /**
     * registerDeviceComplete
     */
    private void registerDeviceComplete() {
        // The order matters: rules are created and the timeout is removed before branching. A
        // timed-out run shows the timeout dialog, a finishing activity stops, a known id leads to
        // report, rename and plugin download, and an empty id leads to the failure dialog.
        LogUtil.i(true, TAG, "registerDeviceComplete enter");
        // Starts VoIP rule creation only if one has not been created. createCameraVoipRule does
        // its own product and SN checks.
        if (!mVoipRuleCreated) {
            createCameraVoipRule();
        }
        createRules();
        AccessTokenHelper.release(mBleMac);
        mHandler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
        if (clearRegisterFlag) {
            showTimeoutDialog();
            return;
        }
        if (mActivity.isFinishing()) {
            LogUtil.w(true, TAG, "registerDeviceComplete activity is finishing");
            return;
        }
        if (!TextUtils.isEmpty(mAddDeviceId)) {
            reportRegisterSuccess();
            modifyDeviceNameAfterRegister();
            downloadPluginIfNeeded(mAddDeviceId);
        } else {
            LogUtil.w(true, TAG, "registerDeviceComplete register device id is null");
            showRegisterFailDialog();
        }
    }

    private void reportRegisterSuccess() {
        // Success telemetry is skipped for softAP, non-speaker BLE, router BLE and SLE sources. A
        // code-issue timeout earlier in the run changes the reported code to a0001000010.
        if (!isSoftApOrBle()) {
            RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
            if (isCodeIssueTimedOut) {
                RegisterStateStore.getInstance().setErrorCode("a0001000010");
            } else {
                RegisterStateStore.getInstance().setErrorCode("a0001000000");
            }

            RegisterStateStore.getInstance().setDeviceSoftwareVersion(mSoftwareVersion);
            RegisterStateStore.getInstance().setDeviceHardwareVersion(mFirmwareVersion);

            EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
            DeviceLog.logInfo(TAG, "errcd=a0001000000", "|ADD device success");
        }
    }

    /**
     * 向需要授权的设备发起授权
     */
    private void authorizeBySmartSpeaker() {
        // Makes sure a local row exists for the device, sets the register router id from its
        // gateway id, clears the control sid and asks for the hwaccount property to be changed
        // with a re-auth session map. An empty map stops the request.
        LogUtil.i(true, TAG, "authorizeBySmartSpeaker enter");
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();
        // 数据库查找对应数据
        DeviceInfoTable table = DataBaseApi.getSingleDevice(userId, homeId, mAddDeviceInfo.getDeviceId());
        if (table == null) {
            DeviceInfoTable newTable = new DeviceInfoTable();
            newTable.setUserId(userId);
            newTable.setHomeId(homeId);
            newTable.setDeviceId(mAddDeviceInfo.getDeviceId());
            AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
            deviceEntity.setDeviceId(mAddDeviceInfo.getDeviceId());
            DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
            deviceInfoEntity.setDeviceType(mAddDeviceInfo.getDeviceTypeId());
            deviceInfoEntity.setProductId(mAddDeviceInfo.getProductId());
            deviceEntity.setDeviceInfo(deviceInfoEntity);
            newTable.setDeviceInfo(JSON.toJSONString(deviceEntity));
            DataBaseApi.updateDeviceInfo(newTable);
        }
        AiLifeDeviceEntity deviceEntity = DeviceApi.toDeviceEntity(table);
        String registerRouterId = "";
        if (deviceEntity != null) {
            registerRouterId = deviceEntity.getGatewayId();
        }
        DeviceManager.getInstance().setRegisterRouterId(registerRouterId);
        HashMap<String, Object> map = getReAuthSessionMap(deviceEntity);
        DeviceManager.getInstance().clearControlSid();
        if (map == null || map.isEmpty()) {
            return;
        }
        DeviceControlManager.getInstance().modifyDeviceProperty(mAddDeviceInfo.getDeviceId(),
            "hwaccount", null, map,
            (errCode, msg, body) -> onModifyPropertyResult(errCode, msg, body));
    }

    private boolean isSleDevice() {
        // True only for the sle_device source type, one of the sources isSoftApOrBle treats as
        // self-completing.
        return "sle_device".equals(mAddDeviceInfo.getSourceType());
    }

    private Intent buildMainIntent() {
        // When the flow was started from NFC, MainActivity is started here right away and the same
        // intent is returned as well. If the activity is not found, this is only logged.
        if (mAddDeviceInfo != null && "jumpFromNfc".equals(mAddDeviceInfo.getStartType())) {
            Intent myIntent = new Intent();
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.putExtra("deviceadd_done_deviceid", mAddDeviceId);
            myIntent.setClassName(mContext.getPackageName(),
                    "com.huawei.smarthome.activity.MainActivity");
            try {
                mContext.startActivity(myIntent);
            } catch (ActivityNotFoundException exp) {
                LogUtil.e(true, TAG, "activity not found");
            }
            return myIntent;
        } else {
            // Otherwise the next page is the location-settings page, with the rename outcome,
            // display name, cloud entity, product and source details, personal flag (null counts
            // as false), device id, skip-PIN flag and home id.
            Intent myIntent = new Intent();
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            myIntent.setClassName(mContext.getPackageName(),
                AddDeviceLocationSettingActivity.class.getName());
            if (modifyNameFailed) {
                myIntent.putExtra("modify device name fail", true);
            } else {
                myIntent.putExtra("modify device name fail", false);
            }
            if (!TextUtils.isEmpty(mDeviceDisplayName)) {
                myIntent.putExtra("displayname", mDeviceDisplayName);
            }
            if (mHiLinkDevice != null) {
                myIntent.putExtra("hilinkRegisteredDevice", mHiLinkDevice);
            }
            myIntent.putExtra("deviceroomname",
                mContext.getString(R.string.add_device_settings_device_location_not_set));
            if (mAddDeviceInfo != null) {
                myIntent.putExtra("proId", mAddDeviceInfo.getProductId());
                myIntent.putExtra("subProductId", mAddDeviceInfo.getSubProductId());
                myIntent.putExtra("sourceType", mAddDeviceInfo.getSourceType());
                LogUtil.i(true, TAG, "START_TYPE: ", mAddDeviceInfo.getStartType());
                myIntent.putExtra("startType", mAddDeviceInfo.getStartType());
            }

            myIntent.putExtra("isPersonalDevice", mIsPersonalDevice != null && mIsPersonalDevice);
            myIntent.putExtra("deviceid", mAddDeviceId);
            myIntent.putExtra("router_home_center_skip_pin", routerHomeCenterSkipPin);
            myIntent.putExtra("homeId", mHomeId);
            return myIntent;
        }
    }

    private Intent buildOverseaIntent() {
        Intent myIntent = new Intent();
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The target depends on region. If neither the global nor the domestic check matches, the
        // intent is returned with no component set.
        if (CustCommUtil.isGlobalRegion()) {
            myIntent.setClassName(AppGlobals.getAppContext().getPackageName(),
                    "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        } else if (CustCommUtil.isDomesticVersion()) {
            myIntent.setClassName(AppGlobals.getAppContext().getPackageName(),
                    "com.huawei.smarthome.activity.MainActivity");
        }
        return myIntent;
    }

    private HashMap<String, Object> getReAuthSessionMap(AiLifeDeviceEntity deviceEntity) {
        // Full-house music hosts get the IoT re-auth session map. Every other device, and a null
        // entity, gets the standard one.
        if (deviceEntity != null && ProductUtils.isFullHouseMusicHost(deviceEntity.getDeviceType())) {
            // 全屋音乐操作权限
            return AuthParamUtils.getIotReAuthSessionMap();
        }
        return AuthParamUtils.getReAuthSessionMap();
    }

    /**
     * Event subclass with a null action that carries a ModifyDeviceSettingInfo through the event
     * bus.
     */
    private static class ModifyInfoEvent extends EventBus4.Event2 {
        protected ModifyInfoEvent() {
            super(null);
        }

        private ModifyDeviceSettingInfo mModifyInfo;

        public ModifyDeviceSettingInfo getModifyInfo() {
            return mModifyInfo;
        }

        public void setModifyInfo(@NonNull ModifyDeviceSettingInfo val) {
            this.mModifyInfo = val;
        }
    }

    private void modifyDeviceNameAfterRegister() {
        LogUtil.i(true, TAG, "modifyDeviceInfoAfterRegisterSuccess modify device name: ",
            PrivacyMaskUtil.maskSensitive(mDeviceDisplayName),
            " mAddDeviceId: ", PrivacyMaskUtil.maskSensitive(mAddDeviceId));
        // Oversea local speakers, except HiLink BLE, skip renaming. MBB routers first refresh their
        // local device info and rename after that.
        if (DeviceHelper.isOverseaLocalSpeaker(mAddDeviceInfo) && !mIsHiLinkBle) {
            // Skipping the rename also skips the cloud device fetch, so mHomeId and mHiLinkDevice
            // stay unset for the next page.
            mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
        } else if (!DeviceTypeUtils.isMbbDevice()) {
            ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
            modifyDeviceNameEntity.setName(mDeviceDisplayName);
            modifyDeviceName(modifyDeviceNameEntity);
        } else {
            DeviceApiRegistry.getDeviceApi()
                .reportUpgradeStatus(deviceInfoResponse -> onModifyDeviceInfoResult(deviceInfoResponse));
        }
    }

    private void onModifyDeviceInfoResult(BaseEntityModel deviceInfoResponse) {
        // A null response returns here without renaming and without posting any message. Any
        // non-null response leads to a rename, and device info is stored only when errorCode is 0.
        if (deviceInfoResponse == null) {
            LogUtil.w(true, TAG, "modifyDeviceInfoAfterRegisterSuccess get device info fail");
            return;
        }
        if (deviceInfoResponse.errorCode == 0) {
            LogUtil.i(true, TAG, "modifyDeviceInfoAfterRegisterSuccess get device info success");
            LocalRouterHelper.setDeviceInformation(deviceInfoResponse);
        }
        ModifyDeviceNameEntity modifyDeviceNameEntity = new ModifyDeviceNameEntity();
        modifyDeviceNameEntity.setName(mDeviceDisplayName);
        modifyDeviceName(modifyDeviceNameEntity);
    }

    private void modifyDeviceName(ModifyDeviceNameEntity modifyDeviceNameEntity) {
        // Health devices are renamed through the home cloud API, which needs home and user ids.
        // All others go through DeviceController. Success in both cases leads to
        // RENAME_DEVICE_REQUEST.
        if (com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil.isHealthDevice(mAddDeviceInfo.getProductId())) {
            modifyHealthDeviceName(modifyDeviceNameEntity);
        } else {
            DeviceController.getInstance().modifyDeviceName(mAddDeviceId, modifyDeviceNameEntity.getName(),
                    (errCode, message, body) -> onModifyNameResult(errCode, message, body));
        }
    }

    /**
     * modifyName
     *
     * @param name 名字
     * @return boolean
     */
    private boolean isNameValid(String name) {
        // 名称非空且长度小于65
        return !TextUtils.isEmpty(name) && name.length() < 65;
    }

    private void onModifyNameFail(int errorCode) {
        // A failed rename still completes registration. The flag makes the next page show the
        // rename-failure tip, and the cloud device fetch is skipped.
        LogUtil.w(true, TAG, "modifyDeviceName modify device name fail, errorCode is: ", errorCode);
        // 标识设备名字设置失败，需要跳转到设置失败tips
        modifyNameFailed = true;
        reportAddDeviceResult(mContext, mAddDeviceInfo, "SET_NAME_FAIL-APP");
        mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_REGISTER_FINISHED);
    }

    /**
     * modifyDeviceName
     *
     * @param errCode errCode
     * @param message message
     * @param data data
     */
    private void onModifyNameResult(int errCode, String message, Object data) {
        // Any non-zero code counts as a rename failure. Registration still continues through
        // onModifyNameFail.
        if (errCode == 0) {
            onModifyNameSuccess();
        } else {
            onModifyNameFail(errCode);
        }
    }

    private void onModifyNameSuccess() {
        LogUtil.i(true, TAG, "modifyDeviceName modify device name success");
        // The cloud fetch is posted through the handler so that it starts on the main looper.
        mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_RENAME_DEVICE_REQUEST);
    }

    private void onModifyHealthNameResult(int errCode, String message, Object data) {
        // Follows the same success and failure split as onModifyNameResult for the home-cloud
        // rename.
        if (errCode == 0) {
            LogUtil.i(true, TAG, "modifyDeviceName modify device name success");
            onModifyNameSuccess();
        } else {
            onModifyNameFail(errCode);
        }
    }

    /**
     * 修改设备名称
     *
     * @param deviceEntity 设备名称对象
     */
    private void modifyHealthDeviceName(ModifyDeviceNameEntity deviceEntity) {
        // An empty home id or user id returns without any handler message. This happens before the
        // rename request is sent.
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            LogUtil.w(true, TAG, "modifyHealthDeviceName homeId is empty");
            return;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(userId)) {
            LogUtil.w(true, TAG, "modifyHealthDeviceName userId is invalid");
            return;
        }
        // 重命名设备
        HomeCloudApi3.modifyDeviceName(homeId, mAddDeviceId, deviceEntity,
            (errorCode, message, body) -> onModifyHealthNameResult(errorCode, message, body));
    }

    /**
     * 插件设备，在注册成功后下载对应插件
     *
     * @param deviceId 插件设备ID
     */
    private void downloadPluginIfNeeded(String deviceId) {
        // Posts download_plugin with the device id only for plugin products. The download itself
        // is handled by whoever listens for that event.
        if (DeviceInfoUtils.isPluginDevice(mAddDeviceInfo.getProductId())) {
            LogUtil.i(true, TAG, "plugin device try to download plugin");
            EventBus4.post(new EventBus4.Event2("download_plugin", deviceId));
        }
    }

    /**
     * createOrUpdateCameraVoipIftttRule
     */
    private void createCameraVoipRule() {
        // Runs only for registered product 113J entities with device info and a non-empty SN that
        // does not start with 55040419. A request already running or finished stops here and
        // clears mVoipRuleCreated.
        LogUtil.i(true, TAG, "createCameraVoipIftttRule mIsCreatingCameraVoipIftttRule = ",
            mIsCreatingVoipRule);
        if (registeredEntity == null || registeredEntity.getDeviceInfo() == null
            || !TextUtils.equals(registeredEntity.getProdId(), "113J")) {
            LogUtil.w(true, TAG, "createCameraVoipIftttRule deviceInfo is null or not a camera");
            return;
        }
        String deviceSn = registeredEntity.getDeviceInfo().getSn();
        if (TextUtils.isEmpty(deviceSn)
            || (!TextUtils.isEmpty(deviceSn)
            && deviceSn.startsWith("55040419"))) {
            LogUtil.i(true, TAG,
                "createCameraVoipIftttRule deviceSn is empty or deviceSn is huawei format");
            return;
        }
        // 已创建或正在创建voip的ifttt规则，直接返回
        if (mVoipRuleCreated || mIsCreatingVoipRule) {
            mVoipRuleCreated = false;
            return;
        }
        // 加载可视对讲创建voip规则
        mIsCreatingVoipRule = true;
        LogUtil.i(true, TAG, "createCameraVoipIftttRule create now");
        createVoipRule(registeredEntity.getDeviceId(), deviceSn, registeredEntity.getProdId());
    }

    /**
     * createVoipRule
     *
     * @param devId devId
     * @param sn sn
     * @param prodId prodId
     */
    private void createVoipRule(String devId, String sn, String prodId) {
        // Only status 201 on success marks the rule as created, clears the in-progress flag and
        // saves the toast marker. A failure clears both flags so a later call can try again.
        CommControl.getInstance().createOrUpdateVoipRuleByIds(devId, sn, prodId, null,
            new RequestCallback2() {
                @Override
                public void onRequestFailure(int code, Object error) {
                    LogUtil.w(true, TAG, "createVoipRule voip create fail statusCode = ", code);
                    mVoipRuleCreated = false;
                    mIsCreatingVoipRule = false;
                }

                @Override
                public void onRequestSuccess(int code, Object result) {
                    LogUtil.i(true, TAG,
                        "createVoipRule voip rule create success statusCode = ", code);
                    if (code == 201) {
                        mVoipRuleCreated = true;
                        mIsCreatingVoipRule = false;
                        saveVoipV2Toast(registeredEntity.getDeviceId());
                    }
                }
            });
    }

    private void saveVoipV2Toast(String deviceId) {
        // The key is "voipV2_" followed by the device id, for example "voipV2_abc", stored with
        // value 1.
        StringBuilder builder = new StringBuilder(45);
        builder.append("voipV2_").append(deviceId);
        SharedPrefsHelper.putInt(mContext, builder.toString(), 1);
    }

    /**
     * 初始化产品与规则文件的对应关系
     */
    private void initRuleMap() {
        // Three product ids map to asset rule files. createRules reads at most one of them per
        // presenter.
        ruleFileMap.put("205O", "rule/voc_x8_rule.json");
        ruleFileMap.put("2035", "rule/water_purifier_rule.json");
        ruleFileMap.put("131Y", "rule/qingke_q7_rule.json");
    }

    private void showRegisterFailDialog() {
        // Used when registration ends without a device id. It shows the change-name-code message,
        // records the end time, sets a reachability-based error code and reports
        // HOMEID_OR_DEVID_NULL-APP.
        String title = mContext.getString(R.string.deviceadd_sdk_device_register_fail);
        PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
        failureModel.setPrimaryContent(
                mContext.getString(R.string.deviceadd_sdk_add_device_code_changenamecode));
        mActivity.showFailureDialog(title, failureModel);
        setHomeMbbFailure();
        RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
        String errorCode;
        if (isIotHostReachable) {
            errorCode = "a0001000005";
        } else if (isPort80Reachable) {
            errorCode = "a0001000007";
        } else {
            errorCode = "a0001000008";
        }
        RegisterStateStore.getInstance().setErrorCode(errorCode);
        reportAddDeviceResult(mContext, mAddDeviceInfo, "HOMEID_OR_DEVID_NULL-APP");
    }

    /**
     * isSoftApOrBle
     */
    private boolean isSoftApOrBle() {
        // These sources finish registration before this presenter runs, so onAddDeviceStart
        // completes at once and the success telemetry is skipped for them.
        return mIsSoftApSource || (isFromBleDevice && !isBleSpeakerDevice) || isRouterBle()
            || isSleDevice();
    }

    private boolean isBindDeviceMatched(AiLifeDeviceEntity deviceEntity) {
        // An empty mAddDeviceId never matches. Otherwise the entity's device id or its verify-code
        // device id must equal it.
        return !TextUtils.isEmpty(mAddDeviceId) && (mAddDeviceId.equals(deviceEntity.getDeviceId())
            || mAddDeviceId.equals(deviceEntity.getVerifyCodeDeviceId()));
    }

    private void reportAddDeviceResult(Context context, AddDeviceInfo deviceInfo,
                                       String resultCode) {
        // Sends the detailed report, then updates the timer. SUCCESS only sets a result text,
        // while any other code finishes the timer with that code. The text depends on
        // isSoftApOrBle.
        if (deviceInfo == null || context == null || TextUtils.isEmpty(resultCode)) {
            LogUtil.w(true, TAG, "reportAddDeviceResultReject device info is null!");
            return;
        }
        deviceInfo.getProductId();
        reportResult(context, deviceInfo, resultCode);
        if (TextUtils.equals(resultCode, "SUCCESS")) {
            if (isSoftApOrBle()) {
                mRegisterReport.setResult("modify device name and room success");
            } else {
                mRegisterReport.setResult("device register success");
            }
        } else if (isSoftApOrBle()) {
            mRegisterReport.finish("modify device name and room fail", resultCode);
        } else {
            mRegisterReport.finish("device register fail", resultCode);
        }
    }

    private void reportResult(Context context, AddDeviceInfo deviceInfo, String resultCode) {
        DeviceAddInfo registerInfo = DeviceAddReporter.createReportFromAddInfo(deviceInfo, registeredEntity);
        // 判断verifyCodeText出错的步骤
        if (TextUtils.equals(context.getString(R.string.getverifycode), resultCode)) {
            registerInfo.setCauseCode("GET_VERIFYCODE_FAIL-APP");
            registerInfo.setFailDescription(resultCode);
        } else if (TextUtils.equals(context.getString(R.string.creatsessioncode), resultCode)) {
            registerInfo.setCauseCode("CREATE_SESSION_FAIL-APP");
            registerInfo.setFailDescription(resultCode);
        } else if (TextUtils.equals(context.getString(R.string.writeverifycode), resultCode)) {
            // The write-verify-code step is split into router and device causes, using the same
            // 001, 061 and repeater check as onRegisterFinished.
            if (TextUtils.equals(deviceInfo.getDeviceTypeId(), "001")
                || TextUtils.equals(deviceInfo.getDeviceTypeId(), "061")
                || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceTypeId(), deviceInfo.getFactoryId())) {
                registerInfo.setCauseCode("WRITE_ROUTER_VERIFYCODE_FAIL-APP");
            } else {
                registerInfo.setCauseCode("WRITE_DEV_VERIFYCODE_FAIL-APP");
            }
            registerInfo.setFailDescription(resultCode);
        } else if (TextUtils.equals(context.getString(R.string.addtohomecode), resultCode)) {
            registerInfo.setCauseCode("SET_LOCATION_FAIL-APP");
            registerInfo.setFailDescription(resultCode);
        } else if (TextUtils.equals(context.getString(R.string.changenamecode), resultCode)) {
            registerInfo.setCauseCode("SET_NAME_FAIL-APP");
            registerInfo.setFailDescription(resultCode);
        } else if (TextUtils.equals(resultCode, "SUCCESS")) {
            registerInfo.setCauseCode("SUCCESS");
            registerInfo.setFailDescription(resultCode);
        } else {
            registerInfo.setCauseCode(resultCode);
            registerInfo.setFailDescription("OTHTER");
        }
        DeviceAddReporter.reportAddDeviceResult(registerInfo);
    }

    private void showTimeoutDialog() {
        // The first secondary line is overwritten in the code-issue and host-reachable branches.
        // Only the unreachable branches keep the default tip with no second line.
        PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
        // 配置失败弹窗提示
        failureModel.setPrimaryContent(
                mContext.getString(R.string.add_soft_ap_device_time_out_solution));
        failureModel.setSecondContent1(String.format(LocaleUtil.getDefaultLocale(),
                mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1), 1));

        String tmpTip2 = mContext.getString(
                LayoutSizeUtil.isPad() ? R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad
                        : R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone);
        String errCode;
        if (isCodeIssueTimedOut) {
            failureModel.setSecondContent1(
                    String.format(LocaleUtil.getDefaultLocale(), tmpTip2, 1));
            failureModel.setSecondContent2(mContext
                    .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
            errCode = "a0001000004";
        } else if (isIotHostReachable) {
            failureModel.setSecondContent1(
                    String.format(LocaleUtil.getDefaultLocale(), tmpTip2, 1));
            failureModel.setSecondContent2(mContext
                    .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
            errCode = "a0001000005";
        } else {
            if (isPort80Reachable) {
                errCode = "a0001000007";
            } else {
                errCode = "a0001000008";
            }
        }
        // Sets the error code and end time and sends the event report before showing the dialog,
        // then records the MBB failure and reports TIMEOUT.
        RegisterStateStore.getInstance().setErrorCode(errCode);
        RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
        EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());

        String title = mContext.getString(R.string.deviceadd_sdk_device_register_fail);
        mActivity.showFailureDialog(title, failureModel);
        setHomeMbbFailure();
        reportAddDeviceResult(mContext, mAddDeviceInfo, "TIMEOUT");
    }

    private void doDeviceRegister() {
        // Runs when the DO_DEVICE_REGISTER message posted by onAddDeviceStart is handled, so
        // registration starts on the main looper.
        LogUtil.i(true, TAG, "doDeviceRegister device id: ",
            StringUtils.maskText(mAddDeviceInfo.getDeviceId()), " device sourceType: ",
            mAddDeviceInfo.getSourceType());
        startDeviceRegister(mAddDeviceInfo);
    }

    /**
     * 设备注册
     *
     * @param deviceInfo 添加设备信息
     */
    private void startDeviceRegister(@NonNull AddDeviceInfo deviceInfo) {
        // 设置正在添加设备标识
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(true);
        // BLE speakers register through SpeakerRegisterManager with the saved BLE SN and MAC. All
        // others register through DeviceAddManager3. Both report to the shared registerCallback.
        if (DeviceUtils.isBleSpeakerDevice(deviceInfo.getProductId())) {
            SpeakerRegisterManager.getInstance().startRegister(mBleSn, mBleMac, deviceInfo, registerCallback);
        } else {
            LogUtil.i(true, TAG, "startDeviceRegister");
            DeviceAddManager3.getInstance().startDeviceRegister(deviceInfo, registerCallback);
        }
    }

    private void doBindDeviceCallback(Message msg) {
        // Reads the entity from the SafeIntent extra entity_key. Any other payload type is
        // ignored.
        Object obj = msg.obj;
        if (!(obj instanceof Intent)) {
            LogUtil.w(true, TAG, "doBindDeviceCallback parameter error");
            return;
        }
        Serializable serializableExtra = new SafeIntent((Intent) obj).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            LogUtil.w(true, TAG, "doBindDeviceCallback serializableExtra is not a device");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        // Stored before the id checks, so a later VoIP rule or result report uses the most recent
        // bound entity even when it did not match.
        registeredEntity = deviceEntity;
        if (TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            return;
        }
        if (isBindDeviceMatched(deviceEntity)) {
            mAddDeviceId = deviceEntity.getDeviceId();
            mIsBindSuccess = true;
            sendBindDeviceSuccessMsg(deviceEntity);
        } else {
            LogUtil.w(true, TAG, "doBindDeviceCallback registered device bind unmatched!");
        }
    }

    private void doBindDeviceFailedCallback(Message msg) {
        Object obj = msg.obj;
        if (!(obj instanceof Intent)) {
            LogUtil.w(true, TAG, "doBindDeviceFailedCallback parameter error");
            return;
        }
        // Only a failure for the device being added is forwarded, with its result code as obj.
        // onDeviceAddFailDialog then decides whether to show anything.
        Serializable serializableExtra = new SafeIntent((Intent) obj).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            LogUtil.w(true, TAG, "doBindDeviceFailedCallback serializableExtra is not device");
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        if (!TextUtils.isEmpty(mAddDeviceId) && mAddDeviceId.equals(deviceEntity.getDeviceId())) {
            LogUtil.i(true, TAG, "doBindDeviceFailedCallback result ", deviceEntity.getResultCode());
            mHandler.obtainMessage(RegisterHandler.MSG_TYPE_DEVICE_ADD_FAIL_DIALOG, deviceEntity.getResultCode())
                .sendToTarget();
        }
    }

    private void doDeviceAddCallback(Message msg) {
        Object obj = msg.obj;
        if (!(obj instanceof Intent)) {
            LogUtil.w(true, TAG, "doDeviceAddCallback parameter error");
            return;
        }
        Serializable serializableExtra = new SafeIntent((Intent) obj).getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
            return;
        }
        AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        // Versions are recorded from any added-device entity that has device info. Success needs a
        // non-empty id and a normalized MAC equal, ignoring case, to the add-info MAC.
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        String deviceMac;
        if (deviceInfo != null) {
            deviceMac = SecurityUtils2.normalizeMac(deviceInfo.getMac());
            mSoftwareVersion = deviceInfo.getSoftwareVersion();
            mFirmwareVersion = deviceInfo.getFirmwareVersion();
        } else {
            deviceMac = "";
        }
        deviceEntity.toString();
        StringUtils.maskText(mAddDeviceInfo.getMac());
        StringUtils.maskText(deviceMac);
        if (!TextUtils.isEmpty(deviceEntity.getDeviceId()) && !TextUtils.isEmpty(deviceMac)
            && deviceMac.equalsIgnoreCase(SecurityUtils2.normalizeMac(mAddDeviceInfo.getMac()))) {
            LogUtil.i(true, TAG, "doDeviceAddCallback register success, registered device add ");
            if (deviceEntity.getDeviceId() != null) {
                mAddDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
                mAddDeviceId = deviceEntity.getDeviceId();
                mIsBindSuccess = true;
                mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS);
            }
        }
    }

    private void sendBindDeviceSuccessMsg(AiLifeDeviceEntity deviceEntity) {
        // Success is posted before the entity is inspected, so a null entity or missing device
        // info still moves the flow on and only skips the version and router reporting.
        mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS);
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "sendBindDeviceSuccessMsg device entity invalid!");
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        mSoftwareVersion = deviceInfo.getSoftwareVersion();
        mFirmwareVersion = deviceInfo.getFirmwareVersion();
        if (TextUtils.equals(deviceInfo.getDeviceType(), "001") || TextUtils.equals(deviceInfo.getDeviceType(), "061")
            || DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu())) {
            DeviceAddReporter.reportBindRouterSuccess(DataBaseApi.getInternalStorage("last_id"), deviceInfo);
        }
    }

    private void tryHideHomeMbbDevice() {
        // Runs only outside the global region and only for device types 001, 061 and 002. Local
        // card devices first have their local entry deleted, under an id with "local-card-"
        // replaced.
        if (CustCommUtil.isGlobalRegion()) {
            LogUtil.w(true, TAG, "tryToHideHomeMbbDevice is not domestic region");
            return;
        }
        String deviceTypeId = mAddDeviceInfo.getDeviceTypeId();
        if (!"001".equals(deviceTypeId) && !"061".equals(deviceTypeId) && !"002".equals(deviceTypeId)) {
            LogUtil.w(true, TAG, "tryToHideHomeMbbDevice is not specified data type");
            return;
        }
        if (HiLinkDeviceHelper.isLocalCardDevice(mAddDeviceInfo)) {
            String localDeviceId = LocalRouterHelper.getLocalDeviceId(
                DeviceSnManager.getInstance().getDeviceIdBySn(mAddDeviceInfo.getDeviceSn()), "001");
            // Example: a local id "local-card-X" becomes "local_router_repeaterX" before deletion.
            // An empty id is passed unchanged.
            HomeMbbDeviceControlManager.deleteHomeMbb(!TextUtils.isEmpty(localDeviceId)
                ? localDeviceId.replaceAll("local-card-", "local_router_repeater") : localDeviceId);
        }
        // If the home MBB is already online nothing more is done. Otherwise its status is updated
        // to online for the added device id and SN.
        if (TextUtils.equals(HomeMbbDeviceControlManager.getHomeMbbStatus(), "online")) {
            LogUtil.i(true, TAG, "tryToHideHomeMbbDevice is online status, refresh data");
            return;
        }
        String localRouterId = HomeMbbDeviceControlManager.getDeviceId();
        String deviceId = mAddDeviceInfo.getDeviceId();
        LogUtil.i(true, TAG, "tryToHideHomeMbbDevice localRouter: ", StringUtils.maskText(localRouterId),
            ", deviceType: ", deviceTypeId, ", deviceId: ", StringUtils.maskText(deviceId));
        HomeMbbDeviceControlManager.updateHomeMbbStatusForBindAndUnbindEvent(deviceId, "online",
            mAddDeviceInfo.getDeviceSn());
    }

    /**
     * 注册开始
     *
     * @param data 设备信息
     */
    public void onHiRouterRegisterSuccess(DeviceInfoEntity data) {
        // Records the start time and versions, then calls registerDeviceComplete directly, without
        // the isRegisterDone guard used by onRegisterSuccess.
        RegisterStateStore.getInstance().setStartRegisterTime(System.currentTimeMillis());
        if (data != null) {
            mFirmwareVersion = data.getFirmwareVersion();
            mSoftwareVersion = data.getSoftwareVersion();
        }
        mActivity.updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
        registerDeviceComplete();
    }

    private void reportTimeoutHiViewData() {
        String erroCode;
        // Only sets the error code, while handleFailureMsg sends the report afterwards. A
        // code-issue timeout counts only if the verify code was never written, and otherwise the
        // reachability order decides.
        if (isCodeIssueTimedOut && !mIsWriteVerifyDone) {
            erroCode = "a0001000004";
        } else if (isIotHostReachable) {
            erroCode = "a0001000005";
        } else if (isPort80Reachable) {
            erroCode = "a0001000007";
        } else {
            erroCode = "a0001000008";
        }
        RegisterStateStore.getInstance().setErrorCode(erroCode);
        DeviceLog.logInfo(TAG, "handRegisterTimeoutHiViewData , ", "errcd", "=", erroCode);
    }

    /**
     * 开始设备注册
     *
     * @param isRouterClientFlag 是否跳过路由PIN
     * @param responseTypeFlag 是否发起设备注册
     */
    public void onAddDeviceStart(boolean isRouterClientFlag, boolean responseTypeFlag) {
        RegisterStateStore.getInstance().setStartRegisterTime(System.currentTimeMillis());
        // An empty name or one of 65 or more characters fails here with a reachability-based error
        // code, an unknown-reason dialog and an MBB failure record. The report timer is not
        // started.
        if (!isNameValid(mDeviceDisplayName)) {
            String errorCode;
            if (isIotHostReachable) {
                errorCode = "a0001000005";
            } else if (isPort80Reachable) {
                errorCode = "a0001000007";
            } else {
                errorCode = "a0001000008";
            }
            RegisterStateStore.getInstance().setErrorCode(errorCode);
            RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
            EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
            String title = mContext.getString(R.string.add_device_outh_err_title);
            PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
            failureModel.setPrimaryContent(mContext.getString(R.string.unknow_reason));
            mActivity.showFailureDialog(title, failureModel);
            setHomeMbbFailure();
            return;
        }
        mActivity.updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
        routerHomeCenterSkipPin = isRouterClientFlag;
        // Self-completing sources go straight to registerDeviceComplete once. Others look up the
        // outdoor-CPE flag, optionally post the register request, clear the timed-out flag and arm
        // the timeout: 60 s for type 001, 120 s otherwise.
        if (isSoftApOrBle()) {
            if (!isRegisterDone) {
                isRegisterDone = true;
                registerDeviceComplete();
            }
        } else {
            isPluginFlagSet = LocalRouterHelper.isOutdoorCpe(mAddDeviceInfo.getDeviceId());
            if (responseTypeFlag) {
                mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_DO_DEVICE_REGISTER);
            }
            clearRegisterFlag = false;
            if ("001".equals(mAddDeviceInfo.getDeviceTypeId())) {
                mHandler.sendEmptyMessageDelayed(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG,
                    RegisterHandler.ROUTER_TIME_OUT_LEN);
            } else {
                mHandler.sendEmptyMessageDelayed(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG,
                    RegisterHandler.DEVICE_TIME_OUT_LEN);
            }
        }
        // Started only when the name passed, for both the immediate and the handler-driven paths.
        mRegisterReport.start();
    }

    /**
     * Handler on the main looper that holds the presenter through WeakHandler2 and sends each
     * message to the dispatch chain. All timeouts here are in milliseconds.
     */
    public static class RegisterHandler extends WeakHandler2<HandDeviceAddPresenter> {
        /**
         * 授权超时时间
         */
        static final long MODIFY_PROPERTY_TIMEOUT = 20 * 1000L;

        static final int MSG_TYPE_BIND_DEVICE = 14;

        static final int MSG_TYPE_BIND_DEVICE_FAILED = 20;

        static final int MSG_TYPE_BIND_DEVICE_SUCCESS = 6;

        static final int MSG_TYPE_DEVICE_ADDED = 16;

        static final int MSG_TYPE_DEVICE_ADD_FAIL_DIALOG = 10;

        static final int MSG_TYPE_MODIFY_PROPERTY_TIMEOUT = 25;

        /**
         * 60 × 1000 = 60,000 ms for type 001 devices. DEVICE_TIME_OUT_LEN gives 120,000 ms to
         * other devices, and CLOUD_DELAY_MILL_SECONDS re-arms 195,000 ms when status 105 arrives.
         */
        static final int ROUTER_TIME_OUT_LEN = 60 * 1000;

        private static final int CLOUD_DELAY_MILL_SECONDS = 195 * 1000;

        private static final int DEVICE_TIME_OUT_LEN = 120 * 1000;

        private static final int MSG_TYPE_DO_DEVICE_REGISTER = 2;

        private static final int MSG_TYPE_REGISTER_FINISHED = 3;

        private static final int MSG_TYPE_RENAME_DEVICE_REQUEST = 8;

        private static final int MSG_TYPE_SHOW_TIMEOUT_DIALOG = 9;

        private static final int MSG_TYPE_SMART_LOCK_CALLBACK = 18;

        private RegisterHandler(HandDeviceAddPresenter activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(HandDeviceAddPresenter presenter, Message msg) {
            // Messages that arrive with no presenter, or null messages, are dropped.
            if (presenter == null || msg == null) {
                return;
            }
            HandDeviceAddPresenter.dispatchMessage(presenter, msg);
        }
    }

    /**
     * Listener given to the registration managers. It holds the presenter only weakly, and every
     * callback returns early once the presenter has been collected.
     */
    private static final class RegisterCallback implements DeviceAddListener2 {

        private WeakReference<HandDeviceAddPresenter> presenterRef;

        private RegisterCallback(HandDeviceAddPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        private static String getDistanceTip(HandDeviceAddPresenter presenter) {
            // Picks the tablet or phone version of the "avoid distance too far" tip. A null
            // presenter gives an empty string, which showOauthErrTip treats as "no second line".
            if (presenter == null) {
                LogUtil.w(true, TAG, "presenter is null");
                return "";
            }
            boolean isPad = LayoutSizeUtil.isPad();
            if (isPad) {
                return presenter.mContext
                    .getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_pad);
            } else {
                return presenter.mContext
                    .getString(R.string.deviceadd_sdk_add_device_avoid_distance_too_far_tips_phone);
            }
        }

        /**
         * 获取注册码成功
         * {@inheritDoc}
         */
        @Override
        public void onGetVerifyCodeSuccess(Object data) {
            // Moves progress from 80 to 85 and ignores payloads that are not a
            // GetVerifyCodeEntity. It keeps any id already set by a bind event, writes the verify
            // code for router sources, copies the id into the add info and starts the cloud
            // reachability check.
            LogUtil.i(true, TAG, "DeviceRegisterCallback onGetVerifyCodeSuccess");
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil.w(true, TAG,
                        "DeviceRegisterCallback onGetVerifyCodeSuccess presenter is null");
                return;
            }
            presenter.mActivity.updateProcessRatio(80, 85);
            GetVerifyCodeEntity verifyEntity;
            if (data instanceof GetVerifyCodeEntity) {
                verifyEntity = (GetVerifyCodeEntity) data;
            } else {
                LogUtil.w(true, TAG,
                        "DeviceRegisterCallback onGetVerifyCodeSuccess value is invalid");
                return;
            }
            // 如果在SDK层面bind成功时已经设置了mAddDeviceId则不再重复设置；
            if (!presenter.mIsBindSuccess) {
                presenter.mAddDeviceId = verifyEntity.getDeviceId();
            }
            if (presenter.mAddDeviceInfo != null) {
                writeVerifyCodeTo(presenter, verifyEntity);
                presenter.mAddDeviceInfo.setDeviceId(presenter.mAddDeviceId);
            }
            StringUtils.maskText(presenter.mAddDeviceId);
            presenter.initCloudHosts();
        }

        /**
         * Maps the failing step to an error code, tips and a title. For example, 500003 gives
         * a0001000003 with the config tips, and 500005 or 500006 give the auth tips with the
         * network-config title. Step 1023 returns early to the forbidden view without the report
         * or dialog.
         */
        private void handleFailureMsg(@NonNull HandDeviceAddPresenter presenter, int errStep) {
            LogUtil.i(true, TAG, "handleFailureMsg, ", errStep);
            PromptDialogFragment.ContentText failureModel = new PromptDialogFragment.ContentText();
            // 配置失败弹窗提示
            failureModel.setPrimaryContent(presenter.mContext.getString(R.string.add_soft_ap_device_time_out_solution));
            // 任务标题
            String title = presenter.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
            RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
            if (errStep == 500002) {
                failureModel.setSecondContent1(String.format(LocaleUtil.getDefaultLocale(),
                    presenter.mContext.getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1), 1));
                // 注册码申请时间超时
                RegisterStateStore.getInstance().setErrorCode("a0001000002");
                DeviceLog.logInfo(TAG, "errcd", "=", "a0001000002",
                    "|registration code application time out");
            } else if (errStep == 500003) {
                RegisterStateStore.getInstance().setErrorCode("a0001000003");
                DeviceLog.logInfo(TAG, "errcd", "=", "a0001000003", "|Session time out");
                showConfigFailTip(presenter, failureModel);
            } else if (errStep == 500001) {
                RegisterStateStore.getInstance().setErrorCode("a0001000004");
                DeviceLog.logInfo(TAG, "errcd", "=", "a0001000004",
                    "|Registration code issue timed out");
                presenter.isCodeIssueTimedOut = true;
                showPinTimeoutTip(presenter, failureModel);
            } else if (errStep == 500004) {
                showSessionTip(presenter, failureModel);
                presenter.reportTimeoutHiViewData();
            } else if (errStep != 500005 && errStep != 500006) {
                if (errStep == 500007) {
                    RegisterStateStore.getInstance().setErrorCode("a0001000004");
                    showTimeoutTip(presenter, failureModel);
                } else {
                    if (errStep == 1023) {
                        handleAddDeviceForbidden(presenter);
                        return;
                    }
                    RegisterStateStore.getInstance().setErrorCode("a0001000001");
                    LogUtil.w(true, TAG, "DeviceRegisterCallback handleFailureMsg unknown fail, failureMsg: ",
                        errStep);
                }
            } else {
                showOauthErrTip(failureModel, presenter);
                RegisterStateStore.getInstance().setErrorCode("a0001000001");
                title = presenter.mContext.getString(R.string.deviceadd_sdk_config_network_fail);
            }
            // Removing the pending timeout keeps a later timeout dialog from covering this failure
            // dialog.
            presenter.mHandler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
            EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
            // 开始更新失败页面
            showFailureDialogByCode(presenter, errStep, failureModel, title);
            presenter.setHomeMbbFailure();
        }

        /**
         * Used for smart speakers and voice panels. It maps the step through
         * SpeakerRegisterManager for both the label and the report code, passes the raw step to
         * the activity, and shows the manager's error message.
         */
        private void handleSoftApFailure(HandDeviceAddPresenter presenter, int errStep) {
            if (presenter.mActivity == null || presenter.mContext == null
                || presenter.mHandler == null) {
                return;
            }
            setErrorLabel(presenter, SpeakerRegisterManager.getInstance().mapErrorCode(errStep));
            presenter.reportAddDeviceResult(presenter.mContext, presenter.mAddDeviceInfo,
                presenter.verifyCodeText);

            RegisterStateStore.getInstance().setEndRegisterTime(System.currentTimeMillis());
            String errcode = SpeakerRegisterManager.getInstance().mapReportCode(errStep);
            RegisterStateStore.getInstance().setErrorCode(errcode);
            EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
            presenter.mHandler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
            presenter.mActivity.setErrorConstant(String.valueOf(errStep));
            PromptDialogFragment.ContentText modelCommon = new PromptDialogFragment.ContentText();
            modelCommon.setSecondContent1(
                SpeakerRegisterManager.getInstance().getErrorMessage(presenter.mContext, errStep));
            // 任务标题
            String title = presenter.mContext.getString(R.string.deviceadd_sdk_device_register_fail);
            presenter.mActivity.showFailureDialog(title, modelCommon);
        }

        private void showConfigFailTip(HandDeviceAddPresenter presenter, PromptDialogFragment.ContentText failureModel) {
            String tmpTip1 = getDistanceTip(presenter);
            failureModel.setSecondContent1(
                String.format(LocaleUtil.getDefaultLocale(), tmpTip1, 1));
            failureModel.setSecondContent2(presenter.mContext
                .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
        }

        private void showTimeoutTip(HandDeviceAddPresenter presenter, PromptDialogFragment.ContentText failureModel) {
            String tmpTip1 = getDistanceTip(presenter);
            failureModel.setSecondContent1(
                String.format(LocaleUtil.getDefaultLocale(), tmpTip1, 1));
            failureModel.setSecondContent2(presenter.mContext
                .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
            // The PIN-check line is added only when the product needs a PIN and the router
            // home-center skip was not requested.
            if (presenter.mAddDeviceInfo != null && !presenter.routerHomeCenterSkipPin
                && ProductUtils.isNeedInputPinCode(
                presenter.mAddDeviceInfo.getProductId())) {
                failureModel.setSecondContent3(presenter.mContext
                    .getString(R.string.add_device_check_pin_right, 3));
            }
        }

        private void showSessionTip(HandDeviceAddPresenter presenter, PromptDialogFragment.ContentText failureModel) {
            String tmpTip1 = getDistanceTip(presenter);
            failureModel.setSecondContent1(
                String.format(LocaleUtil.getDefaultLocale(), tmpTip1, 1));
            failureModel.setSecondContent2(presenter.mContext
                .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
        }

        /**
         * 处理鉴权失败弹窗提示
         */
        private void showOauthErrTip(PromptDialogFragment.ContentText failureModel, HandDeviceAddPresenter presenter) {
            if (presenter == null || failureModel == null) {
                return;
            }
            // 第1步
            failureModel.setSecondContent1(String.format(LocaleUtil.getDefaultLocale(),
                presenter.mContext.getString(
                    R.string.deviceadd_sdk_add_device_outh_err_tip_2), 1));
            String tmpTip1 = getDistanceTip(presenter);
            if (TextUtils.isEmpty(tmpTip1)) {
                return;
            }
            failureModel.setSecondContent2(String.format(LocaleUtil.getDefaultLocale(), tmpTip1, 2));
        }

        /**
         * Shows three numbered tips: distance, register timeout and the third timeout tip.
         */
        private void showPinTimeoutTip(HandDeviceAddPresenter presenter, PromptDialogFragment.ContentText failureModel) {
            String tmpTip1 = getDistanceTip(presenter);
            failureModel.setSecondContent1(
                String.format(LocaleUtil.getDefaultLocale(), tmpTip1, 1));
            failureModel.setSecondContent2(presenter.mContext
                .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_1, 2));
            failureModel.setSecondContent3(presenter.mContext
                .getString(R.string.deviceadd_sdk_add_device_register_timeout_tip_3, 3));
        }

        private void handleVerifyModel(BaseEntityModel baseEntityModel) {
            // A null response or an unknown error code maps to step 500001, codes 100 to 106 map
            // to 500007, and 0 counts as a successful write. For example, errorCode 104 leads to
            // onFailure(500007), and 107 leads to onFailure(500001).
            long msgNo = 2022L;
            if (baseEntityModel == null) {
                LogUtil.e(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", 20002001);
                DeviceLog.logErrorCode(TAG, -99, "msgno=", msgNo,
                        "| router register VerifyCode failed ,response is null");
                StatsReporter.reportAsync(2022L, -1L);
                onFailure(500001);
                return;
            }
            if (baseEntityModel.errorCode == 0) {
                LogUtil.i(true, TAG, "registerDeviceWriteVerifyCode: success write");
                DeviceLog.logInfo(TAG, "success msgno=", msgNo,
                        "| route register verifyCode success ");
                StatsReporter.reportAsync(2022L, baseEntityModel.errorCode);
                onWriteVerifyCodeSuccess();
            } else {
                LogUtil.e(true, TAG, "DEVICE_REGISTER_ERROR errorCode ", 20002002,
                        " | ", baseEntityModel.errorCode);
                DeviceLog.logErrorCode(TAG, baseEntityModel.errorCode, "msgno=",
                        msgNo, "| route register verifyCode failed ");
                StatsReporter.reportAsync(2022L, baseEntityModel.errorCode);
                // 错误码在100到106之间时按写码响应失败处理
                if (baseEntityModel.errorCode >= 100
                        && baseEntityModel.errorCode <= 106) {
                    onFailure(500007);
                } else {
                    onFailure(500001);
                }
            }
        }

        /**
         * 获取设备ID存入DB
         *
         * @param key 设备ID
         * @param registerResult 注册返回的预留信息
         */
        private void saveVoiceDeviceId(String key, String registerResult) {
            // Stores the voiceDeviceId field from the reserved info under the registered device id
            // as key. An empty key or info, a missing field or an empty value leaves storage
            // unchanged.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(registerResult)) {
                LogUtil.w(true, TAG, "empty parameter, not save to db");
                return;
            }

            //解析字段
            JSONObject voiceDeviceId = JsonUtils.parseJsonObject(registerResult);
            String xdeviceId;
            if (voiceDeviceId.containsKey("voiceDeviceId")) {
                xdeviceId = voiceDeviceId.getString("voiceDeviceId");
                //存入DB
                if (TextUtils.isEmpty(xdeviceId)) {
                    LogUtil.w(true, TAG, "empty xdeviceId");
                    return;
                }
                DataBaseApi.setInternalStorage(key, xdeviceId);
            }
        }

        /**
         * 500001 and 500007 both map to the write-verify-code label, 500002 to get-code and 500003
         * to create-session. Any other step keeps the previous verifyCodeText.
         */
        private void setErrorLabel(HandDeviceAddPresenter presenter, int errStep) {
            String errStepString = "";
            if (presenter == null || presenter.mContext == null) {
                return;
            }
            Context context = presenter.mContext;
            switch (errStep) {
                case 500007:
                case 500001:
                    errStepString = context.getString(R.string.writeverifycode);
                    break;
                case 500002:
                    errStepString = context.getString(R.string.getverifycode);
                    break;
                case 500003:
                    errStepString = context.getString(R.string.creatsessioncode);
                    break;
                default:
                    break;
            }
            if (TextUtils.isEmpty(errStepString)) {
                return;
            }
            presenter.verifyCodeText = errStepString;
        }

        /**
         * Writes the code only for unregistered-router sources. Each call creates a new
         * DeviceAddManager4 and replaces the reference that releaseResources cancels.
         */
        private void writeVerifyCodeTo(HandDeviceAddPresenter presenter,
                                       GetVerifyCodeEntity verifyEntity) {
            if (DeviceUtils.isUnregisterRouter(presenter.mAddDeviceInfo.getSourceType())) {
                presenter.mRegisterTask = new DeviceAddManager4();
                presenter.mRegisterTask.writeVerifyCode(verifyEntity, presenter.mAddDeviceInfo,
                        presenter.isPluginFlagSet, presenter.routerHomeCenterSkipPin,
                        new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                handleVerifyModel(baseEntityModel);
                            }
                        });
            }
        }

        /**
         * onCreateSessionSuccess
         */
        @Override
        public void onCreateSessionSuccess() {
            // Only moves the progress bar from 85 to 90. No flow state changes here.
            LogUtil.i(true, TAG, "DeviceRegisterCallback onCreateSessionSuccess.");
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil.w(true, TAG,
                        "DeviceRegisterCallback onCreateSessionSuccess presenter is null.");
                return;
            }
            presenter.mActivity.updateProcessRatio(85, 90);
        }

        @Override
        public void onFailure(Object status) {
            // The scanner's add flag is cleared even when the presenter is gone. Non-Integer
            // statuses are ignored, and speakers and voice panels use the soft-AP failure path
            // before the generic label, report and dialog.
            WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil.w(true, TAG, "DeviceRegisterCallback onFailure presenter is null");
                return;
            }
            int errStep;
            if (status instanceof Integer) {
                errStep = (int) status;
            } else {
                return;
            }
            if (presenter.mAddDeviceInfo != null && (DeviceUtils.isHwSmartSpeaker(
                presenter.mAddDeviceInfo.getProductId()) || ProductUtils.isVoicePanelWithPid(
                presenter.mAddDeviceInfo.getProductId()))) {
                handleSoftApFailure(presenter, errStep);
                return;
            }
            setErrorLabel(presenter, errStep);
            presenter.reportAddDeviceResult(presenter.mContext, presenter.mAddDeviceInfo,
                presenter.verifyCodeText);
            handleFailureMsg(presenter, errStep);
        }

        /**
         * 注册状态变化
         */
        @Override
        public void onStatus(int status) {
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil.w(true, TAG, "DeviceRegisterCallback onStatus presenter is null");
                return;
            }
            LogUtil.i(true, TAG, "DeviceRegisterCallback device status: ", status);
            HandDeviceAddActivity activity = presenter.mActivity;
            // Statuses 1, 40, 50 and 80 advance text, animation and progress in order. 105 re-arms
            // the timeout to 195 s and moves to the portal network, and other values are ignored.
            switch (status) {
                case 1:
                    activity.updateStatusText(R.string.homecommon_sdk_add_device_send_to_device);
                    activity.updateAnimationSendInfo();
                    activity.updateProcessRatio(status, 40);
                    break;
                case 40:
                    activity.updateStatusText(R.string.add_soft_ap_device_get_hilink_wifi_info);
                    activity.updateAnimationNetConfig();
                    activity.updateProcessRatio(status, 50);
                    break;
                case 50:
                    activity.updateStatusText(R.string.homecommon_sdk_add_device_register_tip);
                    activity.updateProcessRatio(status, 80);
                    break;
                case 80:
                    activity.updateProcessRatio(status, 100);
                    break;
                case 105:
                    Handler handler = presenter.mHandler;
                    if (handler != null) {
                        handler.removeMessages(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG);
                        handler.sendEmptyMessageDelayed(RegisterHandler.MSG_TYPE_SHOW_TIMEOUT_DIALOG,
                                RegisterHandler.CLOUD_DELAY_MILL_SECONDS);
                    }
                    activity.moveToPortalNetwork();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSuccess(Object object) {
            // Saves the voice device id, records the returned id in both places and posts
            // BIND_DEVICE_SUCCESS. It then records the end of configuration and reports code
            // a0001000000.
            WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null || !(object instanceof DeviceRegisterResult)) {
                LogUtil.w(true, TAG, "DeviceRegisterCallback onSuccess presenter or deviceInfo invalid");
                return;
            }
            DeviceRegisterResult registerResult = (DeviceRegisterResult) object;
            saveVoiceDeviceId(registerResult.getDeviceId(), registerResult.getReservedInfo());
            presenter.mAddDeviceId = registerResult.getDeviceId();
            if (presenter.mAddDeviceInfo != null) {
                presenter.mAddDeviceInfo.setDeviceId(presenter.mAddDeviceId);
            }
            LogUtil.i(true, TAG, "DeviceRegisterCallback device id: ", StringUtils.maskText(
                presenter.mAddDeviceId));
            presenter.mHandler.sendEmptyMessage(RegisterHandler.MSG_TYPE_BIND_DEVICE_SUCCESS);
            RegisterStateStore.getInstance().setEndConfigTime(System.currentTimeMillis());
            RegisterStateStore.getInstance().setErrorCode("a0001000000");
            EventReporter.report(RegisterStateStore.getInstance().getAddDeviceEventInfo());
        }

        @Override
        public void onWriteVerifyCodeSuccess() {
            LogUtil.i(true, TAG, "DeviceRegisterCallback onWriteVerifyCodeSuccess.");
            HandDeviceAddPresenter presenter = presenterRef.get();
            if (presenter == null) {
                LogUtil.w(true, TAG,
                        "DeviceRegisterCallback onCreateSessionSuccess presenter is null.");
                return;
            }
            // Recording the write means a later code-issue timeout no longer maps to a0001000004
            // in reportTimeoutHiViewData.
            presenter.mIsWriteVerifyDone = true;
            presenter.mActivity.updateProcessRatio(90, 100);
        }

        @Override
        public void onSessionData(Object obj) {
            // Session data is only logged and does not change registration state.
            LogUtil.i(true, TAG, "DeviceRegisterCallback onSessionData.");
        }
    }
}
