/*
 * Shows one firmware version's details and, when the user taps the button, runs the download and
 * upgrade for the BLE sub-device, showing the progress that comes back in events. onCreate reads
 * the entity and the version, introduction, file size and isNewVersion extras through initData,
 * builds the views with progress hidden, and registers mEventListener for "device_Data_Changed". A
 * tap sets mIsUpgrading, disables the button and calls startDownload, which shows the progress
 * views and sends a request through BleHotaManager. Data-changed events for this device or its
 * gateway then drive handleDeviceChanged: a positive progress up to 100 moves the bar, zero or a
 * missing value counts as success, and above 100 as failure. The success and Bluetooth-off failure
 * paths post actions that close the check page.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.BleHotaManager;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.DeviceRepository;
import cafebabe.EventBus;
import cafebabe.FastJsonUtils;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.BleSubDeviceInfo;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwprogressindicator.widget.HwProgressIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 升级详情界面
 *
 */
public class DeviceBleSubVersionDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "DeviceBleSubVersionDetailActivity";

    public AiLifeDeviceEntity mDeviceEntity;
    public String mVersion;
    public String mIntroduction;
    public String mFileSize;
    public HwAppBar mAppBar;
    public HwButton mDownloadButton;
    public LinearLayout mTipLayout;
    public HwProgressIndicator mProgressBar;
    public TextView mStatusText;
    public TextView mVersionText;
    public TextView mIntroductionText;
    public TextView mTipsText;
    public TextView mProgressText;
    public TextView mSizeText;
    public ImageView mDeviceImage;
    public LinearLayout mProgressTextLayout;

    public LoadDialog mLoadDialog;
    /**
     * mIsNewVersion picks the title; mIsUpgrading is true from a tap until success or failure and
     * makes the back button send the task to the background; once mIsUpgradeFinished is set, the
     * button closes the page instead of starting a download.
     */
    public boolean mIsNewVersion;
    public boolean mIsUpgradeFinished = false;
    public boolean mIsUpgrading = false;

    public EventBus.Listener mEventListener = new EventBus.Listener() {
        @Override
        public void onEvent(EventBus.Event event) {
            if (event == null) {
                LogUtil.warnWithFile(true, TAG, "event = null");
                return;
            }

            // Events without an intent are dropped, and only "device_Data_Changed" is handled; a
            // missing or wrongly typed "entity_key" extra passes null, which handleDeviceChanged
            // rejects.
            Intent intent = event.getIntent();
            if (intent == null) {
                LogUtil.warnWithFile(true, TAG, "intent = null");
                return;
            }
            String action = event.getAction();
            LogUtil.infoWithFile(true, TAG, "action = ", action);
            if (TextUtils.equals(action, "device_Data_Changed")) {
                Object object = new SafeIntent(intent).getSerializableExtra("entity_key");
                AiLifeDeviceEntity deviceInfo = null;
                if (object instanceof AiLifeDeviceEntity) {
                    deviceInfo = (AiLifeDeviceEntity) object;
                }
                DeviceBleSubVersionDetailActivity.this.handleDeviceChanged(deviceInfo);
            }
        }
    };

    private void initView() {
        setContentView(R.layout.activity_device_ble_version_detail);
        this.mAppBar = (HwAppBar) findViewById(R.id.device_ble_version_detail_app_bar);
        // The title depends on isNewVersion, which initData has already read.
        this.mAppBar.setTitle(this.mIsNewVersion ? R.string.device_ble_upgrade_new_version : R.string.device_ble_upgrade_current_version);

        this.mDeviceImage = (ImageView) findViewById(R.id.device_ble_version_detail_device_image);
        ViewGroup.LayoutParams lp = this.mDeviceImage.getLayoutParams();
        int screenWidth = LayoutSizeUtil.getScreenWidthDp(this);
        // A fixed 0.588 of the screen width, matching the enlarged size on the check page; 360 dp
        // gives about 211 dp, converted to pixels.
        double width = screenWidth * 0.42 * 1.4 * getResources().getDisplayMetrics().density;
        lp.width = TypeConverter.doubleToInt(width);
        lp.height = TypeConverter.doubleToInt(width);
        DeviceRepository.loadDeviceImage(this.mDeviceImage, this.mDeviceEntity.getProdId());

        this.mDownloadButton = (HwButton) findViewById(R.id.device_ble_version_detail_download_button);

        this.mProgressBar = (HwProgressIndicator) findViewById(R.id.device_ble_version_detail_progress_bar);
        // The bar starts at 0 with the waiting animation off, so it shows determinate progress set
        // by updateProgress.
        this.mProgressBar.setWaitingAnimationEnabled(false);
        this.mProgressBar.setProgress(0);

        this.mProgressText = (TextView) findViewById(R.id.device_ble_version_detail_progress_text);
        this.mStatusText = (TextView) findViewById(R.id.device_ble_version_detail_status_text);
        this.mVersionText = (TextView) findViewById(R.id.device_ble_version_detail_version_text);
        this.mVersionText.setText(this.mVersion);
        this.mIntroductionText = (TextView) findViewById(R.id.device_ble_version_detail_introduction_text);
        this.mIntroductionText.setText(this.mIntroduction);
        this.mSizeText = (TextView) findViewById(R.id.device_ble_version_detail_size_text);
        // The size label is shown only for a non-empty size; the check page passes "" for a new
        // version, so the label keeps its layout visibility then.
        if (!TextUtils.isEmpty(this.mFileSize)) {
            this.mSizeText.setVisibility(View.VISIBLE);
            this.mSizeText.setText(this.mFileSize);
        }

        this.mTipLayout = (LinearLayout) findViewById(R.id.device_ble_version_detail_tip_layout);
        this.mTipsText = (TextView) findViewById(R.id.device_ble_version_detail_tips);

        this.mProgressTextLayout = (LinearLayout) findViewById(R.id.device_ble_version_detail_progress_text_layout);
    }

    private void initListener() {
        this.mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                LogUtil.infoWithFile(true, TAG, "onLeftIconClick");
                // While upgrading, back moves the task to the background instead of finishing, so
                // this page and its listener stay alive to receive progress.
                if (!mIsUpgrading) {
                    finish();
                } else {
                    moveTaskToBack(true);
                }
            }
        });

        this.mDownloadButton.setOnClickListener(this);
    }

    private void startDownloadService() {
        if (this.mDeviceEntity == null) {
            LogUtil.warnWithFile(true, TAG, "mDeviceInfo is null");
            return;
        }
        // The request is addressed to the gateway found by the entity's gateway id; when no
        // gateway is found, onUpgradeFailed takes the page back out of the downloading state.
        DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(this.mDeviceEntity.getGatewayId());
        if (singleDevice == null) {
            LogUtil.warnWithFile(true, TAG, "gatewayInfoTable is null");
            onUpgradeFailed();
            return;
        }

        DeviceUpgradeItem item = new DeviceUpgradeItem(singleDevice.getDeviceId(), singleDevice.getDeviceType(),
            singleDevice.getDeviceName());
        item.setServiceId("update");

        // One sub-device entry with action 1 and the product id; the MAC list is added only when
        // device info exists and holds the value of getMac.
        BleSubDeviceInfo info = new BleSubDeviceInfo();
        info.setAction(1);
        if (this.mDeviceEntity.getDeviceInfo() != null) {
            List<String> mac = new ArrayList<>();
            mac.add(this.mDeviceEntity.getDeviceInfo().getMac());
            info.setMac(mac);
        }
        info.setProductId(this.mDeviceEntity.getProdId());
        List<BleSubDeviceInfo> subDevices = new ArrayList<>(1);
        subDevices.add(info);
        item.setBleSubDeviceInfos(subDevices);

        // The outcome is not returned here; it arrives as data-changed events handled by
        // handleDeviceChanged.
        new BleHotaManager().startDownloadService(this, item);
    }

    private void startDownload() {
        // Returns before changing any view when either view is missing.
        if (this.mStatusText == null || this.mTipLayout == null) {
            LogUtil.warnWithFile(true, TAG, "not support download");
            return;
        }
        this.mTipLayout.setVisibility(View.VISIBLE);
        setProgressVisibility(View.VISIBLE);
        // The display is reset to 0 so a retry after a failure does not show the last value.
        updateProgress(0);

        this.mStatusText.setVisibility(View.VISIBLE);
        this.mStatusText.setText(R.string.device_ble_version_detail_downloading);

        // The UI is switched to the downloading state before the request is sent, and leaves it
        // through onUpgradeFailed when the request returns early without being sent.
        startDownloadService();
    }

    // The device image is shown only while the progress views are hidden.
    private void setProgressVisibility(int visibility) {
        if (visibility == View.GONE) {
            this.mDeviceImage.setVisibility(View.VISIBLE);

            // INVISIBLE takes the else branch, which hides the image while the progress views are
            // only invisible.
            this.mProgressBar.setVisibility(visibility);
            this.mProgressTextLayout.setVisibility(visibility);
        } else {
            this.mDeviceImage.setVisibility(View.GONE);

            this.mProgressBar.setVisibility(visibility);
            this.mProgressTextLayout.setVisibility(visibility);
        }
    }

    // A progress value above 100 is treated as an upgrade failure.
    public final void updateProgress(int progress) {
        if (progress <= 100) {
            // A value such as 45 shows "45" and sets the bar to 45; Locale.ENGLISH keeps ASCII
            // digits whatever the device locale.
            this.mProgressText.setText(String.format(Locale.ENGLISH, "%d", progress));
            this.mProgressBar.setProgress(progress);
        } else {
            onUpgradeFailed();
        }
    }

    /**
     * Accepts an entity whose device id equals this device's id or its gateway id, then handles
     * every service whose id is "devOta" or "update"; the loop does not stop at the first match,
     * so several matching services are each applied. A matching service without data ends the
     * whole call. Data {"progress":37} moves the bar to 37, {"progress":0} or no "progress" key
     * counts as success, and {"progress":120} as failure.
     */
    public final void handleDeviceChanged(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil.warnWithFile(true, TAG, "entity = null");
            return;
        }

        if (this.mDeviceEntity == null || (!TextUtils.equals(entity.getDeviceId(), this.mDeviceEntity.getDeviceId())
            && !TextUtils.equals(entity.getDeviceId(), this.mDeviceEntity.getGatewayId()))) {
            LogUtil.warnWithFile(true, TAG, "entity is not this device");
            return;
        }

        List<ServiceEntity> serviceEntities = entity.getServices();
        if (serviceEntities == null || serviceEntities.isEmpty()) {
            LogUtil.warnWithFile(true, TAG, "services = null");
            return;
        }
        for (ServiceEntity service : serviceEntities) {
            if (service != null && (TextUtils.equals(service.getServiceId(), "devOta")
                || TextUtils.equals(service.getServiceId(), "update"))) {
                String strData = service.getData();
                if (strData == null) {
                    return;
                }

                JSONObject jsonData = FastJsonUtils.parseJsonObject(strData);
                int bleOtaProgress = FastJsonUtils.getIntOrDefault(jsonData, "progress", 0);
                LogUtil.infoWithFile(true, TAG, "report data dataChanged(): version = ",
                    jsonData.getString("version"), ", progress = ", bleOtaProgress);

                if (bleOtaProgress > 0) {
                    updateProgress(bleOtaProgress);
                } else {
                    onUpgradeSuccess();
                }
            }
        }
    }

    /**
     * Must run before initView, which displays these values; missing string extras are null and a
     * missing isNewVersion is false.
     */
    public final void initData(SafeIntent intent, AiLifeDeviceEntity deviceInfo) {
        this.mDeviceEntity = deviceInfo;
        this.mVersion = intent.getStringExtra("version");
        this.mIntroduction = intent.getStringExtra("introduction");
        this.mFileSize = intent.getStringExtra("fileSize");
        this.mIsNewVersion = intent.getBooleanExtra("isNewVersion", false);
    }

    /**
     * Returns the page to idle with the failure status and an enabled button so the user can
     * retry. If Bluetooth is off as well, it shows a toast, posts "action_ota_ble_invalid", which
     * closes the check page, and closes this page too.
     */
    public final void onUpgradeFailed() {
        this.mTipLayout.setVisibility(View.GONE);
        setProgressVisibility(View.GONE);
        this.mIsUpgrading = false;
        this.mStatusText.setText(R.string.hw_common_device_upgrade_failed);
        this.mDownloadButton.setEnabled(true);
        if (BluetoothInterconnectManager.getInstance().isBluetoothEnabled()) {
            return;
        }
        ToastUtil.showToastById(R.string.device_ble_closed_tip);
        EventBus.post(new EventBus.Event("action_ota_ble_invalid", ""));
        finish();
    }

    /**
     * The progress views are left as they are; the button becomes a finish button, so the next tap
     * ends the page through onClick. The posted action closes the check page.
     */
    public final void onUpgradeSuccess() {
        this.mTipLayout.setVisibility(View.GONE);
        this.mIsUpgradeFinished = true;
        this.mIsUpgrading = false;
        this.mStatusText.setText(R.string.device_ble_version_detail_install_finish);
        this.mDownloadButton.setEnabled(true);
        this.mDownloadButton.setText(R.string.device_ble_version_detail_finish);

        EventBus.post(new EventBus.Event("action_ota_ble_upgrade_success", ""));
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            LogUtil.warnWithFile(true, TAG, "view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.device_ble_version_detail_download_button) {
            // Before the upgrade has finished, a tap starts a download; after it, the same button
            // closes the page.
            if (!this.mIsUpgradeFinished) {
                // The flag and the disabled button are set before startDownload, and
                // onUpgradeFailed resets them if the request was never sent.
                this.mIsUpgrading = true;
                this.mDownloadButton.setEnabled(false);
                startDownload();
            } else {
                finish();
            }
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "Intent is null. return");
            finish();
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        Object object = safeIntent.getSerializableExtra("otherDevice");
        if (object instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceInfo = (AiLifeDeviceEntity) object;
            initData(safeIntent, deviceInfo);
        } else {
            LogUtil.warnWithFile(true, TAG, "deviceInfo abnormal");
            finish();
            return;
        }

        // The dialog is created and given its message here.
        this.mLoadDialog = new LoadDialog(this);
        this.mLoadDialog.setMessage(R.string.device_ble_version_detail_install_ready);

        initView();
        initListener();

        // The page starts with the device image shown and the progress and status views hidden
        // until a download starts.
        setProgressVisibility(View.GONE);
        this.mStatusText.setVisibility(View.GONE);

        // Registered once the views exist, and removed in onDestroy.
        EventBus.register(this.mEventListener, 2, "device_Data_Changed");
    }

    @Override
    public void onDestroy() {
        // The listener is removed first, so no event reaches the page while it is being destroyed.
        EventBus.unregister(this.mEventListener);
        super.onDestroy();
    }
}
