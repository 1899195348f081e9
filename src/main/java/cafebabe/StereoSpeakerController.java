/*
 * Drives a BLE speaker screen that can join two speakers into a stereo (surround sound) pair.
 * Event-bus actions and per-service JSON arrive through one listener and are dispatched by action
 * or service id. The speaker, surroundSound and musicShare services are parsed, written into the
 * device entity's local service list and reported to the cloud for both the current and the paired
 * speaker. It also runs cloud registration after a BLE scan, a connect timeout through a Handler,
 * retried property reads, the unbind and delete flows and their dialogs. Most paths do nothing
 * unless the hosting activity is a SpeakerBleActivity, and callers pair registerEvents with
 * release, which unregisters, disconnects and dismisses the dialogs.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BaseSpeakerActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BleSpeakerUpgradeActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.BleSpeakerVersionActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerBleActivity;
import com.huawei.app.devicecontrol.activity.devices.btspeaker.SpeakerBtManageActivity;
import com.huawei.app.devicecontrol.devices.speaker.stereo.SurroundSoundEntity;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceStateEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One instance serves one screen; every field below is a plain field read and written from event,
 * BLE and dialog callbacks with no synchronization.
 */
public class StereoSpeakerController {
    private static final String logTag = "atb";

    private BaseDialogFragment connectFailFragment;
    private BaseSpeakerActivity speakerActivity;
    private SpeakerBleActivity bleActivity;
    private String deviceId;
    private String bleMac;
    private AiLifeDeviceEntity deviceEntity;
    /**
     * Last mode parsed from the speaker service, true only for SURROUND_SOUND; parseUpgradeInfo
     * reads it to decide whether the pair slot's upgrade data is kept.
     */
    private boolean stereoMode;
    /**
     * Set only when surround sound data is parsed from locally stored service data, never from
     * device events; reportPairDeviceMono reads it.
     */
    private SurroundSoundEntity surroundSoundEntity;
    private DialogInfo2 connectFailDialog;
    private CommCustomDialog upgradeDialog;
    private CustomDialog unbindDialog;
    private CustomDialog registerFailDialog;
    private TextView registerFailTextView;
    /**
     * Account device matched to the other speaker of the pair by reportSurroundSoundData; it
     * receives mirrored speaker and surroundSound reports and is cleared when the device reports a
     * non-surround mode.
     */
    private AiLifeDeviceEntity pairEntity;
    /**
     * Stays null when the constructor got no entity or no device info, and then the timeout
     * methods do nothing.
     */
    private Handler connectHandler;
    /**
     * Starts at -1; unbindStereo treats -1 as never connected, 1 as connected and any other value,
     * such as the 0 set by phoenix_ble_unconnect, as a lost link.
     */
    private int bleConnectStatus = -1;
    /**
     * Set once cloud registration has started and reset by connectSpeaker; release stops the bind
     * only while it is true.
     */
    private boolean registering;
    /**
     * Filled from bluetooth service JSON, from preferences or by setBluetoothSwitchStatus, and
     * passed to the activity and to SpeakerBtManageActivity.
     */
    private int btDiscoverMode;
    /**
     * Raw text of the last bluetooth service JSON, forwarded as an extra when
     * SpeakerBtManageActivity is opened.
     */
    private String bluetoothJson;
    /**
     * Added by registerEvents and removed by release; null messages and messages with an empty
     * action are dropped before any dispatch.
     */
    private EventBus3.ArkEventListener eventListener = new EventBus3.ArkEventListener() {
        @Override
        public void onEvent(EventBus3.EventMessage message) {
            if (message == null) {
                return;
            }
            String action = message.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            // UpdateOfflineDeviceEvent is handled before the intent check, so it works without an
            // intent; with no ble activity it falls through to handleAction, which logs and
            // returns.
            if (bleActivity != null && action.equals("UpdateOfflineDeviceEvent")) {
                bleActivity.refreshDeviceInfo();
                return;
            }
            Intent intent = message.getIntent();
            if (intent == null) {
                return;
            }
            handleAction(action, intent);
        }
    };

    /**
     * Keeps the activity only if it is a BaseSpeakerActivity, and bleActivity only when it is also
     * a SpeakerBleActivity, so for other activities most methods return early. The handler,
     * deviceId and bleMac are filled only when the entity has device info; otherwise they stay
     * null.
     */
    public StereoSpeakerController(Activity activity, AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (activity instanceof BaseSpeakerActivity) {
            LogUtil.info(true, logTag, "handleAction BaseSpeakerActivity");
            this.speakerActivity = (BaseSpeakerActivity) activity;
        }
        if (this.speakerActivity instanceof SpeakerBleActivity) {
            this.bleActivity = (SpeakerBleActivity) activity;
            LogUtil.info(true, logTag, "handleAction SpeakerBleActivity");
        }
        this.deviceEntity = aiLifeDeviceEntity;
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            this.deviceId = this.deviceEntity.getDeviceId();
            this.bleMac = this.deviceEntity.getDeviceInfo().getBleMac();
            this.connectHandler = new ConnectHandler(this.bleActivity);
        }
    }

    /**
     * Writes each pair device's battery into the left or right view by its channel; entries with
     * another channel are ignored. Example: a MASTER on LEFT_CENTER with masterBattery 80 shows 80
     * as a percent on the left view, while a non-master on RIGHT_CENTER shows its own getVoltage
     * value on the right.
     */
    public void setStereoBattery(View view, SurroundSoundEntity surroundSoundEntity, int masterBattery) {
        if (this.bleActivity != null && view != null && surroundSoundEntity != null) {
            List<SurroundSoundEntity.PairDevice> pairDevices = surroundSoundEntity.getPairDevices();
            if (pairDevices == null || pairDevices.isEmpty()) {
                LogUtil.warn(true, logTag, "setStereoBattery pairDevices is empty");
                return;
            }
            TextView textView = (TextView) view.findViewById(R.id.left_channel_battery);
            TextView textView2 = (TextView) view.findViewById(R.id.right_channel_battery);
            for (SurroundSoundEntity.PairDevice pairDevice : pairDevices) {
                if (pairDevice != null) {
                    // the master reports its own battery through the given value
                    String valueOf = String.valueOf(TextUtils.equals(pairDevice.getRole(), "MASTER") ? masterBattery : pairDevice.getVoltage());
                    if (TextUtils.equals(pairDevice.getChannel(), "LEFT_CENTER")) {
                        LogUtil.info(true, logTag, "setStereoBattery left channel battery: ", valueOf);
                        setStereoViewBattery(textView, valueOf);
                    } else if (TextUtils.equals(pairDevice.getChannel(), "RIGHT_CENTER")) {
                        LogUtil.info(true, logTag, "setStereoBattery right channel battery: ", valueOf);
                        setStereoViewBattery(textView2, valueOf);
                    }
                }
            }
            return;
        }
        LogUtil.warn(true, logTag, "setStereoBattery params error");
    }

    /**
     * Posts the update to the activity's UI thread, so the caller's thread does not matter.
     */
    private void setStereoViewBattery(final TextView textView, final String battery) {
        this.bleActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setBatteryText(textView, battery);
            }
        });
    }

    /**
     * The string is parsed as a double and formatted with zero decimals; a non-numeric value is
     * logged and leaves the view as it was.
     */
    private static void setBatteryText(TextView textView, String battery) {
        try {
            textView.setText(BaseSpeakerActivity.formatPercent(Double.parseDouble(battery), 0));
        } catch (NumberFormatException unused) {
            LogUtil.error(true, logTag, "setStereoViewBattery error");
        }
    }

    /**
     * Turns every top-level key into a string value through JsonUtils3.getStringValue so it fits a
     * DeviceServiceEntity; a null object yields null, which makes reportDataChanged skip the
     * report.
     */
    private Map<String, String> toStringMap(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        Set<String> keySet = jSONObject.keySet();
        Map<String, String> hashMap = new HashMap<>(keySet.size());
        for (String key : keySet) {
            hashMap.put(key, JsonUtils3.getStringValue(jSONObject, key));
        }
        return hashMap;
    }

    /**
     * Resets the registering flag, then connects only when Bluetooth is on; otherwise a dialog
     * offers to enable it, with OK calling enableBluetooth and cancel finishing the screen.
     */
    public void connectSpeaker() {
        LogUtil.info(true, logTag, "connectSpeaker");
        if (this.bleActivity == null) {
            return;
        }
        this.registering = false;
        if (!AppGlobals.isBluetoothEnabled()) {
            LogUtil.warn(true, logTag, "bluetooth is disable");
            DialogInfo2 dialogInfo2 = new DialogInfo2(null, this.bleActivity.getString(R.string.oversea_speaker_phone_bluetooth_closed));
            dialogInfo2.setOkText(this.bleActivity.getString(R.string.IDS_device_common_open));
            dialogInfo2.setButtonClickListener(new DialogInfo2.OkButtonListener() {
                @Override
                public void onOkButtonClick(View view) {
                    LogUtil.info(true, logTag, "listener enable bluetooth function");
                    enableBluetooth();
                }
            }, new DialogInfo2.CancelButtonListener() {
                @Override
                public void onCancelButtonClick(View view) {
                    LogUtil.info(true, logTag, "listener not enable bluetooth function");
                    bleActivity.finish();
                }
            });
            DialogHelper.showCommonDialog(this.bleActivity, dialogInfo2);
            return;
        }
        this.bleActivity.doConnect();
    }

    /**
     * Below Android 9 the adapter is enabled directly and the speaker reconnects only when
     * enable() returns true. From Android 9 on, a system enable request is started for result with
     * request code 1234 on the top activity, and this path does not call doConnect itself.
     */
    private void enableBluetooth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
            boolean isEnabled = false;
            if (bluetoothAdapter != null) {
                isEnabled = bluetoothAdapter.enable();
            }
            LogUtil.info(true, logTag, "open bluetooth result : ", Boolean.valueOf(isEnabled));
            if (isEnabled && this.bleActivity != null) {
                this.bleActivity.doConnect();
                return;
            }
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        // With no current activity nothing is started and nothing is logged as an error.
        if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
            LogUtil.info(true, logTag, "not less than AX9.0, start activity for enable blue");
            try {
                ActivityStackManager.getInstance().getCurrentActivity().startActivityForResult(intent, 1234);
            } catch (ActivityNotFoundException unused) {
                LogUtil.error(true, logTag, "activity not found error");
            }
        }
    }

    /**
     * Starts a BLE bind with unbind enabled and the default PIN; results reach setRegisterStatus
     * through RegisterCallback. The flag is set after the start so release can stop a bind that is
     * still running.
     */
    public void registerSpeakerOnCloud(AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil.info(true, logTag, "registerSpeakerOnCloud");
        if (aiLifeDeviceEntity == null) {
            return;
        }
        DeviceBindManager.BindConfig bindConfig = new DeviceBindManager.BindConfig();
        bindConfig.setIsUnbind(true);
        bindConfig.setDevicePin(StringUtils3.getDefaultDevicePin());
        DeviceAddCallbackAdapter deviceAddCallbackAdapter = new DeviceAddCallbackAdapter("ble_device", false, new RegisterCallback(this), null);
        deviceAddCallbackAdapter.setConfigType(3);
        DeviceBindManager.getInstance().startBleRegister(aiLifeDeviceEntity, bindConfig, deviceAddCallbackAdapter);
        this.registering = true;
    }

    /**
     * Three outcomes by link status: -1 shows a failure toast and changes nothing; any value other
     * than 1 skips the device and runs the local success path; 1 sends {sid: surroundSound,
     * payload: {commandType: REMOVE}} and waits for onUnbindResult.
     */
    private void unbindStereo() {
        if (getBleConnectStatus() == -1) {
            LogUtil.warnLog(logTag, "ble is not connected, return");
            ToastUtil.showToast(R.string.hw_otherdevices_setting_delete_router_fail);
        } else if (getBleConnectStatus() != 1) {
            LogUtil.warnLog(logTag, "ble is not connect success, unbind stereo devices");
            onUnbindStereoSuccess();
        } else {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("sid", (Object) "surroundSound");
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("commandType", (Object) "REMOVE");
            jSONObject.put("payload", (Object) jSONObject2);
            BleSpeakerManager.setBleDeviceProperty(this.deviceId, this.bleMac, jSONObject,
                    (errorCode, str, obj) -> onUnbindResult(errorCode, str, obj));
        }
    }

    /**
     * Reports mode MONO to the cloud for this device and, if one was matched, the pair device,
     * then finishes the screen through runOnUiThread, since it is also reached from the BLE result
     * callback.
     */
    private void onUnbindStereoSuccess() {
        LogUtil.info(true, logTag, "unbind stereo success");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("mode", (Object) "MONO");
        reportDataChanged(this.deviceEntity, "speaker", jSONObject);
        AiLifeDeviceEntity aiLifeDeviceEntity = this.pairEntity;
        if (aiLifeDeviceEntity != null) {
            reportDataChanged(aiLifeDeviceEntity, "speaker", jSONObject);
        }
        SpeakerBleActivity speakerBleActivity = this.bleActivity;
        if (speakerBleActivity == null) {
            return;
        }
        speakerBleActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bleActivity.finish();
            }
        });
    }

    /**
     * Adds the current and pair entities for the upgrade and version screens; pairEntity may still
     * be null when no pair device was matched.
     */
    private void putPairExtras(Intent intent) {
        if (this.bleActivity == null) {
            return;
        }
        intent.putExtra("otherDevice", this.deviceEntity);
        intent.putExtra("pairDeviceEntity", this.pairEntity);
    }

    /**
     * Replaces the entity, device id and BLE MAC used by every later BLE call, then subscribes to
     * the speaker's events with the result only logged. An entity without device info is ignored,
     * and connectHandler is not rebuilt here.
     */
    public void subscribeBleEvent(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            this.deviceEntity = aiLifeDeviceEntity;
            this.deviceId = aiLifeDeviceEntity.getDeviceId();
            this.bleMac = this.deviceEntity.getDeviceInfo().getBleMac();
            BleSpeakerManager.getInstance().subscribeBleEvent(aiLifeDeviceEntity.getDeviceId(), this.bleMac, new DataCallback() {
                @Override
                public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                    LogUtil.debug(logTag, "subscribeBleEvent: errorCode = ", Integer.valueOf(errorCode));
                }
            });
        }
    }

    /**
     * Dismisses and drops the dialog only when it is showing, so a built but hidden dialog stays
     * for reuse by showUpgradeDialog.
     */
    public void dismissUpgradeDialog() {
        Dialog dialog = this.upgradeDialog;
        if (dialog != null && dialog.isShowing()) {
            this.upgradeDialog.dismiss();
            this.upgradeDialog = null;
        }
    }

    /**
     * Serializes the entity and removes the pairDevices list; the result is what gets stored
     * locally and reported as surroundSound data.
     */
    private JSONObject toServiceJson(SurroundSoundEntity surroundSoundEntity) {
        JSONObject jsonObject = FastJsonUtils2.toJsonObject(surroundSoundEntity);
        if (jsonObject != null) {
            jsonObject.remove("pairDevices");
        }
        return jsonObject;
    }

    /**
     * Wraps the string map in one DeviceServiceEntity, copies the device's status and posts it for
     * the current home. A null entity, empty service id or null JSON skips the report, and a
     * failed post is only logged, never retried.
     */
    private void reportDataChanged(AiLifeDeviceEntity aiLifeDeviceEntity, final String serviceId, JSONObject jSONObject) {
        if (aiLifeDeviceEntity != null && !TextUtils.isEmpty(serviceId) && jSONObject != null) {
            Map<String, String> dataMap = toStringMap(jSONObject);
            if (dataMap == null) {
                return;
            }
            List<DeviceServiceEntity> arrayList = new ArrayList<>(1);
            DeviceServiceEntity deviceServiceEntity = new DeviceServiceEntity();
            deviceServiceEntity.setServiceId(serviceId);
            deviceServiceEntity.setData(dataMap);
            arrayList.add(deviceServiceEntity);
            DeviceStateEntity deviceStateEntity = new DeviceStateEntity();
            deviceStateEntity.setServices(arrayList);
            deviceStateEntity.setStatus(aiLifeDeviceEntity.getStatus());
            CloudApiClient.getInstance().postDeviceData(DataBaseApi.getCurrentHomeId(), aiLifeDeviceEntity.getDeviceId(), deviceStateEntity, new RequestCallback2() {
                @Override
                public void onRequestFailure(int statusCode, Object data) {
                    LogUtil.warn(true, logTag, "reportDataChanged ", serviceId, " failed, statusCode: ", Integer.valueOf(statusCode));
                }

                @Override
                public void onRequestSuccess(int statusCode, Object data) {
                    LogUtil.info(true, logTag, "reportDataChanged ", serviceId, " success");
                }
            });
        }
    }

    /**
     * Parses cached speaker and surroundSound data with isFromDevice false, so the activity is
     * updated but nothing goes to the cloud; this is also the only path that fills
     * surroundSoundEntity. deviceEntity must not be null.
     */
    public void loadLocalData() {
        List<ServiceEntity> services = this.deviceEntity.getServices();
        if (services != null && !services.isEmpty()) {
            String serviceData = DeviceUtil2.getServiceData(this.deviceEntity, "speaker");
            if (!TextUtils.isEmpty(serviceData)) {
                LogUtil.info(true, logTag, "parse local speaker data");
                parseSpeakerData(JsonUtils3.parseJsonObject(serviceData), false);
            }
            String serviceData2 = DeviceUtil2.getServiceData(this.deviceEntity, "surroundSound");
            if (!TextUtils.isEmpty(serviceData2)) {
                LogUtil.info(true, logTag, "parse local surround sound data");
                parseSurroundSoundData(JsonUtils3.parseJsonObject(serviceData2), false);
            }
        }
    }

    /**
     * Error code 0 means the speaker accepted the REMOVE command; anything else keeps the stereo
     * pair and shows a long toast.
     */
    private void onUnbindResult(int errorCode, String str, Object obj) {
        if (errorCode == 0) {
            onUnbindStereoSuccess();
        } else {
            LogUtil.warn(true, logTag, "unbind stereo failed, errorCode ", Integer.valueOf(errorCode));
            ToastUtil.showLongToast(R.string.speaker_stereo_unbind_error);
        }
    }

    /**
     * Needs a state key. Device data is stored and reported first, then the activity learns that
     * combination is on (state 1) or off (any other value) together with the role; a malformed
     * value is caught and logged.
     */
    private void parseMusicShareData(JSONObject jSONObject, boolean isFromDevice) {
        if (this.bleActivity != null && jSONObject != null && jSONObject.containsKey("state")) {
            if (isFromDevice) {
                updateLocalService("musicShare", jSONObject);
                reportDataChanged(this.deviceEntity, "musicShare", jSONObject);
            }
            try {
                String string = jSONObject.getString("role");
                int intValue = jSONObject.getIntValue("state");
                LogUtil.info(true, logTag, "parseMusicShareData state: ", Integer.valueOf(intValue), ", role: ", string);
                this.bleActivity.onCombinationStatusChanged(intValue == 1, string);
                return;
            } catch (ClassCastException | JSONException | NumberFormatException | IllegalStateException unused) {
                LogUtil.error(true, logTag, "catch JSONException");
                return;
            }
        }
        LogUtil.warn(true, logTag, "parse musicShare error");
    }

    /**
     * Returns without change when there are no pair devices or the product id is empty. The pair
     * field is rewritten as JSON from the list even when no id changed.
     */
    public static void setSurroundSoundDeviceId(SurroundSoundEntity surroundSoundEntity, String prodId) {
        if (surroundSoundEntity == null || surroundSoundEntity.getPairDevices() == null || surroundSoundEntity.getPairDevices().isEmpty()) {
            LogUtil.warn(true, logTag, "setSurroundSoundDeviceId failed: surroundSoundEntity error");
            return;
        }
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.warn(true, logTag, "setSurroundSoundDeviceId failed: prodId is empty");
            return;
        }
        List<SurroundSoundEntity.PairDevice> pairDevices = surroundSoundEntity.getPairDevices();
        for (SurroundSoundEntity.PairDevice pairDevice : pairDevices) {
            if (pairDevice != null) {
                // the pair device only carries a device id suffix, replace it with the full one
                HiLinkDeviceEntity deviceByMac = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), prodId);
                // Example: a pair devId of 12345 and an account device with the same MAC and id
                // ABCDE12345 give ABCDE12345; an account id that does not end with the pair's id
                // leaves it unchanged.
                if (deviceByMac != null && !TextUtils.isEmpty(deviceByMac.getDevId()) && pairDevice.getDevId() != null && deviceByMac.getDevId().endsWith(pairDevice.getDevId())) {
                    pairDevice.setDevId(deviceByMac.getDevId());
                }
            }
        }
        surroundSoundEntity.setPairDevices(pairDevices);
        surroundSoundEntity.setPair(JsonUtils3.serializeToJson(pairDevices));
    }

    /**
     * Opens the product's setting guide when a help entry exists for its product id, otherwise
     * brings up the main activity by class name; the screen is finished either way.
     */
    private void startHelpActivity() {
        if (this.bleActivity != null && this.deviceEntity != null) {
            LogUtil.info(true, logTag, "mDeviceEntity.getProdId = ", this.deviceEntity.getProdId());
            MainHelpEntity findDeviceById = HandDevicesManager.getInstance().findDeviceById(this.deviceEntity.getProdId());
            if (findDeviceById != null) {
                StartDeviceSettingGuideActivityIntent startDeviceSettingGuideActivityIntent = new StartDeviceSettingGuideActivityIntent(this.bleActivity);
                startDeviceSettingGuideActivityIntent.setFlags(603979776);
                startDeviceSettingGuideActivityIntent.putAllFromEntity(findDeviceById);
                this.bleActivity.startActivity(startDeviceSettingGuideActivityIntent);
            } else {
                Intent intent = new Intent();
                intent.addFlags(603979776);
                intent.setClassName(AppGlobals.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                this.bleActivity.startActivity(intent);
            }
            this.bleActivity.finish();
            return;
        }
        LogUtil.warn(true, logTag, "mDeviceEntity == null");
    }

    /**
     * Launches the add-device scan from the top activity; the speaker screen is finished even when
     * the launch fails, but not when there is no top activity.
     */
    private void startAddDeviceScan() {
        LogUtil.info(true, logTag, "move to addDeviceScanActivity");
        if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
            LogUtil.warn(true, logTag, "move to addDeviceScanActivity: activity is null");
            return;
        }
        Intent intent = new Intent(ActivityStackManager.getInstance().getCurrentActivity(), AddDeviceScanActivity.class);
        try {
            ActivityStackManager.getInstance().getCurrentActivity().startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            LogUtil.error(true, logTag, "not found activity");
        }
        BaseDeviceActivity baseDeviceActivity = this.bleActivity;
        if (baseDeviceActivity != null) {
            baseDeviceActivity.finish();
        }
    }

    /**
     * Tear-down order: stop events so nothing new arrives, drop pending timeout messages,
     * unsubscribe and disconnect BLE, stop a running bind, then close the dialogs. The upgrade and
     * unbind dialogs are dismissed whether or not they are showing.
     */
    public void release() {
        EventBus3.unregister(this.eventListener);
        Handler handler = this.connectHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        BleSpeakerManager.getInstance().unsubscribeBleEvent(this.deviceId, this.bleMac, new DataCallback() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                LogUtil.debug(logTag, "unSubscribeBleEvent: errCode = ", Integer.valueOf(errorCode));
            }
        });
        BleSpeakerManager.getInstance().disconnectBle(this.deviceId, this.bleMac);
        if (this.registering) {
            DeviceBindManager.getInstance().stopDeviceBind();
        }
        dismissDialog();
        BaseCustomDialog baseCustomDialog = this.upgradeDialog;
        if (baseCustomDialog != null) {
            baseCustomDialog.dismiss();
            this.upgradeDialog = null;
        }
        CustomDialog customDialog = this.unbindDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            this.unbindDialog = null;
        }
    }

    /**
     * Clearing the references makes the next connect or register failure build a fresh dialog.
     */
    public void dismissDialog() {
        BaseDialogFragment baseDialogFragment = this.connectFailFragment;
        if (baseDialogFragment != null) {
            baseDialogFragment.dismiss();
            this.connectFailFragment = null;
            this.connectFailDialog = null;
        }
        CustomDialog customDialog = this.registerFailDialog;
        if (customDialog != null) {
            customDialog.dismiss();
            this.registerFailDialog = null;
        }
    }

    /**
     * Builds a new non-cancelable dialog on each call. OK opens help and finishes the screen;
     * cancel disconnects BLE and forgets the dialog info. The fragment is shown only when
     * DialogHelper returns a PromptDialogFragment.
     */
    public void showConnectExceptionDialog(String deviceName) {
        LogUtil.info(true, logTag, " showConnectExceptionDialog");
        if (this.bleActivity == null) {
            return;
        }
        String string = this.bleActivity.getString(R.string.speaker_connect_fail);
        DialogInfo2 dialogInfo2 = new DialogInfo2(string, (String) null);
        this.connectFailDialog = dialogInfo2;
        dialogInfo2.setCancelable(false);
        this.connectFailDialog.setOkText(this.bleActivity.getString(R.string.deviceadd_ui_sdk_look_help));
        this.connectFailDialog.setCancelText(this.bleActivity.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        View inflate = View.inflate(this.bleActivity, R.layout.dialog_phoenix_speaker_exception_layout, null);
        this.connectFailDialog.setContentView(inflate);
        TextView textView = (TextView) inflate.findViewById(R.id.comm_custom_dialog_content_text);
        // A null device name hides the first tip line.
        if (deviceName == null) {
            textView.setVisibility(View.GONE);
        }
        textView.setText(String.format(Locale.ROOT, this.bleActivity.getString(R.string.speaker_fail_tip), deviceName));
        ((TextView) inflate.findViewById(R.id.comm_custom_dialog_content_text_one)).setText(this.bleActivity.formatText(this.bleActivity.getString(R.string.speaker_fail_tip_one), 1));
        TextView textView2 = (TextView) inflate.findViewById(R.id.comm_custom_dialog_content_text_two);
        textView2.setText(this.bleActivity.formatText("%1$s. " + this.bleActivity.getString(R.string.speaker_connect_fail_tip), 2));
        textView2.setVisibility(View.VISIBLE);
        this.connectFailDialog.setButtonClickListener(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view2) {
                LogUtil.info(true, logTag, "startAppSettings help activity");
                startHelpActivity();
            }
        }, new DialogInfo2.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view2) {
                BleSpeakerManager.getInstance().disconnectBle(deviceId, bleMac);
                connectFailDialog = null;
            }
        });
        this.connectFailFragment = DialogHelper.createDialog(this.connectFailDialog);
        BaseDialogFragment baseDialogFragment = this.connectFailFragment;
        if (baseDialogFragment instanceof PromptDialogFragment) {
            ((PromptDialogFragment) baseDialogFragment).setAdjustButtonMargin(true);
            DialogHelper.showDialog(this.bleActivity, this.connectFailFragment);
        }
    }

    /**
     * The dialog is built once and reused until dismissDialog or release clears it, and the error
     * code is only logged. A call while it is showing does nothing; otherwise its width is set
     * before each show.
     */
    public void showRegisterExceptionDialog(int errorCode) {
        LogUtil.info(true, logTag, " showRegisterExceptionDialog：errorCode = ", Integer.valueOf(errorCode));
        if (this.bleActivity == null) {
            return;
        }
        if (this.registerFailDialog == null) {
            View inflate = View.inflate(this.bleActivity, R.layout.custom_dialog_prompt, null);
            this.registerFailTextView = (TextView) inflate.findViewById(R.id.tv_content);
            this.registerFailTextView.setOnClickListener(this.bleActivity);
            String string = this.bleActivity.getString(R.string.speaker_register_fail_tip);
            String string2 = this.bleActivity.getString(R.string.speaker_register_fail_two);
            String string3 = this.bleActivity.getString(R.string.speaker_register_fail_tip_add);
            // The text is the tip, a line break, then the second string with the add-device text
            // put into its placeholder; only that inserted text gets the click and color spans.
            SpannableString spannableString = new SpannableString(string + System.lineSeparator() + String.format(Locale.ROOT, string2, string3));
            // indexOf finds the first occurrence; if the formatted string does not contain the
            // add-device text, no spans are set and the text stays plain.
            int indexOf = spannableString.toString().indexOf(string3);
            if (indexOf >= 0) {
                setAddDeviceSpan(string3, spannableString, indexOf);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.bleActivity, R.color.hwbutton_selector_text_normal_emui)), indexOf, string3.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // LinkMovementMethod is what lets the ClickableSpan receive taps in a TextView.
            this.registerFailTextView.setMovementMethod(LinkMovementMethod.getInstance());
            this.registerFailTextView.setText(spannableString);
            CustomDialog.Builder builder = new CustomDialog.Builder(this.bleActivity);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false);
            builder.setTitle(this.bleActivity.getString(R.string.speaker_connect_fail)).setPositiveButton(this.bleActivity.getString(R.string.hw_common_ui_custom_dialog_btn_i_know), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i2) {
                    dismissDialogSafely(dialogInterface);
                }
            });
            builder.setView(inflate);
            this.registerFailDialog = builder.create();
        }
        if (this.registerFailDialog.isShowing()) {
            return;
        }
        DensityUtils2.setWindowDefaultWidth(this.registerFailDialog.getWindow(), this.bleActivity);
        this.registerFailDialog.show();
    }

    /**
     * The span covers exactly the add-device text; a tap opens the scan screen, finishes this one
     * and then records the click for analytics.
     */
    private void setAddDeviceSpan(final String text, SpannableString spannableString, int start) {
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                startAddDeviceScan();
                ViewClickInstrumentation.clickOnView(view);
            }
        }, start, text.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * The scan result is handled by onScanResult with the same entity.
     */
    public void scanBleDevice(String str, final AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil.info(true, logTag, "scanBleDevice");
        BleSpeakerManager.getInstance().scanBleDevice(aiLifeDeviceEntity, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String str1, @Nullable Object returnObj) {
                onScanResult(errorCode, returnObj, aiLifeDeviceEntity);
            }
        });
    }

    /**
     * On success a String result is taken as the BLE MAC, written into the entity and followed by
     * cloud registration; success with any other result does nothing more. A failure posts
     * connection state 0 and shows the register failure dialog.
     */
    private void onScanResult(int errorCode, @Nullable Object result, AiLifeDeviceEntity aiLifeDeviceEntity) {
        LogUtil.info(true, logTag, "scanBleDevice: errorCode = ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            if (result instanceof String) {
                aiLifeDeviceEntity.getDeviceInfo().setBleMac((String) result);
                registerSpeakerOnCloud(aiLifeDeviceEntity);
            }
            return;
        }
        SpeakerBleActivity speakerBleActivity = this.bleActivity;
        if (speakerBleActivity != null) {
            speakerBleActivity.postConnectionState(0);
        }
        showRegisterExceptionDialog(errorCode);
    }

    /**
     * Stops the bind in every case and adopts the given id as deviceId: the id from the register
     * result on success, the id already held on failure. The activity is always told, and a
     * nonzero status also shows the failure UI.
     */
    private void setRegisterStatus(String newDeviceId, int registerStatus) {
        LogUtil.info(true, logTag, "setRegisterStatus registerStatus = ", Integer.valueOf(registerStatus));
        DeviceBindManager.getInstance().stopDeviceBind();
        this.deviceId = newDeviceId;
        SpeakerBleActivity speakerBleActivity = this.bleActivity;
        if (speakerBleActivity != null) {
            speakerBleActivity.onRegisterStatusChanged(newDeviceId, registerStatus);
        }
        if (registerStatus != 0) {
            onDeviceFailure(registerStatus);
        }
    }

    /**
     * Needs the ble activity; it posts connection state 0 and then shows the register failure
     * dialog with the status as the error code.
     */
    private void onDeviceFailure(int registerStatus) {
        LogUtil.info(true, logTag, "onDeviceFailure: registerStatus = ", Integer.valueOf(registerStatus));
        SpeakerBleActivity speakerBleActivity = this.bleActivity;
        if (speakerBleActivity == null) {
            return;
        }
        speakerBleActivity.postConnectionState(0);
        showRegisterExceptionDialog(registerStatus);
    }

    /**
     * Acts only on data with at least one pair device. Ids are completed first so the stored JSON,
     * the activity and the reports all see full device ids. Device data triggers a version check,
     * while cached data is kept in surroundSoundEntity for reportPairDeviceMono.
     */
    private void parseSurroundSoundData(JSONObject jSONObject, boolean isFromDevice) {
        if (this.bleActivity == null) {
            return;
        }
        if (jSONObject == null) {
            LogUtil.warn(true, logTag, "parse surround sound error");
            return;
        }
        SurroundSoundEntity parseSurroundSoundEntity = DeviceEntityUtils.parseSurroundSoundEntity(jSONObject.toString());
        if (parseSurroundSoundEntity != null && parseSurroundSoundEntity.getPairDevices() != null && !parseSurroundSoundEntity.getPairDevices().isEmpty()) {
            setSurroundSoundDeviceId(parseSurroundSoundEntity, this.deviceEntity.getProdId());
            updateLocalService("surroundSound", toServiceJson(parseSurroundSoundEntity));
            this.bleActivity.onSurroundSoundResult(parseSurroundSoundEntity, isFromDevice);
            reportSurroundSoundData(parseSurroundSoundEntity, isFromDevice);
            if (isFromDevice) {
                this.bleActivity.checkVersion();
            } else {
                this.surroundSoundEntity = parseSurroundSoundEntity;
            }
        }
    }

    /**
     * Works on a copy so setting the role for the pair's report does not change the entity the
     * activity received. The entry whose MAC matches this device feeds this device's upgrade info,
     * and the other entries are looked up in the account by MAC.
     */
    private void reportSurroundSoundData(SurroundSoundEntity surroundSoundEntity, boolean isFromDevice) {
        AiLifeDeviceEntity aiLifeDeviceEntity = this.deviceEntity;
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            LogUtil.info(true, logTag, "report current device surround sound data, isFromDevice:", Boolean.valueOf(isFromDevice));
            if (isFromDevice) {
                reportDataChanged(this.deviceEntity, "surroundSound", toServiceJson(surroundSoundEntity));
            }
            SurroundSoundEntity entityCopy = SurroundSoundEntity.copy(surroundSoundEntity);
            String normalizeMac = SecurityUtils2.normalizeMac(this.deviceEntity.getDeviceInfo().getMac());
            for (SurroundSoundEntity.PairDevice pairDevice : entityCopy.getPairDevices()) {
                if (pairDevice != null) {
                    if (TextUtils.equals(pairDevice.getMac(), normalizeMac)) {
                        parseUpgradeInfo(this.deviceEntity, pairDevice, true);
                    } else {
                        AiLifeDeviceEntity deviceByMac = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), this.deviceEntity.getProdId());
                        // A MAC not in the account is only logged and skipped, but an account
                        // device that fails isPairDeviceUnderAccount ends the whole method, so
                        // later entries are not processed.
                        if (deviceByMac == null) {
                            LogUtil.warn(true, logTag, "Not under the current account: deviceMac = ", StringUtils3.maskText(pairDevice.getMac()));
                        } else if (!isPairDeviceUnderAccount(deviceByMac, pairDevice)) {
                            return;
                        } else {
                            // The pair entity is remembered even for cached data; only device data
                            // goes on to be reported, so a cached pass stops here.
                            this.pairEntity = deviceByMac;
                            LogUtil.info(true, logTag, "report pair device surround sound data");
                            if (!isFromDevice) {
                                return;
                            }
                            // The pair's report takes the role from its own entry, and its speaker
                            // mode follows the activity's current stereo state.
                            entityCopy.setRole(pairDevice.getRole());
                            parseUpgradeInfo(deviceByMac, pairDevice, false);
                            reportDataChanged(this.pairEntity, "surroundSound", toServiceJson(entityCopy));
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("mode", this.bleActivity.isStereoMode() ? "SURROUND_SOUND" : "MONO");
                            reportDataChanged(this.pairEntity, "speaker", jSONObject);
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses only surroundSoundEntity, which holds cached data, and reports MONO for each entry that
     * is not this device and exists in the account; no device id suffix check is made here.
     */
    public void reportPairDeviceMono() {
        SurroundSoundEntity soundEntity = this.surroundSoundEntity;
        if (soundEntity != null && soundEntity.getPairDevices() != null && !this.surroundSoundEntity.getPairDevices().isEmpty()) {
            HiLinkDeviceEntity currentEntity = this.deviceEntity;
            if (currentEntity != null && currentEntity.getDeviceInfo() != null) {
                String normalizeMac = SecurityUtils2.normalizeMac(this.deviceEntity.getDeviceInfo().getMac());
                for (SurroundSoundEntity.PairDevice pairDevice : this.surroundSoundEntity.getPairDevices()) {
                    if (pairDevice == null || TextUtils.equals(pairDevice.getMac(), normalizeMac)) {
                        continue;
                    }
                    AiLifeDeviceEntity deviceByMac = DeviceEntityUtils.getDeviceByMac(pairDevice.getMac(), this.deviceEntity.getProdId());
                    if (deviceByMac == null) {
                        continue;
                    }
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("mode", (Object) "MONO");
                    LogUtil.info(true, logTag, "report pair mode: mono");
                    reportDataChanged(deviceByMac, "speaker", jSONObject);
                }
            }
        }
    }

    /**
     * Matches when the pair's devId ends with the last five characters of the account id. Example:
     * an account id ending in 9F3A1 matches a pair devId ending in 9F3A1. An empty account id, one
     * shorter than five characters or an empty pair devId never matches.
     */
    private boolean isPairDeviceUnderAccount(AiLifeDeviceEntity aiLifeDeviceEntity, SurroundSoundEntity.PairDevice pairDevice) {
        if (pairDevice == null) {
            LogUtil.warnLog(logTag, "pair device is null");
            return false;
        }
        if (aiLifeDeviceEntity == null) {
            LogUtil.warn(true, logTag, "Not under the current account: deviceMac = ", StringUtils3.maskText(pairDevice.getMac()));
            return false;
        }
        String deviceId2 = aiLifeDeviceEntity.getDeviceId();
        if (!TextUtils.isEmpty(deviceId2) && deviceId2.length() >= 5) {
            // compare the last five characters of the account device id
            String substring = deviceId2.substring(deviceId2.length() - 5);
            if (!TextUtils.isEmpty(pairDevice.getDevId()) && pairDevice.getDevId().endsWith(substring)) {
                return true;
            }
            LogUtil.warn(true, logTag, "Not under the current account: deviceId = ", StringUtils3.maskText(pairDevice.getDevId()), ", deviceIdSuffix = ", substring);
            return false;
        }
        LogUtil.warn(true, logTag, "Not under the current account: deviceId = ", StringUtils3.maskText(pairDevice.getDevId()));
        return false;
    }

    /**
     * In mono mode, this device's entry clears the pair slot's version and stops. Otherwise it
     * fills the upgrade entity for this device (true) or the pair (false), creating one if none is
     * held. Only the pair gets its version from the entry, and a voltage of 0 leaves the stored
     * voltage.
     */
    private void parseUpgradeInfo(AiLifeDeviceEntity aiLifeDeviceEntity, SurroundSoundEntity.PairDevice pairDevice, boolean isCurrentDevice) {
        LogUtil.info(true, logTag, "parseUpgradeInfo: version: ", pairDevice.getSver(), "; voltage = ", Integer.valueOf(pairDevice.getVoltage()), ", mIsStereoMode = ", Boolean.valueOf(this.stereoMode), ", deviceId = ", StringUtils3.maskText(pairDevice.getDevId()));
        if (!this.stereoMode && isCurrentDevice) {
            UpgradeEntity pairUpgradeEntity = BleSpeakerManager.getInstance().getSpeaker(false);
            if (pairUpgradeEntity != null) {
                pairUpgradeEntity.setCurrentVersion("");
                BleSpeakerManager.getInstance().setSpeaker(pairUpgradeEntity, false);
            }
            return;
        }
        UpgradeEntity upgradeEntity = BleSpeakerManager.getInstance().getSpeaker(isCurrentDevice);
        if (upgradeEntity == null) {
            upgradeEntity = new UpgradeEntity(aiLifeDeviceEntity, isCurrentDevice);
        } else {
            upgradeEntity.setDeviceEntity(aiLifeDeviceEntity);
        }
        if (!isCurrentDevice) {
            upgradeEntity.setCurrentVersion(pairDevice.getSver());
        }
        if (aiLifeDeviceEntity.getDeviceInfo() != null) {
            upgradeEntity.setDeviceSn(aiLifeDeviceEntity.getDeviceInfo().getSn());
        }
        if (pairDevice.getVoltage() != 0) {
            upgradeEntity.setVoltage(pairDevice.getVoltage());
        }
        BleSpeakerManager.getInstance().setSpeaker(upgradeEntity, isCurrentDevice);
        LogUtil.info(true, logTag, "parseUpgradeInfo: upgradeEntity = ", upgradeEntity.toString());
    }

    /**
     * When device data reports a mode different from the activity's state, it is stored and
     * reported for this device and mirrored to the pair, and leaving surround mode forgets the
     * pair. Cached data and unchanged modes only update the UI; a missing mode counts as not
     * surround.
     */
    private void parseSpeakerData(JSONObject jSONObject, boolean isFromDevice) {
        if (this.bleActivity == null) {
            return;
        }
        if (jSONObject == null) {
            LogUtil.warn(true, logTag, "parse speaker error");
            return;
        }
        String mode = jSONObject.getString("mode");
        LogUtil.info(true, logTag, "current speaker mode is ", mode);
        boolean isSurroundSound = TextUtils.equals(mode, "SURROUND_SOUND");
        if (isFromDevice && this.bleActivity.isStereoMode() != isSurroundSound) {
            updateLocalService("speaker", jSONObject);
            reportDataChanged(this.deviceEntity, "speaker", jSONObject);
            if (this.pairEntity != null) {
                JSONObject jSONObject2 = new JSONObject();
                jSONObject2.put("mode", (Object) mode);
                reportDataChanged(this.pairEntity, "speaker", jSONObject2);
                if (!isSurroundSound) {
                    this.pairEntity = null;
                }
            }
        }
        this.stereoMode = TextUtils.equals(mode, "SURROUND_SOUND");
        this.bleActivity.setStereoMode(this.stereoMode, isFromDevice);
        // Volume is passed only when the key exists, with 0 used if its value cannot be read.
        if (jSONObject.containsKey("volume")) {
            this.bleActivity.onVolumeResult(JsonUtils3.getIntOrDefault(jSONObject, "volume", 0));
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one. The connect starts after one second, while the card state refresh starts at once and
     * its result is only logged.
     */
    public void connectAndRefreshDevices() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                connectSpeaker();
            }
        }, 1000L);
        DeviceSyncManager.getInstance().updateCardState(this.deviceEntity.getHomeId(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                LogUtil.info(true, logTag, "getCloudDevices: errorCode = ", Integer.valueOf(errorCode));
            }
        }, true);
    }

    /**
     * Removes every pending timeout message, since all of them are sent with what 1.
     */
    public void removeConnectMessage() {
        LogUtil.debug(logTag, "removeConnectMessage");
        if (this.connectHandler == null) {
            return;
        }
        this.connectHandler.removeMessages(1);
    }

    /**
     * Each call queues another message; when one fires, ConnectHandler calls onDisconnected on the
     * activity.
     */
    public void sendConnectTimeoutMessage() {
        Handler handler = this.connectHandler;
        if (handler == null) {
            return;
        }
        // connection timeout after one minute
        handler.sendEmptyMessageDelayed(1, 60000L);
    }

    /**
     * The on key is only logged. A discoverMode value is read and persisted; without one, the last
     * persisted value is restored, falling back to the current field.
     */
    private void handleBluetoothStatus(JSONObject jSONObject) {
        if (jSONObject.containsKey("on")) {
            LogUtil.info(true, logTag, "handleBlueToothStatus btSwitchStatus");
        }
        if (jSONObject.containsKey("discoverMode")) {
            this.btDiscoverMode = FastJsonUtils2.getIntOrMinusOne(jSONObject, "discoverMode");
            LogUtil.info(true, logTag, "handleBlueToothStatus btDiscoverStatus = ", Integer.valueOf(this.btDiscoverMode));
            PreferenceUtils.putInt(AppGlobals.getAppContext(), "discoverMode", this.btDiscoverMode);
            return;
        }
        this.btDiscoverMode = PreferenceUtils.getInt(AppGlobals.getAppContext(), "discoverMode", this.btDiscoverMode);
    }

    /**
     * Dispatches per-service JSON by service id: speaker, musicShare and surroundSound are parsed
     * here as device data, the others go straight to the activity and unknown ids are logged.
     */
    private void handleOtherAction(String sid, JSONObject jSONObject) {
        LogUtil.info(true, logTag, "handleOtherAction start");
        if (this.bleActivity == null) {
            return;
        }
        switch (sid) {
            case "speaker":
                parseSpeakerData(jSONObject, true);
                break;
            case "musicShare":
                parseMusicShareData(jSONObject, true);
                break;
            case "battery":
                this.bleActivity.onBatteryInfo(jSONObject);
                break;
            case "surroundSound":
                parseSurroundSoundData(jSONObject, true);
                break;
            case "smartspeaker":
                this.bleActivity.onExceptionStateResult(jSONObject);
                break;
            case "acousticsAbility2":
                this.bleActivity.onSoundEffectResult(jSONObject);
                break;
            case "lightRing":
                this.bleActivity.onLightRingResult(jSONObject);
                break;
            case "bluetooth":
                // The raw JSON is kept for the Bluetooth management screen, and the activity gets
                // the discover mode even when speakerActivity is null.
                this.bluetoothJson = jSONObject.toJSONString();
                handleBluetoothStatus(jSONObject);
                BaseSpeakerActivity baseSpeakerActivity = this.speakerActivity;
                if (baseSpeakerActivity != null) {
                    baseSpeakerActivity.onMqttMessage(this.bluetoothJson);
                } else {
                    LogUtil.warn(true, logTag, "handleOtherAction activity null");
                }
                this.bleActivity.onBluetoothSwitchResult(this.btDiscoverMode);
                break;
            default:
                LogUtil.warnLog(logTag, "handleOtherAction other event");
                break;
        }
    }

    /**
     * Opens the given class as the user help page, passing device id, product id and the entity as
     * JSON; a null activity, class or entity does nothing.
     */
    public void showUserGuide(Activity activity, Class<?> cls) {
        LogUtil.debug(logTag, "show user guide.");
        if (activity != null && cls != null && this.deviceEntity != null) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("showPage", "userHelp");
            intent.putExtra("title", activity.getString(R.string.speaker_help_manual));
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("prodid", this.deviceEntity.getProdId());
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.deviceEntity));
            intent.setClassName(activity, cls.getName());
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                LogUtil.error(true, logTag, "activity not found error");
            }
        }
    }

    /**
     * Fixed actions are handled directly; any other action is treated as a service id whose JSON
     * text is in the intent under an extra of the same name. Missing, unparseable or empty JSON is
     * dropped.
     */
    private void handleAction(String action, Intent intent) {
        if (this.bleActivity == null) {
            LogUtil.warn(true, logTag, "handleAction activity is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        LogUtil.info(true, logTag, "===handleAction===action=", action);
        switch (action) {
            case "phoenix_ble_unconnect":
                setBleConnectStatus(0);
                this.bleActivity.postConnectionState(0);
                break;
            case "modifyStereoName":
                this.bleActivity.setNameFromIntent(safeIntent);
                break;
            case "device_Deleted":
                LogUtil.info(true, logTag, "EventBusMsgType.DEVICE_DELETED");
                this.bleActivity.finish();
                break;
            case "device_Data_Changed":
                handleDataChangedEvent(safeIntent);
                break;
            default:
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(safeIntent.getStringExtra(action));
                if (parseJsonObject == null || parseJsonObject.isEmpty()) {
                    LogUtil.warn(true, logTag, "handleAction jsonData is null");
                    return;
                }
                handleOtherAction(action, parseJsonObject);
                break;
        }
    }

    /**
     * Only checks whether the changed entity is this device and logs; no state is changed here.
     */
    private void handleDataChangedEvent(SafeIntent safeIntent) {
        LogUtil.info(true, logTag, "EventBusMsgType.DEVICE_DATA_CHANGED");
        Serializable serializableExtra = safeIntent.getSerializableExtra("entity_key");
        AiLifeDeviceEntity aiLifeDeviceEntity;
        if (serializableExtra instanceof AiLifeDeviceEntity) {
            aiLifeDeviceEntity = (AiLifeDeviceEntity) serializableExtra;
        } else {
            aiLifeDeviceEntity = null;
        }
        if (aiLifeDeviceEntity != null && TextUtils.equals(this.deviceId, aiLifeDeviceEntity.getDeviceId())) {
            LogUtil.info(true, logTag, "handleDataChangedEvent");
            return;
        }
        LogUtil.warn(true, logTag, "entity is NULL, or it's not the current device");
    }

    /**
     * Starts a read with the full three attempts.
     */
    public void requestSidData(String sid) {
        if (TextUtils.isEmpty(sid)) {
            LogUtil.warnLog(logTag, "getBleCommonSidData sid is null");
        } else {
            requestBleSidData(sid, 3);
        }
    }

    /**
     * Reads one service from the speaker; a count of 0 or less sends nothing. Example: 3 sends a
     * request with 2 left; two more failures use 1 and then 0, and the call with 0 ends the chain,
     * so at most three requests go out. Counts above 3 are capped the same way.
     */
    public void requestBleSidData(final String sid, final int attemptCount) {
        if (TextUtils.isEmpty(sid)) {
            LogUtil.warnLog(logTag, "getBleCommonSidData sid is null");
            return;
        }
        LogUtil.info(true, logTag, "getBleCommonSidData sid is ", sid, " ", Integer.valueOf(attemptCount));
        if (attemptCount > 0) {
            // at most three attempts, each failure retries with one less
            final int min = Math.min(attemptCount, 3) - 1;
            JSONObject jSONObject = new JSONObject(1);
            jSONObject.put("sid", (Object) sid);
            BleSpeakerManager.getInstance().getBleDeviceProperty(this.deviceId, this.bleMac, jSONObject,
                    (errorCode, message, result) -> onSidDataResult(sid, attemptCount, min, errorCode, message, result));
        }
    }

    /**
     * Success needs no action here. On failure the read is retried with the remaining count.
     */
    private void onSidDataResult(String sid, int attemptCount, int remainingCount, int errorCode, String message, Object result) {
        LogUtil.info(true, logTag, "getBleCommonSidData errorCode=", Integer.valueOf(errorCode));
        if (errorCode != 0) {
            LogUtil.warn(true, logTag, "getBleCommonSidData sid ", sid, ", retry ", Integer.valueOf(attemptCount));
            // For surroundSound the last failed attempt still triggers a version check, as a
            // successful device parse would.
            if (TextUtils.equals("surroundSound", sid) && remainingCount == 0) {
                SpeakerBleActivity speakerBleActivity = this.bleActivity;
                if (speakerBleActivity != null) {
                    speakerBleActivity.checkVersion();
                }
            }
            requestBleSidData(sid, remainingCount);
        }
    }

    /**
     * Wraps the payload as {sid, payload} before sending; an empty sid or null JSON or callback
     * drops the call without invoking the callback.
     */
    public void setBleCommonSidData(String sid, JSONObject jSONObject, ResultCallback14 callback) {
        if (TextUtils.isEmpty(sid) || jSONObject == null || callback == null) {
            LogUtil.warnLog(logTag, "setBleCommonSidData param is null");
            return;
        }
        JSONObject jSONObject2 = new JSONObject(2);
        jSONObject2.put("sid", (Object) sid);
        jSONObject2.put("payload", (Object) jSONObject);
        BleSpeakerManager.setBleDeviceProperty(this.deviceId, this.bleMac, jSONObject2, callback);
    }

    /**
     * Shows at most once per day across launches using a stored timestamp; a missing or
     * unparseable value counts as 0, so the dialog shows. The time is saved before showing, even
     * if the user then cancels. The dialog is built once; OK opens the upgrade screen.
     */
    public void showUpgradeDialog(final Activity activity) {
        if (activity == null) {
            LogUtil.warn(true, logTag, "showUpgradeDialog context is null");
            return;
        }
        String internalStorage = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
        long lastShowTime = 0;
        if (internalStorage != null) {
            try {
                lastShowTime = Long.parseLong(internalStorage);
            } catch (NumberFormatException unused) {
                LogUtil.error(true, logTag, " NumberFormatException error");
                lastShowTime = 0;
            }
        }
        LogUtil.info(true, logTag, "lastShowTime = ", Long.valueOf(lastShowTime));
        long currentTimeMillis = System.currentTimeMillis();
        // show at most once a day
        if (currentTimeMillis - lastShowTime >= 86400000) {
            DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(currentTimeMillis));
            if (this.upgradeDialog == null) {
                this.upgradeDialog = new CommCustomDialog.Builder(activity).withContentText(activity.getString(R.string.speaker_upgrade_message)).withCancelable(false).withPositiveButton(R.string.homecommon_upgrade_dialog_ok_text, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String str) {
                        dismissDialogSafely(dialog);
                        startTargetActivity(activity, BleSpeakerUpgradeActivity.class);
                    }
                }).withNegativeButton(R.string.homecommon_upgrade_dialog_cancel_text, new BaseCustomDialog.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(Dialog dialog, View view, String str) {
                        dismissDialogSafely(dialog);
                    }
                }).withNegativeTextColor(ContextCompat.getColor(activity, R.color.smarthome_functional_blue)).withPositiveTextColor(ContextCompat.getColor(activity, R.color.smarthome_functional_blue)).withTextTopMargin(16).buildCommDialog();
            }
            this.upgradeDialog.show();
        }
    }

    public int getBleConnectStatus() {
        return this.bleConnectStatus;
    }

    public void setBleConnectStatus(int status) {
        this.bleConnectStatus = status;
    }

    /**
     * Built once: the title, message and the isStereo value used by the confirm button come from
     * the first call, and later calls only resize and show it. Cancel just closes it.
     */
    public void showUnbindDialog(final boolean isStereo) {
        if (this.bleActivity == null) {
            return;
        }
        if (this.unbindDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this.bleActivity);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(this.bleActivity.getString(R.string.speaker_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dismissDialogSafely(dialogInterface);
                }
            });
            builder.setTitle(isStereo ? this.bleActivity.getString(R.string.speaker_stereo_unbind_title) : this.bleActivity.getString(R.string.speaker_remove_device)).setMessage(isStereo ? this.bleActivity.getString(R.string.speaker_stereo_unbind_message) : this.bleActivity.getString(R.string.speaker_remove_device_content)).setPositiveButtonColor(R.color.speaker_delete).setPositiveButton(isStereo ? this.bleActivity.getString(R.string.speaker_stereo_unbind_comfirm) : this.bleActivity.getString(R.string.speaker_remove), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    onUnbindConfirm(isStereo, dialogInterface);
                }
            });
            this.unbindDialog = builder.create();
        }
        DensityUtils2.setWindowDefaultWidth(this.unbindDialog.getWindow(), this.bleActivity);
        this.unbindDialog.show();
    }

    /**
     * Stereo unbind closes the dialog right away and its result comes later; device removal closes
     * the dialog and finishes the screen itself.
     */
    private void onUnbindConfirm(boolean isStereo, DialogInterface dialogInterface) {
        if (isStereo) {
            unbindStereo();
            dismissDialogSafely(dialogInterface);
        } else {
            removeDevice(dialogInterface);
        }
    }

    /**
     * Starts BLE and cloud removal without waiting for either result, removes the local record
     * when the product supports local management, clears the cached device and finishes at once.
     * deviceEntity and its device info must not be null.
     */
    private void removeDevice(DialogInterface dialogInterface) {
        BleSpeakerManager.getInstance().clearRegisterInfo(this.deviceId, this.bleMac, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                LogUtil.debug(logTag, "clearRegisterInfo: errorCode = ", Integer.valueOf(errorCode));
            }
        });
        CloudDeviceService.getInstance().deleteDevice(this.deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
                LogUtil.info(true, logTag, "deleteDevice errCode=", Integer.valueOf(errorCode));
            }
        });
        if (ProductUtils.isInterconnectSupportLocalManager(this.deviceEntity.getProdId())) {
            DeviceManagerHelper.deleteLocalDevice(this.deviceEntity.getDeviceInfo().getMac());
        }
        HomeDataManager.clearDeviceCache(this.deviceEntity.getHomeId(), this.deviceId);
        dismissDialogSafely(dialogInterface);
        this.bleActivity.finish();
    }

    /**
     * dismiss can throw these when the window or activity is already gone; they are logged instead
     * of propagating.
     */
    private void dismissDialogSafely(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException unused) {
                LogUtil.error(true, logTag, "Illegal Argument error");
            } catch (WindowManager.BadTokenException unused) {
                LogUtil.error(true, logTag, "Bad Token error");
            }
        }
    }

    /**
     * Overrides the discover mode passed to the Bluetooth management screen until the next
     * bluetooth event changes it.
     */
    public void setBluetoothSwitchStatus(int discoverMode) {
        this.btDiscoverMode = discoverMode;
        LogUtil.info(true, logTag, "setBluetoothSwitchStatus discoverStatus = ", Integer.valueOf(discoverMode));
    }

    /**
     * Maps a percentage to an icon: 0 or less, 1 to 10, 11 to 25 (20 icon), ten-wide bands for 30
     * to 80, 86 to 99 (90 icon), then 100 or more. Example: 30 falls in 26 to 35 and shows the 30
     * icon, while 99 shows the 90 icon.
     */
    public void showBatteryIconWithValue(ImageView imageView, int battery) {
        if (imageView == null) {
            return;
        }
        LogUtil.debug(logTag, "showBatteryIconWithValue");
        if (battery <= 0) {
            imageView.setImageResource(R.drawable.speaker_battery_0);
        } else if (battery <= 10) {
            imageView.setImageResource(R.drawable.speaker_battery_10);
        } else if (battery <= 25) {
            imageView.setImageResource(R.drawable.speaker_battery_20);
        } else if (battery <= 35) {
            imageView.setImageResource(R.drawable.speaker_battery_30);
        } else if (battery <= 45) {
            imageView.setImageResource(R.drawable.speaker_battery_40);
        } else if (battery <= 55) {
            imageView.setImageResource(R.drawable.speaker_battery_50);
        } else if (battery <= 65) {
            imageView.setImageResource(R.drawable.speaker_battery_60);
        } else if (battery <= 75) {
            imageView.setImageResource(R.drawable.speaker_battery_70);
        } else if (battery <= 85) {
            imageView.setImageResource(R.drawable.speaker_battery_80);
        } else if (battery <= 99) {
            imageView.setImageResource(R.drawable.speaker_battery_90);
        } else {
            imageView.setImageResource(R.drawable.speaker_battery_100);
        }
    }

    /**
     * Forwards register results to the controller passed to BaseCallback3; status updates are only
     * logged.
     */
    public static final class RegisterCallback extends BaseCallback3<StereoSpeakerController> implements DeviceAddCallback2 {
        public RegisterCallback(StereoSpeakerController stereoSpeakerController) {
            super(stereoSpeakerController);
        }

        @Override
        public void handleStatus(StereoSpeakerController stereoSpeakerController, int status) {
            LogUtil.info(true, logTag, " DeviceRegisterCallback onStatus: value = ", Integer.valueOf(status));
        }

        /**
         * Success needs a DeviceRegisterResult, whose device id becomes the controller's deviceId
         * with status 0.
         */
        @Override
        public void handleSuccess(StereoSpeakerController stereoSpeakerController, Object result) {
            LogUtil.info(true, logTag, " DeviceRegisterCallback onSuccess");
            if (stereoSpeakerController != null && (result instanceof DeviceRegisterResult)) {
                stereoSpeakerController.setRegisterStatus(((DeviceRegisterResult) result).getDeviceId(), 0);
            }
        }

        /**
         * A failure result that is not an Integer is reported as code 304, and the controller
         * keeps its current deviceId.
         */
        @Override
        public void handleFailure(StereoSpeakerController stereoSpeakerController, Object result) {
            int errorCode;
            LogUtil.info(true, logTag, " DeviceRegisterCallback onFailure:");
            if (stereoSpeakerController != null) {
                if (result instanceof Integer) {
                    errorCode = ((Integer) result).intValue();
                    LogUtil.info(true, logTag, "DeviceRegisterCallback failure ", Integer.valueOf(errorCode));
                } else {
                    errorCode = 304;
                }
                stereoSpeakerController.setRegisterStatus(stereoSpeakerController.deviceId, errorCode);
            }
        }
    }

    /**
     * Handles only what 1, the connect timeout, by telling the activity it is disconnected.
     */
    public static class ConnectHandler extends ActivityHandler<SpeakerBleActivity> {
        private SpeakerBleActivity speakerActivity;

        public ConnectHandler(SpeakerBleActivity speakerBleActivity) {
            super(speakerBleActivity);
            this.speakerActivity = speakerBleActivity;
        }

        @Override
        public void handleMessage(SpeakerBleActivity speakerBleActivity, Message message) {
            if (message == null) {
                return;
            }
            LogUtil.info(true, logTag, "mConnectHandler: msg.what = ", Integer.valueOf(message.what));
            if (message.what == 1 && this.speakerActivity != null) {
                this.speakerActivity.onDisconnected();
            }
        }
    }

    /**
     * Replaces the data of the first service with this id or appends a new one, then hands the
     * list to the activity. Needs an entity with a service list, otherwise it logs and stores
     * nothing; bleActivity must be set, which every caller checks first.
     */
    private void updateLocalService(String serviceId, JSONObject jSONObject) {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.deviceEntity;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getServices() != null) {
            List<ServiceEntity> services = this.deviceEntity.getServices();
            ServiceEntity serviceEntity = null;
            if (services != null) {
                for (ServiceEntity next : services) {
                    if (next != null && TextUtils.equals(next.getServiceId(), serviceId)) {
                        next.setData(jSONObject.toString());
                        serviceEntity = next;
                        break;
                    }
                }
            } else {
                services = new ArrayList<>(1);
            }
            if (serviceEntity == null) {
                ServiceEntity serviceEntity2 = new ServiceEntity();
                serviceEntity2.setServiceId(serviceId);
                serviceEntity2.setData(jSONObject.toString());
                services.add(serviceEntity2);
            }
            this.deviceEntity.setServices(services);
            this.bleActivity.onServicesUpdated(services);
            return;
        }
        LogUtil.warn(true, logTag, "updateDataBaseDevice failed");
    }

    /**
     * Adds extras by target: pair entities for the upgrade and version screens, Bluetooth JSON and
     * discover mode for Bluetooth management. Every target also gets the entity JSON, device id
     * and product id and is started for result with request code 10000.
     */
    public void startTargetActivity(Activity activity, Class<?> cls) {
        if (activity != null && cls != null) {
            Intent intent = new Intent(activity, cls);
            if (cls == BleSpeakerUpgradeActivity.class || cls == BleSpeakerVersionActivity.class) {
                putPairExtras(intent);
            } else if (cls == SpeakerBtManageActivity.class) {
                intent.putExtra("bluetooth", this.bluetoothJson);
                intent.putExtra("btDiscoverMode", this.btDiscoverMode);
            } else {
                LogUtil.warnLog(logTag, "startTargetActivity other clazz");
            }
            intent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.deviceEntity));
            intent.putExtra("deviceId", this.deviceId);
            intent.putExtra("prodid", this.deviceEntity.getProdId());
            try {
                activity.startActivityForResult(intent, 10000);
            } catch (ActivityNotFoundException unused) {
                LogUtil.errorLog(logTag, "activity not found");
            }
        }
    }

    /**
     * Subscribes the listener to every action handleAction and handleOtherAction know, plus
     * UpdateOfflineDeviceEvent; release removes it again.
     */
    public void registerEvents() {
        EventBus3.register(this.eventListener, 1, "device_Data_Changed", "device_Deleted", "smartspeaker", "battery",
                "acousticsAbility2", "bluetooth", "speaker", "phoenix_ble_unconnect", "UpdateOfflineDeviceEvent",
                "surroundSound", "lightRing", "modifyStereoName", "musicShare");
    }
}
