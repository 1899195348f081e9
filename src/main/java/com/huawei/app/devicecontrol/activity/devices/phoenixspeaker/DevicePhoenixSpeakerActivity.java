/*
 * Drives the control page for one Bluetooth speaker. init restores the red-dot flags from internal
 * storage, makes sure Bluetooth is on and opens a BLE link through BleConnectManager; the
 * connection callbacks then set the shared static sIsConnected and redraw the page. Outgoing
 * commands are queued as numbered messages on MessageHandler, which tries queryDeviceInfo first
 * and falls back to putDeviceInfo; both end in sendCommand with mResponseCallback. Replies and
 * device reports meet in handleDeviceData, which splits them by service ("ota", "upnp",
 * "smartspeaker"), updates the fields, redraws through refreshStatusView or refreshUpgradeView and
 * re-posts the JSON on EventBus. State shared beyond one instance lives in statics: the connection
 * and upgrade flags from PhoenixBaseActivity, plus sShowUpgradeDot and sShowUpnpDot. The views
 * bound in initView and initConnectViews must exist before any status redraw runs, because most of
 * the redraw code uses them directly.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import cafebabe.ActivityCleaner;
import cafebabe.ActivityHelper;
import cafebabe.AppGlobals;
import cafebabe.AutoUpgradeDialog;
import cafebabe.BleConnectCallback;
import cafebabe.BleConnectManager;
import cafebabe.ClickGuard;
import cafebabe.CommonDialog;
import cafebabe.DeviceManagerUtils;
import cafebabe.DialogUtils;
import cafebabe.DirectionCommandUtil;
import cafebabe.DisplayUtil;
import cafebabe.EnterAnimationAdapter;
import cafebabe.EventBus;
import cafebabe.ExitAnimationAdapter;
import cafebabe.JsonHelper;
import cafebabe.LogUtil2;
import cafebabe.PreferenceUtils;
import cafebabe.CommandCallback;
import cafebabe.ThemeUtils;
import cafebabe.WeakActivityHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.PhoenixDeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.app.devicecontrol.view.custom.SpeakerCardView;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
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
 * Page for one speaker. It relies on mDeviceInfo from PhoenixBaseActivity being filled before init
 * runs, since init dereferences it at once. Most state below is per instance, but the connection,
 * upgrade and red-dot flags are static and so are shared by every instance of the class.
 */
public class DevicePhoenixSpeakerActivity extends PhoenixBaseActivity {
    /**
     * Serves both as the JSON key in smartspeaker status and as a preference key. updateStatus
     * also stores a per-device copy under this key followed by mDeviceId.
     */
    private static final String BT_SWITCH_ON = "btSwitch";

    /**
     * 1 means the auto-upgrade prompt is still owed its first showing. init restores it from
     * "isFirstShowUpgradeDialog" and uses 1 when nothing is stored. It drops to 0, and is
     * persisted, once the prompt shows or the firmware card is opened.
     */
    static int sShowUpgradeDot;

    /**
     * 1 keeps the red dot on the UPnP card. It is restored from "isFirstShowUpnp" in init,
     * defaulting to 1, and is cleared to 0 and persisted the first time that card is opened.
     */
    static int sShowUpnpDot;

    static final String TAG = DevicePhoenixSpeakerActivity.class.getSimpleName();

    private LinearLayout mCardFiveLinear;

    private LinearLayout mCardSecondLinear;

    /**
     * Each cover lies over a card while the link is down. updateCardCovers toggles them, and
     * initView makes them clickable so that touches stop at the cover.
     */
    View mCardForthCover;

    View mCardThirdCover;

    View mCardSecondCover;

    /**
     * Cards whose clickability also follows the connection state in updateCardCovers.
     */
    SpeakerCardView mSoundEffectCard;

    SpeakerCardView mFirmwareUpgradeCard;

    /**
     * Raw smartspeaker JSON from the latest command reply, not from a report. It is handed
     * unchanged to the more-settings and WLAN pages.
     */
    private String mSmartSpeakerInfo;

    /**
     * OTA release notes. init seeds them from the stored "ota" service data, and any non-empty
     * "introduction" in a later ota message replaces them.
     */
    private String mChangeLog;

    private SpeakerCardView mHelpManualCard;

    /**
     * Raw smartspeaker JSON from the latest unsolicited report. It is passed to the WLAN page as
     * "dataFromReport", next to the reply copy held in mSmartSpeakerInfo.
     */
    private String mSmartSpeakerInfoAlt;

    /**
     * 1 makes refreshStatusView show the Bluetooth-on text; any other value shows the off text.
     * updateStatus passes -1 as the default to JsonHelper.getInt.
     */
    int mBtSwitchStatus;

    private int mBtDiscoverStatus;

    private int mHiplaySwitchStatus;

    /**
     * Firmware version installed on the speaker. A different reported version overwrites it and is
     * written back to the device entity and the database, and query 9 sends it to the speaker
     * after connecting.
     */
    private String mCurVersion;

    /**
     * Service list of mDeviceInfo, rebuilt when an ota message brings new release notes.
     */
    private List<ServiceEntity> mServiceLists;

    HwProgressBar mConnectingProgressBar;

    /**
     * Pending one-shot reconnect. While it is non-null a second schedule is blocked. It stays set
     * after its task has run, until cancelReconnectTimer clears it.
     */
    private Timer mTimerReconnect;

    /**
     * Recreated on every showAutoUpgradeDialog call, after any showing instance is dismissed; also
     * dismissed in onDestroy.
     */
    AutoUpgradeDialog mAutoUpgradeDialog;

    TextView mConnectTipsText;

    TextView mReconnectText;

    /**
     * Queue for numbered device commands; MessageHandler turns each code into a query or a write.
     */
    MessageHandler mMessageHandler;

    /**
     * 1 means the speaker reports a WLAN link, which switches the WLAN card to its connected look.
     */
    int mWlanConnectStatus;

    LinearLayout mOfflineTipsLayout;

    private DeviceInfoEntity mDeviceEntity;

    private SmartSpeakerPopupWindow mSmartSpeakerPopupWindow;

    SpeakerCardView mWlanCard;

    TextView mBtStatusText;

    SpeakerCardView mUpnpCard;

    private RelativeLayout mCardFirstRelative;

    private LinearLayout mCardThirdLinear;

    View mCardFirstCover;

    /**
     * Keeps to at most one connection-failure dialog at a time. Both failure dialogs check and
     * fill this field. Only the guide's negative button or the tip's OK button clears it.
     */
    private CommonDialog mExceptionDialog;

    private View mContentView;

    private String mDeviceId;

    private ImageView mDeviceImage;

    /**
     * Locale in force before switchLocale ran; onDestroy hands it back to switchLocale.
     */
    private Locale mLocale;

    /**
     * Seek bar value at the last user move or release. Message 4 sends this value, not
     * mVolumeValue.
     */
    int mProgress;

    String mWifiSsid;

    SeekBar mVolumeSeekBar;

    private LinearLayout mCardForthLinear;

    /**
     * Volume from the latest report, or the cached "volume" preference when a report lacks it. It
     * drives the seek bar and query 2.
     */
    int mVolumeValue;

    /**
     * Built on first use and reused for every later removal prompt.
     */
    private CustomDialog mRemoveDeviceDialog;

    TextView mVolumeValueText;

    /**
     * Drives the firmware card's red dot. It is set when an ota message leaves mVersion non-empty
     * and is cleared only by progress 100.
     */
    boolean mIsNewPhoenixVersion = false;

    /**
     * Upgrade progress as last reported. The starting value matches none of the progress cases in
     * handleDeviceData, and query 7 and the version page receive it as it is.
     */
    private int mUpgradeProgress = 2001;

    /**
     * Auto-upgrade setting: -1 until the speaker reports it. The prompt in refreshUpgradeView
     * appears only when this is 0, and accepting the prompt sets it to 1.
     */
    int mAutoUpgradeStatus = -1;

    /**
     * Forces the first connected redraw to apply the volume and install the seek bar listener,
     * even inside the one-second window after a seek.
     */
    boolean mNeedVolumeRefresh = true;

    /**
     * Version offered by the speaker's OTA data. Empty means no update is known, and progress 100
     * clears it.
     */
    private String mVersion = "";

    /**
     * Set by any seek bar change, including changes made by setProgress, and cleared by the next
     * volume report. While it is set, the next smartspeaker message is applied but not cached raw,
     * and handling that message clears it.
     */
    boolean mIsVolumeChanging = false;

    /**
     * Time of the last user-driven seek, compared in refreshStatusView.
     */
    long mLastSeekTime = 0L;

    /**
     * Receives the replies to every sendCommand issued here. Code 2 drops the link and shows the
     * guide. A reply with both service and data goes to handleDeviceData marked as not a report.
     */
    private CommandCallback mResponseCallback = new CommandCallback() {
        @Override
        public final void onResult(int responseCode, String service, String data) {
            // Same handling as code 2 in onBleDeviceDataChanged: mark the link down, close BLE,
            // redraw, then show the failure guide with the code.
            if (responseCode == 2) {
                setConnected(false);
                BleConnectManager.getInstance().disconnect();
                refreshStatusView();
                showConnectFailGuide(mDeviceInfo.getDeviceName(), responseCode);
                return;
            }
            if (service != null && data != null) {
                Object[] logs = {"response is success."};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                handleDeviceData(service, data, false);
                return;
            }
            Object[] logs = {"service == null or data == null"};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
        }
    };

    /**
     * Debounced listener shared by the cards and text links; onDestroy sets it to null.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // The last-click time is static in ClickGuard, so the window spans every control
                // that uses it. A rejected click leaves that time unchanged: after a click
                // accepted at 1000 ms, one at 1400 is dropped and one at 1700 is accepted. A
                // non-positive interval, as after a clock change, also counts as accepted.
                long interval = currentTimeMillis - ClickGuard.sLastClickTime;
                boolean isFastClick;
                // clicks within 600 ms of the last one are ignored
                if (interval > 0L && interval < 600L) {
                    isFastClick = true;
                } else {
                    ClickGuard.sLastClickTime = currentTimeMillis;
                    isFastClick = false;
                }
                if (!isFastClick) {
                    handleClick(view);
                }
            }
        }
    };

    /**
     * Applies a smartspeaker status object key by key, and present keys win. For the Bluetooth
     * switch, SSID and volume, a missing key falls back to the cached preference. Discover mode,
     * hiplay and WLAN status keep their last value. The method always ends with a redraw.
     */
    private void updateStatus(JSONObject statusData) {
        if (statusData.containsKey("version") && !TextUtils.isEmpty(statusData.getString("version"))) {
            String finalVersion = statusData.getString("version");
            Object[] logs = {"curVersion = ", finalVersion};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
            // Only a changed version is written to the entity and the database, so repeated
            // reports cause no writes.
            if (!TextUtils.equals(mCurVersion, finalVersion)) {
                mCurVersion = finalVersion;
                mDeviceEntity.setFirmwareVersion(finalVersion);
                updateDeviceDatabase(mDeviceInfo);
            }
        }
        if (statusData.containsKey(BT_SWITCH_ON)) {
            mBtSwitchStatus = JsonHelper.getInt(statusData, BT_SWITCH_ON, -1);
            Object[] logs = {"mBtSwitchStatus = ", mBtSwitchStatus};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
            // Both the global key and the per-device key are written, but the fallback below reads
            // only the per-device one.
            PreferenceUtils.putInt(AppGlobals.getAppContext(), BT_SWITCH_ON, mBtSwitchStatus);
            PreferenceUtils.putInt(AppGlobals.getAppContext(), BT_SWITCH_ON + mDeviceId, mBtSwitchStatus);
        } else {
            // The fallback value is read from a preference key that includes this device's id.
            mBtSwitchStatus = PreferenceUtils.getInt(AppGlobals.getAppContext(), BT_SWITCH_ON + mDeviceId, mBtSwitchStatus);
        }
        if (statusData.containsKey("btDiscoverMode")) {
            mBtDiscoverStatus = JsonHelper.getInt(statusData, "btDiscoverMode", -1);
            Object[] logs = {"mBtDiscoverStatus = ", mBtDiscoverStatus};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
        }
        if (statusData.containsKey("hiplaySwitch")) {
            mHiplaySwitchStatus = JsonHelper.getInt(statusData, "hiplaySwitch", -1);
            Object[] logs = {"mHiplaySwitchStatus = ", mHiplaySwitchStatus};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
        }
        // An empty SSID counts as missing. The cached SSID is stored under one key for all
        // devices.
        if (statusData.containsKey("wifiSSID") && !TextUtils.isEmpty(statusData.getString("wifiSSID"))) {
            mWifiSsid = statusData.getString("wifiSSID");
            PreferenceUtils.putString(AppGlobals.getAppContext(), "wifiSSID", mWifiSsid);
        } else {
            mWifiSsid = PreferenceUtils.getString(AppGlobals.getAppContext(), "wifiSSID", mWifiSsid, new boolean[0]);
        }
        if (statusData.containsKey("volume")) {
            // Any report with a volume key makes the percentage label visible (0 is VISIBLE).
            mVolumeValueText.setVisibility(0);
            mVolumeValue = JsonHelper.getInt(statusData, "volume", -1);
            LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"mVolumeValue = ", mVolumeValue}, "|"));
            // A fresh device volume ends the local seek state that the seek bar listener started.
            mIsVolumeChanging = false;
            PreferenceUtils.putInt(AppGlobals.getAppContext(), "volume", mVolumeValue);
        } else {
            mVolumeValue = PreferenceUtils.getInt(AppGlobals.getAppContext(), "volume", mVolumeValue);
        }
        // This key spelling must match the one sent in query 3 and passed to the version page.
        if (statusData.containsKey("wlanConnectStaus")) {
            mWlanConnectStatus = JsonHelper.getInt(statusData, "wlanConnectStaus", -1);
            Object[] logs = {"mWlanConnectStatus = ", mWlanConnectStatus};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
        }
        // The redraw runs for every status object, whether or not any key changed.
        refreshStatusView();
    }

    /**
     * Schedules one reconnect attempt 21 seconds later. Nothing is scheduled while connected or
     * while an earlier timer is still held; that case is only logged.
     */
    private void startReconnectTimer() {
        Object[] logs = {"startTimerReconnectData, sIsConnected is ", sIsConnected};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (!sIsConnected && mTimerReconnect == null) {
            mTimerReconnect = new Timer();
            mTimerReconnect.schedule(new TimerTask() {
                @Override
                public final void run() {
                    DevicePhoenixSpeakerActivity.this.runOnUiThread(new Runnable() {
                        // Timer tasks run on the timer's own thread, but the connect attempt and
                        // its dialogs need the UI thread.
                        @Override
                        public final void run() {
                            Object[] logs = {"Try to connect"};
                            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                            LogUtil2.verbose(TAG, logs);
                            checkBluetoothAndConnect();
                        }
                    });
                }
            }, 21000L);
            return;
        }
        LogUtil2.warn(true, TAG, new Object[]{"mTimerReconnect == ", mTimerReconnect});
    }

    /**
     * Launches a page in this app by class name, adding the device id and a JSON copy of
     * mDeviceInfo. A missing activity is logged instead of thrown.
     */
    private void startActivityWithDevice(Intent intent, String className) {
        intent.putExtra("deviceId", mDeviceId);
        intent.putExtra("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
        intent.setClassName(this, className);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil2.error(true, TAG, new Object[]{"activity not found error"});
        }
    }

    /**
     * Shows the offline strip in its connecting state. The reconnect link stays GONE until
     * refreshStatusView finds the link down. This method also binds views that refreshStatusView
     * uses, so it must run before the first redraw.
     */
    private void initConnectViews() {
        mOfflineTipsLayout.setVisibility(0);
        mConnectTipsText = (TextView) findViewById(R.id.tv_connect_tips);
        mConnectTipsText.setText(mContext.getString(R.string.speaker_connect_tips));
        mConnectingProgressBar = (HwProgressBar) findViewById(R.id.iv_connecting_loading);
        mReconnectText = (TextView) findViewById(R.id.tv_reconnect);
        mReconnectText.setOnClickListener(mClickListener);
        mReconnectText.setVisibility(8);
    }

    /**
     * Entry point for every connection attempt: from init, the reconnect link and the retry timer.
     * With Bluetooth off it asks the user; accepting goes to enableBluetooth and refusing closes
     * the page. With Bluetooth on it connects at once.
     */
    private void checkBluetoothAndConnect() {
        Object[] logs = {"connectPhoenix"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (!AppGlobals.isBluetoothEnabled()) {
            LogUtil2.warn(true, TAG, new Object[]{"bluetooth is disable"});
            CommonDialog bluetoothDialog = new CommonDialog(null, mContext.getString(R.string.oversea_speaker_phone_bluetooth_closed));
            bluetoothDialog.setPositiveText(mContext.getString(R.string.IDS_device_common_open));
            bluetoothDialog.setListeners(new CommonDialog.OkListener() {
                @Override
                public final void onOkClick() {
                    Object[] logs = {"listener enable bluetooth function"};
                    LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                    LogUtil2.verbose(TAG, logs);
                    enableBluetooth();
                }
            }, new CommonDialog.CancelListener() {
                @Override
                public final void onCancelButtonClick(View view) {
                    Object[] logs = {"listener not enable bluetooth function"};
                    LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                    LogUtil2.verbose(TAG, logs);
                    DevicePhoenixSpeakerActivity.this.finish();
                }
            });
            DialogUtils.showDialog(this, bluetoothDialog);
            return;
        }
        doConnect();
    }

    /**
     * Opens the BLE link for mDeviceEntity and routes the four kinds of connection callback back
     * into this class.
     */
    private void doConnect() {
        Object[] logs = {"doConnect"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        initConnectViews();
        BleConnectManager.getInstance().connect(mDeviceEntity, new BleConnectCallback() {
            @Override
            public final void onConnectResult(int resultCode) {
                handleConnectResult(resultCode);
            }

            @Override
            public final void onConnectState(boolean isConnected) {
                // A dropped link shows the failure tip, which mExceptionDialog keeps to one at a
                // time.
                setConnected(isConnected);
                refreshStatusView();
                if (mDeviceInfo != null && !isConnected) {
                    showConnectFailTip(mDeviceInfo.getDeviceName());
                }
            }

            @Override
            public final void onReceiveNotifyCloseConnect() {
                Object[] logs = {"onReceiveNotifyCloseConnect"};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                // A close notice from the speaker resets the shared flag directly. A retry is
                // scheduled only while sIsSpeakerFlag marks an upgrade in progress.
                PhoenixBaseActivity.sIsConnected = false;
                if (PhoenixBaseActivity.sIsSpeakerFlag && mTimerReconnect == null) {
                    startReconnectTimer();
                }
                postBleUnconnectEvent();
                BleConnectManager.getInstance().disconnect();
                refreshStatusView();
            }

            @Override
            public final void onBleDeviceDataChanged(int responseCode, String service, String data) {
                Object[] logs = {"onBleDeviceDataChanged responseCode = ", responseCode, ", service = ", service};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                // Code 2 in a report gets the same teardown and guide as in mResponseCallback.
                if (responseCode == 2) {
                    Object[] errorLogs = {"current is net config status, sts control error"};
                    LogUtil2.debug(TAG, LogUtil2.join(errorLogs, "|"));
                    LogUtil2.verbose(TAG, errorLogs);
                    PhoenixBaseActivity.sIsConnected = false;
                    BleConnectManager.getInstance().disconnect();
                    refreshStatusView();
                    showConnectFailGuide(mDeviceInfo.getDeviceName(), responseCode);
                    return;
                }
                // Other data is handled as a report, so smartspeaker data is cached in
                // mSmartSpeakerInfoAlt.
                handleDeviceData(service, data, true);
            }
        });
    }

    /**
     * Only request 1234, the enable-Bluetooth request from enableBluetooth, is handled. Result -1
     * (RESULT_OK) connects; any other result closes the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Object[] logs = {"activity result, requestCode = ", requestCode, ", resultCode = ", resultCode};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (requestCode != 1234) {
            return;
        }
        if (resultCode == -1) {
            doConnect();
            return;
        }
        finish();
    }

    /**
     * Asks for WLAN status (3), the auto-upgrade setting (6) and UPnP state (8). It does nothing
     * while disconnected, so a resume without a link sends nothing.
     */
    private void requestDeviceStatus() {
        if (sIsConnected) {
            mMessageHandler.obtainMessage(3).sendToTarget();
            mMessageHandler.obtainMessage(6).sendToTarget();
            mMessageHandler.obtainMessage(8).sendToTarget();
        }
    }

    @Override
    public final NewCustomTitle createTitle() {
        NewCustomTitle.Builder builder = new NewCustomTitle.Builder(this);
        builder.mStyle = NewCustomTitle.Style.EMUI_TEEN;
        NewCustomTitle title = builder.create();
        title.setTitleColor(ContextCompat.getColor(this, R.color.custom_title_color));
        title.setTitleSize(24.0F);
        title.setBackgroundColor(ContextCompat.getColor(this, R.color.speaker_background));
        return title;
    }

    /**
     * Routes the title menu button to the same popup as the in-page menu control.
     */
    @Override
    public final void initCustomTitle() {
        super.initCustomTitle();
        mTitleView.mMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                showPopupMenu();
            }
        });
    }

    /**
     * Binds the page's views and cards. The layout is inflated only once and shared with
     * initContentView, whichever of the two runs first.
     */
    @Override
    public final void initView() {
        Object[] logs = {"initView"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_phoenix_speaker, null);
        }
        // The app locale is captured before switchLocale so that onDestroy can hand it back.
        // mContext becomes the switched context used for most strings on this page.
        mLocale = ConfigurationCompat.getLocales(AppGlobals.getAppContext().getResources().getConfiguration()).get(0);
        mContext = switchLocale(this, null);
        // Without an animation helper the status bar colour is set now. With one, the colour is
        // set when the enter animation ends and turns transparent when the exit animation starts.
        if (mAnimationHelper == null) {
            setWindowStatusBarColor(ContextCompat.getColor(this, R.color.speaker_background), !ThemeUtils.isDarkMode());
        } else {
            mAnimationHelper.mEnterAnimationListener = new EnterAnimationAdapter() {
                @Override
                public final void onEnterAnimationEnd() {
                    setWindowStatusBarColor(ContextCompat.getColor(DevicePhoenixSpeakerActivity.this,
                            R.color.speaker_background), !ThemeUtils.isDarkMode());
                }
            };
            mAnimationHelper.mExitAnimationListener = new ExitAnimationAdapter() {
                @Override
                public final void onExitAnimationStart() {
                    setWindowStatusBarColor(ContextCompat.getColor(DevicePhoenixSpeakerActivity.this,
                            R.color.transparent), !ThemeUtils.isDarkMode());
                }
            };
        }
        // 8 is GONE, so the base title bar is hidden.
        setTitleVisibility(8);
        mSmartSpeakerPopupWindow = new SmartSpeakerPopupWindow(this);
        mDeviceImage = (ImageView) findViewById(R.id.iv_speaker_image);
        mOfflineTipsLayout = (LinearLayout) findViewById(R.id.phoenix_offline_tips);
        mBtStatusText = (TextView) findViewById(R.id.tv_speaker_bt_status);
        mVolumeSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        mVolumeValueText = (TextView) findViewById(R.id.tv_volume_value);
        mUpnpCard = (SpeakerCardView) findViewById(R.id.tv_upnp);
        mUpnpCard.setName(getString(R.string.speaker_item_audio_placement));
        mUpnpCard.setIcon(R.drawable.speaker_ic_upnp);
        mUpnpCard.setClickListener(mClickListener);
        mWlanCard = (SpeakerCardView) findViewById(R.id.tv_wlan);
        mWlanCard.setName(getString(R.string.speaker_item_wlan));
        mWlanCard.setClickListener(mClickListener);
        mSoundEffectCard = (SpeakerCardView) findViewById(R.id.tv_sound_effect);
        mSoundEffectCard.setName(getString(R.string.speaker_sound_effect_setting));
        mSoundEffectCard.setIcon(R.drawable.speaker_ic_sound_effect);
        mSoundEffectCard.setOnClickListener(mClickListener);
        mFirmwareUpgradeCard = (SpeakerCardView) findViewById(R.id.tv_firmware_upgrade);
        mFirmwareUpgradeCard.setName(getString(R.string.speaker_firmware_upgrade));
        mFirmwareUpgradeCard.setIcon(R.drawable.speaker_ic_upgrade);
        mFirmwareUpgradeCard.setOnClickListener(mClickListener);
        mHelpManualCard = (SpeakerCardView) findViewById(R.id.tv_help_manual);
        mHelpManualCard.setName(getString(R.string.speaker_help_manual));
        mHelpManualCard.setIcon(R.drawable.speaker_ic_skill);
        mHelpManualCard.setDescription(getString(R.string.speaker_help_manual_tips));
        mHelpManualCard.setOnClickListener(mClickListener);
        ((TextView) findViewById(R.id.tv_speaker_bt)).setText(mContext.getString(R.string.speaker_bt));
        TextView moreSettingText = (TextView) findViewById(R.id.tv_more_setting);
        moreSettingText.setOnClickListener(mClickListener);
        moreSettingText.setText(mContext.getString(R.string.speaker_more_setting));
        ((TextView) findViewById(R.id.tv_volume)).setText(mContext.getString(R.string.speaker_volume));
        mCardFirstRelative = (RelativeLayout) findViewById(R.id.card_first);
        mCardFirstCover = findViewById(R.id.card_first_cover);
        // A null listener still marks the cover clickable, so while it is visible it takes the
        // touches meant for the card beneath.
        mCardFirstCover.setOnClickListener(null);
        mCardSecondLinear = (LinearLayout) findViewById(R.id.card_second);
        mCardSecondCover = findViewById(R.id.card_second_cover);
        mCardSecondCover.setOnClickListener(null);
        mCardThirdLinear = (LinearLayout) findViewById(R.id.card_third);
        mCardThirdCover = findViewById(R.id.card_third_cover);
        mCardThirdCover.setOnClickListener(null);
        mCardForthLinear = (LinearLayout) findViewById(R.id.card_forth);
        mCardForthCover = findViewById(R.id.card_forth_cover);
        mCardForthCover.setOnClickListener(null);
        mCardFiveLinear = (LinearLayout) findViewById(R.id.card_five);
        // INVISIBLE keeps the strip's space in the layout; initConnectViews shows it when a
        // connection starts.
        mOfflineTipsLayout.setVisibility(4);
    }

    /**
     * Repositions an open popup after rotation or a screen change.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        DirectionCommandUtil.updatePopupLocation(this, mSmartSpeakerPopupWindow, mTitleView);
    }

    /**
     * Returns the shared layout, inflating it if initView has not done so yet.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = LayoutInflater.from(this).inflate(R.layout.activity_device_phoenix_speaker, null);
        }
        return mContentView;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * ActivityCleaner runs only after the base finish.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityCleaner.onActivityFinish(this);
    }

    /**
     * Loads the device data, restores the red-dot flags and starts the first connection. The
     * connect call comes last, after the handler and device fields that the callbacks use have
     * been set.
     */
    @Override
    public final void init() {
        mLocale = ConfigurationCompat.getLocales(AppGlobals.getAppContext().getResources().getConfiguration()).get(0);
        mContext = switchLocale(this, null);
        mMessageHandler = new MessageHandler(this);
        mDeviceEntity = mDeviceInfo.getDeviceInfo();
        mDeviceId = mDeviceInfo.getDeviceId();
        // The static id is overwritten only with a non-empty id.
        if (!TextUtils.isEmpty(mDeviceId)) {
            sDeviceId = mDeviceId;
        }
        DirectionCommandUtil.loadDeviceImage(mDeviceInfo, mDeviceImage);
        LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"getVersionIntroduction"}, "|"));
        // The stored firmware version seeds mCurVersion, which query 9 sends after connecting.
        if (mDeviceEntity != null && !TextUtils.isEmpty(mDeviceEntity.getFirmwareVersion())) {
            mCurVersion = mDeviceEntity.getFirmwareVersion();
            Object[] logs = {"getVersionIntroduction mCurVersion = ", mCurVersion};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
        }
        List<ServiceEntity> services = mDeviceInfo.getServices();
        mServiceLists = services;
        if (services == null) {
            LogUtil2.warn(true, TAG, new Object[]{"mServiceLists == null"});
        } else {
            // Every ota service with a string introduction is visited, so the last one wins.
            for (ServiceEntity service : services) {
                if (service != null && TextUtils.equals(service.getServiceType(), "ota") && service.getDataMap() != null) {
                    Object introduction = service.getDataMap().get("introduction");
                    if (introduction instanceof String) {
                        mChangeLog = (String) introduction;
                    }
                }
            }
        }
        // The shared flags are reset so that state left by an earlier instance does not block
        // clicks or reconnects here.
        sIsSpeakerFlag = false;
        sIsConnected = false;
        // A stored "0" restores 0, and null or empty restores 1. A non-numeric UPnP value throws
        // before the upgrade value is read, which leaves both statics as they were.
        try {
            String showUpnpDot = DataBaseApi.getInternalStorage("isFirstShowUpnp");
            Object[] logs = {"showUpnpDot = ", showUpnpDot};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
            if (showUpnpDot != null && !TextUtils.isEmpty(showUpnpDot)) {
                sShowUpnpDot = Integer.parseInt(showUpnpDot);
            } else {
                sShowUpnpDot = 1;
            }
            String showUpgradeDot = DataBaseApi.getInternalStorage("isFirstShowUpgradeDialog");
            Object[] upgradeLogs = {"showUpgradeDot = ", showUpgradeDot};
            LogUtil2.debug(TAG, LogUtil2.join(upgradeLogs, "|"));
            LogUtil2.verbose(TAG, upgradeLogs);
            if (showUpgradeDot != null && !TextUtils.isEmpty(showUpgradeDot)) {
                sShowUpgradeDot = Integer.parseInt(showUpgradeDot);
            } else {
                sShowUpgradeDot = 1;
            }
        } catch (NumberFormatException e) {
            LogUtil2.error(true, TAG, new Object[]{" NumberFormatException error"});
        }
        checkBluetoothAndConnect();
    }

    /**
     * Tears down in this order: dismiss the dialogs, drop the callback and the queued messages,
     * cancel the timer, close BLE, then restore the saved locale.
     */
    @Override
    public void onDestroy() {
        Object[] logs = {"onDestroy()"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        super.onDestroy();
        mClickListener = null;
        if (mRemoveDeviceDialog != null && mRemoveDeviceDialog.isShowing()) {
            mRemoveDeviceDialog.dismiss();
        }
        if (mAutoUpgradeDialog != null && mAutoUpgradeDialog.isShowing()) {
            mAutoUpgradeDialog.dismiss();
        }
        mResponseCallback = null;
        if (mMessageHandler != null) {
            // Only codes 1, 2 and 3 are removed; any other queued code stays in the handler.
            mMessageHandler.removeMessages(2);
            mMessageHandler.removeMessages(1);
            mMessageHandler.removeMessages(3);
        }
        cancelReconnectTimer();
        BleConnectManager.getInstance().disconnect();
        switchLocale(this, mLocale);
    }

    /**
     * Can be called repeatedly. It cancels and forgets a pending timer and does nothing when none
     * is held.
     */
    final void cancelReconnectTimer() {
        Object[] logs = {"cancelReconnectTimer"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (mTimerReconnect != null) {
            mTimerReconnect.cancel();
            mTimerReconnect = null;
        }
    }

    /**
     * Shows the device menu under the title bar, with a settings item and a remove-device item.
     * Any item click closes it, and so does losing focus.
     */
    private void showPopupMenu() {
        mSmartSpeakerPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        mSmartSpeakerPopupWindow.setFocusable(true);
        mSmartSpeakerPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mSmartSpeakerPopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mSmartSpeakerPopupWindow.dismiss();
                }
            }
        });
        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (view == null) {
                    LogUtil2.error(true, TAG, new Object[]{"onClick view is null"});
                    return;
                }
                if (view.getId() == R.id.ll_speaker_device_setting) {
                    jumpToSettingPage();
                    Object[] logs = {"menu: action_setting"};
                    LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                    LogUtil2.verbose(TAG, logs);
                } else if (view.getId() == R.id.ll_speaker_remove_device) {
                    showRemoveDeviceDialog();
                    LogUtil2.error(true, TAG, new Object[]{"remove device"});
                } else {
                    LogUtil2.error(true, TAG, new Object[]{"onClick, unExpect branch"});
                }
                mSmartSpeakerPopupWindow.dismiss();
            }
        };
        mSmartSpeakerPopupWindow.setOnClickListener(menuClickListener);
        // The position comes from the title view and is moved 58 dp down. When DisplayUtil.isMateX
        // and isScreenSpreaded both hold, it also moves 18 dp to the left.
        int[] location = DirectionCommandUtil.calculatePopupLocation(mTitleView,
                mSmartSpeakerPopupWindow.getContentView(), false);
        mSmartSpeakerPopupWindow.setFocusable(true);
        mSmartSpeakerPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        int offsetX = location[0];
        int offsetY = location[1] + DisplayUtil.dpToPxFor(this, 58.0F);
        int locationX = DisplayUtil.isMateX() && DisplayUtil.isScreenSpreaded(this)
                ? offsetX + DisplayUtil.dpToPxFor(this, -18.0F) : offsetX;
        try {
            // The update call with width and height -1 keeps the current size and applies the new
            // position. A stale window token is logged.
            mSmartSpeakerPopupWindow.showAtLocation(mTitleView, 8388659, locationX, offsetY);
            mSmartSpeakerPopupWindow.update(locationX, offsetY, -1, -1, true);
        } catch (WindowManager.BadTokenException e) {
            LogUtil2.error(true, TAG, new Object[]{"Unable to add window"});
        }
    }

    /**
     * Each return to the page queries status again if connected.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDeviceStatus();
    }

    /**
     * Failure dialog that offers the help guide; it is used for codes 2 and 17. It always posts
     * the disconnected event first, then returns if a failure dialog is already up. The positive
     * button opens help, which finishes the page. The negative button clears the field and closes
     * BLE.
     */
    private void showConnectFailGuide(String deviceName, int errorCode) {
        Object[] logs = {" showExceptionGuideDialog"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", sIsConnected);
        EventBus.post(new EventBus.BusEvent("phoenix_ble_unconnect", intent));
        if (mExceptionDialog != null) {
            LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"Guide dialog has show"}, "|"));
            return;
        }
        String title = mContext.getString(R.string.speaker_connect_fail);
        mExceptionDialog = new CommonDialog(title, (String) null);
        mExceptionDialog.setCancelable(false);
        mExceptionDialog.setPositiveText(mContext.getString(R.string.register_device));
        mExceptionDialog.setNegativeText(mContext.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        View view = View.inflate(mContext, R.layout.dialog_phoenix_speaker_exception_layout, null);
        mExceptionDialog.setCustomView(view);
        TextView tipDeviceName = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text);
        // A missing device name hides its line.
        if (deviceName == null) {
            tipDeviceName.setVisibility(8);
        }
        // The error code appears in the second line through formatCountText.
        tipDeviceName.setText(String.format(Locale.ENGLISH, mContext.getString(R.string.speaker_fail_tip), deviceName));
        ((TextView) view.findViewById(R.id.comm_custom_dialog_content_text_one))
                .setText(formatCountText(mContext.getString(R.string.speaker_fail_content_three), errorCode));
        mExceptionDialog.setListeners(new CommonDialog.OkListener() {
            @Override
            public final void onOkClick() {
                Object[] logs = {"startAppSettings help activity"};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                jumpToHelpPage();
            }
        }, new CommonDialog.CancelListener() {
            @Override
            public final void onCancelButtonClick(View view) {
                mExceptionDialog = null;
                BleConnectManager.getInstance().disconnect();
            }
        });
        // The dialog is shown only if the fragment built for it is a PromptDialogFragment.
        BaseDialogFragment fragment = DialogUtils.createFragment(mExceptionDialog);
        if (fragment instanceof PromptDialogFragment) {
            ((PromptDialogFragment) fragment).mIsCustomStyle = true;
            DialogUtils.showFragment(this, fragment);
        }
    }

    /**
     * Generic connection-failure dialog with up to three hints and a single button. That button
     * frees mExceptionDialog for the next failure.
     */
    private void showConnectFailTip(String deviceName) {
        Object[] logs = {"showExceptionTipDialog"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", sIsConnected);
        EventBus.post(new EventBus.BusEvent("phoenix_ble_unconnect", intent));
        if (mExceptionDialog != null) {
            LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"Tip dialog has show"}, "|"));
            return;
        }
        String title = mContext.getString(R.string.speaker_connect_fail);
        mExceptionDialog = new CommonDialog(title, (String) null);
        mExceptionDialog.setCancelable(false);
        // Neither back nor an outside touch closes it, so only the button clears the field.
        mExceptionDialog.setCanceledOnTouchOutside(false);
        mExceptionDialog.setPositiveText(mContext.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        View view = View.inflate(mContext, R.layout.dialog_phoenix_speaker_exception_layout, null);
        mExceptionDialog.setCustomView(view);
        TextView tipDeviceName = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text);
        if (deviceName == null) {
            tipDeviceName.setVisibility(8);
        }
        tipDeviceName.setText(String.format(Locale.ENGLISH, mContext.getString(R.string.speaker_fail_tip), deviceName));
        ((TextView) view.findViewById(R.id.comm_custom_dialog_content_text_one))
                .setText(formatCountText(mContext.getString(R.string.speaker_fail_tip_one), 1));
        TextView tipTwo = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text_two);
        tipTwo.setText(formatRangeText(mContext.getString(R.string.speaker_fail_tip_two)));
        tipTwo.setVisibility(0);
        // The count is formatted in English, then every "3" character in the text is replaced with
        // the locale's digit. The hint therefore uses native numerals, and any other "3" in the
        // string is replaced too.
        String rebootTip = String.format(Locale.ENGLISH, mContext.getString(R.string.speaker_fail_content_reboot_bluetooth),
                Integer.valueOf(3)).replace("3", NumberFormat.getInstance().format(3L));
        TextView tipThree = (TextView) view.findViewById(R.id.comm_custom_dialog_content_text_three);
        tipThree.setText(rebootTip);
        tipThree.setVisibility(0);
        mExceptionDialog.setListeners(new CommonDialog.OkListener() {
            @Override
            public final void onOkClick() {
                mExceptionDialog = null;
            }
        }, null);
        DialogUtils.showDialog(this, mExceptionDialog);
    }

    /**
     * Redraws on the UI thread from the shared connection flag, so any thread may call it. When
     * disconnected it shows the offline strip with the reconnect link. When connected it cancels
     * any retry timer and fills the Bluetooth, volume, WLAN and upgrade views.
     */
    private void refreshStatusView() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                updateCardCovers();
                if (!PhoenixBaseActivity.sIsConnected) {
                    if (mConnectingProgressBar != null) {
                        mConnectingProgressBar.setVisibility(8);
                    }
                    mReconnectText.setVisibility(0);
                    mConnectTipsText.setText(mContext.getString(R.string.speaker_offline_tips));
                    mOfflineTipsLayout.setVisibility(0);
                    return;
                }
                cancelReconnectTimer();
                mOfflineTipsLayout.setVisibility(8);
                mBtStatusText.setVisibility(0);
                mBtStatusText.setText(mBtSwitchStatus == 1
                        ? mContext.getString(R.string.speaker_item_audio_open)
                        : mContext.getString(R.string.speaker_bt_close));
                // skip the volume refresh while the user has just moved the seek bar
                if (System.currentTimeMillis() - mLastSeekTime > 1000L || mNeedVolumeRefresh) {
                    mNeedVolumeRefresh = false;
                    // The listener is installed before setProgress, so the programmatic change
                    // also reaches onProgressChanged and sets mIsVolumeChanging.
                    setVolumeSeekBarListener();
                    mVolumeSeekBar.setProgress(mVolumeValue);
                    mVolumeValueText.setVisibility(0);
                    mVolumeValueText.setText(formatPercent(mVolumeValue));
                }
                // Status 1 shows the SSID, or a generic connected text when no SSID is known. Any
                // other status shows the unconnected look.
                if (mWlanConnectStatus == 1) {
                    mWlanCard.setDescriptionColor(TextUtils.isEmpty(mWifiSsid)
                            ? mContext.getString(R.string.speaker_item_wlan_connected)
                            : mWifiSsid, AppGlobals.getColor(R.color.speaker_color_control_activated));
                    mWlanCard.setIcon(R.drawable.speaker_ic_wlan_open);
                } else {
                    mWlanCard.setDescriptionColor(mContext.getString(R.string.speaker_item_wlan_unconnected),
                            AppGlobals.getColor(R.color.speaker_text_gray_color));
                    mWlanCard.setIcon(R.drawable.speaker_ic_wlan);
                }
                refreshUpgradeView();
            }
        });
    }

    /**
     * Common sink for replies and reports. Data that fails to parse, or parses to null, is
     * dropped. Otherwise the service branch runs, and then the object is re-serialized into an
     * Intent extra named after the service and posted as phoenix_ota, phoenix_upnp or
     * phoenix_smartspeaker. Any other service updates nothing and posts nothing.
     */
    private void handleDeviceData(String service, String data, boolean isFromReport) {
        JSONObject receivedData;
        try {
            receivedData = JSON.parseObject(data);
        } catch (JSONException | NumberFormatException e) {
            LogUtil2.error(true, TAG, new Object[]{"can not cast to JSONObject."});
            receivedData = null;
        }
        if (receivedData == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(service, receivedData.toJSONString());
        // An empty name at the end means no event is posted.
        String eventName = "";
        switch (service) {
            case "ota":
                if (receivedData.containsKey("version")) {
                    mVersion = receivedData.getString("version");
                    LogUtil2.info(true, TAG, new Object[]{"mVersion = ", mVersion, "mCurVersion = ", mCurVersion});
                }
                // mVersion keeps its earlier value when a message lacks the key, so any later ota
                // message sets the flag again until progress 100 clears it.
                if (!TextUtils.isEmpty(mVersion)) {
                    mIsNewPhoenixVersion = true;
                    LogUtil2.info(true, TAG, new Object[]{"has new version."});
                }
                if (receivedData.containsKey("introduction") && !TextUtils.isEmpty(receivedData.getString("introduction"))) {
                    String changeLog = receivedData.getString("introduction");
                    mChangeLog = changeLog;
                    LogUtil2.info(true, TAG, new Object[]{"saveChangeLog dataLength = ", Integer.valueOf(changeLog.length())});
                    // mChangeLog is updated in every case, but the service list is rebuilt and
                    // saved to the database only when device info exists.
                    if (mDeviceInfo != null) {
                        JSONObject changeLogJson = new JSONObject();
                        changeLogJson.put("introduction", changeLog);
                        if (mDeviceInfo.getServices() != null) {
                            mServiceLists = mDeviceInfo.getServices();
                        } else {
                            mServiceLists = new ArrayList<>(1);
                        }
                        // The rebuilt entry carries only the introduction, so any other data in
                        // the old ota entry is not kept.
                        ServiceEntity otaService = new ServiceEntity();
                        otaService.setServiceType("ota");
                        otaService.setData(changeLogJson.toJSONString());
                        // An existing "ota" entry is replaced with the rebuilt one. Other
                        // services are kept, and a list without an "ota" entry gets it added.
                        int otaIndex = -1;
                        for (int i = 0; i < mServiceLists.size(); i++) {
                            ServiceEntity entity = mServiceLists.get(i);
                            if (entity != null && TextUtils.equals(entity.getServiceType(), "ota")) {
                                otaIndex = i;
                                break;
                            }
                        }
                        if (otaIndex < 0) {
                            mServiceLists.add(otaService);
                        } else {
                            mServiceLists.set(otaIndex, otaService);
                        }
                        mDeviceInfo.setServices(mServiceLists);
                        updateDeviceDatabase(mDeviceInfo);
                    }
                }
                // The setting is cached in preferences. The refreshUpgradeView call just after may
                // then show the auto-upgrade prompt if the value is 0.
                if (receivedData.containsKey("autoUpdateOn")) {
                    mAutoUpgradeStatus = JsonHelper.getInt(receivedData, "autoUpdateOn", -1);
                    PreferenceUtils.putInt(AppGlobals.getAppContext(), "autoUpdateOn", mAutoUpgradeStatus);
                    LogUtil2.info(true, TAG, new Object[]{"mAutoUpgradeStatus = ", Integer.valueOf(mAutoUpgradeStatus)});
                }
                refreshUpgradeView();
                // Progress drives the shared upgrade flag. 0 cancels any retry. 1 to 99 and -1
                // mark an upgrade in progress, and -1 also schedules a reconnect. 100 clears the
                // new-version state and the flag and schedules a reconnect. 1000, 1001 and 1002
                // clear the flag, and other values leave it. For example, 45 sets sIsSpeakerFlag,
                // after which handleClick answers the gated cards with the upgrading toast.
                if (receivedData.containsKey("progress")) {
                    mUpgradeProgress = JsonHelper.getInt(receivedData, "progress", -1);
                    LogUtil2.info(true, TAG, new Object[]{"handleUpgradingEvent progress = ", Integer.valueOf(mUpgradeProgress)});
                    if (mUpgradeProgress == 0) {
                        cancelReconnectTimer();
                    } else {
                        if (mUpgradeProgress > 0 && mUpgradeProgress < 100) {
                            sIsSpeakerFlag = true;
                        }
                        if (mUpgradeProgress == -1) {
                            sIsSpeakerFlag = true;
                            startReconnectTimer();
                        } else if (mUpgradeProgress == 100) {
                            mVersion = "";
                            sIsSpeakerFlag = false;
                            mIsNewPhoenixVersion = false;
                            startReconnectTimer();
                        } else if (mUpgradeProgress == 1000 || mUpgradeProgress == 1001 || mUpgradeProgress == 1002) {
                            sIsSpeakerFlag = false;
                        }
                    }
                }
                eventName = "phoenix_ota";
                break;
            case "upnp":
                // A missing connectState counts as 0. Only 1 cancels the base-class timer and runs
                // the connected action.
                int connectState = receivedData.containsKey("connectState")
                        ? JsonHelper.getInt(receivedData, "connectState", -1) : 0;
                if (connectState == 1) {
                    cancelTimer();
                    runOnUiThread(createUpnpConnectedRunnable());
                }
                if (receivedData.containsKey("upnpReq")) {
                    showUpnpDialog(receivedData.getString("upnpReq"));
                }
                eventName = "phoenix_upnp";
                break;
            case "smartspeaker":
                LogUtil2.info(true, TAG, new Object[]{"mIsVolume = ", Boolean.valueOf(mIsVolumeChanging)});
                // The raw text is searched for "errcode". Only error-free data received outside a
                // volume change is cached, split by source, but the status is applied in both
                // branches.
                if (!mIsVolumeChanging && !data.contains("errcode")) {
                    if (isFromReport) {
                        mSmartSpeakerInfoAlt = data;
                    } else {
                        mSmartSpeakerInfo = data;
                    }
                    updateStatus(receivedData);
                } else {
                    // This branch also clears the volume flag when the message carried no volume
                    // key.
                    updateStatus(receivedData);
                    mIsVolumeChanging = false;
                }
                eventName = "phoenix_smartspeaker";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(eventName)) {
            EventBus.post(new EventBus.BusEvent(eventName, intent));
        }
    }

    /**
     * Dispatches card and link clicks. The title, help, reconnect and firmware actions run in any
     * state. The remaining actions are blocked first by an upgrade in progress and then by a
     * missing link, each with its own toast.
     */
    private void handleClick(View view) {
        if (view.getId() == R.id.speaker_ui_new_title_func) {
            showPopupMenu();
            return;
        }
        if (view.getId() == R.id.speaker_ui_new_title_back) {
            onBackPressed();
            return;
        }
        if (view.getId() == R.id.tv_help_manual) {
            LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"show help maul guide."}, "|"));
            Intent helpManualIntent = new Intent();
            helpManualIntent.addFlags(67108864);
            helpManualIntent.putExtra("showPage", "helpManual");
            helpManualIntent.putExtra("title", mContext.getString(R.string.speaker_help_manual));
            startActivityWithDevice(helpManualIntent, PhoenixWebviewActivity.class.getName());
            return;
        }
        if (view.getId() == R.id.tv_reconnect) {
            checkBluetoothAndConnect();
            return;
        }
        // Opening the firmware page counts as having seen the upgrade prompt, so the flag is
        // cleared and persisted. The page receives the current OTA state.
        if (view.getId() == R.id.tv_firmware_upgrade) {
            sShowUpgradeDot = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(0));
            Intent upgradeIntent = new Intent();
            upgradeIntent.putExtra("autoUpdateOn", mAutoUpgradeStatus);
            upgradeIntent.putExtra("version", mVersion);
            upgradeIntent.putExtra("introduction", mChangeLog);
            upgradeIntent.putExtra("progress", mUpgradeProgress);
            upgradeIntent.putExtra("wlanConnectStaus", mWlanConnectStatus);
            startActivityWithDevice(upgradeIntent, PhoenixVersionManagerActivity.class.getName());
            return;
        }
        LogUtil2.info(TAG, new Object[]{"has not more operation."});
        if (sIsSpeakerFlag) {
            ToastUtil.showShortToast(mContext.getString(R.string.device_is_upgrading));
            return;
        }
        if (!sIsConnected) {
            ToastUtil.showToast(mContext.getString(R.string.device_control_time_out_tip));
            return;
        }
        // The Bluetooth page gets the reply-side smartspeaker JSON plus the switch and discover
        // states.
        if (view.getId() == R.id.tv_more_setting) {
            Intent moreSettingIntent = new Intent();
            moreSettingIntent.putExtra("smartspeaker", mSmartSpeakerInfo);
            moreSettingIntent.putExtra(BT_SWITCH_ON, mBtSwitchStatus);
            moreSettingIntent.putExtra("btDiscoverMode", mBtDiscoverStatus);
            startActivityWithDevice(moreSettingIntent, PhoenixBtManageActivity.class.getName());
            return;
        }
        if (view.getId() == R.id.tv_wlan) {
            Intent wlanManageIntent = new Intent();
            wlanManageIntent.putExtra("smartspeaker", mSmartSpeakerInfo);
            wlanManageIntent.putExtra("dataFromReport", mSmartSpeakerInfoAlt);
            startActivityWithDevice(wlanManageIntent, PhoenixWlanManageActivity.class.getName());
            return;
        }
        // Opening the UPnP page clears and persists its red dot and passes the hiplay switch
        // state.
        if (view.getId() == R.id.tv_upnp) {
            sShowUpnpDot = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpnp", String.valueOf(0));
            Intent upnpIntent = new Intent();
            upnpIntent.putExtra("hiplaySwitch", mHiplaySwitchStatus);
            startActivityWithDevice(upnpIntent, PhoenixUpnpSettingsActivity.class.getName());
            return;
        }
        if (view.getId() == R.id.tv_sound_effect) {
            startActivityWithDevice(new Intent(), PhoenixSoundEffectActivity.class.getName());
            return;
        }
        LogUtil2.info(TAG, new Object[]{"has not more operation."});
    }

    /**
     * Covers hide, and the two cards become clickable, only while connected. The second call on
     * the fourth cover decides its final visibility. The fifth card has no cover.
     */
    private void updateCardCovers() {
        mCardFirstCover.setVisibility(sIsConnected ? 8 : 0);
        mCardSecondCover.setVisibility(sIsConnected ? 8 : 0);
        mCardThirdCover.setVisibility(sIsConnected ? 8 : 0);
        mCardForthCover.setVisibility(8);
        mCardForthCover.setVisibility(sIsConnected ? 8 : 0);
        mFirmwareUpgradeCard.setClickable(sIsConnected);
        mSoundEffectCard.setClickable(sIsConnected);
    }

    /**
     * Installed again at each redraw that applies the volume.
     */
    private void setVolumeSeekBarListener() {
        mVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Object[] logs = {"onProgressChanged progress = ", progress};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                // Only user moves update the time and the label, but every change, user or
                // programmatic, marks the volume as changing.
                if (fromUser) {
                    mLastSeekTime = System.currentTimeMillis();
                    updateVolumeText(seekBar);
                }
                mIsVolumeChanging = true;
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                // On release, message 4 sends mProgress; dragging to 37 sends {"volume":37} to the
                // smartspeaker service.
                updateVolumeText(seekBar);
                mMessageHandler.obtainMessage(4).sendToTarget();
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Updates both red dots and decides whether to show the auto-upgrade prompt, all on the UI
     * thread.
     */
    private void refreshUpgradeView() {
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                if (mFirmwareUpgradeCard != null) {
                    LogUtil2.debug(TAG, LogUtil2.join(new Object[]{"mIsNewPhoenixVersion = ", mIsNewPhoenixVersion}, "|"));
                    mFirmwareUpgradeCard.setRedDotVisibly(mIsNewPhoenixVersion ? 0 : 8);
                }
                if (mUpnpCard != null) {
                    mUpnpCard.setRedDotVisibly(sShowUpnpDot == 1 ? 0 : 8);
                }
                Object[] logs = {"auto upgrade status = ", mAutoUpgradeStatus};
                LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(TAG, logs);
                long lastShowTime = 0L;
                String showUpgradeTime = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
                // A missing or unparseable time leaves 0, so the elapsed-time test passes on first
                // use.
                if (showUpgradeTime != null) {
                    try {
                        lastShowTime = Long.parseLong(showUpgradeTime);
                    } catch (NumberFormatException e) {
                        LogUtil2.error(true, TAG, new Object[]{" NumberFormatException error"});
                    }
                }
                Object[] timeLogs = {"lastShowTime = ", lastShowTime};
                LogUtil2.debug(TAG, LogUtil2.join(timeLogs, "|"));
                LogUtil2.verbose(TAG, timeLogs);
                long currentTime = System.currentTimeMillis();
                // the auto upgrade dialog is shown again after two days
                boolean isManyDays = currentTime - lastShowTime >= 172800000L;
                // The prompt needs mAutoUpgradeStatus 0 and either the first-show flag or enough
                // elapsed time. A stored 1,000,000 with now at 101,000,000 gives 100,000,000 ms,
                // which is too short, so only the flag could allow the prompt. The show time is
                // saved before showing, and the flag is cleared after.
                if ((sShowUpgradeDot == 1 || isManyDays) && mAutoUpgradeStatus == 0) {
                    DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(currentTime));
                    showAutoUpgradeDialog();
                    sShowUpgradeDot = 0;
                    DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(sShowUpgradeDot));
                }
            }
        });
    }

    /**
     * Below API 28 the adapter is switched on directly, and a true result from enable() starts
     * doConnect; a false result does nothing more. From API 28 the system enable request is
     * started with code 1234 from ActivityHelper's current activity, and the result returns to
     * that activity's onActivityResult.
     */
    private void enableBluetooth() {
        if (Build.VERSION.SDK_INT < 28) {
            BluetoothAdapter bluetoothAdapter = AppGlobals.getBluetoothAdapter();
            boolean isSuccess;
            if (bluetoothAdapter != null) {
                isSuccess = bluetoothAdapter.enable();
            } else {
                isSuccess = false;
            }
            Object[] logs = {"open bluetooth result : ", isSuccess};
            LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
            LogUtil2.verbose(TAG, logs);
            if (isSuccess) {
                doConnect();
            }
            return;
        }
        Intent enableIntent = new Intent();
        enableIntent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        ActivityHelper.ensureCurrentActivity();
        if (ActivityHelper.currentActivity() != null) {
            LogUtil2.info(true, TAG, new Object[]{"not less than android9.0, start activity for enable blue"});
            ActivityHelper.ensureCurrentActivity();
            ActivityHelper.currentActivity().startActivityForResult(enableIntent, 1234);
        }
    }

    /**
     * Result 0 is success. On success the static flag is set and the retry timer cancelled,
     * queries 9 and 7 are queued, the page is redrawn, and then message 1 and the status queries
     * are queued; the handler sends them in the order 9, 7, 1, 3, 6, 8. Code 2 closes BLE and
     * shows the guide, 17 shows the guide, and any other failure shows the tip.
     */
    private void handleConnectResult(int resultCode) {
        Object[] logs = {"connectPhoenix isResult = ", resultCode};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        boolean isConnected = resultCode == 0;
        sIsConnected = isConnected;
        if (isConnected) {
            cancelReconnectTimer();
        }
        if (resultCode == 0 && mMessageHandler != null) {
            mMessageHandler.obtainMessage(9).sendToTarget();
            mMessageHandler.obtainMessage(7).sendToTarget();
        }
        refreshStatusView();
        if (resultCode == 0 && mMessageHandler != null) {
            mMessageHandler.obtainMessage(1).sendToTarget();
            requestDeviceStatus();
            return;
        }
        if (resultCode == 2) {
            BleConnectManager.getInstance().disconnect();
            showConnectFailGuide(mDeviceInfo.getDeviceName(), resultCode);
            return;
        }
        if (mDeviceInfo != null) {
            if (resultCode == 17) {
                Object[] pinLogs = {"invalid pin code"};
                LogUtil2.debug(TAG, LogUtil2.join(pinLogs, "|"));
                LogUtil2.verbose(TAG, pinLogs);
                showConnectFailGuide(mDeviceInfo.getDeviceName(), resultCode);
            } else {
                Object[] failLogs = {"ble connect fail"};
                LogUtil2.debug(TAG, LogUtil2.join(failLogs, "|"));
                LogUtil2.verbose(TAG, failLogs);
                showConnectFailTip(mDeviceInfo.getDeviceName());
            }
        }
        // Failures other than code 2 end with this disconnected event, in addition to the one the
        // dialogs post.
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", sIsConnected);
        EventBus.post(new EventBus.BusEvent("phoenix_ble_unconnect", intent));
    }

    /**
     * Broadcasts the current shared connection flag under phoenix_ble_unconnect.
     */
    private static void postBleUnconnectEvent() {
        Intent intent = new Intent();
        intent.putExtra("btConnectStatus", sIsConnected);
        EventBus.post(new EventBus.BusEvent("phoenix_ble_unconnect", intent));
    }

    /**
     * Copies the seek position into mProgress for message 4 and shows it as a percentage on the UI
     * thread.
     */
    private void updateVolumeText(SeekBar seekBar) {
        mProgress = seekBar.getProgress();
        final String textProgress = formatPercent(mProgress);
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                mVolumeValueText.setText(textProgress);
            }
        });
    }

    /**
     * Opens the settings page with the device info passed as "otherDevice"; a missing activity is
     * logged.
     */
    private void jumpToSettingPage() {
        Object[] logs = {"jumpToSettingPage"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.setClassName(this, PhoenixDeviceSettingActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil2.error(true, TAG, new Object[]{"jumpToSettingPage, activity not found error"});
        }
    }

    /**
     * The dialog is built once and reused. It is not cancelable, and its confirm button deletes
     * the device through RemoveConfirmListener.
     */
    private void showRemoveDeviceDialog() {
        if (mRemoveDeviceDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.style = CustomDialog.Style.NORMAL_NEW;
            builder.cancelable = false;
            builder.setNegativeButton(mContext.getString(R.string.speaker_cancel), new CancelClickListener());
            builder.title = mContext.getString(R.string.speaker_remove_device);
            builder.message = mContext.getString(R.string.speaker_remove_oversea_device_confirm);
            builder.mPositiveButtonColor = R.color.speaker_delete;
            builder.setPositiveButton(mContext.getString(R.string.speaker_remove), new RemoveConfirmListener(this));
            mRemoveDeviceDialog = builder.create();
        }
        // The default width is applied to the window on every showing.
        DisplayUtil.setWindowDefaultWidth(mRemoveDeviceDialog.getWindow(), this);
        mRemoveDeviceDialog.show();
    }

    /**
     * Builds and shows a fresh auto-upgrade prompt for the 3:00 to 5:00 window. Accepting sets the
     * status to 1 and queues message 5, which writes the setting to the speaker.
     */
    private void showAutoUpgradeDialog() {
        Object[] logs = {" showAutoUpgradeDialog"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        if (mAutoUpgradeDialog != null && mAutoUpgradeDialog.isShowing()) {
            mAutoUpgradeDialog.dismiss();
        }
        // The second argument is true on a landscape pad or an unfolded screen.
        mAutoUpgradeDialog = new AutoUpgradeDialog(this, DisplayUtil.isPadLandscape(this) || DisplayUtil.isScreenSpreaded(this));
        String startTime;
        String endTime;
        // For Arabic the times are built from NumberFormat digits, so 3:00 appears in the locale's
        // numerals. Other languages use fixed ASCII strings.
        if (TextUtils.equals(getLanguage(), "ar")) {
            String zero = NumberFormat.getInstance().format(0L);
            String suffix = new StringBuilder(":").append(zero).append(zero).toString();
            startTime = new StringBuilder().append(NumberFormat.getInstance().format(3L)).append(suffix).toString();
            endTime = new StringBuilder().append(NumberFormat.getInstance().format(5L)).append(suffix).toString();
        } else {
            startTime = "3:00";
            endTime = "5:00";
        }
        // The times go in as finished strings, so the format locale does not touch their digits.
        String title = String.format(Locale.ROOT, mContext.getString(R.string.speaker_autoupgrade_question), startTime,
                endTime);
        String hintOne = formatCountText(mContext.getString(R.string.speaker_autoupgrade_hint_one), 1);
        String hintTwo = formatCountText(mContext.getString(R.string.speaker_autoupgrade_hint_two), 2);
        mAutoUpgradeDialog.setTips(title, hintOne, hintTwo);
        Window window = mAutoUpgradeDialog.getWindow();
        // Without a window the prompt is not shown at all.
        if (window == null) {
            LogUtil2.info(true, TAG, new Object[]{"window is null"});
            return;
        }
        WindowManager.LayoutParams wlParams = window.getAttributes();
        // The prompt is moved through its window's y offset of 16 dp.
        wlParams.y = DisplayUtil.dpToPxFor(mContext, 16.0F);
        window.setAttributes(wlParams);
        mAutoUpgradeDialog.mOkClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                mAutoUpgradeStatus = 1;
                mMessageHandler.obtainMessage(5).sendToTarget();
            }
        };
        mAutoUpgradeDialog.show();
    }

    /**
     * Opens the product's setup guide when one is registered for its product id, or else the main
     * screen, and then finishes this page. With no device info it does nothing.
     */
    private void jumpToHelpPage() {
        if (mDeviceInfo == null) {
            LogUtil2.warn(true, TAG, new Object[]{"mDeviceEntity == null"});
            return;
        }
        Object[] logs = {"mDeviceEntity.getProdId = ", mDeviceInfo.getProdId()};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(mDeviceInfo.getProdId());
        if (mainHelpEntity != null) {
            StartDeviceSettingGuideActivityIntent guideIntent = new StartDeviceSettingGuideActivityIntent(mContext);
            guideIntent.setFlags(603979776);
            guideIntent.putAllFromEntity(mainHelpEntity);
            startActivity(guideIntent);
        } else {
            Intent intent = new Intent();
            intent.addFlags(603979776);
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        }
        // finish runs after either launch, so this speaker page closes.
        finish();
    }

    /**
     * Hands removal to DeviceManagerUtils and then closes the page.
     */
    private void deleteDevice() {
        Object[] logs = {"deleteDevice"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        DeviceManagerUtils.deleteDevice(mDeviceId);
        finish();
    }

    /**
     * Builds a read request for codes 2, 3, 6, 7, 8 and 9, each carrying the current local value
     * of one key. It sends the request with flag 1 and returns true. Any other code returns false,
     * so MessageHandler tries putDeviceInfo. For example, code 3 with mWlanConnectStatus 0 sends
     * {"wlanConnectStaus":0} to the smartspeaker service; codes 6 and 7 keep the default ota
     * service.
     */
    private boolean queryDeviceInfo(int what) {
        Object[] logs = {"getDeviceInfo"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        String service = "ota";
        String value;
        JSONObject infoJson = new JSONObject();
        switch (what) {
            case 2:
                infoJson.put("volume", Integer.valueOf(mVolumeValue));
                value = infoJson.toJSONString();
                service = "smartspeaker";
                break;
            case 3:
                infoJson.put("wlanConnectStaus", Integer.valueOf(mWlanConnectStatus));
                value = infoJson.toJSONString();
                service = "smartspeaker";
                break;
            case 6:
                infoJson.put("autoUpdateOn", Integer.valueOf(mAutoUpgradeStatus));
                value = infoJson.toJSONString();
                break;
            case 7:
                infoJson.put("progress", Integer.valueOf(mUpgradeProgress));
                value = infoJson.toJSONString();
                break;
            case 8:
                // The UPnP query always carries 0, not a stored value.
                infoJson.put("upnpOn", Integer.valueOf(0));
                value = infoJson.toJSONString();
                service = "upnp";
                break;
            case 9:
                infoJson.put("version", mCurVersion);
                value = infoJson.toJSONString();
                service = "smartspeaker";
                break;
            default:
                return false;
        }
        sendCommand(service, value, (byte) 1, mResponseCallback);
        return true;
    }

    /**
     * Writes with flag 0. Code 1 sends buildLocaleActionJson(0) to ota, code 4 sends the seek bar
     * volume to smartspeaker, and code 5 sends autoUpdateOn 1 to ota. Any other code sends an
     * empty service and an empty value.
     */
    private void putDeviceInfo(int what) {
        Object[] logs = {"putDeviceInfo"};
        LogUtil2.debug(TAG, LogUtil2.join(logs, "|"));
        LogUtil2.verbose(TAG, logs);
        String service = "ota";
        String value = "";
        if (what == 1) {
            value = PhoenixBaseActivity.buildLocaleActionJson(0);
        } else if (what == 4) {
            JSONObject infoJson = new JSONObject();
            infoJson.put("volume", Integer.valueOf(mProgress));
            value = infoJson.toJSONString();
            service = "smartspeaker";
        } else if (what == 5) {
            mAutoUpgradeStatus = 1;
            JSONObject infoJson = new JSONObject();
            infoJson.put("autoUpdateOn", Integer.valueOf(1));
            value = infoJson.toJSONString();
        } else {
            service = "";
        }
        sendCommand(service, value, (byte) 0, mResponseCallback);
    }

    /**
     * Left empty, so the base class gets no extra cleanup from this page.
     */
    @Override
    public final void releaseResources() {
    }

    /**
     * Turns each message code into one device command: queryDeviceInfo first, then putDeviceInfo
     * when the query side declines. A message that arrives without an activity, or a null message,
     * is dropped.
     */
    static final class MessageHandler extends WeakActivityHandler {
        MessageHandler(DevicePhoenixSpeakerActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object obj, Message msg) {
            DevicePhoenixSpeakerActivity activity = (DevicePhoenixSpeakerActivity) obj;
            if (activity != null && msg != null) {
                Object[] logs = {"handleMessage message.what = ", msg.what};
                LogUtil2.debug(DevicePhoenixSpeakerActivity.TAG, LogUtil2.join(logs, "|"));
                LogUtil2.verbose(DevicePhoenixSpeakerActivity.TAG, logs);
                if (!activity.queryDeviceInfo(msg.what)) {
                    activity.putDeviceInfo(msg.what);
                }
            }
        }
    }

    /**
     * Delete-confirmation handler that holds the page through a SoftReference, so the dialog does
     * not keep a hard reference to it. If the page has already been collected, the click does
     * nothing.
     */
    static final class RemoveConfirmListener implements DialogInterface.OnClickListener {
        private SoftReference<DevicePhoenixSpeakerActivity> mActivity;

        RemoveConfirmListener(DevicePhoenixSpeakerActivity activity) {
            mActivity = new SoftReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    // Dismiss failures from a detached window are logged, and the delete still
                    // goes ahead.
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil2.error(true, DevicePhoenixSpeakerActivity.TAG, new Object[]{"Illegal Argument error"});
                } catch (WindowManager.BadTokenException e) {
                    LogUtil2.error(true, DevicePhoenixSpeakerActivity.TAG, new Object[]{"Bad Token error"});
                }
            }
            SoftReference<DevicePhoenixSpeakerActivity> reference = mActivity;
            if (reference == null) {
                return;
            }
            DevicePhoenixSpeakerActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.deleteDevice();
        }
    }

    /**
     * Cancel button handler that only dismisses the dialog and logs any dismiss failure.
     */
    static final class CancelClickListener implements DialogInterface.OnClickListener {
        private CancelClickListener() {
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    LogUtil2.error(true, DevicePhoenixSpeakerActivity.TAG, new Object[]{"Illegal Argument error"});
                } catch (WindowManager.BadTokenException e) {
                    LogUtil2.error(true, DevicePhoenixSpeakerActivity.TAG, new Object[]{"Bad Token error"});
                }
            }
        }
    }
}
