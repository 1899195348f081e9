/*
 * Checks whether a paired Bluetooth or SLE device has a firmware update and offers to open the
 * update details screen. onCreate reads the device and link settings from the intent, builds the
 * views and starts a check. The device's cached file information arrives as a hex string; it is
 * parsed and sent to a component check whose result either shows a new version or falls back to
 * "no new version". State is kept in fields between the asynchronous callbacks. Opening the
 * details screen registers a listener that closes this screen when the upgrade ends or becomes
 * invalid.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.TypeConverter;
import cafebabe.HexUtil;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.ThreadPoolUtils2;
import cafebabe.LogUtil4;
import cafebabe.DeviceRepository2;
import cafebabe.LayoutSizeUtil;
import cafebabe.EventBus4;
import cafebabe.BleHotaManager;
import cafebabe.BleDeviceInfoParser;
import cafebabe.BleDeviceEntity;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.io.Serializable;
import java.util.List;

/**
 * 蓝牙升级界面
 */
public class DeviceBleUpgradeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag passed to every log call in this screen.
     */
    public static final String logTag = "DeviceBleUpgradeActivity";

    public HwAppBar appBar;

    public ImageView newVersionRedTip;

    public ImageView deviceImage;

    public HwButton checkButton;

    public RelativeLayout newVersionLayout;

    public TextView newVersionText;

    public HwProgressIndicator progressBar;

    public TextView currentVersionText;

    public TextView statusText;

    public AiLifeDeviceEntity deviceEntity;

    public View marginView;

    /**
     * When true, the SLE MAC and the SLE-closed tip are used instead of the BLE ones, and the flag
     * is passed to the availability check, the query and the details screen.
     */
    public boolean sleDevice;

    public String currentIntroduction;

    /**
     * newIntroduction, newFileSize and newVersion are filled by showNewVersion and sent to the
     * details screen when it is opened for the new version.
     */
    public String newIntroduction;

    public String newFileSize;

    public String newVersion;

    /**
     * Built in initView as the firmware version followed by the hardware version in brackets.
     */
    public String currentVersion;

    public String currentFileSize;

    /**
     * intervalTime and mtuPackageLength come from the intent, are -1 when absent, and here are
     * only logged and forwarded to the details screen.
     */
    public int intervalTime;

    public int mtuPackageLength;

    /**
     * Parsed device file information; it is cleared when a check starts and reset to null when
     * each device reply arrives, so a failed reply leaves no stale list.
     */
    public List<BleDeviceEntity> fileInformation;

    /**
     * Result of the component check; applyComponents reads index 0 as the BLE part and index 1 as
     * the MCU part.
     */
    public List<CheckResultBeans.Component> componentList;

    /**
     * Expects deviceEntity and its device info to be non-null, which onCreate checks first. The
     * version text is the firmware version plus the hardware version in brackets: firmware "1.0.2"
     * and hardware "H1" give "1.0.2(H1)", a null firmware with "H1" gives "(H1)", and a null
     * hardware gives just "1.0.2".
     */
    private void initView() {
        setContentView(R.layout.activity_device_ble_upgrade);
        appBar = this.findViewById(R.id.device_ble_upgrade_app_bar);
        appBar.setTitle(R.string.device_ble_upgrade_title);
        deviceImage = findViewById(R.id.device_ble_upgrade_device_image);
        DeviceRepository2.loadDeviceImage(deviceImage, deviceEntity == null ? null : deviceEntity.getProdId());
        checkButton = findViewById(R.id.device_ble_upgrade_check_button);
        progressBar = findViewById(R.id.device_ble_upgrade_progress_bar);
        newVersionLayout = findViewById(R.id.device_ble_upgrade_new_version_layout);
        newVersionText = findViewById(R.id.device_ble_upgrade_new_version_text);
        newVersionRedTip = findViewById(R.id.device_ble_upgrade_new_version_red_tip);
        statusText = findViewById(R.id.device_ble_upgrade_status_text);
        currentVersionText = findViewById(R.id.device_ble_upgrade_current_version_text);
        String firmwareVersion = deviceEntity.getDeviceInfo().getFirmwareVersion();
        StringBuilder builder = new StringBuilder(firmwareVersion == null ? "" : firmwareVersion);
        if (deviceEntity.getDeviceInfo().getHardwareVersion() != null) {
            builder.append("(").append(deviceEntity.getDeviceInfo().getHardwareVersion()).append(")");
        }
        currentVersion = builder.toString();
        currentVersionText.setText(currentVersion);
        marginView = findViewById(R.id.margin_view);
        applyViewStyle();
    }

    /**
     * Called from initView and again from onConfigurationChanged, so margins and button width
     * follow the new configuration.
     */
    private void applyViewStyle() {
        LayoutSizeUtil.setMargins(findViewById(R.id.device_ble_upgrade_current_version_layout), 12, 2);
        LayoutSizeUtil.setMargins(newVersionLayout, 12, 2);
        LayoutSizeUtil.setWidthHalfOrFraction(checkButton, this);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // The finish event is posted before the screen closes, so listeners hear that the
                // update flow was left.
                EventBus4.post(new EventBus4.Event2("action_ota_finish", ""));
                finish();
            }
        });
        checkButton.setOnClickListener(this);
        newVersionLayout.setOnClickListener(this);
    }

    /**
     * Sends either the new-version or the current-version fields, chosen by isNewVersion, plus the
     * link settings. componentList is attached only when its runtime type is Serializable.
     * eventListener is registered before the details screen starts, so events raised there can
     * close this screen.
     */
    private void startVersionDetail(boolean isNewVersion) {
        Intent intent = new Intent();
        intent.putExtra("otherDevice", deviceEntity);
        intent.putExtra("isNewVersion", isNewVersion);
        intent.putExtra("version", isNewVersion ? newVersion : currentVersion);
        intent.putExtra("introduction", isNewVersion ? newIntroduction : currentIntroduction);
        intent.putExtra("fileSize", isNewVersion ? newFileSize : currentFileSize);
        intent.putExtra("isSleDevice", sleDevice);
        intent.putExtra("intervalTime", intervalTime);
        intent.putExtra("mtuPackageLength", mtuPackageLength);
        // A List that does not implement Serializable is left out rather than risking a failed
        // cast.
        if (componentList instanceof Serializable) {
            intent.putExtra("information", (Serializable) componentList);
        }
        intent.setClassName(getPackageName(), DeviceBleVersionDetailActivity.class.getName());
        EventBus4.register(eventListener, 2,
            "action_ota_ble_invalid",
            "action_ota_ble_upgrade_success");
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * Validation runs before any view is built: a null intent, an extra that is not an
     * AiLifeDeviceEntity (null included) or a device without device info logs a warning and
     * finishes without reaching initView. Only then are views, listeners and the first check
     * started, in that order, since the check writes to views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, logTag, "Intent is null. return!");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable otherDevice = safeIntent.getSerializableExtra("otherDevice");
        sleDevice = safeIntent.getBooleanExtra("isSleDevice", false);
        intervalTime = safeIntent.getIntExtra("intervalTime", -1);
        mtuPackageLength = safeIntent.getIntExtra("mtuPackageLength", -1);
        LogUtil4.info(logTag, "DeviceBleUpgradeActivity times=", intervalTime, " mtuLength=", mtuPackageLength);
        if (otherDevice instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) otherDevice;
        } else {
            LogUtil4.warnWithFile(true, logTag, "deviceInfo abnormal");
            finish();
            return;
        }
        if (deviceEntity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, logTag, "deviceInfo abnormal");
            finish();
            return;
        }
        initView();
        initListener();
        startUpgradeCheck();
    }

    /**
     * If the chosen link (BLE or SLE) is unavailable, the matching tip is shown and the screen
     * closes. Otherwise the progress state is shown and the button stays disabled until
     * showNewVersion or showNoNewVersion enables it again.
     */
    private void startUpgradeCheck() {
        BluetoothInterconnectManager instance = BluetoothInterconnectManager.getInstance();
        if (!instance.isBluetoothAvailable(sleDevice)) {
            LogUtil4.infoWithFile(true, logTag, "blueTooth is not Enabled");
            int resId = R.string.device_ble_closed_tip;
            if (sleDevice) {
                resId = R.string.device_sle_closed_tip;
            }
            ToastUtil.showToastById(resId);
            finish();
            return;
        }
        setProgressVisibility(View.VISIBLE);
        statusText.setText(R.string.device_ble_upgrade_checking);
        checkButton.setEnabled(false);
        // The device id and the MAC for the chosen link identify the device for both the query and
        // the later component check.
        String bleMac = deviceEntity.getDeviceInfo().getBleMac();
        if (sleDevice) {
            bleMac = deviceEntity.getDeviceInfo().getSleMac();
        }
        String deviceId = deviceEntity.getDeviceId();
        if (fileInformation != null) {
            fileInformation.clear();
        }
        BleHotaManager upgradeMgr = new BleHotaManager();
        // bleMac is reassigned above, so it is copied into a final local that the lambda can
        // capture.
        final String mac = bleMac;
        upgradeMgr.queryMaxCacheMessage(deviceId, bleMac, sleDevice,
                (StatusCode, message, service) -> onDeviceInfoResult(deviceId, mac, StatusCode, message, service));
    }

    /**
     * Status 0 is the only success path. The hex message is turned into bytes and parsed; a null
     * byte array, a null parse result or a non-zero status all end in "no new version".
     */
    public final void onDeviceInfoResult(String deviceId, String mac, int statusCode, String message,
            Object deviceInfos) {
        LogUtil4.infoWithFile(true, logTag, "get device information statueCode:", statusCode);
        fileInformation = null;
        if (statusCode == 0) {
            byte[] data = HexUtil.hexStringToBytes(message);
            if (data != null) {
                fileInformation = BleDeviceInfoParser.getInstance().parseDeviceInfo(data);
            }
            if (fileInformation != null) {
                requestComponents(deviceId, mac, fileInformation);
            } else {
                postNoNewVersion();
            }
        } else {
            fileInformation = null;
            postNoNewVersion();
        }
    }

    /**
     * Invalid parameters are logged and show "no new version" without running the component
     * check. The request uses the fileInformation field, not the list argument,
     * which is the same list when called from onDeviceInfoResult.
     */
    public final void requestComponents(String deviceId, String mac, List<BleDeviceEntity> list) {
        // Empty id or MAC, a null list or an empty list all count as invalid.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(mac) || list == null || list.size() == 0) {
            LogUtil4.warnWithFile(true, logTag, "parameter is invalid");
            postNoNewVersion();
            return;
        }
        BleHotaManager upgradeMgr = new BleHotaManager();
        upgradeMgr.startCheckAll(deviceId, mac, fileInformation, new BaseCallback<Object>() {
            @Override
            public void onResult(int statusCode, String message, Object serviceInfo) {
                // Cleared before each result so a failed check never leaves an older list for the
                // details screen.
                DeviceBleUpgradeActivity.this.componentList = null;
                if (statusCode == 0 && serviceInfo != null) {
                    // The service object is converted into a list of components and then read by
                    // applyComponents.
                    DeviceBleUpgradeActivity.this.componentList = TypeConverter.convertToList(serviceInfo,
                        CheckResultBeans.Component.class);
                    applyComponents();
                } else {
                    DeviceBleUpgradeActivity.this.postNoNewVersion();
                }
            }
        }, this);
    }

    /**
     * Needs at least two components and a non-null entry at index 0 and 1. A version code equal to
     * the string "true" marks that part as updatable; a part that is not updatable shows the
     * device's current version. Example: BLE code "true" with version "2.0", MCU code "false" and
     * hardware "H1" give "2.0(H1)" with only the BLE description. If neither code is "true", no
     * new version is shown. The file size is always passed as empty.
     */
    public final void applyComponents() {
        if (componentList == null || componentList.size() < 2) {
            LogUtil4.warnWithFile(true, logTag, "mComponentList is null");
            postNoNewVersion();
            return;
        }
        CheckResultBeans.Component ble = componentList.get(0);
        CheckResultBeans.Component mcu = componentList.get(1);
        if (mcu == null || ble == null) {
            postNoNewVersion();
            return;
        }
        String bleVersionCode = ble.getVersionCode();
        String mcuVersionCode = mcu.getVersionCode();
        if (TextUtils.equals(bleVersionCode, "true") || TextUtils.equals(mcuVersionCode, "true")) {
            String introduction = joinDescriptions(bleVersionCode, mcuVersionCode,
                    mcu.getDescription(), ble.getDescription());
            String bleVer = TextUtils.equals(bleVersionCode, "true") ? ble.getVersion() :
                deviceEntity.getDeviceInfo().getFirmwareVersion();
            String mcuVer = TextUtils.equals(mcuVersionCode, "true") ? mcu.getVersion() :
                deviceEntity.getDeviceInfo().getHardwareVersion();
            StringBuilder version = new StringBuilder(bleVer);
            // The bracketed MCU part is added only when there is text for it, so an empty hardware
            // version gives just the BLE version.
            if (!TextUtils.isEmpty(mcuVer)) {
                version.append("(").append(mcuVer).append(")");
            }
            String fileSize = "";
            showNewVersion(introduction, version.toString(), fileSize);
        } else {
            postNoNewVersion();
        }
    }

    /**
     * Posts through runOnUiThread so the "no new version" state can be reached from the query
     * callbacks as well as from UI code.
     */
    public void postNoNewVersion() {
        runOnUiThread(() -> runShowNoNewVersion());
    }

    public final void runShowNoNewVersion() {
        showNoNewVersion();
    }

    /**
     * The argument order puts the MCU description before the BLE one. Each description counts only
     * if it is non-empty and its own code is "true". When both count, the BLE text comes first
     * with a line separator between them; otherwise the one left, or "", is returned. Example: BLE
     * "Fix A" and MCU "Fix B", both "true", give "Fix A", a new line, then "Fix B".
     */
    public final String joinDescriptions(String bleVersionCode,
                                    String mcuVersionCode, String mcuDescription, String bleDescription) {
        if (TextUtils.isEmpty(mcuDescription) || !TextUtils.equals(mcuVersionCode, "true")) {
            mcuDescription = "";
        }
        if (TextUtils.isEmpty(bleDescription) || !TextUtils.equals(bleVersionCode, "true")) {
            bleDescription = "";
        }
        String introduction;
        if (TextUtils.isEmpty(mcuDescription) || TextUtils.isEmpty(bleDescription)) {
            introduction = bleDescription + mcuDescription;
        } else {
            introduction = bleDescription + System.lineSeparator() + mcuDescription;
        }
        return introduction;
    }

    /**
     * Stores the values that startVersionDetail(true) later sends, and enables the button again so
     * the user can re-check.
     */
    private void showNewVersion(String introduction, String newVer, String fileSize) {
        newVersionLayout.setVisibility(View.VISIBLE);
        newVersion = newVer;
        newIntroduction = introduction;
        newVersionText.setText(newVer);
        newFileSize = fileSize;
        setProgressVisibility(View.GONE);
        statusText.setText(R.string.device_ble_upgrade_version_found);
        checkButton.setEnabled(true);
    }

    /**
     * The device icon size follows the progress bar, so each visibility change goes through here.
     */
    private void setProgressVisibility(int visibility) {
        progressBar.setVisibility(visibility);
        setIconSize(visibility);
    }

    public final void showNoNewVersion() {
        setProgressVisibility(View.GONE);
        newVersionLayout.setVisibility(View.GONE);
        statusText.setText(R.string.device_ble_upgrade_no_version);
        checkButton.setEnabled(true);
    }

    /**
     * The icon is 120dp while progress is visible and 168dp otherwise. It is resized only when its
     * layout params are RelativeLayout params; any other type is left as is.
     */
    public final void setIconSize(int visibility) {
        ViewGroup.LayoutParams params = deviceImage.getLayoutParams();
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            if (visibility == View.VISIBLE) {
                layoutParams.height = LayoutSizeUtil.dp2Px(120F);
                layoutParams.width = LayoutSizeUtil.dp2Px(120F);
            } else {
                layoutParams.height = LayoutSizeUtil.dp2Px(168F);
                layoutParams.width = LayoutSizeUtil.dp2Px(168F);
            }
            deviceImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null view is logged. The click instrumentation call runs on every path, including the
     * early return.
     */
    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil4.warnWithFile(true, logTag, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int id = view.getId();
        // The check button starts a new check; the new-version row opens the details screen after
        // the network check.
        if (id == R.id.device_ble_upgrade_check_button) {
            startUpgradeCheck();
        } else if (id == R.id.device_ble_upgrade_new_version_layout) {
            checkNetworkAndOpenDetail();
        } else {
            LogUtil4.warn(logTag, "click unknown id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A connected type of 0 leads to the mobile-data confirmation dialog; any other value opens
     * the details screen at once. On the dialog path, the details screen opens only from the
     * dialog's positive button.
     */
    public final void checkNetworkAndOpenDetail() {
        boolean isWlan = false;
        LogUtil4.infoWithFile(true, logTag, "showAppMobileNetworkDownloadDialog");
        if (NetworkUtil.getConnectedType() == 0) {
            showMobileDataDialog();
        } else {
            isWlan = true;
        }
        if (isWlan) {
            startVersionDetail(true);
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Cancel dismisses it and finishes
     * this whole screen, while Update opens the details screen for the new version. The dialog is
     * built here and shown through a post to the main thread.
     */
    public final void showMobileDataDialog() {
        CustomDialog bleDownloadMcuDialog = new CustomDialog.Builder(DeviceBleUpgradeActivity.this)
            .setStyle(CustomDialog.Style.NORMAL_NEW)
            .setTitleRes(R.string.mobile_data_download_mcu_title)
            .setMessageRes(R.string.mobile_data_download_mcu_message)
            .setCancelable(false)
            .setNegativeButtonRes(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    finish();
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            })
            .setPositiveButtonRes(R.string.update, (dialog, which) -> {
                LogUtil4.infoWithFile(true, logTag, "user choice mobile download");
                startVersionDetail(true);
                ViewClickInstrumentation.clickOnDialog(dialog, which);
            })
            .create();
        ThreadPoolUtils2.postToMain(() -> bleDownloadMcuDialog.show());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and button width are set again for the new configuration.
        applyViewStyle();
    }

    /**
     * Registered in startVersionDetail. A null event is ignored; the invalid and upgrade-success
     * actions finish this screen, and other actions do nothing.
     */
    public EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(final EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), "action_ota_ble_invalid")
                    || TextUtils.equals(event.getAction(),
                    "action_ota_ble_upgrade_success")) {
                finish();
            }
        }
    };
}
