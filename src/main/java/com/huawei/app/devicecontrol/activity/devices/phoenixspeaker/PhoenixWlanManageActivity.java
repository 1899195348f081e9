/*
 * Shows and toggles a speaker's WLAN state and offers a way to reconnect it. Speaker data arrives
 * from the launching intent's extras, from command callbacks and from event bus broadcasts, and
 * all of it goes through handleResponse. That method parses the JSON and updates the SSID, switch
 * and connected or unconnected views, so it relies on the views that initView looks up. A user
 * toggle sends a command and stores a WlanSwitchCallback holding the wanted state, which a later
 * result or errcode response resolves. The reconnect button asks for confirmation, then opens the
 * setting guide or the main screen and closes this page and the one below it.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.ClickGuard;
import cafebabe.CommandCallback;
import cafebabe.DeviceResultCallback;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.custom.SwitchDescriptionView;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;

/**
 * phoenix wlan manage
 *
 */
public class PhoenixWlanManageActivity extends PhoenixBaseActivity implements View.OnClickListener {
    /**
     * Package-visible and static so the nested static WlanSwitchCallback can log with it.
     */
    static final String TAG = PhoenixWlanManageActivity.class.getSimpleName();
    /**
     * Only updated when a response carries the status key, so the last reported value persists
     * across responses that omit it.
     */
    private int connectStatus;// 已连接为1
    /**
     * Built lazily on the first reconnect click and reused for later clicks.
     */
    private CustomDialog reconnectDialog;
    private Context mContext;
    private View mContentView;
    private LoadDialog loadDialog;
    private TextView wlanNameText;
    private TextView wlanStatusText;
    private TextView unconnectText;
    private SwitchDescriptionView wlanSwitch;
    private LinearLayout wlanInfoLayout;
    /**
     * Cached so a later response that only reports connection status can still show the network
     * name.
     */
    private String mWifiSsid;
    /**
     * Replaced on every user toggle; handleResponse hands it to handleRequestResult and resolves
     * it with any errcode.
     */
    private WlanSwitchCallback wlanSwitchCallback;
    /**
     * Drops null events and those isLegalForEvent rejects, then routes the three registered
     * actions; speaker and upnp payloads are ignored when empty.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.BusEvent busEvent) {
            if (busEvent == null || !isLegalForEvent(busEvent)) {
                return;
            }
            Intent intent = new SafeIntent(busEvent.intent);
            switch (busEvent.action) {
                case "phoenix_smartspeaker":
                    String smartSpeaker = intent.getStringExtra("smartspeaker");
                    if (TextUtils.isEmpty(smartSpeaker)) {
                        return;
                    }
                    handleResponse("smartspeaker", smartSpeaker);
                    break;
                case "phoenix_ble_unconnect":
                    // A lost connection ends the page: toast, close any loading dialog, then
                    // finish.
                    ToastUtil.showToast(mContext.getString(R.string.common_device_offline_title));
                    if (loadDialog != null) {
                        loadDialog.dismiss();
                        loadDialog = null;
                    }
                    finish();
                    break;
                case "phoenix_upnp":
                    String upnpInfo = intent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(upnpInfo)) {
                        return;
                    }
                    handleResponse("upnp", upnpInfo);
                    break;
                default:
                    Object[] busLog = {"other event."};
                    LogUtil2.debug(TAG, LogUtil2.join(busLog, "|"));
                    LogUtil2.logArgs(TAG, busLog);
                    break;
            }
        }
    };
    /**
     * Drops responses missing either the service or the data; others keep their service name so
     * handleResponse can route "upnp" results separately.
     */
    private CommandCallback commandCallback = new CommandCallback() {
        @Override
        public final void onResult(int responseCode, String service, String data) {
            Object[] commandLog = {"CmdSend responseCode = ", responseCode};
            LogUtil2.debug(TAG, LogUtil2.join(commandLog, "|"));
            LogUtil2.logArgs(TAG, commandLog);
            if (service == null || data == null) {
                Object[] errLog = {"service == null or data == null"};
                LogUtil2.debug(TAG, LogUtil2.join(errLog, "|"));
                LogUtil2.logArgs(TAG, errLog);
                return;
            }
            handleResponse(service, data);
        }
    };
    /**
     * 处理service返回结果
     *
     * @param service 返回结果所属service
     * @param data 返回结果
     */
    private void handleResponse(String service, String data) {
        // Runs on the raw string before parsing, so the pending switch callback sees every
        // response, even one that is not valid JSON.
        handleRequestResult(data, wlanSwitchCallback);
        JSONObject json;
        try {
            json = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException exception) {
            LogUtil2.error(true, TAG, "can not cast to JSONObject.");
            json = null;
        }
        if (json == null) {
            return;
        }
        // UPnP payloads go to their own handler and never touch the WLAN views.
        if (TextUtils.equals(service, "upnp")) {
            handleUpnpResponse(json);
            return;
        }
        // An errcode settles a pending toggle and skips field parsing; with no pending callback
        // the response falls through and is parsed as normal data.
        if (json.containsKey("errcode") && wlanSwitchCallback != null) {
            wlanSwitchCallback.onResult(JsonHelper.getInt(json, "errcode", -1), "", "");
            return;
        }
        if (json.containsKey("wifiSSID") && !TextUtils.isEmpty(json.getString("wifiSSID"))) {
            mWifiSsid = json.getString("wifiSSID");
            wlanNameText.setText(mWifiSsid);
        }
        if (json.containsKey("wlanSwitch")) {
            // A missing or unreadable value gives -1 and so shows unchecked. For example,
            // {"wlanSwitch":1} checks the switch, and 0 unchecks it.
            int wlanSwitchStatus = JsonHelper.getInt(json, "wlanSwitch", -1);
            wlanSwitch.setSwitchChecked(wlanSwitchStatus == 1);
        }
        // The key is read exactly as spelled here, so it must match the payload's spelling.
        if (json.containsKey("wlanConnectStaus")) {
            connectStatus = JsonHelper.getInt(json, "wlanConnectStaus", -1);
        }
        // Uses the stored status, so a response without the key re-applies the last known state;
        // before any report the field is 0, so the page shows unconnected.
        if (connectStatus == 1) {
            unconnectText.setVisibility(View.GONE);
            wlanInfoLayout.setVisibility(View.VISIBLE);
            wlanStatusText.setText(mContext.getString(R.string.speaker_item_wlan_connected));
            if (!TextUtils.isEmpty(mWifiSsid)) {
                wlanNameText.setText(mWifiSsid);
            }
        } else {
            wlanInfoLayout.setVisibility(View.GONE);
            unconnectText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * wlan开关结果回调
     *
     */
    static final class WlanSwitchCallback implements DeviceResultCallback {
        private boolean targetChecked;
        /**
         * Held weakly so a result arriving after the page closes does not keep the activity alive;
         * it is then ignored.
         */
        private WeakReference<PhoenixWlanManageActivity> activityRef;

        WlanSwitchCallback(PhoenixWlanManageActivity activity, boolean targetChecked) {
            this.activityRef = new WeakReference<>(activity);
            this.targetChecked = targetChecked;
        }

        @Override
        public final void onResult(int status, String param, Object data) {
            Object[] callbackLog = {"WlanSwitchCallback status = ", status};
            LogUtil2.debug(TAG, LogUtil2.join(callbackLog, "|"));
            LogUtil2.logArgs(TAG, callbackLog);
            if (this.activityRef == null) {
                return;
            }
            PhoenixWlanManageActivity wlanManageActivity = this.activityRef.get();
            if (wlanManageActivity == null) {
                return;
            }
            // The result may arrive off the main thread, so dialog and switch changes are posted
            // to the UI thread.
            wlanManageActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    if (wlanManageActivity.loadDialog != null) {
                        wlanManageActivity.loadDialog.dismiss();
                        wlanManageActivity.loadDialog = null;
                    }
                    // Both 0 and -111 count as success and keep the requested state; any other
                    // status sets the opposite. For example, turning on (targetChecked true) with
                    // status 5 leaves the switch unchecked.
                    if (status == 0 || status == -111) {
                        wlanManageActivity.wlanSwitch.setSwitchChecked(targetChecked);
                        Object[] successLog = {"Changed successfully"};
                        LogUtil2.debug(TAG, LogUtil2.join(successLog, "|"));
                        LogUtil2.logArgs(TAG, successLog);
                    } else {
                        wlanManageActivity.wlanSwitch.setSwitchChecked(!targetChecked);
                        LogUtil2.warn(true, TAG, "Changed Failure");
                    }
                }
            });
        }
    }
    @Override
    public final void init() {
        // All user-visible strings in this page are read through this localized context.
        mContext = createLocalizedContext(this, null);
        // 注册事件监听
        EventBus.register(eventListener,
                1,
                "phoenix_smartspeaker",
                "phoenix_ble_unconnect",
                "phoenix_upnp");
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil2.warn(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String smartSpeakerInfo = safeIntent.getStringExtra("smartspeaker");
        // When the intent already carries speaker data, it is rendered, then any report data is
        // applied over it, and no query is sent to the device.
        if (!TextUtils.isEmpty(smartSpeakerInfo)) {
            handleResponse("smartspeaker", smartSpeakerInfo);
            String dataFromReport = safeIntent.getStringExtra("dataFromReport");
            if (!TextUtils.isEmpty(dataFromReport)) {
                handleResponse("smartspeaker", dataFromReport);
            }
            return;
        }
        // Otherwise builds a query that names the three WLAN fields with empty values; the reply
        // comes back through commandCallback into handleResponse.
        JSONObject jsonRequest = new JSONObject();
        if (!TextUtils.isEmpty("wifiSSID")) {
            jsonRequest.put("wifiSSID", "");
        }
        if (!TextUtils.isEmpty("wlanSwitch")) {
            jsonRequest.put("wlanSwitch", "");
        }
        if (!TextUtils.isEmpty("wlanConnectStaus")) {
            jsonRequest.put("wlanConnectStaus", "");
        }
        sendCommand("smartspeaker", jsonRequest.toJSONString(), (byte) 1, commandCallback);
    }

    @Override
    public final View initContentView() {
        // Inflated once and cached; initView performs the same check, so whichever runs first
        // creates the view.
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_wlan_manage, null);
        }
        return mContentView;
    }

    @Override
    public final void initView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_phoenix_wlan_manage, null);
        }
        // Resolves its own localized context instead of depending on init having set mContext.
        mContext = createLocalizedContext(this, null);
        mTitleView.setTitleName(mContext.getString(R.string.speaker_item_wlan));
        // 隐藏右上角设置图标
        mTitleView.setSettingIconVisible(View.GONE);
        wlanNameText = (TextView) findViewById(R.id.tv_wlan_name);
        wlanStatusText = (TextView) findViewById(R.id.tv_wlan_status);
        wlanSwitch = (SwitchDescriptionView) findViewById(R.id.speaker_wlan_switch);
        wlanSwitch.setTitle(mContext.getString(R.string.speaker_setting_speaker_wlan));
        wlanSwitch.setDescriptionVisibly(View.GONE);
        wlanSwitch.setGapLineVisibly(View.GONE);
        wlanSwitch.setHwSwitchCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out the setSwitchChecked calls made by handleResponse and
                // WlanSwitchCallback, so only real touches send commands.
                if (buttonView == null || !buttonView.isPressed()) {
                    return;
                }
                // Stores the requested state so the result can confirm it or switch back.
                wlanSwitchCallback = new WlanSwitchCallback(PhoenixWlanManageActivity.this, isChecked);
                JSONObject json = new JSONObject();
                // Encoded as 1/0, the same values handleResponse reads from the "wlanSwitch"
                // field.
                json.put("wlanSwitch", isChecked ? 1 : 0);
                sendCommand("smartspeaker",
                        json.toJSONString(), (byte) 0, commandCallback);
            }
        });
        unconnectText = (TextView) findViewById(R.id.tv_wlan_unconnect);
        unconnectText.setText(mContext.getString(R.string.speaker_setting_reconnect_tips));
        wlanInfoLayout = (LinearLayout) findViewById(R.id.ll_wlan_info);
        HwButton reconnectButton = (HwButton) findViewById(R.id.btn_reconnect_wlan);
        reconnectButton.setText(mContext.getString(R.string.speaker_setting_reset_connect));
        reconnectButton.setOnClickListener(this);
        loadDialog = new LoadDialog(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 600毫秒内的重复点击不处理
        long currentTimeMillis = System.currentTimeMillis();
        // Shares ClickGuard.sLastClickTime with other screens, and only accepted clicks update it.
        // For example, after a click at 1000 ms, one at 1400 ms is ignored and one at 1700 ms (700
        // after 1000) is accepted. Zero or negative intervals count as accepted clicks.
        long interval = currentTimeMillis - ClickGuard.sLastClickTime;
        boolean isFastClick;
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.sLastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        if (isFastClick) {
            return;
        }
        if (view.getId() == R.id.btn_reconnect_wlan) {
            Object[] clickLog = {"btn_reconnect_wlan"};
            LogUtil2.debug(TAG, LogUtil2.join(clickLog, "|"));
            LogUtil2.logArgs(TAG, clickLog);

            // A visible dialog is closed before the cached one is shown again.
            if (reconnectDialog != null && reconnectDialog.isShowing()) {
                reconnectDialog.dismiss();
            }
            if (reconnectDialog == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setStyle(CustomDialog.Style.NORMAL_NEW);
                // Not cancelable, so only its two buttons close it.
                builder.setCancelable(false);
                builder.setNegativeButton(mContext.getString(R.string.speaker_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        if (dialog == null) {
                            return;
                        }
                        // Dismissal can throw when the window is already gone; the error is logged
                        // so the click does not crash the page.
                        try {
                            dialog.dismiss();
                        } catch (IllegalArgumentException e) {
                            LogUtil2.error(true, TAG, "Illegal Argument error");
                        } catch (WindowManager.BadTokenException e) {
                            LogUtil2.error(true, TAG, "Bad Token error");
                        }
                    }
                });
                builder.setTitle(mContext.getString(R.string.speaker_wlan_reconnect_title));
                builder.setMessage(mContext.getString(R.string.speaker_wlan_reconnect_content));
                // Colours the confirming button differently from the cancel button.
                builder.positiveColorRes = R.color.speaker_delete;
                builder.setPositiveButton(mContext.getString(R.string.IDS_common_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            try {
                                dialog.dismiss();
                            } catch (IllegalArgumentException e) {
                                LogUtil2.error(true, TAG, "Illegal Argument error");
                            } catch (WindowManager.BadTokenException e) {
                                LogUtil2.error(true, TAG, "Bad Token error");
                            }
                        }
                        // Navigation happens whether or not the dismiss succeeded.
                        jumpToReconnectGuide();
                    }
                });
                reconnectDialog = builder.create();
            }
            LayoutSizeUtil.setWindowDefaultWidth(reconnectDialog.getWindow(), this);
            reconnectDialog.show();
            return;
        }
        Object[] detalilLog = {"other view."};
        LogUtil2.debug(TAG, LogUtil2.join(detalilLog, "|"));
        LogUtil2.logArgs(TAG, detalilLog);
    }

    /**
     * 跳转到设备设置引导页（无引导信息时跳转首页），并关闭当前页面及其上一级页面
     */
    private void jumpToReconnectGuide() {
        // Without device info there is no product id to look up a guide, so nothing happens.
        if (mDeviceInfo == null) {
            LogUtil2.warn(true, TAG, "mDeviceEntity == null");
            return;
        }
        // A help entity for the product leads to the setting guide; without one, the main activity
        // is opened by class name.
        MainHelpEntity helpEntity = DeviceListManager.getMainHelpEntity(mDeviceInfo.getProdId());
        if (helpEntity != null) {
            StartDeviceSettingGuideActivityIntent guideIntent = new StartDeviceSettingGuideActivityIntent(this);
            // SINGLE_TOP with CLEAR_TOP reuses an existing guide instance and clears the
            // activities above it.
            guideIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            guideIntent.putAllFromEntity(helpEntity);
            startActivity(guideIntent);
        } else {
            Intent mainIntent = new Intent();
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mainIntent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(mainIntent);
        }
        // When the stack manager has no second activity, the new screen has already started but
        // this page stays open.
        Activity secondActivity = ActivityStackManager.getInstance().getSecondActivity();
        if (secondActivity == null) {
            LogUtil2.warn(TAG, "getSecondActivity get null");
            return;
        }
        finish();
        // Removed from the stack manager before it is finished, and this page is finished just
        // before.
        ActivityStackManager.getInstance().finishActivity(secondActivity);
        secondActivity.finish();
    }

    @Override
    public void onDestroy() {
        // Closes both dialogs, unregisters the event listener so later broadcasts do not reach a
        // destroyed page, and drops the callback references.
        super.onDestroy();
        if (reconnectDialog != null && reconnectDialog.isShowing()) {
            reconnectDialog.dismiss();
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        EventBus.unregister(eventListener);
        wlanSwitchCallback = null;
        commandCallback = null;
    }
}
