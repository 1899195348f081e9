package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.manager.AutoScanDeviceService;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceSwitchWlanLoadingActivity;
import com.huawei.smarthome.homecommon.ui.activity.BarcodeScanActivity;

import java.util.HashMap;

/**
 * Static helpers for the add-device flow: help pages, router checks and page navigation.
 */
public class AddDeviceHelper2 {
    public static final String logTag = "rb";

    /**
     * To obtain the intent for the help page of the model to be added.
     *
     * @param context Activity context.
     * @return Help intent.
     */
    public static Intent getHelpIntent(Context context) {
        // Returns null, not an empty intent, despite what the log message says.
        if (context == null) {
            Logger4.warnWithFile(true, logTag, "getHelpIntent : content is invalid, return empty intent");
            return null;
        }
        Intent intent = new Intent();
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "no_device_found_helper");
        } else {
            intent.setClassName(context.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "scanDevice");
            intent.putExtra("faqErrorCode", "s0001000001");
            intent.putExtra("1stIssueType", "app");

            StringBuilder sb = new StringBuilder(16);
            sb.append("HL-20000021").append("_")
              .append(context.getResources().getString(R.string.add_device_scan));
            intent.putExtra("2stIssueType", sb.toString());
        }
        return intent;
    }

    /**
     * Puts the issue types matching the device type into the help intent.
     *
     * @param intent Help intent to be filled.
     * @param productId Device type.
     * @param issueId Issue ID.
     */
    public static void putIssueTypeExtras(Intent intent, String productId, String issueId) {
        if (intent == null || TextUtils.isEmpty(productId)) {
            return;
        }
        // The 3 is only the starting capacity; the StringBuilder grows as text is appended.
        StringBuilder sb = new StringBuilder(3);
        if ("001".equals(productId)) {
            intent.putExtra("1stIssueType", sb.append("HL-20000100").append("_").append("router").toString());
        } else if ("06E".equals(productId) || "06D".equals(productId)) {
            intent.putExtra("1stIssueType", sb.append("HL-20000400").append("_").append("wearable").toString());
        } else if (TextUtils.equals(productId, "00A")) {
            intent.putExtra("1stIssueType", sb.append("HL-20000200").append("_").append("speaker").toString());
        } else {
            intent.putExtra("1stIssueType", "thirdDevice");
        }
        intent.putExtra("2stIssueType", issueId);
    }

    /**
     * Check whether the Wi-Fi network configured in the router is being connected.
     *
     * @param context Activity context.
     * @param addDeviceInfo Device model info.
     * @return The Wi-Fi network configured in the router is being connected or not.
     */
    public static boolean isConnectRouterConfigured(Context context, AddDeviceInfo addDeviceInfo) {
        if (context == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, logTag, "context or isConnectRouterConfigured info is null!");
            return false;
        }
        if (AutoScanDeviceService.isWifiEnabledNotConnected(context)) {
            Logger4.warnWithFile(true, logTag, "isConnectRouterConfigured no Wifi connect return!");
            return false;
        }
        String connectSsid = IpAddressUtil.stripQuotes(IpAddressUtil.getConnectedSsid(context));
        Logger4.infoWithFile(true, logTag, "isConnectRouterConfigured connectSsid ", StringUtils3.maskText(connectSsid));
        // When the SSID cannot be read, it is treated as a match and the method returns true.
        if ("<unknown ssid>".equals(connectSsid)) {
            return true;
        }
        try {
            Logger4.infoWithFile(true, logTag, "deviceTypeId is: ", addDeviceInfo.getDeviceTypeId());
            String mac = addDeviceInfo.getMac();
            // Removes the colons from the MAC address as a side effect on the caller's object,
            // before the type is checked. This happens even when the method then returns false.
            if (mac != null && mac.contains(":")) {
                addDeviceInfo.setMac(mac.replace(":", ""));
            }
            if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
                Logger4.warnWithFile(true, logTag, "not AddRouterDeviceInfo");
                return false;
            }
            AddRouterDeviceInfo deviceInfo = (AddRouterDeviceInfo) addDeviceInfo;
            String routerSsid = deviceInfo.getRouterSsid();
            if (TextUtils.isEmpty(routerSsid) || TextUtils.isEmpty(connectSsid)) {
                Logger4.warnWithFile(true, logTag, "routerSsid or connectSsid is empty");
                return false;
            }
            // The router's own SSID counts as a match, and so do the same SSID with an "-APP" or
            // "-NFC" suffix.
            if (TextUtils.equals(connectSsid, routerSsid) || TextUtils.equals(connectSsid, routerSsid + "-APP")
                    || TextUtils.equals(connectSsid, routerSsid + "-NFC")) {
                return true;
            }
        } catch (ClassCastException exception) {
            Logger4.errorWithFile(true, logTag, "isConnectRouterConfigured Switch type fail");
        }
        Logger4.infoWithFile(true, logTag, "isConnectRouterConfigured result ");
        return false;
    }

    /**
     * Check whether the product ID is one of a fixed set of IDs.
     *
     * @param productId Product ID.
     * @return It is in the set.
     */
    public static boolean isKnownDeviceId(String productId) {
        return !TextUtils.isEmpty(productId) && ("a0001000001".equals(productId) || "a0001000006".equals(productId)
            || "a0001000009".equals(productId) || "a0001000014".equals(productId));
    }

    /**
     * Check whether the device is a speaker for overseas use.
     *
     * @param productId Product ID.
     * @return Yes/No.
     */
    public static boolean isOverseaSpeakerId(String productId) {
        return !TextUtils.isEmpty(productId) && DeviceUtils.isOverseaSpeaker(productId);
    }

    /**
     * Enter the new router configuration guide page.
     *
     * @param context Activity context.
     * @param qrMap Information in the QR code.
     * @param guideEntranceFlag Entry flag of the router configuration guide page.
     */
    public static void jumpToRouterGuide(Activity context, HashMap<String, String> qrMap, int guideEntranceFlag) {
        jumpToRouterGuideWithCallback(context, qrMap, guideEntranceFlag, null);
    }

    /**
     * Enter the new router configuration guide page.
     *
     * @param context Activity context.
     * @param qrMap Information in the QR code.
     * @param guideEntranceFlag Entry flag of the router configuration guide page.
     * @param callback Notified when the device is not supported, may be null.
     */
    public static void jumpToRouterGuideWithCallback(Activity context, HashMap<String, String> qrMap,
                                                     int guideEntranceFlag,
                                                     BarcodeScanActivity.ScanResultHandler callback) {
        if (context == null || qrMap == null) {
            return;
        }
        // "p" holds the product id. When an SSID is present, the id is taken from the SSID instead
        // and written back into the map, so the serialized map passed on later carries that id.
        String productId = qrMap.get("p");
        String ssid = qrMap.get("ssid");
        if (!TextUtils.isEmpty(ssid)) {
            productId = ChildRouterChecker.getInstance().parseTempProductId(ssid);
            Logger4.infoWithFile(true, logTag, "prodId:" + productId);
            qrMap.put("p", productId);
        }
        // A product with no device-list entry is rejected. The optional callback is told first,
        // and then a toast is shown.
        if (DeviceListManager.getDeviceListTableByDeviceId(productId) == null) {
            Logger4.warnWithFile(true, logTag, "jumpToRouterGuide, mainHelpEntity is null.");
            if (callback != null) {
                callback.rejectSilently();
            }
            ToastUtil.showLeftAlignedToastById(AppGlobals.getAppContext(), R.string.scan_device_not_supported);
            return;
        }
        PluginInfoTable plugInfoData = IntentFactory.getPluginInfo();
        // Only a plugin whose version code is below 201310103 takes the older loading-page path,
        // and only when the SSID check fails.
        if (plugInfoData != null && plugInfoData.getVersionCode() < 201310103 && !DeviceIdUtil.isConnectedToSsidDefault(ssid)) {
            if (!DeviceIdUtil.isWifiOn(context)) {
                DeviceAddNavigator.enableWifiOrOpenSettings(context);
            } else {
                AddRouterDeviceInfo addRouterDeviceInfo = new AddRouterDeviceInfo();
                addRouterDeviceInfo.setRouterSsid(ssid);
                addRouterDeviceInfo.setProductId(productId);
                addRouterDeviceInfo.setDeviceTypeId("001");
                moveToLoadingActivityWithPermissionCheck(context, addRouterDeviceInfo, true);
            }
        } else {
            Logger4.infoWithFile(true, logTag, "jumpToRouterGuide, start launcher activity for guide.");
            Intent intent = IntentFactory.createIntent(context, "router_guide");
            intent.putExtra("jump_new_guide_to_register", true);
            intent.putExtra("jump_new_guide_info_map", JsonUtils3.serializeToJson(qrMap));
            intent.putExtra("key_device_product_id", productId);
            intent.putExtra("guide_entrance_flag", guideEntranceFlag);
            // This integer is a combination of Intent flag bits added to the launch intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityStarter.getInstance().startActivitySafe(context, intent);
        }
        // The calling activity is finished on every path after the checks above, including the
        // path that only opens Wi-Fi settings.
        context.finish();
    }

    public static void moveToLoadingActivity(Context context, AddDeviceInfo addDeviceInfo) {
        moveToLoadingActivityWithPermissionCheck(context, addDeviceInfo, false);
    }

    /**
     * Open the switch-WLAN loading page for the device being added.
     *
     * @param context Activity context.
     * @param addDeviceInfo Device to be added.
     * @param isNeedCheckPermission Whether the page has to check permissions.
     */
    public static void moveToLoadingActivityWithPermissionCheck(Context context, AddDeviceInfo addDeviceInfo,
                                                                boolean isNeedCheckPermission) {
        if (context == null || addDeviceInfo == null) {
            Logger4.warnWithFile(true, logTag, "moveToLoadingActivity context is null.");
            return;
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
        intent.putExtras(bundle);
        intent.putExtra("key_is_need_check_permission", isNeedCheckPermission);
        intent.setClassName(context.getPackageName(), AddDeviceSwitchWlanLoadingActivity.class.getName());
        ActivityLauncher.startActivity(context, intent);
    }

    /**
     * Query the thirdpartyid according to the productId and set the third-party ID.
     *
     * @param addScanDeviceInfo AddScanDeviceInfo.
     */
    public static void setThirdPartyId(AddDeviceInfo addScanDeviceInfo) {
        if (addScanDeviceInfo == null) {
            return;
        }
        // Each lookup below stops silently if it finds nothing, and the third-party id is then
        // left as it was.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(addScanDeviceInfo.getProductId());
        if (mainHelpEntity == null) {
            return;
        }
        String platform = mainHelpEntity.getPlatform();
        ThirdPartyInfoTable tbl = ThirdPartyInfoTableManager.getByPlatform(platform);
        if (tbl == null) {
            Logger4.warnWithFile(true, logTag, "setThirdPartyInfo: no third party info");
            return;
        }
        if (TextUtils.isEmpty(tbl.getThirdPartyId())) {
            Logger4.warnWithFile(true, logTag, "setThirdPartyInfo: thirdPartyId is empty");
            return;
        }
        addScanDeviceInfo.setThirdPartyId(tbl.getThirdPartyId());
    }
}
