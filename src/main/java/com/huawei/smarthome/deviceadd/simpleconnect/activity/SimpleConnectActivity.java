/*
 * Runs a minimal add-device flow inside a dialog. It reads the product id, sub-model id and serial
 * number from the launching intent and caches each owner home and its rooms in HomeRoomSync. It
 * then scans for the device and hands the discovered device to the bind presenter. A one-second
 * timer advances the shown percentage toward the ceiling of the current stage, and stage changes
 * come through updateDeviceStatus. On register success the ceiling becomes 101, so the timer
 * finishes and the flow moves on to the device detail page or the home and room picker. Scan
 * failure, scan end and a forbidden result cancel the timer and show the failure layout instead.
 */
package com.huawei.smarthome.deviceadd.simpleconnect.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.DeviceAddNavigator;
import cafebabe.DeviceUtil2;
import cafebabe.PicassoImageLoader;
import cafebabe.DeviceBindPresenter;
import cafebabe.DeviceScanPresenter;
import cafebabe.HomeRoomSync;
import cafebabe.AppGlobals;
import cafebabe.DeviceImageHelper;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LanguageUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceConfigApi;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.ui.base.BaseEmuiDialogActivity;
import com.huawei.smarthome.deviceadd.entity.ScanDeviceEntity;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * 极简配网
 */
public class SimpleConnectActivity extends BaseEmuiDialogActivity implements View.OnClickListener {
    public static final String TAG = "SimpleConnectActivity";
    /**
     * Set to this in initViews and passed to most finishWithoutBackground calls as the activity to
     * close.
     */
    public Activity hostActivity;
    public View rootView;
    public TextView ratioText;
    public LinearLayout ratioLayout;
    public TextView statusText;
    public ImageView deviceIcon;
    public String productId;
    public String subModelId;
    public String serialNumber;
    public DeviceBindPresenter deviceAddManager;
    public DeviceScanPresenter deviceScanManager;
    public String deviceId;
    public String currentHomeId;
    /**
     * When true, initViews shows a fixed NFC icon instead of loading the product icon from a URL;
     * no shown code sets it to true.
     */
    public boolean nfcMode = false;
    public View slipView;
    public View secondSlipView;
    public LinearLayout statusLayout;
    public Button reconnectButton;
    public LinearLayout failureLayout;
    public TextView failureText;
    public TextView failureTipsText;
    public Button cancelButton;
    public Button helpButton;
    /**
     * Percentage currently counted; the timer raises it by one per tick, and updateProcessRatio
     * can move it forward to a stage start.
     */
    public int progress = 0;
    /**
     * Ceiling the timer may count up to; 101 is used only after register success, so that progress
     * can pass 100 and end the flow.
     */
    public int stopRatio = 30;
    /**
     * With a 1000000 ms total and a 1000 ms interval, this is in effect an open-ended
     * once-per-second ticker that only cancel() stops.
     */
    public CountDownTimer ratioTimer = new CountDownTimer(1000000L, 1000L) {
        @Override
        public void onTick(long param1Long) {
            // Progress holds at the ceiling until the next stage raises it. For example, during
            // scanning it stops at 30 until updateDeviceStatus(207) lifts the ceiling to 60.
            if (SimpleConnectActivity.this.progress < SimpleConnectActivity.this.stopRatio) {
                SimpleConnectActivity.this.progress = SimpleConnectActivity.this.progress + 1;
                // Values up to 99 are shown. After updateDeviceRegisterSuccess sets 100 and 101,
                // the next tick makes progress 101, which takes the else branch.
                if (SimpleConnectActivity.this.progress < 100) {
                    SimpleConnectActivity.this.postRatioText(String.format(Locale.ENGLISH, "%d", new Object[] { Integer.valueOf(SimpleConnectActivity.this.progress) }));
                } else if (SimpleConnectActivity.this.progress >= 101) {
                    // Cancelling before jumpToTarget stops any later tick from starting the
                    // navigation again.
                    cancel();
                    SimpleConnectActivity.this.jumpToTarget();
                }
            }
        }

        // Only logs; it is reached only if about 1000 seconds pass with no cancel.
        @Override
        public void onFinish() { Log.info(true, SimpleConnectActivity.TAG, new Object[] { "deviceBindProcessRatioUpdateTimer finish" }); }
    };

    /**
     * Puts devId, prodId and devType on the intent. devType comes from the product's main-help
     * entry and is an empty string when there is none. A null intent is left alone.
     */
    private void putDeviceExtras(Intent paramIntent) {
        if (paramIntent == null)
            return;
        paramIntent.putExtra("devId", this.deviceId);
        paramIntent.putExtra("prodId", this.productId);
        String str;
        MainHelpEntity mainHelpEntity = DeviceConfigApi.getDeviceMainHelp(this.productId);
        if (mainHelpEntity != null) {
            str = mainHelpEntity.getDeviceTypeId();
        } else {
            str = "";
        }
        paramIntent.putExtra("devType", str);
    }

    /**
     * Returns false when the system locale is null or its string form is empty; otherwise
     * LanguageUtil decides from that string.
     */
    public static boolean isUighurLocale() {
      Locale locale = LanguageUtil.getSystemLocale();
        if (locale == null) {
            Log.warn(true, TAG, new Object[] { "isUighur() : locale is null" });
            return false;
        }
        String str = locale.toString();
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TAG, new Object[] { "isUighur() : language is empty" });
            return false;
        }
        return LanguageUtil.isUighur(str);
    }

    /**
     * Scanning is stopped in both branches. A null result goes through the scan-failure path,
     * while a real device moves to stage 207 (30 to 60) and then starts binding.
     */
    public void onDeviceDiscovered(AddDeviceInfo paramAddDeviceInfo) {
        if (paramAddDeviceInfo == null) {
            Log.warn(true, TAG, new Object[] { "onDeviceDiscovered addDeviceInfo is empty" });
            this.deviceScanManager.stopDeviceScan();
            onScanFailure("addDeviceInfo is null");
            return;
        }
        this.deviceScanManager.stopDeviceScan();
        updateDeviceStatus(207);
        doNextDispatch(paramAddDeviceInfo);
    }

    /**
     * Moves to stage 230, the register stage, which lets the percentage run from 60 up to 100.
     */
    public void onGetVerifyCodeSuccess() {
        Log.info(true, TAG, new Object[] { "onGetVerifyCodeSuccess" });
        updateDeviceStatus(230);
    }

    /**
     * The view changes are posted with runOnUiThread so that this method can be called from any
     * thread.
     */
    public void onScanFailure(String paramString) {
        Log.info(true, TAG, new Object[] { "onScanFailure reason[", paramString, "]" });
        runOnUiThread(() -> onScanFailureUi());
    }

    public void onScanFinished() {
        Log.info(true, TAG, new Object[] { "onScanFinished" });
        runOnUiThread(() -> onScanFinishedUi());
    }

    /**
     * Missing extras leave the fields null. startProcess then rejects an empty product id or
     * serial number.
     */
    public final void readIntentExtras(SafeIntent safeIntent) {
        safeIntent = new SafeIntent(safeIntent);
        this.productId = safeIntent.getStringExtra("prodId");
        this.subModelId = safeIntent.getStringExtra("subModId");
        this.serialNumber = safeIntent.getStringExtra("sn");
    }

    /**
     * Asks the proxy for the device list from the cloud with an empty filter list. The result is
     * only logged, and nothing happens when the proxy is null.
     */
    public final void refreshDevices() {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Log.warn(true, TAG, new Object[] { "refreshDevices proxy is null" });
            return;
        }
        aiLifeProxy.getDevices(ApiConstants.Source.FROM_CLOUD, new ArrayList(), new BaseCallback<List<HiLinkDeviceEntity>>() {
            @Override
            public void onResult(int param1Int, String param1String, List<HiLinkDeviceEntity> param1List) {
                Log.info(true, SimpleConnectActivity.TAG, new Object[] { "refreshDevices onResult errorCode ", Integer.valueOf(param1Int), ", msg ", param1String });
            }
        });
    }

    /**
     * Shows the help button and its divider and swaps the progress status for the failure block.
     * updateDeviceForbidden hides the help button instead.
     */
    public final void showFailureLayout() {
        this.helpButton.setVisibility(View.VISIBLE);
        this.slipView.setVisibility(View.VISIBLE);
        this.statusLayout.setVisibility(View.GONE);
        this.failureLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The scan is filtered by both product id and serial number, which startProcess has already
     * checked are non-empty.
     */
    public final void scanDevice() {
      ScanDeviceEntity scanDeviceEntity = new ScanDeviceEntity();
        scanDeviceEntity.setProductId(this.productId);
        scanDeviceEntity.setSn(this.serialNumber);
        this.deviceScanManager.startDeviceScan(scanDeviceEntity);
    }

    /**
     * Sets the stage with status 206 before starting the timer, so that counting starts from 1. On
     * an early return the failure layout appears, and the timer has not been started.
     */
    public final void startProcess() {
        if (TextUtils.isEmpty(this.productId) || TextUtils.isEmpty(this.serialNumber)) {
            Log.warn(true, TAG, new Object[] { "startDeviceScan invalid para" });
            onScanFailure("startProcess check para failed");
            return;
        }
        Log.info(true, TAG, new Object[] { "startProcess ", this.productId });
        // From progress 0, updateProcessRatio(1, 30) passes every guard: progress becomes 1 and
        // "1" is shown. The ticks then reach 30 in about 29 seconds.
        updateDeviceStatus(206);
        this.ratioTimer.start();
        scanDevice();
    }

    /**
     * Gives the picker the registered device id, the starting home id as fromHomeId, and the
     * product id. It then closes this dialog.
     */
    public final void jumpToRoomSelect(String homeId) {
      Intent intent = new Intent();
        intent.setClass(this, HomeAndRoomSelectDialogActivity.class);
        intent.putExtra("deviceId", this.deviceId);
        intent.putExtra("fromHomeId", homeId);
        intent.putExtra("prodId", this.productId);
        startActivity(intent);
        finishWithoutBackground(this.rootView, this);
    }

    /**
     * Scan failure and scan end both lead to the same failure screen.
     */
    public final void onScanFailureUi() { updateDeviceFailure(); }

    public final void onScanFinishedUi() { updateDeviceFailure(); }

    /**
     * Cancelling the timer freezes the percentage at its last value behind the failure layout.
     */
    public final void updateDeviceFailure() {
        Log.info(true, TAG, new Object[] { "updateDeviceFailure" });
        showFailureLayout();
        this.ratioTimer.cancel();
    }

    /**
     * Variant of the failure screen without the help button. It replaces the failure title with
     * the register-failure string and shows a second line saying adding is forbidden.
     */
    public void updateDeviceForbidden() {
        Log.info(true, TAG, new Object[] { "updateDeviceForbidden" });
        this.helpButton.setVisibility(View.GONE);
        this.slipView.setVisibility(View.GONE);
        this.statusLayout.setVisibility(View.GONE);
        this.failureLayout.setVisibility(View.VISIBLE);
        this.failureTipsText.setVisibility(View.VISIBLE);
        this.failureText.setText(getAppString(R.string.add_soft_ap_device_register_fail));
        this.failureTipsText.setText(getAppString(R.string.deviceadd_ui_sdk_add_device_forbidden));
        this.ratioTimer.cancel();
    }

    /**
     * With progress at 100, any later updateProcessRatio call is ignored because its start is
     * below 100. With the ceiling at 101, the next tick goes to 101 and calls jumpToTarget.
     */
    public final void updateDeviceRegisterSuccess() {
        Log.info(true, TAG, new Object[] { "updateDeviceRegisterSuccess" });
        this.progress = 100;
        postStatusText(R.string.homecommon_sdk_add_device_bind_success);
        this.stopRatio = 101;
    }

    /**
     * Maps a stage code to a status text and a percentage range: 206 scanning gives 1 to 30, 207
     * sending gives 30 to 60, and 230 registering gives 60 to 100. Any other code is only logged.
     */
    public final void updateDeviceStatus(int paramInt) {
        Log.info(true, TAG, new Object[] { "updateDeviceStatus", Integer.valueOf(paramInt) });
        if (paramInt != 206) {
            if (paramInt != 207) {
                if (paramInt == 230) {
                    postStatusText(R.string.homecommon_sdk_add_device_register_tip);
                    updateProcessRatio(60, 100);
                }
            } else {
                postStatusText(R.string.homecommon_sdk_add_device_send_to_device);
                updateProcessRatio(30, 60);
            }
        } else {
            postStatusText(R.string.homecommon_sdk_add_device_scan_device_tip_description);
            updateProcessRatio(1, 30);
        }
    }

    /**
     * Jumps progress to the stage start and sets the new ceiling. The call is ignored if it would
     * move progress backwards, if start is above end, if start is outside 0 to 100, or if end is
     * above 101. Example: at progress 25, the call (30, 60) jumps to 30 with ceiling 60; at
     * progress 100, the call (60, 100) does nothing.
     */
    public final void updateProcessRatio(int paramInt1, int paramInt2) {
        Log.info(true, TAG, new Object[] { "updateProcessRatio current ratio:", Integer.valueOf(this.progress), " stop ratio: ", Integer.valueOf(this.stopRatio), " new ratio: ", Integer.valueOf(paramInt1), " stop ratio: ", Integer.valueOf(paramInt2) });
        if (this.progress > paramInt1)
            return;
        if (paramInt1 > paramInt2)
            return;
        if (paramInt1 < 0 || paramInt1 > 100)
            return;
        if (paramInt2 > 101)
            return;
        this.progress = paramInt1;
        this.stopRatio = paramInt2;
        postRatioText(String.format(Locale.ENGLISH, "%d", new Object[] { Integer.valueOf(paramInt1) }));
    }

    /**
     * Posts to the UI thread so that the timer and the callbacks can update the text from any
     * thread.
     */
    public final void postRatioText(String paramString) { runOnUiThread(() -> setRatioText(paramString)); }

    public final void postStatusText(int paramInt) { runOnUiThread(() -> updateStatusText(paramInt)); }

    public final void setRatioText(String paramString) { this.ratioText.setText(paramString); }

    /**
     * Resolves the string through the application context; when there is none, getAppString gives
     * an empty text.
     */
    public final void updateStatusText(int paramInt) {
        Log.info(true, TAG, new Object[] { "updateProcessStatusView runOnUiThread" });
        this.statusText.setText(getAppString(paramInt));
    }

    @Override
    public int getDialogContentView() { return R.layout.activity_simple_connect; }

    /**
     * Builds a room-name-to-room-id map for one home in list order and stores it in HomeRoomSync
     * under the home's name. Null rooms and rooms with empty names are skipped. A repeated name
     * would overwrite the earlier entry, but getRoomInfoList already keeps only the first room of
     * each name.
     */
    public final void addRooms(String paramString1, String paramString2) {
        Log.info(true, TAG, new Object[] { "add rooms" });
        List<RoomInfoTable> list = getRoomInfoList(paramString2);
      LinkedHashMap<String, Long> linkedHashMap = new LinkedHashMap<>();
        for (RoomInfoTable roomInfoTable : list) {
            if (roomInfoTable == null || TextUtils.isEmpty(roomInfoTable.getRoomName()))
                continue;
            linkedHashMap.put(roomInfoTable.getRoomName(), roomInfoTable.getRoomId());
        }
        HomeRoomSync.putRoomsMap(paramString1, linkedHashMap);
    }

    /**
     * Expects a non-null device info; onDeviceDiscovered checks for null before it calls this. The
     * auto-add action is reported before binding starts.
     */
    public final void doNextDispatch(AddDeviceInfo paramAddDeviceInfo) {
        Log.info(true, TAG, new Object[] { "doNextDispatch productId[", paramAddDeviceInfo.getProductId(), "]strategy[", Integer.valueOf(paramAddDeviceInfo.getStrategy()), "]" });
        DeviceAddNavigator.reportAutoAddAction(paramAddDeviceInfo);
        this.deviceAddManager.startDeviceBind(paramAddDeviceInfo);
    }

    /**
     * A null result is ignored and leaves the progress unchanged. Otherwise the device id is
     * stored for jumpToTarget and the navigation extras, and it is logged with half of it masked.
     */
    public void doSuccess(DeviceRegisterResult paramDeviceRegisterResult) {
        if (paramDeviceRegisterResult == null) {
            Log.warn(true, TAG, new Object[] { "doSuccess deviceRegisterResult is null" });
            return;
        }
        this.deviceId = paramDeviceRegisterResult.getDeviceId();
        Log.info(true, TAG, new Object[] { "doSuccess deviceId[", CommonLibUtil.fuzzyHalfData(this.deviceId), "]" });
        updateDeviceRegisterSuccess();
        refreshDevices();
    }

    /**
     * Stops the scan and the bind before closing, the same as the cancel button, so that neither
     * keeps running after the dialog is gone.
     */
    @Override
    public void onBackPressed() {
        this.deviceScanManager.stopDeviceScan();
        this.deviceAddManager.stopDeviceBind(getPackageName());
        finishWithoutBackground(this.rootView, this.hostActivity);
    }

    /**
     * Handles the cancel and help ids; clicks on any other view are logged as invalid.
     */
    @Override
    public void onClick(View paramView) {
        if (paramView == null) {
            Log.warn(true, TAG, new Object[] { "view is null" });
            return;
        }
        if (paramView.getId() == R.id.connect_cancel_btn) {
            Log.info(true, TAG, new Object[] { "click cancel button" });
            cancelAndExit();
            return;
        }
        if (paramView.getId() == R.id.connect_help_button) {
            Log.info(true, TAG, new Object[] { "click help button" });
            gotoDeviceGuide();
            return;
        }
        Log.warn(true, TAG, new Object[] { "invalid view id" });
    }

    /**
     * Order matters here. initData must fill productId and subModelId before initViews builds the
     * icon URL from them, the views must exist before listeners are bound, and both presenters
     * must exist before startProcess scans.
     */
    @Override
    public void onCreate(@Nullable Bundle param1Bundle) {
        super.onCreate(param1Bundle);
        Log.info(true, TAG, new Object[] { "simple connect create" });
        initData();
        initViews();
        this.deviceAddManager = new DeviceBindPresenter(this);
        this.deviceScanManager = new DeviceScanPresenter(this);
        bindClickListeners();
        startProcess();
    }

    /**
     * Cancelling the timer stops later ticks from changing views or navigating after destroy. The
     * null check covers a scan presenter that was never created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.ratioTimer.cancel();
        if (this.deviceScanManager != null) {
            this.deviceScanManager.cleanData();
        }
    }

    /**
     * Returns an empty string when there is no application context, so callers get a blank text
     * instead of a crash.
     */
    public final String getAppString(int paramInt) {
      Context appContext = AppGlobals.getAppContext();
        if (appContext == null)
            return "";
        return appContext.getString(paramInt);
    }

    /**
     * Merges the initial rooms of the home with its user rooms, keeping the first room of each
     * name. Example: initial rooms [Living, Bedroom] and user rooms [Bedroom, Study] give [Living,
     * Bedroom from the initial list, Study].
     */
    public final List<RoomInfoTable> getRoomInfoList(String paramString){
      List<RoomInfoTable> initRoomInfo = DataBaseApiBase.getAllInitRoom(paramString);
      List<RoomInfoTable> roomList = new ArrayList(16);
        List<String> roomNameList = new ArrayList(16);
        for (RoomInfoTable roomInfoTable : initRoomInfo) {
            if (roomInfoTable == null)
                continue;
            roomList.add(roomInfoTable);
            roomNameList.add(roomInfoTable.getRoomName());
        }
      List<RoomInfoTable> userRooms = DataBaseApiBase.getUserAllRoom(paramString);
        Log.info(true, TAG, new Object[] { "getCurrentCloudRoomsInfoList::initRoomInfo.size()=", Integer.valueOf(roomList.size()), "getCurrentCloudRoomsInfoList::userRooms.size()=", Integer.valueOf(userRooms.size()) });
        for (RoomInfoTable roomInfoTable : userRooms) {
            if (roomInfoTable == null || roomNameList.contains(roomInfoTable.getRoomName()))
                continue;
            roomList.add(roomInfoTable);
            roomNameList.add(roomInfoTable.getRoomName());
        }
        return roomList;
    }

    /**
     * Stops the scan and the bind, then closes the dialog the same way the back key does.
     */
    public final void cancelAndExit() {
        this.deviceScanManager.stopDeviceScan();
        this.deviceAddManager.stopDeviceBind(getPackageName());
        finishWithoutBackground(this.rootView, this.hostActivity);
    }

    /**
     * With a null intent, nothing is loaded and the fields stay null, so startProcess reports a
     * failure. The shared home and room caches are cleared before they are refilled, so entries
     * from an earlier run do not remain.
     */
    public void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Log.warn(true, TAG, new Object[] { "initData intent is null" });
            return;
        }
        HomeRoomSync.clearHomesName();
        HomeRoomSync.clearRoomsMap();
        readIntentExtras(new SafeIntent(intent));
        loadOwnerHomes();
    }

    /**
     * Opens the device-guide deep link with the product id and serial number, limited to one
     * package. The link is skipped when the product id is empty. The dialog closes either way,
     * even when no activity can handle the link.
     */
    public final void gotoDeviceGuide() {
        Log.info(true, TAG, new Object[] { "gotoDeviceGuide to DeepLink" });
        if (!TextUtils.isEmpty(this.productId))
            try {
              Uri deepSsoHttpUri = Uri.parse("hilink://app-link.example?type=nfc&action=deviceGuide&productId=" + this.productId + "&deviceSn=" + this.serialNumber);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setPackage("com.huawei.smarthome");
                intent.setData(deepSsoHttpUri);
                startActivity(intent);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Log.error(true, TAG, new Object[] { "ActivityNotFound fail" });
            }
        finishWithoutBackground(this.rootView, this.hostActivity);
    }

    /**
     * Starting state: only the progress status area stays visible, and the buttons, dividers and
     * failure block stay hidden until a failure.
     */
    public final void hideViews() {
        this.helpButton.setVisibility(View.GONE);
        this.reconnectButton.setVisibility(View.GONE);
        this.slipView.setVisibility(View.GONE);
        this.secondSlipView.setVisibility(View.GONE);
        this.failureLayout.setVisibility(View.GONE);
    }

    /**
     * The help, reconnect and cancel buttons all go to onClick, which tells them apart by view id.
     */
    public final void bindClickListeners() {
        this.helpButton.setOnClickListener(this);
        this.reconnectButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }

    /**
     * Expects initData to have run first, because the icon URL is built from productId and
     * subModelId.
     */
    public void initViews() {
        this.hostActivity = this;
        this.rootView = dialogFindViewById(R.id.simple_connectl_root);
        this.ratioText = (TextView)dialogFindViewById(R.id.number);
        this.ratioLayout = (LinearLayout)dialogFindViewById(R.id.ratio_layout);
        // Layout direction 0 is left-to-right, so the percentage row keeps that order under the
        // Uighur locale.
        if (isUighurLocale())
            this.ratioLayout.setLayoutDirection(0);
        this.statusText = (TextView)dialogFindViewById(R.id.device_add_status);
        this.deviceIcon = (ImageView)dialogFindViewById(R.id.device_icon);
        if (this.nfcMode) {
            this.deviceIcon.setImageResource(R.drawable.ic_nfc);
        } else {
            String deviceIconUrl = DeviceImageHelper.getDeviceIconUrlByRegion(this.productId, this.subModelId, "iconD.png");
            PicassoImageLoader.setImageByUrl(this.deviceIcon, deviceIconUrl);
        }
        this.cancelButton = (Button)dialogFindViewById(R.id.connect_cancel_btn);
        this.cancelButton.setText(getAppString(R.string.cancel));
        this.helpButton = (Button)dialogFindViewById(R.id.connect_help_button);
        this.helpButton.setText(getAppString(R.string.deviceadd_ui_sdk_look_help));
        this.slipView = dialogFindViewById(R.id.btn_slip_view);
        this.reconnectButton = (Button)dialogFindViewById(R.id.connect_reconnect_btn);
        this.reconnectButton.setText(getAppString(R.string.add_device_retry));
        this.secondSlipView = dialogFindViewById(R.id.btn_slip_view2);
        this.failureLayout = (LinearLayout)dialogFindViewById(R.id.device_add_failure_layout);
        this.failureText = (TextView)dialogFindViewById(R.id.device_add_failure);
        this.failureTipsText = (TextView)dialogFindViewById(R.id.device_add_failure_tips);
        this.failureText.setText(getAppString(R.string.homecommon_sdk_add_device_bind_failure));
        this.statusLayout = (LinearLayout)dialogFindViewById(R.id.connect_status_layout);
        hideViews();
    }

    /**
     * The query of the deep link names the extras to use, and putDeviceExtras supplies their
     * values. The dialog closes only if startActivity succeeds; when no activity is found, the
     * error is logged and the dialog stays open.
     */
    public final void jumpToDetailActivity() {
        Log.info(true, TAG, new Object[] { "jumpToDetailActivity" });
        try {
            Log.info(true, TAG, new Object[] { " startSmartHome mDeviceId = ", CommonLibUtil.fuzzyData(this.deviceId), " mProductId = ", this.productId });
            Uri deepSsoHttpUri = Uri.parse("hilink://app-link.example?type=fa&action=device_info&para=devId&extra=devId&para=prodId&extra=prodId&para=devType&extra=devType");
            if (deepSsoHttpUri == null)
                return;
          Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(deepSsoHttpUri);
            putDeviceExtras(intent);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishWithoutBackground(this.rootView, this.hostActivity);
        } catch (ActivityNotFoundException activityNotFoundException) {
            Log.error(true, TAG, new Object[] { "ActivityNotFound fail" });
        }
    }

    /**
     * When there is no current home, the dialog just closes. Otherwise that home id is stored and
     * passed to the room picker.
     */
    public final void jumpToRoomAndHomeSelectActivity() {
        String str = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TAG, new Object[] { "homeId is empty" });
            finishWithoutBackground(this.rootView, this.hostActivity);
            return;
        }
        this.currentHomeId = str;
        Log.info(true, TAG, new Object[] { "jumpToRoomAndHomeSelectActivity homeId ", CommonLibUtil.fuzzyData(str) });
        jumpToRoomSelect(this.currentHomeId);
        finishWithoutBackground(this.rootView, this.hostActivity);
    }

    /**
     * Called once, from the timer after register success. Personal devices open the device detail
     * page, and all other devices open the home and room picker.
     */
    public final void jumpToTarget() {
        if (DeviceUtil2.isPersonalDeviceById(this.deviceId)) {
            jumpToDetailActivity();
            return;
        }
        jumpToRoomAndHomeSelectActivity();
    }

    /**
     * Only homes whose role is "owner" are cached. Each one adds a name-to-id entry plus the room
     * map of that home.
     */
    public final void loadOwnerHomes() {
        Log.info(true, TAG, new Object[] { "get all romes" });
        for (AiLifeHomeEntity aiLifeHomeEntity : HomeDataBaseApi.tablesToEntityList(HomeDataBaseApi.getHomeInfo())) {
            if (aiLifeHomeEntity == null) {
                Log.warn(true, TAG, new Object[] { "homeEntity == null" });
                continue;
            }
            if (TextUtils.equals(aiLifeHomeEntity.getRole(), "owner")) {
                HomeRoomSync.putHomeName(aiLifeHomeEntity.getName(), aiLifeHomeEntity.getHomeId());
                addRooms(aiLifeHomeEntity.getName(), aiLifeHomeEntity.getHomeId());
            }
        }
    }
}
