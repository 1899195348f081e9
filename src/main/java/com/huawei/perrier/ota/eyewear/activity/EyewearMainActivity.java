/*
 * Main screen for one eyewear device, identified by the "mac" extra of the launching intent. It
 * drives the SPP connection to that address, shows connection state, battery levels and the update
 * badge, and opens the firmware update, device settings, FAQ and survey screens. Control arrives
 * from lifecycle callbacks, two broadcast receivers, the bound HOTAService and numbered bus events
 * handled in onEvent, and all of these funnel into a few helpers such as setConnectState,
 * connectDevice, reConnectDevice and queryBatteryInfo. Several paths share fields: mConnectState
 * for the label, mReconnectTimes for retries, mIsInBackground to skip events while stopped, and
 * mDialog with mPendingDialogBuilder for the single modal dialog. Timed work goes through
 * mHandler: a 10-second connect timeout, a 3-second retry delay and a 30-second battery poll, all
 * cleared in onDestroy.
 */
package com.huawei.perrier.ota.eyewear.activity;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.AppNetworkManager;
import cafebabe.ContextUtil;
import cafebabe.CountryUtils;
import cafebabe.DensityUtils2;
import cafebabe.DeviceSearchCallback;
import cafebabe.EventBus2;
import cafebabe.FaqDeviceController;
import cafebabe.Logger5;
import cafebabe.MoreInfoPopup;
import cafebabe.NpsManager;
import cafebabe.NpsPreferences;
import cafebabe.ProtocolCallback;
import cafebabe.SharedPreferenceUtils;
import cafebabe.SppClientFacade;
import cafebabe.StateHolder;
import cafebabe.StatusBarHelper;
import cafebabe.BluetoothUtils2;
import cafebabe.ServerUrls;
import cafebabe.ToastUtil2;

import com.huawei.perrier.R;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.function.SPPClientManager;
import com.huawei.perrier.ota.spp.entity.BatteryInfo;
import com.huawei.perrier.ota.spp.entity.DeviceVersion;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;
import com.huawei.perrier.ota.ui.activity.NPSActivity;
import com.huawei.perrier.support.view.CustomDialog;
import com.huawei.perrier.support.widget.AdvancedButtonWidget;
import com.huawei.smarthome.common.db.utils.PrivacyConfirmUtil;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements View.OnClickListener so the back, more-info, more-setting, reconnect and both
 * survey-tip views share one onClick dispatcher keyed by view id; the update and device-setting
 * buttons have their own listeners that forward to onButtonClick.
 */
public class EyewearMainActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout rootLayout;

    public FrameLayout contentFrame;

    public ImageView cutImage;

    private static final String TAG = "EyewearMainActivity";
    public WindowManager mWindowManager;
    public BluetoothAdapter mBluetoothAdapter;
    public HOTAService mHOTAService;
    private boolean mIsHotaServiceBound = false;
    public String mDeviceAddress = null;
    public boolean mIsDeviceRegister = true;
    public String mProductId = "";
    public TextView mMainPageTitle;
    public String mNewVersionString;
    public BluetoothDevice mBluetoothDevice;
    public TextView mStateTextView;
    public TextView mTextGlassBat;
    public TextView mTextBoxBat;
    public TextView mPercentGlassBat;
    public TextView mPercentBoxBat;
    public View mBatteryShowLay;
    public TextView mTvNpsTipNo;
    public TextView mTvNpsTipOk;
    public View mRlNpsTips;
    /**
     * Connection state codes. CONNECTING, CONNECTED and DISCONNECTED are compared directly with
     * SPPClientManager.getConnectStateOf results and with code-0 event payloads, so these numeric
     * values must match that layer; initialDeviceState treats STATE_NONE like DISCONNECTED.
     */
    private static final int CONNECTING = 2;
    private static final int CONNECTED = 3;
    private static final int DISCONNECTED = 0;
    private static final int STATE_NONE = -1;
    /**
     * Timing limits: up to three retries per cycle, a 10-second timeout per attempt, a 30-second
     * battery poll, and 15 seconds before the FAQ loading dialog is closed if it is still showing.
     */
    private static final int RE_CONNECT_TIMES = 3;
    private static final int CONNECT_TIME_OUT = 10000;
    private static final int QUERY_BATTERY_TIMEOUT = 30 * 1000;
    private static final int FAQ_TIMEOUT = 15000;
    /**
     * 当前蓝牙连接状态
     */
    public int mConnectState = DISCONNECTED;
    /**
     * Raw "mac" extra as received, kept even when it fails MAC validation and used as the mac in
     * registration reports; mDeviceAddress only ever receives a validated value.
     */
    public String mIntentMac = "";
    /**
     * Builder of the dialog most recently shown in mDialog, kept so onConfigurationChanged can
     * create the same dialog again after cancelling the old one.
     */
    public CustomDialog.Builder2 mPendingDialogBuilder;
    public CustomDialog mDialog;
    public HwProgressBar mLoadingConnectBar;
    public AdvancedButtonWidget mDeviceSettingBtn;
    public AdvancedButtonWidget mUpdateBtn;
    public ImageView mBackBtn;
    /**
     * Set when an update request arrives without a usable connection; onActivityResult for request
     * code 1 opens OTAActivity once SPP reports connected and then clears it.
     */
    public boolean mPendingJumpToOta = false;
    public View mMoreInfoBtn;
    public View mLineBat;
    public View mMoreSettingBtn;
    public View mReconnectView;
    /**
     * Retries made in the current cycle; reset to 0 by a CONNECTED event, by the code-8 reconnect
     * event and in onResume before a new scan.
     */
    public int mReconnectTimes = 0;
    /**
     * Main-thread handler for every delayed step on this screen; onCreate replaces it with a fresh
     * Handler, and onDestroy clears all its callbacks.
     */
    public Handler mHandler = new Handler();
    /**
     * Receives the scan started by checkBondState. If the list holds this device's address
     * (case-insensitive), a fresh connect timeout is armed, the label switches to connecting on
     * the UI thread and a connect command is sent; if not, the reconnect entry replaces the
     * settings entry. A null or empty list changes nothing on screen, but the scan is still
     * closed.
     */
    public DeviceSearchCallback mDiscoveryCallbacks = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> bluetoothDeviceArrayList) {
            if (bluetoothDeviceArrayList != null && bluetoothDeviceArrayList.size() > 0) {
                boolean isFound = false;
                for (BluetoothDevice device : bluetoothDeviceArrayList) {
                    Logger5.debug(TAG, "foud device is "  + device.getAddress());
                    if (mDeviceAddress.equalsIgnoreCase(device.getAddress())) {
                        isFound = true;
                        break;
                    }
                }
                Logger5.debug(TAG, "foud device is "  + isFound);
                if (isFound) {
                    // Remove before post so only one timeout is ever pending for this device.
                    mHandler.removeCallbacks(mConnectTimeoutRunnable);
                    mHandler.postDelayed(mConnectTimeoutRunnable, CONNECT_TIME_OUT);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setConnectState(CONNECTING);
                        }
                    });
                    // 设备已经绑定了才会扫描，这里直接连接
                    SppClientFacade.sendCommand(mDeviceAddress);
                    // Remembers the address right after the connect request.
                    SharedPreferenceUtils.setBondMac(mDeviceAddress);
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mReconnectView.setVisibility(View.VISIBLE);
                            mMoreSettingBtn.setVisibility(View.GONE);
                        }
                    });
                }
            }
            // 关闭蓝牙搜索
            SPPClientManager.getInstance().closeProxies();
        }
    };
    /**
     * Fires CONNECT_TIME_OUT ms after an attempt unless a CONNECTED event removed it first. It
     * stops the SPP client before retrying so the next attempt starts from a stopped client;
     * without an address it only logs.
     */
    public Runnable mConnectTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Logger5.debug(TAG, "connect timeout");
            if (mDeviceAddress != null) {
                // 断开当前连接，进行重连
                SppClientFacade.stopClient();
                reConnectDevice();
            }
        }
    };
    /**
     * Preference key read to learn the remembered device address; a non-empty value gates the loop
     * new-version event, and a match triggers the stop in handleDeviceStateChange.
     */
    private static final String BOND_MAC = "BOND_MAC";

    /**
     * 注册广播是否成功标志位，用于成功注册后的反注册
     */
    public boolean mIsRegisterReceiver = false;
    /**
     * Completes the pairing path of connectDevice: when the system reports BOND_BONDED for this
     * device while the screen is in the foreground, the audio profiles are connected. Bonding in
     * progress, other devices, and bonds that finish while stopped only log; a missing device or
     * empty address is ignored.
     */
    public BroadcastReceiver mBondReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device == null || TextUtils.isEmpty(device.getAddress())) {
                        Logger5.debug(TAG, "device == null or device.address == null");
                        return;
                    }
                    int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    Logger5.debug(TAG, "bond state changed " + bondState + "address is " + BluetoothUtils2.maskMac(device.getAddress()));
                    switch (bondState) {
                        case BluetoothDevice.BOND_BONDING:
                            break;
                        case BluetoothDevice.BOND_BONDED:
                            if (!mIsInBackground && mDeviceAddress != null
                                    && mDeviceAddress.equalsIgnoreCase(device.getAddress())) {
                                // 配对完成后应用于当前前台，尝试连接profile
                                connectProfile();
                            } else {
                                Logger5.debug(TAG, "other device bond change");
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Only logs A2DP and headset profile state changes, reading the profile's state extra with 0
     * as default; it does not change the UI or the connection flow.
     */
    public BroadcastReceiver mProfileReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            Log.i(TAG, "onReceive action=" + action);
            switch (action) {
                case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED":
                    final int a2dpState = intent.getIntExtra(
                            "android.bluetooth.profile.extra.STATE", 0);
                    Log.i(TAG, "a2dp connect state=" + a2dpState);
                    break;
                case "android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED":
                    final int hfpState = intent.getIntExtra(
                            "android.bluetooth.profile.extra.STATE", 0);
                    Log.i(TAG, "headset connect state=" + hfpState);
                    break;
                default:
                    return;
            }
        }
    };

    public CustomDialog.Builder2 loadingDialogBuilder;

    public CustomDialog loadingDialog;
    /**
     * 是否处于后台
     */
    public boolean mIsInBackground = false;
    /**
     * Holds the intent's "region" extra; onCreate reads the saved country code into a local
     * variable of the same name, so this field keeps only the intent value.
     */
    public String region;
    /**
     * Name returned by the rename screen (request code 20); shown as the title and passed to the
     * more-info popup as "device_new_name".
     */
    public String newDeviceName;
    public ViewGroup toolbarView;
    public String deviceNameExtra;
    public String mCurrentRomVersion;
    public String mDeviceSn;

    /**
     * 连接Hota服务状态
     */
    public ServiceConnection mHotaServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Runs some time after bindService in onCreate. If SPP is already connected when the
            // bind completes, the version query runs 500 ms later unless the override flag is set;
            // if not connected, nothing is queried here.
            mHOTAService = ((HOTAService.LocalBinder) service).getService();
            Logger5.debug(TAG, "HOTAService bond");
            if (isSppState(CONNECTED)) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!BluetoothUtils2.getOverrideFlag()) {
                            queryDeviceInfoForInit();
                        }
                    }

                }, 500L);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mHOTAService = null;
        }
    };
    /**
     * Address most recently sent a connect command from handleDeviceStateChange, written through
     * setPendingAddress.
     */
    public String pendingAddress;

    /**
     * Cancels only the next scheduled poll; a battery request already sent still delivers its
     * result to the UI.
     */
    private void stopBatteryRefresh() {
        mHandler.removeCallbacks(mBatteryRefreshRunnable);
    }

    /**
     * Each run sends a battery query, and queryBatteryInfo posts this runnable again, so polling
     * repeats every 30 s until stopBatteryRefresh removes it.
     */
    public Runnable mBatteryRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            Logger5.debug(TAG, "refresh battery");
            queryBatteryInfo();
        }
    };

    /**
     * Unregisters both receivers only if connectReceivers set the flag. An
     * IllegalArgumentException is logged and swallowed; if the first call throws, the second
     * receiver is not unregistered.
     */
    private void unregisterReceivers() {
        try {
            if (mIsRegisterReceiver) {
                unregisterReceiver(mProfileReceiver);
                unregisterReceiver(mBondReceiver);
            }
        } catch (IllegalArgumentException exception) {
            Logger5.error(TAG, "unRegProfileReceiver fail");
        }
    }

    /**
     * Created on the first FAQ request and reused for later ones.
     */
    public FaqDeviceController mFaqDeviceController = null;
    private static final String P_OFFLINE_ID_STR = "OFFE00089326";
    /**
     * Fallback that closes the FAQ loading dialog FAQ_TIMEOUT ms after the request; removed in
     * onStop and when opening the FAQ throws.
     */
    public Runnable mFaqRunnable = new Runnable() {
        @Override
        public void run() {
            dismissLoadingDialog();
        }
    };

    /**
     * Shows or hides the red-dot badge from the stored HAS_NEW_VERSION flag; a missing value
     * counts as no update.
     */
    private void refreshUpdateButton() {
        // 如果为最新版本，则不应该显示小红点
        boolean isNewVersionAvailable = SharedPreferenceUtils.getValue("HAS_NEW_VERSION", Boolean.FALSE).booleanValue();
        if (!isNewVersionAvailable) {
            mUpdateBtn.setIsShowUpdate(false);
        } else {
            mUpdateBtn.setIsShowUpdate(true);
        }
    }

    /**
     * Sends a language to the device only while the preference says to follow the system, which is
     * the default: a Chinese phone locale sends the zh_CN string resource, any other locale sends
     * en_GB.
     */
    private void updateLanguageSetting() {
        Logger5.debug(TAG, "updateLanguageSetting");
        boolean isFollowSystemLang =
                SharedPreferenceUtils.getValue("LANGUAGE_FOLLOW_SYSTEM", Boolean.TRUE).booleanValue();
        if (isFollowSystemLang) {
            // 没有更改过语言，则设置语言给头戴设备
            String language;
            if (BluetoothUtils2.isChinese(this)) {
                language = getString(R.string.zh_CN);
            } else {
                language = getString(R.string.en_GB);
            }
            ProtocolAPI.getInstance().updateLanguageSetting(language);
        }
    }

    /**
     * 是否启用nps
     */
    public boolean isNpsEnable = true;

    /**
     * 检查Nps是否需要弹框
     */
    private void checkNpsEnable() {
        // The network check runs only while the survey key for the current SN is enabled; tapping
        // "no" disables that key, so later launches skip the check. The result may arrive off the
        // main thread, so the tip view is shown through runOnUiThread; failures are only logged.
        if (NpsPreferences.isKeyEnabled(getApplicationContext(), NpsManager.getSn())) {
            NpsManager.checkNpsEnable(new NpsManager.EnableCallback() {
                @Override
                public void onResult(boolean isEnable) {
                    Logger5.info(TAG, "checkNpsEnable ==" + isEnable);
                    if (isEnable) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRlNpsTips.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    Logger5.info(TAG, "checkNpsEnable errorCode==" + errorCode);
                }
            });
        } else {
            Logger5.info(TAG, "nps is already reject or submited");
        }
    }

    /**
     * One connect attempt: arms a fresh timeout, shows connecting, then either starts pairing,
     * after which mBondReceiver connects the profiles, or asks SPPClientManager to connect
     * directly. Without an address it returns before touching the state or the timeout.
     */
    private void connectDevice() {
        if (mDeviceAddress == null) {
            Logger5.debug(TAG, "connectDevice mConnectAddress is null");
            return;
        }
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(mDeviceAddress);
        mHandler.removeCallbacks(mConnectTimeoutRunnable);
        mHandler.postDelayed(mConnectTimeoutRunnable, CONNECT_TIME_OUT);
        setConnectState(CONNECTING);
        // 配对模式
        if (mBluetoothDevice.getBondState() != BluetoothDevice.BOND_BONDED) {
            Logger5.debug(TAG, "connectSpp not bond");
            // 先配对，配对后再连接
            mBluetoothDevice.createBond();
        } else {
            SPPClientManager.getInstance().connectSppDevice(mDeviceAddress);
        }
    }

    /**
     * Renders the glasses and case levels. With resume true, a value outside 0..100 shows "--" and
     * hides its percent sign; for example (65, 101) shows "65%" and "--". The return after a valid
     * case level skips the last line, so the case percent sign is hidden only when its value is
     * invalid or resume is false. With resume false, everything dims to 30% opacity and both
     * values read "--".
     */
    private void updateBatteryUi(int leftBat, int rightBat, boolean resume) {
        if (resume) {
            String left = String.format(Locale.getDefault(), "%d", leftBat);
            String right = String.format(Locale.getDefault(), "%d", rightBat);
            mTextGlassBat.setAlpha(1.0f);
            mTextBoxBat.setAlpha(1.0f);
            mBatteryShowLay.setAlpha(1.0f);
            if (leftBat > 100 || leftBat < 0) {
                mTextGlassBat.setText("--");
                mPercentGlassBat.setVisibility(View.GONE);
            } else {
                mTextGlassBat.setText(left);
                mPercentGlassBat.setVisibility(View.VISIBLE);
                mPercentGlassBat.setText(BluetoothUtils2.getPercentSign(EyewearMainActivity.this));
            }
            if (rightBat > 100 || rightBat < 0) {
                mTextBoxBat.setText("--");
            } else {
                mTextBoxBat.setText(right);
                mPercentBoxBat.setVisibility(View.VISIBLE);
                mPercentBoxBat.setText(BluetoothUtils2.getPercentSign(EyewearMainActivity.this));
                return;
            }
        } else {
            mTextGlassBat.setAlpha(0.3f);
            mTextBoxBat.setAlpha(0.3f);
            mBatteryShowLay.setAlpha(0.3f);
            mTextGlassBat.setText("--");
            mTextBoxBat.setText("--");
            mPercentGlassBat.setVisibility(View.GONE);
        }
        mPercentBoxBat.setVisibility(View.GONE);
    }

    /**
     * Connects the phone's audio profiles to the device by address; reached when bonding finishes
     * while the screen is in the foreground.
     */
    private void connectProfile() {
        Logger5.debug(TAG, "connectProfile");
        SPPClientManager.getInstance().connectProfileByAddress(mDeviceAddress);
    }

    /**
     * Shown when the retry budget is spent; it is skipped while the activity is finishing. The
     * message's format arguments are filled with 1, 2 and 3, and Retry posts code 8, which onEvent
     * turns into a new reconnect cycle.
     */
    @SuppressLint("StringFormatInvalid")
    private void showConnectTimeoutDialog() {
        if (!this.isFinishing()) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.cancel();
            }
            mPendingDialogBuilder = new CustomDialog.Builder2(EyewearMainActivity.this)
                    .setMessage(String.format(getResources()
                                    .getString(R.string.connect_time_out), 1, 2, 3))
                    .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                    .setCancelable(false);
            mPendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mPendingDialogBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus2.post(new Event<Boolean>(8, true));
                }
            });
            mDialog = mPendingDialogBuilder.create();
            if (mDialog != null) {
                DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
                mDialog.show();
            }
        }
    }

    /**
     * Arms the 15-second fallback before showing the loading dialog, so the dialog closes even if
     * the FAQ never opens. If opening throws, the dialog closes and the fallback is cancelled at
     * once. The product code and offering id are passed as literals.
     */
    private void handleFaqEvent() {
        Logger5.info(TAG, "dealFaqEvent");
        try {
            mHandler.postDelayed(mFaqRunnable, FAQ_TIMEOUT);
            showLoadingDialog();
            if (mFaqDeviceController == null) {
                mFaqDeviceController = new FaqDeviceController();
            }
            mFaqDeviceController.openFaqForProductWithOffering("ZC01", null, null,
                    P_OFFLINE_ID_STR, EyewearMainActivity.this);
        } catch (Exception e) {
            dismissLoadingDialog();
            mHandler.removeCallbacks(mFaqRunnable);
        }
    }

    /**
     * Static pass-through so code holding an instance, such as the delayed runnable in
     * handleDeviceStateChange, can call isSppState.
     */
    public static boolean isSppStateStatic(EyewearMainActivity instance, int state) {
        return instance.isSppState(state);
    }

    /**
     * Confirms deletion with a red positive button. Delete hands the launching intent to
     * CompGoerApi.deleteDevice; a later code-24578 event with an Intent payload then closes this
     * screen.
     */
    private void showDeleteDeviceDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        mPendingDialogBuilder = new CustomDialog.Builder2(EyewearMainActivity.this)
                .setTitle(R.string.eyewear_delete_device)
                .setMessageResId(R.string.dialog_msg_delete_device)
                .setStyle(CustomDialog.STYLE.NORMAL_NEW)
                .setCancelable(false);
        mPendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mPendingDialogBuilder.setPositiveButton(R.string.btn_delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                CompGoerApi.getInstance().deleteDevice(getIntent());
            }
        });
        mPendingDialogBuilder.setPositiveButtonColor(R.color.colorRed);
        mDialog = mPendingDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * Drops the mDialog reference even when the dialog is not showing, so onConfigurationChanged
     * has nothing to rebuild; mPendingDialogBuilder is kept.
     */
    private void dismissDialog() {
        Logger5.debug(TAG, "dismissDialog");
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
            mDialog = null;
        }
    }

    /**
     * Clears the reference only when the dialog was showing; a loading dialog that was created but
     * is hidden keeps its reference until the next showLoadingDialog cancels it.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Requests battery levels and schedules the next poll straight away, whatever the result. On
     * success the info is stored for this address and the display shows the lower of the two
     * glasses sides (left 80 and right 65 display 65) next to the case level; on failure the
     * display dims to "--".
     */
    private void queryBatteryInfo() {
        ProtocolAPI.getInstance().getDeviceBattery(new ProtocolCallback() {
            @Override
            public void onSuccess(Object object) {
                final BatteryInfo batteryInfo = (BatteryInfo) object;
                SharedPreferenceUtils.saveBatteryInfo(batteryInfo, mDeviceAddress);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int left = batteryInfo.getLeft_battery();
                        int right = batteryInfo.getRight_battery();
                        int min = Math.min(left, right);
                        updateBatteryUi(min, batteryInfo.getBox_battery(), true);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateBatteryUi(0, 0, false);
                    }
                });
            }
        });
        scheduleBatteryRefresh();
    }

    /**
     * Must run after setContentView. It binds every view used later and starts the screen in the
     * disconnected, unknown-battery look until the real state is known.
     */
    private void initViews() {
        mStateTextView = findViewById(R.id.state);
        mUpdateBtn = findViewById(R.id.update);
        mTextGlassBat = findViewById(R.id.battery_glasses_tx);
        mTextBoxBat = findViewById(R.id.battery_box_tx);
        mBatteryShowLay = findViewById(R.id.battery_show);
        mPercentGlassBat = findViewById(R.id.battery_glasses_p);
        mPercentBoxBat = findViewById(R.id.battery_box_p);
        mTvNpsTipNo = findViewById(R.id.tv_nps_tip_no);
        mTvNpsTipOk = findViewById(R.id.tv_nps_tip_ok);
        mRlNpsTips = findViewById(R.id.rl_nps_tips);
        mDeviceSettingBtn = findViewById(R.id.device_setting);
        mTvNpsTipNo.setOnClickListener(this);
        mTvNpsTipOk.setOnClickListener(this);
        mBackBtn = findViewById(R.id.reback);
        mBackBtn.setOnClickListener(this);
        mMoreInfoBtn = findViewById(R.id.more_info);
        mMoreInfoBtn.setOnClickListener(this);
        mMoreSettingBtn = findViewById(R.id.more_setting);
        mMoreSettingBtn.setOnClickListener(this);
        mReconnectView = findViewById(R.id.reconnect);
        mReconnectView.setOnClickListener(this);
        mLoadingConnectBar = findViewById(R.id.loading_connect);
        mLineBat = findViewById(R.id.line_battery);
        // 设备设置按钮点击
        mDeviceSettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(mDeviceSettingBtn.getId());
            }
        });
        // 固件更新
        mUpdateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(mUpdateBtn.getId());
            }

        });
        // 初始化默认值
        setConnectedUi(false);
        updateBatteryUi(0, 0, false);
    }

    /**
     * Static pass-through to setConnectState for code holding an instance.
     */
    public static void setConnectStateStatic(EyewearMainActivity instance, int state) {
        instance.setConnectState(state);
    }

    /**
     * Syncs the label and buttons with the SPP layer's current state for this address; called on
     * every resume. Only the connected branch starts battery polling. With no address, the SPP
     * state reads as 0, so the disconnected branch runs. A state matching none of these branches
     * leaves the screen unchanged.
     */
    private void initialDeviceState() {
        Logger5.debug(TAG, "initialDeviceState");
        if (isSppState(CONNECTED)) {
            setConnectState(CONNECTED);
            setConnectedUi(true);
            queryBatteryInfo();
            String bondMac = SharedPreferenceUtils.getValue(BOND_MAC, "");
            Logger5.debug(TAG, "init 已连接");
        } else if (isSppState(CONNECTING)) {
            setConnectState(CONNECTING);
            Logger5.debug(TAG, "init 连接中");
        } else if (isSppState(DISCONNECTED) || isSppState(STATE_NONE)) {
            setConnectState(DISCONNECTED);
            setConnectedUi(false);
            Logger5.debug(TAG, "init 未连接");
        }
    }

    /**
     * The only place that writes mConnectState. It sets the label text and then the reconnect,
     * settings and progress visibility. A value other than the three known states is stored but
     * changes no view.
     */
    private void setConnectState(int state) {
        this.mConnectState = state;
        if (state == DISCONNECTED) {
            mStateTextView.setText(getResources().getString(R.string.connect_none));
        } else if (state == CONNECTING) {
            mStateTextView.setText(getResources().getString(R.string.connecting));
        } else if (state == CONNECTED) {
            mStateTextView.setText(getResources().getString(R.string.connected));
        }
        updateConnectViews(state);
    }

    // 根据连接状态切换重连、系统蓝牙设置和加载进度的显示
    private void updateConnectViews(int state) {
        if (state == DISCONNECTED) {
            mReconnectView.setVisibility(View.VISIBLE);
            mMoreSettingBtn.setVisibility(View.GONE);
            mLoadingConnectBar.setVisibility(View.GONE);
        } else if (state == CONNECTING) {
            mReconnectView.setVisibility(View.GONE);
            mMoreSettingBtn.setVisibility(View.GONE);
            mLoadingConnectBar.setVisibility(View.VISIBLE);
        } else if (state == CONNECTED) {
            mReconnectView.setVisibility(View.GONE);
            mMoreSettingBtn.setVisibility(View.VISIBLE);
            mLoadingConnectBar.setVisibility(View.GONE);
        }
    }

    /**
     * Opts this screen into bus event delivery so onEvent is called.
     */
    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @Override
    @SuppressLint("StringFormatInvalid")
    public void onEvent(Event event) {
        // Dispatches bus events by numeric code. Several branches do nothing while mIsInBackground
        // is set, and the connection branches act only for this screen's device.
        switch (event.getCode()) {
            // 连接状态变化
            case 0:
                Logger5.debug(TAG, "connect state changed " + ((Integer) event.getData()).intValue());
                // Events for another connected address are dropped; when mDeviceAddress is null
                // the check is skipped and the event applies.
                if (mDeviceAddress != null
                        && !mDeviceAddress.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                    Logger5.debug(TAG, "connect state changed other device");
                    return;
                }
                int state = (Integer) event.getData();
                switch (state) {
                    case CONNECTING:
                        setConnectState(CONNECTING);
                        break;
                    case DISCONNECTED:
                        setConnectedUi(false);
                        updateBatteryUi(0, 0, false);
                        stopBatteryRefresh();
                        // While a retry cycle shows connecting, a disconnect from a failed attempt
                        // keeps the connecting label instead of showing the reconnect entry.
                        if (mConnectState != CONNECTING) {
                            setConnectState(DISCONNECTED);
                        }
                        break;
                    case CONNECTED:
                        Logger5.info(TAG, "已连接");
                        // A success restores the full retry budget and cancels the pending timeout
                        // so it cannot start a reconnect on a live link.
                        mReconnectTimes = 0;
                        setConnectState(CONNECTED);
                        mHandler.removeCallbacks(mConnectTimeoutRunnable);
                        break;
                    default:
                        break;
                }
                break;
            // CCMP PassCode变化
            case 7:
                // Only the device that is actually connected triggers a re-query.
                if (mDeviceAddress != null
                        && mDeviceAddress.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                    queryDeviceInfo();
                } else {
                    Logger5.debug(TAG, "CCMPPassCode changed other device");
                }
                break;
            // 重连
            case 8:
                // Manual retry from the dialog or the reconnect entry: starts a fresh
                // three-attempt cycle and hides the reconnect entry; ignored while stopped.
                if (!mIsInBackground) {
                    mReconnectTimes = 0;
                    reConnectDevice();
                    mReconnectView.setVisibility(View.GONE);
                }
                break;
            // 系统蓝牙状态变化
            case 12:
                if (!mIsInBackground) {
                    int btStatus = (Integer) event.getData();
                    Logger5.debug(TAG, "bluetooth state change " + btStatus);
                    // Bluetooth turning on closes the current dialog, such as the enable-Bluetooth
                    // prompt.
                    if (btStatus == BluetoothAdapter.STATE_ON) {
                        dismissDialog();
                    }
                }
                break;
            // 设备版本信息
            case 4096:
                Logger5.debug(TAG, "initDeviceInfo broadcastFlag ==" + mIsInBackground);
                if (!mIsInBackground) {
                    // Version info is where the connection is treated as usable: the version and
                    // serial are kept, the connected buttons appear, battery polling starts, time
                    // and language are synced, and registration is reported if the launcher said
                    // the device was not registered.
                    DeviceVersion deviceVersion = (DeviceVersion) event.getData();
                    Logger5.debug(TAG, "initDeviceInfo deviceVersion");
                    if (deviceVersion != null) {
                        mCurrentRomVersion = deviceVersion.getDevice_soft_version();
                        mDeviceSn = deviceVersion.getDevice_sn();
                        Logger5.debug(TAG, "mCurrentRomVersion: " + mCurrentRomVersion);
                        deviceVersion.getDevice_model();
                        String bondMac = SharedPreferenceUtils.getValue(BOND_MAC, "");
                        setConnectedUi(true);
                        queryBatteryInfo();
                        setDeviceTime();
                        updateLanguageSetting();
                        if (!mIsDeviceRegister) {
                            reportRegisterInfo(mProductId, mIntentMac, mCurrentRomVersion,
                                    deviceVersion.getDevice_version(), mDeviceSn);
                        }
                    } else {
                        Logger5.error(TAG, "deviceVersion == null");
                    }
                }
                break;
            // 打开系统蓝牙设置
            case 4099:
                try {
                    // Uses request code 1 so onActivityResult can finish a pending OTA jump; a
                    // missing settings activity is ignored.
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivityForResult(intent, EyewearMainActivity.OTA_OPENBLUETOOTH_REQUESTCODE);
                } catch (ActivityNotFoundException e) {
                }
                break;
            case 4105:
                if (!mIsInBackground) {
                    // Passes the address with state 2; handleDeviceStateChange acts on it only
                    // while the screen shows disconnected.
                    handleDeviceStateChange((String) event.getData(), 2);
                }
                break;
            case 8198:
                mUpdateBtn.setIsShowUpdate(true);
                Logger5.info(TAG, "mGuid_dot");
                break;
            // 进入固件升级
            case 8199:
                // Without a connection, the user is asked to enable Bluetooth and the jump is
                // remembered. While connecting, nothing opens. Only a connected device opens
                // OTAActivity with the stored cloud version.
                if (isSppState(DISCONNECTED) || !BluetoothUtils2.isBluetoothEnabled()) {
                    // 未连接时提示用户打开系统蓝牙，连接后再进入升级界面
                    showOpenBluetoothDialog();
                    mPendingJumpToOta = true;
                    return;
                }
                if (isSppState(CONNECTED)) {
                    Intent intent = new Intent(this, OTAActivity.class);
                    intent.putExtra("hota_Find_New_Version",
                            SharedPreferenceUtils.getCloudVersion());
                    startActivity(intent);
                }
                break;
            case 8202:
                this.finish();
                Logger5.info(TAG, "finish");
                break;
            case 8204:
                this.finish();
                Logger5.info(TAG, "finish");
                break;
            case 12289:
                Logger5.debug(TAG, "HotaFindNewVersion");
                mUpdateBtn.setIsShowUpdate(true);
                break;
            case 12295:
                Logger5.info(TAG, "HotaLoopFindNewVersion");
                // Marks an update only when an address has been remembered in preferences.
                if (!"".equals(SharedPreferenceUtils.getValue(BOND_MAC, ""))) {
                    mNewVersionString = (String) event.getData();
                    mUpdateBtn.setIsShowUpdate(true);
                    Logger5.info(TAG,"HotaLoopFindNewVersion  " + mNewVersionString);
                }
                break;
            case 12296:
                Logger5.debug(TAG, "HotaNoNewVersion");
                mUpdateBtn.setIsShowUpdate(false);
                break;
            case 12298:
                Logger5.debug(TAG, "HotaBackgroundFindNewVersion");
                break;
            case 12299:
                refreshUpdateButton();
                break;
            // 网络已连接
            case 20481:
                onNetworkConnected();
                break;
            // 删除设备
            case 24576:
                showDeleteDeviceDialog();
                break;
            // 删除设备成功
            case 24578:
                Logger5.debug(TAG, "mainpage onevent DeleteDeviceSuccess...");
                // A payload that is not an Intent is ignored and the screen stays open; an empty
                // "toast" extra shows the literal text "null".
                if (event.getData() instanceof Intent) {
                    String tipInfo = ((Intent) event.getData()).getStringExtra("toast");
                    ToastUtil2.showShortToast(TextUtils.isEmpty(tipInfo) ? "null" : tipInfo);
                    finish();
                }
                break;
            // 打开FAQ
            case 24579:
                handleFaqEvent();
                break;
            // 隐藏nps提示
            case 28672:
                mRlNpsTips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the phone time to the device; the result is only logged.
     */
    private void setDeviceTime() {
        ProtocolAPI.getInstance().setTime(new ProtocolCallback() {
            @Override
            public void onSuccess(Object object) {
                Logger5.debug(TAG, "set time success");
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.debug(TAG, "set time fail");
            }
        });
    }

    /**
     * Replaces any showing dialog and does nothing while finishing. Its Connect button posts code
     * 4099, which onEvent turns into a Bluetooth settings launch with request code 1.
     */
    private void showOpenBluetoothDialog() {
        if (!this.isFinishing()) {
            Logger5.debug(TAG, "showUserToOpenSystemBluetooth");
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.cancel();
            }
            mPendingDialogBuilder = new CustomDialog.Builder2(EyewearMainActivity.this)
                    .setMessageResId(R.string.open_system_bluetooth)
                    .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                    .setCancelable(false);
            mPendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            mPendingDialogBuilder.setPositiveButton(R.string.connect, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    EventBus2.post(new Event<Boolean>(4099, true));
                }
            });
            mDialog = mPendingDialogBuilder.create();
            if (mDialog != null) {
                DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
                mDialog.show();
            }
        }
    }

    /**
     * The single button re-enables the update button, which onButtonClick disabled before it
     * checked the network.
     */
    public final void showWifiErrorDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
        }
        mPendingDialogBuilder = new CustomDialog.Builder2(EyewearMainActivity.this)
                .setMessageResId(R.string.wifi_state)
                .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE)
                .setCancelable(false);
        mPendingDialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mUpdateBtn.setEnabled(true);
            }
        });
        mDialog = mPendingDialogBuilder.create();
        if (mDialog != null) {
            DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
            mDialog.show();
        }
    }

    /**
     * For a bonded device, a device-list query runs and mDiscoveryCallbacks decides whether to
     * connect. For an unbonded device, the settings entry replaces the reconnect entry so the user
     * can pair in system settings. mConnectState is not changed here.
     */
    public final void checkBondState(BluetoothDevice device) {
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            // 已绑定，搜索设备后再连接
            Logger5.debug(TAG, "device not bond");
            SPPClientManager.getInstance().queryDeviceList(mDiscoveryCallbacks);
        } else {
            // 未绑定，显示系统蓝牙设置入口
            mReconnectView.setVisibility(View.GONE);
            mMoreSettingBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an intent holding only the non-null fields and passes it to the registered listener,
     * if one exists. The flag is set even without a listener, so the two callers that check it
     * report at most once per screen instance.
     */
    public final void reportRegisterInfo(String productId, String mac, String sofeVersion, String deviceVersion,
                                    String deviceSn) {
        Logger5.debug(TAG, "reportRegisterInfo");
        Intent intent = new Intent();
        if (productId != null) {
            intent.putExtra("productId",productId);
        }
        if (mac != null) {
            intent.putExtra("mac",mac);
        }
        if (sofeVersion != null) {
            intent.putExtra("firmwareVersion",sofeVersion);
        }
        if (deviceVersion != null) {
            intent.putExtra("hardwareVersion",deviceVersion);
        }
        if (deviceSn != null) {
            intent.putExtra("deviceSn",deviceSn);
        }
        if (CompGoerApi.getInstance() != null && CompGoerApi.getInstance().deviceRegisterListener != null) {
            CompGoerApi.getInstance().deviceRegisterListener.onIntentReceived(intent);
        }
        mIsDeviceRegister = true;
    }

    /**
     * Called once from onCreate; the flag it sets tells unregisterReceivers that both receivers
     * can be removed.
     */
    private void connectReceivers() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(mProfileReceiver, filter);
        IntentFilter bondStateFilter = new IntentFilter();
        bondStateFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        registerReceiver(mBondReceiver, bondStateFilter);
        // 成功注册接收器后，设置标志位
        mIsRegisterReceiver = true;
    }

    /**
     * Compares with the SPP layer's state for mDeviceAddress. With no address the current state is
     * taken as 0, so isSppState(DISCONNECTED) is true and isSppState(CONNECTED) is false.
     */
    public final boolean isSppState(int state) {
        int currentSppState = 0;
        if (this.mDeviceAddress != null) {
            currentSppState = SPPClientManager.getInstance().getConnectStateOf(mDeviceAddress);
            Logger5.debug(TAG, "spp state: " + currentSppState);
        }
        return (state == currentSppState);
    }

    /**
     * Request codes: 1 for the settings launch from code 4099, 20 for the rename screen's result.
     */
    private static final int OTA_OPENBLUETOOTH_REQUESTCODE = 1;
    private static final int GOERAPP_DEVICENAME_REQUESTCODE = 20;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OTA_OPENBLUETOOTH_REQUESTCODE:
                // Returning from Bluetooth settings finishes a remembered OTA jump only if the
                // device is now connected; otherwise the flag stays set for a later return.
                if (isSppState(CONNECTED) && mPendingJumpToOta) {
                    Intent intent = new Intent(EyewearMainActivity.this, OTAActivity.class);
                    intent.putExtra("hota_Find_New_Version",
                            SharedPreferenceUtils.getCloudVersion());
                    startActivity(intent);
                    mPendingJumpToOta = false;
                }
                break;
            case GOERAPP_DEVICENAME_REQUESTCODE:
                // 若修改了设备名称
                if (data != null) {
                    newDeviceName = data.getStringExtra("device_name");
                    if (!TextUtils.isEmpty(newDeviceName)) {
                        mMainPageTitle.setText(newDeviceName);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger5.debug(TAG, "Mainpageactivity onbackpressed");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reback) {
            onBackPressed();
            finish();
        } else if (id == R.id.more_info) {
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(newDeviceName)) {
                intent.putExtra("device_new_name", newDeviceName);
            }
            // The popup receives the launching intent, plus the new name if one was returned, and
            // whether the survey is enabled.
            MoreInfoPopup infoPopup = new MoreInfoPopup(this, intent, isNpsEnable, false);
            int offX;
            int width = toolbarView.getWidth();
            infoPopup.getContentView().measure(0, 0);
            int measuredWidth = infoPopup.getContentView().getMeasuredWidth();
            // Places the popup's right edge 12 dp inside the toolbar's right edge: a 1080 px
            // toolbar, a 500 px popup and density 3 give 1080 - (500 + 36) = 544. In right-to-left
            // locales it is placed 12 dp from the left edge instead.
            offX = width - (measuredWidth + dpToPx(toolbarView.getResources(), 12));
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                offX = dpToPx(toolbarView.getResources(), 12);
            }
            infoPopup.showAsDropDown(toolbarView, offX, 0);
        } else if (id == R.id.more_setting) {
            try {
                Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        } else if (id == R.id.reconnect) {
            // With Bluetooth off, the user is asked to enable it first; otherwise code 8 is
            // posted, the same event as the timeout dialog's Retry.
            if (!BluetoothUtils2.isBluetoothEnabled()) {
                showOpenBluetoothDialog();
            } else {
                EventBus2.post(new Event<Boolean>(8, true));
            }
        } else if (id == R.id.tv_nps_tip_no) {
            NpsPreferences.disableKey(getApplicationContext(), NpsManager.getSn());
            mRlNpsTips.setVisibility(View.GONE);
        } else if (id == R.id.tv_nps_tip_ok) {
            // The survey page opens only with a network connection; otherwise the network dialog
            // is shown.
            if (BluetoothUtils2.isNetworkConnected(this)) {
                Logger5.info(TAG, "网络可用");
                Intent intent = new Intent(this, NPSActivity.class);
                startActivity(intent);
            } else {
                showWifiErrorDialog();
                Logger5.info(TAG, "网络不可用");
            }
        }
    }

    // dp转px
    public final int dpToPx(Resources resources, int dp) {
        // Scales by the display density and truncates toward zero: 12 dp at density 2.625 is 31.5
        // and becomes 31 px.
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int px = 0;
        px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
        return px;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger5.debug(TAG, "onConfigurationChanged");
        // Rebuilds only a dialog that is currently showing, from the last stored builder, so it is
        // laid out again for the new configuration; the loading dialog is not rebuilt.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.cancel();
            if (mPendingDialogBuilder != null) {
                mDialog = mPendingDialogBuilder.create();
                DensityUtils2.applyDialogLayout(mDialog.getWindow(), this);
                mDialog.show();

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyClickTheme(true);
        super.onCreate(savedInstanceState);
        if (animationHelper == null) {
            applyClickTheme(false);
        }
        StatusBarHelper.setStatusBarColorWithFlags(this,
                getResources().getColor(R.color.color_activity_main), false);
        Logger5.info(TAG, "onCreate");
        ContextUtil.setAppContext(this);
        Intent intent = getIntent();
        setContentView(R.layout.activity_main_page_activity);
        toolbarView = (ViewGroup) findViewById(R.id.toolbar);
        rootLayout = (LinearLayout) findViewById(R.id.root_content_layout);
        contentFrame =  (FrameLayout)findViewById(R.id.click_card_framelayout);
        cutImage = (ImageView) findViewById(R.id.click_card_container);
        mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        initViews();  // 获取view对象
        // A new instance always has a null service here, so the service is bound and the flag
        // tells onDestroy to unbind.
        if (mHOTAService == null) {
            Intent serviceIntent = new Intent(this, HOTAService.class);
            bindService(serviceIntent, mHotaServiceConnection, BIND_AUTO_CREATE);
            mIsHotaServiceBound = true;
        }
        ProtocolAPI.getInstance().setupDeviceLogger();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // Replaces the field's initial handler; nothing has been posted to the old one by this
        // point in onCreate.
        mHandler = new Handler();
        AppNetworkManager.getInstance().registerNetworkReceiver();
        if (intent != null) {
            String address = intent.getStringExtra("mac");
            // Only a valid MAC becomes mDeviceAddress. An invalid or missing one leaves it null,
            // which makes the connection helpers return early, while mIntentMac still keeps the
            // raw value.
            if (address != null && BluetoothUtils2.isValidMac(address)) {
                mDeviceAddress = address;
                Logger5.debug(TAG,"new device is " + (BluetoothUtils2.maskMac(mDeviceAddress)));
            } else {
                Logger5.info("invalid mac");
            }
            deviceNameExtra = intent.getStringExtra("deviceName");
            region = intent.getStringExtra("region");
            mIntentMac = address;
            mProductId = intent.getStringExtra("productId");
            // Defaults to registered, so registration is reported only when the launcher passes
            // false.
            mIsDeviceRegister = intent.getBooleanExtra("registered",true);
            Logger5.debug(TAG,"isDeviceRegister is " + mIsDeviceRegister);
        }
        mMainPageTitle = (TextView) findViewById(R.id.main_page_title);
        mMainPageTitle.setText(TextUtils.isEmpty(deviceNameExtra)
                ? getString(R.string.app_name_eyewear) : deviceNameExtra);
        connectReceivers();  // 注册广播监听
        if (!TextUtils.isEmpty(mDeviceAddress)) {
            // The survey module is keyed by the device address, which serves as its SN.
            NpsManager.setSn(mDeviceAddress);
            NpsManager.setModel("CMG0-PERRIER");
        }
        // 设置CompGoerApi的interfaceEnable为false
        CompGoerApi.getInstance().setInterfaceEnable(false);
        String region = CountryUtils.getSavedCountryCode(this);
        Logger5.debug(TAG, "region is "  + region);
        // Overseas regions disable the survey and initialize GRS. Other regions initialize GRS
        // only when no update server URL is known yet.
        if ("OVERSEA".equalsIgnoreCase(region)
                || "FOREIGNCLOUD".equalsIgnoreCase(region)) {
            isNpsEnable = false;
            AppNetworkManager.getInstance().initGrs(true, this);
        } else if (ServerUrls.getUpdateServerUrl() == null) {
            AppNetworkManager.getInstance().initGrs(true, this);
        }
        if (!TextUtils.isEmpty(mDeviceAddress)) {
            // The survey check needs a device address, a country info URL, the survey enabled and
            // all agreements accepted. If the survey host is still unknown, it is requested first
            // and the check runs in the success callback.
            if (ServerUrls.getCountryInfoUrl() != null
                    && isNpsEnable && PrivacyConfirmUtil.getAgreementRecordAll()) {
                if (ServerUrls.getCcpcBase() != null) {
                    Logger5.info(TAG, "checkNpsEnable null != UserInfo.getNpsHostUrl()");
                    checkNpsEnable();
                } else {
                    Logger5.info(TAG, "checkNpsEnable null == UserInfo.getNpsHostUrl()");
                    NpsManager.requestNpsUrl(new NpsManager.SurveyCallback() {
                        @Override
                        public void onSuccess() {
                            Logger5.info(TAG, "oncreat requestNpsUrl success");
                            checkNpsEnableStatic(EyewearMainActivity.this);
                        }
                        @Override
                        public void onFailure(int errorCode) {
                            Logger5.info(TAG, "checkNpsEnable requestNpsUrl ==" + errorCode);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Tears down what onCreate set up: the CompGoerApi interface is re-enabled, the service
        // unbound and the receivers removed. Every pending handler callback is cleared so no
        // timeout, retry or poll runs on a destroyed screen. Then both dialogs are closed and
        // StateHolder is reset.
        Logger5.debug(TAG, "onDestroy");
        // 销毁CompGoerApi对象时， 设置interfaceEnable为true
        CompGoerApi.getInstance().setInterfaceEnable(true);
        if (mIsHotaServiceBound) {
            unbindService(mHotaServiceConnection);
            mIsHotaServiceBound = false;
            mHOTAService = null;
        }
        AppNetworkManager.getInstance().unregisterNetworkReceiver();
        unregisterReceivers();
        // remove mHandler from send handler message queue
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        mBluetoothAdapter = null;
        dismissDialog();
        dismissLoadingDialog();
        StateHolder.getInstance().setValue("");
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onResume() {
        // Clears the background flag first so later events are handled again, then syncs state.
        // With a valid address and Bluetooth on but no connection, the retry budget restarts and
        // checkBondState runs; with Bluetooth off the enable prompt appears. This runs on every
        // return, so each resume without a connection starts a new scan.
        super.onResume();
        mIsInBackground = false;
        dismissLoadingDialog();
        Logger5.debug(TAG, "onResume");
        initialDeviceState();
        if (BluetoothUtils2.isValidMac(mDeviceAddress)) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (null != mBluetoothAdapter) {
                if (mBluetoothAdapter.isEnabled()) {
                    mBluetoothDevice = mBluetoothAdapter.getRemoteDevice(mDeviceAddress);
                    if (!isSppState(CONNECTED)) {
                        mReconnectTimes = 0;
                        checkBondState(mBluetoothDevice);
                        dismissDialog();
                    }
                } else {
                    showOpenBluetoothDialog();
                }
            }
        } else {
            Logger5.error(TAG,"address is not valid");
        }
    }

    @Override
    public void onStop() {
        // Marks the screen as background so onEvent skips its UI branches, and stops battery
        // polling and the FAQ fallback; polling restarts only through a later connected or version
        // path.
        Logger5.debug(TAG, "onStop");
        super.onStop();
        mIsInBackground = true;
        stopBatteryRefresh();
        dismissLoadingDialog();
        mHandler.removeCallbacks(mFaqRunnable);
    }

    /**
     * Skipped while an OTA is in progress; otherwise device info is requested and the update check
     * starts if the service is bound.
     */
    private void queryDeviceInfo() {
        if (!ProtocolAPI.getInstance().isOtaInProgress()) {
            Logger5.info(TAG, "query device info:");
            ProtocolAPI.getInstance().getInitDeviceInfo();
            if (mHOTAService != null) {
                mHOTAService.startCheckNewVersion();
            } else {
                Logger5.debug(TAG, "mHOTAService is null");
            }
        }
    }

    /**
     * Reads the version directly, saves it through ProtocolAPI, starts the update check 200 ms
     * later and reports registration if still pending; a null result or a failure does nothing.
     */
    private void queryDeviceInfoForInit() {
        Logger5.debug(TAG, "queryDeviceInfoForInit");
        ProtocolAPI.getInstance().getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object == null) {
                    return;
                }
                final DeviceVersion deviceVersion = (DeviceVersion) object;
                ProtocolAPI.getInstance().saveDeviceVersion(deviceVersion);
                // 查询device info 成功，开始检测新固件版本
                if (mHOTAService != null) {
                    mHOTAService.startCheckNewVersionAfter(200L);
                } else {
                    Logger5.debug(TAG, "mHOTAService is null");
                }
                if (!mIsDeviceRegister) {
                    reportRegisterInfo(EyewearMainActivity.this.mProductId, EyewearMainActivity.this.mIntentMac,
                            deviceVersion.getDevice_soft_version(), deviceVersion.getDevice_version(),
                            deviceVersion.getDevice_sn());
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });
    }

    /**
     * Re-enables the update button and closes whatever dialog is showing, such as the network
     * error dialog.
     */
    private void onNetworkConnected() {
        Logger5.info(TAG, "networkIsConnected");
        if (mUpdateBtn != null) {
            mUpdateBtn.setEnabled(true);
        }
        dismissDialog();
    }

    /**
     * For state 2 on this device while the screen shows disconnected, any dialog closes; 10 ms
     * later, if SPP still reports disconnected, the pending address is recorded, the connect
     * command sent and the address remembered. For state 0 on the remembered address, the SPP
     * client stops. Other combinations are ignored.
     */
    private void handleDeviceStateChange(final String address, int deviceState) {
        Logger5.debug(TAG, "handleDeviceStateChange state " + deviceState);
        if (deviceState == 2
                && mConnectState == DISCONNECTED && address.equalsIgnoreCase(mDeviceAddress)) {
            dismissDialog();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isSppStateStatic(EyewearMainActivity.this, DISCONNECTED)) {
                        Logger5.debug(TAG, "connect spp in handleDeviceStateChange");
                        setPendingAddress(EyewearMainActivity.this, address);
                        SppClientFacade.sendCommand(address);
                        SharedPreferenceUtils.setBondMac(address);
                    }
                }
            }, 10L);
        } else if (deviceState == 0) {
            if (address.equals((String) SharedPreferenceUtils.getValue(BOND_MAC, ""))) {
                SppClientFacade.stopClient();
            }
        }
    }

    /**
     * Retry step reached from the connect timeout and from code 8. With Bluetooth off it settles
     * on disconnected and asks the user to enable it. Otherwise it cancels the pending timeout
     * and, while fewer than three retries were made, waits 3 s and calls connectDevice, which arms
     * a new 10 s timeout. Trace from 0: three timeouts raise the count to 1, 2 and 3; the fourth
     * finds 3 and shows the timeout dialog.
     */
    private void reConnectDevice() {
        if (mBluetoothAdapter == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (mBluetoothAdapter != null) {
            if (!mBluetoothAdapter.isEnabled()) {
                // 系统蓝牙没打开，不需要尝试重连
                Logger5.debug(TAG, "bluetooth is disable");
                setConnectState(DISCONNECTED);
                showOpenBluetoothDialog();
                return;
            }
            Logger5.debug(TAG, "reConnectDevice mReconnectTimes is " + mReconnectTimes);
            mHandler.removeCallbacks(mConnectTimeoutRunnable);
            if (mReconnectTimes < RE_CONNECT_TIMES) {
                mReconnectTimes++;
                if (mDeviceAddress != null) {
                    setConnectState(CONNECTING);
                    // 延时3秒后再连接
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            connectDevice();
                        }
                    }, 3000L);
                } else {
                    Logger5.debug(TAG, "reConnectDevice address is null");
                }
            } else {
                // 关闭loading，打开connect timeout 提示框
                setConnectState(DISCONNECTED);
                showConnectTimeoutDialog();
            }
        } else {
            Logger5.debug(TAG, "mBluetoothAdapter is null");
        }
    }

    /**
     * Removing before posting keeps at most one poll pending even when queries start from several
     * paths.
     */
    public final void scheduleBatteryRefresh() {
        mHandler.removeCallbacks(mBatteryRefreshRunnable);
        mHandler.postDelayed(mBatteryRefreshRunnable, QUERY_BATTERY_TIMEOUT);
    }

    /**
     * Static accessors below take the instance explicitly and only read, write or call the
     * matching member.
     */
    public static HOTAService getHotaService(EyewearMainActivity instance) {
        return instance.mHOTAService;
    }

    public static HOTAService setHotaService(EyewearMainActivity instance, HOTAService hotaService) {
        instance.mHOTAService = hotaService;
        return hotaService;
    }

    /**
     * Stores the address and returns it, so the call can also be used as an expression.
     */
    public static String setPendingAddress(EyewearMainActivity instance, String address) {
        instance.pendingAddress = address;
        return address;
    }

    public static void queryDeviceInfoForInitStatic(EyewearMainActivity instance) {
        instance.queryDeviceInfoForInit();
    }

    public static Handler getHandler(EyewearMainActivity instance) {
        return instance.mHandler;
    }

    public static void checkNpsEnableStatic(EyewearMainActivity instance) {
        instance.checkNpsEnable();
    }

    public static View getNpsTipsView(EyewearMainActivity instance) {
        return instance.mRlNpsTips;
    }

    public static String getDeviceAddress(EyewearMainActivity instance) {
        return instance.mDeviceAddress;
    }

    public static Runnable getConnectTimeoutRunnable(EyewearMainActivity instance) {
        return instance.mConnectTimeoutRunnable;
    }

    public static void reConnectDeviceStatic(EyewearMainActivity instance) {
        instance.reConnectDevice();
    }

    public static boolean isInBackground(EyewearMainActivity instance) {
        return instance.mIsInBackground;
    }

    public static void connectProfileStatic(EyewearMainActivity instance) {
        instance.connectProfile();
    }

    public static void connectDeviceStatic(EyewearMainActivity instance) {
        instance.connectDevice();
    }

    public static void refreshBattery(EyewearMainActivity instance) {
        instance.queryBatteryInfo();
    }

    public static void dismissLoadingDialogStatic(EyewearMainActivity instance) {
        instance.dismissLoadingDialog();
    }

    public static void updateBatteryUiStatic(EyewearMainActivity instance, int leftBat, int rightBat,
                                             boolean resume) {
        instance.updateBatteryUi(leftBat, rightBat, resume);
    }

    public static View getReconnectView(EyewearMainActivity instance) {
        return instance.mReconnectView;
    }

    public static View getMoreSettingView(EyewearMainActivity instance) {
        return instance.mMoreSettingBtn;
    }

    public static boolean isDeviceRegistered(EyewearMainActivity instance) {
        return instance.mIsDeviceRegister;
    }

    public static String getProductId(EyewearMainActivity instance) {
        return instance.mProductId;
    }

    public static String getIntentMac(EyewearMainActivity instance) {
        return instance.mIntentMac;
    }

    public static AdvancedButtonWidget getUpdateButton(EyewearMainActivity instance) {
        return instance.mUpdateBtn;
    }

    public static AdvancedButtonWidget getDeviceSettingButton(EyewearMainActivity instance) {
        return instance.mDeviceSettingBtn;
    }

    public static void reportRegisterInfoStatic(EyewearMainActivity instance, String productId,
                                                String deviceAddress, String deviceSoftVersion, String deviceVersion,
                                                String deviceSNCode) {
        instance.reportRegisterInfo(productId, deviceAddress, deviceSoftVersion, deviceVersion, deviceSNCode);
    }

    public static void handleButtonClick(EyewearMainActivity instance, int id) {
        instance.onButtonClick(id);
    }

    /**
     * Update disables its button first. When not connected, it asks to enable Bluetooth if the
     * device is disconnected or Bluetooth is off, and while connecting it returns with the button
     * still disabled. A connected device without network gets the network dialog, whose button
     * re-enables it; otherwise OTAActivity opens marked as a normal entry. Device setting opens
     * DeviceSettingActivity; other ids do nothing.
     */
    private void onButtonClick(int id) {
        Intent intent;
        if (id == R.id.update) {
            mUpdateBtn.setEnabled(false);
            if (!isSppState(CONNECTED)) {
                // 未连接时提示用户打开系统蓝牙
                if (!isSppState(DISCONNECTED) && BluetoothUtils2.isBluetoothEnabled()) {
                    return;
                }
                showOpenBluetoothDialog();
                return;
            }
            if (!BluetoothUtils2.isNetworkConnected(this)) {
                showWifiErrorDialog();
                Logger5.info(TAG, "网络不可用");
                return;
            }
            Logger5.info(TAG, "网络可用");
            intent = new Intent(this, OTAActivity.class);
            intent.putExtra("hota_Find_New_Version", "normal_Enter_OtaActivity");
        } else if (id == R.id.device_setting) {
            intent = new Intent(this, DeviceSettingActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * The connected look restores the update badge from preferences. The disconnected look hides
     * the badge, dims the separator to 4% and resets the battery to "--". Real battery values are
     * filled in only by queryBatteryInfo.
     */
    private void setConnectedUi(boolean isConnected) {
        if (isConnected) {
            mUpdateBtn.setConnectState(true);
            mDeviceSettingBtn.setConnectState(true);
            mLineBat.setAlpha(0.2f);
            refreshUpdateButton();
        } else {
            mDeviceSettingBtn.setConnectState(false);
            mUpdateBtn.setConnectState(false);
            mUpdateBtn.setIsShowUpdate(false);
            mLineBat.setAlpha(0.04f);
            updateBatteryUi(0, 0, false);
        }
    }

    /**
     * Cancels a showing loading dialog before creating a new one, so at most one is visible. It is
     * kept apart from mDialog and is not rebuilt on configuration changes.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        loadingDialogBuilder = new CustomDialog.Builder2(EyewearMainActivity.this)
                .setMessageResId(R.string.wait_dialog_message)
                .setStyle(CustomDialog.STYLE.LOADING);
        loadingDialog = loadingDialogBuilder.create();
        if (loadingDialog != null) {
            DensityUtils2.applyDialogLayout(loadingDialog.getWindow(), this);
            loadingDialog.show();
        }
    }
}
