/*
 * Static helpers for the device-adding flow: they classify connect types, source types and product
 * ids against fixed lists, load device entities from the local database and search them, decide
 * whether Wi-Fi switching can be skipped, check the connected SSID, and build an Intent that opens
 * the router app's launcher activity. Every lookup follows one path: DataBaseApiBase rows go
 * through DeviceEntityUtils.toDeviceEntities, then DeviceUtil2.fillDeviceNames, then a linear scan
 * by product id plus MAC or serial number. The class holds only static constants, so calls may
 * come in any order.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.ArrayList;
import java.util.List;

public class CoapChecker {
    /**
     * Log tag passed to every Logger4 call in this class.
     */
    public static final String TAG = "xf";

    /**
     * Ids that isProductBlocked rejects on every device type, matched exactly; for example "N001"
     * is always blocked.
     */
    public static final String[] filteredProductIds = {"007B", "N001"};
    /**
     * Consulted by isProductBlocked only when DensityUtils2 reports a pad device.
     */
    public static final String[] PAD_UNSUPPORTED_PRODUCT_IDS = {"117K", "117V"};
    /**
     * Matched exactly and case-sensitively by isInSpecialProductList.
     */
    public static final String[] specialProductIds = {"K1A1", "K1AP", "K1CO", "K1CN", "K1D0",
            "K1DA", "K1D7", "K1DH", "K1EQ"};

    /**
     * 判断是否为AP类连接方式
     *
     * @param connectType 连接类型
     * @return 是否为AP类连接方式
     */
    public static boolean isApConnectType(String connectType) {
        // TextUtils.equals is null-safe, so a null connectType gives false. isApOrCascadeType
        // accepts only the first two of these four values.
        return TextUtils.equals("wifiap", connectType)
                || TextUtils.equals("hilink_cascade", connectType)
                || TextUtils.equals("hand_wifiap", connectType)
                || TextUtils.equals("softap", connectType);
    }

    /**
     * 获取当前家庭的设备列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getDeviceList() {
        // Starts as an empty list, so a null database result gives an empty list rather than null.
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>();
        ArrayList<DeviceInfoTable> infos = DataBaseApiBase.getCurrentHomeDeviceInfo();
        if (infos != null) {
            // Rows become entities first, then get their names filled in; the result replaces the
            // empty list.
            deviceList = DeviceUtil2.fillDeviceNames(DeviceEntityUtils.toDeviceEntities(infos));
        }
        return deviceList;
    }

    /**
     * 构造跳转路由App的intent
     *
     * @param intent 触发intent
     * @return router 跳转intent
     */
    public static Intent buildRouterLaunchIntent(Intent intent) {
        // A null trigger gets a bare Intent with no target class and no extras.
        Intent startIntent = new Intent();
        if (intent == null) {
            return startIntent;
        }
        // The session decides the launch action. A non-empty session gives router_main; an empty
        // one gives public_login plus isMoveToMain.
        String session = HttpClient2.getSession();
        startIntent.setClassName("com.huawei.router",
            "com.huawei.router.launcher.LauncherActivity");
        if (!TextUtils.isEmpty(session)) {
            Logger4.infoWithFile(true, TAG, "session is exist");
            startIntent.putExtra("launch_action", "router_main");
        } else {
            Logger4.infoWithFile(true, TAG, "session is empty");
            startIntent.putExtra("launch_action", "public_login");
            startIntent.putExtra("isMoveToMain", true);
        }
        // Extras are read through the SafeIntent wrapper, not from the raw intent.
        SafeIntent safeIntent = new com.huawei.smarthome.common.lib.utils.SafeIntent(intent);
        String deviceInfo = safeIntent.getStringExtra("routerdeviceinfo");
        if (!TextUtils.isEmpty(deviceInfo)) {
            // The repeater/bridge extras are added only when the JSON parses and carries a
            // non-empty CoAP IP. router_repeater_mode is copied from the trigger and defaults to
            // false.
            AddDeviceInfo addDeviceInfo = FastJsonUtils.parseObject(deviceInfo, AddDeviceInfo.class);
            if (addDeviceInfo != null && !TextUtils.isEmpty(addDeviceInfo.getCoapIp())) {
                startIntent.putExtra("add_device_router_repeater_bridge", true);
                startIntent.putExtra("router_repeater_mode",
                    safeIntent.getBooleanExtra("router_repeater_mode", false));
                startIntent.putExtra("router_wan_ip", addDeviceInfo.getCoapIp());
            }
        }
        // The raw device-info string is forwarded as it is, even when it is null or could not be
        // parsed.
        startIntent.putExtra("addScanDeviceInfoKey", deviceInfo);
        startIntent.putExtra("transfer_device_info_flag", safeIntent.getStringExtra("transfer_device_info_flag"));
        startIntent.putExtra("jump_router_home_from_register", true);
        startIntent.putExtra("locale", LanguageUtil.getCurrentLocale());
        return startIntent;
    }

    /**
     * 判断productId是否在特定产品列表中
     *
     * @param productId 设备的productId
     * @return 是否在特定产品列表中
     */
    public static boolean isInSpecialProductList(String productId) {
        // A null or empty id returns false before the scan.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        for (String id : specialProductIds) {
            if (TextUtils.equals(id, productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要切换wifi
     *
     * @param productId 设备productId
     * @param isKitWifiConnected 是否强制代理注册
     * @param isOnlineConfigSupported 是否无Wi-Fi代理注册
     * @return true - do not need switch, false - need switch
     */
    public static boolean needSwitchWifi(String productId, boolean isKitWifiConnected,
                                         boolean isOnlineConfigSupported) {
        // The checks run in this order, and the first one that holds returns true, meaning no
        // switch is needed. False, meaning the caller must switch Wi-Fi, comes back only when the
        // product is not no-router, not agent-active (regular or BLE standard), the kit is not
        // connected and online config is unsupported.
        if (DeviceUtils.isDeviceNoRouter(productId)) {
            Logger4.infoWithFile(true, TAG, "need not to switch wifi, no router device productId ",
                productId);
            return true;
        }
        if (ProductUtils.isAgentActiveDevice(productId) || ProductUtils.isBleStdAgentActiveDevice(productId)) {
            Logger4.infoWithFile(true, TAG, "need not to switch wifi, isAgentActiveDevice ", productId);
            return true;
        }
        if (isKitWifiConnected) {
            Logger4.infoWithFile(true, TAG, "start proxy register mandatory");
            return true;
        }
        if (isOnlineConfigSupported) {
            Logger4.infoWithFile(true, TAG, "start proxy register without wifi");
            return true;
        }
        return false;
    }

    /**
     * 校验当前连接Wi-Fi是否是配网需要连接的Wi-Fi
     *
     * @param isKitWifiConnected 为true时直接视为匹配
     * @param context context
     * @param targetSsid 配网的目标wifi
     * @return true  - 是目标Wi-Fi，false - 不是目标wifi
     */
    public static boolean isCurrentWifiMatch(boolean isKitWifiConnected, Context context,
                                             String targetSsid) {
        // The kit flag short-circuits before the context check, so even a null context yields true
        // here.
        if (isKitWifiConnected) {
            return true;
        }
        if (context == null) {
            return false;
        }
        // Returns false without reading any SSID when Wi-Fi is not the connected network.
        if (!IpAddressUtil.isWifiNetworkConnected(context)) {
            return false;
        }
        // The SSID goes through DeviceListFilter.unquoteSsid, then is compared with targetSsid by
        // exact, case-sensitive equality.
        String currentWifiSsid = DeviceListFilter.unquoteSsid(IpAddressUtil.getConnectedSsid(context),
            "");
        boolean isWifiSsidMatch = TextUtils.equals(currentWifiSsid, targetSsid);
        if (!isWifiSsidMatch) {
            // Both SSIDs are masked with StringUtils3.maskText before they are logged.
            Logger4.warnWithFile(true, TAG, "not right wifi, wifi = ",
                StringUtils3.maskText(targetSsid), " current wifi =",
                StringUtils3.maskText(currentWifiSsid));
        }
        return isWifiSsidMatch;
    }

    /**
     * 获取全部设备列表
     *
     * @return 设备列表
     */
    public static List<AiLifeDeviceEntity> getAllDeviceList() {
        List<AiLifeDeviceEntity> deviceList = new ArrayList<>();
        // Same pipeline as getDeviceList, but the rows come from getDeviceInfo instead of
        // getCurrentHomeDeviceInfo.
        ArrayList<DeviceInfoTable> infos = DataBaseApiBase.getDeviceInfo();
        if (infos != null) {
            deviceList = DeviceUtil2.fillDeviceNames(DeviceEntityUtils.toDeviceEntities(infos));
        }
        return deviceList;
    }

    /**
     * 通过productId和sn查找所有匹配的设备
     *
     * @param productId 设备产品id
     * @param sn 设备序列号
     * @param havePermission 是否在全部设备中查找
     * @return 匹配的设备列表
     */
    public static List<AiLifeDeviceEntity> getDeviceListByProductAndSn(String productId, String sn,
                                                                       boolean havePermission) {
        // Every early exit returns this empty, non-null list.
        List<AiLifeDeviceEntity> deviceListByProduct = new ArrayList<>(0);
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityBySn: prodId or lastSn empty");
            return deviceListByProduct;
        }
        List<AiLifeDeviceEntity> deviceList;
        // havePermission chooses the source: true searches getAllDeviceList, false searches only
        // getDeviceList.
        if (havePermission) {
            deviceList = getAllDeviceList();
        } else {
            deviceList = getDeviceList();
        }
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityBySn: deviceList is null or empty");
            return deviceListByProduct;
        }
        for (AiLifeDeviceEntity deviceInfoEntity : deviceList) {
            if (deviceInfoEntity == null) {
                continue;
            }
            DeviceInfoEntity hiLinkEntity = deviceInfoEntity.getDeviceInfo();
            // Product id must match exactly, while the serial test is
            // StringUtils5.endsWithNonEmpty(storedSn, sn), unlike the exact equality in
            // getDeviceEntityBySn. Every match is collected, not just the first.
            if (hiLinkEntity != null && TextUtils.equals(productId, hiLinkEntity.getProductId())
                    && StringUtils5.endsWithNonEmpty(hiLinkEntity.getSn(), sn)) {
                deviceListByProduct.add(deviceInfoEntity);
            }
        }
        return deviceListByProduct;
    }

    /**
     * 通过productId和mac查找设备信息
     *
     * @param productId 设备的productId
     * @param mac 设备的mac
     * @param isVendor 是否在全部设备中查找
     * @return 设备信息
     */
    public static AiLifeDeviceEntity getDeviceEntityByMac(String productId, String mac, boolean isVendor) {
        // Null is returned for empty arguments, an empty device list, or no match.
        AiLifeDeviceEntity targetDeviceInfo = null;
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(mac)) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityByMac: prodId or mac empty");
            return targetDeviceInfo;
        }
        List<AiLifeDeviceEntity> deviceList;
        // isVendor true searches all devices; false searches the current home.
        if (isVendor) {
            deviceList = getAllDeviceList();
        } else {
            deviceList = getDeviceList();
        }
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityByMac: deviceList is null or empty");
            return targetDeviceInfo;
        }
        for (AiLifeDeviceEntity deviceInfoEntity : deviceList) {
            if (deviceInfoEntity == null) {
                continue;
            }
            DeviceInfoEntity hiLinkDeviceInfo = deviceInfoEntity.getDeviceInfo();
            if (hiLinkDeviceInfo != null
                    && TextUtils.equals(productId, hiLinkDeviceInfo.getProductId())
                    && TextUtils.equals(mac, hiLinkDeviceInfo.getMac())) {
                // The first match in list order wins, and the break leaves any later entry with
                // the same product id and MAC unread.
                targetDeviceInfo = deviceInfoEntity;
                break;
            }
        }
        // The outcome is logged without the identifiers.
        if (targetDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityByMac: not found");
        } else {
            Logger4.infoWithFile(true, TAG, "getDeviceEntityByMac: success");
        }
        return targetDeviceInfo;
    }

    /**
     * 通过productId和sn查找设备信息
     *
     * @param productId 设备的productId
     * @param sn 设备的sn
     * @param isVendor 是否在全部设备中查找
     * @return 设备信息
     */
    public static AiLifeDeviceEntity getDeviceEntityBySn(String productId, String sn, boolean isVendor) {
        AiLifeDeviceEntity targetDeviceInfo = null;
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(sn)) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityBySn: prodId or sn empty");
            return targetDeviceInfo;
        }
        List<AiLifeDeviceEntity> deviceList;
        if (isVendor) {
            deviceList = getAllDeviceList();
        } else {
            deviceList = getDeviceList();
        }
        if (deviceList == null || deviceList.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityBySn: deviceList is null or empty");
            return targetDeviceInfo;
        }
        // Same scan as getDeviceEntityByMac, with the serial number in place of the MAC.
        for (AiLifeDeviceEntity deviceInfoEntity : deviceList) {
            if (deviceInfoEntity == null) {
                continue;
            }
            DeviceInfoEntity hiLinkDeviceInfo = deviceInfoEntity.getDeviceInfo();
            // The sn must equal the stored serial number exactly, and only the first match is
            // returned.
            if (hiLinkDeviceInfo != null
                    && TextUtils.equals(productId, hiLinkDeviceInfo.getProductId())
                    && TextUtils.equals(sn, hiLinkDeviceInfo.getSn())) {
                targetDeviceInfo = deviceInfoEntity;
                break;
            }
        }
        if (targetDeviceInfo == null) {
            Logger4.warnWithFile(true, TAG, "getDeviceEntityBySn: not found");
        } else {
            Logger4.infoWithFile(true, TAG, "getDeviceEntityBySn: success");
        }
        return targetDeviceInfo;
    }

    /**
     * isBle
     *
     * @param info 信息
     * @return 是否是蓝牙
     */
    public static boolean isBleDevice(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        // The ProductUtils lookup and the log run before the source-type test. Both must hold:
        // source "ble_device" and a HiLink BLE product.
        boolean isHiLinkBleNetConfigType = ProductUtils.isHiLinkBleDevice(info.getProductId());
        Logger4.infoWithFile(true, TAG, "isHiLinkBle = ", isHiLinkBleNetConfigType);
        return "ble_device".equals(info.getSourceType()) && isHiLinkBleNetConfigType;
    }

    /**
     * isSle
     *
     * @param info 信息
     * @return 是否是SLE设备
     */
    public static boolean isSleDevice(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        boolean isHiLinkBleNetConfigType = ProductUtils.isHiLinkBleDevice(info.getProductId());
        Logger4.infoWithFile(true, TAG, "isHiLinkBleNetConfigType = ", isHiLinkBleNetConfigType);
        // Uses the same HiLink BLE product check as isBleDevice, but requires source type
        // "sle_device".
        return "sle_device".equals(info.getSourceType()) && isHiLinkBleNetConfigType;
    }

    /**
     * 设备类型为001且coapIp非空
     *
     * @param info 设备信息
     * @return 设备类型为001且coapIp非空
     */
    public static boolean isRouterWithCoapIp(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        // Both conditions are needed: device type id "001" and a non-empty CoAP IP.
        return "001".equals(info.getDeviceTypeId()) &&
            !TextUtils.isEmpty(info.getCoapIp());
    }

    /**
     * Same type-id test as isRouterWithCoapIp without the CoAP IP requirement; null info gives
     * false.
     */
    public static boolean isRouterDeviceType(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        return "001".equals(addDeviceInfo.getDeviceTypeId());
    }

    /**
     * TextView是否可见
     *
     * @param textView 目标TextView
     * @return TextView是否可见（true可见）
     */
    public static boolean isViewVisible(TextView textView) {
        // Null-safe; INVISIBLE and GONE both count as not visible.
        return textView != null && textView.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否为Pad不支持的商品
     *
     * @param productId 商品id
     * @return 是否为Pad屏下不支持的商品
     */
    public static boolean isPadUnsupportedProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        for (String id : PAD_UNSUPPORTED_PRODUCT_IDS) {
            if (TextUtils.equals(id, productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为黑名单商品
     *
     * @param productId 商品id
     * @return 是否为黑名单商品
     */
    public static boolean isProductBlocked(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The pad check comes first and is logged. For example, "117K" is blocked on a pad but
        // passes on a phone, since it is not in filteredProductIds.
        if (DensityUtils2.isPadDevice() && isPadUnsupportedProduct(productId)) {
            Logger4.warnWithFile(true, TAG, "no support in pad ", productId);
            return true;
        }
        for (String id : filteredProductIds) {
            if (TextUtils.equals(id, productId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isUsbDevice(AddDeviceInfo info) {
        // True only for source type "usb_device"; a null source type gives false because the
        // constant is the receiver of equals.
        return "usb_device".equals(info.getSourceType());
    }

    /**
     * 判断是否为AP或级联连接方式
     *
     * @param connectType 连接类型
     * @return 是否为AP或级联连接方式
     */
    public static boolean isApOrCascadeType(String connectType) {
        // Narrower than isApConnectType: hand_wifiap and softap return false here.
        return TextUtils.equals("wifiap", connectType)
                || TextUtils.equals("hilink_cascade", connectType);
    }
}
