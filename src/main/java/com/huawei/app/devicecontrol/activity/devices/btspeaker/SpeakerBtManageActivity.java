/*
 * Shows and changes a speaker's Bluetooth settings: power, discoverability, connection tone,
 * secure mode, LDAC, and the list of paired devices, which the user can delete. Each user action
 * goes out on one of three transports: MQTT when isSupportMqtt() holds, BLE service data for a BLE
 * speaker, or sendPackage packets for other speakers. Replies and reports from the event bus, MQTT
 * messages, playback info and command callbacks are parsed by handleResponseData and passed to the
 * handler for their service, which sets the switches and the paired list. The shared switchType
 * field records which switch the user last tapped. Command builders, failure rollback and the
 * report filter all read it. init relies on the views that initView finds.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DirectionCommandUtil;
import cafebabe.BtDeviceItem;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback18;
import cafebabe.SecurityUtils2;
import cafebabe.SpeakerDeviceController;
import cafebabe.TypeConverter;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.ExpandableLayout;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;

/**
 * 蓝牙管理
 *
 */
public class SpeakerBtManageActivity extends BaseSpeakerActivity implements ExpandableLayout.DataListener {
    public static final String TAG = "SpeakerBtManageActivity";

    /**
     * Found in initView for non-BLE speakers only; on the BLE path it stays null, because that
     * layout has no separate power switch.
     */
    public SwitchDescriptionView btSwitch;

    /**
     * On a BLE speaker this switch comes from the BLE layout and carries the Bluetooth title,
     * since there is no power switch there.
     */
    public SwitchDescriptionView discoverSwitch;

    /**
     * Assigned in initView for non-BLE speakers, or in setData from the expandable content view on
     * the BLE path; initToneSwitch needs it assigned first.
     */
    public SwitchDescriptionView toneSwitch;

    /**
     * Assigned like toneSwitch; both the btSecMode and btSafeMode keys refresh it.
     */
    public SwitchDescriptionView secureSwitch;

    /**
     * Hidden by init when no reply has carried an LDAC key by then.
     */
    public SwitchDescriptionView ldacSwitch;

    /**
     * Visibility is set by setSwitchEnable, by both paired-list handlers, and by
     * DeleteClickListener once the list is empty.
     */
    public LinearLayout pairedListLayout;

    /**
     * Bound to pairedAdapter and a vertical LinearLayoutManager in init.
     */
    public RecyclerView pairedRecyclerView;

    /**
     * Set through refreshSwitch from the caller's flag and cleared after each service reply is
     * applied; the dialog cancel handlers set it before they re-check a switch.
     */
    public boolean isFromReport = false;

    /**
     * Becomes true the first time a reply has an LDAC key (btLdacSwitch or LDAC); init reads it
     * once to decide whether the LDAC row stays visible.
     */
    public boolean isReceivedLdac = false;

    /**
     * Created in initView only on the MQTT path. Message 1 shows loading and message 2 dismisses
     * it.
     */
    public BtHandler uiHandler;

    /**
     * The same list instance is handed to PairedAdapter, so each clear, add or remove here changes
     * what the adapter shows until notifyDataSetChanged is called.
     */
    public List<BtDeviceItem> deviceList;

    /**
     * Set by showDeleteDialog and read by DeleteClickListener, because one delete dialog is reused
     * for every row.
     */
    public int selectedIndex;

    /**
     * Its hasConnected flag decides whether changing LDAC also shows the reconnect notice.
     */
    public PairedAdapter pairedAdapter;

    /**
     * Inflated lazily by initView or initContentView, whichever runs first; the other reuses it.
     */
    public View rootContentView;

    /**
     * A fresh ResultCallback2 is stored on each non-MQTT tap, holding the requested state;
     * handleResponseData passes it to handleRequestData with every reply.
     */
    public ResultCallback2 commandCallback;

    /**
     * Assigned in init by bindCommonCallback and routed to onCommonResult.
     */
    public ResultCallback14 commonCallback;

    /**
     * Local loading dialog, separate from the one shown by the base showLoadingDialog; created
     * lazily in showLoading and dropped in onDestroy.
     */
    public LoadDialog loadingDialog2;

    /**
     * Built once on first use and reused for every row; dismissDeleteDialog closes it when the
     * device goes offline, a packet reply arrives, or the activity is destroyed.
     */
    public CustomDialog deleteDialog;

    /**
     * Built once by showSecureDialog and dismissed in onDestroy.
     */
    public CustomDialog secureDialog;

    /**
     * Built once by showReconnectDialog and dismissed in onDestroy.
     */
    public CustomDialog reconnectDialog;

    /**
     * Built once by showToneDialog and dismissed in onDestroy.
     */
    public CustomDialog toneDialog;

    /**
     * Last known btSwitch value, where 1 means on. It is seeded from the launching intent and
     * updated by handleSmartSpeakerService, where -1 stands for an unusable value.
     */
    public int btSwitchState;

    /**
     * Last known discover value, where 1 means checked. It is seeded from the intent and updated
     * by both service handlers.
     */
    public int discoverMode;

    /**
     *记录点击的switch的类型，如蓝牙开关、安全模式等
     */
    public int switchType;

    /**
     * Registered in initView only when MQTT is not supported, and unregistered in onDestroy. Four
     * actions are handled; any other action is only logged.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 busEvent) {
            // Events that are null or that fail the base class's isLegalForEvent check are dropped
            // before the intent is read.
            if (busEvent == null || !SpeakerBtManageActivity.this.isLegalForEvent(busEvent)) {
                return;
            }
            SafeIntent intent = new SafeIntent(busEvent.getIntent());
            LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "onEvent start");
            String action = busEvent.getAction();
            switch (action) {
                // The device went offline, so the page shows a toast, closes the delete dialog and
                // finishes, which also sets the result code in finish.
                case "phoenix_ble_unconnect":
                    ToastUtil.showShortToastText(SpeakerBtManageActivity.this.context.getString(R.string.common_device_offline_title));
                    SpeakerBtManageActivity.this.dismissDeleteDialog();
                    SpeakerBtManageActivity.this.finish();
                    break;
                case "phoenix_smartspeaker": {
                    String data = intent.getStringExtra("smartspeaker");
                    // Empty data is dropped only for a BLE speaker; for any other speaker it still
                    // reaches handleResponseData, which hands it to handleRequestData before
                    // parsing.
                    if (TextUtils.isEmpty(data) && SpeakerBtManageActivity.this.isBleSpeaker()) {
                        LogUtil4.warnWithFile(true, SpeakerBtManageActivity.TAG, "onEvent event smart null");
                        return;
                    }
                    SpeakerBtManageActivity.this.handleResponseData("smartspeaker", data, true);
                    break;
                }
                case "phoenix_upnp": {
                    // Empty upnp data is dropped for every speaker kind.
                    String mResponse = intent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(mResponse)) {
                        LogUtil4.warnWithFile(true, SpeakerBtManageActivity.TAG, "onEvent event service upnp");
                        return;
                    }
                    SpeakerBtManageActivity.this.handleResponseData("upnp", mResponse, true);
                    break;
                }
                case "bluetooth": {
                    String data2 = intent.getStringExtra("bluetooth");
                    // This check is the reverse of the smartspeaker case: empty bluetooth data is
                    // dropped only when the speaker is not BLE.
                    if (TextUtils.isEmpty(data2) && !SpeakerBtManageActivity.this.isBleSpeaker()) {
                        LogUtil4.warnWithFile(true, SpeakerBtManageActivity.TAG, "onEvent event bluetooth null");
                        return;
                    }
                    LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "onEvent event bluetooth ok");
                    SpeakerBtManageActivity.this.handleResponseData("bluetooth", data2, true);
                    break;
                }
                default:
                    LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "other event.");
                    break;
            }
        }
    };

    /**
     * Passed to every sendPackage call. It closes the delete dialog and then feeds the reply
     * through handleResponseData as a direct reply (isFromReport false).
     */
    public ResultCallback18 cmdCallback = new ResultCallback18() {
        @Override
        public void onResult(int responseCode, String service, String data) {
            LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "CmdSend responseCode = ", Integer.valueOf(responseCode));
            SpeakerBtManageActivity.this.dismissDeleteDialog();
            // Only the response code is logged when the service or data is null; no switch is
            // rolled back here.
            if (service != null && data != null) {
                SpeakerBtManageActivity.this.handleResponseData(service, data, false);
                return;
            }
            LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "service == null or data == null");
        }
    };

    /**
     * Sets the result of a non-MQTT command on the switch named by switchType. Codes 0 and -111
     * count as success and put the switch in the requested state; any other code puts it in the
     * opposite state. For example, tapping secure on (isChecked true) and getting code 7 leaves it
     * unchecked. An unknown switchType does nothing.
     */
    private void handleSwitchStatus(int errorCode, boolean isChecked) {
        SwitchDescriptionView switchDescriptionView;
        switch (switchType) {
            case 1:
                switchDescriptionView = this.btSwitch;
                break;
            case 2:
                switchDescriptionView = this.discoverSwitch;
                break;
            case 3:
                switchDescriptionView = this.toneSwitch;
                break;
            case 4:
                switchDescriptionView = this.secureSwitch;
                break;
            case 5:
                switchDescriptionView = this.ldacSwitch;
                break;
            default:
                return;
        }

        // The switch type is resolved before logging, so a reply with an unknown type returns
        // without a log line.
        LogUtil4.infoWithFile(true, TAG, "handleSwitchStatus errorCode = ", Integer.valueOf(errorCode));
        if (errorCode == 0 || errorCode == -111) {
            switchDescriptionView.setSwitchChecked(isChecked);
            LogUtil4.infoWithFile(true, TAG, "Changed successfully");
        } else {
            switchDescriptionView.setSwitchChecked(!isChecked);
            LogUtil4.warnWithFile(true, TAG, "Changed Failure");
        }
    }

    /**
     * The lambda defers to onCommonResult, so the callback runs against this activity's current
     * fields when the result arrives.
     */
    private void bindCommonCallback() {
        this.commonCallback = (errCode, msg, data) -> onCommonResult(errCode, msg, data);
    }

    /**
     * On success, the reconnect notice is shown only if LDAC was the last tap and a paired row has
     * been bound as connected. On failure, loading is closed twice: a dismiss message goes through
     * uiHandler, then a direct dismiss. mqttManager handles the code, and then the tapped switch
     * is rolled back. Without a controller the method returns before both the handling and the
     * rollback.
     */
    public final void onCommonResult(int errCode, String msg, Object data) {
        LogUtil4.infoWithFile(true, TAG, "initCommonCallback errCode = ", Integer.valueOf(errCode));
        if (errCode == 0) {
            if (this.switchType == 5 && PairedAdapter.isConnected(this.pairedAdapter)) {
                showReconnectDialog();
            }
            return;
        }
        scheduleDismissLoading();
        dismissLoading();
        SpeakerDeviceController mqttManager = this.mqttManager;
        if (mqttManager == null) {
            LogUtil4.warnWithFile(true, TAG, "initCommonCallback mPresenter is null");
            return;
        }
        mqttManager.handleFailCode(errCode);
        handleRequestFail();
    }

    /**
     * isBle selects the BLE view id and the Bluetooth title and tips. Otherwise it selects the
     * discoverability texts. Either way, taps are reported as type 2.
     */
    public final void initDiscoverSwitch(boolean isBle) {
        if (isBle) {
            this.discoverSwitch = (SwitchDescriptionView) findViewById(R.id.ble_speaker_bt_find_switch);
            this.discoverSwitch.setTitle(this.context.getString(R.string.speaker_bt));
            this.discoverSwitch.setDescription(this.context.getString(R.string.speaker_ble_bt_tips));
        } else {
            this.discoverSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_bt_find_switch);
            this.discoverSwitch.setTitle(this.context.getString(R.string.speaker_bt_find));
            this.discoverSwitch.setDescription(this.context.getString(R.string.speaker_bt_find_tip));
        }

        this.discoverSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpeakerBtManageActivity.this.onSwitchCheckChanged(buttonView, isChecked, 2);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Used on the non-BLE path only; taps are reported as type 1, the value that
     * shouldRefreshSwitch watches.
     */
    public final void initBtSwitch() {
        this.btSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_bt_switch);
        this.btSwitch.setTitle(this.context.getString(R.string.speaker_bt));
        this.btSwitch.setDescription(this.context.getString(R.string.speaker_bt_tips));
        this.btSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpeakerBtManageActivity.this.onSwitchCheckChanged(buttonView, isChecked, 1);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * toneSwitch must be assigned before this runs; taps are reported as type 3.
     */
    public final void initToneSwitch() {
        this.toneSwitch.setTitle(this.context.getString(R.string.speaker_bt_connect));
        this.toneSwitch.setDescription(this.context.getString(R.string.speaker_bt_connect_tips));
        this.toneSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpeakerBtManageActivity.this.onSwitchCheckChanged(buttonView, isChecked, 3);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * setData passes true for the BLE title and initView passes false. The description is the same
     * either way. Taps are reported as type 4.
     */
    public final void initSecureSwitch(boolean isBt) {
        if (isBt) {
            this.secureSwitch.setTitle(this.context.getString(R.string.speaker_ble_bt_secure));
        } else {
            this.secureSwitch.setTitle(this.context.getString(R.string.speaker_bt_secure));
        }
        this.secureSwitch.setDescription(this.context.getString(R.string.speaker_bt_secure_tips));
        this.secureSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpeakerBtManageActivity.this.onSwitchCheckChanged(buttonView, isChecked, 4);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * The LDAC row's gap line is always hidden; when init hides the whole LDAC row, it hides the
     * secure row's line instead. Taps are reported as type 5.
     */
    public final void initLdacSwitch() {
        this.ldacSwitch.setTitle(this.context.getString(R.string.speaker_bt_ldac));
        this.ldacSwitch.setDescription(this.context.getString(R.string.speaker_bt_ldac_tips));
        this.ldacSwitch.setGapLineVisibly(View.GONE);
        this.ldacSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SpeakerBtManageActivity.this.onSwitchCheckChanged(buttonView, isChecked, 5);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Loads the first state from the launching intent, marked as not from a report. A BLE speaker
     * with no bluetooth extra asks bleSpeaker to request that service instead. A non-BLE speaker
     * with no smartspeaker extra requests nothing and only logs.
     */
    public final void initDeviceSock(SafeIntent safeIntent) {
        if (isBleSpeaker()) {
            String data = safeIntent.getStringExtra("bluetooth");
            if (!TextUtils.isEmpty(data)) {
                handleResponseData("bluetooth", data, false);
            } else if (this.bleSpeaker != null) {
                LogUtil4.infoWithFile(true, TAG, "initBleSpeakerData isBleSpeaker get bluetooth");
                this.bleSpeaker.requestSidData("bluetooth");
            }
        } else {
            LogUtil4.infoWithFile(true, TAG, "initBleSpeakerData smart speaker");
            String data = safeIntent.getStringExtra("smartspeaker");
            if (!TextUtils.isEmpty(data)) {
                handleResponseData("smartspeaker", data, false);
            } else {
                LogUtil4.warnWithFile(true, TAG, "init data null");
            }
        }
    }

    /**
     * The state is checked when it equals trueValue. For example, state 1 with trueValue 1 on an
     * unchecked switch calls setSwitchChecked(true) and keeps the flag as passed. A state that
     * already matches only clears isFromReport. A state of -1 reads as unchecked. A null view
     * still stores the flag.
     */
    public final void refreshSwitch(int state, int trueValue, SwitchDescriptionView switchDescriptionView, boolean isFromReport) {
        this.isFromReport = isFromReport;
        if (switchDescriptionView == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "refreshSwitchStatus = ", Integer.valueOf(state));
        boolean isChecked = state == trueValue;
        if (isChecked == switchDescriptionView.isSwitchChecked()) {
            this.isFromReport = false;
        } else {
            switchDescriptionView.setSwitchChecked(isChecked);
        }
    }

    /**
     * Only on the MQTT path, and only when the controller exists, a smartspeaker state query is
     * sent for this device; its callback only logs the error code.
     */
    public final void queryDeviceStatus() {
        if (isSupportMqtt()) {
            SpeakerDeviceController quertStatus = this.mqttManager;
            if (quertStatus != null) {
                quertStatus.queryDeviceState("smartspeaker", getDeviceEntity(), new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String errorInfo, @Nullable Object object) {
                        LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "errCode = ", Integer.valueOf(errCode));
                    }
                });
            }
        }
    }

    /**
     * When an extra is absent, the current field value is kept (0 before any reply). The power
     * switch is skipped for BLE speakers, which have none.
     */
    public final void refreshSwitchesFromIntent(SafeIntent safeIntent) {
        if (!isBleSpeaker()) {
            this.btSwitchState = safeIntent.getIntExtra("btSwitch", this.btSwitchState);
            refreshSwitch(this.btSwitchState, 1, this.btSwitch, false);
        }
        this.discoverMode = safeIntent.getIntExtra("btDiscoverMode", this.discoverMode);
        refreshSwitch(this.discoverMode, 1, this.discoverSwitch, false);
    }

    /**
     * The title's setting icon opens the help page; initView hides that icon for BLE speakers.
     */
    @Override
    public void initTitleListeners() {
        super.initTitleListeners();
        this.mTitleView.setSettingClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                SpeakerBtManageActivity.this.showBtHelpGuide();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 蓝牙的帮助指南
     */
    public final void showBtHelpGuide() {
        // The whole device info is passed as a JSON string along with the device id, so the web
        // page has the same entity. When no activity matches the intent, the failure is only
        // logged.
        LogUtil4.info(TAG, "show bt help maul guide.");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), SpeakerWebviewActivity.class.getName());
        // Intent.FLAG_ACTIVITY_CLEAR_TOP reuses an existing help page in the
        // task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deviceId", this.mDeviceInfo.getDeviceId());
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(this.mDeviceInfo));
        intent.putExtra("showPage", "btHelpManual");
        intent.putExtra("title", this.context.getString(R.string.speaker_help));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            LogUtil4.errorWithFile(true, TAG, "jumpToBtHelpActivity, activity not found error");
        }
    }

    /**
     * Playback info is applied as smartspeaker data (not from a report) once shouldRefreshSwitch
     * lets it through; loading is then closed through uiHandler.
     */
    @Override
    public void onPlaybackInfo(JSONObject json) {
        if (json == null) {
            return;
        }
        if (!shouldRefreshSwitch(json)) {
            LogUtil4.infoWithFile(true, TAG, "no need to refresh ui");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "parseSmartSpeaker ok");
        handleSmartSpeakerService(json, false);
        scheduleDismissLoading();
    }

    /**
     * After a Bluetooth-switch tap, a report is applied only when its btSwitch value already
     * agrees with the switch. For example, checked with btSwitch 0 is skipped, and so is a report
     * without btSwitch. The first agreeing report ends this wait. Any other switch type always
     * refreshes.
     */
    public final boolean shouldRefreshSwitch(JSONObject json) {
        if (this.switchType != 1) {
            return true;
        }
        if (this.btSwitch == null) {
            return false;
        }
        if (!json.containsKey("btSwitch")) {
            return false;
        }
        // A missing or unusable value gives -1, which matches neither checked nor unchecked, so
        // the report is skipped.
        int valueInt = FastJsonUtils2.getIntOrMinusOne(json, "btSwitch");
        boolean isCheck = this.btSwitch.isSwitchChecked();
        if ((isCheck && valueInt == 1) || (!isCheck && valueInt == 0)) {
            this.switchType = -1;
            return true;
        }
        return false;
    }

    /**
     * Called from an adapter row's click listener with the position captured when that row was
     * bound.
     */
    private void onPairedItemClick(int position) {
        showDeleteDialog(position);
    }

    /**
     * Only presses by the user send commands, so the setSwitchChecked calls made by refreshSwitch,
     * handleSwitchStatus or the dialog cancels do not loop back into a command. switchType is
     * stored first because every command builder and the rollback read it. A checked switch sends
     * 1 and an unchecked one sends 0.
     */
    public final void onSwitchCheckChanged(CompoundButton buttonView, boolean isChecked, int type) {
        if (buttonView == null) {
            return;
        }
        if (buttonView.isPressed()) {
            this.switchType = type;
            if (isSupportMqtt()) {
                applySwitchCommand(isChecked);
                return;
            }
            this.commandCallback = new ResultCallback2(this, isChecked);
            if (isBleSpeaker()) {
                sendBleSwitchCommand(isChecked ? 1 : 0);
            } else {
                sendSmartSpeakerCommand(isChecked, isChecked ? 1 : 0);
            }
        }
    }

    /**
     * Rebuilds the shared list in array order and resets hasConnected, which onBindViewHolder sets
     * again when it binds a row with state 1. Items that are not JSON objects are skipped. A
     * missing or empty name or id becomes "". A missing state becomes 0, and an unusable one
     * becomes -1. For example, {"name":"A","id":"x","state":1} becomes a connected item.
     */
    public final void refreshPairedList(JSONArray deviceArray) {
        this.deviceList.clear();
        this.pairedAdapter.hasConnected = false;
        for (Object item : deviceArray) {
            JSONObject deviceJson = TypeConverter.castTo(item, JSONObject.class);
            if (deviceJson != null) {
                String deviceName = "";
                if (deviceJson.containsKey("name") && !TextUtils.isEmpty(deviceJson.getString("name"))) {
                    deviceName = deviceJson.getString("name");
                    LogUtil4.infoWithFile(true, TAG, "deviceName length = ", Integer.valueOf(deviceName.length()));
                }

                String deviceId = "";
                if (deviceJson.containsKey("id") && !TextUtils.isEmpty(deviceJson.getString("id"))) {
                    deviceId = deviceJson.getString("id");
                }

                int state = 0;
                if (deviceJson.containsKey("state")) {
                    state = FastJsonUtils2.getIntOrDefault(deviceJson, "state", -1);
                }
                BtDeviceItem device = new BtDeviceItem(deviceName, deviceId, state);
                this.deviceList.add(device);
            }
        }
        // A full notify rebinds every row, which recomputes hasConnected and moves the last-row
        // gap line.
        this.pairedAdapter.notifyDataSetChanged();
    }

    /**
     * Rolls back the last tapped switch by inverting what it shows now, which assumes it still
     * shows the requested value. Only the power switch is null-checked; types other than 1 to 5 do
     * nothing.
     */
    public final void handleRequestFail() {
        SwitchDescriptionView switchDescriptionView;
        LogUtil4.infoWithFile(true, TAG, "handleRequestFailForView start");
        switch (this.switchType) {
            case 1:
                switchDescriptionView = this.btSwitch;
                if (switchDescriptionView == null) {
                    return;
                }
                break;
            case 2:
                switchDescriptionView = this.discoverSwitch;
                break;
            case 3:
                switchDescriptionView = this.toneSwitch;
                break;
            case 4:
                switchDescriptionView = this.secureSwitch;
                break;
            case 5:
                switchDescriptionView = this.ldacSwitch;
                break;
            default:
                return;
        }
        switchDescriptionView.setSwitchChecked(!switchDescriptionView.isSwitchChecked());
    }

    /**
     * Builds the packet JSON for switchType. For example, type 2 with result 1 sends the key
     * btDiscoverMode with 1. Turning tone or secure off only opens a confirmation dialog, and the
     * confirm handler sends the packet. The LDAC command is sent even when the reconnect notice is
     * shown. The power switch enables or disables the dependent rows at once, before any reply.
     */
    public final void sendSmartSpeakerCommand(boolean isChecked, int result) {
        String command;

        switch (this.switchType) {
            case 1:
                command = buildIntJson("btSwitch", result);
                setSwitchEnable(isChecked);
                break;
            case 2:
                command = buildIntJson("btDiscoverMode", result);
                break;
            case 3:
                if (result == 0) {
                    showToneDialog();
                    return;
                }
                command = buildIntJson("btConnectionTone", result);
                break;
            case 4:
                if (result == 0) {
                    showSecureDialog();
                    return;
                }
                command = buildIntJson("btSecMode", result);
                break;
            case 5:
                if (PairedAdapter.isConnected(this.pairedAdapter)) {
                    showReconnectDialog();
                }
                command = buildIntJson("btLdacSwitch", result);
                break;
            default:
                return;
        }
        // These sends use the byte pair 0, 2; requestPairedList uses 1, 2 for its query.
        showLoadingDialog();
        sendPackage("smartspeaker", command, (byte) 0, (byte) 2, this.cmdCallback);
    }

    /**
     * Enables the tone, secure and LDAC rows. The paired list shows only when enabled and the list
     * is not empty. For example, enabled with 0 devices hides it. A null deviceList counts as not
     * empty. All three rows must already be assigned.
     */
    public final void setSwitchEnable(boolean isEnable) {
        LogUtil4.infoWithFile(true, TAG, "setSwitchEnable isEnable= ", Boolean.valueOf(isEnable));
        this.toneSwitch.setSwitchEnabled(isEnable);
        this.secureSwitch.setSwitchEnabled(isEnable);
        this.ldacSwitch.setSwitchEnabled(isEnable);
        List<BtDeviceItem> list = this.deviceList;
        boolean isListEmpty = false;
        if (list != null && list.isEmpty()) {
            isListEmpty = true;
        }
        this.pairedListLayout.setVisibility((isListEmpty || !isEnable) ? View.GONE : View.VISIBLE);
    }

    /**
     * 重连dialog
     */
    public final void showReconnectDialog() {
        if (this.reconnectDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setMessage(this.context.getString(R.string.reconnect_speaker_bluetooth)).setPositiveButton2(this.context.getString(R.string.hw_common_ui_custom_dialog_btn_i_know), new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    BaseActivity.dismissDialog(dialog);
                    LogUtil4.infoWithFile(true, SpeakerBtManageActivity.TAG, "No other operation is required.");
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
            this.reconnectDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(this.reconnectDialog.getWindow(), this);
        this.reconnectDialog.show();
    }

    /**
     * Not cancelable. Cancel re-checks the secure switch, and confirm sends the off command on the
     * active transport.
     */
    public final void showSecureDialog() {
        if (this.secureDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(this.context.getString(R.string.speaker_cancel), (dialog, which) -> onSecureDialogCancel(dialog, which));
            builder.setTitle(this.context.getString(R.string.speaker_secure_hint)).setMessage(this.context.getString(R.string.speaker_bt_secure_content)).setPositiveButton2(this.context.getString(R.string.IDS_common_ok), (dialog, which) -> onSecureDialogConfirm(dialog, which));
            this.secureDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(this.secureDialog.getWindow(), this);
        this.secureDialog.show();
    }

    /**
     * Sends 0 on the active transport. The key is btSafeMode over MQTT, safeMode over BLE and
     * btSecMode in packets. switchType keeps its value of 4 here.
     */
    public final void onSecureDialogConfirm(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        if (isSupportMqtt()) {
            String payload = DirectionCommandUtil.getDirectionString("smartspeaker", "btSafeMode", 0);
            showLoadingWithTimeout();
            sendMqttMessage(payload);
        } else if (isBleSpeaker()) {
            sendBleCommand(0, null, "safeMode");
        } else {
            sendPackage("smartspeaker", buildIntJson("btSecMode", 0), (byte) 0, (byte) 2, this.cmdCallback);
        }
    }

    /**
     * The re-check is not a press, so onSwitchCheckChanged sends nothing and the switch simply
     * returns to on.
     */
    public final void onSecureDialogCancel(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        this.isFromReport = true;
        this.secureSwitch.setSwitchChecked(true);
    }

    /**
     * Same shape as the secure dialog, but for turning the connection tone off.
     */
    public final void showToneDialog() {
        if (this.toneDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(this.context.getString(R.string.speaker_cancel), (dialog, which) -> onToneDialogCancel(dialog, which));
            builder.setTitle(this.context.getString(R.string.speaker_wlan_reconnect_title)).setMessage(this.context.getString(R.string.speaker_bt_tone_content)).setPositiveButton2(this.context.getString(R.string.IDS_common_ok), (dialog, which) -> onToneDialogConfirm(dialog, which));
            this.toneDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(this.toneDialog.getWindow(), this);
        this.toneDialog.show();
    }

    /**
     * Sends 0 for the connection tone. Only the MQTT branch resets switchType to -1 before
     * sending.
     */
    public final void onToneDialogConfirm(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        if (isSupportMqtt()) {
            String payload = DirectionCommandUtil.getDirectionString("smartspeaker", "btConnectionTone", 0);
            showLoadingWithTimeout();
            this.switchType = -1;
            sendMqttMessage(payload);
        } else if (isBleSpeaker()) {
            sendBleCommand(0, null, "connectionTone");
        } else {
            sendPackage("smartspeaker", buildIntJson("btConnectionTone", 0), (byte) 0, (byte) 2, this.cmdCallback);
        }
    }

    /**
     * Puts the tone switch back on without sending a command, since the change is not a press.
     */
    public final void onToneDialogCancel(DialogInterface dialog, int which) {
        BaseActivity.dismissDialog(dialog);
        this.isFromReport = true;
        this.toneSwitch.setSwitchChecked(true);
    }

    /**
     * Positions outside the list are ignored. The index is stored before the dialog shows because
     * the reused DeleteClickListener reads it on confirm; for example, tapping row 2 of 3 stores
     * 2.
     */
    public final void showDeleteDialog(int position) {
        if (position < 0 || position >= this.deviceList.size()) {
            return;
        }
        this.selectedIndex = position;
        if (this.deleteDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW).setCancelable(false).setNegativeButton(this.context.getString(R.string.speaker_cancel), new DismissClickListener());
            builder.setTitle(this.context.getString(R.string.speaker_delete_title)).setMessage(this.context.getString(R.string.speaker_delete_content)).setPositiveButton2(this.context.getString(R.string.speaker_delete_device), new DeleteClickListener(this));
            builder.setPositiveColorRes(R.color.speaker_delete);
            this.deleteDialog = builder.create();
        }
        LayoutSizeUtil.setWindowDefaultWidth(this.deleteDialog.getWindow(), this);
        this.deleteDialog.show();
    }

    /**
     * The message is set and the dialog shown only when it is not already showing, so repeated
     * calls create one dialog.
     */
    private void showLoading() {
        if (this.loadingDialog2 == null) {
            this.loadingDialog2 = new LoadDialog(this);
        }
        LoadDialog loadDialog = this.loadingDialog2;
        if (loadDialog != null && !loadDialog.isShowing()) {
            this.loadingDialog2.setMessage(this.context.getString(R.string.IDS_common_loading_label));
            this.loadingDialog2.show();
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissLoading() {
        LoadDialog loadDialog = this.loadingDialog2;
        if (loadDialog != null && loadDialog.isShowing()) {
            this.loadingDialog2.dismiss();
        }
    }

    /**
     * Shows the base class's loading view and this activity's own LoadDialog together.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
        showLoading();
    }

    /**
     * The list and adapter must exist before initDeviceSock, because a reply carrying pairList
     * reaches refreshPairedList right away when it is already on the UI thread. A null intent
     * finishes the page. The LDAC row is hidden only if no initial data carried an LDAC key, and
     * only when the device info is present.
     */
    @Override
    public void init() {
        super.init();
        bindCommonCallback();
        requestPairedList();
        this.deviceList = new ArrayList<>(10);
        this.pairedAdapter = new PairedAdapter(this, this.deviceList);
        this.pairedRecyclerView.setAdapter(this.pairedAdapter);
        this.pairedRecyclerView.setItemAnimator(null);
        this.pairedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        initDeviceSock(safeIntent);
        refreshSwitchesFromIntent(safeIntent);
        queryDeviceStatus();
        if (this.mDeviceInfo == null || this.mDeviceInfo.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "mDeviceEntity == null or mDeviceEntity.getDeviceInfo() == null");
            return;
        }
        if (!this.isReceivedLdac) {
            this.ldacSwitch.setVisibility(View.GONE);
            this.secureSwitch.setGapLineVisibly(View.GONE);
        }
        updateDiscoverDeviceName(safeIntent);
    }

    /**
     * Builds the speaker name used in the discover description. One fixed device name gets a
     * prefix, and a non-empty name looked up by product id replaces it. The last five serial
     * characters are then added; for example, "Speaker" with serial "ABCDEFGH123" becomes
     * "Speaker-GH123". A null serial, or one shorter than 5, leaves the name bare.
     */
    public final void updateDiscoverDeviceName(SafeIntent safeIntent) {
        DeviceInfoEntity deviceInfo = this.mDeviceInfo.getDeviceInfo();
        String deviceSn = "";
        if (deviceInfo != null) {
            deviceSn = deviceInfo.getSn();
        }
        String deviceName = this.mDeviceInfo.getDeviceName();
        if (TextUtils.equals(deviceName, "Sound X")) {
            deviceName = "HUAWEI " + deviceName;
        }
        String tempName = DeviceInfoUtils.getDeviceNameByProductId(this.mDeviceInfo.getProdId());
        if (!TextUtils.isEmpty(tempName)) {
            deviceName = tempName;
        }
        if (deviceSn == null || deviceSn.length() < 5) {
            LogUtil4.warnWithFile(true, TAG, "handleDiscoverDeviceName default name");
        } else {
            deviceName = deviceName + "-" + deviceSn.substring(deviceSn.length() - 5);
        }
        updateDiscoverDescription(safeIntent.getStringExtra("prodid"), deviceName);
    }

    /**
     * A BLE speaker's template takes only the name. Any other speaker's template takes a number
     * formatted for the default locale, 5 or 15 for the one product id checked, and then the name.
     * A format error leaves the description empty.
     */
    public final void updateDiscoverDescription(String prodId, String name) {
        String description;

        try {
            if (isBleSpeaker()) {
                description = String.format(Locale.ROOT, this.context.getString(R.string.speaker_ble_bt_tips), name);
            } else {
                String tvRecommend = NumberFormat.getInstance().format(5);
                if (TextUtils.equals(prodId, "X0A4")) {
                    tvRecommend = NumberFormat.getInstance().format(15);
                }
                description = String.format(Locale.ROOT, this.context.getString(R.string.speaker_bt_find_tip), tvRecommend, name);
            }
        } catch (ArithmeticException | IllegalFormatException exception) {
            LogUtil4.error(TAG, "format Error.");
            description = "";
        }
        this.discoverSwitch.setDescription(description);
    }

    /**
     * Registers for bus events only without MQTT, and creates uiHandler only with it. The
     * localized context is created before any string is read. A BLE speaker hides the help icon,
     * shows the BLE layout and passes this to the expandable area as its DataListener, whose
     * setData supplies the tone, secure and LDAC rows. Other speakers find all five switches here.
     */
    @Override
    public void initView() {
        this.loadingDialog2 = null;
        if (!isSupportMqtt()) {
            EventBus4.register(this.eventListener, 1, "phoenix_smartspeaker", "phoenix_ble_unconnect", "phoenix_upnp", "bluetooth");
        } else {
            this.uiHandler = new BtHandler(this);
        }
        if (this.rootContentView == null) {
            this.rootContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_bt_manage, (ViewGroup) null);
        }
        this.context = createLocalizedContext(this, null);
        TextView tvPair = (TextView) findViewById(R.id.tv_pair);
        tvPair.setText(this.context.getString(R.string.speaker_bt_pair));
        TextView tipsView = (TextView) findViewById(R.id.tv_bt_controls_tips);
        View btSwitchLayout = (LinearLayout) findViewById(R.id.bt_switch);
        View bleBtSwitchLayout = (LinearLayout) findViewById(R.id.ble_bt_switch);
        this.mTitleView.setTitleName(this.context.getString(R.string.speaker_bt_manager));
        if (isBleSpeaker()) {
            this.mTitleView.setSettingIconVisible(View.GONE);
            this.mTitleView.setSettingVisibility(View.GONE);
            tipsView.setText(this.context.getString(R.string.speaker_bt_ble_control_tips));
            btSwitchLayout.setVisibility(View.GONE);
            bleBtSwitchLayout.setVisibility(View.VISIBLE);
            initDiscoverSwitch(true);
            ((ExpandableLayout) findViewById(R.id.layout_advanced_content)).addContentView(R.layout.layout_blue_content_view, this);
        } else {
            this.mTitleView.setSettingIconVisible(View.VISIBLE);
            this.mTitleView.setSettingVisibility(View.VISIBLE);
            this.mTitleView.setSettingIcon(R.drawable.speaker_ic_help);
            tipsView.setText(this.context.getString(R.string.speaker_bt_control_tips));
            bleBtSwitchLayout.setVisibility(View.GONE);
            btSwitchLayout.setVisibility(View.VISIBLE);
            initBtSwitch();
            initDiscoverSwitch(false);
            this.toneSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_bt_tone_switch);
            this.secureSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_bt_secure_switch);
            this.ldacSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_bt_ldac_switch);
            initToneSwitch();
            initSecureSwitch(false);
            initLdacSwitch();
        }
        this.pairedListLayout = (LinearLayout) findViewById(R.id.ll_paired_list);
        this.pairedRecyclerView = (RecyclerView) findViewById(R.id.speaker_paired);
    }

    /**
     * BLE path: the three extra switches come from the view handed over by the expandable layout,
     * not from the activity's own layout.
     */
    @Override
    public void setData(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, TAG, "setData view null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "setData into");
        this.toneSwitch = (SwitchDescriptionView) view.findViewById(R.id.ble_speaker_bt_tone_switch);
        initToneSwitch();
        this.secureSwitch = (SwitchDescriptionView) view.findViewById(R.id.ble_speaker_bt_secure_switch);
        initSecureSwitch(true);
        this.ldacSwitch = (SwitchDescriptionView) view.findViewById(R.id.ble_speaker_bt_ldac_switch);
        initLdacSwitch();
    }

    /**
     * Skipped while the activity is finishing, and when the dialog was never built or is hidden.
     */
    public final void dismissDeleteDialog() {
        Dialog dialog = this.deleteDialog;
        if (dialog != null && dialog.isShowing() && !isFinishing()) {
            this.deleteDialog.dismiss();
        }
    }

    /**
     * Non-BLE path. An empty or absent pairList leaves the current list as it is. The list shows
     * only while Bluetooth is on; without btSwitch (a BLE speaker) it shows, as on the BLE path.
     */
    public final void handlePairedList(JSONObject jsonObject) {
        LogUtil4.infoWithFile(true, TAG, "handlePairedList start into");
        if (jsonObject.containsKey("pairList")) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("pairList");
                if (jsonArray == null || jsonArray.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, "jsonArray == null || jsonArray is empty");
                    return;
                }
                this.pairedListLayout.setVisibility((this.btSwitch != null && !this.btSwitch.isSwitchChecked()) ? View.GONE : View.VISIBLE);
                // runOnUiThread runs the refresh at once on the UI thread and posts it otherwise,
                // so the shared list changes on one thread.
                runOnUiThread(() -> onPairedListReady(jsonArray));
            } catch (JSONException | ClassCastException | IllegalStateException | NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "error json");
            }
        }
    }

    public final void onPairedListReady(JSONArray jsonArray) {
        refreshPairedList(jsonArray);
    }

    /**
     * Same as handlePairedList, except the list is always made visible, since a BLE speaker has no
     * power switch to gate it.
     */
    public final void handleBlePairedList(JSONObject jsonObject) {
        LogUtil4.infoWithFile(true, TAG, "handleBlePairedList start");
        if (jsonObject.containsKey("pairList")) {
            try {
                JSONArray jsonArray = jsonObject.getJSONArray("pairList");
                if (jsonArray == null || jsonArray.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, "jsonArray == null || jsonArray is empty");
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "handleBlePairedList have value");
                this.pairedListLayout.setVisibility(View.VISIBLE);
                runOnUiThread(() -> onBlePairedListReady(jsonArray));
            } catch (JSONException | ClassCastException | NumberFormatException | IllegalStateException e) {
                LogUtil4.errorWithFile(true, TAG, "error json");
            }
        }
    }

    public final void onBlePairedListReady(JSONArray jsonArray) {
        refreshPairedList(jsonArray);
    }

    @Override
    public View initContentView() {
        if (this.rootContentView == null) {
            this.rootContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_bt_manage, (ViewGroup) null);
        }
        return this.rootContentView;
    }

    @Override
    public void onMqttMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            LogUtil4.warnWithFile(true, TAG, "updateBluetoothData data null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateBluetoothData data=", SecurityUtils2.maskText(msg));
        handleResponseData("bluetooth", msg, true);
    }

    /**
     * Shows the activity's shared device list. A soft reference to the activity is used for row
     * clicks and strings; rows are skipped if it is gone.
     */
    public static class PairedAdapter extends RecyclerView.Adapter<PairedAdapter.PairedViewHolder> {

        /**
         * activity软引用
         */
        public SoftReference<SpeakerBtManageActivity> activityRef;

        public List<BtDeviceItem> devices;

        public boolean hasConnected = false;

        public PairedAdapter(SpeakerBtManageActivity activity, List<BtDeviceItem> list) {
            this.activityRef = new SoftReference<>(activity);
            this.devices = list;
        }

        /**
         * True once any row with state 1 has been bound since the last refreshPairedList; rows not
         * yet bound are not counted.
         */
        public static boolean isConnected(PairedAdapter adapter) {
            return adapter.hasConnected;
        }

        @Override
        public PairedViewHolder onCreateViewHolder(ViewGroup p0, int p1) {
            if (p0 == null) {
                return null;
            }
            View view = LayoutInflater.from(p0.getContext()).inflate(R.layout.layout_bt_speaker_paired, p0, false);
            return new PairedViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PairedViewHolder p0, final int p1) {
            if (p0 == null || p1 < 0 || p1 >= this.devices.size() || this.activityRef == null) {
                return;
            }
            final SpeakerBtManageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            BtDeviceItem device = this.devices.get(p1);
            if (device.getState() == 1) {
                this.hasConnected = true;
                p0.statusText.setVisibility(View.VISIBLE);
                p0.statusText.setText(activity.context.getString(R.string.speaker_bt_connected));
            } else {
                p0.statusText.setVisibility(View.GONE);
            }
            if (p1 == this.devices.size() - 1) {
                p0.gapLine.setVisibility(View.GONE);
            } else {
                p0.gapLine.setVisibility(View.VISIBLE);
            }
            p0.nameText.setText(device.getName());
            p0.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(View view) {
                    if (view == null) {
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    activity.onPairedItemClick(p1);
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.devices.size();
        }

        /**
         * Holds the name, status label and divider views found once per inflated row.
         */
        public static class PairedViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText;

            public TextView statusText;

            public View gapLine;

            public PairedViewHolder(View itemView) {
                super(itemView);
                this.nameText = (TextView) itemView.findViewById(R.id.speaker_paired_name);
                this.statusText = (TextView) itemView.findViewById(R.id.device_status);
                this.gapLine = itemView.findViewById(R.id.gap_line);
            }
        }
    }

    /**
     * Confirms a delete. It dismisses the dialog and logs window errors, then reads selectedIndex.
     * Here isIndexError is true when the index is in range. The item is removed and the list
     * redrawn, then the removal is sent by id. For example, deleting index 1 of 3 leaves 2 rows.
     * An empty list hides the section.
     */
    public static class DeleteClickListener implements DialogInterface.OnClickListener {
        public SoftReference<SpeakerBtManageActivity> activityRef;

        public DeleteClickListener(SpeakerBtManageActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, SpeakerBtManageActivity.TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException e2) {
                    LogUtil4.errorWithFile(true, SpeakerBtManageActivity.TAG, "Bad Token error");
                }
            }
            if (this.activityRef == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            SpeakerBtManageActivity activity = this.activityRef.get();
            if (activity == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            int index = activity.selectedIndex;
            boolean isIndexError = true;
            if (index < 0 || index >= activity.deviceList.size()) {
                isIndexError = false;
            }
            if (!isIndexError) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            } else if (activity.deviceList.get(index) == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            } else {
                String id = activity.deviceList.get(index).getId();
                activity.deviceList.remove(index);
                activity.pairedAdapter.notifyDataSetChanged();
                activity.putPairList(id);
                if (activity.deviceList.size() == 0) {
                    activity.pairedListLayout.setVisibility(View.GONE);
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Closes the delete dialog without changing anything, logging window errors instead of
     * throwing.
     */
    public static class DismissClickListener implements DialogInterface.OnClickListener {
        public DismissClickListener() {
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(true, SpeakerBtManageActivity.TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException e2) {
                    LogUtil4.errorWithFile(true, SpeakerBtManageActivity.TAG, "Bad Token error");
                }
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Each reply first goes to handleRequestData with the current commandCallback, even when it
     * cannot be parsed. Parsed objects are then dispatched by service name; a parse failure or a
     * null result stops there.
     */
    private void handleResponseData(String action, String data, boolean isFromReport2) {
        JSONObject jsonObject;
        handleRequestData(data, this.commandCallback);
        LogUtil4.infoWithFile(true, TAG, "handleResponseData into");
        try {
            jsonObject = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "can not cast to JSONObject.");
            jsonObject = null;
        }
        if (jsonObject == null) {
            return;
        }
        switch (action) {
            case "upnp":
                handleUpnpData(jsonObject);
                break;
            case "smartspeaker":
                handleSmartSpeakerService(jsonObject, isFromReport2);
                break;
            case "bluetooth":
                handleBleSpeakerData(jsonObject, isFromReport2);
                break;
            default:
                LogUtil4.warnWithFile(true, TAG, "handleResponseData other");
                break;
        }
    }

    /**
     * An empty payload means the speaker is not connected, so loading is closed and the tapped
     * switch rolled back. Otherwise the result comes back asynchronously through onBleSidResult.
     */
    public final void sendBleCommand(int value, String address, String action) {
        JSONObject payLoadJson = buildJsonPayload(value, address, action);
        if (payLoadJson.isEmpty()) {
            LogUtil4.warn(TAG, "sendBleSidData payLoadJson is null");
            dismissLoading();
            handleRequestFail();
            return;
        }
        this.bleSpeaker.setBleCommonSidData("bluetooth", payLoadJson, (errorCode, resultMsg, object) -> onBleSidResult(errorCode, resultMsg, object));
    }

    /**
     * The UI work is posted with runOnUiThread. Loading closes in every case, and an error shows a
     * toast and rolls the switch back.
     */
    public final void onBleSidResult(int errorCode, String resultMsg, Object object) {
        LogUtil4.info(TAG, "sendBleSidData errorCode=", Integer.valueOf(errorCode));
        runOnUiThread(() -> dismissLoadingOnUi());
        if (errorCode == 0) {
            if (object != null) {
                LogUtil4.info(TAG, "sendBleSidData object=", SecurityUtils2.maskText(object.toString()));
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "sendBleSidData error");
            runOnUiThread(() -> showSetError());
        }
    }

    public final void dismissLoadingOnUi() {
        dismissLoading();
    }

    /**
     * Shows the setting-error toast and inverts the last tapped switch.
     */
    public final void showSetError() {
        ToastUtil.showShortToastById(this.context, R.string.common_setting_error_tip);
        handleRequestFail();
    }

    /**
     * Returns an empty object after a timeout toast when not connected. For pairList, an address
     * gives a one-element array as a JSON string, such as [{"id":"x"}], and an empty address gives
     * "". Any other key maps to the integer, such as {"LDAC":1}.
     */
    public final JSONObject buildJsonPayload(int value, String address, String key) {
        JSONObject payLoadJson = new JSONObject(1);
        if (!BaseSpeakerActivity.isConnected) {
            ToastUtil.showShortToastText(this.context.getString(R.string.device_control_time_out_tip));
            return payLoadJson;
        }
        JSONObject dataJson = new JSONObject(1);
        LogUtil4.info(TAG, "getJsonObject value=", Integer.valueOf(value));
        if (TextUtils.equals(key, "pairList")) {
            if (!TextUtils.isEmpty(address)) {
                dataJson.put("id", address);
                JSONArray jsonArray = new JSONArray(1);
                jsonArray.add(dataJson);
                payLoadJson.put(key, jsonArray.toJSONString());
            } else {
                payLoadJson.put(key, "");
            }
        } else {
            payLoadJson.put(key, Integer.valueOf(value));
        }
        return payLoadJson;
    }

    /**
     * Maps switchType to a BLE key; type 1 has no case because a BLE speaker has no power switch,
     * and unknown types fall through to an empty key. Turning tone or secure off opens a
     * confirmation dialog and returns without sending.
     */
    public final void sendBleSwitchCommand(int result) {
        String action;
        switch (this.switchType) {
            case 2:
                action = "discoverMode";
                break;
            case 3:
                if (result == 0) {
                    showToneDialog();
                    return;
                }
                action = "connectionTone";
                break;
            case 4:
                if (result == 0) {
                    showSecureDialog();
                    return;
                }
                action = "safeMode";
                break;
            case 5:
                if (PairedAdapter.isConnected(this.pairedAdapter)) {
                    showReconnectDialog();
                }
                action = "LDAC";
                break;
            default:
                action = "";
                break;
        }
        showLoadingDialog();
        sendBleCommand(result, null, action);
    }

    /**
     * Closes every dialog this activity owns and stops bus events before the references are
     * dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDeleteDialog();
        EventBus4.unregister(this.eventListener);
        dismissLoading();
        dismissCustomDialog(this.secureDialog);
        dismissCustomDialog(this.toneDialog);
        dismissCustomDialog(this.reconnectDialog);
        if (this.loadingDialog2 != null) {
            this.loadingDialog2 = null;
        }
    }

    /**
     * Every finish, including those from init and the offline event, sets result code 10001 first.
     */
    @Override
    public void finish() {
        LogUtil4.infoWithFile(true, TAG, "finish into");
        setResult(10001);
        super.finish();
    }

    /**
     * Holds the requested state for one non-MQTT tap and a weak reference to the activity. The
     * result is applied on the UI thread, and nothing happens if the activity is gone.
     */
    public static class ResultCallback2 implements ResultCallback14 {
        public WeakReference<SpeakerBtManageActivity> activityRef;

        public boolean targetState;

        public ResultCallback2(SpeakerBtManageActivity activity, boolean isChecked) {
            this.activityRef = new WeakReference<>(activity);
            this.targetState = isChecked;
        }

        @Override
        public void onResult(int errCode, String msg, @Nullable Object t) {
            if (this.activityRef == null) {
                return;
            }
            SpeakerBtManageActivity activity = this.activityRef.get();
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> notifyResult(activity, errCode));
        }

        /**
         * The delete dialog is closed before the switch state is settled by the code.
         */
        public final void notifyResult(SpeakerBtManageActivity activity, int errCode) {
            activity.dismissDeleteDialog();
            activity.applySwitchResult(errCode, this.targetState);
        }
    }

    /**
     * Delegates to handleSwitchStatus, which reads the current switchType rather than the one at
     * tap time.
     */
    private void applySwitchResult(int errCode, boolean isChecked) {
        handleSwitchStatus(errCode, isChecked);
    }

    /**
     * Message 1 shows loading and message 2 dismisses it. A null activity or message is ignored.
     */
    public static class BtHandler extends WeakHandler2<SpeakerBtManageActivity> {
        public BtHandler(SpeakerBtManageActivity act) {
            super(act);
        }

        @Override
        public void handleMessage(SpeakerBtManageActivity contextObj, Message msg) {
            if (contextObj == null || msg == null) {
                return;
            }
            int what = msg.what;
            if (what == 1) {
                contextObj.showLoadingDialog();
            } else if (what == 2) {
                SpeakerBtManageActivity.onLoadTimeout(contextObj);
            }
        }
    }

    /**
     * Closes only the local LoadDialog; the base class's loading view is left as it is.
     */
    private static void onLoadTimeout(SpeakerBtManageActivity activity) {
        activity.dismissLoading();
    }

    /**
     * Posts a show unless one is pending, then restarts the 3000 ms dismiss. For example, taps at
     * 0 s and 1 s dismiss loading at 4 s.
     */
    private void showLoadingWithTimeout() {
        if (!this.uiHandler.hasMessages(1)) {
            this.uiHandler.sendEmptyMessage(1);
        }
        if (this.uiHandler.hasMessages(2)) {
            this.uiHandler.removeMessages(2);
        }
        this.uiHandler.sendEmptyMessageDelayed(2, 3000);
    }

    /**
     * Cancels any pending timeout and posts an immediate dismiss.
     */
    private void scheduleDismissLoading() {
        if (this.uiHandler.hasMessages(2)) {
            this.uiHandler.removeMessages(2);
        }
        this.uiHandler.sendEmptyMessage(2);
    }

    /**
     * Builds the MQTT direction for switchType, using the key btSafeMode for secure mode. Turning
     * tone or secure off opens the confirmation dialog instead. The power switch changes the
     * dependent rows at once. An unknown type gives an empty command, so no loading shows and
     * nothing is sent.
     */
    public final void applySwitchCommand(boolean isChecked) {
        String command;
        int switchValue = isChecked ? 1 : 0;
        int type = this.switchType;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            command = "";
                        } else {
                            command = DirectionCommandUtil.getDirectionString("smartspeaker", "btLdacSwitch", switchValue);
                        }
                    } else {
                        if (!isChecked) {
                            showSecureDialog();
                            return;
                        }
                        command = DirectionCommandUtil.getDirectionString("smartspeaker", "btSafeMode", switchValue);
                    }
                } else {
                    if (!isChecked) {
                        showToneDialog();
                        return;
                    }
                    command = DirectionCommandUtil.getDirectionString("smartspeaker", "btConnectionTone", switchValue);
                }
            } else {
                command = DirectionCommandUtil.getDirectionString("smartspeaker", "btDiscoverMode", switchValue);
            }
        } else {
            command = DirectionCommandUtil.getDirectionString("smartspeaker", "btSwitch", switchValue);
            setSwitchEnable(isChecked);
        }
        if (!TextUtils.isEmpty(command)) {
            showLoadingWithTimeout();
            sendMqttMessage(command);
        }
    }

    /**
     * MQTT skips the request. BLE sends pairList with an empty address, which builds "". Other
     * speakers send a pairList packet with an empty string and the byte pair 1, 2.
     */
    public final void requestPairedList() {
        if (isSupportMqtt()) {
            return;
        }
        if (isBleSpeaker()) {
            sendBleCommand(0, "", "pairList");
        } else {
            sendPackage("smartspeaker", buildStringJson("pairList", ""), (byte) 1, (byte) 2, this.cmdCallback);
        }
    }

    /**
     * Deletes one paired device by id with a one-element [{"id":id}] array on the active
     * transport. MQTT also starts the loading timeout.
     */
    public final void putPairList(String id) {
        if (isSupportMqtt()) {
            JSONObject pairedObj = new JSONObject();
            pairedObj.put("id", (Object) id);
            JSONArray pairedArray = new JSONArray();
            pairedArray.add(pairedObj);
            String payload = DirectionCommandUtil.getDirectionString("smartspeaker", "pairList", pairedArray.toJSONString());
            showLoadingWithTimeout();
            sendMqttMessage(payload);
        } else if (isBleSpeaker()) {
            LogUtil4.infoWithFile(true, TAG, "putPairList start");
            sendBleCommand(0, id, "pairList");
        } else {
            JSONObject json = new JSONObject();
            json.put("id", (Object) id);
            JSONArray array = new JSONArray();
            array.add(json);
            sendPackage("smartspeaker", buildStringJson("pairList", array.toJSONString()), (byte) 0, (byte) 2, this.cmdCallback);
        }
    }

    /**
     * Applies each key that is present; absent keys leave their switches alone. btSwitch also
     * enables or disables the dependent rows; for example, {"btSwitch":0} unchecks it, disables
     * them and hides the list. btSecMode and btSafeMode both drive the secure switch, in that
     * order. The method then clears the report flag, closes loading and processes pairList.
     */
    public final void handleSmartSpeakerService(JSONObject jsonObject, boolean isFromReport2) {
        if (jsonObject.containsKey("btSwitch")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtSwitch");
            this.btSwitchState = FastJsonUtils2.getIntOrDefault(jsonObject, "btSwitch", -1);
            refreshSwitch(this.btSwitchState, 1, this.btSwitch, isFromReport2);
            setSwitchEnable(this.btSwitchState == 1);
        }
        if (jsonObject.containsKey("btDiscoverMode")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtDiscoverSwitch");
            this.discoverMode = FastJsonUtils2.getIntOrDefault(jsonObject, "btDiscoverMode", -1);
            refreshSwitch(this.discoverMode, 1, this.discoverSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("btConnectionTone")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtToneSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "btConnectionTone", -1), 1, this.toneSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("btSecMode")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtSecureSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "btSecMode", -1), 1, this.secureSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("btSafeMode")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtSecureSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "btSafeMode", -1), 1, this.secureSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("btLdacSwitch")) {
            LogUtil4.infoWithFile(true, TAG, "handleSmartSpeakerService mBtLdacSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "btLdacSwitch", -1), 1, this.ldacSwitch, isFromReport2);
            this.isReceivedLdac = true;
        }
        LogUtil4.infoWithFile(true, TAG, "mIsFromReport == ", Boolean.valueOf(this.isFromReport));
        this.isFromReport = false;
        dismissLoading();
        handlePairedList(jsonObject);
    }

    /**
     * BLE key names: "on" is only logged, since there is no power switch to set. The other keys
     * map to discover, tone, secure and LDAC, followed by the same flag reset, loading close and
     * paired-list handling.
     */
    public final void handleBleSpeakerData(JSONObject jsonObject, boolean isFromReport2) {
        if (jsonObject.containsKey("on")) {
            LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData btSwitch");
        }
        if (jsonObject.containsKey("discoverMode")) {
            LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData btDiscoverSwitch");
            this.discoverMode = FastJsonUtils2.getIntOrDefault(jsonObject, "discoverMode", -1);
            refreshSwitch(this.discoverMode, 1, this.discoverSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("connectionTone")) {
            LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData btToneSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "connectionTone", -1), 1, this.toneSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("safeMode")) {
            LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData btSecureSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "safeMode", -1), 1, this.secureSwitch, isFromReport2);
        }
        if (jsonObject.containsKey("LDAC")) {
            LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData btLdacSwitch");
            refreshSwitch(FastJsonUtils2.getIntOrDefault(jsonObject, "LDAC", -1), 1, this.ldacSwitch, isFromReport2);
            this.isReceivedLdac = true;
        }
        LogUtil4.infoWithFile(true, TAG, "handleBleSpeakerData isFromReport== ", Boolean.valueOf(this.isFromReport));
        this.isFromReport = false;
        dismissLoading();
        handleBlePairedList(jsonObject);
    }
}
