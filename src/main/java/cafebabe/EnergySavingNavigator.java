/*
 * Opens the energy-saving pages in another UI layer. jumpToPage checks the page against a fixed
 * allow list, builds a JSON parameter object with home, access, time and screen data, and hands it
 * to ArkUiJumper with a fixed entry URI. createPlatformEntity gathers the device and window facts
 * placed under "platform". getDeviceType sorts the device into code 1, 3 or 0 through the helper
 * predicates below. jumpToEnergySavePage is a shortcut to the main page of the current home.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity.CrossPlatformEntity;

import java.util.Arrays;
import java.util.List;

/**
* 能效助手跨平台跳转实现类
*/
public class EnergySavingNavigator {
    /**
     * Only these page names pass jumpToPage; the list from Arrays.asList is fixed-size, so names
     * are added or removed here, not at run time.
     */
    public static final List<String> ALLOW_PAGE_LIST = Arrays.asList("EnergyMainPage", "AirConditionManagementPage");

    public static CrossPlatformEntity createPlatformEntity(Context context) {
        CrossPlatformEntity platformEntity = new CrossPlatformEntity();
        // A null context yields an entity holding only its default field values, so callers still
        // get a non-null object.
        if (context == null) {
            return platformEntity;
        }
        platformEntity.setPlatform(1);
        platformEntity.setDomain(IotHostManager.getInstance().getCloudUrl());
        platformEntity.setDeviceType(getDeviceType(context));
        platformEntity.setScreenWidth(LayoutSizeUtil.getMetricsWidth(context));
        platformEntity.setScreenHeight(LayoutSizeUtil.getMetricsHeight(context));
        platformEntity.setSmallPageShow(LayoutSizeUtil.isPadLandscape(context));
        platformEntity.setScreenSpread(LayoutSizeUtil.isScreenSpreaded(context));
        platformEntity.setPadLandscapeMagic(LayoutSizeUtil.isMagicWindowActive());
        platformEntity.setStatusBarHeight(ScreenUtils.getStatusBarHeight());
        platformEntity.setNavigationHeight(ScreenUtils.getNavigationBarHeight());
        // Orientation needs an Activity; with none on the stack the entity reports portrait.
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            platformEntity.setScreenPortrait(LayoutSizeUtil.isScreenPortrait(currentActivity));
        } else {
            platformEntity.setScreenPortrait(true);
        }
        return platformEntity;
    }

    /**
    * 获取设备类型
    *
    * @param context context
    * @return 设备类型：1、3 或 0
    */
    public static int getDeviceType(Context context) {
        // The checks run in order, so a device matching both the first and second group is typed
        // 1; 3 applies only when no code-1 check holds, and 0 when none does.
        if (LayoutSizeUtil.isPadSupported()
                || isPhoneDevice()
                || isFoldableDevice()) {
            return 1;
        } else if (LayoutSizeUtil.isPadDevice()
                || isLargeScreenDevice(context)
                || LayoutSizeUtil.isMiPad4()) {
            return 3;
        } else {
            return 0;
        }
    }

    public static boolean isLargeScreenDevice(Context context) {
        return DeviceTypeUtil.isTabletDevice(context)
                || DeviceTypeUtil.isTvDevice(context)
                || DeviceTypeUtil.isWatchDevice()
                || DeviceTypeUtil.isCarDevice();
    }

    //手机设备
    public static boolean isPhoneDevice() {
        return LayoutSizeUtil.isSpecialVendorDevice()
                || DeviceTypeUtil.isVendorPhone()
                || DeviceTypeUtil.isVendorFoldable()
                || DeviceTypeUtil.isVendorPad();
    }

    public static boolean isFoldableDevice() {
        return LayoutSizeUtil.isModelM2011J18C()
                || LayoutSizeUtil.isModelSMF9260();
    }

    /**
    * 跳转到能效助手指定页面
    *
    * @param context context 页面上下文。
    * @param page    目标页面，须在允许列表中。
    * @param homeId  家庭 ID，为空时使用当前全屋家庭 ID。
    * @param params  push 参数，非空时表示由 push 消息跳转。
    */
    public static void jumpToPage(Context context, String page, String homeId, String params) {
        // A null context or empty page name stops here with only a warning, and nothing is opened.
        if (context == null || TextUtils.isEmpty(page)) {
            Logger3.warn("JumpUtils", "jumpToEnergySavePage failed for param.");
            return;
        }
        if (!ALLOW_PAGE_LIST.contains(page)) {
            Logger3.warn("JumpUtils", "jumpToEnergySavePage failed for not allowed.");
            return;
        }
        Logger3.info("JumpUtils", "jump to energySaving target page " + page + ", isPush " + !TextUtils.isEmpty(params));
        JSONObject object = new JSONObject();
        object.put("homeId", TextUtils.isEmpty(homeId) ? HomeTabPositionChecker.getCurrentFullHouseHomeId() : homeId);
        object.put("accessId", PluginSecurityUtils.getAccessId());
        object.put("openTime", System.currentTimeMillis());
        object.put("statusBarHeight", ScreenUtils.getStatusBarHeight());
        // The push keys are added only when params is non-empty, so for ordinary jumps the
        // receiving page sees no isFromPush key at all.
        if (!TextUtils.isEmpty(params)) {
            object.put("isFromPush", true);
            object.put("pushParams", params);
        }
        // The platform entity is serialized to a JSON string and stored as a string value, so the
        // outer JSON carries it doubly encoded.
        object.put("platform", JsonSerializer2.toJsonString(createPlatformEntity(context)));
        ArkUiJumper.jumpToArkUi(context,
                "@bundle:com.huawei.hmos.ailife/subsystem_x/ets/pages/SubsystemEntryPage",
                page, JsonSerializer2.toJsonString(object));
    }

    /**
    * 跳转到能效助手一级页面
    *
    * @param context context 页面上下文。
    */
    public static void jumpToEnergySavePage(Context context) {
        if (context == null) {
            Logger3.warn("JumpUtils", "jumpToEnergySavePage failed for param.");
            return;
        }
        // Passing null params makes this a non-push jump to the main page.
        jumpToPage(context, "EnergyMainPage", HomeTabPositionChecker.getCurrentFullHouseHomeId(), null);
    }
}
