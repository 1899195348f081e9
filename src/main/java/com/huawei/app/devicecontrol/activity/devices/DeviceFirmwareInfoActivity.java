/*
 * Shows a device's firmware, hardware and software (or SDK) versions as labelled rows. onCreate
 * takes the device from the "otherDevice" extra and fills the rows from it through bindDeviceInfo.
 * Without a device, global-region builds fall back to the cached "device-info" model. Extenders,
 * MBB and home devices then get cached values, which are replaced again when the cloud callback
 * reaches updateFromResponse, so later sources overwrite earlier ones. A firmware string in
 * HarmonyOS form turns the firmware row into a tap toggle between two formats, and speakers,
 * bridged products and some protocol types hide rows.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import cafebabe.CardAnimationController;
import cafebabe.DensityUtils2;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceApiFacade;
import cafebabe.EntityModelRouter;
import cafebabe.Logger4;
import cafebabe.MaskUtils;
import cafebabe.ServiceChecker;
import cafebabe.WindowStyleHelper;

import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import cafebabe.LayoutSizeUtil;

public class DeviceFirmwareInfoActivity extends BaseActivity {
    public static final String TAG = DeviceFirmwareInfoActivity.class.getSimpleName();

    public HwAppBar appBar;

    /**
     * Stays null unless the "otherDevice" extra holds an AiLifeDeviceEntity; isHomeDevice and
     * isMbbDevice then fall back to the global DeviceTypeUtils checks.
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * 固件版本信息layout
     */
    public DeviceDetailItemView firmwareItem;

    /**
     * 硬件版本信息layout
     */
    public DeviceDetailItemView hardwareItem;

    /**
     * 软件版本信息layout
     */
    public DeviceDetailItemView softwareItem;

    /**
     * 鸿蒙版本layout
     */
    public DeviceDetailItemView harmonyItem;

    /**
     * 是否切换为软件版本展示，true为展示软件版本，false为展示鸿蒙版本
     */
    public boolean isShowHarmony = false;

    /**
     * 固件和硬件分隔线
     */
    public ImageView firmwareLine;

    /**
     * 硬件和软件分隔线
     */
    public ImageView hardwareLine;

    /**
     * 软件版本分隔线
     */
    public ImageView softwareLine;

    /**
     * Becomes true only once the app bar's layout params turn out to be LinearLayout params; with
     * any other param type it stays false and every later call checks again.
     */
    private boolean isAppBarMarginAdjusted = false;

    /**
     * Creates the helper that onDestroy cleans up; the extra foreground is shown only on a pad in
     * landscape.
     */
    private void initWindowStyle() {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (DensityUtils2.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Re-applies line margins; the app bar top margin is increased by 16 only once.
        adjustAppBarMargin();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and before the early return, so the helper exists even when
        // the activity finishes at once.
        initWindowStyle();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Without an intent no views are inflated; the overridden finish still runs the card exit
        // animation.
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "Intent is null.");
            finish();
            return;
        }
        initView();
        // Must follow initView, because it works on the line views and the app bar found there.
        adjustAppBarMargin();
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable entity = safeIntent.getSerializableExtra("otherDevice");
        // Any other extra type leaves deviceEntity null, which makes bindDeviceInfo unreachable.
        if (entity instanceof AiLifeDeviceEntity) {
            this.deviceEntity = (AiLifeDeviceEntity) entity;
        }
        if (this.deviceEntity != null) {
            bindDeviceInfo();
        } else if (CustCommUtil.isGlobalRegion()) {
            loadCachedDeviceInfo();
        }

        // Runs whether or not a device was bound, so for these types cached values and then cloud
        // values replace what bindDeviceInfo wrote; with no device, the type checks fall back to
        // DeviceTypeUtils.
        if (DeviceUtils.isHuaweiWiFiExTender()
                || isMbbDevice()
                || isHomeDevice()) {
            // 先加载缓存数据
            loadCachedDeviceInfo();

            // 再通过接口获取数据刷新
            fetchDeviceInfoFromCloud();
        }

        // Runs after all value loading, so the speaker rule holds whichever source filled the
        // rows.
        hideHardwareItemForSpeaker();

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                DeviceFirmwareInfoActivity.this.finish();
            }
        });

        int bgColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        changeAbStatusBar(bgColor);
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    private void initView() {
        setContentView(R.layout.activity_other_device_solid_version);
        this.appBar = findViewById(R.id.device_solid_version_appbar_rl);
        this.firmwareItem = findViewById(R.id.hw_other_device_solid_version_info_firmware);
        this.hardwareItem = findViewById(R.id.hw_other_device_solid_version_info_hardware);
        this.softwareItem = findViewById(R.id.hw_other_device_solid_version_info_software);
        this.harmonyItem = findViewById(R.id.hw_other_device_solid_version_info_harmony);
        this.firmwareLine = findViewById(R.id.firmware_line);
        this.hardwareLine = findViewById(R.id.hardware_line);
        this.softwareLine = findViewById(R.id.software_line);
    }

    /**
     * A null device info leaves every row as inflated. An empty firmware version puts the software
     * version in the firmware row instead, and a HarmonyOS-style one goes through
     * showHarmonyVersion.
     */
    private void bindDeviceInfo() {
        DeviceInfoEntity deviceInfo = this.deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "deviceInfo is null.");
            return;
        }
        if (TextUtils.isEmpty(deviceInfo.getFirmwareVersion())) {
            this.firmwareItem.setItemValue(deviceInfo.getSoftwareVersion());
        } else {
            if (isHarmonyVersion(deviceInfo.getFirmwareVersion())) {
                showHarmonyVersion(deviceInfo);
            } else {
                firmwareItem.setItemValue(deviceInfo.getFirmwareVersion());
            }
        }
        // Types "001" and "061", the same codes that isHomeDevice and isMbbDevice test, label the
        // row as software version; every other type labels it as SDK version.
        if (TextUtils.equals(deviceInfo.getDeviceType(), "001")
                || TextUtils.equals(deviceInfo.getDeviceType(), "061")) {
            this.softwareItem.setItemName(getString(R.string.hw_common_ui_solid_version_software_version));
        } else {
            this.softwareItem.setItemName(getString(R.string.IDS_hw_common_ui_solid_version_sdk_version));
        }
        // A product with a bridge entry hides the software row and its line unless its protocol
        // type is "5".
        if (DataBaseApi.getBridgeByProdId(deviceInfo.getProductId()) != null
                && !TextUtils.equals(deviceInfo.getProtType(), "5")) {
            // 当前设备不展示软件版本
            this.softwareItem.setVisibility(View.GONE);
            this.hardwareLine.setVisibility(View.GONE);
        }
        // Values are set even on hidden rows, and shouldHideSoftware can hide the same row again
        // on its own terms.
        hardwareItem.setItemValue(deviceInfo.getHardwareVersion());
        softwareItem.setItemValue(deviceInfo.getSoftwareVersion());
        if (shouldHideSoftware(deviceInfo)) {
            this.softwareItem.setVisibility(View.GONE);
            this.hardwareLine.setVisibility(View.GONE);
        }

        // Must come last, since it reads and masks the values written just above.
        applyHomeVisionFormat();
    }

    private void adjustAppBarMargin() {
        // The three line margins are reset to 0 through LayoutSizeUtil on every call; only the app
        // bar part is guarded by the flag.
        LayoutSizeUtil.setViewMargin(firmwareLine, 0);
        LayoutSizeUtil.setViewMargin(hardwareLine, 0);
        LayoutSizeUtil.setViewMargin(softwareLine, 0);
        if (this.appBar != null && !isAppBarMarginAdjusted) {
            // Added on top of the existing margin rather than set, only on the first call.
            int titleHeight = 16;
            ViewGroup.LayoutParams layoutParams = this.appBar.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) layoutParams).topMargin += titleHeight;
                this.appBar.setLayoutParams(layoutParams);
                isAppBarMarginAdjusted = true;
            }
        }
    }

    /**
     * 智慧屏设备在受限条件下转换固件和硬件版本的展示内容
     */
    public final void applyHomeVisionFormat() {
        // Both checks must pass, or the values stay unmasked. The firmware value gets prefix
        // masking and the hardware value full device-id masking, both through MaskUtils.
        if (!ServiceChecker.isRestricted()) {
            return;
        }
        if (!ProductUtils.isHomeVisionDevice(deviceEntity)) {
            return;
        }
        String firmwareVersion = this.firmwareItem.getItemValue();
        String hardwareVersion = this.hardwareItem.getItemValue();
        String temp = MaskUtils.maskDeviceIdPrefix(firmwareVersion);
        String mbbHid = MaskUtils.maskDeviceId(hardwareVersion);
        this.firmwareItem.setItemValue(temp);
        this.hardwareItem.setItemValue(mbbHid);
    }

    public final void fetchDeviceInfoFromCloud() {
        // The response is handed to updateFromResponse; the lambda keeps this activity as the
        // target.
        DeviceApiFacade.getDeviceApi().reportUpgradeStatus(model -> updateFromResponse(model));
    }

    public final void updateFromResponse(BaseEntityModel model) {
        // Other model types and any non-zero error code are ignored, and current values stay. On
        // success the firmware and software rows both take the response's software version, as in
        // loadCachedDeviceInfo.
        if (!(model instanceof DeviceInfoResponseEntityModel)) {
            return;
        }
        DeviceInfoResponseEntityModel responseModel = (DeviceInfoResponseEntityModel) model;
        int errorCode = responseModel.getErrorCode();
        if (errorCode != 0) {
            return;
        }
        firmwareItem.setItemValue(responseModel.getSoftwareVersion());
        hardwareItem.setItemValue(responseModel.getHardwareVersion());
        softwareItem.setItemValue(responseModel.getSoftwareVersion());
    }

    public final void showHarmonyVersion(DeviceInfoEntity deviceInfo) {
        // Both display strings are derived once here and captured by the listener. For "HarmonyOS
        // 2.0(1.1)" the row starts as " 2.0" and the tap form is " 2.0(1.1)"; the leading space
        // stays because only the prefix characters are cut.
        String deviceVersion = deviceInfo.getFirmwareVersion();
        String harmonyVersion = formatHarmonyVersion(deviceVersion, false, false);
        String normalVersion = formatHarmonyVersion(deviceVersion, false, true);
        this.firmwareItem.setItemName(getString(R.string.harmony_version));
        this.firmwareItem.setItemValue(harmonyVersion);
        this.firmwareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // True means the normal form is on screen, so a tap swaps back. The field starts
                // false, which matches the harmony form shown first.
                if (isShowHarmony) {
                    firmwareItem.setItemName(getString(R.string.harmony_version));
                    firmwareItem.setItemValue(harmonyVersion);
                    isShowHarmony = false;
                } else {
                    firmwareItem.setItemName(getString(R.string.hw_common_ui_solid_version_software_version));
                    firmwareItem.setItemValue(normalVersion);
                    isShowHarmony = true;
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void hideHardwareItemForSpeaker() {
        if (ProductUtils.isSmartSpeaker(deviceEntity)) {
            // 智能音箱 不展示 硬件版本
            hardwareItem.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty device type on the bound entity decides, and only "001" gives true. With no
     * entity, device info or type, DeviceTypeUtils decides.
     */
    public final boolean isHomeDevice() {
        if (this.deviceEntity != null && this.deviceEntity.getDeviceInfo() != null
                && !TextUtils.isEmpty(this.deviceEntity.getDeviceInfo().getDeviceType())) {
            return TextUtils.equals(this.deviceEntity.getDeviceInfo().getDeviceType(), "001");
        }
        return DeviceTypeUtils.isHomeDevice();
    }

    public final boolean isMbbDevice() {
        // Same rule as isHomeDevice, with "061" as the matching type.
        if (this.deviceEntity != null && this.deviceEntity.getDeviceInfo() != null
                && !TextUtils.isEmpty(this.deviceEntity.getDeviceInfo().getDeviceType())) {
            return TextUtils.equals(this.deviceEntity.getDeviceInfo().getDeviceType(), "061");
        }
        return DeviceTypeUtils.isMbbDevice();
    }

    /**
     * 判断版本是否为鸿蒙版本
     *
     * @param version 原始版本
     * @return true：原始版本为鸿蒙版本
     */
    public final boolean isHarmonyVersion(String version) {
        // Requiring both "HarmonyOS" and "(" means formatHarmonyVersion always finds a bracket on
        // the showHarmonyVersion path.
        if (TextUtils.isEmpty(version)) {
            return false;
        }
        return version.contains("HarmonyOS") && version.contains("(");
    }

    /**
     * 隐藏软件版本
     *
     * @param entity 设备实体
     * @return 是否隐藏
     */
    public final boolean shouldHideSoftware(DeviceInfoEntity entity) {
        // A null entity counts as hidden. Protocol type "4" or "16" with an empty software version
        // is always hidden. Any other case hides only when DeviceEntityManager reports no
        // software-version support for the product. Example: type "4" with version "" gives false
        // || false, so true is returned.
        if (entity == null) {
            return true;
        }
        if (!(TextUtils.equals(entity.getProtType(), "4")
                || TextUtils.equals(entity.getProtType(), "16"))
                || !TextUtils.isEmpty(entity.getSoftwareVersion())) {
            return !DeviceEntityManager.isSupportSoftwareVersion(entity.getProductId());
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit, including the early finish in onCreate.
        CardAnimationController.outToDeviceAnimation(this);
    }

    public final String formatHarmonyVersion(String originVersion, boolean isIncludePrefix,
                                        boolean isIncludeSuffix) {
        String version = originVersion;
        // 版本号以"HarmonyOS"开头，括号内为后缀
        if (!TextUtils.isEmpty(version) && version.contains("HarmonyOS")) {
            if (!isIncludeSuffix) {
                // Cuts from the "(" onward; on the showHarmonyVersion path, isHarmonyVersion has
                // already confirmed a bracket exists.
                int startIndex = version.indexOf("(");
                version = version.substring(0, startIndex);
            }
            if (!isIncludePrefix) {
                // 9 is the length of "HarmonyOS", the prefix the version is expected to start
                // with.
                version = version.substring(9);
            }
        }
        return version;
    }

    public final void loadCachedDeviceInfo() {
        // A missing or differently typed model logs a warning and leaves the rows untouched.
        BaseEntityModel entityModel = EntityModelRouter.getEntityModel("device-info");
        DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = null;
        if (entityModel instanceof DeviceInfoResponseEntityModel) {
            deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) entityModel;
        }
        if (deviceInfoResponseEntityModel != null) {
            firmwareItem.setItemValue(deviceInfoResponseEntityModel.getSoftwareVersion());
            hardwareItem.setItemValue(deviceInfoResponseEntityModel.getHardwareVersion());
            softwareItem.setItemValue(deviceInfoResponseEntityModel.getSoftwareVersion());
        } else {
            Logger4.warnWithFile(true, TAG, "loadDefaultConfig from MCCache failed.");
        }
    }

    @Override
    public String getSupportRegion() {
        // A fixed set of three region tokens, separated by "|".
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }
}
