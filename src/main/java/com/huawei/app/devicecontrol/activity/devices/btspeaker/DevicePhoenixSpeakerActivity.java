/*
 * Controls a speaker over a session opened by BleSessionManager2 once Bluetooth is on. init reads
 * saved red-dot flags and the cached change log, then connects. Each query or write is posted as a
 * message code to ActivityHandler, which turns it into a sendPackage call with a small JSON
 * payload. Replies arrive via connectListener and pushed reports via the BleCallback3; both reach
 * handleSpeakerData, which parses them with fastjson, routes them by service name into cached
 * fields and reposts them on EventBus3. refreshUi redraws from isConnected and those fields on the
 * UI thread, and a one-shot 21-second Timer retries the connection after upgrade steps or drops.
 */
package com.huawei.app.devicecontrol.activity.devices.btspeaker;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AbstractTask;
import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeDialog;
import cafebabe.BleCallback3;
import cafebabe.BleSessionManager2;
import cafebabe.CardAnimationController;
import cafebabe.CardTransition;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.DeviceManagerHelper;
import cafebabe.PopupLocationUtil;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus3;
import cafebabe.JsonUtils3;
import cafebabe.LogUtil4;
import cafebabe.NullCrashHelper;
import cafebabe.PreferenceUtils;
import cafebabe.ResultCallback18;
import cafebabe.Throttle;
import cafebabe.WeakHandler2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.PhoenixDeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.SoftReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * hilink设备详情页面
 */
public class DevicePhoenixSpeakerActivity extends BaseSpeakerActivity
{
    public static final String TAG = "DevicePhoenixSpeakerActivity";

    /**
     * Request code passed to startActivityForResult for the system enable-Bluetooth screen;
     * onActivityResult ignores every other code.
     */
    private static final int BLUETOOTH_ENABLE_REQUEST = 1234;

    /**
     * 重新连接间隔，单位为毫秒
     */
    private static final int TIMER_RECONNECT_INTERVAL = 21_000;

    /**
     * Static, so the value survives between instances of this page. readRedDotStatus loads it from
     * the "isFirstShowUpgradeDialog" storage key, and a missing or empty key reads as 1. A value
     * of 1 forces the auto-upgrade prompt in updateUpgradeUi, and 0 is written back once that
     * prompt shows or the version page opens.
     */
    public static int showUpgradeDot;

    /**
     * Static flag loaded from the "isFirstShowUpnp" storage key, 1 when the key is missing or
     * empty; while it is 1 the upnp card shows a red dot, and jumpToUpnpSettings stores 0 so the
     * dot stays hidden on later visits.
     */
    public static int showUpnpDot;

    /**
     * Shows the speaker's Bluetooth switch state; only manageView writes it, and only while
     * connected.
     */
    public TextView btStatusText;

    public ImageView speakerImage;

    public LinearLayout offlineTipsLayout;

    public TextView connectTipsText;

    public HwProgressBar connectingProgressBar;

    public TextView reconnectText;

    public View rootView;

    /**
     * Inner entity taken from mDeviceInfo in init; getVersionIntroduction reads its firmware
     * version and handleSmartSpeakerData writes a new one into it.
     */
    public DeviceInfoEntity deviceInfo;

    /**
     * Device id from mDeviceInfo; init also copies it into mac when non-empty, and every page
     * opened through startActivityWithDeviceInfo gets it as the "deviceId" extra.
     */
    public String deviceId;

    /**
     * Created in init; every device query and write goes through it as a message code, so requests
     * are handled in the order they were posted.
     */
    public ActivityHandler handler;

    /**
     * Bluetooth switch value reported by the speaker and persisted under "btSwitch"; manageView
     * shows the "open" text only for 1, so -1 or any other value reads as closed.
     */
    public int btSwitchStatus;

    public int btDiscoverMode;

    /**
     * Raw JSON text of the last "smartspeaker" reply that was not a report and arrived while
     * volumeChanging was false; handed unparsed to the Bluetooth and WLAN pages.
     */
    public String smartSpeakerData;

    /**
     * Raw JSON text of the last pushed "smartspeaker" report, kept apart from replies and passed
     * to the WLAN page.
     */
    public String dataFromReport;

    /**
     * hiplaySwitch value from the speaker; it changes only when a payload carries the key, and it
     * is forwarded to the upnp settings page.
     */
    public int hiplaySwitch;

    public List<ServiceEntity> serviceList;

    /**
     * Drives the red dot on the firmware card; handleOtaData sets it when newVersion is non-empty,
     * and only upgrade progress 100 clears it.
     */
    public boolean hasNewVersion = false;

    public String firmwareVersion;

    /**
     * Progress value sent in the code 7 query until a reply replaces it, so the first query after
     * connecting carries 2001. handleUpgradingEvent stores every reported value here, and the
     * version page receives it.
     */
    public int upgradeProgress = 2001;

    /**
     * -1 until an "autoUpdateOn" value arrives. updateUpgradeUi offers the auto-upgrade dialog
     * only when this is exactly 0; accepting the dialog sets it to 1.
     */
    public int autoUpgradeStatus = -1;

    /**
     * Last speaker volume, read from replies or from the "volume" preference when a reply lacks
     * it; manageView shows it as the seek bar position and as a percentage.
     */
    public int volume;

    public SeekBar volumeSeekBar;

    /**
     * Lets the first connected redraw push volume into the seek bar even if the user dragged it
     * within the last second.
     */
    public boolean firstVolumeUpdate = true;

    public TextView volumeValueText;

    /**
     * Seek bar position at the last drag; the code 4 write sends this value, not volume.
     */
    public int seekProgress;

    /**
     * Version offered by the "ota" service; a non-empty value marks an update as available, and it
     * is cleared when progress reaches 100.
     */
    public String newVersion = "";

    public String introduction;

    public SpeakerCardView upnpCard;

    public SpeakerCardView wlanCard;

    public SpeakerCardView soundEffectCard;

    public SpeakerCardView firmwareUpgradeCard;

    public SpeakerCardView helpManualCard;

    /**
     * WLAN state from the speaker; manageView treats only 1 as connected.
     */
    public int wlanConnectStatus;

    /**
     * Network name shown on the WLAN card; a non-empty reported value is saved to preferences and
     * reused when a later reply omits it.
     */
    public String wifiSsid;

    /**
     * Stays non-null from scheduling until cancelReconnectTimer runs, even after the task has
     * fired, and that is what stops startReconnectTimer from scheduling twice.
     */
    public Timer reconnectTimer;

    /**
     * Locale read in init and initView and handed back to createLocalizedContext in onDestroy.
     */
    public Locale locale;

    /**
     * Set by every seek bar progress change, including the programmatic setProgress in manageView,
     * and cleared when a reply carries "volume". While it is true, a "smartspeaker" reply is
     * applied without being cached in smartSpeakerData or dataFromReport.
     */
    public boolean volumeChanging = false;

    /**
     * Receives replies to every sendPackage call made by requestDeviceInfo and putDeviceInfo;
     * onDestroy sets it to null.
     */
    public ResultCallback18 connectListener = new ResultCallback18()
    {
        @Override
        public void onResult(int responseCode, String service, String data)
        {
            // A response code of 2 counts as a failed session: the page goes offline, the session
            // is closed and the guide dialog offers the setup flow, the same handling as
            // onDeviceResult in doConnect.
            if (responseCode == 2)
            {
                setIsConnected(false);
                BleSessionManager2.getInstance().disconnect();
                refreshUi();
                showExceptionGuideDialog(mDeviceInfo.getDeviceName(), responseCode);
                return;
            }
            // Without both a service name and a payload there is nothing to route, so the reply is
            // only logged.
            if (service != null && data != null)
            {
                LogUtil4.infoWithFile(true, TAG, "response is success.");
                handleSpeakerData(service, data, false);
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "service == null or data == null");
        }
    };

    /**
     * Shared by the title buttons, the cards, the reconnect text and the more-settings text; a
     * throttled tap is dropped but still reported to the click instrumentation.
     */
    public View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        @HAInstrumented
        public void onClick(View view)
        {
            if (view != null && !Throttle.isThrottled())
            {
                handleViewClick(view);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    };

    public RelativeLayout firstCardLayout;

    public LinearLayout secondCardLayout;

    public LinearLayout thirdCardLayout;

    public LinearLayout forthCardLayout;

    public LinearLayout fifthCardLayout;

    public View firstCardCover;

    public View secondCardCover;

    public View thirdCardCover;

    public View forthCardCover;

    public DialogInfo2 exceptionDialog;

    public SmartSpeakerPopupWindow moreMenuPopup;

    public CustomDialog customDialog;

    public AutoUpgradeDialog autoUpgradeDialog;

    /**
     * Time of the last user drag on the seek bar, in milliseconds; manageView leaves the seek bar
     * alone for 1000 ms after it.
     */
    public long lastVolumeTime = 0L;

    /**
     * Title, help, reconnect and firmware taps always act, so they work offline or mid-upgrade.
     * Every other target needs upnpEnabled to be false and the session connected; otherwise a
     * toast explains why nothing happens.
     */
    private void handleViewClick(View view)
    {
        if (view.getId() == R.id.speaker_ui_new_title_func)
        {
            showMoreMenu();
        }
        else if (view.getId() == R.id.speaker_ui_new_title_back)
        {
            onBackPressed();
        }
        else if (view.getId() == R.id.tv_help_manual)
        {
            showHelpManual();
        }
        else if (view.getId() == R.id.tv_reconnect)
        {
            connectPhoenix();
        }
        else if (view.getId() == R.id.tv_firmware_upgrade)
        {
            jumpToVersionManager();
        }
        else
        {
            LogUtil4.info(TAG, "has not more operation.");

            // handleUpgradingEvent sets upnpEnabled while an upgrade runs, so these settings pages
            // stay closed until progress reaches 100 or one of 1000 to 1002.
            if (upnpEnabled)
            {
                ToastUtil.showToast(context.getString(R.string.device_is_upgrading));
                return;
            }

            if (!isConnected)
            {
                ToastUtil.showLongToast(context.getString(R.string.device_control_time_out_tip));
                return;
            }

            if (view.getId() == R.id.tv_more_setting)
            {
                jumpToBtManage();
            }
            else if (view.getId() == R.id.tv_wlan)
            {
                jumpToWlanManage();
            }
            else if (view.getId() == R.id.tv_upnp)
            {
                jumpToUpnpSettings();
            }
            else if (view.getId() == R.id.tv_sound_effect)
            {
                jumpToSoundEffect();
            }
            else
            {
                LogUtil4.info(TAG, "has not more operation.");
            }
        }
    }

    /**
     * Reads "progress" and updates the upgrade flags from it. A value the base class isSuccessCode
     * accepts only stops the retry timer. Values 1 to 99 mark an upgrade as running. -1 does the
     * same and schedules a reconnect. 100 clears the offered version and the running flag and
     * schedules a reconnect. 1000, 1001 and 1002 only clear the running flag. For example,
     * progress 45 sets upnpEnabled and falls into the default branch.
     */
    public final void handleUpgradingEvent(JSONObject data)
    {
        // A payload without a progress key, such as a bare version answer, leaves all upgrade
        // state untouched.
        if (!data.containsKey("progress"))
        {
            return;
        }

        upgradeProgress = JsonUtils3.getIntOrDefault(data, "progress", -1);
        LogUtil4.infoWithFile(true, TAG, "handleUpgradingEvent progress = ", upgradeProgress);
        if (isSuccessCode(upgradeProgress))
        {
            cancelReconnectTimer();
            return;
        }

        if (upgradeProgress > 0 && upgradeProgress < 100)
        {
            upnpEnabled = true;
        }

        switch (upgradeProgress)
        {
            case -1:
                upnpEnabled = true;
                startReconnectTimer();
                break;
            case 100:
                newVersion = "";
                upnpEnabled = false;
                hasNewVersion = false;
                startReconnectTimer();
                break;
            case 1000:
            case 1001:
            case 1002:
                upnpEnabled = false;
                break;
            default:
                break;
        }
    }

    /**
     * Applies one "smartspeaker" payload. Keys present in it overwrite the fields. For the
     * Bluetooth switch, the SSID and the volume, a missing key falls back to the value saved in
     * preferences, so a partial reply such as {"wlanConnectStaus":1} still redraws with the last
     * known volume and network name. The method ends with refreshUi.
     */
    public final void handleSmartSpeakerData(JSONObject data)
    {
        if (data.containsKey("version") && !TextUtils.isEmpty(data.getString("version")))
        {
            String version = data.getString("version");
            LogUtil4.infoWithFile(true, TAG, "curVersion = ", version);
            // The device record is rewritten only when the version differs, so repeated replies
            // with the same version do not touch the database.
            if (!TextUtils.equals(firmwareVersion, version))
            {
                firmwareVersion = version;
                deviceInfo.setFirmwareVersion(firmwareVersion);
                updateDeviceInDatabase(mDeviceInfo);
            }
        }

        handleBtData(data);

        if (data.containsKey("hiplaySwitch"))
        {
            hiplaySwitch = JsonUtils3.getIntOrDefault(data, "hiplaySwitch", -1);
            LogUtil4.infoWithFile(true, TAG, "mHiplaySwitchStatus = ", hiplaySwitch);
        }

        // An empty SSID counts as absent, so the last saved name is kept and shown again.
        if (data.containsKey("wifiSSID") && !TextUtils.isEmpty(data.getString("wifiSSID")))
        {
            wifiSsid = data.getString("wifiSSID");
            PreferenceUtils.putString(AppGlobals.getAppContext(), "wifiSSID", wifiSsid);
        }
        else
        {
            wifiSsid = PreferenceUtils.getString(AppGlobals.getAppContext(),
                "wifiSSID", wifiSsid);
        }

        // A reply with a volume clears volumeChanging and makes the value text visible, even
        // before the first connected redraw.
        if (data.containsKey("volume"))
        {
            volumeValueText.setVisibility(View.VISIBLE);
            volume = JsonUtils3.getIntOrDefault(data, "volume", -1);
            LogUtil4.info(TAG, "mVolumeValue = ", volume);
            volumeChanging = false;
            PreferenceUtils.putInt(AppGlobals.getAppContext(), "volume", volume);
        }
        else
        {
            volume = PreferenceUtils.getInt(AppGlobals.getAppContext(),
                "volume", volume);
        }

        if (data.containsKey("wlanConnectStaus"))
        {
            wlanConnectStatus = JsonUtils3.getIntOrDefault(data, "wlanConnectStaus", -1);
            LogUtil4.infoWithFile(true, TAG, "mWlanConnectStatus = ", wlanConnectStatus);
        }
        refreshUi();
    }

    /**
     * connectState 1 ends the pending upnp countdown and dialog held by the base class. An
     * "upnpReq" value is handed to handleUpnpRequest separately, so one payload can do both.
     */
    public final void handleUpnpData(JSONObject data)
    {
        if (data.containsKey("connectState")
            && JsonUtils3.getIntOrDefault(data, "connectState", -1) == 1)
        {
            cancelCountDown();
            dismissUpnpDialog();
        }
        if (data.containsKey("upnpReq"))
        {
            handleUpnpRequest(data.getString("upnpReq"));
        }
    }

    /**
     * Puts the offline panel into its connecting state. It also looks up connectTipsText and
     * connectingProgressBar, which manageView uses later, so it must run before the first offline
     * redraw; doConnect calls it before starting the session. The reconnect text is hidden here,
     * and manageView shows it again if the attempt fails.
     */
    public final void showConnectingView()
    {
        offlineTipsLayout.setVisibility(View.VISIBLE);
        connectTipsText = (TextView) findViewById(R.id.tv_connect_tips);
        connectTipsText.setText(context.getString(R.string.speaker_connect_tips));
        connectingProgressBar = (HwProgressBar) findViewById(R.id.iv_connecting_loading);

        reconnectText = (TextView) findViewById(R.id.tv_reconnect);
        reconnectText.setOnClickListener(clickListener);
        reconnectText.setVisibility(View.GONE);
    }

    /**
     * Entry point for every connection attempt, from init, the reconnect text and the retry timer.
     * With Bluetooth off it shows a dialog instead: confirming tries to turn Bluetooth on and
     * connects once that works, and declining closes the page.
     */
    public final void connectPhoenix()
    {
        LogUtil4.infoWithFile(true, TAG, "connectPhoenix");
        if (!AppGlobals.isBluetoothEnabled())
        {
            LogUtil4.warnWithFile(true, TAG, "bluetooth is disable");
            DialogInfo2 dialogInfo =
                new DialogInfo2(null, context.getString(R.string.oversea_speaker_phone_bluetooth_closed));
            dialogInfo.setOkText(context.getString(R.string.IDS_device_common_open));
            dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener()
            {
                @Override
                public void onOkButtonClick(View view)
                {
                    LogUtil4.infoWithFile(true, TAG, "listener enable bluetooth function");
                    enableBluetoothOrRequest();
                }
            }, new DialogInfo2.CancelButtonListener()
            {
                @Override
                public void onCancelButtonClick(View view)
                {
                    LogUtil4.infoWithFile(true, TAG, "listener not enable bluetooth function");
                    finish();
                }
            });
            DialogHelper.showCommonDialog(this, dialogInfo);
            return;
        }
        doConnect();
    }

    /**
     * Starts the session with deviceInfo and a callback bound to this page. onStateChanged carries
     * the connect result code, onDisconnected handles drops, onDeviceResult carries pushed reports
     * and onInitBle reports whether the push service came up.
     */
    private void doConnect()
    {
        LogUtil4.infoWithFile(true, TAG, "doConnect");
        showConnectingView();
        BleSessionManager2.getInstance().connect(deviceInfo, new BleCallback3()
        {
            @Override
            public void onStateChanged(int errorCode)
            {
                handleConnectResult(errorCode);
            }

            @Override
            public void onDisconnected()
            {
                LogUtil4.infoWithFile(true, TAG, "onReceiveNotifyCloseConnect");
                // While upnpEnabled is set, a drop schedules a retry, but only when no timer
                // exists yet, so repeated drops do not stack timers.
                isConnected = false;
                if (upnpEnabled && reconnectTimer == null)
                {
                    startReconnectTimer();
                }
                // Other pages learn about the drop through the "phoenix_ble_unconnect" event
                // before the redraw.
                notifyConnectStatus();
                BleSessionManager2.getInstance().disconnect();
                refreshUi();
            }

            @Override
            public void onDeviceResult(int responseCode, String service, String data)
            {
                if (service == null || data == null)
                {
                    LogUtil4.infoWithFile(true, TAG, "onBleDeviceDataChanged service == null or data == null");
                    return;
                }

                LogUtil4.infoWithFile(true, TAG, "onBleDeviceDataChanged responseCode = ",
                    responseCode, ", service = ", service);
                if (responseCode == 2)
                {
                    LogUtil4.infoWithFile(true, TAG, "current is net config status, sts control error");
                    isConnected = false;
                    BleSessionManager2.getInstance().disconnect();
                    refreshUi();
                    showExceptionGuideDialog(mDeviceInfo.getDeviceName(), responseCode);
                    return;
                }
                // Pushed payloads are marked as reports, so a "smartspeaker" one lands in
                // dataFromReport rather than smartSpeakerData.
                handleSpeakerData(service, data, true);
            }

            @Override
            public void onInitBle(boolean pushService)
            {
                // Connected state follows whether the push service started; false also shows the
                // tip dialog when a device is known.
                setIsConnected(pushService);
                refreshUi();
                if (mDeviceInfo != null && !pushService)
                {
                    showExceptionTipDialog(mDeviceInfo.getDeviceName());
                }
            }
        });
    }

    /**
     * Result 0 means connected and stops the retry timer. Before processConnectResult posts its
     * own codes, this posts 9 and 7, so on success the handler runs 9 (version), 7 (progress), 1
     * (ota action), then 3, 6 and 8 from requestDeviceStatus.
     */
    public final void handleConnectResult(int isResult)
    {
        LogUtil4.infoWithFile(true, TAG, "connectPhoenix isResult = ", isResult);
        isConnected = isResult == 0;
        if (isConnected)
        {
            cancelReconnectTimer();
        }

        if (isResult == 0 && handler != null)
        {
            // 查询固件版本和升级进度
            handler.obtainMessage(9).sendToTarget();
            handler.obtainMessage(7).sendToTarget();
        }
        processConnectResult(isResult);
    }

    /**
     * Single entry for replies (isReport false) and pushed reports (isReport true). Text that
     * fastjson cannot parse, or that parses to null, is dropped with no UI change. For a known
     * service the parsed JSON is also reposted on EventBus3 under "phoenix_" plus the service
     * name, in an Intent whose extra key is the service name itself; unknown services update
     * nothing and post nothing.
     */
    public final void handleSpeakerData(String service, String data, boolean isReport)
    {
        JSONObject jsonData = null;
        try
        {
            jsonData = JSON.parseObject(data);
        }
        catch (JSONException | NumberFormatException errorMsg)
        {
            LogUtil4.errorWithFile(true, TAG, "can not cast to JSONObject.");
        }

        if (jsonData == null)
        {
            return;
        }

        String intentFilter = "";
        Intent intent = new Intent();
        intent.putExtra(service, jsonData.toJSONString());
        switch (service)
        {
            case "ota":
                handleOtaData(jsonData);
                intentFilter = "phoenix_ota";
                break;
            case "upnp":
                handleUpnpData(jsonData);
                intentFilter = "phoenix_upnp";
                break;
            case "smartspeaker":
                LogUtil4.infoWithFile(true, TAG, "mIsVolume = ", volumeChanging);
                // The errcode test is a substring search on the raw text, so it also matches the
                // word inside any value. Payloads taking this branch update the fields but are not
                // cached for the Bluetooth and WLAN pages.
                if (volumeChanging || data.contains("errcode"))
                {
                    handleSmartSpeakerData(jsonData);
                    volumeChanging = false;
                }
                else
                {
                    // Reports and replies are cached separately so the WLAN page receives both.
                    if (isReport)
                    {
                        dataFromReport = data;
                    }
                    else
                    {
                        smartSpeakerData = data;
                    }
                    handleSmartSpeakerData(jsonData);
                }
                intentFilter = "phoenix_smartspeaker";
                break;
            default:
                break;
        }

        if (!TextUtils.isEmpty(intentFilter))
        {
            EventBus3.post(new EventBus3.EventMessage(intentFilter, intent));
        }
    }

    /**
     * Takes an "ota" payload: it stores the offered version and change log and saves the
     * auto-upgrade switch to preferences. It then redraws the upgrade UI and passes the payload on
     * to handleUpgradingEvent. hasNewVersion is set here but never cleared here, so {"version":""}
     * leaves an existing dot in place until progress 100.
     */
    public final void handleOtaData(JSONObject data)
    {
        if (data.containsKey("version"))
        {
            newVersion = data.getString("version");
            LogUtil4.infoWithFile(true, TAG, "mVersion = ", newVersion, "mCurVersion = ", firmwareVersion);
        }
        if (!TextUtils.isEmpty(newVersion))
        {
            hasNewVersion = true;
            LogUtil4.infoWithFile(true, TAG, "has new version.");
        }
        // The change log is stored with the device under the "ota" service, where
        // getVersionIntroduction finds it on the next visit.
        if (data.containsKey("introduction") && !TextUtils.isEmpty(data.getString("introduction")))
        {
            introduction = data.getString("introduction");
            saveIntroduction("ota", introduction);
        }
        if (data.containsKey("autoUpdateOn"))
        {
            autoUpgradeStatus = JsonUtils3.getIntOrDefault(data, "autoUpdateOn", -1);
            PreferenceUtils.putInt(AppGlobals.getAppContext(), "autoUpdateOn", autoUpgradeStatus);
            LogUtil4.infoWithFile(true, TAG, "mAutoUpgradeStatus = ", autoUpgradeStatus);
        }
        refreshUpgradeUi();
        handleUpgradingEvent(data);
    }

    /**
     * Sets the red dots on the firmware and upnp cards, then decides whether to offer the
     * auto-upgrade dialog. That needs autoUpgradeStatus of exactly 0 plus either the pending flag
     * showUpgradeDot or two days since the saved show time. Showing the dialog saves the current
     * time and clears the pending flag in storage.
     */
    public final void updateUpgradeUi()
    {
        if (firmwareUpgradeCard != null)
        {
            LogUtil4.info(TAG, "mIsNewPhoenixVersion = ", hasNewVersion);
            firmwareUpgradeCard.setRedDotVisibly(hasNewVersion ? View.VISIBLE : View.GONE);
        }

        if (upnpCard != null)
        {
            upnpCard.setRedDotVisibly(showUpnpDot == 1 ? View.VISIBLE : View.GONE);
        }

        LogUtil4.infoWithFile(true, TAG, "auto upgrade status = ", autoUpgradeStatus);

        long lastShowTime = 0;

        // A missing or non-numeric stored time leaves lastShowTime at 0, which counts as long ago
        // and so allows the dialog.
        String lastShowTimeStr = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
        if (lastShowTimeStr != null)
        {
            try
            {
                lastShowTime = Long.parseLong(lastShowTimeStr);
            }
            catch (NumberFormatException errorMsg)
            {
                LogUtil4.errorWithFile(true, TAG, " NumberFormatException error");
            }
        }
        LogUtil4.infoWithFile(true, TAG, "lastShowTime = ", lastShowTime);

        long curTime = System.currentTimeMillis();
        // 距上次弹框已满两天（毫秒）
        boolean showAgain = (curTime - lastShowTime) >= 172800000L;
        // Example: last shown at 1,000,000,000 ms and now 1,172,800,000 ms is a gap of exactly
        // 172,800,000, so showAgain is true; one millisecond earlier it would be false.
        if ((showUpgradeDot == 1 || showAgain) && autoUpgradeStatus == 0)
        {
            DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(curTime));
            showAutoUpgradeDialog();
            showUpgradeDot = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(showUpgradeDot));
        }
    }

    /**
     * Binds the five cards to their labels and icons; every card tap goes to clickListener, which
     * tells them apart by view id.
     */
    public final void initCardViews()
    {
        upnpCard = findViewById(R.id.tv_upnp);
        upnpCard.setName(getString(R.string.speaker_item_audio_placement));
        upnpCard.setIcon(R.drawable.speaker_ic_upnp);
        upnpCard.setClickListener(clickListener);

        wlanCard = findViewById(R.id.tv_wlan);
        wlanCard.setName(getString(R.string.speaker_item_wlan));
        wlanCard.setClickListener(clickListener);

        soundEffectCard = findViewById(R.id.tv_sound_effect);
        soundEffectCard.setName(getString(R.string.speaker_sound_effect_setting));
        soundEffectCard.setIcon(R.drawable.speaker_ic_sound_effect);
        soundEffectCard.setOnClickListener(clickListener);

        firmwareUpgradeCard = findViewById(R.id.tv_firmware_upgrade);
        firmwareUpgradeCard.setName(getString(R.string.speaker_firmware_upgrade));
        firmwareUpgradeCard.setIcon(R.drawable.speaker_ic_upgrade);
        firmwareUpgradeCard.setOnClickListener(clickListener);

        helpManualCard = findViewById(R.id.tv_help_manual);
        helpManualCard.setName(getString(R.string.speaker_help_manual));
        helpManualCard.setIcon(R.drawable.speaker_ic_skill);
        helpManualCard.setDescription(getString(R.string.speaker_help_manual_tips));
        helpManualCard.setOnClickListener(clickListener);
    }

    /**
     * Loads the two red-dot flags from storage, treating a missing or empty value as 1. A
     * non-numeric value throws out of the whole block, leaving that flag and the one after it at
     * whatever the static field already held.
     */
    public final void readRedDotStatus()
    {
        try
        {
            String isFirstShowUpnp = DataBaseApi.getInternalStorage("isFirstShowUpnp");
            LogUtil4.infoWithFile(true, TAG, "showUpnpDot = ", isFirstShowUpnp);
            if (isFirstShowUpnp != null && !TextUtils.isEmpty(isFirstShowUpnp))
            {
                showUpnpDot = Integer.parseInt(isFirstShowUpnp);
            }
            else
            {
                showUpnpDot = 1;
            }

            String isFirstShowUpgradeDialog = DataBaseApi.getInternalStorage("isFirstShowUpgradeDialog");
            LogUtil4.infoWithFile(true, TAG, "showUpgradeDot = ", isFirstShowUpgradeDialog);
            if (isFirstShowUpgradeDialog != null && !TextUtils.isEmpty(isFirstShowUpgradeDialog))
            {
                showUpgradeDot = Integer.parseInt(isFirstShowUpgradeDialog);
            }
            else
            {
                showUpgradeDot = 1;
            }
        }
        catch (NumberFormatException errorMsg)
        {
            LogUtil4.errorWithFile(true, TAG, " NumberFormatException error");
        }
    }

    /**
     * Stores a change log as a ServiceEntity whose data is {"introduction": data}, then saves the
     * device. data must be non-null because its length is logged before any check; a null
     * mDeviceInfo ends the method without saving.
     */
    public final void saveIntroduction(String service, String data)
    {
        LogUtil4.infoWithFile(true, TAG, "saveChangeLog dataLength = ", data.length());

        if (mDeviceInfo == null)
        {
            return;
        }

        JSONObject jsonChangeLog = new JSONObject();
        jsonChangeLog.put("introduction", data);

        if (mDeviceInfo.getServices() != null)
        {
            serviceList = mDeviceInfo.getServices();
        }
        else
        {
            serviceList = new ArrayList<>(1);
        }
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceType(service);
        serviceEntity.setData(jsonChangeLog.toJSONString());
        // The change log replaces the entry of the same service type, or is added at the end of
        // the service list when there is none.
        int index = 0;
        // Example: services [wifi, null, ota] stop the index at 2 and the ota entry is replaced;
        // [wifi] ends with index 1, equal to the size, so the entry is appended.
        while (index < serviceList.size() && (serviceList.get(index) == null
            || !TextUtils.equals(serviceList.get(index).getServiceType(), service)))
        {
            index++;
        }
        if (index == serviceList.size())
        {
            serviceList.add(serviceEntity);
        }
        else
        {
            serviceList.set(index, serviceEntity);
        }
        mDeviceInfo.setServices(serviceList);
        updateDeviceInDatabase(mDeviceInfo);
    }

    /**
     * Restores firmwareVersion and introduction from the stored device record at init; mDeviceInfo
     * must be non-null here. The loop does not stop at a match, so with several "ota" entries the
     * last one holding a string introduction wins, and non-string values are skipped.
     */
    public final void getVersionIntroduction()
    {
        LogUtil4.info(TAG, "getVersionIntroduction");
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFirmwareVersion()))
        {
            firmwareVersion = deviceInfo.getFirmwareVersion();
            LogUtil4.infoWithFile(true, TAG, "getVersionIntroduction mCurVersion = ", firmwareVersion);
        }

        serviceList = mDeviceInfo.getServices();
        if (serviceList == null)
        {
            LogUtil4.warnWithFile(true, TAG, "mServiceLists == null");
            return;
        }
        for (ServiceEntity serviceEntity : serviceList)
        {
            if (serviceEntity == null)
            {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceType(), "ota")
                && serviceEntity.getDataMap() != null)
            {
                Object introductionTemp = serviceEntity.getDataMap().get("introduction");
                if (!(introductionTemp instanceof String))
                {
                    continue;
                }
                introduction = (String) introductionTemp;
            }
        }
    }

    /**
     * Acts on a connect result after a redraw. 0 with a handler posts code 1 and the status
     * queries. 2 closes the session and shows the guide dialog. Otherwise 17 gets the guide
     * dialog, any other code gets the tip dialog, and the connect status event is posted. A result
     * of 0 with no handler also takes that last branch and shows the tip dialog.
     */
    public final void processConnectResult(int resultMessage)
    {
        refreshUi();
        if (resultMessage == 0 && handler != null)
        {
            handler.obtainMessage(1).sendToTarget();
            requestDeviceStatus();
        }
        else if (resultMessage == 2)
        {
            BleSessionManager2.getInstance().disconnect();
            // showExceptionGuideDialog itself posts the connect status event, so this branch needs
            // no separate notify.
            showExceptionGuideDialog(mDeviceInfo.getDeviceName(), resultMessage);
        }
        else
        {
            if (mDeviceInfo != null)
            {
                // Code 17 is logged as an invalid pin code and, unlike other failures, gets the
                // guide dialog with the setup flow.
                if (resultMessage == 17)
                {
                    LogUtil4.infoWithFile(true, TAG, "invalid pin code");
                    showExceptionGuideDialog(mDeviceInfo.getDeviceName(), resultMessage);
                }
                else
                {
                    LogUtil4.infoWithFile(true, TAG, "ble connect fail");
                    showExceptionTipDialog(mDeviceInfo.getDeviceName());
                }
            }
            notifyConnectStatus();
        }
    }

    /**
     * Runs after connecting and on every resume; while disconnected it does nothing, so no queries
     * go out for an offline page.
     */
    public final void requestDeviceStatus()
    {
        if (isConnected)
        {
            // 查询WLAN连接状态、自动升级开关和UPnP状态
            handler.obtainMessage(3).sendToTarget();
            handler.obtainMessage(6).sendToTarget();
            handler.obtainMessage(8).sendToTarget();
        }
    }

    /**
     * While offline, the covers sit over the first four cards so taps land on them instead, and
     * the firmware and sound effect cards also stop taking clicks.
     */
    public final void updateCardVisibility()
    {
        firstCardCover.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        secondCardCover.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        thirdCardCover.setVisibility(isConnected ? View.GONE : View.VISIBLE);

        forthCardCover.setVisibility(View.GONE);
        forthCardCover.setVisibility(isConnected ? View.GONE : View.VISIBLE);
        firmwareUpgradeCard.setClickable(isConnected);
        soundEffectCard.setClickable(isConnected);
    }

    public final void initTextViews()
    {
        TextView textView = findViewById(R.id.tv_speaker_bt);
        textView.setText(context.getString(R.string.speaker_bt));

        textView = findViewById(R.id.tv_more_setting);
        textView.setOnClickListener(clickListener);
        textView.setText(context.getString(R.string.speaker_more_setting));

        textView = findViewById(R.id.tv_volume);
        textView.setText(context.getString(R.string.speaker_volume));
    }

    /**
     * Removes only the local device entry and closes the page; reached from the remove-device
     * dialog.
     */
    private void deleteDevice()
    {
        LogUtil4.infoWithFile(true, TAG, "deleteDevice");
        DeviceManagerHelper.deleteLocalDevice(deviceId);
        finish();
    }

    /**
     * Tells other pages the current connection state; posted on every failed connect and on each
     * drop.
     */
    private void notifyConnectStatus()
    {
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", isConnected);
        EventBus3.post(new EventBus3.EventMessage("phoenix_ble_unconnect", intent));
    }

    /**
     * updateUpgradeUi may show a dialog and touch views, so it is always run through
     * runOnUiThread.
     */
    public final void refreshUpgradeUi()
    {
        runOnUiThread(() -> updateUpgradeUi());
    }

    /**
     * Redraws from isConnected and the cached fields. Offline shows the reconnect panel with the
     * spinner hidden. Online cancels the retry timer, hides the panel, fills in Bluetooth, volume
     * and WLAN state, then redraws the upgrade UI, which may bring up the auto-upgrade dialog.
     */
    public final void manageView()
    {
        updateCardVisibility();
        if (!isConnected)
        {
            reconnectText.setVisibility(View.VISIBLE);
            connectTipsText.setText(context.getString(R.string.speaker_offline_tips));
            offlineTipsLayout.setVisibility(View.VISIBLE);
            if (connectingProgressBar != null)
            {
                connectingProgressBar.setVisibility(View.GONE);
            }
        }
        else
        {
            cancelReconnectTimer();
            offlineTipsLayout.setVisibility(View.GONE);
            btStatusText.setVisibility(View.VISIBLE);
            btStatusText.setText((btSwitchStatus == 1)
                ? context.getString(R.string.speaker_item_audio_open)
                : context.getString(R.string.speaker_bt_close));

            // The seek bar moves to the cached volume only when more than 1000 ms have passed
            // since the last user drag, so a reply arriving mid-drag does not pull the thumb back.
            // Example: after a drag at 5,000 ms, a redraw at 5,600 is skipped and one at 6,100 is
            // applied.
            if (System.currentTimeMillis() - lastVolumeTime > 1000
                || firstVolumeUpdate)
            {
                setSeekBarListener();
                firstVolumeUpdate = false;
                volumeSeekBar.setProgress(volume);
                volumeValueText.setVisibility(View.VISIBLE);
                String volumePercent = BaseSpeakerActivity.formatPercent(volume, 0);
                volumeValueText.setText(volumePercent);
            }

            // A connected WLAN shows the saved network name, or the generic connected text if no
            // name has been reported.
            if (wlanConnectStatus == 1)
            {
                wlanCard.setDescriptionColor(TextUtils.isEmpty(wifiSsid)
                    ? context.getString(R.string.speaker_item_wlan_connected)
                    : wifiSsid, AppGlobals.getColor(R.color.speaker_color_control_activated));
                wlanCard.setIcon(R.drawable.speaker_ic_wlan_open);
            }
            else
            {
                wlanCard.setDescriptionColor(context.getString(R.string.speaker_item_wlan_unconnected),
                    AppGlobals.getColor(R.color.speaker_text_gray_color));
                wlanCard.setIcon(R.drawable.speaker_ic_wlan);
            }
            refreshUpgradeUi();
        }
    }

    /**
     * Re-attached on every connected redraw. Drags update the percent text live; releasing the
     * thumb posts code 4, which writes seekProgress to the speaker.
     */
    public final void setSeekBarListener()
    {
        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                LogUtil4.infoWithFile(true, TAG, "onProgressChanged progress = ", progress);
                if (fromUser)
                {
                    lastVolumeTime = System.currentTimeMillis();
                    seekVolume(seekBar);
                }
                // This runs for programmatic changes too, so the setProgress in manageView also
                // sets volumeChanging.
                volumeChanging = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {
            }

            @HAInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                seekVolume(seekBar);
                // 下发音量
                handler.obtainMessage(4).sendToTarget();
                ViewClickInstrumentation.clickOnView(seekBar);
            }
        });
    }

    /**
     * Callers include the session callbacks and connectListener, which need not run on the UI
     * thread, so the redraw is always posted there.
     */
    private void refreshUi()
    {
        runOnUiThread(() -> manageView());
    }

    /**
     * Opens the device settings page with the whole mDeviceInfo as the "otherDevice" extra; a
     * missing activity is only logged.
     */
    public final void jumpToSettingPage()
    {
        LogUtil4.infoWithFile(true, TAG, "jumpToSettingPage");
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.setClassName(this, PhoenixDeviceSettingActivity.class.getName());
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException errorMsg)
        {
            LogUtil4.errorWithFile(true, TAG, "jumpToSettingPage, activity not found error");
        }
    }

    /**
     * Places a popup under the title bar: the helper's position is moved 58 dp down and, on an
     * unfolded foldable, 18 dp left. The BadTokenException catch covers showing it once the window
     * token is gone.
     */
    public final void showPopupWindow(PopupWindow popupWindow)
    {
        int[] positions = PopupLocationUtil.getPopupLocation(
            mTitleView, popupWindow.getContentView(), false);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int xLocation = positions[0];
        int yLocation = positions[1] + DensityUtils2.dpToPxFor(this, 58.0F);

        if (DeviceTypeUtil.isFoldableDevice() && DensityUtils2.isScreenSpreaded(this))
        {
            xLocation += DensityUtils2.dpToPxFor(this, -18.0F);
        }

        try
        {
            popupWindow.showAtLocation(mTitleView, Gravity.START | Gravity.TOP, xLocation, yLocation);
            // Passing -1 as width and height keeps the popup's current size while moving it to the
            // computed spot.
            popupWindow.update(xLocation, yLocation, -1, -1, true);
        }
        catch (WindowManager.BadTokenException error)
        {
            LogUtil4.errorWithFile(true, TAG, "Unable to add window");
        }
    }

    /**
     * Builds a fresh auto-upgrade dialog each time, dismissing one that is still showing, then
     * fills its texts and lifts it 16 dp. Confirming sets autoUpgradeStatus to 1 and posts code 5
     * to write the setting. If the dialog has no window it is never shown.
     */
    public final void showAutoUpgradeDialog()
    {
        LogUtil4.infoWithFile(true, TAG, " showAutoUpgradeDialog");
        if (autoUpgradeDialog != null && autoUpgradeDialog.isShowing())
        {
            autoUpgradeDialog.dismiss();
        }

        autoUpgradeDialog = new AutoUpgradeDialog(this,
            DensityUtils2.isPadLandscape(this) || DensityUtils2.isScreenSpreaded(this));
        String startCount;
        String endCount;
        // For language "ar" the 3:00 and 5:00 times are built from NumberFormat pieces in the
        // default locale, so the digits follow that locale. Example: where NumberFormat renders 0
        // as "0" and 3 as "3", startCount becomes "3:00". Other languages use fixed text.
        if (TextUtils.equals(BaseSpeakerActivity.getPhoenixLanguage(), "ar"))
        {
            String suffix = NumberFormat.getInstance().format(0L);
            String dotSuffix = ":" + suffix + suffix;
            startCount = NumberFormat.getInstance().format(3L) + dotSuffix;
            endCount = NumberFormat.getInstance().format(5L) + dotSuffix;
        }
        else
        {
            startCount = "3:00";
            endCount = "5:00";
        }
        String title = String.format(Locale.ROOT, context.getString(R.string.speaker_autoupgrade_question),
            startCount, endCount);
        String hintOne = formatText(context.getString(R.string.speaker_autoupgrade_hint_one), 1);
        String hintTwo = formatText(context.getString(R.string.speaker_autoupgrade_hint_two), 2);
        autoUpgradeDialog.setTips(title, hintOne, hintTwo);

        Window dialogWindow = autoUpgradeDialog.getWindow();
        if (dialogWindow == null)
        {
            LogUtil4.infoWithFile(true, TAG, "window is null");
            return;
        }
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.y = DensityUtils2.dpToPxFor(context, 16.0F);
        dialogWindow.setAttributes(layoutParams);

        autoUpgradeDialog.setOnOkClickedListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View v)
            {
                autoUpgradeStatus = 1;
                // 下发开启自动升级
                handler.obtainMessage(5).sendToTarget();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        autoUpgradeDialog.show();
    }

    /**
     * The count 3 is formatted with the English locale first. Then every "3" character in the
     * result is replaced by the default locale's form of 3, including any other 3 in the template
     * text.
     */
    public final String getRebootBluetoothTip()
    {
        return String.format(Locale.ENGLISH, context.getString(R.string.speaker_fail_content_reboot_bluetooth), 3)
            .replace("3", NumberFormat.getInstance().format(3L));
    }

    /**
     * Shows the failure guide dialog; its confirm button leads to the setup guide and its cancel
     * button closes the session. exceptionDialog is shared with the tip dialog, so only one of the
     * two exists at a time. It is reset only by this cancel button or by the tip dialog's confirm.
     * The connect status event is posted even when a dialog is already up.
     */
    public final void showExceptionGuideDialog(String deviceName, int errorCode)
    {
        LogUtil4.infoWithFile(true, TAG, " showExceptionGuideDialog");
        notifyConnectStatus();
        if (exceptionDialog != null)
        {
            LogUtil4.info(TAG, "Guide dialog has show");
            return;
        }

        String content = null;
        String title = context.getString(R.string.speaker_connect_fail);
        exceptionDialog = new DialogInfo2(title, content);
        exceptionDialog.setAutoDismiss(false);

        String ok = context.getString(R.string.register_device);
        String cancel = context.getString(R.string.hw_common_ui_custom_dialog_btn_i_know);
        exceptionDialog.setOkText(ok);
        exceptionDialog.setCancelText(cancel);

        View view = View.inflate(context, R.layout.dialog_phoenix_speaker_exception_layout, null);
        exceptionDialog.setCustomView(view);

        TextView failTips = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text);
        // A null name hides the line, but the formatted text is still set on the hidden view.
        if (deviceName == null)
        {
            failTips.setVisibility(View.GONE);
        }
        failTips.setText(String.format(Locale.ENGLISH, context.getString(R.string.speaker_fail_tip), deviceName));

        TextView subTips = (TextView) view.findViewById(
            R.id.comm_custom_dialog_content_text_one);
        String failContent = formatText(context.getString(R.string.speaker_fail_content_three), errorCode);
        subTips.setText(failContent);
        exceptionDialog.setButtonListeners(new DialogInfo2.OkButtonListener()
        {
            @Override
            public void onOkButtonClick(View view)
            {
                LogUtil4.infoWithFile(true, TAG, "startAppSettings help activity");
                openSetupGuide();
            }
        }, new DialogInfo2.CancelButtonListener()
        {
            @Override
            public void onCancelButtonClick(View view)
            {
                // Clearing the shared field here lets a later failure show a dialog again.
                exceptionDialog = null;
                BleSessionManager2.getInstance().disconnect();
            }
        });

        // The dialog is shown only when the helper returns a PromptDialogFragment, whose button
        // margins are adjusted first.
        BaseDialogFragment dialogFragment = DialogHelper.createDialog(exceptionDialog);
        if (dialogFragment instanceof PromptDialogFragment)
        {
            PromptDialogFragment promptDialogFragment = (PromptDialogFragment) dialogFragment;
            promptDialogFragment.setAdjustButtonMargin(true);
            DialogHelper.showDialog(this, dialogFragment);
        }
    }

    /**
     * Shows the non-cancelable tip dialog with three troubleshooting lines; its single button
     * clears exceptionDialog so a later failure can show a dialog again.
     */
    public final void showExceptionTipDialog(String deviceName)
    {
        LogUtil4.infoWithFile(true, TAG, "showExceptionTipDialog");
        notifyConnectStatus();
        if (exceptionDialog != null)
        {
            LogUtil4.info(TAG, "Tip dialog has show");
            return;
        }
        String content = null;
        String title = context.getString(R.string.speaker_connect_fail);
        exceptionDialog = new DialogInfo2(title, content);
        exceptionDialog.setAutoDismiss(false);
        exceptionDialog.setCancelable(false);

        String ok = context.getString(R.string.hw_common_ui_custom_dialog_btn_i_know);
        exceptionDialog.setOkText(ok);

        View view = View.inflate(context, R.layout.dialog_phoenix_speaker_exception_layout, null);
        exceptionDialog.setCustomView(view);

        TextView failTips = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text);
        if (deviceName == null)
        {
            failTips.setVisibility(View.GONE);
        }
        failTips.setText(String.format(Locale.ENGLISH, context.getString(R.string.speaker_fail_tip), deviceName));

        TextView subTipsOne = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text_one);
        String failContentOne = formatText(context.getString(R.string.speaker_fail_tip_one), 1);
        subTipsOne.setText(failContentOne);

        TextView subTipsTwo = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text_two);
        String failContentTwo =
            formatTextWithTwoNumbers(context.getString(R.string.speaker_fail_tip_two), 2, 10);
        subTipsTwo.setText(failContentTwo);
        subTipsTwo.setVisibility(View.VISIBLE);

        String failContentThree = getRebootBluetoothTip();
        TextView subTipsThree = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text_three);
        subTipsThree.setText(failContentThree);
        subTipsThree.setVisibility(View.VISIBLE);

        exceptionDialog.setButtonListeners(new DialogInfo2.OkButtonListener()
        {
            @Override
            public void onOkButtonClick(View view)
            {
                exceptionDialog = null;
            }
        }, null);
        DialogHelper.showCommonDialog(this, exceptionDialog);
    }

    /**
     * Rebinds the menu's listeners on every show: losing focus dismisses it, and a tap on the
     * settings or remove entry acts and then dismisses it.
     */
    public final void showMoreMenu()
    {
        moreMenuPopup.setAnimationStyle(R.style.AddPopupAnimation);
        moreMenuPopup.setFocusable(true);
        moreMenuPopup.setBackgroundDrawable(new ColorDrawable(0));
        moreMenuPopup.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @HAInstrumented
            @Override
            public void onFocusChange(View view, boolean hasFocus)
            {
                if (!hasFocus)
                {
                    moreMenuPopup.dismiss();
                }
                ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
            }
        });
        moreMenuPopup.setOnClickListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View view)
            {
                if (view == null)
                {
                    LogUtil4.errorWithFile(true, TAG, "onClick view is null");
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                if (view.getId() == R.id.ll_speaker_device_setting)
                {
                    jumpToSettingPage();
                    LogUtil4.infoWithFile(true, TAG, "menu: action_setting");
                }
                else if (view.getId() == R.id.ll_speaker_remove_device)
                {
                    showRemoveDeviceDialog();
                    LogUtil4.errorWithFile(true, TAG, "remove device");
                }
                else
                {
                    LogUtil4.errorWithFile(true, TAG, "onClick, unExpect branch");
                }
                // The menu closes after every tap, including ids it does not recognise.
                moreMenuPopup.dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        showPopupWindow(moreMenuPopup);
    }

    /**
     * The confirm dialog is built once and reused, with its width reset to the default before
     * every show. Confirm goes through RemoveDeviceClickListener and cancel through
     * DismissClickListener.
     */
    public final void showRemoveDeviceDialog()
    {
        if (customDialog == null)
        {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setStyle(CustomDialog.Style.NORMAL_NEW)
                .setCancelable(false)
                .setNegativeButton(context.getString(R.string.speaker_cancel),
                    new DismissClickListener());
            builder.setTitle(context.getString(R.string.speaker_remove_device))
                .setMessage(context.getString(R.string.speaker_remove_oversea_device_confirm))
                .setPositiveColorRes(R.color.speaker_delete)
                .setPositiveButton2(context.getString(R.string.speaker_remove),
                    new RemoveDeviceClickListener(this));
            customDialog = builder.create();
        }

        DensityUtils2.setWindowDefaultWidth(customDialog.getWindow(), this);
        customDialog.show();
    }

    /**
     * The Bluetooth page gets the raw last reply plus the switch and discover values.
     */
    public final void jumpToBtManage()
    {
        Intent intent = new Intent();
        intent.putExtra("smartspeaker", smartSpeakerData);
        intent.putExtra("btSwitch", btSwitchStatus);
        intent.putExtra("btDiscoverMode", btDiscoverMode);
        startActivityWithDeviceInfo(intent, SpeakerBtManageActivity.class.getName());
    }

    /**
     * Opening the upnp settings clears the red dot for good by storing 0.
     */
    public final void jumpToUpnpSettings()
    {
        showUpnpDot = 0;
        DataBaseApi.setInternalStorage("isFirstShowUpnp", String.valueOf(showUpnpDot));

        Intent intent = new Intent();
        intent.putExtra("hiplaySwitch", hiplaySwitch);
        startActivityWithDeviceInfo(intent, PhoenixUpnpSettingsActivity.class.getName());
    }

    public final void showHelpManual()
    {
        LogUtil4.info(TAG, "show help maul guide.");
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP closes anything above an existing instance of the web view page
        // in the task instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("showPage", "helpManual");
        intent.putExtra("title", context.getString(R.string.speaker_help_manual));
        startActivityWithDeviceInfo(intent, SpeakerWebviewActivity.class.getName());
    }

    public final void jumpToSoundEffect()
    {
        startActivityWithDeviceInfo(new Intent(), PhoenixSoundEffectActivity.class.getName());
    }

    /**
     * Every page opened from here receives deviceId and mDeviceInfo serialized to JSON with
     * fastjson under "transfer_device_info_flag"; a missing target activity is only logged.
     */
    public final void startActivityWithDeviceInfo(Intent intent, String className)
    {
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.setClassName(this, className);
        try
        {
            startActivity(intent);
        }
        catch (ActivityNotFoundException errorMsg)
        {
            LogUtil4.errorWithFile(true, TAG, "activity not found error");
        }
    }

    /**
     * Opening the version page clears the pending upgrade prompt and passes every cached upgrade
     * value, including the current progress and WLAN state.
     */
    public final void jumpToVersionManager()
    {
        showUpgradeDot = 0;
        DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(showUpgradeDot));
        Intent intent = new Intent();
        intent.putExtra("autoUpdateOn", autoUpgradeStatus);
        intent.putExtra("version", newVersion);
        intent.putExtra("introduction", introduction);
        intent.putExtra("progress", upgradeProgress);
        intent.putExtra("wlanConnectStaus", wlanConnectStatus);
        startActivityWithDeviceInfo(intent, PhoenixVersionManagerActivity.class.getName());
    }

    public final void jumpToWlanManage()
    {
        Intent intent = new Intent();
        intent.putExtra("smartspeaker", smartSpeakerData);
        intent.putExtra("dataFromReport", dataFromReport);
        startActivityWithDeviceInfo(intent, SpeakerWlanManageActivity.class.getName());
    }

    /**
     * Takes the position from the seek bar itself and shows it as a whole percentage;
     * runOnUiThread runs the update at once when already on the UI thread.
     */
    public final void seekVolume(SeekBar seekBar)
    {
        seekProgress = seekBar.getProgress();
        String ratio = BaseSpeakerActivity.formatPercent(seekProgress, 0);
        runOnUiThread(() -> setVolumeText(ratio));
    }

    public final void setVolumeText(String ratio)
    {
        volumeValueText.setText(ratio);
    }

    /**
     * 开启重新连接的定时器
     */
    public final void startReconnectTimer()
    {
        // The timer fires once, 21,000 ms after scheduling, on its own thread, so the task hops to
        // the UI thread before connectPhoenix. Nothing is scheduled while connected or while a
        // timer exists. A successful connect cancels the timer through handleConnectResult or
        // manageView.
        LogUtil4.infoWithFile(true, TAG, "startTimerReconnectData, sIsConnected is ", isConnected);
        if (isConnected || reconnectTimer != null)
        {
            LogUtil4.warnWithFile(true, TAG, "mTimerReconnect == ", reconnectTimer);
            return;
        }

        reconnectTimer = new Timer();
        reconnectTimer.schedule(new TimerTask()
        {
            @Override
            public void run()
            {
                runOnUiThread(() -> tryConnect());
            }

            public final void tryConnect()
            {
                LogUtil4.infoWithFile(true, TAG, "Try to connect");
                connectPhoenix();
            }
        }, TIMER_RECONNECT_INTERVAL);
    }

    /**
     * 取消定时器
     */
    public final void cancelReconnectTimer()
    {
        // Setting the field back to null after cancel is what lets startReconnectTimer schedule a
        // new timer.
        LogUtil4.infoWithFile(true, TAG, "cancelReconnectTimer");
        if (reconnectTimer != null)
        {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
    }

    /**
     * Reads the Bluetooth switch and discover mode from a "smartspeaker" payload. Only the switch
     * is saved to preferences and read back when absent; the discover mode keeps its old value.
     */
    public final void handleBtData(JSONObject data)
    {
        if (data.containsKey("btSwitch"))
        {
            btSwitchStatus = JsonUtils3.getIntOrDefault(data, "btSwitch", -1);
            LogUtil4.infoWithFile(true, TAG, "mBtSwitchStatus = ", btSwitchStatus);
            PreferenceUtils.putInt(AppGlobals.getAppContext(),
                "btSwitch", btSwitchStatus);
        }
        else
        {
            btSwitchStatus = PreferenceUtils.getInt(AppGlobals.getAppContext(),
                "btSwitch", btSwitchStatus);
        }

        if (data.containsKey("btDiscoverMode"))
        {
            btDiscoverMode = JsonUtils3.getIntOrDefault(data, "btDiscoverMode", -1);
            LogUtil4.infoWithFile(true, TAG, "mBtDiscoverStatus = ", btDiscoverMode);
        }
    }

    /**
     * Turns a query code into a read and returns false for write codes, so ActivityHandler falls
     * through to putDeviceInfo. Each query carries the cached value of the field it asks about;
     * for example, code 7 before any reply passes progress 2001 to buildIntJson. Code 8 always
     * passes upnpOn 0.
     */
    public static boolean requestDeviceInfo(DevicePhoenixSpeakerActivity activity, int messageCode)
    {
        LogUtil4.infoWithFile(true, TAG, "getDeviceInfo");
        String method = "smartspeaker";
        String params;
        switch (messageCode)
        {
            case 2:
                params = activity.buildIntJson("volume", activity.volume);
                break;
            case 3:
                params = activity.buildIntJson("wlanConnectStaus", activity.wlanConnectStatus);
                break;
            case 6:
                method = "ota";
                params = activity.buildIntJson("autoUpdateOn", activity.autoUpgradeStatus);
                break;
            case 7:
                method = "ota";
                params = activity.buildIntJson("progress", activity.upgradeProgress);
                break;
            case 8:
                method = "upnp";
                params = activity.buildIntJson("upnpOn", 0);
                break;
            case 9:
                params = activity.buildStringJson("version", activity.firmwareVersion);
                break;
            default:
                return false;
        }

        // Queries pass operation type (byte) 1 and writes in putDeviceInfo pass (byte) 0, as the
        // other speaker pages do, so the same method string is sent as a read here and as a write
        // there. The second byte, (byte) 2, is the encryption type of both.
        activity.sendPackage(method, params, (byte) 1, (byte) 2, activity.connectListener);
        return true;
    }

    /**
     * Turns a write code into a write: 1 sends an ota action 0, 4 sends seekProgress as the
     * volume, and 5 turns auto-upgrade on. Other codes reach the default branch with an empty
     * method and params.
     */
    public static void putDeviceInfo(DevicePhoenixSpeakerActivity activity, int messageCode)
    {
        LogUtil4.infoWithFile(true, TAG, "putDeviceInfo");
        String method;
        String params;
        switch (messageCode)
        {
            case 1:
                method = "ota";
                params = activity.buildActionJson(0);
                break;

            case 4:
                method = "smartspeaker";
                params = activity.buildIntJson("volume", activity.seekProgress);
                break;

            case 5:
                // Setting the field here as well keeps the local state matching what is sent,
                // whoever posted code 5.
                activity.autoUpgradeStatus = 1;
                method = "ota";
                params = activity.buildIntJson("autoUpdateOn", 1);
                break;

            default:
                method = "";
                params = "";
                break;
        }
        activity.sendPackage(method, params, (byte) 0, (byte) 2, activity.connectListener);
    }

    /**
     * Opens the setup guide for the device's product id when HandDevicesManager knows it,
     * otherwise returns to the main screen by class name; both paths finish this page.
     */
    public final void openSetupGuide()
    {
        if (mDeviceInfo == null)
        {
            LogUtil4.warnWithFile(true, TAG, "mDeviceEntity == null");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "mDeviceEntity.getProdId = ", mDeviceInfo.getProdId());
        MainHelpEntity mainHelp = HandDevicesManager.getInstance().findDeviceById(mDeviceInfo.getProdId());
        if (mainHelp != null)
        {
            StartDeviceSettingGuideActivityIntent startActivityIntent =
                new StartDeviceSettingGuideActivityIntent(context);
            // CLEAR_TOP with SINGLE_TOP brings an existing guide instance forward instead of
            // stacking another one.
            startActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityIntent.putAllFromEntity(mainHelp);
            startActivity(startActivityIntent);
        }
        else
        {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        }
        finish();
    }

    /**
     * Below API 28 the adapter is switched on directly, and the connection starts only if enable()
     * returned true. From API 28 on, the system enable screen is started and onActivityResult
     * continues. Nothing happens when there is no current activity.
     */
    public final void enableBluetoothOrRequest()
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
            boolean enable = false;
            if (bluetoothAdapter != null)
            {
                enable = bluetoothAdapter.enable();
            }
            LogUtil4.infoWithFile(true, TAG, "open bluetooth result : ", enable);
            if (enable)
            {
                doConnect();
            }
        }
        else
        {
            Intent intent = new Intent();
            intent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            if (ActivityStackManager.getInstance().getCurrentActivity() != null)
            {
                startEnableBluetoothActivity(intent);
            }
        }
    }

    /**
     * Started from the activity ActivityStackManager reports as current, with
     * BLUETOOTH_ENABLE_REQUEST as the request code; a missing system screen is only logged.
     */
    public final void startEnableBluetoothActivity(Intent intent)
    {
        LogUtil4.infoWithFile(true, TAG, "not less than AX9.0, start activity for enable blue");
        try
        {
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity != null)
            {
                activity.startActivityForResult(intent, BLUETOOTH_ENABLE_REQUEST);
            }
        }
        catch (ActivityNotFoundException errorMsg)
        {
            LogUtil4.errorWithFile(true, TAG, "catch ActivityNotFoundException");
        }
    }

    /**
     * Static and holding no page reference, so the reused dialog cannot keep the page alive
     * through it; dismiss failures from a detached window are logged and ignored.
     */
    public static class DismissClickListener implements DialogInterface.OnClickListener
    {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException errorMsg)
                {
                    LogUtil4.errorWithFile(true, TAG, "Illegal Argument error");
                }
                catch (WindowManager.BadTokenException errorMsg)
                {
                    LogUtil4.errorWithFile(true, TAG, "Bad Token error");
                }
            }

            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    public static class RemoveDeviceClickListener implements DialogInterface.OnClickListener
    {
        /**
         * Soft reference, so the cached dialog does not keep the page strongly reachable; if the
         * reference is cleared, the tap only dismisses the dialog.
         */
        public SoftReference<DevicePhoenixSpeakerActivity> activityRef;

        public RemoveDeviceClickListener(DevicePhoenixSpeakerActivity activity)
        {
            activityRef = new SoftReference<>(activity);
        }

        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                try
                {
                    dialog.dismiss();
                }
                catch (IllegalArgumentException errorMsg)
                {
                    LogUtil4.errorWithFile(true, TAG, "Illegal Argument error");
                }
                catch (WindowManager.BadTokenException errorMsg)
                {
                    LogUtil4.errorWithFile(true, TAG, "Bad Token error");
                }
            }

            if (activityRef == null)
            {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }

            // The device is deleted only if the page is still reachable; the tap is reported to
            // instrumentation on every path.
            DevicePhoenixSpeakerActivity activity = activityRef.get();
            if (activity == null)
            {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            activity.deleteDevice();
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * 处理消息的Handler
     */
    public static class ActivityHandler extends WeakHandler2<DevicePhoenixSpeakerActivity>
    {
        public ActivityHandler(DevicePhoenixSpeakerActivity devicePhoenixSpeakerActivity)
        {
            super(devicePhoenixSpeakerActivity);
        }

        /**
         * Query codes go to requestDeviceInfo first; any code it declines is treated as a write.
         */
        @Override
        public void handleMessage(DevicePhoenixSpeakerActivity activity, Message msg)
        {
            if (activity == null || msg == null)
            {
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "handleMessage message.what = ", msg.what);
            if (requestDeviceInfo(activity, msg.what))
            {
                return;
            }
            putDeviceInfo(activity, msg.what);
        }
    }

    /**
     * Runs at startup: builds a localized context and the handler, pulls the device ids, and loads
     * the image and stored change log. It then resets the upgrade and connection flags, reads the
     * red-dot flags and connects. The handler must exist before connectPhoenix, because a
     * successful connect posts codes to it.
     */
    @Override
    public void init()
    {
        locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext()
            .getResources().getConfiguration()).get(0);
        // Every string lookup on this page goes through context, so it is replaced before any text
        // is read.
        context = createLocalizedContext(this, null);
        handler = new ActivityHandler(this);
        deviceInfo = mDeviceInfo.getDeviceInfo();
        deviceId = mDeviceInfo.getDeviceId();
        if (!TextUtils.isEmpty(deviceId))
        {
            mac = deviceId;
        }
        cafebabe.DirectionCommandUtil.loadDeviceImage(mDeviceInfo, speakerImage);
        getVersionIntroduction();
        upnpEnabled = false;
        isConnected = false;
        readRedDotStatus();
        connectPhoenix();
    }

    /**
     * Inflates once and caches the view so initView can reuse it.
     */
    @Override
    public View initContentView()
    {
        if (rootView == null)
        {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_device_phoenix_speaker, null);
        }
        return rootView;
    }

    /**
     * Looks up the views, cards and their covers; the offline panel starts INVISIBLE until
     * showConnectingView shows it.
     */
    @Override
    public void initView()
    {
        LogUtil4.infoWithFile(true, TAG, "initView");
        if (rootView == null)
        {
            rootView = LayoutInflater.from(this).inflate(R.layout.activity_device_phoenix_speaker, null);
        }

        locale = ConfigurationCompat.getLocales(AppGlobals.getAppContext()
            .getResources().getConfiguration()).get(0);
        context = createLocalizedContext(this, null);
        initAnimation();
        setTipVisibility(View.GONE);
        moreMenuPopup = new SmartSpeakerPopupWindow(this);
        speakerImage = (ImageView) findViewById(R.id.iv_speaker_image);
        offlineTipsLayout = (LinearLayout) findViewById(R.id.phoenix_offline_tips);
        btStatusText = (TextView) findViewById(R.id.tv_speaker_bt_status);
        volumeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        volumeValueText = (TextView) findViewById(R.id.tv_volume_value);

        initCardViews();

        initTextViews();

        firstCardLayout = (RelativeLayout) findViewById(R.id.card_first);
        firstCardCover = findViewById(R.id.card_first_cover);
        // Android's setOnClickListener makes a view clickable even when given null, so a visible
        // cover takes the taps meant for the card under it.
        firstCardCover.setOnClickListener(null);

        secondCardLayout = (LinearLayout) findViewById(R.id.card_second);
        secondCardCover = findViewById(R.id.card_second_cover);
        secondCardCover.setOnClickListener(null);

        thirdCardLayout = (LinearLayout) findViewById(R.id.card_third);
        thirdCardCover = findViewById(R.id.card_third_cover);
        thirdCardCover.setOnClickListener(null);

        forthCardLayout = (LinearLayout) findViewById(R.id.card_forth);
        forthCardCover = findViewById(R.id.card_forth_cover);
        forthCardCover.setOnClickListener(null);

        fifthCardLayout = (LinearLayout) findViewById(R.id.card_five);

        offlineTipsLayout.setVisibility(View.INVISIBLE);
    }

    public void startStatusService()
    {
    }

    /**
     * The title's settings button opens the same menu as the speaker_ui_new_title_func id in
     * handleViewClick.
     */
    @Override
    public void initTitleListeners()
    {
        super.initTitleListeners();
        mTitleView.setSettingClickListener(new View.OnClickListener()
        {
            @HAInstrumented
            @Override
            public void onClick(View view)
            {
                showMoreMenu();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public NewCustomTitle createTitle()
    {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.setStyle2(NewCustomTitle.Style.EMUI_TEEN);
        NewCustomTitle mTitleView = builder.create();
        mTitleView.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        mTitleView.setTitleSize(24.0F);
        mTitleView.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return mTitleView;
    }

    /**
     * Plays the card exit animation after every finish, including those triggered by dialogs and
     * refused Bluetooth requests.
     */
    @Override
    public void finish()
    {
        super.finish();
        CardAnimationController.outToDeviceAnimation(this);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Without an animation helper, the status bar takes the page background at once. With a
     * helper, the background color goes in the NullCrashHelper callback and transparency in the
     * AbstractTask callback, both left for the helper to invoke.
     */
    private void initAnimation()
    {
        if (mAnimationHelper == null)
        {
            setStatusBar(ContextCompat.getColor(this, R.color.speaker_background), !DarkModeUtil2.isDarkMode());
        }
        else
        {
            mAnimationHelper.setCallback(new NullCrashHelper()
            {
                @Override
                public void throwNullPointer()
                {
                    setStatusBar(ContextCompat.getColor(DevicePhoenixSpeakerActivity.this,
                        R.color.speaker_background), !DarkModeUtil2.isDarkMode());
                }
            });
            mAnimationHelper.setCallback(new AbstractTask()
            {
                @Override
                public void execute()
                {
                    setStatusBar(ContextCompat.getColor(DevicePhoenixSpeakerActivity.this,
                        R.color.transparent), !DarkModeUtil2.isDarkMode());
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration)
    {
        super.onConfigurationChanged(configuration);
        // Recomputes the menu popup's position after a configuration change such as rotation.
        PopupLocationUtil.adjustPopupWindow(this, moreMenuPopup, mTitleView);
    }

    /**
     * Only the enable-Bluetooth request is handled here: confirmation connects and refusal closes
     * the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil4.infoWithFile(true, TAG, "activity result, requestCode = ", requestCode,
            ", resultCode = ", resultCode);
        if (requestCode != BLUETOOTH_ENABLE_REQUEST)
        {
            return;
        }
        if (resultCode == Activity.RESULT_OK)
        {
            doConnect();
        }
        else
        {
            finish();
        }
    }

    /**
     * 释放对话框、消息和重新连接的定时器
     */
    @Override
    public void onDestroy()
    {
        LogUtil4.infoWithFile(true, TAG, "onDestroy()");
        super.onDestroy();
        clickListener = null;
        if (customDialog != null && customDialog.isShowing())
        {
            customDialog.dismiss();
        }
        if (autoUpgradeDialog != null && autoUpgradeDialog.isShowing())
        {
            autoUpgradeDialog.dismiss();
        }
        connectListener = null;
        if (handler != null)
        {
            handler.removeMessages(2);
            handler.removeMessages(1);
            handler.removeMessages(3);
        }
        // The retry timer is cancelled before the session closes, so a pending retry cannot
        // reconnect for a destroyed page.
        cancelReconnectTimer();
        BleSessionManager2.getInstance().disconnect();
        // Hands the locale saved at startup back to createLocalizedContext.
        createLocalizedContext(this, locale);
    }

    @Override
    public void onResume()
    {
        // Re-queries WLAN, auto-upgrade and upnp state on each return, for example after a
        // settings page changed them; skipped while disconnected.
        super.onResume();
        requestDeviceStatus();
    }
}
