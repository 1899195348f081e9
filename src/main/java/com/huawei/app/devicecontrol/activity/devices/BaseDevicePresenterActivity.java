/*
 * Hosts a device control screen. onCreate reads the device JSON from the launch extras, decrypting
 * it when flagged or loading it from the local database by device id, parses it into mDeviceInfo,
 * and wraps it in a DevicePresenter; the activity finishes when no device can be parsed.
 * Subclasses supply the layout, log tag and entity maps, while this class answers the service view
 * callbacks with toasts or no-ops and passes loading, timer and mode requests on to mPresenter.
 * mPresenter exists only after onCreate succeeds, so most methods that forward to it check it for
 * null. Other helpers open related screens, report analytics, post refresh events and compare the
 * live firmware with the stored device record.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import cafebabe.DeviceIftttHelper;
import cafebabe.IftttActivityLauncher;
import cafebabe.ActivityLauncher;
import cafebabe.DeviceServiceView;
import cafebabe.BundleReader;
import cafebabe.ResultCallback14;
import cafebabe.HuaweiSystemUtils;
import cafebabe.DateTimeFormatter2;
import cafebabe.Logger4;
import cafebabe.AccessTokenHelper;
import cafebabe.CardAnimationController;
import cafebabe.DevicePresenter;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceControlCallback;
import cafebabe.PluginDownloadManager4;
import cafebabe.EventBus3;
import cafebabe.PreferenceUtils;
import cafebabe.CloudDeviceService;
import cafebabe.AppGlobals;
import cafebabe.JsonUtils3;
import cafebabe.ActivityStackManager;
import cafebabe.StringUtils3;
import cafebabe.DeviceGroupUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class BaseDevicePresenterActivity extends BaseActivity implements DeviceServiceView {
    /**
     * Matches any string of 1 to 4 characters, line breaks and whitespace included, because [\s\S]
     * covers every character; isValidShortText uses it.
     */
    public static final Pattern shortTextPattern = Pattern.compile("^[\\s\\S]{1,4}$");
    /**
     * Read only by isSpecialProdId, which needs an exact, case-sensitive match with one of these
     * ids.
     */
    public static final String[] specialProdIds = new String[]{"103O", "100z", "101C", "108T", "113E", "113B",
        "113C", "113D", "1011", "105H", "101L", "105G", "103V", "107P", "107Q", "101t", "101M", "111V", "131B",
        "115J", "134D", "124U", "148M", "105M", "113L", "170W", "2035", "20PO", "207W", "20I0", "213R", "ZF01",
        "ZF02"
    };
    /**
     * Set in onCreate only after the device info parses, so it stays null when the activity
     * finished early. This is why the forwarding methods check it first.
     */
    public DeviceControlCallback mPresenter;
    /**
     * While this is null, checkVoiceGuide returns early and shows no guide.
     */
    public DeviceProfileConfig mProfileConfig;
    /**
     * Starts as true; setCommonGuideFlag(false) makes checkVoiceGuide skip the voice guide.
     */
    public boolean mIsCommonGuideFlag = true;
    public boolean mIsFlagEnabled;
    /**
     * 设备信息
     */
    public AiLifeDeviceEntity mDeviceInfo;

    /**
     * Shows the download manager's upgrade warning dialog. Its result goes to
     * onSpecialDeviceResult, which opens the device info screen only for code 1101.
     * refreshDeviceAfterDelay schedules this call.
     */
    public final void registerDeviceCallback() {
        PluginDownloadManager4.getInstance().showDeviceUpgradeWarningDialog(this,
            (code, msg, data) -> onSpecialDeviceResult(code, msg, data), null);
    }

    @Override
    public abstract Map getDeviceEntityMap();

    @Override
    public abstract Map getDeviceOldEntityMap();

    public abstract void init();

    public abstract View initContentView();

    public abstract void initView();

    public boolean showNewFunctionGuide() {
        Logger4.infoWithFile(true, getLogTag(), "onNewFunctionGuide");
        return true;
    }

    /**
     * Returns true when the device or its inner info is missing. Otherwise it returns false only
     * for device types "006" and "020".
     */
    public boolean isNormalDeviceType() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
            return true;
        }
        String deviceType = mDeviceInfo.getDeviceInfo().getDeviceType();
        return !TextUtils.equals(deviceType, "006") && !TextUtils.equals(deviceType, "020");
    }

    /**
     * Reads the fault code from the locally stored row for this device id. A null entity, a
     * missing row or a null code all give "", so callers never get null.
     */
    public String getFaultCode(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return "";
        }
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId());
        if (deviceInfoTable == null) {
            return "";
        }
        String faultCode = deviceInfoTable.getFaultCode();
        return faultCode == null ? "" : faultCode;
    }

    /**
     * Sets navigation bar color 0 when the model or version string is empty, or when the model
     * matches one of the listed names. If none of these holds, it sets color 0 only when
     * AppGlobals.isHuawei() is true; otherwise the bar is left unchanged.
     */
    public final void applyNavigationBarStyle() {
        String mode = HuaweiSystemUtils.getModel();
        String emuiVersion = HuaweiSystemUtils.getEmuiVersion();
        if (TextUtils.isEmpty(emuiVersion) || TextUtils.isEmpty(mode)) {
            setNavigationBarColor(0);
        } else if ("MT7-TL10".equals(mode)) {
            "EmotionUI_4.0.1".equals(emuiVersion);
            setNavigationBarColor(0);
        } else if ("EDISON".equals(mode)) {
            "EmotionUI_4.1".equals(emuiVersion);
            setNavigationBarColor(0);
        } else if ("NEM-AL10".equals(mode)) {
            "EmotionUI_4.1.3".equals(emuiVersion);
            setNavigationBarColor(0);
        } else if (AppGlobals.isHuawei()) {
            setNavigationBarColor(0);
        }
    }

    public DeviceProfileConfig createProfileConfig() {
        return null;
    }

    /**
     * Loading state lives in the presenter's enabled flag: true here, false in hideLoadingView.
     * Before a presenter exists, both calls do nothing.
     */
    public void showLoadingView() {
        if (mPresenter != null) {
            mPresenter.setEnabled(true);
        }
    }

    public void hideLoadingView() {
        if (mPresenter != null) {
            mPresenter.setEnabled(false);
        }
    }

    public AiLifeDeviceEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * 获取界面的LogTag
     *
     * @return 界面的Tag
     */
    public abstract String getLogTag();

    /**
     * 设置界面的类，子类可重写
     */
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return DeviceSettingActivity.class;
    }

    public boolean shouldHideSettings() {
        return false;
    }

    public void onSelectionChanged(int[] previousValues, int[] values) {
        getLogTag();
    }

    public void onTimeRangeChanged(long startTime, long endTime, long interval) {
        getLogTag();
    }

    /**
     * 获取体验数据，默认为空，子类可重写
     *
     * @return 需要显示的体验数据
     */
    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        return new HashMap<>();
    }

    public void showInitialNetworkToast() {
        ToastUtil.showShortToastById(this, R.string.device_control_initial_network);
    }

    public void showCloudLoginFailToast() {
        ToastUtil.showShortToastById(this, R.string.msg_cloud_login_fail);
    }

    /**
     * Many default view callbacks here only show a fixed toast; subclasses override them to give
     * real behavior.
     */
    @Override
    public void showConfirmDialog() {
        showInitialNetworkToast();
    }

    @Override
    public void reloadData() {
        showCloudLoginFailToast();
    }

    public void onDataReady() {
    }

    @Override
    public boolean isTimerEnabled() {
        return true;
    }

    @Override
    public void refreshView() {
        ToastUtil.showShortToastById(this, R.string.device_is_upgrading);
    }

    @Override
    public void updateTitle() {
        ToastUtil.showShortToastById(this, R.string.device_is_controling);
    }

    @Override
    public void refreshTimerView() {
        ToastUtil.showShortToastById(this, R.string.feedback_no_network_connection_prompt);
    }

    @Override
    public void updateTimePicker(int second, int minute) {
        getLogTag();
    }

    @Override
    public void setTimerTime(String endTimes, String delayTimes, String hourMinuteSecond) {
        getLogTag();
    }

    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public void onDeleteClicked() {
        ToastUtil.showShortToastById(this, R.string.device_control_fail);
    }

    /**
     * The health sync dialog is shown only when a presenter exists. Its click handler calls
     * onDeviceBackClick, which asks the presenter to show loading.
     */
    @Override
    public void resetTaskDelay() {
        if (mPresenter != null) {
            DialogHelper.showHealthSyncDataDialog(this, view -> onDeviceBackClick(view));
        }
    }

    /**
     * Has no null check of its own. Its only caller is the dialog from resetTaskDelay, which is
     * shown only when mPresenter is non-null.
     */
    public final void onDeviceBackClick(View view) {
        mPresenter.showLoading();
    }

    public boolean onEmptyBackClick() {
        return false;
    }

    public void onSwitchChanged(boolean isChecked) {
        getLogTag();
    }

    /**
     * Registers the callback on the presenter. Before the presenter exists, the callback is
     * dropped and never invoked.
     */
    public void loadData(ResultCallback14 callback) {
        if (mPresenter != null) {
            mPresenter.setCallback(callback);
        }
    }

    /**
     * Binds the given device id and its callback on the presenter. Nothing happens when there is
     * no presenter.
     */
    public void loadDataWithKey(ResultCallback14 callback, final String deviceId) {
        if (mPresenter != null) {
            mPresenter.bindDevice(deviceId, callback);
        }
    }

    /**
     * Passes the varargs array to the presenter as is, including an empty array when called with
     * no ids.
     */
    public void updateDeviceTags(String... devId) {
        if (mPresenter != null) {
            mPresenter.showMessages(devId);
        }
    }

    public void onDataChanged(String text) {
        getLogTag();
    }

    public void onStateChanged(int state) {
        getLogTag();
    }

    /**
     * 上报设备控制界面打开事件
     */
    public void reportDeviceControlStart() {
        // Warns and stops when the device or its inner info is missing. Otherwise it reports the
        // manufacturer code and resolved name, serial, model and product id, then the control
        // style with flag false.
        if (mDeviceInfo == null) {
            Logger4.warnWithFile(true, getLogTag(), "reportStartDeviceControlActivity mDeviceInfo == null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = mDeviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, getLogTag(), "reportStartDeviceControlActivity deviceInfoEntity == null");
            return;
        }
        String devManu = deviceInfoEntity.getManu();
        String manuName = DeviceInfoUtils.getManufacturerName(devManu);
        String devProdId = mDeviceInfo.getProdId();
        BiReportEventUtil.reportDeviceControlActivity(devManu, manuName, deviceInfoEntity.getSn(),
            deviceInfoEntity.getModel(), devProdId);
        BiReportEventUtil.reportDeviceControlStyle(devProdId, false);
    }

    public void onRefreshDone() {
        getLogTag();

    }

    /**
     * 发送设备刷新消息
     */
    public void sendDeviceRefreshBroadcast(String deviceId) {
        // A null or empty id posts nothing.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        getLogTag();
        StringUtils3.maskText(deviceId);
        Intent intent = new Intent();
        // The event carries a new entity holding only the device id, placed in an intent under
        // "entity_key" and posted as "msg_device_refresh".
        HiLinkDeviceEntity deviceEntity = new AiLifeDeviceEntity();
        deviceEntity.setDeviceId(deviceId);
        intent.putExtra("entity_key", deviceEntity);
        EventBus3.post(new EventBus3.EventMessage("msg_device_refresh", intent));
    }

    public void checkVoiceGuide() {
        // The guide needs a device, a profile config and the common guide flag. Each missing one
        // only logs a warning.
        if (mDeviceInfo == null || mProfileConfig == null) {
            Logger4.warnWithFile(true, getLogTag(), "deviceInfo or mProfileConfig is null");
            return;
        }
        if (!mIsCommonGuideFlag) {
            Logger4.warnWithFile(true, getLogTag(), "mIsCommonGuideFlag is false");
            return;
        }
        if (mProfileConfig.isSupportVoiceControl()) {
            // The preference key is per device, and a missing key reads as true, so the guide
            // opens the first time the screen is used for that device.
            String preferKey = "is_first_standby_guide_" + mDeviceInfo.getDeviceId();
            boolean isGuide = PreferenceUtils.getBooleanOrDefault(getApplicationContext(), preferKey, true);
            getLogTag();
            if (isGuide) {
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), DeviceVoiceControlGuideActivity.class);
                intent.putExtra("transfer_device_info_flag", mDeviceInfo);
                // Uses request code 5, the same code that onSpecialDeviceResult uses when it opens
                // the info screen.
                ActivityLauncher.startActivityForResult(this, intent, 5, null);
                CardAnimationController.enterToDeviceAnimation();
            }
        } else {
            Logger4.warnWithFile(true, getLogTag(), "Device not support voice control");
        }
    }

    public final void onSpecialDeviceResult(int code, String msg, Object data) {
        // Only result code 1101 opens the device info screen in special-version mode; msg and data
        // are ignored.
        if (code == 1101) {
            Intent intent = new Intent();
            intent.putExtra("otherDevice", mDeviceInfo);
            intent.putExtra("isSpecialVersion", true);
            intent.setClassName(this.getPackageName(), DeviceInfoActivity.class.getName());
            ActivityLauncher.startActivityForResult(this, intent, 5, null);
        }
    }

    /**
     * 检查并刷新设备信息
     *
     * @param delay    延迟时长
     * @param prodId   产品id
     * @param firmware 固件版本
     */
    public void refreshDeviceAfterDelay(int delay, String prodId, String firmware) {
        // Schedules registerDeviceCallback after delay milliseconds only when the device is up to
        // date, the inherited handler exists and the status is not "offline". isDeviceUpToDate
        // returns false for a null device, so mDeviceInfo is never null when its status is read.
        if (!isDeviceUpToDate(mDeviceInfo, prodId, firmware)
            || mBaseHandler == null || "offline".equals(mDeviceInfo.getStatus())) {
            return;
        }
        mBaseHandler.postDelayed(() -> registerDeviceCallback(), delay);
    }

    /**
     * Returns false for a null device, a missing inner info, a product id or firmware that differs
     * from the arguments, or no stored row. When the stored JSON is empty, it returns true.
     */
    public final boolean isDeviceUpToDate(AiLifeDeviceEntity deviceInfo, String prodId, String firmware) {
        if (deviceInfo == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = deviceInfo.getDeviceInfo();
        if (deviceInfoEntity == null || !TextUtils.equals(deviceInfoEntity.getProductId(), prodId)
            || !TextUtils.equals(deviceInfoEntity.getFirmwareVersion(), firmware)) {
            return false;
        }
        // Looks up the row keyed by the stored "last_id" value with an empty second argument, the
        // same lookup getDeviceInfoFromDb uses.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "",
            deviceInfo.getDeviceId());
        if (deviceInfoTable == null) {
            return false;
        }
        String deviceInfoData = deviceInfoTable.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfoData)) {
            return true;
        }
        // Stays true when the stored JSON does not parse or has no inner device info.
        boolean isTrue = true;
        AiLifeDeviceEntity aiLifeDeviceEntity = JsonUtils3.parseObjectOfClass(deviceInfoData,
            AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            isTrue = false;
            String localFwVersion = aiLifeDeviceEntity.getDeviceInfo().getFirmwareVersion();
            // Example: live firmware "2.0" and stored "2.0" gives true. Live "2.0" and stored
            // "1.9" copies "1.9" into the live entity and returns false. An empty stored version
            // logs a warning and returns false.
            if (TextUtils.equals(deviceInfoEntity.getFirmwareVersion(), localFwVersion)) {
                isTrue = true;
            } else if (!TextUtils.isEmpty(localFwVersion)) {
                // Changes the passed entity in place. When mDeviceInfo is passed, the screen's own
                // device then carries the stored firmware version.
                deviceInfoEntity.setFirmwareVersion(localFwVersion);
            } else {
                Logger4.warnWithFile(true, getLogTag(), "Other branch");
            }
        }
        getLogTag();
        return isTrue;
    }

    public void stopPresenter() {
        if (mPresenter != null) {
            mPresenter.hideLoading();
        }
    }

    /**
     * Pauses the presenter's device polling. Calls made before onCreate has built the presenter
     * are ignored.
     */
    public void pausePresenter() {
        // Pauses the presenter's device polling. Calls made before onCreate has built the
        // presenter are ignored.
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: a null intent or unparseable device info finishes the activity and
        // returns before mPresenter is created. Subclass code run after super.onCreate may
        // therefore see null fields.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, getLogTag(), "intent == null");
            finish();
            return;
        }
        applyNavigationBarStyle();
        SafeIntent safeIntent = new SafeIntent(intent);
        String deviceInfoJson = getDeviceIdFromBundle(new BundleReader(safeIntent.getExtras()));
        mDeviceInfo = JsonUtils3.parseObjectOfClass(deviceInfoJson, AiLifeDeviceEntity.class);
        if (mDeviceInfo == null) {
            Logger4.warnWithFile(true, getLogTag(), "mDeviceInfo == null");
            finish();
            return;
        }
        // The presenter is created and resumed at once, so polling starts during onCreate.
        mPresenter = new DevicePresenter(this, mDeviceInfo);
        mPresenter.onResume();
    }

    /**
     * Resolves the device JSON in order. First it reads "transfer_device_info_flag"; if
     * "encrypt_flag" is true, it decrypts that value. If the result is still null, it loads from
     * the database by the "deviceId" extra. It returns "" when the bundle or the id is missing.
     */
    public final String getDeviceIdFromBundle(BundleReader extras) {
        if (extras == null) {
            Logger4.warnWithFile(true, getLogTag(), "bundle == null");
            return "";
        }
        String deviceInfoData = extras.getString("transfer_device_info_flag");
        boolean isNewEncrypt = extras.getBoolean("encrypt_flag", false);
        if (isNewEncrypt) {
            deviceInfoData = decryptDeviceInfo(extras, deviceInfoData);
        }
        if (deviceInfoData == null) {
            String deviceId = extras.getString("deviceId");
            if (deviceId == null) {
                Logger4.warnWithFile(true, getLogTag(), "deviceId == null");
                return "";
            }
            deviceInfoData = getDeviceInfoFromDb(deviceId);
        }
        return deviceInfoData;
    }

    public final String decryptDeviceInfo(BundleReader extras, String deviceInfoData) {
        // A missing plain value means the data came under the "_newEncrypt" key and uses the new
        // decryption. A present plain value is decrypted with the older scheme.
        if (deviceInfoData == null) {
            deviceInfoData = extras.getString("transfer_device_info_flag_newEncrypt");
            return AccessTokenHelper.decryptNewData(deviceInfoData);
        }
        return AccessTokenHelper.decrypt(deviceInfoData);
    }

    /**
     * 从数据库读取指定设备的设备信息
     *
     * @param deviceId 当前deviceId
     * @return 设备信息字符串
     */
    public String getDeviceInfoFromDb(String deviceId) {
        // Returns the stored JSON only when the returned row's id equals the requested id. An
        // empty id, a missing row, another id or null data give "", never null.
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, getLogTag(), "deviceInfoTable deviceId is empty");
            return "";
        }
        DeviceInfoTable deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), "",
            deviceId);
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, getLogTag(), "deviceInfoTable == null");
            return "";
        }
        if (TextUtils.equals(deviceId, deviceInfo.getDeviceId())) {
            String deviceInfoString = deviceInfo.getDeviceInfo();
            if (deviceInfoString == null) {
                Logger4.warnWithFile(true, getLogTag(), "deviceInfoString == null");
                return "";
            }
            return deviceInfoString;
        }
        return "";
    }

    public List<DeviceDetectionTextSwitcherEntity> getDeviceDetectionEntities() {
        return new ArrayList<>();
    }

    /**
     * 获取当前activity
     *
     * @return 当前activity
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public String getDevId() {
        // Gives "" instead of null when no device is loaded.
        HiLinkDeviceEntity deviceEntity = mDeviceInfo;
        return deviceEntity == null ? "" : deviceEntity.getDeviceId();
    }

    @Override
    public DeviceInfoEntity getDeviceConfigInfo() {
        HiLinkDeviceEntity deviceEntity = mDeviceInfo;
        return deviceEntity == null ? null : deviceEntity.getDeviceInfo();
    }

    /**
     * Uses the device's own product id, or the child device's product id when isChildDevice is
     * true. It looks up the help entity from the cloud service and stops with a warning if either
     * step finds nothing.
     */
    public void startDeviceSettingGuide(boolean isChildDevice) {
        if (mDeviceInfo == null) {
            Logger4.warnWithFile(true, getLogTag(), "invalid device info.");
            return;
        }
        String productId = mDeviceInfo.getProdId();
        if (isChildDevice) {
            productId = DeviceGroupUtils.getChildDeviceProductId(mDeviceInfo);
        }
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, getLogTag(), "invalid product id.");
            return;
        }
        MainHelpEntity deviceListTable = CloudDeviceService.getDeviceEntity(productId);
        if (deviceListTable == null) {
            Logger4.warnWithFile(true, getLogTag(), "deviceListTable is null");
            return;
        }
        Intent startDeviceAddIntent = new Intent();
        // The target class name is chosen by whether multi-process mode is open. Both targets are
        // addressed by string inside this package.
        if (ActivityStackManager.getInstance().isMultiProcessOpened(getApplicationContext())) {
            startDeviceAddIntent.setClassName(getPackageName(),
                "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess");
        } else {
            startDeviceAddIntent.setClassName(getPackageName(),
                "com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivityMultipleProcess");
        }
        startDeviceAddIntent.putExtra("name", DeviceInfoUtils.getDeviceNameSpreading(deviceListTable));
        // "proId" takes the help entity's getDeviceId value, not mDeviceInfo's product id.
        startDeviceAddIntent.putExtra("proId", deviceListTable.getDeviceId());
        startDeviceAddIntent.putExtra("helpDesc", deviceListTable.getHelpDesc());
        startDeviceAddIntent.putExtra("deviceIcon", deviceListTable.getDeviceIcon());
        startDeviceAddIntent.putExtra("deviceIcon1", deviceListTable.getDeviceIcon1());
        // The analytics instrumentation hook runs before startActivity so the launch is recorded.
        ActivityInstrumentation.instrumentStartActivity(startDeviceAddIntent);
        startActivity(startDeviceAddIntent);
    }

    @TargetApi(28)
    public int getTranslucentFlag(Window window, boolean visible, int color) {
        // Returns system UI visibility flags. It returns 1280 for a null window, when
        // AppGlobals.isHuawei() is false, when tinting is off on SDK 28 or lower, and in the
        // visible case after setting the bar color.
        if (window == null) {
            Logger4.warnWithFile(true, getLogTag(), "getTranslucentFlag window is null");
            return 1280;
        }
        if (!AppGlobals.isHuawei()) {
            return 1280;
        }
        boolean isHaveSystemBar = HuaweiSystemUtils.isHwTintEnabled();
        if (isHaveSystemBar || Build.VERSION.SDK_INT > 28) {
            if (visible) {
                window.setNavigationBarColor(color);
                return 1280;
            } else {
                // 134217728: FLAG_TRANSLUCENT_NAVIGATION
                window.clearFlags(134217728);
                // Hidden case: keeps the current visibility bits and ORs in 0x510. For example,
                // current visibility 0 gives 0x510, which is 1296.
                int navigationBarThemeColor = window.getDecorView().getSystemUiVisibility() | 0x510;
                window.setNavigationBarColor(0);
                return navigationBarThemeColor;
            }
        } else {
            return 1280;
        }
    }

    public int getPresenterMode() {
        // Needs a presenter, so call it only after onCreate has built one.
        return mPresenter.getPosition();
    }

    /**
     * 更改Presenter界面状态
     *
     * @param position 需要改变的position
     */
    public void updatePresenterMode(int position) {
        // Nothing happens without a presenter.
        if (mPresenter != null) {
            mPresenter.setPosition(position);
        }
    }

    /**
     * 跳转到更换滤芯界面
     */
    public void startReplaceFilter() {
        // Sends the stored device JSON under "transfer_device_info_flag" only when the database
        // lookup returns non-empty data. Otherwise the screen opens with no device extra.
        final String actionName = "com.huawei.app.devicecontrol.activity.devices.purifier.ReplaceFilterActivity";
        Intent intent = new Intent();
        intent.setClassName(this.getPackageName(), actionName);
        String filterLifecycle = "";
        if (mDeviceInfo != null) {
            filterLifecycle = getDeviceInfoFromDb(mDeviceInfo.getDeviceId());
        }
        if (!TextUtils.isEmpty(filterLifecycle)) {
            intent.putExtra("transfer_device_info_flag", filterLifecycle);
        }
        IftttActivityLauncher.startActivitySafely(this, intent);
    }

    /**
     * 获取已开启的定时任务
     *
     * @param list 定时任务列表
     * @return 合并后的定时任务
     */
    public DeviceTimeDelayValueEntity selectEnabledDelayEntity(List<DeviceTimeDelayValueEntity> list) {
        // Returns null for a null or empty list. The first element is taken as is, whatever its
        // enable value and even if it is null. Each later element with enable equal to 1 is merged
        // in through the presenter.
        if (list == null || list.isEmpty()) {
            return null;
        }
        int listLength = 1;
        DeviceTimeDelayValueEntity earlistDeviceEntity = list.get(0);
        if (list.size() <= listLength) {
            return earlistDeviceEntity;
        }
        // Example: [A(enable 0), B(1), C(0), D(1)] gives merge(merge(A, B), D). [null, B(1), D(1)]
        // gives merge(B, D). Merging needs mPresenter to be non-null.
        while (listLength < list.size()) {
            DeviceTimeDelayValueEntity currentDeviceEntity = list.get(listLength);
            if (currentDeviceEntity != null) {
                Integer enable = currentDeviceEntity.getEnable();
                if (enable != null && enable == 1) {
                    if (earlistDeviceEntity == null) {
                        earlistDeviceEntity = list.get(listLength);
                    } else {
                        earlistDeviceEntity = mPresenter.mergeTimeDelay(earlistDeviceEntity, list.get(listLength));
                    }
                }
            }
            listLength++;
        }
        return earlistDeviceEntity;
    }

    @Override
    public boolean isEditMode() {
        return false;
    }

    public void stopTimer() {
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    public void onIntentReceived(Intent intent) {
        getLogTag();
    }

    @Override
    public void updateDeviceAttr(String attr, String result) {
        getLogTag();
    }

    /**
     * 发送指令
     *
     * @param serviceName 服务id
     * @param body        体数据
     * @param callback    回调函数
     */
    public void sendDeviceCommand(String serviceName, Map<String, ? extends Object> body, ResultCallback14 callback) {
        // Sends the property change for the current device through the cloud service; the result
        // comes back on callback.
        CloudDeviceService.getInstance().modifyDeviceProperty(mDeviceInfo, serviceName, body, callback);
    }

    public void setTimeUnit(int unit) {
        getLogTag();
    }

    public void onResumeRefresh() {
        getLogTag();
    }

    public void refreshIfSupported(AiLifeDeviceEntity hiLinkDeviceEntity) {
        // Clears presenter state only for product ids that DeviceManagerHelper treats as health
        // eco devices, and only when a presenter exists.
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String productId = hiLinkDeviceEntity.getProdId();
        boolean isSupported = DeviceManagerHelper.isHealthCommEcoDevice(productId);
        if (isSupported && mPresenter != null) {
            mPresenter.clearState();
        }
    }

    public boolean isFlagEnabled() {
        return mIsFlagEnabled;
    }

    public boolean isCustomGuideEnabled() {
        return false;
    }

    public void setCommonGuideFlag(boolean isEnable) {
        mIsCommonGuideFlag = isEnable;
    }

    public boolean isHomeButtonVisibleDefault() {
        return true;
    }

    public boolean isSpecialProdId(String mProdId) {
        boolean isSpecial = false;
        // Linear scan that stops at the first match. A null id never matches because the array has
        // no null entries.
        for (String specialProdId : specialProdIds) {
            if (TextUtils.equals(mProdId, specialProdId)) {
                isSpecial = true;
                break;
            }
        }
        return isSpecial;
    }

    public String getCloudDeviceUrl() {
        String cloudUrlH5 = "";
        // Builds the cloud H5 base URL, then the product id, then "/". For example, base "B" and
        // product id "P" give "BP/". The result is "" when no device is loaded.
        if (mDeviceInfo != null) {
            cloudUrlH5 =
                new StringBuilder(IotHostManager.getInstance().getCloudUrlH5()).append(mDeviceInfo.getProdId()).append(
                    "/").toString();
        }
        return cloudUrlH5;
    }

    public boolean isPeriodic() {
        return true;
    }

    public boolean isTimeoutEnabled() {
        return true;
    }

    public void removeServiceEntity(String mServiceName) {
        getLogTag();
    }

    public boolean isValidShortText(String name) {
        // Null or empty gives false. Otherwise "abcd" passes and "abcde" fails the 1-to-4 pattern.
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return shortTextPattern.matcher(name).matches();
    }

    public Calendar parseCalendar(String dateString) {
        // Returns null when the formatter cannot parse the string; otherwise it returns a
        // default-zone Calendar set to the parsed time.
        Date date = DateTimeFormatter2.parseDate(dateString);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        }
        return null;
    }

    @Override
    public TimeTaskParamInfo getTimeTaskParamInfo() {
        return null;
    }

    public boolean isCountDownNoNetWorkHandle() {
        return false;
    }

    public void clearUserDataForType025() {
        // Acts only for device type "025". It deletes the stored user data and then the weight
        // data, unless DeviceIftttHelper.hasSpecialDeviceType() is true.
        if (mDeviceInfo != null && TextUtils.equals("025", mDeviceInfo.getDeviceType())) {
            boolean iftttDeviceFlag = DeviceIftttHelper.hasSpecialDeviceType();
            getLogTag();
            if (!iftttDeviceFlag) {
                UserDataManager.delete();
                getLogTag();
                WeightDataManager.delete();
                getLogTag();
            }
        }
    }
}
