/*
 * Follows a device being added from HandDeviceAddActivity until it shows up as registered: first
 * through the router, then through the app as a fallback. The constructor starts an asynchronous
 * lookup of the id already stored locally for the same MAC, and subscribes to "device_Added"
 * events. startAddDevice asks the router to add the device. RegisterHandler then polls the home
 * device list every 5 s (message 2), and switches to app registration (message 3) after 60 s or as
 * soon as the router reports failure. Success reaches the activity at most once, either from a
 * "device_Added" event (message 1) or from a poll that finds the device. release must be called to
 * drop pending messages and unsubscribe.
 */
package cafebabe;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.activity.HandDeviceAddActivity;

import java.util.List;
import java.util.Locale;

public class DeviceRegisterHelper2 {
    public static final String TAG = "y95";

    /**
     * Drops null events, empty actions and events without an intent. Everything else is posted
     * through the handler queue by sendDeviceAddedMessage, so success handling happens in
     * handleMessage rather than in the bus callback.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "receive device register action:", action);
            Intent intent = event.getIntent();
            if (intent == null) {
                return;
            }
            DeviceRegisterHelper2.this.sendDeviceAddedMessage(action, intent);
        }
    };
    /**
     * Holds the MAC used for matching. handleRegisterSuccessMsg and matchDeviceRegisterStatus
     * write the found device id into it before reporting success.
     */
    public AddDeviceInfo addDeviceInfo;
    public RegisterHandler handler;
    public HandDeviceAddActivity hostActivity;
    /**
     * Set once success has been handed to a live activity. From then on isNewDeviceAdd returns
     * false, which blocks any second success report.
     */
    public boolean isRegisterLocalShown = false;
    /**
     * True from startHiRouterDeviceRegister until the router reports failure or message 3 arrives.
     */
    public boolean isRouterAddDevice = false;
    /**
     * Id of a device already stored locally with the same MAC. It stays null until the
     * asynchronous lookup finds a match, so early polls may run without it.
     */
    public String originalDeviceId;

    public DeviceRegisterHelper2(@NonNull HandDeviceAddActivity activity, @NonNull AddDeviceInfo info) {
        this.hostActivity = activity;
        this.addDeviceInfo = info;
        this.handler = new RegisterHandler(this);
        AddDeviceInfo currentInfo = this.addDeviceInfo;
        if (currentInfo != null) {
            // The null check only guards the lookup. The event subscription below happens either
            // way.
            queryOriginalDeviceId(currentInfo.getMac());
        }
        // The subscription lasts until release() unregisters this same listener instance.
        EventBus4.register(this.eventListener, 0, "device_Added");
    }

    public boolean isRouterAddDevice() {
        return this.isRouterAddDevice;
    }

    public static class RegisterHandler extends WeakHandler2<DeviceRegisterHelper2> {
        public RegisterHandler(DeviceRegisterHelper2 referent) {
            super(referent);
        }

        /**
         * Messages arriving after the referent is gone (ref is null) are ignored.
         */
        @Override
        public void handleMessage(DeviceRegisterHelper2 ref, Message msg) {
            if (ref == null || msg == null) {
                return;
            }
            if (msg.what == 1) {
                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "MSG_REGISTER_DEVICE_ADD_SUCCESS");
                ref.handleRegisterSuccessMsg(msg);
            } else if (msg.what == 2) {
                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "CHECK_DEVICE_REGISTER_STATUS");
                ref.queryHomeDevices();
                // The poll reschedules itself, so it keeps running every 5 s until release()
                // clears the queue. A success does not stop it; isRegisterLocalShown only stops
                // further reports.
                sendEmptyMessageDelayed(2, 5000L);
            } else if (msg.what == 3) {
                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "DEVICE_REGISTER_BY_APP");
                // The router path is abandoned here, and the host activity continues the add
                // itself.
                ref.setIsRouterAddDevice(false);
                ref.registerDeviceByApp(ref.addDeviceInfo);
            } else {
                LogUtil4.errorWithFile(true, DeviceRegisterHelper2.TAG, "error");
            }
        }
    }

    /**
     * The result is handled by onHomeDevicesResult.
     */
    public final void queryHomeDevices() {
        DeviceSyncManager.getInstance().updateCardState(DataBaseApi.getCurrentHomeId(), new ResultCallback14() {
            @Override
            public final void onResult(int resultCode, String resultInfo, Object data) {
                DeviceRegisterHelper2.this.onHomeDevicesResult(resultCode, resultInfo, data);
            }
        }, false);
    }

    /**
     * The id is cleared first so that a result from an earlier lookup cannot survive if this one
     * finds nothing. Both MACs are normalized and compared case-insensitively, and the first match
     * wins.
     */
    public final void queryOriginalDeviceId(final String mac) {
        this.originalDeviceId = null;
        DeviceInfoUtils.getAllHilinkDevicesFromLocal(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorMsg, Object object) {
                if (object == null || errorCode != 0) {
                    LogUtil4.warnWithFile(true, DeviceRegisterHelper2.TAG, "get original deviceId, getAllHiLinkDevicesFromLocal fail");
                    return;
                }
                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "getAllHiLinkDevicesFromLocal success");
                List<AiLifeDeviceEntity> deviceList = TypeConverter.convertToList(object, AiLifeDeviceEntity.class);
                if (deviceList.isEmpty()) {
                    LogUtil4.warnWithFile(true, DeviceRegisterHelper2.TAG, "deviceList is empty");
                    return;
                }
                String aimMac = SecurityUtils2.normalizeMac(mac);
                if (aimMac == null) {
                    LogUtil4.warnWithFile(true, DeviceRegisterHelper2.TAG, "mac is null");
                    return;
                }
                for (AiLifeDeviceEntity deviceEntity : deviceList) {
                    if (deviceEntity == null) {
                        LogUtil4.warnWithFile(true, DeviceRegisterHelper2.TAG, "deviceEntity is null");
                    } else {
                        String deviceId = deviceEntity.getDeviceId();
                        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                        // Entries without an id or device info cannot be matched and are skipped.
                        if (!(deviceInfo == null || deviceId == null)) {
                            LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, " mac = ", SecurityUtils2.maskText(deviceInfo.getMac()), ", status :", deviceEntity.getStatus());
                            if (aimMac.equalsIgnoreCase(SecurityUtils2.normalizeMac(deviceInfo.getMac()))) {
                                DeviceRegisterHelper2.this.originalDeviceId = deviceId;
                                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "getAllHiLinkDevicesFromLocal original deviceId: ", SecurityUtils2.maskText(deviceId));
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * A nonzero code or null data ends the poll quietly. A ClassCastException from the list
     * conversion is logged instead of breaking the handler loop.
     */
    public final void onHomeDevicesResult(int resultCode, String resultInfo, Object data) {
        if (data == null || resultCode != 0) {
            return;
        }
        LogUtil9.logInfo(TAG, " getHomeHiLinkDevices success");
        try {
            List<AiLifeDeviceEntity> deviceEntities = TypeConverter.convertToList(data, AiLifeDeviceEntity.class);
            matchDeviceRegisterStatus(deviceEntities);
        } catch (ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, " RegisterStatus ClassCastException");
        }
    }

    /**
     * A device whose id equals originalDeviceId is skipped even when its MAC matches, so an entry
     * that existed before this add is not taken as the new one. Success needs a MAC match and
     * status "online", and only the first such entry is reported.
     */
    public final void matchDeviceRegisterStatus(List<AiLifeDeviceEntity> deviceEntities) {
        if (deviceEntities == null || deviceEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "deviceEntities is null or the size is less than or equal to zero");
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity != null) {
                String tag = TAG;
                deviceEntity.getStatus();
                if (isOriginalDevice(deviceEntity)) {
                    LogUtil4.warnWithFile(true, tag, "checkDeviceRegisterStatus original device id");
                } else if (isNewDeviceAdd(deviceEntity) && "online".equals(deviceEntity.getStatus())) {
                    this.addDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
                    LogUtil4.infoWithFile(true, tag, "deviceRegisterStatusProcess[", this.addDeviceInfo.getProductId(), "][", SecurityUtils2.maskText(this.addDeviceInfo.getDeviceId()), "][", SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId()), "]");
                    updateDeviceAddSuccess(this.addDeviceInfo, deviceEntity.getDeviceInfo(), true);
                    return;
                }
            }
        }
    }

    /**
     * Returns true only when a MAC is set, the network is not a shared router net and the region
     * is not global. The product must also not be a speaker, voice panel or pad-unsupported
     * product, the router must not report isSupportRegType999, and the user must be logged in.
     */
    public boolean canRegisterDevice(String prodId) {
        if (TextUtils.isEmpty(this.addDeviceInfo.getMac())) {
            return false;
        }
        if (LocalRouterHelper.isShareRouterNet()) {
            LogUtil4.infoWithFile(true, TAG, "isShareRouterNet");
            return false;
        } else if (CustCommUtil.isGlobalRegion()) {
            return false;
        } else {
            if (ProductUtils.isSmartSpeaker(this.addDeviceInfo.getDeviceTypeId(), this.addDeviceInfo.getFactoryId()) || ProductUtils.isVoicePanel(this.addDeviceInfo.getDeviceTypeId())) {
                return false;
            }
            if (CoapChecker.isPadUnsupportedProduct(prodId)) {
                return false;
            }
            if (LocalRouterHelper.isSupportRegType999()) {
                return false;
            }
            return DataBaseApi.getHilinkLoginState();
        }
    }

    /**
     * The isRegisterLocalShown check comes before the MAC comparison, so once success has been
     * shown every later candidate is rejected.
     */
    public final boolean isNewDeviceAdd(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "isNewDeviceAdd: false");
            return false;
        } else if (this.isRegisterLocalShown) {
            LogUtil4.warnWithFile(true, TAG, "has already go to RegisterLocalActivity");
            return false;
        } else if (this.addDeviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "mAddDeviceInfo is null");
            return false;
        } else {
            return SecurityUtils2.isSameMac(deviceEntity.getDeviceInfo().getMac(), this.addDeviceInfo.getMac());
        }
    }

    /**
     * While the lookup is pending or found nothing, no device is treated as original.
     */
    public final boolean isOriginalDevice(AiLifeDeviceEntity deviceEntity) {
        if (this.originalDeviceId == null) {
            return false;
        }
        return TextUtils.equals(deviceEntity.getDeviceId(), this.originalDeviceId);
    }

    public void stopDeviceAdd() {
        WifiDeviceScanner.getInstance().setIsAddDeviceFlag(false);
        release();
    }

    public void setIsRouterAddDevice(boolean isRouterAdd) {
        this.isRouterAddDevice = isRouterAdd;
    }

    /**
     * Expects an Intent in msg.obj carrying an AiLifeDeviceEntity under "entity_key"; anything
     * else is dropped. Unlike polling, this path checks neither online status nor
     * originalDeviceId, only the MAC match in isNewDeviceAdd.
     */
    public final void handleRegisterSuccessMsg(Message msg) {
        if (msg == null) {
            LogUtil4.errorWithFile(true, TAG, "processRegisterDeviceAddMsg parameter error");
            return;
        }
        Object object = msg.obj;
        if (!(object instanceof Intent)) {
            LogUtil4.errorWithFile(true, TAG, "processRegisterDeviceAddMsg parameter error");
            return;
        }
        Object entityExtra = new SafeIntent((Intent) object).getSerializableExtra("entity_key");
        if (entityExtra instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) entityExtra;
            if (!isNewDeviceAdd(deviceEntity)) {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "device register is successful");
            this.addDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
            LogUtil4.infoWithFile(true, TAG, "processRegisterDeviceAddMsg[", this.addDeviceInfo.getProductId(), "][", SecurityUtils2.maskText(this.addDeviceInfo.getDeviceId()), "][", SecurityUtils2.maskText(DataBaseApi.getCurrentHomeId()), "]");
            updateDeviceAddSuccess(this.addDeviceInfo, deviceEntity.getDeviceInfo(), true);
        }
    }

    /**
     * Skipped when the activity is missing or finishing, so a closing screen is not asked to
     * continue.
     */
    public final void registerDeviceByApp(AddDeviceInfo info) {
        LogUtil4.infoWithFile(true, TAG, "registerDeviceByApp");
        HandDeviceAddActivity handDeviceAddActivity = this.hostActivity;
        if (handDeviceAddActivity == null || handDeviceAddActivity.isFinishing()) {
            LogUtil4.warnWithFile(true, TAG, "no need registerDevice");
        } else {
            this.hostActivity.updateNetworkConfigSuccess(info);
        }
    }

    /**
     * Any other action is ignored. An accepted intent travels as msg.obj to
     * handleRegisterSuccessMsg.
     */
    public final void sendDeviceAddedMessage(String action, Intent intent) {
        if (!TextUtils.equals(action, "device_Added")) {
            return;
        }
        Message msg = this.handler.obtainMessage(1);
        msg.obj = intent;
        msg.sendToTarget();
    }

    public void startAddDevice() {
        LogUtil4.infoWithFile(true, TAG, "startAddDevice");
        startHiRouterDeviceRegister(this.addDeviceInfo.getMac().toUpperCase(Locale.ENGLISH));
        RegisterHandler registerHandler = this.handler;
        if (registerHandler != null) {
            // poll the register status every 5 s and fall back to app registration after 60 s
            registerHandler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 5000L);
            this.handler.removeMessages(3);
            this.handler.sendEmptyMessageDelayed(3, 60000L);
        }
    }

    /**
     * The router flag is set before the request is sent. A null response or a nonzero errorCode
     * clears it and replaces the pending 60 s fallback with an immediate message 3.
     */
    public final void startHiRouterDeviceRegister(String mac) {
        this.isRouterAddDevice = true;
        LogUtil4.infoWithFile(true, TAG, "startHiRouterDeviceRegister ma:", SecurityUtils2.maskValue(mac));
        new RouterDeviceAddManager().noticeRouterAddDevice(mac, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    LogUtil4.warnWithFile(true, DeviceRegisterHelper2.TAG, "Wlan Connect Device failed");
                    DeviceRegisterHelper2.this.setIsRouterAddDevice(false);
                    if (DeviceRegisterHelper2.this.handler != null) {
                        DeviceRegisterHelper2.this.handler.removeMessages(3);
                        DeviceRegisterHelper2.this.handler.sendEmptyMessage(3);
                    }
                    return;
                }
                LogUtil4.infoWithFile(true, DeviceRegisterHelper2.TAG, "Wlan Connect Device succeed");
            }
        });
    }

    /**
     * Removes every pending message, which also stops the self-rescheduling poll, and unsubscribes
     * the event listener.
     */
    public void release() {
        RegisterHandler registerHandler = this.handler;
        if (registerHandler != null) {
            registerHandler.removeCallbacksAndMessages(null);
        }
        EventBus4.unregister(this.eventListener);
    }

    /**
     * When the activity is finishing, isRegisterLocalShown stays false and nothing is shown.
     * isRegisterSucceed is only logged.
     */
    public final void updateDeviceAddSuccess(AddDeviceInfo info, DeviceInfoEntity deviceInfo, boolean isRegisterSucceed) {
        HandDeviceAddActivity handDeviceAddActivity = this.hostActivity;
        if (handDeviceAddActivity == null || handDeviceAddActivity.isFinishing()) {
            LogUtil4.warnWithFile(true, TAG, "no need updateDeviceAddSuccess");
            return;
        }
        this.isRegisterLocalShown = true;
        LogUtil4.infoWithFile(true, TAG, "updateDeviceAddSuccess, isRegisterSucceed:", isRegisterSucceed);
        this.hostActivity.onHiRouterRegisterDeviceSuccess(info, deviceInfo);
    }
}
