/*
 * Runs the firmware upgrade screen for a Bluetooth (BLE or SLE) device: it shows the offered
 * version, downloads the update components and installs them over the link. A click on the
 * download button calls startUpgrade, which downloads the module package when it has a URL and
 * otherwise the MCU package. Each download callback posts a message to mainHandler, which
 * downloads the MCU package after the module one, waits two seconds and then calls
 * startInstallation. Install callbacks come back as progress, success or failure messages on the
 * same handler, ending in showInstallFinished or resetOnFailure. The static components list,
 * filled in onCreate, is read by both nested handlers, and an "action_ota_finish" event clears
 * pending messages and closes the page.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ActivityHandler;
import cafebabe.AppContextHolder;
import cafebabe.BleHotaManager;
import cafebabe.BleUpdateParam;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DensityUtils;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceEntityUtils;
import cafebabe.EventBus;
import cafebabe.JsonUtil;
import cafebabe.Logger;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceBaseInfoEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.updatable.beans.CheckResultBeans;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import cafebabe.AppGlobals;
import cafebabe.JsonUtil2;
import cafebabe.DeviceRepository2;

/**
 * 蓝牙设备升级 详情页
 */
public class DeviceBleVersionDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DeviceBleVersionDetailActivity.class.getSimpleName();

    /**
     * Message codes: 1 and 2 mark the end of the module and MCU downloads, and 1000 to 1003 carry
     * progress, install failure, install success and the delayed install start. All the values
     * differ, so each handler picks its branch by msg.what alone.
     */
    private static final int MODULE_STATE_DOWNLOAD = 1;

    private static final int MCU_STATE_DOWNLOAD = 2;

    private static final int STATE_INSTALLING = 1003;

    /**
     * Milliseconds that mainHandler waits, with the load dialog shown, between the end of the MCU
     * download and startInstallation.
     */
    private static final int STATE_INSTALL_DELAY = 2000;

    private static final int MSG_PROGRESS = 1000;

    private static final int MSG_INSTALL_FAILURE = 1001;

    private static final int MSG_INSTALL_SUCCESS = 1002;

    /**
     * Type tags passed with each download and compared in onDownloadComplete to choose the
     * follow-up message; they also prefix the file names that deleteDownloadedFiles removes.
     */
    private static final String COMPONENT_TYPE_MCU = "McuFile";

    private static final String COMPONENT_TYPE_MODULE = "ModuleFile";

    /**
     * Static and reassigned in each onCreate; components is read directly by both nested handler
     * classes, which are static and reach the activity only through the handler argument.
     */
    public static BleWorkerHandler workerHandler;
    public static List<CheckResultBeans.Component> components;

    /**
     * Set once installation succeeds; after that a button click only closes the page instead of
     * starting another upgrade.
     */
    public boolean installFinished = false;

    /**
     * True from a started download until success or failure; while it is set the download button
     * is disabled and the app bar back action moves the task to the background instead of
     * finishing.
     */
    public boolean downloading = false;

    public HwAppBar appBar;

    public ImageView deviceImage;

    public LinearLayout tipLayout;

    public HwButton downloadButton;

    public TextView progressText;

    public TextView statusText;

    public TextView versionText;

    public TextView introductionText;

    public TextView tipsText;

    public TextView sizeText;

    public HwProgressIndicator progressIndicator;

    public AiLifeDeviceEntity deviceEntity;

    public String version;

    public String introduction;

    public String fileSize;

    public boolean isNewVersion;

    /**
     * Switches the availability check, the MAC sent to the installer and the "closed" tip texts
     * from BLE to SLE.
     */
    public boolean isSleDevice;

    /**
     * Read from the intent with -1 when the extra is absent and passed unchanged into
     * BleUpdateParam.
     */
    public int intervalTime;

    public int mtuPackageLength;

    public LinearLayout progressTextLayout;

    public BleUpgradeHandler mainHandler;

    public LinearLayout versionLayout;

    /**
     * Cleared when the OTA finish event arrives.
     */
    public boolean active = true;

    public LoadDialog loadDialog;

    private HandlerThread workerThread;

    public EventBus.ArkEventListener otaEventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null) {
                return;
            }
            // OTA 流程结束，退出升级页面
            if (TextUtils.equals(eventMessage.getAction(), "action_ota_finish")) {
                // Drops queued progress, install-start, failure and success messages so none of
                // them reaches the activity after finish.
                mainHandler.removeMessages(MSG_PROGRESS);
                mainHandler.removeMessages(STATE_INSTALLING);
                mainHandler.removeMessages(MSG_INSTALL_FAILURE);
                mainHandler.removeMessages(MSG_INSTALL_SUCCESS);
                active = false;
                AppGlobals.getInstance().removeHandler(mainHandler);
                finish();
            }
        }
    };

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.w(true, TAG, "Intent is null. finish()");
            finish();
            return;
        }
        EventBus.registListener(otaEventListener, 2, "action_ota_finish");
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableObj = safeIntent.getSerializableExtra("otherDevice");
        // A missing "otherDevice" extra or one of any other type closes the page before anything
        // else is set up.
        if (!(serializableObj instanceof AiLifeDeviceEntity)) {
            Logger.w(true, TAG, "deviceInfo abnormal");
            finish();
            return;
        }
        deviceEntity = (AiLifeDeviceEntity) serializableObj;
        version = safeIntent.getStringExtra("version");
        introduction = safeIntent.getStringExtra("introduction");
        fileSize = safeIntent.getStringExtra("fileSize");
        isNewVersion = safeIntent.getBooleanExtra("isNewVersion", false);
        isSleDevice = safeIntent.getBooleanExtra("isSleDevice", false);
        // Both values fall back to -1 when the extra is absent and are only forwarded to
        // BleUpdateParam in startInstallation.
        intervalTime = safeIntent.getIntExtra("intervalTime", -1);
        mtuPackageLength = safeIntent.getIntExtra("mtuPackageLength", -1);
        Logger.i(true, TAG, "DeviceBleVersionDetailActivity times=", intervalTime, " mtuLength=", mtuPackageLength);
        Object object = safeIntent.getSerializableExtra("information");
        // The "information" extra holds the update components. Later steps expect index 0 to be
        // the module package and index 1 the MCU package, and they do nothing when fewer than two
        // are present.
        components = JsonUtil2.convertToList(object, CheckResultBeans.Component.class);
        mainHandler = new BleUpgradeHandler(this);
        // Background looper for workerHandler; it is stopped in onDestroy.
        workerThread = new HandlerThread("NpsCheckManagerHandler");
        workerThread.start();
        workerHandler = new BleWorkerHandler(this, workerThread.getLooper());
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.device_ble_version_detail_install_ready);
        initView();
        initListener();
        // Starts with the progress views and the status text hidden; setProgressVisibility(GONE)
        // also shows the device image and resizes it through resizeDeviceImage.
        setProgressVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (workerThread != null) {
            // quitSafely lets messages that are already due finish before the looper stops.
            workerThread.quitSafely();
        }
        Logger.i(true, TAG, "onDestroy");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.i(true, TAG, "newConfig: ", newConfig);
        // Re-applies the button width and the margins for the new screen configuration.
        adjustLayout();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            Logger.w(true, TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // After a finished install the button reads "finish" and the click only closes the page.
        // When Bluetooth or the network is unavailable, showUpgradeUnavailable shows a tip and the
        // page closes. Otherwise the upgrade starts and the page stays open.
        if (view.getId() == R.id.device_ble_version_detail_download_button) {
            boolean isBleAvailable =
                    BluetoothInterconnectManager.getInstance().isBluetoothAvailable(isSleDevice);
            boolean isNetWorkAvailable = NetworkUtil.isNetworkAvailable(this);
            if (!installFinished && isBleAvailable && isNetWorkAvailable) {
                startUpgrade();
                // Mirrors the guard in startUpgrade: with fewer than two components nothing was
                // started, so the button stays enabled and downloading stays false.
                if (components != null && components.size() >= 2) {
                    downloading = true;
                    downloadButton.setEnabled(false);
                }
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else if (!installFinished) {
                showUpgradeUnavailable(isBleAvailable);
            }
            this.finish();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Callback of the cloud update started by updateDeviceVersion. On errCode 0 it publishes the
     * firmware version (index 0) and hardware version (index 1) as "device_ble_version_update";
     * the caller only passes arrays with at least two elements. Failures are only logged.
     */
    public static void notifyVersionUpdated(String[] resultVersion, int errCode, String errMsg, Object data) {
        if (errCode != 0) {
            Logger.w(true, TAG, "updateDeviceInfo fail:", errCode);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("firmwareVersion", resultVersion[0]);
            bundle.putString("hardwareVersion", resultVersion[1]);
            EventBus.publishEvent(new EventBus.EventMessage("device_ble_version_update", bundle));
        }
    }

    /**
     * Forces the device image to a 168 dp square, but only when its parent is a RelativeLayout; in
     * any other parent it keeps the size set in initView.
     */
    public final void resizeDeviceImage() {
        ViewGroup.LayoutParams layoutParams = deviceImage.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) layoutParams;
            param.height =
                    DensityUtils.dpToPx(168.0F);
            param.width =
                    DensityUtils.dpToPx(168.0F);
            deviceImage.setLayoutParams(param);
        }
    }

    /**
     * Lets the progress area wrap its content again when progress is shown.
     */
    public final void resetProgressLayoutHeight() {
        View progressLayout = findViewById(R.id.device_ble_version_detail_progress_layout);
        ViewGroup.LayoutParams layoutParams = progressLayout.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) layoutParams;
            param.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            progressLayout.setLayoutParams(param);
        }
    }

    /**
     * Runs on MSG_INSTALL_SUCCESS. It records the new versions, turns the download button into a
     * close button and publishes "action_ota_ble_upgrade_success".
     */
    private void showInstallFinished() {
        updateDeviceVersion();
        tipLayout.setVisibility(View.GONE);
        installFinished = true;
        downloading = false;
        statusText.setText(R.string.device_ble_version_detail_install_finish);
        downloadButton.setEnabled(true);
        downloadButton.setText(R.string.device_ble_version_detail_finish);
        EventBus.publishEvent(new EventBus.EventMessage("action_ota_ble_upgrade_success", ""));
    }

    /**
     * Writes the offered version into the device entity and pushes it to the cloud; it needs a
     * non-empty version and a device entity.
     */
    public void updateDeviceVersion() {
        if (TextUtils.isEmpty(version) || deviceEntity == null) {
            Logger.w(true, TAG, "mVersion is null");
            return;
        }
        // Example: "1.0.2(H2.0)" becomes "1.0.2 H2.0" once "(" is replaced by a space and ")" is
        // dropped, and it splits into firmware "1.0.2" and hardware "H2.0". A version without the
        // bracketed part splits into one element and is only logged.
        final String[] resultVersion = version.replaceAll("\\(", " ").replaceAll("\\)", "").split(" ");
        if (resultVersion.length >= 2 && deviceEntity.getDeviceInfo() != null) {
            deviceEntity.getDeviceInfo().setFirmwareVersion(resultVersion[0]);
            deviceEntity.getDeviceInfo().setHardwareVersion(resultVersion[1]);
            DeviceBaseInfoEntity deviceBaseInfoEntity = new DeviceBaseInfoEntity();
            deviceBaseInfoEntity.setDeviceInfo(deviceEntity.getDeviceInfo());
            // 更新云端版本信息
            DeviceEntityUtils.updateDeviceBaseInfo(deviceEntity.getDeviceId(), deviceBaseInfoEntity,
                (errCode, errMsg, data) -> notifyVersionUpdated(resultVersion, errCode, errMsg, data));
        } else {
            Logger.w(true, TAG, "resultVersion is not enable");
        }
    }

    private void startUpgrade() {
        // Needs at least two components and the views built in initView; otherwise no download
        // starts.
        if (components == null || components.size() < 2 || statusText == null || tipLayout == null) {
            Logger.w(true, TAG, "not support download");
            return;
        }
        tipLayout.setVisibility(View.VISIBLE);
        setProgressVisibility(View.VISIBLE);
        updateProgressText(0);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(R.string.device_ble_version_detail_downloading);
        CheckResultBeans.Component component;
        String type;
        // If component 0 exists and has a URL, it is downloaded as ModuleFile and the MCU package
        // follows through MODULE_STATE_DOWNLOAD. Otherwise only component 1 is downloaded as
        // McuFile, and installation follows directly after it.
        if (components.get(0) != null && !TextUtils.isEmpty(components.get(0).getUrl())) {
            component = components.get(0);
            type = COMPONENT_TYPE_MODULE;
        } else {
            component = components.get(1);
            type = COMPONENT_TYPE_MCU;
        }
        // Removes the package files of both components from internal storage before the first
        // download begins.
        deleteDownloadedFiles();
        startDownload(component, type);
    }

    public final void deleteDownloadedFiles() {
        // Each name is a type tag followed by a package file name, three files per component.
        final String[] files = {
            "ModuleFilefilelist.json",
            "ModuleFilefilelist.json.asc",
            "ModuleFileimage2_all_ota1.bin",
            "McuFilefilelist.json",
            "McuFilefilelist.json.asc",
            "McuFileimage2_all_ota1.bin"
        };
        for (String file : files) {
            deleteInternalFile(file);
        }
    }

    /**
     * An empty path is skipped. A false result from delete, which also happens when the file does
     * not exist, is only logged, and a SecurityException is caught so file cleanup cannot stop the
     * upgrade.
     */
    private void deleteInternalFile(String fileName) {
        String path = DataBaseApi.getInternalStorage(fileName);
        if (TextUtils.isEmpty(path)) {
            Logger.i(true, TAG, "file is null");
            return;
        }
        File file = new File(path);
        try {
            if (!file.delete()) {
                Logger.w(true, TAG, "ble Device deleteFile failure");
            }
        } catch (SecurityException exception) {
            Logger.e(true, TAG, "delete file exception");
        }
    }

    /**
     * Runs for MSG_INSTALL_FAILURE after the failure toast: it hides the progress views and
     * re-enables the button for a retry. If Bluetooth or SLE is now off, it also shows the
     * matching closed tip, publishes "action_ota_ble_invalid" and closes the page.
     */
    private void resetOnFailure() {
        tipLayout.setVisibility(View.GONE);
        setProgressVisibility(View.GONE);
        downloading = false;
        statusText.setText(R.string.hw_common_device_upgrade_failed);
        downloadButton.setEnabled(true);
        if (!BluetoothInterconnectManager.getInstance().isBluetoothAvailable(isSleDevice)) {
            int resID = R.string.device_ble_closed_tip;
            if (isSleDevice) {
                resID = R.string.device_sle_closed_tip;
            }
            ToastUtil.showToastById(resID);

            EventBus.publishEvent(new EventBus.EventMessage("action_ota_ble_invalid", ""));
            this.finish();
        }
    }

    /**
     * GONE shows the device image and hides the progress views. Any other value hides the image,
     * shows the progress views and lets the progress area wrap its content. Callers pass only GONE
     * or VISIBLE.
     */
    private void setProgressVisibility(int visibility) {
        if (visibility == View.GONE) {
            deviceImage.setVisibility(View.VISIBLE);
            resizeDeviceImage();
            progressIndicator.setVisibility(visibility);
            progressTextLayout.setVisibility(visibility);
        } else {
            deviceImage.setVisibility(View.GONE);
            progressIndicator.setVisibility(visibility);
            resetProgressLayoutHeight();
            progressTextLayout.setVisibility(visibility);
        }
    }

    private void updateProgressText(int progress) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is; the same number
        // drives the indicator.
        progressText.setText(String.format(Locale.ENGLISH, "%d", progress));
        progressIndicator.setProgress(progress);
    }

    /**
     * Uses a new BleHotaManager for each download and passes the result, with its type, to
     * onDownloadComplete.
     */
    public final void startDownload(CheckResultBeans.Component component, final String type) {
        BleHotaManager bleHotaManager = new BleHotaManager();
        bleHotaManager.downloadComponent(component, this, type, (errCode, errMsg, data) -> {
            onDownloadComplete(type, errCode, errMsg, data);
        });
    }

    /**
     * errCode 10000 is forwarded as progress with data as the payload; mainHandler applies it only
     * when data is an Integer. Any other code ends the download of that type and posts
     * MCU_STATE_DOWNLOAD or MODULE_STATE_DOWNLOAD to mainHandler; an unknown type posts nothing.
     */
    public final void onDownloadComplete(String type, int errCode, String errMsg, Object data) {
        if (errCode == 10000) {
            Message msg = mainHandler.obtainMessage(MSG_PROGRESS);
            msg.obj = data;
            msg.sendToTarget();
        } else {
            if (TextUtils.equals(type, COMPONENT_TYPE_MCU)) {
                mainHandler.obtainMessage(MCU_STATE_DOWNLOAD).sendToTarget();
            }
            if (TextUtils.equals(type, COMPONENT_TYPE_MODULE)) {
                mainHandler.obtainMessage(MODULE_STATE_DOWNLOAD).sendToTarget();
            }
        }
    }

    private void initView() {
        setContentView(R.layout.activity_device_ble_version_detail);
        appBar = findViewById(R.id.device_ble_version_detail_app_bar);
        appBar.setTitle(isNewVersion ? R.string.device_ble_upgrade_new_version
            : R.string.device_ble_upgrade_current_version);
        deviceImage = findViewById(R.id.device_ble_version_detail_device_image);
        ViewGroup.LayoutParams layoutParams = deviceImage.getLayoutParams();
        // The factor is 0.42 * 1.4 = 0.588 of the screen width value: for example 360 gives 211.68
        // before doubleToInt. The later setProgressVisibility(GONE) in onCreate can replace this
        // size through resizeDeviceImage.
        double imageSize = DensityUtils.getScreenWidthDp(this) * 0.42 * 1.4;
        layoutParams.height = JsonUtil.doubleToInt(imageSize);
        layoutParams.width = JsonUtil.doubleToInt(imageSize);
        DeviceRepository2.loadDeviceImage(deviceImage, deviceEntity == null ? null : deviceEntity.getProdId());
        downloadButton = findViewById(R.id.device_ble_version_detail_download_button);
        progressIndicator = findViewById(R.id.device_ble_version_detail_progress_bar);
        progressIndicator.setWaitingAnimationEnabled(false);
        progressIndicator.setProgress(0);
        progressText = findViewById(R.id.device_ble_version_detail_progress_text);
        statusText = findViewById(R.id.device_ble_version_detail_status_text);
        versionText = findViewById(R.id.device_ble_version_detail_version_text);
        versionText.setText(version);
        introductionText = findViewById(R.id.device_ble_version_detail_introduction_text);
        versionLayout = findViewById(R.id.device_ble_version_detail_version_layout);
        introductionText.setText(introduction);
        sizeText = findViewById(R.id.device_ble_version_detail_size_text);
        if (!TextUtils.isEmpty(fileSize)) {
            sizeText.setVisibility(View.VISIBLE);
            sizeText.setText(fileSize);
        }
        tipLayout = findViewById(R.id.device_ble_version_detail_tip_layout);
        tipsText = findViewById(R.id.device_ble_version_detail_tips);
        // Product id "2O9R" gets its own tip text; every other product keeps the layout's default
        // tip.
        if (tipsText != null && deviceEntity != null && "2O9R".equals(deviceEntity.getProdId())) {
            tipsText.setText(R.string.device_ble_upgrade_detail_tip);
        }
        progressTextLayout = findViewById(R.id.device_ble_version_detail_progress_text_layout);
        adjustLayout();
    }

    /**
     * Called from initView and again on each configuration change.
     */
    private void adjustLayout() {
        // 调整下载按钮宽度及版本、提示区域的边距
        DensityUtils.setWidthHalfOrFraction(downloadButton, this);
        DensityUtils.setMarginsAlt(versionLayout, 12, 2);
        DensityUtils.setMarginsAlt(tipLayout, 12, 2);
        updateRootViewMargin(findViewById(R.id.device_ble_version_detail_app_bar_layout), 0, 0);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // During a download, moveTaskToBack(true) keeps the activity and its handlers
                // alive instead of finishing it.
                if (!downloading) {
                    Logger.i(true, TAG, "initListener: finish");
                    DeviceBleVersionDetailActivity.this.finish();
                } else {
                    DeviceBleVersionDetailActivity.this.moveTaskToBack(true);
                }
            }
        });
        downloadButton.setOnClickListener(this);
    }

    /**
     * Runs on STATE_INSTALLING and sends the components to the device. The target MAC is the SLE
     * address for SLE devices and the BLE address otherwise, and the result goes through
     * onUpgradeResult.
     */
    public final void startInstallation() {
        statusText.setText(R.string.device_ble_version_detail_installing);
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            Logger.w(true, TAG, "mDeviceInfo is null or get deviceInfo is null");
            return;
        }
        updateProgressText(0);
        String mac = deviceEntity.getDeviceInfo().getBleMac();
        if (isSleDevice) {
            mac = deviceEntity.getDeviceInfo().getSleMac();
        }
        BleUpdateParam upgradeParam = new BleUpdateParam();
        upgradeParam.setProId(deviceEntity.getProdId());
        upgradeParam.setDeviceId(deviceEntity.getDeviceId());
        upgradeParam.setMacId(mac);
        upgradeParam.setIntervalTime(intervalTime);
        upgradeParam.setMtuPackageLength(mtuPackageLength);
        BleHotaManager bleHotaManager = new BleHotaManager();
        bleHotaManager.installUpdate(upgradeParam, components, (errCode, errMsg, data) -> {
            onUpgradeResult(errCode, errMsg, data);
        });
    }

    public final void onUpgradeResult(int errCode, String errMsg, Object data) {
        onDownloadResult(errCode, errMsg);
    }

    /**
     * Maps install callbacks to messages: 0 means success. Code 2 carries progress in errMsg: for
     * example "45" posts MSG_PROGRESS with 45, while a non-numeric text is logged and dropped.
     * Code 2 with an empty text, and every other code, counts as failure.
     */
    public final void onDownloadResult(int errCode, String errMsg) {
        if (errCode == 0) {
            mainHandler.sendEmptyMessage(MSG_INSTALL_SUCCESS);
        } else if (errCode == 2 && !TextUtils.isEmpty(errMsg)) {
            Message msg = mainHandler.obtainMessage(MSG_PROGRESS);
            try {
                msg.obj = Integer.parseInt(errMsg);
                msg.sendToTarget();
            } catch (NumberFormatException numberFormatException) {
                Logger.e(true, TAG, "get NumberFormatException");
            }
        } else {
            mainHandler.obtainMessage(MSG_INSTALL_FAILURE).sendToTarget();
        }
    }

    /**
     * When Bluetooth is available, the click failed on the network, so the network-anomaly tip is
     * shown; otherwise the SLE or BLE closed tip is shown. The "action_ota_ble_invalid" event is
     * published in every case.
     */
    public final void showUpgradeUnavailable(boolean bleAvailable) {
        int resId = R.string.device_ble_closed_tip;
        if (bleAvailable) {
            resId = R.string.hw_common_device_network_anomalies;
        } else if (isSleDevice) {
            resId = R.string.device_sle_closed_tip;
        }
        ToastUtil.showToastById(resId);
        EventBus.publishEvent(new EventBus.EventMessage("action_ota_ble_invalid", ""));
    }

    /**
     * Handles messages on the worker looper passed to its constructor. MODULE_STATE_DOWNLOAD
     * starts the MCU download, and MCU_STATE_DOWNLOAD starts installation at once, without the
     * dialog or the delay that mainHandler uses.
     */
    public static class BleWorkerHandler extends cafebabe.ActivityHandler<DeviceBleVersionDetailActivity> {
        public BleWorkerHandler(DeviceBleVersionDetailActivity activity, Looper looper) {
            super(activity, looper);
        }

        @Override
        public void handleMessage(DeviceBleVersionDetailActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger.w(true, TAG, " handleMessage object or message is null!");
                return;
            }
            // 模组包下载完成，开始下载mcu包
            if (msg.what == MODULE_STATE_DOWNLOAD && components != null && components.size() >= 2) {
                activity.startDownload(components.get(1), COMPONENT_TYPE_MCU);
            }
            if (msg.what == MCU_STATE_DOWNLOAD) {
                activity.startInstallation();
            }
        }
    }

    /**
     * Handles every message that the download and install callbacks post to mainHandler, and
     * drives the UI steps of the upgrade from them.
     */
    public static class BleUpgradeHandler extends cafebabe.ActivityHandler<DeviceBleVersionDetailActivity> {
        public BleUpgradeHandler(DeviceBleVersionDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(DeviceBleVersionDetailActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger.w(true, TAG, "activity or msg is null");
                return;
            }
            // Progress is applied only when the payload is an Integer, so a non-Integer download
            // payload with code 10000 is ignored.
            if (msg.what == MSG_PROGRESS && msg.obj instanceof Integer) {
                activity.updateProgressText((Integer) msg.obj);
            } else if (msg.what == MODULE_STATE_DOWNLOAD && components != null && components.size() >= 2) {
                // 模组包下载完成，开始下载mcu包
                activity.startDownload(components.get(1), COMPONENT_TYPE_MCU);
            } else if (msg.what == MCU_STATE_DOWNLOAD) {
                // mcu升级包下载成功，开始升级流程
                activity.updateProgressText(100);
                // Shows the ready-to-install dialog, which stays up until STATE_INSTALLING
                // arrives.
                activity.loadDialog.show();
                // Posts STATE_INSTALLING to this handler after STATE_INSTALL_DELAY (2000 ms).
                sendEmptyMessageDelayed(STATE_INSTALLING, STATE_INSTALL_DELAY);
            } else if (msg.what == STATE_INSTALLING) {
                activity.loadDialog.dismiss();
                activity.startInstallation();
            } else if (msg.what == MSG_INSTALL_FAILURE) {
                Logger.i(true, TAG, "install failure");
                ToastUtil.showShortToastById(activity, R.string.hw_common_device_upgrade_failed);
                // The toast comes first; resetOnFailure may then close the page if the link is
                // off.
                activity.resetOnFailure();
            } else if (msg.what == MSG_INSTALL_SUCCESS) {
                activity.showInstallFinished();
            } else {
                Logger.i(true, TAG, "not support message");
            }
        }
    }
}
