/*
 * Base settings screen for one smart-home device. onCreate looks for the device in four places in
 * turn: a serialized entity in the intent, a JSON string, a database row found by speaker id, and,
 * when opened from H5, the DeviceManager's current device. If none gives a device, the screen
 * finishes; otherwise it reads the optional extras and calls setupViews. setupViews runs the init
 * steps in a fixed order, builds settingItemViews from the item fields, then applies visibility
 * rules based on region, the device's role, status, product and type ids, and capability models
 * from EntityModelRouter. Later region rules mostly hide items, but refreshOfflineTipVisibility
 * runs last and can show the offline tip again. Dialog references are dismissed and cleared in
 * onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils2;
import cafebabe.DeviceRules;
import cafebabe.DeviceControlUtil;
import cafebabe.WindowStyleHelper;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DeviceLocalUtils;
import cafebabe.HomeTabPositionChecker;
import cafebabe.ActivityLauncher;
import cafebabe.EntityModelRouter;
import cafebabe.AppVersionChecker;
import cafebabe.ResultCallback14;
import cafebabe.ActivityLauncher2;
import cafebabe.Logger4;
import cafebabe.DeviceSupportUtils;
import cafebabe.DeviceUtil2;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceNameManager;
import cafebabe.DeviceRuleUtil;
import cafebabe.IntentFactory;
import cafebabe.DeviceCategoryManager2;
import cafebabe.DeviceLocationDialog;
import cafebabe.DensityUtils2;
import cafebabe.DeviceAddHelper2;
import cafebabe.NameChecker;
import cafebabe.AppCommonUtils;
import cafebabe.JsonUtils3;
import cafebabe.ServiceChecker;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.activity.CustomBaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CustomNewDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.speaker.stereo.SpeakerStereoManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 设备设置页面-基类
 *
 */
public class DeviceSettingBaseActivity extends CustomBaseActivity {
    public static final String TAG = "DeviceSettingBaseActivity";

    /**
     * Product ids that isSupportedProduct compares, ignoring case, against the product id in the
     * device info.
     */
    public static final String[] productIdsNotSupported = new String[] {
        "ZG07", "ZG08", "ZG0G", "ZG0M", "ZG0N", "ZG0O", "ZG1H", "ZG1I", "ZF0A", "ZF08", "ZF0H"
    };

    /**
     * Product ids allowed to show the reboot entry. shouldHideRebootItem checks them with
     * List.contains, so matching is exact and case-sensitive. The list comes from Arrays.asList,
     * so it is fixed-size and add or remove throws UnsupportedOperationException.
     */
    public static final List<String> rebootSupportProdIds = Arrays.asList("ZG1P", "ZG1Q");

    /**
     * Tip icon next to the software entry. It is bound in initSoftwareUpgradeItem and toggled only
     * by updateGlobalTipVisibility, and only in the global region.
     */
    public ImageView aboutSoftwareTipImage;

    public TextView titleView;

    public SettingItemView deviceLocationItem; // 设备位置
    public SettingItemView deviceNameItem; // 设备名称
    public SettingItemView deviceInfoItem; // 设备信息
    public SettingItemView relatedSceneItem; // 关联场景
    public SettingItemView networkConfigItem; // 设备联网
    public ResultCallback14 presenter;

    public SettingItemView customItem;
    public SettingItemView deviceTypeItem; // 设备类型
    public SettingItemView deviceConfigItem;
    public LinearLayout autoUpgradeLayout; // 自动升级布局

    public RelativeLayout softwareUpgradeLayout;
    public SettingItemView advancedItem;
    public SettingItemView optionalItem;

    public SettingItemView rebootItem; // 重启设备
    public SettingItemView exclusiveConfigItem;
    public SettingItemView securityInfoItem;
    public SettingItemView helpItem;
    public SettingItemView offlineTipItem;
    public SettingItemView faultyReplaceItem;
    public SettingItemView netInfoItem;
    public SettingItemView deviceUpdateItem; // 软件升级
    public SettingItemView betaItem;
    public SettingItemView supportItem;
    public SettingItemView extendedItem;
    public SettingItemView auxiliaryItem;
    public SettingItemView supplementaryItem;
    public SettingItemView updateManagerItem; // 设置-更新管理
    public SettingItemView moreSettingItem; // 其他设置

    public SettingItemView routerBetaPlanItem; // 路由器beta计划
    public SettingItemView secureSettingItem; // 安全设置
    public SettingItemView problemsItem; // 问题与建议
    public SettingItemView additionalItem;
    public SettingItemView voiceAliasItem; // 语音别名
    public LinearLayout settingContainer;
    public RelativeLayout deviceTypeLayout;
    public View divider;
    public CustomDialog loadingDialog;
    /**
     * Existing room names used by isValidRoomName. That method copies the list into a new
     * ArrayList, so it must be non-null before the method is called.
     */
    public List<String> roomNames;
    public CustomDialog secondDialog;
    /**
     * Ordered list built by initSettingItemList from the item fields as they are at that moment,
     * so entries can be null. Its order decides which item hideLastSettingItemLine picks.
     */
    public List<SettingItemView> settingItemViews;
    public DeviceLocationDialog bottomDialog;
    public String deviceName;
    public HwAppBar appBar;
    public CustomDialog firstDialog;
    /**
     * Guards goToDeviceUpgrade; set to true on the first call so later calls return early.
     */
    public boolean upgradeStarted = false;
    public Context context;
    public EditText editText;

    /**
     * 是否为WiFi扩展器
     */
    public boolean isWiFiExtender = false;
    public int retryCount;
    public DeviceInfoResponseEntityModel deviceInfoResponse;
    /**
     * Raw device JSON. It is filled only when the intent has no serialized entity under
     * "otherDevice" but does carry the "otherDevice_str" extra.
     */
    public String deviceJsonString;
    public AiLifeDeviceEntity deviceEntity; // 操作实体类
    public long startTime;

    public CustomDialog.Builder dialogBuilder;
    /**
     * Set by initMoreSettingItem from whichever capability model it finds first; stays false when
     * neither source gives one.
     */
    public boolean supportGdpr;
    public CustomDialog thirdDialog;
    public CustomDialog fourthDialog;
    public LoadDialog loadDialog;

    // 仅在销毁时置空
    public CustomNewDialog.Builder newDialogBuilder;
    public CustomNewDialog newDialog;
    public boolean userExperienceFlag; // 用户体验改善计划开关
    /**
     * Set in onCreate only when the "device_control_profile_config" extra is a
     * DeviceProfileConfig; otherwise it stays null.
     */
    public DeviceProfileConfig profileConfig;
    public CommCustomDialog commDialog;
    public boolean routerModeSwitch;
    /**
     * Converted in onCreate from the "current_device_property_map" extra, with String keys and
     * BaseServiceTypeEntity values; null when that extra is absent.
     */
    public Map<String, BaseServiceTypeEntity> devicePropertyMap;

    /**
     * Resolved by initHomeId: the device's own home id, or the current home id from the database
     * when the device has none.
     */
    public String homeId;
    public int modeFlag;

    /**
     * 检测app是否有更新版本
     *
     * @param context 上下文对象
     * @param isManual 是否手动检测标志
     */
    public static void startCheckAppNewVersion(Context context, boolean isManual) {
        // A null context returns silently, so callers need no guard.
        if (context == null) {
            return;
        }

        try {
            String packageName = context.getPackageName();
            // The installed package's version name (flags 0, so no extra package data is
            // requested) goes to AppVersionChecker, which runs with the isManual flag.
            // NameNotFoundException and any RuntimeException are logged and swallowed, so a failed
            // check never reaches the caller.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String localVersion = packageInfo.versionName;
            new AppVersionChecker(packageInfo.versionName).execute(isManual);
        } catch (PackageManager.NameNotFoundException exception) {
            Logger4.error(TAG, "startCheckAppNewVersion NameNotFoundException");
        } catch (RuntimeException exception) {
            Logger4.error(TAG, "startCheckAppNewVersion RuntimeException");
        }
    }

    /**
     * 初始化加载对话框
     */
    private void initLoadDialog() {
        // Bound to the context field, so this must run after onCreate assigns it; setupViews calls
        // it from there.
        loadDialog = new LoadDialog(context);
    }

    private void initHomeId() {
        // Requires a non-null deviceEntity; onCreate calls this only after its null check.
        homeId = deviceEntity.getHomeId();
        if (TextUtils.isEmpty(homeId)) {
            // 设备没有homeId时，默认使用当前homeId
            homeId = DataBaseApi.getCurrentHomeId();
        }
    }

    /**
     * 获取模块开关,判断是否联网升级
     *
     * @return 是否开启联网升级
     */
    public boolean isOnlineUpdateEnabled() {
        GlobalModuleSwitchEntityModel globalModuleSwitchModel = null;
        // Reads the cached "module-switch" model. If it is absent or of another type, the model
        // stays null and the method returns false.
        BaseEntityModel globModle = EntityModelRouter.getEntityModel("module-switch");
        if (globModle instanceof GlobalModuleSwitchEntityModel) {
            globalModuleSwitchModel = (GlobalModuleSwitchEntityModel) globModle;
        }
        // Only the exact value 1 enables online update; 0, 2 or a missing model all give false.
        return globalModuleSwitchModel != null && globalModuleSwitchModel.hilink_online_update_enabled == 1;
    }

    public final boolean isSupportIfttt(String prodId) {
        // A null or empty product id counts as unsupported and is logged.
        if (TextUtils.isEmpty(prodId)) {
            Logger4.warnWithFile(true, TAG, "isSupportIfttt : productId is null");
            return false;
        }
        // Supported exactly when IftttRuleManager holds a rule entry for this product id.
        return IftttRuleManager.getInstance().getByProdId(prodId) != null;
    }

    public final boolean isMemberHomeDevice() {
        // For devices without recall support, the answer is whether the device's home is a member
        // home. For recall-capable devices, ownership decides instead: any non-owner counts as a
        // member device, whatever the home.
        if (!DeviceRules.isSupportRecall(deviceEntity)) {
            return HomeDataBaseApi.isMemberHome(deviceEntity.getHomeId());
        } else {
            return !DeviceRules.isDeviceOwner(deviceEntity);
        }
    }

    public final void onDeviceSettingClick(View view) {
        // Click handler that initRouterSettingItem registers on faultyReplaceItem; it opens the
        // battery helper screen for this device.
        DeviceNameManager.startBatteryHelperActivity(context, deviceEntity);
    }

    public final void showFaultyReplaceItem() {
        faultyReplaceItem.setVisibility(View.VISIBLE);
    }

    /**
     * Callback for checkBatteryHelperTemplate. The faulty-replace item is shown only for result 0
     * with isShow true, and the change is posted with runOnUiThread so it happens on the UI thread
     * whichever thread delivers the result. With result 0, a null isShow throws
     * NullPointerException when it is unboxed.
     */
    public final void onDeviceStatusResult(int result, String message, Boolean isShow) {
        if (result == 0 && isShow) {
            runOnUiThread(this::showFaultyReplaceItem);
        }
    }

    /**
     * Click handler that initHelpItem registers on helpItem; it opens the malfunction screen for
     * this device.
     */
    public final void onDeviceInfoClick(View view) {
        DeviceNameManager.startMalfunctionActivity(context, deviceEntity);
    }

    public void openFaultyDeviceReplace() {
        // Targets FaultyDeviceReplaceActivity by class name in this app's package. It passes the
        // device id as "deviceId" and the product id as "proId".
        Intent intent = new Intent();
        intent.setClassName(this, "com.huawei.smarthome.deviceadd."
            + "ui.activity.FaultyDeviceReplaceActivity");
        intent.putExtra("deviceId", deviceEntity.getDeviceId());
        intent.putExtra("proId", deviceEntity.getProdId());
        ActivityLauncher.startActivity(this, intent);
    }

    /**
     * Empty hook; does nothing here.
     */
    public void onDeviceNameUpdated(String deviceNewName) {
    }

    public void updateGlobalTipVisibility() {
        // Outside the global region the tip's visibility is left as it is.
        if (!CustCommUtil.isGlobalRegion()) {
            return;
        }

        if (aboutSoftwareTipImage != null) {
            boolean hasNewApp = DeviceUpgradeManager.hasNewAppVersion(context);
            aboutSoftwareTipImage.setVisibility(hasNewApp ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 显示所有不为空的设置项的分割线
     */
    public void showAllSettingItemLines() {
        // Null entries are skipped. Every non-null item shows its divider, whether or not the item
        // itself is visible.
        if (settingItemViews == null || settingItemViews.isEmpty()) {
            return;
        }

        for (SettingItemView itemView : settingItemViews) {
            if (itemView == null) {
                continue;
            }
            itemView.setSettingItemLineVisible(View.VISIBLE);
        }
    }

    public void refreshDeviceName() {
        if (deviceNameItem == null) {
            return;
        }
        // Does nothing unless the cached "device-info" model exists; when it does, it is also kept
        // in deviceInfoResponse.
        BaseEntityModel baseModel = EntityModelRouter.getEntityModel("device-info");
        if (baseModel instanceof DeviceInfoResponseEntityModel) {
            deviceInfoResponse = (DeviceInfoResponseEntityModel) baseModel;
            // Name priority: a stored actual name for the serial number wins; next, for a WiFi
            // extender, the current name from DeviceNameManager; last, the friendly name. For
            // example, an extender with no stored name and current name "Study" shows "Study".
            if (DataBaseApi.isGlobalDeviceActualNameNotNull(deviceInfoResponse.getSerialNumber())) {
                deviceNameItem.setItemValue(
                    DataBaseApi.getGlobalDeviceActualName(deviceInfoResponse.getSerialNumber()));
            } else if (isWiFiExtender && !TextUtils.isEmpty(DeviceNameManager.getCurrentDeviceName())) {
                deviceNameItem.setItemValue(DeviceNameManager.getCurrentDeviceName());
            } else {
                deviceNameItem.setItemValue(deviceInfoResponse.getFriendlyName());
            }
        }
    }

    /**
     * 隐藏第一个可见设置项的分割线
     */
    public void hideLastSettingItemLine() {
        if (settingItemViews == null || settingItemViews.isEmpty()) {
            return;
        }

        // Walks settingItemViews in list order, which starts at rebootItem and ends at
        // deviceNameItem. Only the divider of the first item that DeviceNameManager reports
        // visible is hidden.
        for (SettingItemView itemView : settingItemViews) {
            if (DeviceNameManager.isViewVisible(itemView)) {
                itemView.setSettingItemLineVisible(View.GONE);
                break;
            }
        }
    }

    /**
     * 请求失败时弹出提示
     *
     * @param errorCode 错误码
     */
    public void onModifyNameFailed(int errorCode) {
        // Error code 100200020 shows the room-limit toast using the application context. Any other
        // code shows the generic name-change failure toast.
        if (errorCode == 100200020) {
            ToastUtil.showGravityToast(getApplicationContext(),
                R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit, Toast.LENGTH_SHORT);
        } else {
            ToastUtil.showGravityToast(context, R.string.hw_otherdevices_setting_modify_name_fail, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 当创建房间或者修改房间达到上限时弹出提示
     */
    public void showRoomLimitToast(int errorCode) {
        // Only code 100200020 gives feedback; every other code is ignored here.
        if (errorCode == 100200020) {
            ToastUtil.showGravityToast(getApplicationContext(),
                R.string.device_control_deviceadd_ui_sdk_rooms_num_reached_upper_limit, Toast.LENGTH_SHORT);
        }
    }

    public void goToDeviceUpgrade() {
        // While upgradeStarted stays true, repeat calls return here, so a double tap opens one
        // screen.
        if (upgradeStarted) {
            return;
        }
        upgradeStarted = true;
        DeviceNameManager.startNetInfoActivity(context, deviceEntity);
        // Uses a slide-in enter animation and no exit animation for this screen.
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    public void openQrCodeScan() {
        // The intent is built by IntentFactory for the "qrcode" target and started through
        // ActivityLauncher2's safe start.
        Intent intent = IntentFactory.createIntent(context, "qrcode");
        ActivityLauncher2.getInstance().startActivitySafe(context, intent);
    }

    /**
     * 跳转到设备关联场景页面
     */
    public void openDeviceRelatedScene() {
        Intent intent = new Intent();
        String className = DeviceRelatedSceneActivity.class.getName();
        // Passes the device under the "otherDevice" key, the same key loadDeviceFromIntent reads
        // first.
        intent.putExtra("otherDevice", deviceEntity);
        intent.setClassName(context.getPackageName(), className);
        startActivity(intent);
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    public void openUpgradeSetting() {
        // When IntentFactory reports the intent unavailable, the call does nothing.
        if (!IntentFactory.isIntentAvailable()) {
            return;
        }

        Intent intent = IntentFactory.createActionIntent("upgrade_setting");
        ActivityLauncher2.getInstance().startActivitySafe(context, intent);
    }

    public void showAutoUpgradeSwitch() {
        if (autoUpgradeLayout != null) {
            // Sets the margins of the switch row and its divider by type 0 through DensityUtils2;
            // skipped when the layout was never bound.
            DensityUtils2.setMarginsByType(autoUpgradeLayout.findViewById(R.id.autoupgrade_switch_item), 0);
            DensityUtils2.setMarginsByType(autoUpgradeLayout.findViewById(R.id.autoupgrade_switch_line), 0);
        }
    }

    public boolean isSupportedProduct() {
        // A missing device, missing device info or empty product id gives false.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return false;
        }

        String productId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // The comparison ignores case, so "zg07" matches "ZG07".
        for (String id : productIdsNotSupported) {
            if (productId.equalsIgnoreCase(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * 刷新离线状态下纯提示按钮的样式
     */
    public final void refreshOfflineTipVisibility() {
        // Only devices the checker marks removable are touched; for them the tip shows exactly
        // when the status equals "offline", ignoring case. Other devices keep whatever visibility
        // earlier steps gave them.
        if (HomeTabPositionChecker.isInstallationDeviceRemovable(deviceEntity.getDeviceId())) {
            if ("offline".equalsIgnoreCase(deviceEntity.getStatus())) {
                offlineTipItem.setVisibility(View.VISIBLE);
            } else {
                offlineTipItem.setVisibility(View.GONE);
            }
        }
    }

    public final void loadDeviceFromIntent(SafeIntent intent) {
        // Three sources are tried in order: a serialized AiLifeDeviceEntity under "otherDevice",
        // then JSON under "otherDevice_str", then a database row found by the "speakerDeviceId"
        // extra.
        final String key = "otherDevice";
        Serializable serializableExtra = intent.getSerializableExtra(key);
        if (serializableExtra instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) serializableExtra;
        } else {
            deviceJsonString = intent.getStringExtra(key + "_str");
            if (!TextUtils.isEmpty(deviceJsonString)) {
                // If parsing yields null, the database fallback below still gets a chance.
                deviceEntity = JsonUtils3.parseObjectOfClass(deviceJsonString, AiLifeDeviceEntity.class);
            }
        }
        String speakerDeviceId = intent.getStringExtra("speakerDeviceId");
        // Runs only when neither earlier source produced a device and a speaker id is present.
        if (deviceEntity == null && !TextUtils.isEmpty(speakerDeviceId)) {
            DeviceInfoTable entityFromDatabase = DataBaseApiBase.getSingleDevice(speakerDeviceId);
            if (entityFromDatabase != null) {
                deviceEntity = DeviceEntityUtils.toDeviceEntity(entityFromDatabase);
                Logger4.warnWithFile(true, TAG, "getEntityByDeviceIdFromDatabase : the device already exists in the database");
            }
        }
    }

    public final void initSoftwareUpgradeItem() {
        // Binds the tip and upgrade views, then hides the upgrade row and its divider. It must run
        // after setContentView, because it dereferences the views it finds.
        aboutSoftwareTipImage = findViewById(R.id.setting_about_software_item_tips);
        softwareUpgradeLayout = findViewById(R.id.setting_software_upgrade);
        softwareUpgradeLayout.setVisibility(View.GONE);
        findViewById(R.id.setting_app_update_line).setVisibility(View.GONE);
    }

    public void initSettingItemViews() {
        // Binds the item views from the content layout. This must happen after setContentView and
        // before initSettingItemList so the list receives bound views rather than nulls.
        deviceLocationItem = findViewById(R.id.hw_otherdevice_setting_device_location);
        deviceNameItem = findViewById(R.id.hw_otherdevice_setting_device_name);
        deviceInfoItem = findViewById(R.id.hw_otherdevice_setting_device_info);
        // 设备类型
        deviceTypeLayout = findViewById(R.id.hw_otherdevice_setting_device_type_layout);
        deviceTypeItem = findViewById(R.id.hw_otherdevice_setting_device_type);
        relatedSceneItem = findViewById(R.id.hw_otherdevice_related_scene);
        // 设备联网
        networkConfigItem = findViewById(R.id.hw_device_network_config);
        // 语音别名
        voiceAliasItem = findViewById(R.id.voice_alias_setting);

        // 隐藏设备名称
        boolean isShowDeviceSSid = DeviceLocalUtils.isRouterDeviceInCust(deviceEntity)
                || (CustCommUtil.isSpecialRegion() && isWiFiExtender);
        // The name item is hidden for special device types, in the global region, or when
        // isShowDeviceSSid holds. isShowDeviceSSid holds for a router that
        // DeviceLocalUtils.isRouterDeviceInCust accepts, or for a WiFi extender in the special
        // region.
        if (DeviceRuleUtil.isSpecialDeviceType(deviceEntity)
                || CustCommUtil.isGlobalRegion() || isShowDeviceSSid) {
            deviceNameItem.setVisibility(View.GONE);
        }

        // For the main device of a sound-device group, the name stays visible but shows no arrow.
        if (SpeakerStereoManager.isSoundDevice(deviceEntity)
                && SpeakerStereoManager.isMainDevice(deviceEntity)) {
            deviceNameItem.setArrowImageViewVisibility(View.GONE);
        }

        // 软件升级
        deviceUpdateItem = findViewById(R.id.hw_otherdevice_setting_device_update);
        updateManagerItem = findViewById(R.id.hw_otherdevice_setting_update_manager);
        netInfoItem = findViewById(R.id.hw_otherdevice_setting_device_netinfo);
        offlineTipItem = findViewById(R.id.hw_otherdevice_setting_delete_device);

        // 分享设备且不支持召回时，箭头图标不显示
        if (deviceEntity != null
            && DeviceRules.isSharedFamilyDevice(deviceEntity)
            && !DeviceRules.isSupportRecall(deviceEntity)) {
            deviceLocationItem.setArrowImageViewVisibility(View.GONE);
            deviceNameItem.setArrowImageViewVisibility(View.GONE);
        }
        // 家庭角色且非分享设备时，箭头图标不显示
        if (deviceEntity != null
            && TextUtils.equals(deviceEntity.getRole(), "family")
            && !DeviceRules.isSharedFamilyDevice(deviceEntity)) {
            deviceLocationItem.setArrowImageViewVisibility(View.GONE);
            deviceNameItem.setArrowImageViewVisibility(View.GONE);
        }

        // 支持召回的设备不在当前家庭或当前家庭不是自己创建的，位置项箭头不显示
        if (deviceEntity != null && DeviceRules.isSupportRecall(deviceEntity)
            && (!TextUtils.equals(deviceEntity.getHomeId(), DataBaseApi.getCurrentHomeId())
            || !HomeDataBaseApi.isOwnerHome(DataBaseApi.getCurrentHomeId()))
        ) {
            deviceLocationItem.setArrowImageViewVisibility(View.GONE);
        }
    }

    public final void initRouterSettingItem() {
        // Starts hidden. It appears later only through onDeviceStatusResult, which the template
        // check below feeds with its result.
        faultyReplaceItem.setVisibility(View.GONE);
        faultyReplaceItem.setOnClickListener(view -> {
            onDeviceSettingClick(view);
        });

        DeviceNameManager.checkBatteryHelperTemplate(this, deviceEntity,
            (resultCode, description, result) -> {
                onDeviceStatusResult(resultCode, description, result);
            });
    }

    public final void initHelpItem() {
        // A fault code that is null, empty or "0" hides the item; any other value, such as "12",
        // shows it.
        String faultCode = DeviceNameManager.getFaultCode(deviceEntity);
        if (TextUtils.isEmpty(faultCode) || TextUtils.equals(faultCode, "0")) {
            helpItem.setVisibility(View.GONE);
        } else {
            helpItem.setVisibility(View.VISIBLE);
        }
        helpItem.setOnClickListener(view -> {
            onDeviceInfoClick(view);
        });
    }

    public void initDeviceInfo() {
        // Overridable hook; here it only logs.
        Logger4.infoWithFile(true, TAG, "initDeviceInfo");
    }

    /**
     * 设备类型item的显隐性处理
     *
     * @param isChinaRegion 是否是中国区域
     */
    public void updateTypeItemVisibility(boolean isChinaRegion) {
        // With no device or no bound type item, nothing changes.
        if (deviceEntity == null || deviceTypeItem == null) {
            return;
        }

        String typeId = null;
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            typeId = deviceEntity.getDeviceInfo().getDeviceType();
        }
        // This only ever makes the item visible, never hides it. A type "001" device qualifies
        // when its id is empty, starts with "local_router" or "local-card-", or the region is not
        // China. For example, id "local_router_1" with type "001" in China becomes visible, while
        // id "abc123" with type "001" in China keeps its earlier visibility.
        if ((TextUtils.isEmpty(deviceEntity.getDeviceId())
            || deviceEntity.getDeviceId().startsWith("local_router")
            || deviceEntity.getDeviceId().startsWith("local-card-")
            || !isChinaRegion) && "001".equals(typeId)) {
            // 本地设备或非中国区域时，类型为001的设备显示设备类型项
            deviceTypeItem.setVisibility(View.VISIBLE);
        }
    }

    public void updateDeviceUpdateItem(boolean isShowUpdate) {
        if (deviceUpdateItem == null || deviceEntity == null) {
            return;
        }
        // Visible only when the device is online, online update is off and isShowUpdate is true.
        // For example, an online device whose module-switch value is 1 hides the item.
        deviceUpdateItem.setVisibility(DeviceNameManager.isDeviceOnline(deviceEntity)
            && !isOnlineUpdateEnabled() && isShowUpdate ? View.VISIBLE : View.GONE);

        if (isShowUpdate) {
            // When shown, a connected type of -1 or an offline device dims the item to 0.38 alpha
            // and makes it unclickable and disabled. This method does not re-enable it.
            int type = NetworkUtil.getConnectedType();
            if (type == -1 || !DeviceNameManager.isDeviceOnline(deviceEntity)) {
                deviceUpdateItem.setItemTextAndImageAlpha(0.38f);
                deviceUpdateItem.setClickable(false);
                deviceUpdateItem.setEnabled(false);
            }
        }
    }

    public void initListener() {
        // Overridable hook; here it only logs.
        Logger4.infoWithFile(true, TAG, "initListener");
    }

    /**
     * 离线的本地卡片设备只保留设备名称和离线提示项
     */
    public final void updateOfflineViews() {
        // Applies only to local card entities whose status is "offline", ignoring case. It reads
        // settingItemViews, which is why setupViews calls it right after initSettingItemList.
        if (DeviceLocalUtils.isLocalCardEntity(deviceEntity)
            && "offline".equalsIgnoreCase(deviceEntity.getStatus())) {
            List<SettingItemView> settingItemList = settingItemViews;
            if (CommonUtils2.isListEmpty(settingItemList)) {
                Logger4.warnWithFile(true, TAG, "list is null.");
                return;
            }
            // Every non-null item is hidden first, then the name item and offline tip are
            // restored. The name ends up visible but disabled and without an arrow.
            for (SettingItemView settingItemView : settingItemList) {
                if (settingItemView == null) {
                    continue;
                }
                settingItemView.setVisibility(View.GONE);
            }
            if (deviceNameItem != null) {
                deviceNameItem.setVisibility(View.VISIBLE);
                deviceNameItem.setArrowImageViewVisibility(View.GONE);
                deviceNameItem.setEnabled(false);
            }
            if (offlineTipItem != null) {
                offlineTipItem.setVisibility(View.VISIBLE);
            }
            if (deviceTypeLayout != null) {
                deviceTypeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化加载对话框 CustomDialog对象的构造器
     */
    public void initLoadingDialogBuilder() {
        // The loading dialog is created once here with the name-change wait message. onDestroy
        // dismisses it only while it is showing.
        dialogBuilder = new CustomDialog.Builder(context)
            .setStyle(CustomDialog.Style.LOADING)
            .setMessageRes(R.string.hw_otherdevices_setting_modify_name_wait_tip);
        loadingDialog = dialogBuilder.create();
    }

    public void initRouterBetaPlanItem() {
        if (deviceEntity == null) {
            return;
        }
        // Requires the router_beta_plan view in the layout; missing device info hides it.
        routerBetaPlanItem = findViewById(R.id.router_beta_plan);
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            routerBetaPlanItem.setVisibility(View.GONE);
            return;
        }
        // Shown only for type "001" devices when DeviceSupportUtils reports capability 115
        // enabled.
        boolean isAlreadyOpened = "001".equals(deviceEntity.getDeviceInfo().getDeviceType())
            && DeviceSupportUtils.isCapability115Enabled();
        routerBetaPlanItem.setVisibility(isAlreadyOpened ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新安全设置item视图可见状态
     */
    public void updateSecureItemVisibility() {
        // Only hides: router devices accepted by isRouterDeviceInRegion lose the item, and others
        // keep their visibility.
        if (secureSettingItem != null && DeviceLocalUtils.isRouterDeviceInRegion(deviceEntity)) {
            secureSettingItem.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger4.infoWithFile(true, TAG, "onCreate");
        // Window transparency is applied before super.onCreate. On a tablet in landscape, the
        // foreground overlay is shown as well.
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (DensityUtils2.isPadLandscape(this)) {
            mScreenUtils.showForeground(this);
        }
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing intent finishes the screen before any layout is set.
        if (intent == null) {
            Logger4.errorWithFile(true, TAG, "intent is null onCreate return!");
            finish();
            return;
        }

        // The layout is set before the device is resolved, so a missing device finishes the screen
        // after inflation.
        setContentView(R.layout.activity_hw_other_devices_setting);
        context = this;
        SafeIntent safeIntent = new SafeIntent(intent);
        loadDeviceFromIntent(safeIntent);
        // 从H5进入且未携带设备时，从DeviceManager获取设备
        if (deviceEntity == null && TextUtils.equals(
            safeIntent.getStringExtra("action_come_form_h5"), "true")) {
            deviceEntity = DeviceManager.getInstance().getDeviceEntity();
        }
        // When no source gives a device, the screen finishes. Everything after this relies on
        // deviceEntity being non-null, including setupViews reading its product id.
        if (deviceEntity == null) {
            Logger4.infoWithFile(true, TAG, "(mDeviceEntity == null!");
            finish();
            return;
        }

        // 过程数据初始化
        initHomeId();
        // Defaults to true when the "isrouter" extra is absent.
        setIsRouter(safeIntent.getBooleanExtra("isrouter", true));
        // Read before setupViews so the view setup sees the extender flag.
        isWiFiExtender = DeviceUtils.isHuaweiWiFiExTender();

        final String key = "device_control_profile_config";
        Serializable configObject = safeIntent.getSerializableExtra(key);
        if (configObject instanceof DeviceProfileConfig) {
            profileConfig = (DeviceProfileConfig) configObject;
        }
        // Both flags default to false when their extras are absent.
        userExperienceFlag = safeIntent.getBooleanExtra("user_experience_flag", false);
        routerModeSwitch = safeIntent.getBooleanExtra("action_router_mode_switch", false);
        Serializable deviceProperty = safeIntent.getSerializableExtra("current_device_property_map");
        // The conversion runs only when the extra exists, so devicePropertyMap stays null
        // otherwise.
        if (deviceProperty != null) {
            devicePropertyMap = AppCommonUtils.convertToMap(deviceProperty, String.class, BaseServiceTypeEntity.class);
        }
        // 创建view
        setupViews();
    }

    @Override
    public void onDestroy() {
        // The loading dialog is dismissed and cleared only while showing; otherwise its reference
        // stays.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // 清空builder
        if (newDialogBuilder != null) {
            newDialogBuilder = null;
        }
        // Each dialog is dismissed before its reference is cleared, so no dialog window outlives
        // the activity.
        if (newDialog != null) {
            newDialog.dismiss();
            newDialog = null;
        }
        if (dialogBuilder != null) {
            dialogBuilder = null;
        }
        if (firstDialog != null) {
            firstDialog.dismiss();
            firstDialog = null;
        }
        if (secondDialog != null) {
            secondDialog.dismiss();
            secondDialog = null;
        }
        if (bottomDialog != null) {
            bottomDialog.dismiss();
            bottomDialog = null;
        }
        if (loadDialog != null) {
            loadDialog.dismiss();
            loadDialog = null;
        }
        if (thirdDialog != null) {
            thirdDialog.dismiss();
            thirdDialog = null;
        }

        // Removes the overlays added through the screen helper, including the foreground shown in
        // onCreate.
        if (mScreenUtils != null) {
            mScreenUtils.removeForegrounds();
        }

        if (fourthDialog != null) {
            fourthDialog.dismiss();
            fourthDialog = null;
        }

        if (commDialog != null) {
            commDialog.dismiss();
            commDialog = null;
        }
        // The parent's teardown runs last, after every dialog is gone.
        super.onDestroy();
    }

    /**
     * 模式变化时被调用
     */
    @Override
    public void onShowModeChanged() {
        // The parent handles the change first, then the window mode is reapplied.
        super.onShowModeChanged();
        setWindowMode();
    }

    public void initProblemsItem() {
        if (deviceEntity == null) {
            return;
        }
        // Requires the problems_and_suggestions view; missing device info hides it.
        problemsItem = findViewById(R.id.problems_and_suggestions);
        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            problemsItem.setVisibility(View.GONE);
            return;
        }
        String typeId = deviceEntity.getDeviceInfo().getDeviceType();
        // Shown only in the China region, and only for type "001" or "061" devices.
        boolean isAlreadyOpened = CustCommUtil.isChinaRegion()
            && ("001".equals(typeId)
            || "061".equals(typeId));
        problemsItem.setVisibility(isAlreadyOpened ? View.VISIBLE : View.GONE);
    }

    public void initMoreSettingItem() {
        moreSettingItem = findViewById(R.id.hw_otherdevice_setting_more_setting);
        GlobalModuleSwitchEntityModel moduleSwitchEntityModel = null;
        // The capability comes first from the cached device info. The assignment inside the
        // condition leaves moduleSwitchEntityModel null when that model is absent or carries no
        // capability.
        BaseEntityModel deviceBaseEntityModel = EntityModelRouter.getEntityModel("device-info");
        if (deviceBaseEntityModel instanceof DeviceInfoResponseEntityModel
                && (moduleSwitchEntityModel = ((DeviceInfoResponseEntityModel) deviceBaseEntityModel)
                .getCapFromDevice()) != null) {
            // 从设备信息获取
            supportGdpr = moduleSwitchEntityModel.isSupportGdpr();
        }
        // 设备信息中没有时，取绑定设备的能力
        if (moduleSwitchEntityModel == null) {
            // Falls back to the bound device's capability. supportGdpr is set from whichever
            // source gave a model.
            moduleSwitchEntityModel = DeviceAddHelper2.getBindDeviceCapability();
            if (moduleSwitchEntityModel != null) {
                supportGdpr = moduleSwitchEntityModel.isSupportGdpr();
            }
        }
        // The item appears only when the chosen model supports secure setting; no model at all
        // hides it.
        if (moduleSwitchEntityModel != null && moduleSwitchEntityModel.isSupportSecureSetting()) {
            moreSettingItem.setVisibility(View.VISIBLE);
        } else {
            moreSettingItem.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化设置项
     */
    public void logInitSettingItemView() {
        // Only logs.
        Logger4.infoWithFile(true, TAG, "initSettingItemView");
    }

    /**
     * 构造列表
     */
    public void initSettingItemList() {
        // The capacity is only a hint; the list grows past it. Each field is added as it is now,
        // so a field still null becomes a null entry, and deviceNameItem always ends up last.
        final int listSize = 27;
        settingItemViews = new ArrayList<>(listSize);
        settingItemViews.add(rebootItem);
        settingItemViews.add(voiceAliasItem);
        settingItemViews.add(networkConfigItem);
        settingItemViews.add(relatedSceneItem);
        settingItemViews.add(routerBetaPlanItem);
        settingItemViews.add(deviceTypeItem);
        settingItemViews.add(problemsItem);
        settingItemViews.add(advancedItem);
        settingItemViews.add(additionalItem);
        settingItemViews.add(secureSettingItem);
        settingItemViews.add(supportItem);
        settingItemViews.add(customItem);
        settingItemViews.add(betaItem);
        settingItemViews.add(deviceConfigItem);
        settingItemViews.add(exclusiveConfigItem);
        settingItemViews.add(extendedItem);
        settingItemViews.add(securityInfoItem);
        settingItemViews.add(moreSettingItem);
        settingItemViews.add(helpItem);
        settingItemViews.add(offlineTipItem);
        settingItemViews.add(faultyReplaceItem);
        settingItemViews.add(netInfoItem);
        settingItemViews.add(updateManagerItem);
        settingItemViews.add(deviceUpdateItem);
        settingItemViews.add(optionalItem);
        settingItemViews.add(deviceInfoItem);
        settingItemViews.add(deviceLocationItem);
        settingItemViews.add(deviceNameItem);
    }

    public final void setupViews() {
        // 软件更新item初始化
        initSoftwareUpgradeItem();
        // Order matters here. Dialogs and hooks run before initSettingItemList. The list is built
        // before updateOfflineViews and hideLastSettingItemLine read it. All hiding below happens
        // before the divider pass, so the first visible item is judged on its final visibility.
        logInitSettingItemView();
        initLoadingDialogBuilder();
        initDeviceInfo();
        initListener();
        initLoadDialog();
        initHelpItem();
        initRouterSettingItem();
        initSettingItemList();
        updateOfflineViews();
        // Related scenes are hidden outside China, for products without an IFTTT rule, or on an
        // emulator. relatedSceneItem must already be bound.
        if (!CustCommUtil.isChinaRegion() || !isSupportIfttt(deviceEntity.getProdId())
            || ServiceChecker.isEmulator()) {
            // 非中国区域或不支持IFTTT时隐藏关联场景
            relatedSceneItem.setVisibility(View.GONE);
        }

        // Voice alias is hidden by the same conditions as the name rule: outside China, a
        // member-home device, a personal device or a supported category.
        if (shouldHideNameItem()) {
            voiceAliasItem.setVisibility(View.GONE);
        }
        if (shouldHideRebootItem()) {
            rebootItem.setVisibility(View.GONE);
        }
        // Runs after all the hiding above, so it picks the first item that is still visible.
        hideLastSettingItemLine();
        // appBar must be bound by this point. The title size is set to 24 and the status bar is
        // colored with the common background.
        appBar.setTitleSize(24);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
    }

    public void updateViewsByRegion() {
        // The China check here compares the exact string "ZH" from CustCommUtil.getRegion.
        boolean isChinaRegion = "ZH".equals(CustCommUtil.getRegion());
        boolean isShowDeviceSSid =
            !isChinaRegion && isWiFiExtender;
        // In the global region, or for an extender outside "ZH", the location item and offline tip
        // are hidden. The type layout is shown unless the device type is HOME, and the type item
        // is shown only in the extender case.
        if (CustCommUtil.isGlobalRegion() || isShowDeviceSSid) {
            if (DeviceTypeUtils.getDeviceType() != DeviceTypeUtils.DeviceType.HOME) {
                deviceTypeLayout.setVisibility(View.VISIBLE);
            }
            deviceLocationItem.setVisibility(View.GONE);
            offlineTipItem.setVisibility(View.GONE);
            deviceTypeItem.setVisibility(isShowDeviceSSid ? View.VISIBLE : View.GONE);
        }

        // Can only reveal the type item, and only for type "001" devices, as
        // updateTypeItemVisibility decides.
        updateTypeItemVisibility(isChinaRegion);

        // 在线的智能音箱不显示离线提示
        if (ProductUtils.isSmartSpeaker(deviceEntity) && DeviceNameManager.isDeviceOnline(deviceEntity)) {
            offlineTipItem.setVisibility(View.GONE);
        }

        // 第三方设备按其能力决定是否显示
        boolean isTpDevice = deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getThirdPartyId());
        // A third-party device without offline capability loses the offline tip; one without share
        // capability loses the location item.
        if (isTpDevice && !DeviceUtil2.isThirdPartyOfflineCapable(deviceEntity.getThirdPartyId())) {
            offlineTipItem.setVisibility(View.GONE);
        }

        if (isTpDevice && !DeviceUtil2.isThirdPartyShareable(deviceEntity.getThirdPartyId())) {
            deviceLocationItem.setVisibility(View.GONE);
        }

        // MBB设备下的本地设备不显示位置项和离线提示
        if (DeviceTypeUtils.isMbbDevice() && deviceEntity != null && deviceEntity.getIsLocalDevice()) {
            // On MBB devices, local devices show neither location nor offline tip.
            deviceLocationItem.setVisibility(View.GONE);
            offlineTipItem.setVisibility(View.GONE);
        }

        // Home-type devices without an HMS login lose both the offline tip and the location item.
        if (!DeviceControlUtil.isHmsLoggedIn() && DeviceTypeUtils.isHomeDevice()) {
            offlineTipItem.setVisibility(View.GONE);
            deviceLocationItem.setVisibility(View.GONE);
        }

        // Outside the global region, DeviceNameManager decides whether to hide the location item
        // for type-061 devices.
        if (!CustCommUtil.isGlobalRegion() && DeviceNameManager.isTypeId061Device(deviceEntity)) {
            DeviceNameManager.checkDeviceAndHideView(this, deviceLocationItem);
        }

        // 隐藏移除设备按钮
        if (shouldHideDeleteMenu()) {
            offlineTipItem.setVisibility(View.GONE);
        }

        // Runs last and can show offlineTipItem again for removable offline devices, overriding
        // any hide above.
        refreshOfflineTipVisibility();
    }

    /**
     * 名称项是否隐藏
     *
     * @return 是否隐藏
     */
    public final boolean shouldHideNameItem() {
        // Any single condition hides: not China, a member-home device, a personal device by either
        // check, or a supported category.
        return !CustCommUtil.isChinaRegion()
                || isMemberHomeDevice()
                || DeviceUtil2.isPersonalDevice(deviceEntity)
                || DeviceRules.isPersonalDevice(deviceEntity)
                || DeviceCategoryManager2.isDeviceSupported(deviceEntity);
    }

    /**
     * 只有特定产品型号且网关支持时才显示重启入口
     *
     * @return 是否隐藏重启入口
     */
    public final boolean shouldHideRebootItem() {
        // With no device, the reboot entry is hidden.
        if (deviceEntity == null) {
            return true;
        }
        boolean isChinaRegion = CustCommUtil.isChinaRegion();
        boolean isSupportReboot = DeviceNameManager.isSupportDeviceReboot(deviceEntity);
        // Compared case-sensitively with "online", unlike the offline checks elsewhere that ignore
        // case, so a status of "Online" hides the entry.
        boolean isOnline = "online".equals(deviceEntity.getStatus());
        boolean isGateWaySupportReboot = DeviceNameManager.isGatewaySupportReboot(deviceEntity);
        // Example: prodId "ZG1P" in China, online, device and gateway both support reboot, gives
        // false and the entry is shown. Any prodId not in rebootSupportProdIds gives true.
        boolean isAllowedReboot = rebootSupportProdIds.contains(deviceEntity.getProdId()) && isGateWaySupportReboot;
        Logger4.infoWithFile(true, TAG, "", deviceEntity.getProdId(), " isChinaRegion=", isChinaRegion,
                " isSupportReboot=", isSupportReboot, " isOnline=", isOnline, " isGateWaySupportRebootDevice=",
                isGateWaySupportReboot);
        return !isChinaRegion || !isOnline || !isSupportReboot || !isAllowedReboot;
    }

    public boolean isValidRoomName(String roomName) {
        // An empty name shows a toast and is rejected.
        if (TextUtils.isEmpty(roomName)) {
            ToastUtil.showShortToastById(getApplicationContext(), R.string.device_control_add_room_name_not_empty);
            return false;
        }
        // Names that NameChecker marks invalid are rejected here without a further toast.
        if (NameChecker.isInvalidName(roomName)) {
            return false;
        }
        // Exact, case-sensitive duplicate check against a copy of roomNames; a duplicate shows a
        // toast and is rejected.
        ArrayList<String> arrayList = new ArrayList<>(roomNames);
        if (arrayList.contains(roomName)) {
            ToastUtil.showShortToastById(getApplicationContext(),
                R.string.device_control_add_room_not_contains_haved_room);
            return false;
        }
        return true;
    }

    /**
     * 删除设备按钮是否隐藏
     *
     * @return true : 隐藏，false : 不隐藏
     */
    public boolean shouldHideDeleteMenu() {
        // With no device, the delete menu is kept.
        if (deviceEntity == null) {
            return false;
        }
        // Special products and product "24P5" always hide the menu.
        if (DeviceUtil2.isSpecialProduct(deviceEntity.getProdId())) {
            return true;
        }
        if (TextUtils.equals(deviceEntity.getProdId(), "24P5")) {
            return true;
        }

        // Otherwise the product's help entry decides: any deviceOption containing
        // "hideDeleteMenu", such as "x,hideDeleteMenu", hides it. A missing entry or empty option
        // keeps it.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(deviceEntity.getProdId());
        if (entity != null) {
            String deviceOption = entity.getDeviceOption();
            if (!TextUtils.isEmpty(deviceOption)) {
                return deviceOption.contains("hideDeleteMenu");
            }
        }

        return false;
    }

    /**
     * 判断设备是否为PLC网关的子设备
     *
     * @param deviceId 设备id
     * @return true: PLC网关的子设备；false: 其他
     */
    public boolean isSubDeviceOfPlc(String deviceId) {
        // An empty id is logged and gives false without consulting DeviceRules.
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.infoWithFile(true, TAG, "isSubDeviceOfPlc deviceId is null");
            return false;
        }
        return DeviceRules.isSubDeviceOfPlcGatewayById(deviceId);
    }
}
