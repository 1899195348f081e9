/*
 * Runs the main screen for one Bluetooth device, whose address comes from the "mac" intent extra.
 * It tracks that device's SPP connection and shows it through a status label, spinner, reconnect
 * link, battery badge and a grid of feature buttons. Bond-state and A2DP/headset broadcasts, a
 * device-list query and event-bus events move the connection forward. A 10 s timeout drives up to
 * three delayed retries and then a failure dialog. Once device info arrives, the screen refreshes
 * battery every 30 s, syncs time and language and starts an update check. The inBackground flag
 * gates most callbacks, and one handler carries every delayed task.
 */
package com.huawei.perrier.ota.fiji.activity;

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
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.SppClientFacade;
import cafebabe.ProtocolCallback;
import cafebabe.DeviceStateFetcher;
import cafebabe.MoreInfoPopup;
import cafebabe.EventBus2;
import cafebabe.DensityUtils2;
import cafebabe.StatusBarHelper;
import cafebabe.ToastUtil2;
import cafebabe.FaqDeviceController;
import cafebabe.AppContextHolder;
import cafebabe.CountryUtils;
import cafebabe.SharedPreferenceUtils;
import cafebabe.DeviceSearchCallback;
import cafebabe.StateHolder;
import cafebabe.BluetoothUtils2;
import cafebabe.Logger5;
import cafebabe.ServerUrls;
import cafebabe.StatusListener3;
import cafebabe.NpsPreferences;
import cafebabe.NpsManager;
import cafebabe.AppNetworkManager;
import cafebabe.VersionStore;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.perrier.R;
import com.huawei.perrier.goer.CompGoerApi;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.base.ui.BaseActivity;
import com.huawei.perrier.ota.spp.client.SppClientService;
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
import java.util.Iterator;
import java.util.Locale;

/**
 * Fiji 主界面 Activity
 *
 */
public class FijiMainActivity extends BaseActivity implements View.OnClickListener {
    public LinearLayout rootLayout;

    public FrameLayout contentFrame;

    public ImageView cutImage;

    /**
     * Set by event 12295 from the event payload, and only when a bond MAC is stored.
     */
    public String newVersionData;

    public TextView npsNoText;

    public TextView npsOkText;

    /**
     * Survey prompt. It is made visible only when checkNpsEnable's async check returns true, and
     * hidden by the "no" tap or by event 28672.
     */
    public View npsTipsLayout;

    /**
     * The value is treated as dp. The result is truncated to
     * whole pixels: 4 dp at density 2.75 gives 11 px.
     */
    private int dpToPx(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Returns early when the survey key for the current serial is disabled, which the "no" tap
     * does. Otherwise it asks whether the survey is on. The callback can arrive off the main
     * thread, so showing the tips goes through runOnUiThread. Failures are only logged and leave
     * the tips as they were.
     */
    private void checkNpsEnable() {
        if (!NpsPreferences.isKeyEnabled(getApplicationContext(), NpsManager.getSn())) {
            Logger5.info(TAG, "nps is already reject or submited");
            return;
        }
        NpsManager.checkNpsEnable(new NpsManager.EnableCallback() {
            @Override
            public void onResult(boolean isEnabled) {
                Logger5.info(FijiMainActivity.TAG, "checkNpsEnable ==" + isEnabled);
                if (isEnabled) {
                    FijiMainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FijiMainActivity.getNpsTipsLayout(FijiMainActivity.this).setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int errorCode) {
                Logger5.info(FijiMainActivity.TAG, "checkNpsEnable errorCode==" + errorCode);
            }
        });
    }

    /**
     * Returns the top of the window's visible display frame, the space taken above this window. It
     * is used to place the more-info popup below the toolbar.
     */
    public final int getStatusBarHeight() {
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    /**
     * Preference key read here with an empty default. A non-empty value lets event 12295 raise the
     * update badge. handleDeviceStateChange stops the SPP client when a state-0 report names the
     * stored address.
     */
    private static final String SP_BOND_MAC = "BOND_MAC";

    /**
     * Preference key whose Boolean value sets the update badge when the buttons switch to
     * connected and on event 12299. It defaults to false when absent.
     */
    private static final String SP_HAS_NEW_VERSION = "HAS_NEW_VERSION";

    private static final String TAG = "FijiMainActivity";

    /**
     * Connect timeout of 10 s in milliseconds, used after a device-list result finds our device.
     * connectDevice and handleDeviceStateChange pass the same 10000 as a literal.
     */
    private static final int CONNECT_DEFAULT_OVERTIME = 10 * 1000;

    /**
     * Created on first use by openFaq and reused for later FAQ requests.
     */
    public FaqDeviceController faqDeviceController = null;

    public AdvancedButtonWidget deviceSettingButton;

    public AdvancedButtonWidget smartRespectButton;

    public AdvancedButtonWidget findGlassesButton;

    public AdvancedButtonWidget phoneCallButton;

    public AdvancedButtonWidget hdRecordingButton;

    public AdvancedButtonWidget wearDetectionButton;

    public AdvancedButtonWidget helpButton;

    public AdvancedButtonWidget updateButton;

    public AdvancedButtonWidget pairNewDeviceButton;

    public TextView stateText;

    public View rootContentView;

    public String newDeviceName;

    /**
     * The raw "mac" extra as received. Unlike macAddress it is not validated, and it is the MAC
     * sent in registration reports.
     */
    public String intentMac = "";

    /**
     * The one prompt dialog on screen at a time. Each show method cancels a showing one before
     * replacing it. The loading dialog lives apart in loadingDialog, so the two can coexist.
     */
    public CustomDialog currentDialog;

    public CustomDialog loadingDialog;

    public ViewGroup toolbar;

    public HwProgressBar loadingProgressBar;

    public ImageView backButton;

    public TextView batteryLevelText;

    public ImageView batteryIcon;

    public TextView batteryUnitText;

    public TextView titleText;

    public RelativeLayout batteryLayout;

    public View reconnectView;

    public View moreInfoView;

    public LinearLayout contentLayout;

    public LayoutInflater layoutInflater;

    public View versionItemView;

    /**
     * Created in initViews for macAddress. It feeds feature states to deviceStateListener and
     * tells initContentView whether HD recording is supported.
     */
    public DeviceStateFetcher deviceManager;

    public BluetoothDevice remoteDevice;

    public BluetoothAdapter bluetoothAdapter;

    /**
     * Target device address. onCreate sets it only when the extra passes isValidMac, and otherwise
     * leaves it null. With null, isSppState reports state 0 and connectDevice and reConnectDevice
     * do nothing but log.
     */
    public String macAddress = null;

    public String productId = "";

    public String region;

    public String romVersion;

    /**
     * Builder of the last prompt dialog. It is kept so onConfigurationChanged can rebuild a
     * showing prompt for the new configuration.
     */
    public CustomDialog.Builder2 pendingDialogBuilder;

    public CustomDialog.Builder2 loadingDialogBuilder;

    /**
     * Screen-level state: 0 not connected, 2 connecting, 3 connected, matching the labels in
     * setConnectState. It is separate from the SPP manager's live state, which isSppState reads on
     * demand.
     */
    public int connectState = 0;

    public HOTAService hotaService;

    /**
     * True between bindService in onCreate and unbindService in onDestroy, so the unbind runs only
     * after a bind.
     */
    private boolean hotaServiceBound = false;

    /**
     * Set when an update request (event 8199) finds Bluetooth off or SPP at 0. onActivityResult
     * opens the update screen once the user returns from Bluetooth settings with the device
     * connected.
     */
    public boolean otaPending = false;

    /**
     * True after onPause or onStop, false after onResume. While true, bond changes, retries, the
     * battery loop and several events are ignored.
     */
    public boolean inBackground = false;

    /**
     * Retry counter for reConnectDevice, capped at 3. It is reset by a connected event, by event 8
     * and in onResume.
     */
    public int reconnectTimes = 0;

    /**
     * Address from the last profile broadcast that carried a device. Delayed message 0 reads it
     * when it fires, so it uses whatever address arrived last.
     */
    public String connectedAddress;

    /**
     * Starts true and becomes false in onCreate for OVERSEA or FOREIGNCLOUD country codes. It is
     * passed to the more-info popup and to SppClientService.
     */
    public boolean isDomestic = true;

    public String deviceSn;

    public String deviceName;

    /**
     * From the "registered" extra, default true. When false, the first device version received
     * triggers reportRegisterInfo, which sets it back to true.
     */
    public boolean deviceRegistered = true;

    /**
     * Set by registerReceivers so unregisterReceivers only unregisters receivers that were
     * registered.
     */
    public boolean receiversRegistered = false;

    /**
     * The static helpers in this class forward to instance members so the anonymous listeners and
     * runnables can reach them. They add no logic of their own.
     */
    public static void handleDeviceStateChangeStatic(FijiMainActivity activity, String address,
        int connectState2) {
        activity.handleDeviceStateChange(address, connectState2);
    }

    public static boolean isSppStateStatic(FijiMainActivity activity, int connectState2) {
        return activity.isSppState(connectState2);
    }

    public static void setBatteryDisplayStatic(FijiMainActivity activity, int batteryLevel, boolean isShow) {
        activity.setBatteryDisplay(batteryLevel, isShow);
    }

    public static void queryBatteryStatic(FijiMainActivity activity) {
        activity.queryBattery();
    }

    /**
     * Handler shared by every delayed task here: the profile debounce message (what 0), connect
     * timeout, retry, battery refresh and FAQ timeout. onDestroy removes all of them at once.
     */
    public Handler handler9 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message message) {
            // Message 0 is posted only by profileStateReceiver, 1 s after the last connected
            // broadcast for our device. It then runs the connect path with state 2 for the stored
            // address.
            if (message.what == 0 && FijiMainActivity.getConnectedAddress(FijiMainActivity.this) != null) {
                FijiMainActivity fijiMainActivity = FijiMainActivity.this;
                FijiMainActivity.handleDeviceStateChangeStatic(fijiMainActivity, FijiMainActivity.getConnectedAddress(fijiMainActivity), 2);
            }
        }
    };

    public ServiceConnection hotaServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Stores the service so queryDeviceInfo and event 4096 can start update checks. Both
            // log and skip while it is still null.
            FijiMainActivity.setHotaService(FijiMainActivity.this, ((HOTAService.LocalBinder) iBinder).getService());
            Logger5.debug(FijiMainActivity.TAG, "HOTAService bond");
            // If SPP is already connected when the bind completes, device info is queried 500 ms
            // later. The query is skipped when the BluetoothUtils2 override flag is set at that
            // moment.
            if (FijiMainActivity.isSppStateStatic(FijiMainActivity.this, 3)) {
                FijiMainActivity.getHandler(FijiMainActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!BluetoothUtils2.getOverrideFlag()) {
                            FijiMainActivity.queryDeviceInfoStatic(FijiMainActivity.this);
                        }
                    }
                }, 500L);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            FijiMainActivity.setHotaService(FijiMainActivity.this, null);
        }
    };

    /**
     * Receives feature states from DeviceStateFetcher. Each update moves to the UI thread, sets
     * the matching button and caches the value per MAC, so updateFeatureStates can restore it on
     * the next start.
     */
    public StatusListener3 deviceStateListener = new StatusListener3() {
        @Override
        public void notifyFlag(final int i, final boolean z) {
            FijiMainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Flag index mapping: 0 wear detection, 1 HD recording, 2 phone call (stored
                    // as volume), 3 greeting. Other indexes are ignored.
                    if (i == 0) {
                        FijiMainActivity.getWearDetectionButton(FijiMainActivity.this).setIsOpen(z);
                        SharedPreferenceUtils.setWear(FijiMainActivity.getMacAddress(FijiMainActivity.this), z);
                    } else if (i == 2) {
                        FijiMainActivity.getPhoneCallButton(FijiMainActivity.this).setIsOpen(z);
                        SharedPreferenceUtils.setVolume(FijiMainActivity.getMacAddress(FijiMainActivity.this), z);
                    } else if (i == 3) {
                        // For the greeting, only "off" changes the button here. The "on" look
                        // comes from notifyMessage index 4, which carries the text to display.
                        if (!z) {
                            FijiMainActivity.getSmartRespectButton(FijiMainActivity.this).setIsOpen(false);
                        }
                        SharedPreferenceUtils.setGreet(FijiMainActivity.getMacAddress(FijiMainActivity.this), z);
                    } else if (i == 1) {
                        FijiMainActivity.getHdRecordingButton(FijiMainActivity.this).setIsOpen(z);
                        SharedPreferenceUtils.setRecord(FijiMainActivity.getMacAddress(FijiMainActivity.this), z);
                    }
                }
            });
        }

        @Override
        public void notifyMessage(final int i, final String str) {
            FijiMainActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 4 sets the greeting button's status text and caches it as the current
                    // language for this MAC. Other indexes are ignored.
                    if (i == 4) {
                        FijiMainActivity.getSmartRespectButton(FijiMainActivity.this).setOpenStatus(str);
                        SharedPreferenceUtils.setCurrentLanguage(FijiMainActivity.getMacAddress(FijiMainActivity.this), str);
                    }
                }
            });
        }
    };

    /**
     * 处理扫描回调
     */
    public DeviceSearchCallback scanCallback = new DeviceSearchCallback() {
        @Override
        public void onScanResult(ArrayList<BluetoothDevice> arrayList) {
            boolean isFound;
            if (arrayList != null && arrayList.size() > 0) {
                Iterator<BluetoothDevice> it = arrayList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        isFound = false;
                        break;
                    }
                    String[] strArr = new String[1];
                    BluetoothDevice next = it.next();
                    strArr[0] = "foud device is " + next.getAddress();
                    Logger5.debug(FijiMainActivity.TAG, strArr);
                    if (FijiMainActivity.getMacAddress(FijiMainActivity.this).equalsIgnoreCase(next.getAddress())) {
                        isFound = true;
                        break;
                    }
                }
                Logger5.debug(FijiMainActivity.TAG, "foud device is " + isFound);
                if (isFound) {
                    // Removing before posting keeps a single pending timeout, so an earlier
                    // attempt's timer cannot cut this one short.
                    FijiMainActivity.getHandler(FijiMainActivity.this).removeCallbacks(FijiMainActivity.getConnectTimeoutTask(FijiMainActivity.this));
                    FijiMainActivity.getHandler(FijiMainActivity.this).postDelayed(FijiMainActivity.getConnectTimeoutTask(FijiMainActivity.this), FijiMainActivity.CONNECT_DEFAULT_OVERTIME);
                    FijiMainActivity.setConnectStateStatic(FijiMainActivity.this, 2);
                    SppClientFacade.sendCommand(FijiMainActivity.getMacAddress(FijiMainActivity.this));
                    SharedPreferenceUtils.setBondMac(FijiMainActivity.getMacAddress(FijiMainActivity.this));
                } else {
                    FijiMainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (FijiMainActivity.getConnectState(FijiMainActivity.this) == 0) {
                                FijiMainActivity.getReconnectView(FijiMainActivity.this).setVisibility(View.VISIBLE);
                            }
                            FijiMainActivity.getBatteryLayout(FijiMainActivity.this).setVisibility(View.GONE);
                        }
                    });
                }
            }
            // Runs for found, not-found and empty results alike, after any connect command has
            // been sent.
            SPPClientManager.getInstance().closeProxies();
        }
    };

    public static void connectDeviceStatic(FijiMainActivity activity) {
        activity.connectDevice();
    }

    public static boolean isDeviceRegistered(FijiMainActivity activity) {
        return activity.deviceRegistered;
    }

    public static String getProductId(FijiMainActivity activity) {
        return activity.productId;
    }

    public static String getIntentMac(FijiMainActivity activity) {
        return activity.intentMac;
    }

    public static void reportRegisterInfoStatic(FijiMainActivity activity, String productId, String mac, String firmwareVersion, String hardwareVersion, String deviceSn) {
        activity.reportRegisterInfo(productId, mac, firmwareVersion, hardwareVersion, deviceSn);
    }

    public static Runnable getConnectTimeoutTask(FijiMainActivity activity) {
        return activity.connectTimeoutTask;
    }

    public static void connectProfileStatic(FijiMainActivity activity) {
        activity.connectProfile();
    }

    /**
     * Fires 10 s after a connect attempt unless the connected event removed it first. It stops the
     * SPP client and hands over to reConnectDevice, which retries up to three times before the
     * failure dialog.
     */
    public Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            Logger5.debug(FijiMainActivity.TAG, "connect timeout");
            if (FijiMainActivity.getMacAddress(FijiMainActivity.this) != null) {
                SppClientFacade.stopClient();
                FijiMainActivity.reConnectDeviceStatic(FijiMainActivity.this);
            }
        }
    };

    public static String getMacAddress(FijiMainActivity activity) {
        return activity.macAddress;
    }

    public static int getConnectState(FijiMainActivity activity) {
        return activity.connectState;
    }

    /**
     * Re-inflates the feature grid, rewires its buttons and restores state. onConfigurationChanged
     * uses it so the phone or pad layout is chosen again.
     */
    private void setupContent() {
        initContentView();
        setButtonListeners();
        initDeviceState();
    }

    public static BluetoothAdapter getBluetoothAdapter(FijiMainActivity activity) {
        return activity.bluetoothAdapter;
    }

    public static void connectIfBondedStatic(FijiMainActivity activity, BluetoothDevice bluetoothDevice) {
        activity.connectIfBonded(bluetoothDevice);
    }

    public static BluetoothDevice getRemoteDevice2(FijiMainActivity activity) {
        return activity.remoteDevice;
    }

    public static BluetoothDevice setRemoteDevice(FijiMainActivity activity, BluetoothDevice bluetoothDevice) {
        activity.remoteDevice = bluetoothDevice;
        return bluetoothDevice;
    }

    public static HOTAService setHotaService(FijiMainActivity activity, HOTAService service) {
        activity.hotaService = service;
        return service;
    }

    /**
     * Completes the unbonded path of connectDevice. When our device's bond reaches 12
     * (BluetoothDevice.BOND_BONDED) while the screen is in front, the profiles are connected.
     * Other states, other devices and background broadcasts are only logged.
     */
    public BroadcastReceiver bondStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.bluetooth.device.action.BOND_STATE_CHANGED")) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
                if (bluetoothDevice == null || TextUtils.isEmpty(bluetoothDevice.getAddress())) {
                    Logger5.debug(FijiMainActivity.TAG, "device == null or device.address == null");
                    return;
                }
                String[] strArr = new String[1];
                int intExtra = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", -1);
                strArr[0] = "bond state changed " + intExtra + "address is " + BluetoothUtils2.maskMac(bluetoothDevice.getAddress());
                Logger5.debug(FijiMainActivity.TAG, strArr);
                if (intExtra != 11 && intExtra == 12) {
                    if (FijiMainActivity.isInBackground(FijiMainActivity.this) || !bluetoothDevice.getAddress().equalsIgnoreCase(FijiMainActivity.getMacAddress(FijiMainActivity.this))) {
                        Logger5.debug(FijiMainActivity.TAG, "other device bond change");
                    } else {
                        FijiMainActivity.connectProfileStatic(FijiMainActivity.this);
                    }
                }
            }
        }
    };

    public static void queryDeviceInfoStatic(FijiMainActivity activity) {
        activity.queryDeviceInfo();
    }

    public static void reConnectDeviceStatic(FijiMainActivity activity) {
        activity.reConnectDevice();
    }

    public static void setConnectStateStatic(FijiMainActivity activity, int connectState2) {
        activity.setConnectState(connectState2);
    }

    /**
     * Listens for A2DP and headset connection changes. When either reports 2
     * (BluetoothProfile.STATE_CONNECTED) for our device, it restarts a 1 s wait before message 0.
     * Back-to-back broadcasts from both profiles therefore lead to one connect attempt.
     */
    public BroadcastReceiver profileStateReceiver = new BroadcastReceiver() {
        @HAInstrumented
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            Log.i(FijiMainActivity.TAG, "onReceive action=" + action);
            BluetoothDevice bluetoothDevice = (BluetoothDevice) intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (bluetoothDevice == null) {
                return;
            }
            // The override flag only adds a log line; processing continues either way.
            if (BluetoothUtils2.getOverrideFlag()) {
                Logger5.debug(FijiMainActivity.TAG, "connect state change ota activity");
            }
            String name = bluetoothDevice.getName();
            FijiMainActivity fijiMainActivity = FijiMainActivity.this;
            // connectedAddress is updated before the name and state checks. A broadcast that is
            // later rejected still changes the address that a pending message 0 will use.
            FijiMainActivity.setConnectedAddress(fijiMainActivity, bluetoothDevice.getAddress());
            // Devices with an empty name are ignored, as are actions other than the two registered
            // ones.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(FijiMainActivity.getConnectedAddress(FijiMainActivity.this))) {
                if (action.equals("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED")) {
                    String[] strArr = new String[1];
                    int intExtra = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    strArr[0] = "a2dp connect state=" + intExtra;
                    Logger5.debug(FijiMainActivity.TAG, strArr);
                    if (intExtra != 2 || !FijiMainActivity.getConnectedAddress(FijiMainActivity.this).equalsIgnoreCase(FijiMainActivity.getMacAddress(FijiMainActivity.this))) {
                        return;
                    }
                } else if (action.equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                    String[] strArr2 = new String[1];
                    int intExtra2 = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0);
                    strArr2[0] = "headset connect state=" + intExtra2;
                    Logger5.debug(FijiMainActivity.TAG, strArr2);
                    if (intExtra2 != 2 || !FijiMainActivity.getConnectedAddress(FijiMainActivity.this).equalsIgnoreCase(FijiMainActivity.getMacAddress(FijiMainActivity.this))) {
                        return;
                    }
                } else {
                    return;
                }
                // Removing pending message 0 first restarts the 1 s wait, so only the last
                // qualifying broadcast triggers handleDeviceStateChange.
                FijiMainActivity.getHandler(FijiMainActivity.this).removeMessages(0);
                FijiMainActivity.getHandler(FijiMainActivity.this).sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };

    public static Handler getHandler(FijiMainActivity activity) {
        return activity.handler9;
    }

    public static void hideLoadingDialogStatic(FijiMainActivity activity) {
        activity.hideLoadingDialog();
    }

    public static String setConnectedAddress(FijiMainActivity activity, String address) {
        activity.connectedAddress = address;
        return address;
    }

    public static void updateBatteryStatic(FijiMainActivity activity) {
        activity.updateBatteryFromInfo();
    }

    public static AdvancedButtonWidget getPhoneCallButton(FijiMainActivity activity) {
        return activity.phoneCallButton;
    }

    public static AdvancedButtonWidget getWearDetectionButton(FijiMainActivity activity) {
        return activity.wearDetectionButton;
    }

    public static AdvancedButtonWidget getSmartRespectButton(FijiMainActivity activity) {
        return activity.smartRespectButton;
    }

    /**
     * Posted 30 s after each battery query. It queries again only while in front, and queryBattery
     * reposts it, giving a 30 s refresh loop. The loop stops in background, in onStop and on a
     * disconnect event.
     */
    public Runnable batteryRefreshTask = new Runnable() {
        @Override
        public void run() {
            Logger5.debug(FijiMainActivity.TAG, "refresh battery");
            if (!FijiMainActivity.isInBackground(FijiMainActivity.this)) {
                FijiMainActivity.queryBatteryStatic(FijiMainActivity.this);
            }
        }
    };

    public static AdvancedButtonWidget getHdRecordingButton(FijiMainActivity activity) {
        return activity.hdRecordingButton;
    }

    public static HOTAService getHotaService(FijiMainActivity activity) {
        return activity.hotaService;
    }

    public static AdvancedButtonWidget getDeviceSettingButton(FijiMainActivity activity) {
        return activity.deviceSettingButton;
    }

    public static AdvancedButtonWidget getFindGlassesButton(FijiMainActivity activity) {
        return activity.findGlassesButton;
    }

    public static boolean isInBackground(FijiMainActivity activity) {
        return activity.inBackground;
    }

    public static AdvancedButtonWidget getUpdateButton(FijiMainActivity activity) {
        return activity.updateButton;
    }

    public static AdvancedButtonWidget getPairNewDeviceButton(FijiMainActivity activity) {
        return activity.pairNewDeviceButton;
    }

    public static RelativeLayout getBatteryLayout(FijiMainActivity activity) {
        return activity.batteryLayout;
    }

    public static View getReconnectView(FijiMainActivity activity) {
        return activity.reconnectView;
    }

    public static AdvancedButtonWidget getHelpButton(FijiMainActivity activity) {
        return activity.helpButton;
    }

    /**
     * Binds the page views and wires their clicks, then creates DeviceStateFetcher for macAddress.
     * onCreate must therefore read the intent before calling it. It then builds the feature grid
     * and starts in the disconnected look with the battery badge hidden.
     */
    private void initViews() {
        this.layoutInflater = getLayoutInflater();
        this.toolbar = (ViewGroup) findViewById(R.id.toolbar);
        this.rootContentView = findViewById(R.id.root_content_layout);
        this.rootLayout = (LinearLayout) findViewById(R.id.root_content_layout);
        this.contentFrame = (FrameLayout) findViewById(R.id.click_card_framelayout);
        this.cutImage = (ImageView) findViewById(R.id.click_card_container);
        this.stateText = (TextView) findViewById(R.id.state);
        this.batteryLayout = (RelativeLayout) findViewById(R.id.battery);
        this.batteryLevelText = (TextView) findViewById(R.id.battery_x);
        this.batteryUnitText = (TextView) findViewById(R.id.battery_p);
        this.batteryIcon = (ImageView) findViewById(R.id.iv_battery);
        this.npsNoText = (TextView) findViewById(R.id.tv_nps_tip_no);
        this.npsOkText = (TextView) findViewById(R.id.tv_nps_tip_ok);
        this.npsTipsLayout = findViewById(R.id.rl_nps_tips);
        this.npsNoText.setOnClickListener(this);
        this.npsOkText.setOnClickListener(this);
        this.backButton = (ImageView) findViewById(R.id.rebackfiji);
        this.backButton.setOnClickListener(this);
        this.moreInfoView = findViewById(R.id.more_info);
        this.moreInfoView.setOnClickListener(this);
        this.reconnectView = findViewById(R.id.reconnect);
        this.reconnectView.setOnClickListener(this);
        this.loadingProgressBar = (HwProgressBar) findViewById(R.id.loading_connect);
        this.contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        this.deviceManager = new DeviceStateFetcher(this, this.macAddress);
        this.deviceManager.setCallback(this.deviceStateListener);
        initContentView();
        setButtonListeners();
        setConnectedUi(false);
        setBatteryDisplay(0, false);
    }

    /**
     * Inflates the feature grid into contentLayout, replacing any previous grid, and rebinds every
     * button field to the new views. The pad layout is used only when the whitelist flag is on and
     * the window has more than 4 grid columns.
     */
    private void initContentView() {
        LinearLayout linearLayout = (LinearLayout) this.layoutInflater.inflate(R.layout.fiji_main_page_content, null);
        if (ServerUrls.enableWhitelist && DensityUtils2.gridColumnsForActivity(this) > 4) {
            linearLayout = (LinearLayout) this.layoutInflater.inflate(R.layout.fiji_main_page_content_pad, null);
        }
        this.deviceSettingButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.device_setting);
        this.smartRespectButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.smart_respect);
        this.findGlassesButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.find_glasses);
        this.phoneCallButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.phone_call);
        this.hdRecordingButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.hd_recording);
        this.wearDetectionButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.wear_detection);
        this.helpButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.help);
        this.updateButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.update);
        this.pairNewDeviceButton = (AdvancedButtonWidget) linearLayout.findViewById(R.id.pair_new_device);
        this.versionItemView = linearLayout.findViewById(R.id.item_height_version);
        if (this.contentLayout != null) {
            this.contentLayout.removeAllViews();
            this.contentLayout.addView(linearLayout);
        }
        // Protocol version 11 or later shows the version row. Older devices hide it: GONE on the
        // phone layout removes its space, and INVISIBLE on the pad layout keeps it.
        if (VersionStore.getProtocolVersion() >= 11) {
            this.versionItemView.setVisibility(View.VISIBLE);
            DeviceStateFetcher deviceManager2 = this.deviceManager;
            // Hide the HD recording entry when the device does not support it
            if (deviceManager2 != null && !deviceManager2.isHdRecordSupported()) {
                this.hdRecordingButton.setVisibility(View.INVISIBLE);
            }
        } else if (!ServerUrls.enableWhitelist || DensityUtils2.gridColumnsForActivity(this) <= 4) {
            this.versionItemView.setVisibility(View.GONE);
        } else {
            this.versionItemView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies the SPP manager's live state into the screen. 3 means connected, with buttons enabled
     * and a battery query; 2 means connecting; 0 or -1 means disconnected. Any other value leaves
     * connectState and the buttons as they were. Runs from onResume too, then restores cached
     * feature toggles.
     */
    private void initDeviceState() {
        Logger5.debug(TAG, "initialDeviceState");
        if (isSppState(3)) {
            setConnectState(3);
            setConnectedUi(true);
            queryBattery();
            String bondMac = SharedPreferenceUtils.getValue(SP_BOND_MAC, "");
            Logger5.debug(TAG, "init 已连接");
        } else if (isSppState(2)) {
            setConnectState(2);
            Logger5.debug(TAG, "init 连接中");
        } else if (isSppState(0) || isSppState(-1)) {
            setConnectState(0);
            setConnectedUi(false);
            Logger5.debug(TAG, "init 未连接");
        }
        updateFeatureStates();
    }

    /**
     * Restores toggle states from preferences cached per MAC by deviceStateListener, so the grid
     * shows the last known values before the device reports. It is skipped when the MAC is null or
     * invalid. HD recording is restored only for protocol 11+ devices that support it.
     */
    private void updateFeatureStates() {
        String mac = this.macAddress;
        if (mac != null && BluetoothUtils2.isValidMac(mac)) {
            this.wearDetectionButton.setIsOpen(SharedPreferenceUtils.getWear(this.macAddress));
            this.phoneCallButton.setIsOpen(SharedPreferenceUtils.getVolume(this.macAddress));
            // With greeting on, the button shows the stored language text instead of a plain on
            // state.
            if (SharedPreferenceUtils.getGreet(this.macAddress)) {
                this.smartRespectButton.setOpenStatus(SharedPreferenceUtils.getCurrentLanguage(this.macAddress));
            } else {
                this.smartRespectButton.setIsOpen(false);
            }
            if (VersionStore.getProtocolVersion() >= 11 && this.deviceManager != null && this.deviceManager.isHdRecordSupported()) {
                this.hdRecordingButton.setIsOpen(SharedPreferenceUtils.getRecord(this.macAddress));
            }
        }
    }

    /**
     * Each of the nine grid buttons forwards its own view id to openFeature, which decides what to
     * open. This must run after every initContentView, since the buttons are new views each time.
     */
    private void setButtonListeners() {
        this.deviceSettingButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getDeviceSettingButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.smartRespectButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getSmartRespectButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.findGlassesButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getFindGlassesButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.phoneCallButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getPhoneCallButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.hdRecordingButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getHdRecordingButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.wearDetectionButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getWearDetectionButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.helpButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getHelpButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.updateButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getUpdateButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        this.pairNewDeviceButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                FijiMainActivity.openFeatureStatic(FijiMainActivity.this, FijiMainActivity.getPairNewDeviceButton(FijiMainActivity.this).getId());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public static void openFeatureStatic(FijiMainActivity activity, int viewId) {
        activity.openFeature(viewId);
    }

    /**
     * The update entry is disabled at once to block repeated taps. It is enabled again by the
     * Wi-Fi dialog button, a network-connected event, a return to the page, or once the Bluetooth
     * prompt is shown. If SPP is in an intermediate state with
     * Bluetooth on, no branch runs and the entry stays disabled.
     */
    private void openFeature(int viewId) {
        // Only SPP state 3 proceeds. Online opens the update check screen with an entry marker.
        // Offline shows the Wi-Fi prompt, whose button enables the entry again.
        if (viewId == R.id.update) {
            this.updateButton.setEnabled(false);
            if (isSppState(3)) {
                if (BluetoothUtils2.isNetworkConnected(this)) {
                    Logger5.info(TAG, "网络可用");
                    Intent intent = new Intent(this, OtaCheckActivity.class);
                    intent.putExtra("hota_Find_New_Version", "normal_Enter_OtaActivity");
                    startActivity(intent);
                    return;
                }
                showWifiDialog();
                Logger5.info(TAG, "网络不可用");
            } else if (isSppState(0) || !BluetoothUtils2.isBluetoothEnabled()) {
                showOpenBluetoothDialog();
                this.updateButton.setEnabled(true);
            }
        } else if (viewId == R.id.device_setting) {
            // A missing settings activity is swallowed, so the tap does nothing.
            try {
                startActivity(new Intent(this, DeviceSettingActivity.class));
            } catch (ActivityNotFoundException unused) {
            }
        } else if (viewId == R.id.more_setting) {
            try {
                startActivity(new Intent(this, DeviceSettingActivity.class));
            } catch (ActivityNotFoundException unused2) {
            }
        } else if (viewId == R.id.smart_respect) {
            startActivity(new Intent(this, IntellectGreetActivity.class));
        } else if (viewId != R.id.find_glasses) {
            if (viewId == R.id.phone_call) {
                startActivity(new Intent(this, IntellectVolumeActivity.class));
            } else if (viewId == R.id.hd_recording) {
                // HD recording is the only feature screen here that receives the MAC explicitly,
                // as the "mac" extra.
                Intent intent2 = new Intent(this, HDRecordActivity.class);
                intent2.putExtra("mac", this.macAddress);
                startActivity(intent2);
            } else if (viewId == R.id.wear_detection) {
                startActivity(new Intent(this, IntellectWearActivity.class));
            } else if (viewId == R.id.help) {
                // Help opens the FAQ behind a loading dialog with a 15 s timeout.
                openFaq();
            } else if (viewId == R.id.pair_new_device) {
                startActivity(new Intent(this, PairNewDeviceActivity.class));
            }
        } else {
            // If no activity can be resolved for the package,
            // the tap does nothing.
            try {
                Intent intent3 = new Intent();
                intent3.setPackage("com.huawei.android.findmyphone");
                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent3);
            } catch (ActivityNotFoundException unused3) {
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 1) {
            if (requestCode == 20 && intent != null) {
                this.newDeviceName = intent.getStringExtra("device_name");
                if (!TextUtils.isEmpty(this.newDeviceName)) {
                    this.titleText.setText(this.newDeviceName);
                }
            }
        } else if (isSppState(3) && this.otaPending) {
            Intent intent2 = new Intent(this, OTAActivity.class);
            intent2.putExtra("hota_Find_New_Version", SharedPreferenceUtils.getCloudVersion());
            startActivity(intent2);
            this.otaPending = false;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Logger5.debug(TAG, "onbackpressed");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rebackfiji) {
            Logger5.debug(TAG, "onclick rebackfiji");
            // The back arrow calls onBackPressed and then finish.
            onBackPressed();
            finish();
        } else if (id == R.id.more_info) {
            // The popup receives this activity's launch intent, with the renamed title added as
            // device_new_name when a rename came back.
            Intent intent = getIntent();
            if (!TextUtils.isEmpty(this.newDeviceName)) {
                intent.putExtra("device_new_name", this.newDeviceName);
            }
            MoreInfoPopup moreInfoPopup = new MoreInfoPopup(this, intent, this.isDomestic, true);
            this.toolbar.getWidth();
            moreInfoPopup.getContentView().measure(0, 0);
            moreInfoPopup.getContentView().getMeasuredWidth();
            dpToPx(this.toolbar.getResources(), 4);
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                dpToPx(this.toolbar.getResources(), 4);
            }
            // The popup's x offset is 4 dp. Its y offset is toolbar height plus the visible
            // frame's top, minus 8 dp. For example, with a 154 px toolbar, a 77 px top and density
            // 2.75, y = 154 + 77 - 22 = 209 px and x = 11 px.
            int dpToPx = dpToPx(this.toolbar.getResources(), 4);
            int height = (this.toolbar.getHeight() + getStatusBarHeight()) - dpToPx(this.toolbar.getResources(), 8);
            // Right-to-left locales anchor with 8388659 (Gravity.TOP | Gravity.START), others with
            // 8388661 (Gravity.TOP | Gravity.END).
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
                moreInfoPopup.showAtLocation(this.rootContentView, 8388659, dpToPx, height);
            } else {
                moreInfoPopup.showAtLocation(this.rootContentView, 8388661, dpToPx, height);
            }
        } else if (id == R.id.more_setting) {
            try {
                startActivity(new Intent(this, DeviceSettingActivity.class));
            } catch (ActivityNotFoundException unused) {
            }
        } else if (id == R.id.reconnect) {
            // With Bluetooth off, the reconnect tap prompts to turn it on. Otherwise it posts
            // event 8, which onEvent turns into a fresh retry round with the counter reset.
            if (!BluetoothUtils2.isBluetoothEnabled()) {
                showOpenBluetoothDialog();
            } else {
                EventBus2.post(new Event(8, Boolean.TRUE));
            }
        } else if (id == R.id.tv_nps_tip_no) {
            // Declining disables the survey key for the serial set in onCreate, so checkNpsEnable
            // returns early on later launches.
            NpsPreferences.disableKey(getApplicationContext(), NpsManager.getSn());
            this.npsTipsLayout.setVisibility(View.GONE);
        } else if (id == R.id.tv_nps_tip_ok) {
            // Accepting opens the survey only with a network. Without one, it shows the same Wi-Fi
            // prompt the update entry uses.
            if (BluetoothUtils2.isNetworkConnected(this)) {
                Logger5.info(TAG, "网络可用");
                startActivity(new Intent(this, NPSActivity.class));
            } else {
                showWifiDialog();
                Logger5.info(TAG, "网络不可用");
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Logger5.debug(TAG, "onConfigurationChanged");
        if (this.currentDialog != null && this.currentDialog.isShowing()) {
            this.currentDialog.cancel();
            if (this.pendingDialogBuilder != null) {
                this.currentDialog = this.pendingDialogBuilder.create();
                DensityUtils2.applyDialogLayout(this.currentDialog.getWindow(), this);
                this.currentDialog.show();
            }
        }
        if (!ServerUrls.enableWhitelist) {
            return;
        }
        setupContent();
    }

    public static String getConnectedAddress(FijiMainActivity fijiMainActivity) {
        return fijiMainActivity.connectedAddress;
    }

    /**
     * Unregisters both receivers only if registerReceivers ran. An IllegalArgumentException from
     * an unregistered receiver is logged instead of escaping onDestroy.
     */
    private void unregisterReceivers() {
        try {
            if (this.receiversRegistered) {
                unregisterReceiver(this.profileStateReceiver);
                unregisterReceiver(this.bondStateReceiver);
            }
        } catch (IllegalArgumentException unused) {
            Logger5.error(TAG, "unRegProfileReceiver fail");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        applyClickTheme(true);
        super.onCreate(bundle);
        if (this.animationHelper == null) {
            applyClickTheme(false);
        }
        StatusBarHelper.setStatusBarColorWithFlags(this, getResources().getColor(R.color.color_activity_main), false);
        Logger5.info(TAG, "onCreate");
        AppContextHolder.setContext(this);
        Intent intent = getIntent();
        setContentView(R.layout.activity_fiji_main_page);
        if (this.hotaService == null) {
            // Flag 1 is Context.BIND_AUTO_CREATE. hotaServiceBound records the bind so onDestroy
            // unbinds once.
            bindService(new Intent(this, HOTAService.class), this.hotaServiceConnection, 1);
            this.hotaServiceBound = true;
        }
        ProtocolAPI.getInstance().setupDeviceLogger();
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        AppNetworkManager.getInstance().registerNetworkReceiver();
        // An invalid or missing "mac" leaves macAddress null, while intentMac still takes the raw
        // value for registration reports.
        if (intent != null) {
            String stringExtra = intent.getStringExtra("mac");
            if (stringExtra == null || !BluetoothUtils2.isValidMac(stringExtra)) {
                Logger5.info("invalid mac");
            } else {
                this.macAddress = stringExtra;
                Logger5.debug(TAG, "new device is " + BluetoothUtils2.maskMac(this.macAddress));
            }
            this.deviceName = intent.getStringExtra("deviceName");
            this.region = intent.getStringExtra("region");
            this.intentMac = stringExtra;
            this.productId = intent.getStringExtra("productId");
            VersionStore.setProductId(this.productId);
            // Defaults to true, so registration is reported only when the caller passes false.
            this.deviceRegistered = intent.getBooleanExtra("registered", true);
            Logger5.debug(TAG, "isDeviceRegister is " + this.deviceRegistered);
        }
        // initViews needs macAddress set above, since it creates DeviceStateFetcher for it.
        initViews();
        this.titleText = (TextView) findViewById(R.id.main_page_title);
        this.titleText.setText(TextUtils.isEmpty(this.deviceName) ? getString(R.string.app_name_fiji) : this.deviceName);
        registerReceivers();
        // The survey serial is the device MAC, and it is set only when there is one.
        if (!TextUtils.isEmpty(this.macAddress)) {
            NpsManager.setSn(this.macAddress);
            NpsManager.setModel("Fij-CG020");
        }
        // Disabled here and re-enabled first thing in onDestroy, bracketing this screen's
        // lifetime.
        CompGoerApi.getInstance().setInterfaceEnable(false);
        String[] strArr = new String[1];
        String savedCountryCode = CountryUtils.getSavedCountryCode(this);
        strArr[0] = "region is " + savedCountryCode;
        Logger5.debug(TAG, strArr);
        // Country code OVERSEA or FOREIGNCLOUD marks the user as non-domestic and initializes GRS.
        // Domestic users initialize it only when the update server URL is still null.
        if ("OVERSEA".equalsIgnoreCase(savedCountryCode) || "FOREIGNCLOUD".equalsIgnoreCase(savedCountryCode)) {
            this.isDomestic = false;
            AppNetworkManager.getInstance().initGrs(true, this);
        } else if (ServerUrls.getUpdateServerUrl() == null) {
            AppNetworkManager.getInstance().initGrs(true, this);
        }
        // The survey check needs a device MAC, a known country-info URL, a domestic user and a
        // recorded agreement. Without a survey host URL, the URL is fetched first and the check
        // runs on success. Failures are only logged.
        if (!TextUtils.isEmpty(this.macAddress) && ServerUrls.getCountryInfoUrl() != null && this.isDomestic
                && PrivacyConfirmUtil.getAgreementRecordAll()) {
            if (ServerUrls.getCcpcBase() != null) {
                Logger5.info(TAG, "checkNpsEnable null != UserInfo.getNpsHostUrl()");
                checkNpsEnable();
            } else {
                Logger5.info(TAG, "checkNpsEnable null == UserInfo.getNpsHostUrl()");
                NpsManager.requestNpsUrl(new NpsManager.SurveyCallback() {
                    @Override
                    public void onFailure(int errorCode) {
                        Logger5.info(FijiMainActivity.TAG, "checkNpsEnable requestNpsUrl ==" + errorCode);
                    }

                    @Override
                    public void onSuccess() {
                        Logger5.info(FijiMainActivity.TAG, "oncreat requestNpsUrl success");
                        FijiMainActivity.checkNpsEnableStatic(FijiMainActivity.this);
                    }
                });
            }
        }
        Logger5.debug(TAG, "isDomestic==" + this.isDomestic);
        // The service keeps its own static copy of the region flag, written after every branch
        // above has settled it.
        SppClientService.isDomestic = this.isDomestic;
    }

    public static void checkNpsEnableStatic(FijiMainActivity activity) {
        activity.checkNpsEnable();
    }

    public static View getNpsTipsLayout(FijiMainActivity activity) {
        return activity.npsTipsLayout;
    }

    @Override
    public void onDestroy() {
        Logger5.debug(TAG, "onDestroy");
        CompGoerApi.getInstance().setInterfaceEnable(true);
        if (this.hotaServiceBound) {
            unbindService(this.hotaServiceConnection);
            this.hotaServiceBound = false;
            this.hotaService = null;
        }
        AppNetworkManager.getInstance().unregisterNetworkReceiver();
        unregisterReceivers();
        if (this.handler9 != null) {
            this.handler9.removeCallbacksAndMessages(null);
        }
        this.bluetoothAdapter = null;
        dismissDialog();
        hideLoadingDialog();
        StateHolder.getInstance().setValue("");
        SppClientService.mainPageActive = false;
        super.onDestroy();
    }

    /**
     * Sends the phone language once per device. The per-MAC flag is set after the first send, so
     * later connections skip it. zh-CN is sent for Chinese, ko-KR for Korean and en-GB otherwise;
     * the Chinese test comes first.
     */
    private void syncLanguage() {
        Logger5.debug(TAG, "updateLanguageSetting");
        if (!SharedPreferenceUtils.getLanguage(this.macAddress)) {
            ProtocolAPI.getInstance().updateLanguageSetting(BluetoothUtils2.isChinese(this) ? "zh-CN" : BluetoothUtils2.isKorean(this) ? "ko-KR" : "en-GB");
            SharedPreferenceUtils.setLanguage(this.macAddress);
        }
    }

    /**
     * Pushes the phone time to the device. Both outcomes are only logged.
     */
    private void syncTime() {
        ProtocolAPI.getInstance().setTime(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                Logger5.debug(FijiMainActivity.TAG, "set time fail");
            }

            @Override
            public void onSuccess(Object result) {
                Logger5.debug(FijiMainActivity.TAG, "set time success");
            }
        });
    }

    /**
     * Fetches the device version after the service binds while connected. On success it saves the
     * version, starts the update check after 200 ms if the service is bound, and reports
     * registration if still pending. Failures and null results are ignored.
     */
    private void queryDeviceInfo() {
        Logger5.debug(TAG, "queryDeviceInfoForInit");
        ProtocolAPI.getInstance().setupDeviceLogger();
        ProtocolAPI.getInstance().getDeviceVersion(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
            }

            @Override
            public void onSuccess(Object result) {
                if (result == null) {
                    return;
                }
                DeviceVersion deviceVersion = (DeviceVersion) result;
                ProtocolAPI.getInstance().saveDeviceVersion(deviceVersion);
                if (FijiMainActivity.getHotaService(FijiMainActivity.this) != null) {
                    FijiMainActivity.getHotaService(FijiMainActivity.this).startCheckNewVersionFijiAfter(200L);
                } else {
                    Logger5.debug(FijiMainActivity.TAG, "mHOTAService is null");
                }
                if (!FijiMainActivity.isDeviceRegistered(FijiMainActivity.this)) {
                    FijiMainActivity fijiMainActivity = FijiMainActivity.this;
                    FijiMainActivity.reportRegisterInfoStatic(
                            fijiMainActivity, FijiMainActivity.getProductId(fijiMainActivity),
                            FijiMainActivity.getIntentMac(FijiMainActivity.this),
                            deviceVersion.getDevice_soft_version(), deviceVersion.getDevice_version(),
                            deviceVersion.getDevice_sn());
                }
            }
        });
    }

    /**
     * Builds an Intent holding only the non-null values and passes it to the registration listener
     * when one is set. deviceRegistered becomes true even with no listener, so later version
     * results skip reporting.
     */
    private void reportRegisterInfo(String productId, String mac, String firmwareVersion, String hardwareVersion, String deviceSn) {
        Logger5.debug(TAG, "reportRegisterInfo");
        Intent intent = new Intent();
        if (productId != null) {
            intent.putExtra("productId", productId);
        }
        if (mac != null) {
            intent.putExtra("mac", mac);
        }
        if (firmwareVersion != null) {
            intent.putExtra("firmwareVersion", firmwareVersion);
        }
        if (hardwareVersion != null) {
            intent.putExtra("hardwareVersion", hardwareVersion);
        }
        if (deviceSn != null) {
            intent.putExtra("deviceSn", deviceSn);
        }
        if (!(CompGoerApi.getInstance() == null || CompGoerApi.getInstance().deviceRegisterListener == null)) {
            CompGoerApi.getInstance().deviceRegisterListener.onIntentReceived(intent);
        }
        this.deviceRegistered = true;
    }

    /**
     * Requests the battery level and schedules the next refresh 30 s out when the request is sent,
     * whatever the outcome. Success caches the reading per MAC and shows the lower of left and
     * right. Failure falls back to the cached reading, but only while SPP is still at 3.
     */
    private void queryBattery() {
        ProtocolAPI.getInstance().getDeviceBattery(new ProtocolCallback() {
            @Override
            public void onFailure(int errorCode) {
                if (FijiMainActivity.isSppStateStatic(FijiMainActivity.this, 3)) {
                    FijiMainActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            FijiMainActivity.updateBatteryStatic(FijiMainActivity.this);
                        }
                    });
                }
            }

            @Override
            public void onSuccess(Object result) {
                final BatteryInfo batteryInfo = (BatteryInfo) result;
                SharedPreferenceUtils.saveBatteryInfo(batteryInfo, FijiMainActivity.getMacAddress(FijiMainActivity.this));
                FijiMainActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The lower side is shown: left 80 and right 65 displays 65 with the 70
                        // icon.
                        int min = Math.min(batteryInfo.getLeft_battery(), batteryInfo.getRight_battery());
                        FijiMainActivity.setBatteryDisplayStatic(FijiMainActivity.this, min, true);
                    }
                });
            }
        });
        scheduleBatteryRefresh();
    }

    /**
     * Shows the cached reading for macAddress, again the lower of the two sides.
     */
    private void updateBatteryFromInfo() {
        BatteryInfo batteryInfo = SharedPreferenceUtils.getBatteryInfo(this.macAddress);
        setBatteryDisplay(Math.min(batteryInfo.getLeft_battery(), batteryInfo.getRight_battery()), true);
    }

    private void scheduleBatteryRefresh() {
        // Removing first keeps a single pending refresh even when queries overlap.
        this.handler9.removeCallbacks(this.batteryRefreshTask);
        this.handler9.postDelayed(this.batteryRefreshTask, 30000L);
    }

    private void cancelBatteryRefresh() {
        this.handler9.removeCallbacks(this.batteryRefreshTask);
    }

    /**
     * Retry step after a timeout or an explicit request. With Bluetooth off it marks the screen
     * disconnected and prompts. Otherwise it cancels the pending timeout. Under 3 attempts it
     * counts one, shows connecting and calls connectDevice after 3 s.
     */
    private void reConnectDevice() {
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (this.bluetoothAdapter == null) {
            Logger5.debug(TAG, "mBluetoothAdapter is null");
            return;
        }
        if (!this.bluetoothAdapter.isEnabled()) {
            Logger5.debug(TAG, "bluetooth is disable");
            setConnectState(0);
            showOpenBluetoothDialog();
            return;
        }
        Logger5.debug(TAG, "reConnectDevice mReconnectTimes is " + this.reconnectTimes);
        this.handler9.removeCallbacks(this.connectTimeoutTask);
        // From a reset counter the values go 0 to 1, 2 and 3 over three calls. The fourth call
        // sees 3 and shows the failure dialog instead.
        if (this.reconnectTimes < 3) {
            this.reconnectTimes++;
            if (this.macAddress != null) {
                setConnectState(2);
                this.handler9.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FijiMainActivity.connectDeviceStatic(FijiMainActivity.this);
                    }
                }, 3000L);
            } else {
                Logger5.debug(TAG, "reConnectDevice address is null");
            }
        } else {
            setConnectState(0);
            showConnectFailDialog();
        }
    }

    /**
     * Starts one connection attempt with a 10 s timeout. An unbonded device gets createBond and
     * the method returns. bondStateReceiver connects the profiles once bonding finishes, and the
     * same timeout covers that wait. A bonded device is connected directly through
     * SPPClientManager.
     */
    private void connectDevice() {
        if (this.macAddress == null) {
            Logger5.debug(TAG, "connectDevice mConnectAddress is null");
            return;
        }
        if (this.bluetoothAdapter == null) {
            this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // getRemoteDevice needs a valid address, and macAddress is only ever set after isValidMac.
        this.remoteDevice = this.bluetoothAdapter.getRemoteDevice(this.macAddress);
        this.handler9.removeCallbacks(this.connectTimeoutTask);
        this.handler9.postDelayed(this.connectTimeoutTask, 10000L);
        setConnectState(2);
        // 12 is BluetoothDevice.BOND_BONDED.
        if (this.remoteDevice.getBondState() != 12) {
            Logger5.debug(TAG, "connectSpp not bond");
            this.remoteDevice.createBond();
            return;
        }
        SPPClientManager.getInstance().connectDeviceAndReset(this.macAddress);
    }

    /**
     * Called from bondStateReceiver once our device is bonded.
     */
    private void connectProfile() {
        Logger5.debug(TAG, "connectProfile");
        SPPClientManager.getInstance().connectProfileByAddress(this.macAddress);
    }

    /**
     * A bonded device goes through a device-list query whose result lands in scanCallback.
     * Otherwise only the views are refreshed for the current state, and no bond is started here.
     */
    private void connectIfBonded(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice.getBondState() == 12) {
            Logger5.debug(TAG, "device bonded");
            SPPClientManager.getInstance().queryDeviceList(this.scanCallback);
            return;
        }
        updateStateViews(this.connectState);
    }

    /**
     * State 0 shows the reconnect link and hides the battery badge and spinner. State 2 shows only
     * the spinner, returning early so the spinner hide at the end is skipped. State 3 shows the
     * battery badge from the cached reading and hides the spinner. Other values change nothing.
     */
    private void updateStateViews(int state) {
        if (state == 0) {
            this.reconnectView.setVisibility(View.VISIBLE);
            this.batteryLayout.setVisibility(View.GONE);
        } else if (state == 2) {
            this.reconnectView.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.GONE);
            this.loadingProgressBar.setVisibility(View.VISIBLE);
            return;
        } else if (state == 3) {
            this.reconnectView.setVisibility(View.GONE);
            this.batteryLayout.setVisibility(View.VISIBLE);
            updateBatteryFromInfo();
        } else {
            return;
        }
        this.loadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Updates the field, the label and the views in one place. An unknown state is stored but
     * keeps the old label.
     */
    private void setConnectState(int state) {
        this.connectState = state;
        if (state == 0) {
            this.stateText.setText(getResources().getString(R.string.connect_none));
        } else if (state == 2) {
            this.stateText.setText(getResources().getString(R.string.connecting));
        } else if (state == 3) {
            this.stateText.setText(getResources().getString(R.string.connected));
        }
        updateStateViews(state);
    }

    /**
     * Sets the connected look of the feature buttons together; find-glasses and help are not
     * touched. Going connected restores the update badge from the stored flag. Going disconnected
     * also hides the battery badge and the update badge.
     */
    private void setConnectedUi(boolean isConnected) {
        if (isConnected) {
            updateUpdateButtonState();
            this.deviceSettingButton.setConnectState(true);
            this.smartRespectButton.setConnectState(true);
            this.phoneCallButton.setConnectState(true);
            this.wearDetectionButton.setConnectState(true);
            this.pairNewDeviceButton.setConnectState(true);
            this.updateButton.setConnectState(true);
            this.hdRecordingButton.setConnectState(true);
            return;
        }
        this.deviceSettingButton.setConnectState(false);
        setBatteryDisplay(0, false);
        this.updateButton.setConnectState(false);
        this.updateButton.setIsShowUpdate(false);
        this.smartRespectButton.setConnectState(false);
        this.phoneCallButton.setConnectState(false);
        this.pairNewDeviceButton.setConnectState(false);
        this.hdRecordingButton.setConnectState(false);
        this.wearDetectionButton.setConnectState(false);
    }

    private void updateUpdateButtonState() {
        if (SharedPreferenceUtils.getValue(SP_HAS_NEW_VERSION, Boolean.FALSE).booleanValue()) {
            this.updateButton.setIsShowUpdate(true);
        } else {
            this.updateButton.setIsShowUpdate(false);
        }
    }

    /**
     * The profile receiver takes both A2DP and headset changes; bond changes use a separate
     * receiver.
     */
    private void registerReceivers() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(this.profileStateReceiver, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        registerReceiver(this.bondStateReceiver, intentFilter2);
        this.receiversRegistered = true;
    }

    /**
     * Skipped while finishing. It replaces any showing prompt, keeps the builder for rebuilds, and
     * cannot be cancelled by back or outside taps. Connect posts event 4099, which onEvent answers
     * by opening Bluetooth settings with request code 1.
     */
    private void showOpenBluetoothDialog() {
        if (!isFinishing()) {
            Logger5.debug(TAG, "showUserToOpenSystemBluetooth");
            if (this.currentDialog != null && this.currentDialog.isShowing()) {
                this.currentDialog.cancel();
            }
            this.pendingDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(R.string.open_system_bluetooth)
                .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
            this.pendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            this.pendingDialogBuilder.setPositiveButton(R.string.connect, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    EventBus2.post(new Event(4099, Boolean.TRUE));
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            this.currentDialog = this.pendingDialogBuilder.create();
            if (this.currentDialog != null) {
                DensityUtils2.applyDialogLayout(this.currentDialog.getWindow(), this);
                this.currentDialog.show();
            }
        }
    }

    /**
     * Follows the same replace-and-keep pattern, but without the finishing check. Its single
     * button also re-enables the update entry that openFeature disabled.
     */
    private void showWifiDialog() {
        if (this.currentDialog != null && this.currentDialog.isShowing()) {
            this.currentDialog.cancel();
        }
        this.pendingDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(R.string.wifi_state)
            .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
        this.pendingDialogBuilder.setPositiveButton(R.string.btn_known, new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                FijiMainActivity.getUpdateButton(FijiMainActivity.this).setEnabled(true);
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        this.currentDialog = this.pendingDialogBuilder.create();
        if (this.currentDialog != null) {
            DensityUtils2.applyDialogLayout(this.currentDialog.getWindow(), this);
            this.currentDialog.show();
        }
    }

    /**
     * Tracked apart from currentDialog, so a loading dialog neither replaces the prompts nor is
     * rebuilt with them on configuration change.
     */
    private void showLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.cancel();
        }
        this.loadingDialogBuilder = new CustomDialog.Builder2(this).setMessageResId(R.string.wait_dialog_message)
            .setStyle(CustomDialog.STYLE.LOADING);
        this.loadingDialog = this.loadingDialogBuilder.create();
        if (this.loadingDialog != null) {
            DensityUtils2.applyDialogLayout(this.loadingDialog.getWindow(), this);
            this.loadingDialog.show();
        }
    }

    /**
     * The field is cleared only when the dialog was showing.
     */
    private void hideLoadingDialog() {
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
        }
    }

    /**
     * Clears currentDialog even when hidden. pendingDialogBuilder stays, but
     * onConfigurationChanged rebuilds only a showing dialog, so nothing reappears.
     */
    private void dismissDialog() {
        Logger5.debug(TAG, "dismissDialog");
        if (this.currentDialog != null) {
            if (this.currentDialog.isShowing()) {
                this.currentDialog.dismiss();
            }
            this.currentDialog = null;
        }
    }

    /**
     * Asks for initial device info only when no OTA transfer is in progress, so the query is
     * skipped during an update.
     */
    private void queryProtocolDeviceInfo() {
        if (!ProtocolAPI.getInstance().isOtaInProgress()) {
            Logger5.info(TAG, "query device info:");
            ProtocolAPI.getInstance().getInitDeviceInfo();
        }
    }

    @SuppressLint("StringFormatInvalid")
    private void showConnectFailDialog() {
        if (!isFinishing()) {
            if (this.currentDialog != null && this.currentDialog.isShowing()) {
                this.currentDialog.cancel();
            }
            // The message string is filled with the three values 1, 2 and 3.
            this.pendingDialogBuilder = new CustomDialog.Builder2(this).setMessage(
                String.format(getResources().getString(R.string.fiji_connect_fail),
                    1, 2, 3))
                .setStyle(CustomDialog.STYLE.NORMAL_NEW_NO_TITLE).setCancelable(false);
            this.pendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            // Retry posts event 8, which resets the counter and starts a new round of up to three
            // retries.
            this.pendingDialogBuilder.setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                    EventBus2.post(new Event(8, Boolean.TRUE));
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            });
            this.currentDialog = this.pendingDialogBuilder.create();
            if (this.currentDialog != null) {
                DensityUtils2.applyDialogLayout(this.currentDialog.getWindow(), this);
                this.currentDialog.show();
            }
        }
    }

    /**
     * Shown for event 24576. Delete passes this activity's launch intent to the delete call, and
     * success arrives as event 24578.
     */
    private void showDeleteDeviceDialog() {
        if (this.currentDialog != null && this.currentDialog.isShowing()) {
            this.currentDialog.cancel();
        }
        this.pendingDialogBuilder = new CustomDialog.Builder2(this).setTitle(R.string.eyewear_delete_device)
            .setMessageResId(R.string.dialog_msg_delete_device).setStyle(CustomDialog.STYLE.NORMAL_NEW)
            .setCancelable(false);
        this.pendingDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        this.pendingDialogBuilder.setPositiveButton(R.string.btn_delete, new DialogInterface.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                CompGoerApi.getInstance().deleteDevice(FijiMainActivity.this.getIntent());
                ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
            }
        });
        this.pendingDialogBuilder.setPositiveButtonColor(R.color.colorRed);
        this.currentDialog = this.pendingDialogBuilder.create();
        if (this.currentDialog != null) {
            DensityUtils2.applyDialogLayout(this.currentDialog.getWindow(), this);
            this.currentDialog.show();
        }
    }

    /**
     * Compares the SPP manager's live state for macAddress with the expected value. With no MAC
     * the state counts as 0, so isSppState(0) is true and isSppState(3) is false.
     */
    private boolean isSppState(int expectedState) {
        int connectState = 0;
        if (this.macAddress != null) {
            String[] strArr = new String[1];
            connectState = SPPClientManager.getInstance().getConnectStateOf(this.macAddress);
            strArr[0] = "spp state: " + connectState;
            Logger5.debug(TAG, strArr);
        }
        return expectedState == connectState;
    }

    /**
     * Handles event 20481. It re-enables the update entry and closes the current prompt, such as
     * the Wi-Fi dialog.
     */
    private void onNetworkConnected() {
        Logger5.info(TAG, "networkIsConnected");
        if (this.updateButton != null) {
            this.updateButton.setEnabled(true);
        }
        dismissDialog();
    }

    /**
     * Shows or hides the battery badge. For 0..100 it shows the number with a percent sign and
     * picks an icon by upper bound: 5, 10, 15, 20, then steps of 10 up to 90, then 95, else full.
     * For example, 37 shows "37" with the 40 icon, and 0 uses the 5 icon. Out-of-range values show
     * "--" without the unit and keep the previous icon, but the badge stays visible.
     */
    public final void setBatteryDisplay(int batteryLevel, boolean isShow) {
        String levelText = "--";
        if (isShow) {
            // Formatting with the default locale writes the digits in that locale's form.
            levelText = String.format(Locale.getDefault(), "%d", batteryLevel);
            if (batteryLevel > 100 || batteryLevel < 0) {
                batteryLevelText.setText("--");
                batteryUnitText.setVisibility(View.INVISIBLE);
            } else {
                batteryLevelText.setText(levelText);
                batteryUnitText.setVisibility(View.VISIBLE);
                batteryUnitText.setText(BluetoothUtils2.getPercentSign(this));
                if (batteryLevel <= 5) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_5));
                } else if (batteryLevel <= 10) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_10));
                } else if (batteryLevel <= 15) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_15));
                } else if (batteryLevel <= 20) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_20));
                } else if (batteryLevel <= 30) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_30));
                } else if (batteryLevel <= 40) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_40));
                } else if (batteryLevel <= 50) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_50));
                } else if (batteryLevel <= 60) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_60));
                } else if (batteryLevel <= 70) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_70));
                } else if (batteryLevel <= 80) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_80));
                } else if (batteryLevel <= 90) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_90));
                } else if (batteryLevel <= 95) {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_95));
                } else {
                    batteryIcon.setImageDrawable(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.ic_fiji_battery_100));
                }
            }
            batteryLayout.setVisibility(View.VISIBLE);
            return;
        }
        batteryLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean isEventReceiverEnabled() {
        return true;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onEvent(Event event) {
        View view;
        switch (event.getCode()) {
            case 0: {
                Logger5.debug(TAG, "connect state changed " + ((Integer) event.getData()).intValue());
                // State changes for another connected device are ignored. With no connected
                // device, a 0 in front schedules a fresh bonded check 1 s later, which can query
                // the device list again. The state itself is still handled below.
                String currentAddress = SPPClientManager.getInstance().getConnectedDeviceAddress();
                if (!TextUtils.isEmpty(currentAddress)) {
                    if (this.macAddress != null && !this.macAddress.equalsIgnoreCase(currentAddress)) {
                        Logger5.debug(TAG, "connect state changed other device");
                        return;
                    }
                } else {
                    Logger5.debug(TAG, "current address is null");
                    if (((Integer) event.getData()).intValue() == 0 && !this.inBackground) {
                        this.handler9.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!FijiMainActivity.isInBackground(FijiMainActivity.this) && !TextUtils.isEmpty(FijiMainActivity.getMacAddress(FijiMainActivity.this))) {
                                    FijiMainActivity fijiMainActivity = FijiMainActivity.this;
                                    FijiMainActivity.setRemoteDevice(
                                        fijiMainActivity, FijiMainActivity.getBluetoothAdapter(fijiMainActivity).getRemoteDevice(
                                            FijiMainActivity.getMacAddress(FijiMainActivity.this)));
                                    FijiMainActivity fijiMainActivity2 =
                                        FijiMainActivity.this;
                                    FijiMainActivity.connectIfBondedStatic(fijiMainActivity2, FijiMainActivity.getRemoteDevice2(fijiMainActivity2));
                                }
                            }
                        }, 1000L);
                    }
                }
                int intValue = ((Integer) event.getData()).intValue();
                if (intValue != 0) {
                    if (intValue != 2) {
                        // Connected resets retries and cancels the timeout. Initial info is
                        // queried only when the connected address is ours.
                        if (intValue == 3) {
                            Logger5.info(TAG, "已连接");
                            this.reconnectTimes = 0;
                            setConnectState(3);
                            this.handler9.removeCallbacks(this.connectTimeoutTask);
                            if (this.macAddress == null || !this.macAddress.equalsIgnoreCase(SPPClientManager.getInstance().getConnectedDeviceAddress())) {
                                Logger5.debug(TAG, "CCMPPassCode changed other device");
                                return;
                            } else {
                                queryProtocolDeviceInfo();
                                return;
                            }
                        }
                        return;
                    }
                    setConnectState(2);
                    return;
                }
                // Disconnected turns off the feature buttons, battery badge and refresh loop. If
                // connectState is already 2, the connecting label and spinner stay while a retry
                // runs.
                this.updateButton.setIsShowUpdate(false);
                setConnectedUi(false);
                setBatteryDisplay(0, false);
                cancelBatteryRefresh();
                if (this.connectState != 2) {
                    setConnectState(0);
                }
                return;
            }
            // Reconnect request from the link or the failure dialog. In front only, it starts a
            // new retry round and hides the reconnect link through the shared tail.
            case 8:
                if (!this.inBackground) {
                    this.reconnectTimes = 0;
                    reConnectDevice();
                    view = this.reconnectView;
                    break;
                }
                return;
            // Only value 12 closes the current prompt. 10 and all other values are ignored, as is
            // any value in background.
            case 12:
                if (!this.inBackground) {
                    String[] strArr = new String[1];
                    int intValue2 = ((Integer) event.getData()).intValue();
                    strArr[0] = "bluetooth state change " + intValue2;
                    Logger5.debug(TAG, strArr);
                    if (intValue2 == 10 || intValue2 != 12) {
                        return;
                    }
                    dismissDialog();
                }
                return;
            // Device version ready. It records the ROM version and serial, enables the buttons,
            // starts the battery loop, syncs time and language, and reports registration if
            // pending. It also starts the update check and refreshes feature states. Ignored in
            // background or with null data.
            case 4096:
                Logger5.debug(TAG, "initDeviceInfo broadcastFlag ==" + this.inBackground);
                if (!this.inBackground) {
                    DeviceVersion deviceVersion = (DeviceVersion) event.getData();
                    Logger5.debug(TAG, "initDeviceInfo deviceVersion");
                    if (deviceVersion != null) {
                        this.romVersion = deviceVersion.getDevice_soft_version();
                        this.deviceSn = deviceVersion.getDevice_sn();
                        Logger5.debug(TAG, "mCurrentRomVersion: " + this.romVersion);
                        deviceVersion.getDevice_model();
                        String bondMac = SharedPreferenceUtils.getValue(SP_BOND_MAC, "");
                        setConnectedUi(true);
                        queryBattery();
                        syncTime();
                        syncLanguage();
                        if (!this.deviceRegistered) {
                            reportRegisterInfo(this.productId, this.intentMac, this.romVersion, deviceVersion.getDevice_version(), this.deviceSn);
                        }
                        if (this.hotaService != null) {
                            this.hotaService.startCheckNewVersionFiji();
                        } else {
                            Logger5.debug(TAG, "mHOTAService is null");
                        }
                        if (this.deviceManager != null) {
                            this.deviceManager.refreshDeviceState();
                        }
                        return;
                    }
                    Logger5.error(TAG, "deviceVersion == null");
                }
                return;
            // Opens system Bluetooth settings under request code 1, which onActivityResult reads.
            // A missing settings screen is ignored.
            case 4099:
                try {
                    startActivityForResult(new Intent("android.settings.BLUETOOTH_SETTINGS"), 1);
                    return;
                } catch (ActivityNotFoundException unused) {
                    return;
                }
            case 8198:
                this.updateButton.setIsShowUpdate(true);
                Logger5.info(TAG, "mGuid_dot");
                return;
            // Update request. SPP at 0 or Bluetooth off prompts and remembers the request in
            // otaPending. SPP at 3 opens the update screen now. Other states do nothing.
            case 8199:
                if (!isSppState(0) && BluetoothUtils2.isBluetoothEnabled()) {
                    if (isSppState(3)) {
                        Intent intent = new Intent(this, OTAActivity.class);
                        intent.putExtra("hota_Find_New_Version", SharedPreferenceUtils.getCloudVersion());
                        startActivity(intent);
                    }
                    return;
                }
                showOpenBluetoothDialog();
                this.otaPending = true;
                return;
            // Both 8202 and 8204 close the screen.
            case 8202:
                finish();
                Logger5.info(TAG, "finish");
                return;
            case 8204:
                finish();
                Logger5.info(TAG, "finish");
                return;
            case 12289:
                Logger5.debug(TAG, "HotaFindNewVersion");
                this.updateButton.setIsShowUpdate(true);
                return;
            // This case logs and then shares the badge-hiding step with 12291.
            case 12296:
                Logger5.debug(TAG, "HotaNoNewVersion");
                // falls through
            case 12291:
                this.updateButton.setIsShowUpdate(false);
                return;
            case 12295:
                Logger5.info(TAG, "HotaLoopFindNewVersion");
                // The badge is raised only when a bond MAC is stored, and the payload is kept as a
                // String.
                if (!"".equals(SharedPreferenceUtils.getValue(SP_BOND_MAC, ""))) {
                    this.newVersionData = (String) event.getData();
                    this.updateButton.setIsShowUpdate(true);
                    Logger5.info(TAG, "HotaLoopFindNewVersion  " + this.newVersionData);
                }
                return;
            case 12298:
                Logger5.debug(TAG, "HotaBackgroundFindNewVersion");
                return;
            // Re-reads the stored new-version flag.
            case 12299:
                updateUpdateButtonState();
                return;
            case 20481:
                onNetworkConnected();
                return;
            case 24576:
                showDeleteDeviceDialog();
                return;
            // Only an Intent payload closes the screen. Its "toast" extra is shown, or the literal
            // text null when the extra is empty.
            case 24578:
                Logger5.debug(TAG, "mainpage onevent DeleteDeviceSuccess...");
                if (event.getData() instanceof Intent) {
                    String stringExtra = ((Intent) event.getData()).getStringExtra("toast");
                    ToastUtil2.showShortToast(TextUtils.isEmpty(stringExtra) ? "null" : stringExtra);
                    finish();
                }
                return;
            case 24579:
                openFaq();
                return;
            case 28672:
                view = this.npsTipsLayout;
                break;
            default:
                return;
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        Logger5.debug(TAG, "onPause");
        super.onPause();
        this.inBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.inBackground = false;
        hideLoadingDialog();
        if (this.updateButton != null) {
            this.updateButton.setEnabled(true);
        }
        Logger5.debug(TAG, "onResume");
        initDeviceState();
        if (!BluetoothUtils2.isValidMac(this.macAddress)) {
            Logger5.error(TAG, "address is not valid");
            return;
        }
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (this.bluetoothAdapter != null) {
            if (this.bluetoothAdapter.isEnabled()) {
                this.remoteDevice = this.bluetoothAdapter.getRemoteDevice(this.macAddress);
                if (!isSppState(3)) {
                    this.reconnectTimes = 0;
                    connectIfBonded(this.remoteDevice);
                    dismissDialog();
                }
                return;
            }
            showOpenBluetoothDialog();
        }
    }

    @Override
    public void onStop() {
        Logger5.debug(TAG, "onStop");
        super.onStop();
        this.inBackground = true;
        cancelBatteryRefresh();
        hideLoadingDialog();
        this.handler9.removeCallbacks(this.faqTimeoutTask);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // Closes the loading dialog if the FAQ page has not opened in time
    public Runnable faqTimeoutTask = new Runnable() {
        @Override
        public void run() {
            FijiMainActivity.hideLoadingDialogStatic(FijiMainActivity.this);
        }
    };

    /**
     * Posts a 15 s timeout before showing the loading dialog, so the dialog closes even if the FAQ
     * page never opens; onResume and onStop also end it. Any exception from the controller hides
     * the dialog and removes the timeout at once.
     */
    private void openFaq() {
        Logger5.info(TAG, "dealFaqEvent");
        try {
            this.handler9.postDelayed(this.faqTimeoutTask, 15000L);
            showLoadingDialog();
            if (this.faqDeviceController == null) {
                this.faqDeviceController = new FaqDeviceController();
            }
            this.faqDeviceController.openFaqForProductWithOffering("ZC02", null, null, "OFFE00142245", this);
        } catch (Exception unused) {
            hideLoadingDialog();
            this.handler9.removeCallbacks(this.faqTimeoutTask);
        }
    }

    /**
     * State 2 acts only while the screen is at 0 and the address equals macAddress exactly, with
     * case counting. It closes the prompt and, 50 ms later, starts an SPP connect with a 10 s
     * timeout if SPP is still at 0. State 0 naming the stored bond MAC stops the SPP client. Other
     * combinations do nothing.
     */
    private void handleDeviceStateChange(final String address, int state) {
        Logger5.debug(TAG, "handleDeviceStateChange state " + state);
        if (state == 2 && this.connectState == 0 && address.equals(this.macAddress)) {
            dismissDialog();
            this.handler9.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If SPP has left state 0 during the 50 ms delay, no command is sent.
                    if (FijiMainActivity.isSppStateStatic(FijiMainActivity.this, 0)) {
                        Logger5.debug(FijiMainActivity.TAG, "connect spp in handleDeviceStateChange");
                        FijiMainActivity.getHandler(FijiMainActivity.this)
                                .removeCallbacks(FijiMainActivity.getConnectTimeoutTask(FijiMainActivity.this));
                        FijiMainActivity.getHandler(FijiMainActivity.this)
                                .postDelayed(FijiMainActivity.getConnectTimeoutTask(FijiMainActivity.this), 10000L);
                        FijiMainActivity.setConnectStateStatic(FijiMainActivity.this, 2);
                        SppClientFacade.sendCommand(address);
                        SharedPreferenceUtils.setBondMac(address);
                    }
                }
            }, 50L);
        } else if (state == 0 && address.equals((String) SharedPreferenceUtils.getValue(SP_BOND_MAC, ""))) {
            SppClientFacade.stopClient();
        }
    }
}
