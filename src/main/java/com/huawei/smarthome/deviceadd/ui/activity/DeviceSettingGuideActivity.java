/*
 * Shows a web help page that walks the user through preparing a device, then routes to the
 * matching add flow once the user ticks the completion checkbox and taps next. Launch parameters
 * are read from the intent and completed from the local database. goNextStep checks the checkbox,
 * location service, location permission and speaker privacy before goNextStepForDevice picks a
 * flow: router login, extender scan, Bluetooth prompt, NFC, BLE add, Wi-Fi settings, or bridge
 * sub-device binding. Bridge binding uses a static, lock-guarded map from sub-device product id to
 * bridge ids, and EventBus events that are turned into messages for ActivityMessageHandler.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.InflateException;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AccessTokenHelper;
import cafebabe.ActivityStackManager;
import cafebabe.ActivityStarter;
import cafebabe.AppGlobals;
import cafebabe.BaseWebViewClient;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.CertificateUtil2;
import cafebabe.CpuArchUtil;
import cafebabe.DarkModeUtil2;
import cafebabe.DeviceAddNavigator;
import cafebabe.DeviceApi;
import cafebabe.DeviceListFilter;
import cafebabe.DeviceRepository2;
import cafebabe.DisplayUtil;
import cafebabe.EventBus4;
import cafebabe.CoapChecker;
import cafebabe.ImagePreloader;
import cafebabe.IntentFactory;
import cafebabe.LanguageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.PermissionUtils2;
import cafebabe.PrivacyCheckManager;
import cafebabe.PrivacyDialogHelper;
import cafebabe.ResultCallback14;
import cafebabe.ScanDialogHelper;
import cafebabe.SecurityUtils2;
import cafebabe.ThrottledClickListener;
import cafebabe.TypeConverter;
import cafebabe.WebDebugHelper;
import cafebabe.WeakHandler2;
import cafebabe.WifiUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.WebViewInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.SpeakerCloudHttp;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.subdevice.activity.AddBridgeListActivity;
import com.huawei.smarthome.deviceadd.subdevice.activity.BluetoothMeshReadyActivity;
import com.huawei.smarthome.deviceadd.subdevice.activity.BluetoothMeshSubclassDeviceActivity;
import com.huawei.smarthome.deviceadd.subdevice.activity.SpeakerAddSubDeviceActivity;
import com.huawei.smarthome.deviceadd.subdevice.adapter.OnlineBridgeListAdapter;
import com.huawei.smarthome.deviceadd.subdevice.view.CustomDividerItemDecoration;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandAddNfcDeviceHelper;
import com.huawei.smarthome.homecommon.ui.base.BaseSmarthomeWebviewActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The activity also receives taps from the online bridge list through onItemClick, and it
 * registers itself as the page's JavaScript object under the name hilink.
 */
public class DeviceSettingGuideActivity extends BaseSmarthomeWebviewActivity implements OnlineBridgeListAdapter.OnlineBridgeItemClickListener {
    public static final String TAG = "DeviceSettingGuideActivity";
    /**
     * checkSleOrPermission searches netConfigType for each entry with contains, not equals. For
     * example, "hiLinkBleRegister|brBond" matches the "hiLinkBleRegister" entry, so the Bluetooth
     * prompt is shown when Bluetooth is off.
     */
    public static final String[] BLE_REGISTER_TYPES = {"bleRegister", "bleRegisterAccessory", "bleRegisterEyeWear", "bleMesh", "bleConfig", "hiLinkBleRegister", "hiLinkBleConfig", "hiCarBleRegister"};
    /**
     * Used both for the runtime location permission request and for the top permission banner that
     * is shown and dismissed around that request.
     */
    private static final int PERMISSION_REQUEST_CODE = 2000;
    /**
     * Request code for the system Bluetooth-enable screen. onActivityResult starts BLE adding only
     * when the result is RESULT_OK and location is available.
     */
    private static final int START_FOR_ENABLE_BLE = 1234;
    /**
     * Request code for the system location-source settings screen. On return, the permission
     * request is retried if location is now on.
     */
    private static final int START_FOR_LOCATION_SWITCH = 2002;
    /**
     * Request code for the app details settings screen opened from the location rationale prompt.
     * On return, the permission is checked again.
     */
    private static final int START_FOR_SETTING_VIEW = 2001;
    /**
     * Posted 60 seconds after an in-place bridge bind starts. Unless an online or added event
     * removes it first, it shows the bind-fail dialog.
     */
    private static final int BRIDGE_BIND_FAIL_DELAY_HANDLE = 1003;
    /**
     * Carries device_Status events. The handler acts on them only after online bridges were found,
     * that is, while isBridgeOnlineReceived is true.
     */
    private static final int SET_NEXT_BTN_STATUS = 1005;
    /**
     * ADD_DEVICE_SUCCESS and RET_BRIDGE_SUCCESS are dispatched to the same onAddDeviceSuccess
     * method, so the two events are handled identically.
     */
    private static final int ADD_DEVICE_SUCCESS = 1002;
    private static final int RET_BRIDGE_SUCCESS = 1001;
    /**
     * Posted by ResultCallback2 after every discoverSubclass result. The handler clears the
     * control sid held by DeviceManager.
     */
    private static final int CLEAR_BRIDGE_DISCOVER = 1004;
    /**
     * Ratio arguments handed to LayoutSizeUtil margin helpers and to updateViewMargin for the
     * progress bar.
     */
    private static final int SPREAD_WIDTH_RATIO_W = 12;
    private static final int SPREAD_WIDTH_RATIO_H_DP24 = 24;
    /**
     * Device type ids compared with deviceType or MainHelpEntity type ids. IS_OFFLINE and
     * IS_ASSOCIATED_COPY feed isOfflineGuide, and IS_ASSOCIATED_COPY alone marks the router flow.
     * DEVICE_CHECK and SPEAKER_CHECK select bridge candidates.
     */
    private static final String IS_OFFLINE = "001";
    private static final String IS_ASSOCIATED_COPY = "061";
    private static final String DEVICE_CHECK = "020";
    private static final String SPEAKER_CHECK = "00A";
    /**
     * Permission tag shared by showTopPermissionDialog and customRequestPermission, so the banner
     * matches the request it explains.
     */
    private static final String SHOW_LOCATION = "location_permission_tag";
    /**
     * Boolean intent extra. When true, the next button gets the acknowledge label and goNextStep
     * simply finishes the activity.
     */
    private static final String IS_ONLY_SHOW = "isOnlyShow";

    /**
     * Static state shared by every instance. bridgeDeviceEntities is rebuilt by
     * buildBridgeEntities and handed to AddBridgeListActivity when the user chooses to add a
     * bridge.
     */
    public static ArrayList<MainHelpEntity> bridgeDeviceEntities;
    /**
     * Maps a sub-device product id to the getDeviceId values of the bridge candidates whose
     * product list names it. filterBridgeDevices later compares those values with device product
     * ids. Read and written under bridgeMapLock.
     */
    public static HashMap<String, ArrayList<String>> bridgeProductMap;
    /**
     * Result of the last getBridgeProductIdList lookup. It is stored statically so the handler's
     * loadOnlineBridges reads the same list that loadBridgeSubclasses checked.
     */
    public static ArrayList<String> bridgeProductIds;
    /**
     * Size of the full device list when bridgeProductMap was last built. getBridgeProductIdList
     * compares the current size with it to decide whether to rebuild.
     */
    public static int lastDeviceCount = 0;
    public static final Object bridgeMapLock = new Object();
    /**
     * The string fields below come from the launch intent in initData. The empty defaults remain
     * only when getIntent returns null. loadMainHelpInfo later fills some empty ones from the
     * database.
     */
    public String deviceName = "";
    public String startType = "";
    public String productId = "";
    public String deviceId = "";
    /**
     * Set by loadBridgeInfo to the first bridge service id equal to "discovery" or
     * "bluetoothnode". Otherwise it stays null. It is forwarded to the bridge sub-device
     * activities.
     */
    public String serviceId;
    public String deviceLastSn = "";
    public String devicePinCode = "";
    public String deviceTypeId = "";
    public String manufacturerId = "";
    public String slaveProductId = "";
    public String helpDescription = "";
    public String helpUrl = "";
    public String deviceType = "";
    public String deviceIcon = "";
    public String deviceCloseIcon = "";
    public String deviceSn = "";
    public String deviceMac = "";
    /**
     * A value of 1 sends goNextStepForDevice into bridge loading and makes onItemClick open one of
     * the mesh activities instead of binding in place.
     */
    public int devicePinType;
    /**
     * Read from the bridge entity in loadBridgeInfo. When it is 1 together with devicePinType 1,
     * the subclass activity is chosen over the ready activity.
     */
    public int discoverMultiDevice;
    public Context context;
    public HwAppBar appBar;
    public WebView helpWebView;
    public LinearLayout helpContainer;
    public LinearLayout noWlanContainer;
    public HelpWebViewClient webViewClient;
    public HelpChromeClient chromeClient;
    public ProgressBar progressBar;
    /**
     * Passed to every BridgeDeviceManager.discoverSubclass call.
     */
    public ResultCallback14 deviceResultCallback;
    public LinearLayout nextLayout;
    public LinearLayout completeCheckLayout;
    public HwButton nextButton;
    /**
     * Each builder and dialog pair is created on first use and then reused, so a builder's buttons
     * and style are fixed by the first call that creates it.
     */
    public CustomDialog.Builder bindingBuilder;
    public CustomDialog bindingDialog;
    public CustomDialog.Builder bridgeListBuilder;
    public CustomDialog bridgeListDialog;
    public CustomDialog.Builder bridgeNeedAddBuilder;
    public CustomDialog bridgeNeedAddDialog;
    public CustomDialog.Builder rebindBuilder;
    public CustomDialog rebindDialog;
    public CustomDialog.Builder bridgeOfflineBuilder;
    public CustomDialog bridgeOfflineDialog;
    public CustomDialog.Builder locationBuilder;
    public CustomDialog locationDialog;
    public CustomDialog.Builder wifiGuideBuilder;
    public CustomDialog wifiGuideDialog;
    /**
     * Created in initData. It receives the bridge-flow message codes and Runnables posted for the
     * permission prompt.
     */
    public ActivityMessageHandler handler;
    /**
     * Non-null while the location rationale prompt exists. showLocationPermissionPrompt refuses to
     * create a second one until a button handler clears it.
     */
    public BaseDialogFragment permissionDialogFragment;
    /**
     * handleEvent ignores every event while this is false. loadBridgeSubclasses sets it true only
     * when bridge product ids exist for productId.
     */
    public boolean isBridgeDataReady = false;
    /**
     * Set by loadOnlineBridges when at least one online bridge exists, and cleared by
     * clearBindingState. Gates SET_NEXT_BTN_STATUS handling.
     */
    public boolean isBridgeOnlineReceived;
    /**
     * Always written together with the next button's enabled state by setNextButtonEnabled.
     * goNextStep shows a toast and stops while it is false.
     */
    public boolean isCompleteChecked = false;
    /**
     * When true, startDeviceAddActivity opens the cross-Wi-Fi flow instead of the Wi-Fi settings
     * screen.
     */
    public boolean isWithoutWifi = false;
    public CheckBox completeCheckBox;
    public TextView completeCheckText;
    /**
     * Copied from the intent, but initData forces it to 5 for BLE speaker products. The value 5
     * selects the Bluetooth prompt and the BLE add paths.
     */
    public int bleScanType;
    public String netConfigType;
    /**
     * Encrypted before being forwarded by startWifiSettings. onDestroy passes it to
     * AccessTokenHelper.clearSecret.
     */
    public String wifiPassword;
    /**
     * Registered in initData for three actions and unregistered in onDestroy. The lambda captures
     * this activity.
     */
    public EventBus4.Listener eventListener = event -> handleEvent(event);
    /**
     * Filled from the intent's isDeviceOffline value. Only isOfflineGuide reads it, and false
     * skips all of that method's checks.
     */
    public boolean isSupportDirectAdd;
    /**
     * The value "NearbyOldSpeaker" hides the checkbox, enables next, and makes onCreate call
     * goNextStep immediately.
     */
    public String executeType;
    public boolean isOnlyShow = false;
    public CustomDialog privacyDialog;

    /**
     * Turns the three registered EventBus actions into handler messages carrying the event's
     * intent as obj, so the work runs on the handler. Events that arrive before bridge data is
     * ready, or that lack an action or intent, are dropped.
     */
    public final void handleEvent(EventBus4.Event2 event) {
        if (!this.isBridgeDataReady) {
            return;
        }
        if (event == null) {
            return;
        }
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = event.getIntent();
        if (intent == null) {
            return;
        }
        LogUtil4.info(true, TAG, "action ", action);
        // device_Status maps to SET_NEXT_BTN_STATUS, bind_Device to RET_BRIDGE_SUCCESS, and
        // device_Added to ADD_DEVICE_SUCCESS. Any other action is ignored.
        switch (action) {
            case "device_Status":
                sendEventMessage(SET_NEXT_BTN_STATUS, intent);
                break;
            case "bind_Device":
                sendEventMessage(RET_BRIDGE_SUCCESS, intent);
                break;
            case "device_Added":
                sendEventMessage(ADD_DEVICE_SUCCESS, intent);
                break;
            default:
                break;
        }
    }

    /**
     * Decides between the bridge path and the plain add path. With no bridge product ids for
     * productId, message 1 runs startDeviceAddActivity. Otherwise message 0 runs
     * loadOnlineBridges, and handleEvent starts accepting events.
     */
    public final void loadBridgeSubclasses() {
        ArrayList<String> bridgeProductIdList = getBridgeProductIdList();
        // Stored in the static field before the message is sent, because loadOnlineBridges reads
        // bridgeProductIds rather than a message argument.
        bridgeProductIds = bridgeProductIdList;
        if (bridgeProductIdList == null || bridgeProductIdList.isEmpty()) {
            this.isBridgeDataReady = false;
            this.handler.obtainMessage(1).sendToTarget();
            return;
        }
        this.isBridgeDataReady = true;
        this.handler.obtainMessage(0).sendToTarget();
    }

    /**
     * The intent travels as Message.obj. handleBridgeSubclassOnline and onAddDeviceSuccess check
     * obj with instanceof before using it.
     */
    public final void sendEventMessage(int what, Intent intent) {
        Message message = this.handler.obtainMessage(what);
        message.obj = intent;
        message.sendToTarget();
    }

    /**
     * Keeps the flag and the button in step. The checkbox listener, initView and
     * retryNetworkRequest all go through here.
     */
    public final void setNextButtonEnabled(boolean enabled) {
        this.isCompleteChecked = enabled;
        this.nextButton.setEnabled(enabled);
    }

    /**
     * Reverses onReceivedError. Both views are removed first so addView never receives a child
     * that already has a parent, which would throw. The check layout is restored unless this is
     * the router type, where next stays enabled without it.
     */
    @Override
    public void retryNetworkRequest() {
        this.helpContainer.removeView(this.helpWebView);
        this.helpContainer.removeView(this.noNetworkView);
        this.helpContainer.addView(this.helpWebView);
        this.progressBar.setVisibility(View.VISIBLE);
        this.nextLayout.setVisibility(View.VISIBLE);
        if (isHomeRouterType()) {
            this.completeCheckLayout.setVisibility(View.GONE);
            setNextButtonEnabled(true);
        } else {
            this.completeCheckLayout.setVisibility(View.VISIBLE);
        }
        reloadHelpPage();
    }

    /**
     * 重新加载帮助页面
     */
    public void reloadHelpPage() {
        // A connection type of -1 selects cache mode 1 (WebSettings.LOAD_CACHE_ELSE_NETWORK). Any
        // other type uses -1 (LOAD_DEFAULT).
        WebSettings webSettings = this.helpWebView.getSettings();
        if (NetworkUtil.getConnectedType() == -1) {
            webSettings.setCacheMode(1);
        } else {
            webSettings.setCacheMode(-1);
        }
        // 验证这个url是目前要展示的url
        if (isHelpUrl(this.helpDescription)) {
            WebView view = this.helpWebView;
            String url = this.helpUrl;
            // Loads helpUrl, the cloud root plus helpDescription, after isHelpUrl has validated
            // only the description part.
            view.loadUrl(url);
            WebViewInstrumentation.loadUrl(view, url);
        }
    }

    /**
     * Called by OnlineBridgeListAdapter when the user picks an online bridge. Speaker gateways and
     * A16 or A17 types go to SpeakerAddSubDeviceActivity. Pin type 1 goes to a mesh activity.
     * Everything else binds here. For example, devicePinType 1 with discoverMultiDevice 0 opens
     * BluetoothMeshReadyActivity.
     */
    @Override
    public void onItemClick(AiLifeDeviceEntity mItemDevice) {
        if (mItemDevice == null) {
            return;
        }
        if (this.bridgeListDialog != null && this.bridgeListDialog.isShowing()) {
            this.bridgeListDialog.dismiss();
        }
        // The bridge's product id is used as the lookup key for this table.
        MainHelpEntity info = DeviceListManager.getDeviceListTableByDeviceId(mItemDevice.getProdId());
        if (isSpeakerGateway(info) || (info != null && (TextUtils.equals(info.getDeviceTypeId(), "A16") || TextUtils.equals(info.getDeviceTypeId(), "A17")))) {
            LogUtil4.info(true, TAG, "Is speaker gateway or bluetooth gateway!");
            startBridgeActivity(SpeakerAddSubDeviceActivity.class, mItemDevice);
        } else if (this.discoverMultiDevice == 1 && this.devicePinType == 1) {
            startBridgeActivity(BluetoothMeshSubclassDeviceActivity.class, mItemDevice);
        } else if (this.devicePinType == 1) {
            startBridgeActivity(BluetoothMeshReadyActivity.class, mItemDevice);
        } else {
            DeviceManager.getInstance().setDeviceInfo(mItemDevice);
            BridgeDeviceManager.setBridge(mItemDevice);
            // Starts the 60000 ms bind timeout. handleBridgeSubclassOnline, onAddDeviceSuccess and
            // onDestroy remove it. If it fires, showBridgeBindFailDialog runs.
            this.handler.sendEmptyMessageDelayed(BRIDGE_BIND_FAIL_DELAY_HANDLE, 60000L);
            showBindingDialog();
            // Starts discovery with 1 as the mode argument. The bind-fail path calls the same
            // method with 0.
            BridgeDeviceManager.discoverSubclass(this.deviceResultCallback, 1, this.productId);
        }
    }

    /**
     * Handles device_Status once online bridges were received. It proceeds only for an online
     * entity whose device id resolves to this productId, and never for "164B". It then cancels the
     * bind timeout and schedules message 3, which returns to the main screen after 3 seconds.
     */
    public final void handleBridgeSubclassOnline(Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            Serializable serializableExtra = new SafeIntent(intent).getSerializableExtra("entity_key");
            if (!(serializableExtra instanceof AiLifeDeviceEntity)) {
                return;
            }
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) serializableExtra;
            if (!TextUtils.equals(entity.getStatus(), "online")) {
                return;
            }
            String onlineDeviceId = entity.getDeviceId();
            if (onlineDeviceId == null) {
                return;
            }
            if (!TextUtils.equals(DeviceRepository2.getProductId(onlineDeviceId), this.productId)) {
                return;
            }
            if (TextUtils.equals(this.productId, "164B")) {
                return;
            }
            this.handler.removeMessages(BRIDGE_BIND_FAIL_DELAY_HANDLE);
            // Removing any pending message 3 before posting keeps a single return queued when
            // several events arrive within 3 seconds.
            this.handler.removeMessages(3);
            this.handler.sendEmptyMessageDelayed(3, 3000L);
            return;
        }
        LogUtil4.error(true, TAG, " disposeBridgeSubclassOnlineMsg parameter error");
    }

    /**
     * Handles bind_Device and device_Added for this productId, except "164B". A faulty-replacement
     * launch forwards the event intent, with its extras, to the replacement screen. Any other
     * launch cancels the bind timeout and returns to the main screen after 3 seconds.
     */
    public void onAddDeviceSuccess(Message message) {
        if (message != null && message.obj instanceof Intent) {
            Intent intent = (Intent) message.obj;
            AiLifeDeviceEntity entity = (AiLifeDeviceEntity) TypeConverter.castTo(new SafeIntent(intent)
                    .getSerializableExtra("entity_key"), AiLifeDeviceEntity.class);
            if (entity == null) {
                return;
            }
            DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
            if (deviceInfo == null) {
                return;
            }
            if (!TextUtils.equals(deviceInfo.getProductId(), this.productId)) {
                return;
            }
            if (TextUtils.equals(this.productId, "164B")) {
                return;
            }
            LogUtil4.info(true, TAG, "mStartType: ", this.startType);
            if (!TextUtils.isEmpty(this.startType) && this.startType.equals("jumpFromFaultyDeviceReplace")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startFaultyDeviceReplace(intent);
            } else {
                this.handler.removeMessages(BRIDGE_BIND_FAIL_DELAY_HANDLE);
                this.handler.removeMessages(3);
                this.handler.sendEmptyMessageDelayed(3, 3000L);
            }
            return;
        }
        LogUtil4.error(true, TAG, "addDeviceSuccess parameter error");
    }

    /**
     * Dispatches results from the Bluetooth-enable screen, location settings, app details settings
     * and the terms screen. Results with request code 1, from startBridgeActivity, fall through to
     * the final log.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the terms result reads data, so only that result returns early when data is
        // missing. The Bluetooth-enable and location-switch branches below never read data.
        if (data == null && requestCode == 5007) {
            LogUtil4.warn(true, TAG, "data is null");
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Location availability is read once and used by both the Bluetooth and the
        // location-switch branches.
        boolean isLocationEnable = DeviceListFilter.isLocationAvailable(getApplicationContext(), null);
        LogUtil4.info(true, TAG, "activity result, requestCode = ", Integer.valueOf(requestCode), ", resultCode = ", Integer.valueOf(resultCode), ", isLocationEnable ", Boolean.valueOf(isLocationEnable));
        // BLE adding starts only when the location service is also on.
        if (requestCode == START_FOR_ENABLE_BLE && resultCode == Activity.RESULT_OK && isLocationEnable) {
            startBleAddActivity();
        } else if (requestCode == START_FOR_LOCATION_SWITCH) {
            if (isLocationEnable) {
                requestLocationPermission();
            } else {
                LogUtil4.warn(true, TAG, "location service turn off");
            }
        } else if (resultCode == 0 && requestCode == START_FOR_SETTING_VIEW) {
            if (PermissionUtils2.getInstance().hasLocationPermission()) {
                goNextStepForDevice();
            } else {
                LogUtil4.warn(true, TAG, "location permission is not granted");
            }
        } else if (requestCode == 5007) {
            handleTermsResult(resultCode, data);
        } else {
            LogUtil4.info(TAG, "requestCode = ", Integer.valueOf(requestCode), ", resultCode = ", Integer.valueOf(resultCode));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Re-applies widths, padding and margins for the new configuration. The check_network button
     * is resized only when the next layout is hidden, which onReceivedError does. Six custom
     * dialogs are resized, while scan dialogs are dismissed instead.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateButtonWidth(R.id.hand_device_btn_next);
        LayoutSizeUtil.setPaddingDefault(this.appBar);
        updateViewMargin(this.progressBar, SPREAD_WIDTH_RATIO_H_DP24, SPREAD_WIDTH_RATIO_H_DP24);
        updateMargins();
        if (this.nextLayout.getVisibility() != View.VISIBLE) {
            updateButtonWidth(R.id.check_network);
        }
        setCompleteCheckGravity();
        updateDialog(this.wifiGuideDialog);
        updateDialog(this.bindingDialog);
        updateDialog(this.rebindDialog);
        updateDialog(this.bridgeNeedAddDialog);
        updateDialog(this.locationDialog);
        updateDialog(this.privacyDialog);
        ScanDialogHelper.dismissAllDialogs();
    }

    /**
     * initData must run before initView, because bindViews and initWebView read productId,
     * deviceType, isOnlyShow and helpUrl. initListener needs the bound views. For
     * "NearbyOldSpeaker", initView has already enabled next, so goNextStep passes its checkbox
     * check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.info(true, TAG, "onCreate!");
        initData();
        initView();
        initListener();
        if (TextUtils.equals(this.executeType, "NearbyOldSpeaker")) {
            goNextStep();
        }
    }

    @Override
    public void onDestroy() {
        // Child views are removed before destroy, and the container is emptied afterwards so the
        // destroyed WebView is detached.
        this.helpWebView.removeAllViews();
        this.helpWebView.destroy();
        this.helpContainer.removeAllViews();
        EventBus4.unregister(this.eventListener);
        // Only the bind-timeout message is removed here. Other queued codes, such as 3, are left
        // in the handler.
        this.handler.removeMessages(BRIDGE_BIND_FAIL_DELAY_HANDLE);
        AccessTokenHelper.clearSecret(this.wifiPassword);
        dismissAllDialogs();
        super.onDestroy();
    }

    /**
     * Only the location request code is handled. Other codes go to the superclass alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            handleLocationPermissionResult(grantResults);
        }
    }

    /**
     * Region list returned to BaseSmarthomeWebviewActivity as the regions this page supports.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    /**
     * Callable from the help page through the hilink object and returns synchronously. The same
     * holds for getAppLanguageSync and isDarkMode below.
     */
    @JavascriptInterface
    public String getAppGlobalLanguageSync() {
        return LanguageHelper.getGlobalLanguage();
    }

    @Override
    @JavascriptInterface
    public String getAppLanguageSync() {
        return LanguageHelper.getLanguage();
    }

    @JavascriptInterface
    public boolean isDarkMode() {
        return DarkModeUtil2.isDarkMode();
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    /**
     * Forwards the experience-plan choice to the cloud only for products recognised as voice
     * panels. Other products skip the call.
     */
    private void updateUserBehaviorSwitch(String isChecked) {
        if (!ProductUtils.isVoicePanelWithPid(productId)) {
            return;
        }
        SpeakerCloudHttp.updateUserBehaviorSwitch(isChecked);
    }

    /**
     * Reads every launch parameter, fills gaps from the database, and builds helpUrl. It then
     * creates the discovery callback and the handler and registers for the bridge events.
     */
    private void initData() {
        this.context = this;
        Intent intent = getIntent();
        if (intent != null) {
            StartDeviceSettingGuideActivityIntent intent2 = new StartDeviceSettingGuideActivityIntent(intent);
            this.startType = intent2.getStartType();
            LogUtil4.info(true, TAG, "mStartType: ", this.startType);
            this.deviceName = intent2.getName();
            this.productId = intent2.getProductId();
            this.deviceId = intent2.getDeviceId();
            this.deviceLastSn = intent2.getDeviceLastSn();
            this.devicePinCode = intent2.getDevicePinCode();
            this.deviceTypeId = intent2.getDeviceTypeId();
            this.manufacturerId = intent2.getManufacturerId();
            this.slaveProductId = intent2.getSlaveDeviceProductId();
            this.helpDescription = intent2.getHelpDescription();
            this.isSupportDirectAdd = intent2.isDeviceOffline();
            this.deviceIcon = intent2.getDeviceIcon();
            this.deviceCloseIcon = intent2.getDeviceCloseIcon();
            this.deviceType = intent2.getDeviceType();
            this.bleScanType = intent2.getBleScanType();
            this.netConfigType = intent2.getNetConfigType();
            this.deviceSn = intent2.getDeviceSn();
            this.deviceMac = intent2.getDeviceMac();
            // Overrides the intent's scan type, so BLE speaker products always take the
            // bleScanType 5 paths.
            if (DeviceUtils.isBleSpeakerDevice(this.productId)) {
                this.bleScanType = 5;
            }
            this.wifiPassword = intent2.getWifiPassword();
            this.devicePinType = intent2.getDevicePin();
            this.executeType = intent2.getExecuteType();
            // isOnlyShow is read from intent2 through a SafeIntent wrapper.
            this.isOnlyShow = new SafeIntent(intent2).getBooleanExtra(IS_ONLY_SHOW, false);
            // loadBridgeInfo sets serviceId and discoverMultiDevice. loadMainHelpInfo only fills
            // fields the intent left empty, so intent values win.
            loadBridgeInfo();
            this.isWithoutWifi = DeviceUtils.isCrossingWifiSetting(this.productId);
            loadMainHelpInfo();
            // Built after loadMainHelpInfo so a description taken from the database is included.
            // For example, an empty intent value and a database value "113B/help.html" give the
            // cloud root followed by "113B/help.html".
            this.helpUrl = IotHostManager.getInstance().getCloudUrlRootPath() + this.helpDescription;
            if (TextUtils.isEmpty(this.helpUrl)) {
                return;
            }
            ImagePreloader.preloadProductImageAsync(this.productId, null, "iconD.png");
        }
        this.deviceResultCallback = new ResultCallback2();
        this.handler = new ActivityMessageHandler(this);
        // The listener receives only these three actions. handleEvent routes them.
        EventBus4.register(this.eventListener, 0, "bind_Device", "device_Added", "device_Status");
    }

    /**
     * For the router type and "NearbyOldSpeaker", the checkbox and its text are hidden and next
     * starts enabled. For all other cases next starts disabled until the box is ticked.
     */
    private void initView() {
        setContentView(R.layout.device_setting_guide_layout_new);
        initAppBarTitleView();
        bindViews();
        initWebView();
        LayoutSizeUtil.setPaddingDefault(this.appBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(this.appBar);
        }
        updateViewMargin(this.progressBar, SPREAD_WIDTH_RATIO_H_DP24, SPREAD_WIDTH_RATIO_H_DP24);
        updateMargins();
        if (!isHomeRouterType() && !TextUtils.equals(this.executeType, "NearbyOldSpeaker")) {
            setNextButtonEnabled(false);
        } else {
            this.completeCheckBox.setVisibility(View.GONE);
            this.completeCheckText.setVisibility(View.GONE);
            setNextButtonEnabled(true);
        }
        updateButtonWidth(R.id.hand_device_btn_next);
        // Large font scales get 8 dp of vertical padding on the next button.
        if (LayoutSizeUtil.isLargeFontScale()) {
            ((HwButton) findViewById(R.id.hand_device_btn_next)).setPadding(0, LayoutSizeUtil.dpToPx(8.0f), 0, LayoutSizeUtil.dpToPx(8.0f));
        }
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    /**
     * The title is set here and may be changed later by changeTitle for product 113L.
     */
    private void initAppBarTitleView() {
        this.appBar = findViewById(R.id.hand_device_title);
        this.appBar.setTitle(R.string.homecommon_sdk_add_device_config_guide);
    }

    /**
     * Binds the views used across the activity. Home-vision, HiCar-register and only-show launches
     * get the acknowledge label on next, matching goNextStep, which finishes or leaves for those
     * cases.
     */
    private void bindViews() {
        this.helpContainer = findViewById(R.id.help_webView_grad);
        this.progressBar = findViewById(R.id.hand_device_pb);
        this.nextButton = findViewById(R.id.hand_device_btn_next);
        this.nextLayout = findViewById(R.id.hand_device_next_layout);
        this.noWlanContainer = findViewById(R.id.no_wlan_view_container);
        if (ProductUtils.isHomeVisionDevice(this.deviceType, this.productId) || ProductUtils.isHiCarRegisterDevice(this.productId) || this.isOnlyShow) {
            this.nextButton.setText(R.string.hw_common_ui_custom_dialog_btn_i_know);
        }
        int windowHeight = LayoutSizeUtil.getWindowHeight(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        int measuredHeight = this.appBar.getMeasuredHeight();
        int heightDp = LayoutSizeUtil.measureSize(this.noWlanContainer, true) / 2;
        // Top margin equals four tenths of the window height below the status bar and app bar,
        // minus half the measured container height. For example, 2000, 100 and 150 give 1750 / 10
        // = 175, so 700 minus 100 for a 200-high container gives 600.
        int wlanMargin = ((windowHeight - statusBarHeight) - measuredHeight) / 10;
        DisplayUtil.setMargins(this.noWlanContainer, 0, wlanMargin * 4 - heightDp, 0, 0);
        this.completeCheckLayout = findViewById(R.id.ll_complete_check);
        // Run again here because updateMargins needs both helpContainer and completeCheckLayout,
        // and the latter was just bound.
        updateMargins();
        this.completeCheckBox = findViewById(R.id.complete_check);
        this.completeCheckText = findViewById(R.id.complete_check_text);
        setCompleteCheckGravity();
    }

    public final void setCompleteCheckGravity() {
        this.completeCheckLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        WebSettings webSettings;
        // An InflateException from the WebView lookup finishes the activity and skips all setup
        // below.
        try {
            this.helpWebView = findViewById(R.id.hand_device_help);
        } catch (InflateException e) {
            LogUtil4.error(true, TAG, "Error inflating class Ax.webkit.WebView");
            finish();
            return;
        }
        // The client starts with helpUrl as its current URL. shouldOverrideUrlLoading compares
        // requests against it.
        this.webViewClient = new HelpWebViewClient(this.helpUrl);
        this.chromeClient = new HelpChromeClient();
        WebDebugHelper.setWebContentsDebuggingEnabled(true);
        this.helpWebView.setWebViewClient(this.webViewClient);
        this.helpWebView.setWebChromeClient(this.chromeClient);
        WebSettings mWebSetting = this.helpWebView.getSettings();
        webSettings = mWebSetting;
        mWebSetting.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        // File and content URL access are turned off while JavaScript is enabled for the help
        // page.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(false);
        // Exposes this activity's @JavascriptInterface methods, such as isDarkMode and
        // changeTitle, to the page as window.hilink.
        this.helpWebView.addJavascriptInterface(this, "hilink");
        // These three names are removed from the WebView's JavaScript interfaces so only hilink is
        // added here.
        this.helpWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        this.helpWebView.removeJavascriptInterface("accessibility");
        this.helpWebView.removeJavascriptInterface("accessibilityTraversal");
        webSettings.setMixedContentMode(2);
        // Nothing loads unless the description passes isHelpUrl. The page then stays blank apart
        // from the layout around it.
        if (!TextUtils.isEmpty(this.helpDescription) && isHelpUrl(this.helpDescription)) {
            WebView view = this.helpWebView;
            String url = this.helpUrl;
            view.loadUrl(url);
            WebViewInstrumentation.loadUrl(view, url);
        }
        // These four product ids show the next-step label instead of the default one.
        if (TextUtils.equals("113B", this.productId) || TextUtils.equals("113C", this.productId) || TextUtils.equals("113D", this.productId) || TextUtils.equals("113L", this.productId)) {
            this.nextButton.setText(R.string.add_device_next_step);
        }
        if (TextUtils.equals(this.productId, "113L")) {
            // For product 113L the title is adjusted once at startup, and the page may call
            // changeTitle again.
            changeTitle();
        }
    }

    /**
     * Accepts a description only if its trimmed text starts with productId and ends with
     * "/help.html". For example, productId "113B" accepts "113B/help.html" and rejects
     * "113C/help.html". An empty productId rejects everything.
     */
    private boolean isHelpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String url2 = url.trim();
        if (TextUtils.isEmpty(url2)) {
            return false;
        }
        if (TextUtils.isEmpty(this.productId)) {
            return false;
        }
        if (url2.endsWith("/help.html") && url2.startsWith(this.productId)) {
            return true;
        }
        return false;
    }

    /**
     * Wires the checkbox to the next button's state, the surrounding layout to the checkbox, next
     * to goNextStep through ThrottledClickListener.throttle, and the app bar back arrow to finish.
     */
    private void initListener() {
        this.completeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DeviceSettingGuideActivity.this.setNextButtonEnabled(isChecked);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        this.completeCheckLayout.setOnClickListener(view -> {
            DeviceSettingGuideActivity.this.onCompleteCheckClick(view);
        });
        this.nextButton.setOnClickListener(ThrottledClickListener.throttle(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                DeviceSettingGuideActivity.this.goNextStep();
                ViewClickInstrumentation.clickOnView(v);
            }
        }));
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceSettingGuideActivity.this.finish();
            }
        });
    }

    /**
     * performClick toggles the checkbox and runs its change listener synchronously, so
     * isCompleteChecked already holds the new state when the announcement is chosen.
     */
    @HAInstrumented
    public final void onCompleteCheckClick(View view) {
        this.completeCheckBox.performClick();
        if (this.isCompleteChecked) {
            this.completeCheckLayout.announceForAccessibility(getString(R.string.check_box) + getString(R.string.has_select) + getString(R.string.homecommon_sdk_add_device_have_complete_guide));
        } else {
            this.completeCheckLayout.announceForAccessibility(getString(R.string.check_box) + getString(R.string.has_no_select) + getString(R.string.homecommon_sdk_add_device_have_complete_guide));
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Checks the prerequisites in order: ticked checkbox, only-show, home-vision or HiCar (main
     * screen), offline guide, location service, location permission, then speaker privacy. Each
     * failed check shows its own prompt and stops, and the rebind button runs the chain again.
     */
    private void goNextStep() {
        LogUtil4.info(true, TAG, "next() mProductId = ", this.productId);
        if (!this.isCompleteChecked) {
            ToastUtil.showToast(R.string.homecommon_sdk_add_device_check_guide_complete);
            return;
        }
        if (this.isOnlyShow) {
            finish();
            return;
        }
        if (!ProductUtils.isHomeVisionDevice(this.deviceType, this.productId) && !ProductUtils.isHiCarRegisterDevice(this.productId)) {
            if (isOfflineGuide(this.isSupportDirectAdd, this.deviceType)) {
                LogUtil4.warn(true, TAG, "DeviceOffline");
                return;
            }
            if (!DeviceListFilter.isLocationAvailable(getApplicationContext(), null)) {
                showLocationSettingDialog();
                return;
            }
            if (!PermissionUtils2.getInstance().hasLocationPermission()) {
                // the rationale prompt is only shown once the user has already answered the system request
                if ("true".equals(DataBaseApi.getInternalStorage("has_permission_been_confirmed"))) {
                    showLocationPermissionPrompt();
                } else {
                    // The banner stays up while the system dialog is shown.
                    // handleLocationPermissionResult dismisses it and records the confirmation.
                    showTopPermissionDialog(SHOW_LOCATION, PERMISSION_REQUEST_CODE);
                    requestLocationPermission();
                }
                return;
            }
            // Speaker or voice-panel products on a privacy-checking build go through the privacy
            // agreement. The one excluded value is exactly "hiLinkBleRegister|brBond". Agreement
            // continues with goNextStepForDevice, which does not check dual network configuration.
            if (isSmartSpeakerProduct() && CustCommUtil.isSupportPrivacyCheck() && !"hiLinkBleRegister|brBond".equals(this.netConfigType)) {
                if (ActivityStackManager.getInstance().getCurrentActivity() == null) {
                    LogUtil4.warn(true, TAG, "currentActivity is null");
                    return;
                }
                PrivacyCheckManager.getInstance().checkPrivacyAgreement(this.deviceType, this, () -> goNextStepForDevice());
            } else {
                startDualOrNextStep();
            }
            return;
        }
        // Home-vision and HiCar-register products only open the main screen and close this one.
        goToMainActivity();
        finish();
    }

    /**
     * When DeviceUtils classifies deviceType as this lock type, the BLE add screen is opened and
     * true tells the caller to stop its own launch.
     */
    public final boolean handleHuaweiLock() {
        if (DeviceUtils.isHuaweiLock(this.deviceType)) {
            startBleAddActivity();
            return true;
        }
        return false;
    }

    /**
     * Same ids as isBleMeshProduct without 113L. These products switch to the second help page in
     * goNextStepForDevice.
     */
    public final boolean isSpecialHelpProduct() {
        return TextUtils.equals("113B", this.productId) || TextUtils.equals("113C", this.productId) || TextUtils.equals("113D", this.productId);
    }

    /**
     * Returns true only after showing the Bluetooth prompt, telling the caller to stop. It returns
     * false when Bluetooth is on, when SLE can be used for a HiLink SLE product, or when
     * netConfigType is empty or matches no BLE_REGISTER_TYPES entry.
     */
    public final boolean checkSleOrPermission() {
        if (AppGlobals.isBluetoothEnabled()) {
            return false;
        }
        boolean isHiLinkSleDevice = ProductUtils.isHiLinkSleDevice(this.productId);
        if (CpuArchUtil.isSleUxEnabled() && CpuArchUtil.isSleAvailable() && isHiLinkSleDevice) {
            LogUtil4.info(true, TAG, "support sle");
            return false;
        } else if (this.bleScanType == 5) {
            showBluetoothPermissionDialog();
            return true;
        } else if (TextUtils.isEmpty(this.netConfigType)) {
            return false;
        } else {
            String[] strArr = BLE_REGISTER_TYPES;
            for (String str : strArr) {
                if (this.netConfigType.contains(str)) {
                    showBluetoothPermissionDialog();
                    return true;
                }
            }
            return false;
        }
    }

    public final boolean isSmartSpeakerProduct() {
        return ProductUtils.isSmartSpeaker(this.deviceTypeId, this.manufacturerId) || ProductUtils.isVoicePanel(this.deviceTypeId);
    }

    /**
     * Dual-network products go to AddDeviceScanActivity. All other products continue to
     * goNextStepForDevice.
     */
    public final void startDualOrNextStep() {
        if (DeviceUtils.isDualNetConfigDevice(this.productId)) {
            LogUtil4.info(true, TAG, "goto handleDualDeviceNextAction()");
            startDualNetConfig();
            return;
        }
        goNextStepForDevice();
    }

    /**
     * Opens the scan activity in dual-network mode for productId. This activity stays in the back
     * stack.
     */
    public final void startDualNetConfig() {
        LogUtil4.info(true, TAG, "handleDualDeviceNextAction start AddDeviceScanActivity");
        Intent dualIntent = new Intent();
        dualIntent.setClassName(getPackageName(), AddDeviceScanActivity.class.getName());
        dualIntent.putExtra("proId", this.productId);
        dualIntent.putExtra("dualNetConfig", true);
        ActivityInstrumentation.instrumentStartActivity(dualIntent);
        startActivity(dualIntent);
    }

    /**
     * Router type means deviceType equals IS_ASSOCIATED_COPY. It selects the login flow and hides
     * the completion checkbox.
     */
    public final boolean isHomeRouterType() {
        return IS_ASSOCIATED_COPY.equals(this.deviceType);
    }

    /**
     * Chooses the add flow after prerequisites pass. The router type logs in, and repeaters open
     * the scan activity. If the Bluetooth prompt was shown, nothing else happens until the user
     * answers it. Otherwise the NFC, HiLink BLE, bridge and BLE-scan branches are tried in order.
     */
    public final void goNextStepForDevice() {
        if (isHomeRouterType()) {
            startHomeMbbLogin();
            return;
        }
        if (DeviceUtils.isHuaweiRepeter(this.deviceType, this.manufacturerId)) {
            startWifiExtenderConfig();
        } else if (checkSleOrPermission()) {
        } else {
            if (isSpecialHelpProduct()) {
                WebView view = this.helpWebView;
                // String.replace swaps every "help" in the URL. For example, ".../113B/help.html"
                // becomes ".../113B/help2.html". The branches below still run after this load.
                String url = this.helpUrl.replace("help", "help2");
                view.loadUrl(url);
                WebViewInstrumentation.loadUrl(view, url);
            }
            if (TextUtils.equals(this.netConfigType, "nfcAiPassRegister")) {
                LogUtil4.info(true, TAG, "start hand add NFC by wallet");
                new HandAddNfcDeviceHelper(this).searchNfcDevice(this.productId);
            } else if (ProductUtils.isHiLinkBleDevice(this.productId)) {
                LogUtil4.info(true, TAG, "start to hand add HiLink Ble device.");
                startDeviceAddActivity();
            } else if (this.discoverMultiDevice == 1 || this.devicePinType == 1) {
                // Pin or multi-device products and the final fallback both load bridge subclasses.
                // Only bleScanType 5 leads elsewhere in between.
                loadBridgeSubclasses();
            } else if (this.bleScanType == 5) {
                if (BluetoothInterconnectManager.getInstance().isInterconnectDevice(this.productId)) {
                    startManualBleAdd();
                } else {
                    startBleAddActivity();
                }
            } else {
                loadBridgeSubclasses();
            }
        }
    }

    /**
     * Completes fields the intent left empty from the database entry for productId. Both
     * deviceType and deviceTypeId take the entry's device type id. A missing entry changes
     * nothing.
     */
    public final void loadMainHelpInfo() {
        MainHelpEntity mainHelpEntity = DeviceListManager.getMainHelpEntity(this.productId);
        if (mainHelpEntity == null) {
            LogUtil4.warn(true, TAG, "checkSetParam mainHelpEntity == null productId:", this.productId);
            return;
        }
        if (TextUtils.isEmpty(this.helpDescription)) {
            this.helpDescription = mainHelpEntity.getHelpDesc();
        }
        if (TextUtils.isEmpty(this.deviceType)) {
            this.deviceType = mainHelpEntity.getDeviceTypeId();
        }
        if (TextUtils.isEmpty(this.deviceTypeId)) {
            this.deviceTypeId = mainHelpEntity.getDeviceTypeId();
        }
        if (TextUtils.isEmpty(this.manufacturerId)) {
            this.manufacturerId = mainHelpEntity.getManufacturerId();
        }
    }

    /**
     * Reached from handler message 1 when productId has no bridge products, and from the HiLink
     * BLE branch. Pad-unsupported products first show the privacy statement, whose agree button
     * runs the same two branches.
     */
    public final void startDeviceAddActivity() {
        LogUtil4.info(true, TAG, " start device add activity, productId: ", this.productId, " is without wifi: ", Boolean.valueOf(this.isWithoutWifi));
        if (CoapChecker.isPadUnsupportedProduct(this.productId)) {
            showPrivacyStatement();
        } else if (this.isWithoutWifi) {
            startCrossWifiActivity();
        } else {
            startWifiSettings();
        }
    }

    /**
     * Not cancelable, so the binding dialog closes only through clearBindingState or
     * dismissAllDialogs. The message resource depends on isBleMeshProduct.
     */
    public final void showBindingDialog() {
        if (this.bindingBuilder == null) {
            this.bindingBuilder = new CustomDialog.Builder(this).setCancelable(false).setStyle(CustomDialog.Style.CIRCLE);
        }
        if (isBleMeshProduct()) {
            this.bindingBuilder.setMessageRes(R.string.bridge_sub_bridge_haoen_binding);
        } else {
            this.bindingBuilder.setMessageRes(R.string.homecommon_sdk_bridge_sub_bridge_binding);
        }
        if (this.bindingDialog == null) {
            this.bindingDialog = this.bindingBuilder.create();
        }
        if (!this.bindingDialog.isShowing()) {
            this.bindingDialog.show();
        }
    }

    public final boolean isBleMeshProduct() {
        return TextUtils.equals("113B", this.productId) || TextUtils.equals("113C", this.productId) || TextUtils.equals("113D", this.productId) || TextUtils.equals("113L", this.productId);
    }

    /**
     * Shown when no device in the home has a bridge product for this sub-device. The positive
     * button opens AddBridgeListActivity with bridgeDeviceEntities, which loadOnlineBridges
     * rebuilt just before.
     */
    public final void showBridgeNeedAdd() {
        if (this.bridgeNeedAddBuilder == null) {
            this.bridgeNeedAddBuilder = new CustomDialog.Builder(this).setCancelable(true).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setMessage(getResources().getString(R.string.homecommon_sdk_bridge_sub_bridge_need_add)).setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle, (dialog, which) -> DeviceSettingGuideActivity.this.onBridgeDialogCancel(dialog, which)).setPositiveButtonRes(R.string.IDS_plugin_setting_add_it_now, (dialog, which) -> DeviceSettingGuideActivity.this.onAddBridgeClick(dialog, which));
        }
        if (this.bridgeNeedAddDialog == null) {
            this.bridgeNeedAddDialog = this.bridgeNeedAddBuilder.create();
        }
        if (this.bridgeNeedAddDialog != null && !this.bridgeNeedAddDialog.isShowing()) {
            this.bridgeNeedAddDialog.show();
        }
    }

    /**
     * Reached when the 60-second bind timeout fires. It stops the timeout, clears the binding
     * state, and calls discovery with mode 0. The rebind button restarts the whole goNextStep
     * chain.
     */
    public final void showBridgeBindFailDialog() {
        this.handler.removeMessages(BRIDGE_BIND_FAIL_DELAY_HANDLE);
        clearBindingState();
        BridgeDeviceManager.discoverSubclass(this.deviceResultCallback, 0, this.productId);
        if (this.rebindBuilder == null) {
            this.rebindBuilder = new CustomDialog.Builder(this).setCancelable(true).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setMessageRes(R.string.homecommon_sdk_bridge_sub_bridge_bind_fail).setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle, (dialog, which) -> DeviceSettingGuideActivity.this.onRebindCancel(dialog, which)).setPositiveButtonRes(R.string.homecommon_sdk_bridge_sub_rebind, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    DeviceSettingGuideActivity.this.dismissDialogInterface(dialog);
                    DeviceSettingGuideActivity.this.goNextStep();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
        }
        if (this.rebindDialog == null) {
            this.rebindDialog = this.rebindBuilder.create();
        }
        if (this.rebindDialog != null && !this.rebindDialog.isShowing()) {
            this.rebindDialog.show();
        }
    }

    @HAInstrumented
    public final void onBridgeDialogCancel(DialogInterface dialog, int which) {
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * bridgeDeviceEntities holds whatever the table lookup returned for each product id, and that
     * can include null entries.
     */
    @HAInstrumented
    public final void onAddBridgeClick(DialogInterface dialog, int which) {
        LogUtil4.info(true, TAG, "setOnClickListener go to bridgeDevice list activity");
        Intent mIntent = new Intent();
        mIntent.putExtra("brigeDeviceList", bridgeDeviceEntities);
        mIntent.setClassName(this.context.getPackageName(), AddBridgeListActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(mIntent);
        startActivity(mIntent);
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onRebindCancel(DialogInterface dialog, int which) {
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Clearing the flag makes the handler ignore further SET_NEXT_BTN_STATUS messages until
     * loadOnlineBridges sets it again.
     */
    public final void clearBindingState() {
        this.isBridgeOnlineReceived = false;
        if (this.bindingDialog != null) {
            this.bindingDialog.dismiss();
        }
    }

    /**
     * The open button calls enableBluetooth. The other button only logs.
     */
    public final void showBluetoothPermissionDialog() {
        DialogInfo2 dialogInfo = new DialogInfo2(null, getString(R.string.app_permission_bt_reason));
        dialogInfo.setOkText(getString(R.string.IDS_device_common_open));
        dialogInfo.setButtonListeners(view -> DeviceSettingGuideActivity.this.onBluetoothEnableClick(view), view -> DeviceSettingGuideActivity.onBluetoothDenied(view));
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Dismisses the eight custom dialogs held in fields. The permission fragment and scan dialogs
     * are not included.
     */
    public final void dismissAllDialogs() {
        dismissCustomDialog(this.bindingDialog);
        dismissCustomDialog(this.bridgeListDialog);
        dismissCustomDialog(this.bridgeNeedAddDialog);
        dismissCustomDialog(this.rebindDialog);
        dismissCustomDialog(this.locationDialog);
        dismissCustomDialog(this.wifiGuideDialog);
        dismissCustomDialog(this.bridgeOfflineDialog);
        dismissCustomDialog(this.privacyDialog);
    }

    /**
     * Shown when bridge devices exist in the home but none reports the status "online".
     */
    public final void showBridgeOfflineDialogShow() {
        LogUtil4.info(true, TAG, "showBridgeDeviceOfflineDialog");
        if (this.bridgeOfflineBuilder == null) {
            this.bridgeOfflineBuilder = new CustomDialog.Builder(this).setCancelable(true).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setMessageRes(R.string.homecommon_sdk_bridge_sub_bridge_offline).setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_i_know, (dialog, which) -> DeviceSettingGuideActivity.this.onOfflineDialogConfirm(dialog, which));
        }
        if (this.bridgeOfflineDialog == null) {
            this.bridgeOfflineDialog = this.bridgeOfflineBuilder.create();
        }
        if (this.bridgeOfflineDialog != null && !this.bridgeOfflineDialog.isShowing()) {
            this.bridgeOfflineDialog.show();
        }
    }

    @HAInstrumented
    public final void onOfflineDialogConfirm(DialogInterface dialog, int which) {
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * setCustomView runs only when the builder is created, so the RecyclerView given on the first
     * call becomes the dialog's content. The dialog has only a cancel button, and choosing a
     * bridge goes through onItemClick.
     */
    public final void showBridgeListDialog(RecyclerView recyclerView) {
        if (this.bridgeListBuilder == null) {
            this.bridgeListBuilder = new CustomDialog.Builder(this).setCancelable(false).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON);
            this.bridgeListBuilder.setTitleRes(R.string.homecommon_sdk_bridge_sub_bridge_online_bridge);
            this.bridgeListBuilder.setCustomView(recyclerView);
            this.bridgeListBuilder.setNegativeButtonRes(R.string.add_device_dialog_btn_cancle, (dialog, which) -> DeviceSettingGuideActivity.this.onBridgeListCancel(dialog, which));
        }
        if (this.bridgeListDialog == null) {
            this.bridgeListDialog = this.bridgeListBuilder.create();
        }
        if (this.bridgeListDialog != null && !this.bridgeListDialog.isShowing()) {
            this.bridgeListDialog.show();
        }
    }

    @HAInstrumented
    public final void onBridgeListCancel(DialogInterface dialog, int which) {
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * Requests coarse and fine location together. The outcome arrives in
     * onRequestPermissionsResult with PERMISSION_REQUEST_CODE.
     */
    private void requestLocationPermission() {
        customRequestPermission(SHOW_LOCATION, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Records that the system dialog was answered, so the next goNextStep shows the rationale
     * prompt instead of requesting again. Adding continues only when every result is granted.
     */
    private void handleLocationPermissionResult(int[] grantResults) {
        DataBaseApi.setInternalStorage("has_permission_been_confirmed", "true");
        dismissTopPermissionDialog(PERMISSION_REQUEST_CODE);
        if (PermissionUtils2.getInstance().areAllGranted(grantResults)) {
            goNextStepForDevice();
            return;
        }
        LogUtil4.warn(true, TAG, "not all right permission are granted");
    }

    /**
     * Not cancelable. Its positive button opens the location settings, and the window width is set
     * before each show.
     */
    private void showLocationSettingDialog() {
        if (this.locationBuilder == null) {
            this.locationBuilder = new CustomDialog.Builder(this).setCancelable(false).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setMessageRes(R.string.add_device_location_setting_dialog_msg).setNegativeButtonRes(R.string.hw_common_ui_custom_dialog_btn_cancle, (dialog, which) -> DeviceSettingGuideActivity.this.onLocationDialogCancel(dialog, which)).setPositiveButtonRes(R.string.add_device_location_setting, (dialog, which) -> DeviceSettingGuideActivity.this.onLocationDialogConfirm(dialog, which));
        }
        if (this.locationDialog == null) {
            this.locationDialog = this.locationBuilder.create();
        }
        if (this.locationDialog != null && !this.locationDialog.isShowing()) {
            LayoutSizeUtil.setWindowDefaultWidth(this.locationDialog.getWindow(), this.locationDialog.getContext());
            this.locationDialog.show();
        }
    }

    @HAInstrumented
    public final void onLocationDialogCancel(DialogInterface dialog, int which) {
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onLocationDialogConfirm(DialogInterface dialog, int which) {
        LogUtil4.info(true, TAG, "setOnClickListener go to location source activity");
        moveToLocationSwitchActivity();
        dismissDialogInterface(dialog);
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    /**
     * The result returns under START_FOR_LOCATION_SWITCH. A missing settings activity is only
     * logged.
     */
    private void moveToLocationSwitchActivity() {
        Intent intent = new Intent();
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, START_FOR_LOCATION_SWITCH);
        } catch (ActivityNotFoundException activityNotFound) {
            LogUtil4.error(true, TAG, "No Activity found to handle Intent");
        }
    }

    /**
     * Shows the top banner and a prompt that sends the user to the app's settings. Auto-dismiss is
     * off, so each button must close the dialog itself. Creation is posted to the handler, so the
     * fragment is made after the current message ends.
     */
    private void showLocationPermissionPrompt() {
        if (this.permissionDialogFragment != null) {
            LogUtil4.warn(true, TAG, "showLocationPermissionPrompt mDialog isShowing");
            return;
        }
        showTopPermissionDialog(SHOW_LOCATION, PERMISSION_REQUEST_CODE);
        DialogInfo2 dialogInfo = new DialogInfo2(getString(R.string.app_permission_location_title), getString(R.string.app_permission_location_reason));
        dialogInfo.setAutoDismiss(false);
        dialogInfo.setOkText(getResources().getString(R.string.add_device_open_location_permission));
        dialogInfo.setCancelText(getResources().getString(R.string.hw_common_ui_custom_dialog_btn_cancle));
        dialogInfo.setButtonListeners(view -> DeviceSettingGuideActivity.this.onPermissionSettingsClick(view), view -> DeviceSettingGuideActivity.this.onLocationPromptCancel(view));
        this.handler.post(() -> DeviceSettingGuideActivity.this.showPermissionDialog(dialogInfo));
    }

    private void onPermissionSettingsClick(View view) {
        dismissTopPermissionDialog(PERMISSION_REQUEST_CODE);
        openAppSettings(this.context);
    }

    public final void onLocationPromptCancel(View view) {
        dismissTopPermissionDialog(PERMISSION_REQUEST_CODE);
        if (this.permissionDialogFragment != null) {
            this.permissionDialogFragment.dismiss();
            this.permissionDialogFragment = null;
        }
    }

    /**
     * Opens the system details page for this package using a "package:" URI. The dialog fragment
     * reference is cleared even if the activity could not be started.
     */
    public final void openAppSettings(Context context) {
        if (context == null) {
            LogUtil4.warn(true, TAG, "context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivityForResult(intent, START_FOR_SETTING_VIEW);
        } catch (ActivityNotFoundException activityNotFound) {
            LogUtil4.error(true, TAG, "activity not found error");
        }
        if (this.permissionDialogFragment != null) {
            this.permissionDialogFragment.dismiss();
            this.permissionDialogFragment = null;
        }
    }

    /**
     * Stores the fragment so the guard in showLocationPermissionPrompt and the button handlers can
     * find and dismiss it.
     */
    public final void showPermissionDialog(DialogInfo2 dialogInfo) {
        this.permissionDialogFragment = DialogHelper.createDialog(dialogInfo);
        DialogHelper.showDialog(this, this.permissionDialogFragment);
        LogUtil4.info(true, TAG, "doCheckPermission showLocationSettingDialog create()");
    }

    /**
     * The main screen is addressed by class name string. A missing activity is only logged.
     */
    private void goToMainActivity() {
        Intent intent = new Intent();
        intent.setClassName(this.context, "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            this.context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.error(true, TAG, "activity not found exception");
        }
    }

    /**
     * Passes the lock check, requests a Wi-Fi scan, then opens the Wi-Fi setting screen. PIN,
     * serial, MAC and Wi-Fi password are sent AES-encrypted. This activity finishes afterwards,
     * unlike the BLE paths.
     */
    public final void startWifiSettings() {
        if (handleHuaweiLock()) {
            return;
        }
        scanWifi();
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), AddDeviceWifiSettingActivity.class.getName());
        intent.putExtra("proId", this.productId);
        intent.putExtra("slaveDeviceProId", this.slaveProductId);
        intent.putExtra("deviceLastSn", this.deviceLastSn);
        intent.putExtra("name", this.deviceName);
        intent.putExtra("pinCode", AesCryptUtils.aesEncrypt(this.devicePinCode));
        intent.putExtra("deviceSn", AesCryptUtils.aesEncrypt(this.deviceSn));
        intent.putExtra("deviceMac", AesCryptUtils.aesEncrypt(this.deviceMac));
        LogUtil4.info(true, TAG, "startAddDeviceWifiSettingActivity: ", this.startType);
        intent.putExtra("startType", this.startType);
        intent.putExtra("wifipwd", AesCryptUtils.aesEncrypt(this.wifiPassword));
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the BLE add screen single-top with the device's display data and scan type. This
     * activity stays in the back stack.
     */
    public final void startBleAddActivity() {
        LogUtil4.info(true, TAG, " startIntentToHandBleDeviceAddActivity enter");
        scanWifi();
        Intent bleIntent = new Intent(this, HandBleDeviceAddActivity.class);
        bleIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        bleIntent.putExtra("proId", this.productId);
        bleIntent.putExtra("slaveDeviceProId", this.slaveProductId);
        bleIntent.putExtra("name", this.deviceName);
        bleIntent.putExtra("deviceIcon", this.deviceIcon);
        bleIntent.putExtra("deviceIcon1", this.deviceCloseIcon);
        bleIntent.putExtra("bleScanType", this.bleScanType);
        bleIntent.putExtra("deviceLastSn", this.deviceLastSn);
        bleIntent.putExtra("startType", this.startType);
        LogUtil4.info(true, TAG, "startHandDeviceAddActivity: ", this.startType);
        bleIntent.putExtra("exec_type", this.executeType);
        ActivityInstrumentation.instrumentStartActivity(bleIntent);
        startActivity(bleIntent);
    }

    /**
     * Product id and add type travel in a Bundle, and the rest travel as plain extras. 536870912
     * is Intent.FLAG_ACTIVITY_SINGLE_TOP.
     */
    public final void startManualBleAdd() {
        Intent iTakeMeOutWifi = new Intent();
        Bundle data = new Bundle();
        data.putSerializable("proId", this.productId);
        data.putSerializable("addType", "manualAdd");
        iTakeMeOutWifi.putExtra("name", this.deviceName);
        iTakeMeOutWifi.putExtra("deviceIcon", this.deviceIcon);
        iTakeMeOutWifi.putExtra("bleScanType", this.bleScanType);
        iTakeMeOutWifi.putExtra("startType", this.startType);
        LogUtil4.info(true, TAG, "startInterconnectDeviceActivity: ", this.startType);
        iTakeMeOutWifi.putExtras(data);
        iTakeMeOutWifi.setClassName(getPackageName(), HandBleDeviceAddActivity.class.getName());
        iTakeMeOutWifi.setFlags(536870912);
        NormalStartActivityUtil.startActivity(this.context, iTakeMeOutWifi);
    }

    /**
     * Sends the current SSID and a random string from randomBase64String(6) as the Wi-Fi password.
     * A faulty-replacement start type goes to that screen, and any other non-empty start type goes
     * to NfcDeviceRegisterActivity. An empty start type passes the lock check and then the PIN
     * page dispatch.
     */
    public final void startCrossWifiActivity() {
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("wifiname", DeviceAddNavigator.getWifiSsid(this.context));
        intent.putExtra("wifipwd", SecurityUtils2.randomBase64String(6));
        intent.putExtra("proId", this.productId);
        intent.putExtra("isDeviceNoWifiConfig", DeviceUtils.isCrossingWifiSetting(this.productId));
        intent.putExtra("slaveDeviceProId", this.slaveProductId);
        intent.putExtra("startType", this.startType);
        LogUtil4.info(true, TAG, "startNextActivityCrossWifiSetting mStartType: ", this.startType);
        intent.putExtra("pinCode", this.devicePinCode);
        if (!TextUtils.isEmpty(this.startType)) {
            if (this.startType.equals("jumpFromFaultyDeviceReplace")) {
                startFaultyDeviceReplace(intent);
            } else {
                moveToHandDeviceAddActivity(intent);
            }
        } else if (handleHuaweiLock()) {
        } else {
            DeviceAddNavigator.dispatchPinPage(this.context, this.productId, intent);
        }
    }

    /**
     * Adds the fields NfcDeviceRegisterActivity needs on top of the extras the caller already set.
     */
    public final void moveToHandDeviceAddActivity(Intent intent) {
        LogUtil4.info(true, TAG, "moveToHandDeviceAddActivityDirectly");
        intent.putExtra("deviceLastSn", this.deviceLastSn);
        intent.putExtra("startType", this.startType);
        intent.putExtra("is_from_guide_activity", true);
        intent.setClassName(getPackageName(), NfcDeviceRegisterActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void startFaultyDeviceReplace(Intent intent) {
        LogUtil4.info(true, TAG, "startFaultyDeviceReplaceActivity");
        // An existing replacement
        // screen is reused and the screens above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("deviceId", this.deviceId);
        intent.putExtra("proId", this.productId);
        intent.putExtra("isScanDevice", true);
        intent.setClassName(getPackageName(), FaultyDeviceReplaceActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Asks the Wi-Fi service for a new scan before the next screen opens. It returns quietly when
     * the service is unavailable.
     */
    public final void scanWifi() {
        WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
        if (wifiManager == null) {
            return;
        }
        wifiManager.startScan();
        wifiManager.getScanResults();
    }

    public static void onBluetoothDenied(View view) {
        LogUtil4.info(true, TAG, "listener not enable bluetooth function");
    }

    public final void onBluetoothEnableClick(View view) {
        LogUtil4.info(true, TAG, "listener enable bluetooth function");
        enableBluetooth();
    }

    /**
     * Below Android P, the adapter is enabled directly, and BLE adding starts at once if that
     * succeeded and location is on. From P on, the system enable screen is started from the
     * current foreground activity under START_FOR_ENABLE_BLE, and its result drives
     * onActivityResult.
     */
    private void enableBluetooth() {
        boolean isSuccess = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();
            if (adapter != null) {
                isSuccess = adapter.enable();
            }
            boolean isLocationEnable = DeviceListFilter.isLocationAvailable(getApplicationContext(), null);
            if (isSuccess && isLocationEnable) {
                startBleAddActivity();
            }
        } else {
            Intent intent = new Intent();
            intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
            if (ActivityStackManager.getInstance().getCurrentActivity() != null) {
                LogUtil4.info(true, TAG, "not less than ax 9.0, start activity for enable blue");
                try {
                    Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    currentActivity.startActivityForResult(intent, START_FOR_ENABLE_BLE);
                } catch (ActivityNotFoundException notFoundException) {
                    LogUtil4.error(true, TAG, "activity not found error");
                }
            }
        }
    }

    /**
     * A null dialog is skipped, so button handlers can pass whatever they receive.
     */
    private void dismissDialogInterface(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            LogUtil4.info(true, TAG, "dismissDialogInterface");
            dialogInterface.dismiss();
        }
    }

    /**
     * Shown by isOfflineGuide. Both buttons share DialogClickListener and are told apart by the
     * string id they were built with.
     */
    public final void showWifiGuideDialog() {
        if (this.wifiGuideBuilder == null) {
            this.wifiGuideBuilder = new CustomDialog.Builder(this).setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON).setTitleRes(R.string.add_device_home_wifi_guide_apply).setMessageRes(R.string.add_device_hilink5G).setCancelable(true).setPositiveButtonRes(R.string.IDS_common_ok, new DialogClickListener(R.string.IDS_common_ok, this)).setNegativeButtonRes(R.string.IDS_common_cancel, new DialogClickListener(R.string.IDS_common_cancel, this));
        }
        if (this.wifiGuideDialog == null) {
            this.wifiGuideDialog = this.wifiGuideBuilder.create();
        }
        if (!this.wifiGuideDialog.isShowing()) {
            this.wifiGuideDialog.show();
        }
    }

    public final void startWifiConnectActivity() {
        Intent intent = new Intent(this, WifiConnectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    /**
     * Does nothing when the login intent is disabled. Device ids containing "local-card-" read the
     * local router table, and others read the home MBB table. A missing table aborts before
     * launch.
     */
    public final void startHomeMbbLogin() {
        if (!IntentFactory.isLoginEnabled()) {
            return;
        }
        Intent mbbIntent = IntentFactory.createIntent("public_login");
        mbbIntent.putExtra("proId", this.productId);
        mbbIntent.putExtra("name", this.deviceName);
        mbbIntent.putExtra("isMoveToMain", HomeMbbDeviceControlManager.isMoveToHilinkMainActivityAfterHomeMbbLogin());
        mbbIntent.putExtra("isNeedRegister", OutdoorCpeControlManager.isNeedRegister());
        mbbIntent.putExtra("isEnableLocalManager", HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager());
        DeviceInfoTable deviceInfoTable = null;
        if (!TextUtils.isEmpty(HomeMbbDeviceControlManager.getDeviceId()) && HomeMbbDeviceControlManager.getDeviceId().contains("local-card-")) {
            deviceInfoTable = LocalRouterHelper.getLocalDeviceInfoTable();
        } else {
            deviceInfoTable = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        }
        if (deviceInfoTable == null) {
            LogUtil4.error(true, TAG, "deviceinfo null");
            return;
        }
        mbbIntent.putExtra("transfer_device_info_flag", deviceInfoTable.getDeviceInfo());
        mbbIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityStarter.getInstance().startActivitySafe(this, mbbIntent);
    }

    /**
     * Builds the static map on first use and rebuilds it when the device list size changed and is
     * not zero. For example, a map built at 5 devices is rebuilt at 6 but kept at 0. Returns the
     * live list stored for productId, or null.
     */
    public final ArrayList<String> getBridgeProductIdList() {
        ArrayList<String> arrayList;
        synchronized (bridgeMapLock) {
            if (bridgeProductMap == null || bridgeProductMap.isEmpty()) {
                bridgeProductMap = buildBridgeProductMap();
            } else {
                // rebuild the cached map only when the device list size changed
                int deviceListSize = DataBaseApi.getDeviceList().size();
                if (deviceListSize != 0 && deviceListSize != lastDeviceCount) {
                    bridgeProductMap = buildBridgeProductMap();
                }
            }
            arrayList = bridgeProductMap.get(this.productId);
        }
        return arrayList;
    }

    /**
     * A bridge candidate is a speaker gateway, or an entity whose type id is DEVICE_CHECK, "A16"
     * or "A17".
     */
    public final boolean isBridgeCandidate(MainHelpEntity info) {
        if (info == null) {
            return false;
        }
        if (isSpeakerGateway(info)) {
            return true;
        }
        return TextUtils.equals(info.getDeviceTypeId(), DEVICE_CHECK) || TextUtils.equals(info.getDeviceTypeId(), "A16") || TextUtils.equals(info.getDeviceTypeId(), "A17");
    }

    /**
     * Only a SPEAKER_CHECK type with a non-empty product list counts as a speaker gateway.
     */
    public final boolean isSpeakerGateway(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            return false;
        }
        if (TextUtils.equals(mainHelpEntity.getDeviceTypeId(), SPEAKER_CHECK) && mainHelpEntity.getProdIdList() != null && !mainHelpEntity.getProdIdList().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Adds every bridge candidate's product list to the existing map without clearing it first, so
     * entries accumulate across rebuilds. Java locks are reentrant, so calling this while
     * getBridgeProductIdList already holds bridgeMapLock does not block.
     */
    public final HashMap<String, ArrayList<String>> buildBridgeProductMap() {
        synchronized (bridgeMapLock) {
            if (bridgeProductMap == null) {
                bridgeProductMap = new HashMap<>();
            }
            ArrayList<MainHelpEntity> devices = DataBaseApi.getDeviceList();
            // Counts every entity, not just candidates, so the comparison in
            // getBridgeProductIdList tracks the whole list size.
            lastDeviceCount = devices.size();
            Iterator<MainHelpEntity> it = devices.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MainHelpEntity info = it.next();
                if (info != null && isBridgeCandidate(info)) {
                    String bridgeDeviceId = info.getDeviceId();
                    if (!TextUtils.isEmpty(bridgeDeviceId)) {
                        List<String> prodList = info.getProdIdList();
                        if (prodList != null) {
                            putBridgeProductIds(prodList, bridgeDeviceId);
                        }
                    }
                }
            }
            return bridgeProductMap;
        }
    }

    /**
     * Must run under bridgeMapLock. Empty product ids are skipped, and duplicate ids per key are
     * ignored. For example, bridge "X" listing A and B gives A:[X] and B:[X], and a second bridge
     * "Y" listing A gives A:[X,Y].
     */
    public final void putBridgeProductIds(List<String> prodList, String deviceId) {
        for (String subProdid : prodList) {
            if (!TextUtils.isEmpty(subProdid)) {
                ArrayList<String> arrayList = bridgeProductMap.get(subProdid);
                if (arrayList == null) {
                    ArrayList<String> subIds = new ArrayList<>();
                    subIds.add(deviceId);
                    bridgeProductMap.put(subProdid, subIds);
                } else if (!arrayList.contains(deviceId)) {
                    arrayList.add(deviceId);
                    bridgeProductMap.put(subProdid, arrayList);
                }
            }
        }
    }

    /**
     * Keeps each device of the current home whose product id appears in bridgeProdIds, once each
     * and in database order. A null or empty id list, or a null device list, gives an empty list.
     */
    public final ArrayList<AiLifeDeviceEntity> filterBridgeDevices(ArrayList<String> bridgeProdIds) {
        ArrayList<AiLifeDeviceEntity> arrayList = new ArrayList<>();
        if (bridgeProdIds == null || bridgeProdIds.isEmpty()) {
            return arrayList;
        }
        List<AiLifeDeviceEntity> deviceList = DeviceApi.toDeviceEntities(DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId()));
        if (deviceList == null) {
            return arrayList;
        }
        for (AiLifeDeviceEntity mDeviceEntity : deviceList) {
            if (mDeviceEntity != null) {
                DeviceInfoEntity deviceInfo = mDeviceEntity.getDeviceInfo();
                if (deviceInfo != null) {
                    String bridgeProId = deviceInfo.getProductId();
                    if (!TextUtils.isEmpty(bridgeProId)) {
                        for (String bridgeProdId : bridgeProdIds) {
                            if (TextUtils.equals(bridgeProId, bridgeProdId)) {
                                arrayList.add(mDeviceEntity);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Replaces the static list only when the argument is non-null. A null argument returns the
     * previous list, which may be null.
     */
    public final ArrayList<MainHelpEntity> buildBridgeEntities(ArrayList<String> bridgeProdIds) {
        if (bridgeProdIds != null) {
            bridgeDeviceEntities = new ArrayList<>();
            for (String prodid : bridgeProdIds) {
                if (!TextUtils.isEmpty(prodid)) {
                    MainHelpEntity bridgeItems = DeviceListManager.getDeviceListTableByDeviceId(prodid);
                    bridgeDeviceEntities.add(bridgeItems);
                }
            }
        }
        return bridgeDeviceEntities;
    }

    /**
     * 加载网桥相关信息
     */
    public final void loadBridgeInfo() {
        // The first service equal to "discovery" or "bluetoothnode" wins. discoverMultiDevice is
        // copied only when the profile lists at least one service.
        MainHelpEntity mainHelpEntity = DataBaseApi.getBridgeByProdId(this.productId);
        if (mainHelpEntity != null && !TextUtils.isEmpty(mainHelpEntity.getDeviceId())) {
            DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(mainHelpEntity.getDeviceId());
            if (config == null) {
                return;
            }
            List<ServiceInfo> serviceInfos = config.getServices();
            if (serviceInfos != null && !serviceInfos.isEmpty()) {
                for (int i = 0; i < serviceInfos.size(); i++) {
                    ServiceInfo services = serviceInfos.get(i);
                    if (services != null) {
                        String sId = services.getServiceId();
                        if (!TextUtils.isEmpty(sId) && (TextUtils.equals(sId, "discovery") || TextUtils.equals(sId, "bluetoothnode"))) {
                            this.serviceId = sId;
                            break;
                        }
                    }
                }
                this.discoverMultiDevice = mainHelpEntity.getDiscMultiDevice();
            }
        }
    }

    /**
     * Clear-top reuses an existing scan activity in the task. This activity does not finish here.
     */
    public final void startWifiExtenderConfig() {
        LogUtil4.info(true, TAG, "config wifi extender: goto AddDeviceScanActivity");
        Intent mIntents = new Intent();
        mIntents.putExtra("from_guide_setting_activity", true);
        mIntents.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mIntents.setClass(this, AddDeviceScanActivity.class);
        ActivityInstrumentation.instrumentStartActivity(mIntents);
        startActivity(mIntents);
    }

    /**
     * The agree callback repeats the non-pad branches of startDeviceAddActivity. Cancel only logs.
     */
    public final void showPrivacyStatement() {
        this.privacyDialog = PrivacyDialogHelper.showPrivacyStatementDialog(getString(R.string.deviceadd_ui_sdk_service_statement), getString(R.string.deviceadd_ui_sdk_show_privace_statement), getString(com.huawei.smarthome.deviceadd.R.string.user_permission_ok), this, new PrivacyDialogHelper.PrivacyDialogCallback() {
            @Override
            public void onAgree() {
                LogUtil4.info(true, DeviceSettingGuideActivity.TAG, "showHealthDevicePrivacyStatement agree");
                if (DeviceSettingGuideActivity.this.isWithoutWifi) {
                    DeviceSettingGuideActivity.this.startCrossWifiActivity();
                } else {
                    DeviceSettingGuideActivity.this.startWifiSettings();
                }
            }

            @Override
            public void onCancel() {
                LogUtil4.info(true, DeviceSettingGuideActivity.TAG, "showHealthDevicePrivacyStatement reject");
            }
        });
        if (this.privacyDialog != null && !this.privacyDialog.isShowing()) {
            this.privacyDialog.show();
        }
    }

    /**
     * The terms type extra is required. Result 5008 posts the matching events, stores the
     * experience-plan value (empty when absent) and continues. Result 5009 finishes. For example,
     * 5008 with "terms_speaker" and "false" posts the auto-update and plan-close events, updates
     * the switch to "false", stores "false", then calls goNextStepForDevice.
     */
    public final void handleTermsResult(int resultCode, Intent data) {
        SafeIntent safeIntent = new SafeIntent(data);
        String termType = safeIntent.getStringExtra("terms_type");
        String threeinoneUserExperienceStatus = safeIntent.getStringExtra("threeinone_user_experience");
        if (TextUtils.isEmpty(termType)) {
            LogUtil4.warn(true, TAG, "termsType is null");
            return;
        }
        if (resultCode == 5008) {
            if (TextUtils.equals(termType, "terms_speaker") || TextUtils.equals(termType, "terms_speaker_new")) {
                EventBus4.post(new EventBus4.Event2("trigger_speaker_auto_update"));
            }
            if (!TextUtils.isEmpty(threeinoneUserExperienceStatus)) {
                if (TextUtils.equals(threeinoneUserExperienceStatus, "true")) {
                    EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan"));
                    updateUserBehaviorSwitch("true");
                } else if (TextUtils.equals(threeinoneUserExperienceStatus, "false")) {
                    EventBus4.post(new EventBus4.Event2("trigger_user_experience_plan_close"));
                    updateUserBehaviorSwitch("false");
                } else {
                    LogUtil4.debug(TAG, "checkAgree is invalild");
                }
            }
            if (!TextUtils.isEmpty(threeinoneUserExperienceStatus)) {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", threeinoneUserExperienceStatus);
            } else {
                DataBaseApi.setInternalStorage("threeinoneUserExperienceStatus", "");
            }
            goNextStepForDevice();
        } else if (resultCode == 5009) {
            finish();
        } else {
            LogUtil4.info(true, TAG, "resultCode = ", Integer.valueOf(resultCode));
        }
    }

    /**
     * Records the bridge, then opens the chosen sub-device activity with request code 1.
     * onActivityResult only logs that code.
     */
    public final void startBridgeActivity(Class<?> itemClass, AiLifeDeviceEntity mDevice) {
        BridgeDeviceManager.setBridge(mDevice);
        Intent deviceIntent = new Intent();
        deviceIntent.putExtra("devicePin", this.devicePinType);
        deviceIntent.putExtra("serviceId", this.serviceId);
        deviceIntent.putExtra("proId", this.productId);
        deviceIntent.putExtra("subDeviceName", this.deviceName);
        deviceIntent.putExtra("hiLinkDeviceEntity", mDevice);
        deviceIntent.putExtra("discoveryMultipleDevice", this.discoverMultiDevice);
        deviceIntent.setClassName(getPackageName(), itemClass.getName());
        try {
            ActivityInstrumentation.instrumentStartActivity(deviceIntent);
            startActivityForResult(deviceIntent, 1);
        } catch (ActivityNotFoundException activityNotFound) {
            LogUtil4.error(true, TAG, "activity not found error");
        }
    }

    /**
     * Phones with an unfolded screen, and pads, use grid margins. Other phones use setMarginsAlt
     * with the same ratios.
     */
    public final void updateMargins() {
        if (!LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isScreenSpreaded(this.context)) {
            LayoutSizeUtil.setMarginsAlt(this.helpContainer, SPREAD_WIDTH_RATIO_W, 2);
            LayoutSizeUtil.setMarginsAlt(this.completeCheckLayout, SPREAD_WIDTH_RATIO_W, 2);
            return;
        }
        LayoutSizeUtil.setGridMargins(this.helpContainer, SPREAD_WIDTH_RATIO_W, 2);
        LayoutSizeUtil.setGridMargins(this.completeCheckLayout, SPREAD_WIDTH_RATIO_W, 2);
    }

    /**
     * Returns true to stop goNextStep. When isSupportDirectAdd is false it never stops. With scan
     * type 2 and a deviceType that is neither IS_OFFLINE nor IS_ASSOCIATED_COPY, it shows the
     * Wi-Fi guide. Otherwise it stops when the device limit check or the scan prerequisite check
     * fails.
     */
    public final boolean isOfflineGuide(boolean isSupportDirectAdd, String deviceType) {
        if (!isSupportDirectAdd) {
            return false;
        }
        if (DataBaseApi.getScanType() == 2 && !IS_OFFLINE.equals(deviceType) && !IS_ASSOCIATED_COPY.equals(deviceType)) {
            showWifiGuideDialog();
            return true;
        }
        return ScanDialogHelper.checkDeviceLimit(this) || !ScanDialogHelper.checkScanPrerequisites(this);
    }

    /**
     * Runs the bridge-flow steps on the activity's behalf. Messages 0 to 3 are posted inside this
     * flow, and the 100x codes come from events or the timeout.
     */
    public static class ActivityMessageHandler extends WeakHandler2<DeviceSettingGuideActivity> {
        /**
         * Online bridges found by loadOnlineBridges. Read when message 2 builds the list.
         */
        public ArrayList<AiLifeDeviceEntity> newBridgeDevice;

        public ActivityMessageHandler(DeviceSettingGuideActivity thisActivity) {
            super(thisActivity);
        }

        @Override
        public void handleMessage(DeviceSettingGuideActivity target, Message msg) {
            if (msg == null) {
                LogUtil4.warn(true, DeviceSettingGuideActivity.TAG, "message is null!");
                return;
            }
            LogUtil4.info(true, DeviceSettingGuideActivity.TAG, "handle message ", Integer.valueOf(msg.what));
            // Listed codes go to dispatchMessage with the target activity. CLEAR_BRIDGE_DISCOVER
            // is handled here without it, and unknown codes are dropped.
            switch (msg.what) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 1001:
                case 1002:
                case 1003:
                case 1005:
                    dispatchMessage(target, msg);
                    return;
                case DeviceSettingGuideActivity.CLEAR_BRIDGE_DISCOVER:
                    DeviceManager.getInstance().clearControlSid();
                    return;
                default:
                    return;
            }
        }

        /**
         * Maps 0 to loadOnlineBridges, 1 to startDeviceAddActivity, 2 to the bridge list, 3 to
         * returning home, 1003 to the bind-fail dialog, 1005 to the online check, and 1001 or 1002
         * to onAddDeviceSuccess.
         */
        public final void dispatchMessage(DeviceSettingGuideActivity parent, Message msg) {
            if (parent == null) {
                LogUtil4.warn(true, DeviceSettingGuideActivity.TAG, "activity is null!");
                return;
            }
            int what = msg.what;
            if (what == 0) {
                loadOnlineBridges(parent);
            } else if (what == 1) {
                parent.startDeviceAddActivity();
            } else if (what == 2) {
                showBridgeList(parent);
            } else if (what == 3) {
                returnToMain(parent);
            } else if (what == 1003) {
                parent.showBridgeBindFailDialog();
            } else if (what == 1005) {
                if (parent.isBridgeOnlineReceived) {
                    parent.handleBridgeSubclassOnline(msg);
                }
            } else if (what == 1001 || what == 1002) {
                parent.onAddDeviceSuccess(msg);
            }
        }

        /**
         * With no bridge device in the home, it builds the add list and offers to add a bridge.
         * With bridges but none online, it shows the offline dialog. Otherwise it keeps the online
         * ones, marks them received and posts message 2.
         */
        public final void loadOnlineBridges(DeviceSettingGuideActivity parent) {
            ArrayList<AiLifeDeviceEntity> bridgeDevices = parent.filterBridgeDevices(DeviceSettingGuideActivity.bridgeProductIds);
            if (bridgeDevices == null || bridgeDevices.isEmpty()) {
                parent.buildBridgeEntities(DeviceSettingGuideActivity.bridgeProductIds);
                parent.showBridgeNeedAdd();
                return;
            }
            this.newBridgeDevice = new ArrayList<>();
            Iterator<AiLifeDeviceEntity> it = bridgeDevices.iterator();
            while (true) {
                if (it.hasNext()) {
                    AiLifeDeviceEntity tempDevice = it.next();
                    if (tempDevice != null && TextUtils.equals("online", tempDevice.getStatus())) {
                        this.newBridgeDevice.add(tempDevice);
                    }
                } else {
                    break;
                }
            }
            if (!this.newBridgeDevice.isEmpty()) {
                Message msg = obtainMessage(2);
                // Set before the message is sent, so device_Status events queued after this point
                // are processed.
                parent.isBridgeOnlineReceived = true;
                msg.sendToTarget();
            } else {
                parent.showBridgeOfflineDialogShow();
            }
        }

        /**
         * Builds a vertical list of newBridgeDevice with the activity as item listener. The list
         * appears in the bridge dialog only the first time, because that builder is created once.
         */
        public final void showBridgeList(DeviceSettingGuideActivity parent) {
            OnlineBridgeListAdapter mBridgeAdapter = new OnlineBridgeListAdapter(this.newBridgeDevice);
            mBridgeAdapter.setOnlineBridgeListItemClickListener(parent);
            RecyclerView mRecyclerView = new RecyclerView(parent.context);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(parent.context));
            mRecyclerView.addItemDecoration(new CustomDividerItemDecoration(parent.context, 1, R.drawable.choose_bridge_adapter_bg));
            mRecyclerView.setAdapter(mBridgeAdapter);
            parent.showBridgeListDialog(mRecyclerView);
        }

        /**
         * Clear-top with single-top brings an existing main screen forward and closes the
         * activities above it in the task, this one included when the main screen lies below.
         */
        public final void returnToMain(DeviceSettingGuideActivity parent) {
            parent.clearBindingState();
            ToastUtil.showToastById(parent.context, R.string.add_device_success_title);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(parent.context, "com.huawei.smarthome.activity.MainActivity");
            ActivityInstrumentation.instrumentStartActivity(intent);
            parent.startActivity(intent);
        }
    }

    /**
     * Every discovery result, whatever its error code, posts CLEAR_BRIDGE_DISCOVER to the handler.
     */
    public class ResultCallback2 implements ResultCallback14 {
        public ResultCallback2() {
        }

        @Override
        public void onResult(int error, String data, Object extra) {
            LogUtil4.info(true, DeviceSettingGuideActivity.TAG, "errorCode ", Integer.valueOf(error));
            DeviceSettingGuideActivity.this.handler.sendEmptyMessage(DeviceSettingGuideActivity.CLEAR_BRIDGE_DISCOVER);
        }
    }

    /**
     * Holds the activity through a SoftReference. If the activity was collected or the Wi-Fi guide
     * dialog does not exist, only the click is recorded.
     */
    public static class DialogClickListener implements DialogInterface.OnClickListener {
        public int buttonId;
        public SoftReference<DeviceSettingGuideActivity> activityRef;

        public DialogClickListener(int id, DeviceSettingGuideActivity activity) {
            this.buttonId = id;
            this.activityRef = new SoftReference<>(activity);
        }

        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            DeviceSettingGuideActivity activity = this.activityRef.get();
            if (activity == null || activity.wifiGuideDialog == null) {
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            // The OK id opens WifiConnectActivity before dismissing, and the cancel id only
            // dismisses.
            if (this.buttonId == R.string.IDS_common_ok) {
                activity.startWifiConnectActivity();
                activity.wifiGuideDialog.dismiss();
            } else if (this.buttonId == R.string.IDS_common_cancel) {
                activity.wifiGuideDialog.dismiss();
            } else {
                LogUtil4.warn(true, DeviceSettingGuideActivity.TAG, "DialogClickListener : button id is invalid.");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    }

    /**
     * Toggles between the two add-method strings in the title, and appends the first one when
     * neither is present. For example, "Guide" becomes "Guide" plus A, and the next call turns it
     * into "Guide" plus B. The title is computed on the calling thread, which may be the page's
     * JavaScript thread, and set on the UI thread.
     */
    @JavascriptInterface
    public void changeTitle() {
        final String deviceAddA = getResources().getString(R.string.bridge_device_add_method_1);
        final String deviceAddB = getResources().getString(R.string.bridge_device_add_method_2);
        String deviceAddMethodTitle = appBar.getTitle() + "";
        if (deviceAddMethodTitle.contains(deviceAddA)) {
            deviceAddMethodTitle = deviceAddMethodTitle.replace(deviceAddA, deviceAddB);
        } else if (deviceAddMethodTitle.contains(deviceAddB)) {
            deviceAddMethodTitle = deviceAddMethodTitle.replace(deviceAddB, deviceAddA);
        } else {
            deviceAddMethodTitle = deviceAddMethodTitle + deviceAddA;
        }
        final String title = deviceAddMethodTitle;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appBar.setTitle(title);
            }
        });
    }

    /**
     * At 100 the progress bar hides and resets to 0. Values from 0 to 99 update it, and any other
     * value is ignored.
     */
    public class HelpChromeClient extends WebChromeClient {
        public HelpChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (isProgressComplete(newProgress)) {
                DeviceSettingGuideActivity.this.progressBar.setVisibility(View.GONE);
                DeviceSettingGuideActivity.this.progressBar.setProgress(0);
            } else if (isProgressInRange(newProgress)) {
                DeviceSettingGuideActivity.this.progressBar.setProgress(newProgress);
            }
        }

        public final boolean isProgressComplete(int newProgress) {
            return newProgress == 100;
        }

        public final boolean isProgressInRange(int newProgress) {
            return newProgress >= 0 && newProgress < 100;
        }
    }

    /**
     * Tracks the last started page URL so shouldOverrideUrlLoading can spot navigation to the page
     * already shown.
     */
    public class HelpWebViewClient extends BaseWebViewClient {
        public String currentUrl;

        public HelpWebViewClient(String currentUrl2) {
            this.currentUrl = currentUrl2;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            this.currentUrl = url;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The injected script runs after each finished load, including about:blank after an
            // error. The instrumentation call receives the same script string.
            if (view != null) {
                // stretch every image of the help page to the page width
                view.loadUrl("javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
                WebViewInstrumentation.loadUrl(view,
                        "javascript:function showNormalSize(){var imgs = document.getElementsByTagName('img');for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}}showNormalSize();");
            }
            super.onPageFinished(view, url);
        }

        /**
         * Replaces the page with about:blank, swaps the WebView for noNetworkView, and hides next
         * and the checkbox. The no-WLAN hint appears only when no network is available.
         * retryNetworkRequest restores the normal layout.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            LogUtil4.error(true, DeviceSettingGuideActivity.TAG, "onReceivedError");
            WebView helpView = DeviceSettingGuideActivity.this.helpWebView;
            helpView.loadUrl("about:blank");
            WebViewInstrumentation.loadUrl(helpView, "about:blank");
            DeviceSettingGuideActivity.this.helpContainer.removeView(DeviceSettingGuideActivity.this.helpWebView);
            DeviceSettingGuideActivity.this.helpContainer.removeView(DeviceSettingGuideActivity.this.noNetworkView);
            DeviceSettingGuideActivity.this.helpContainer.addView(DeviceSettingGuideActivity.this.noNetworkView);
            DeviceSettingGuideActivity.this.nextLayout.setVisibility(View.GONE);
            DeviceSettingGuideActivity.this.completeCheckLayout.setVisibility(View.GONE);
            if (!WifiUtils2.isNetworkAvailable(DeviceSettingGuideActivity.this)) {
                DeviceSettingGuideActivity.this.noWlanContainer.setVisibility(View.VISIBLE);
            }
            DeviceSettingGuideActivity.this.updateButtonWidth(R.id.check_network);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
            LogUtil4.warn(true, DeviceSettingGuideActivity.TAG, "onReceivedSslError");
            // A non-null error is passed with the handler to
            // CertificateUtil2.verifyWebViewCertificate.
            if (error != null) {
                CertificateUtil2.verifyWebViewCertificate(handler, error, DeviceSettingGuideActivity.this);
            }
        }

        @Override
        @RequiresApi(api = 21)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request == null) {
                return false;
            }
            // A request for the URL already shown reloads the view. The base class result is
            // returned in every case.
            if (request.getUrl() != null && view != null && TextUtils.equals(this.currentUrl, request.getUrl().toString())) {
                view.reload();
            }
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
