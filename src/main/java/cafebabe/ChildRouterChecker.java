/*
 * Turns device-discovery reports into AddDeviceInfo objects for the add-device flow. The reports
 * can be Inbox scan entries, notification entities, soft-AP SSIDs or the unconfigured router on
 * the current Wi-Fi. Most paths match the SSID against SSID_PATTERN to get a product ID, a
 * one-character SN and a version character, which EncryptModeParser maps to an encrypt mode. The
 * product ID is then looked up with DeviceListManager, and the profile's factory and type fields
 * fill the result. A device-type ID chooses the source type, and router-class devices come back as
 * AddRouterDeviceInfo. Rejected input mostly yields an empty object; parseSoftApDevice returns
 * null instead. One shared instance keeps the application context and a WifiManager that is
 * fetched lazily.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkNewDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.R;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 儿子路由器检测辅助类
 * 解析 Inbox、通知消息及 SoftAp 中上报的设备 SSID，生成添加设备信息
 * 单例模式
 */
public class ChildRouterChecker {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    public static final String TAG = "pw2";

    /**
     * Monitor used only by getInstance while it creates the singleton.
     */
    public static final Object LOCK = new Object();
    /**
     * Marked volatile so the unlocked first check in getInstance never sees a partly built
     * instance.
     */
    public static volatile ChildRouterChecker sInstance;

    /**
     * May be null if no context was available at construction; resolveConnectSsid tries to fetch
     * it again before use.
     */
    public WifiManager mWifiManager;
    /**
     * Always set to SSID_PATTERN by the constructor. Instance methods match through this field,
     * while isHiLinkSsid and getProductIdFromSsid use the constant directly.
     */
    public Pattern pattern;
    /**
     * Application context taken from AppGlobals; used for string resources and to obtain the
     * WifiManager.
     */
    public Context mContext;
    /**
     * Single-letter status codes that isNotSpecialStatusSsid compares against group 2 of
     * SSID_PATTERN.
     */
    public String[] checkSpecialStatus = {"G", "H", "J", "I"};

    /**
     * A full match needs "Hi", then single characters in groups 1 and 2 (group 2 is the status
     * code), a four-character group 3 (product ID), a one-character group 4 (SN), a one-character
     * group 5 (version) and 10 to 31 more characters in group 6, so 20 to 41 characters in all.
     * For example, "HiXS0123A1abcdefghij" gives status "S", product "0123", SN "A" and version
     * "1". The pattern is anchored with ^, so find() succeeds at most once.
     */
    public static final Pattern SSID_PATTERN = Pattern.compile("^Hi(\\w{1})(\\w{1})([\\w^_]{4})(\\w{1})([\\w^_]{1})([\\w^_]{10,31})");

    /**
     * Reads the context before obtainWifiManager, which needs it and returns null when it is
     * missing.
     */
    public ChildRouterChecker() {
        mContext = AppGlobals.getAppContext();
        pattern = SSID_PATTERN;
        mWifiManager = obtainWifiManager(mContext);
    }

    /**
     * 获取 (儿子路由器)检测帮助类实例对象
     * @return instance
     */
    public static ChildRouterChecker getInstance() {
        // Double-checked locking: the unlocked test skips the monitor once an instance exists, and
        // the second test inside the lock stops two racing threads from each building one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new ChildRouterChecker();
                }
            }
        }
        return sInstance;
    }

    /**
     * 解析得到未配置路由器的设备信息
     * @param deviceSn 设备 SN，仅保留最后一位
     * @param productId 产品 ID
     * @param deviceName 设备名称，为空时使用默认路由器名称
     * @return AddDeviceInfo 路由设备信息
     */
    public AddDeviceInfo parseUnconfigRouter(String deviceSn, String productId, String deviceName) {
        // Only the last character of the SN is kept. For example, "ABC123" becomes "3", a
        // one-character SN is kept as is, and null becomes "".
        if (deviceSn != null) {
            if (deviceSn.length() > 1) {
                deviceSn = deviceSn.substring(deviceSn.length() - 1);
            }
        } else {
            deviceSn = "";
        }
        String deviceTypeId;
        // This type ID is used only in the fallback branch below, when no profile exists for
        // productId.
        if (DeviceUtils.isMbbFromDeviceListManager(productId)) {
            deviceTypeId = "061";
        } else {
            deviceTypeId = "001";
        }
        // deviceName is likewise used only by the fallback branch; the profile branch takes its
        // name from the profile.
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = mContext.getString(R.string.Honor_Router_name);
        }
        // The SSID comes from the Wi-Fi network the phone is connected to, not from the arguments.
        String ssid = WifiUtils.formatSsid(WifiUtils.getConnectedSsid(mContext));
        AddDeviceInfo info = new AddDeviceInfo();
        info.setSsid(ssid);
        info.setDeviceSn(deviceSn);
        info.setProductId(productId);
        info.setSourceType("unconfig_router");
        // A known profile supplies the factory and type fields. Otherwise the code falls back to
        // factory ID "002" and the type ID chosen above.
        MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceProfile != null) {
            LogUtil.infoWithFile(true, TAG, "parseRouterEntityToDeviceInfo: ssid is ", SecurityUtils2.maskText(ssid));
            info.setFactoryId(deviceProfile.getManufacturerId());
            info.setFactoryName(deviceProfile.getManufacturerName());
            info.setDeviceTypeId(deviceProfile.getDeviceTypeId());
            info.setDeviceTypeName(deviceProfile.getDeviceTypeName());
            info.setDeviceNameSpreading(deviceProfile.getDeviceNameSpreading());
            // Keeps the profile's Chinese display name only when the UI language is Chinese; any
            // other language gets the English name.
            if (LanguageUtil.isChineseLanguage()) {
                info.setDeviceNameSpreading(deviceProfile.getDeviceNameSpreading());
            } else {
                info.setDeviceNameSpreading(deviceProfile.getDeviceNameSpreadingEn());
            }
        } else {
            String manufacturerName = getManufacturerName("002");
            String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(deviceTypeId);
            info.setFactoryId("002");
            info.setFactoryName(manufacturerName);
            info.setDeviceTypeId(deviceTypeId);
            info.setDeviceTypeName(deviceTypeName);
            info.setDeviceNameSpreading(deviceName);
        }
        return info;
    }

    /**
     * 从 Inbox 上报信息中解析得到设备信息
     * @param info 需要检测的 Inbox 设备信息
     * @return AddDeviceInfo 设备信息
     */
    public AddDeviceInfo parseInboxDevice(InboxDeviceListEntityModel.DevicesInfo info) {
        // A null entry, or the device whose add just finished (per isLastAddedDevice), yields an
        // empty AddDeviceInfo, so callers must handle results with no fields set.
        if (info == null || isLastAddedDevice(info.getMac())) {
            return new AddDeviceInfo();
        }
        // Entries with status 102 carry their product ID and SN as separate fields rather than in
        // an SSID, so they bypass SSID parsing.
        if (info.getStatus() == 102) { // 处理 NearLink 信息
            return parseNearLinkDevice(info);
        }
        return parseInboxSsidDevice(info);
    }

    /**
     * Parses an Inbox entry whose deviceInfo is an SSID. Router-class profiles yield an
     * AddRouterDeviceInfo from buildRouterDeviceInfo. Other known products get an AddDeviceInfo
     * filled by fillInboxDeviceInfo. An unknown product gets a placeholder outside the global
     * region and an empty object inside it.
     */
    public final AddDeviceInfo parseInboxSsidDevice(InboxDeviceListEntityModel.DevicesInfo info) {
        AddDeviceInfo addInfo = new AddDeviceInfo();
        String deviceInfo = info.getDeviceInfo();
        LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox: ssid is ", SecurityUtils2.maskValue(deviceInfo));
        // An SSID that fails the pattern or carries a special status code is not dropped yet: it
        // gets a second chance in the checksum-based format checked by isValidHiLinkSsid and
        // parsed by parseRouterInboxInfo.
        if (!isSsidAcceptable(deviceInfo) || deviceInfo.length() <= 19) {
            if (isValidHiLinkSsid(deviceInfo)) {
                return parseRouterInboxInfo(info);
            }
            LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox: ssid is illegal");
            return addInfo;
        }
        LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox: checkSsid success");
        // The SSID passed isSsidAcceptable, so this match succeeds. Because of the anchor the loop
        // body runs once, filling product ID, SN and encrypt mode from groups 3, 4 and 5.
        Matcher m = pattern.matcher(deviceInfo);
        String deviceSn = "";
        String productId = "";
        int encryptMode = -1;
        while (m.find()) {
            productId = m.group(3);
            deviceSn = m.group(4);
            String deviceVersion = m.group(5);
            encryptMode = new EncryptModeParser(deviceVersion).getEncryptMethod();
            LogUtil.warnWithFile(true, TAG, "deviceSn ", SecurityUtils2.maskText(deviceSn), " EncryptMode :", encryptMode);
        }
        // 过滤不支持的健康设备
        if (CoapChecker.isProductBlocked(productId)) {
            LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox isUnsupportedHealthDevice: ", productId);
            return addInfo;
        }
        // A null profile means the product is not in the local device table; the region check
        // below then decides between a placeholder and an empty result.
        MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(productId);

        if (deviceProfile != null) {
            String deviceTypeId = deviceProfile.getDeviceTypeId();
            LogUtil.warnWithFile(true, TAG, "HiLink new deviceTypeId: ", deviceTypeId);

            // The product ID must be set after buildRouterDeviceInfo returns, because that method
            // does not set it.
            if (DeviceUtils.isHomeOrMbbOrRepeaterDevice(deviceTypeId, deviceProfile.getManufacturerId())) {
                AddRouterDeviceInfo routerDeviceInfo =
                    buildRouterDeviceInfo(deviceProfile, info, deviceInfo, deviceSn, encryptMode);
                routerDeviceInfo.setProductId(productId);
                return routerDeviceInfo;
            }
            addInfo.setSsid(deviceInfo);
            fillInboxDeviceInfo(deviceProfile, info, addInfo, deviceSn, encryptMode);
            addInfo.setProductId(productId);
        } else if (!CustCommUtil.isGlobalRegion()) {
            fillUnsupportedDevice(addInfo, deviceInfo, productId);
        } else {
            LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox: checkSsid failed BUILD_TYPE_GLOBAL");
        }
        return addInfo;
    }

    /**
     * 从 Inbox 信息中解析获取 路由器设备对象
     * @param profile 设备配置文件
     * @param itemInfo Inbox 信息原始对象
     * @param ssid 路由器 ssid
     * @param uuid 设备 SN
     * @param encryptMode 路由器加密模型
     * @return AddRouterDeviceInfo 对象
     */
    public final AddRouterDeviceInfo buildRouterDeviceInfo(MainHelpEntity profile, InboxDeviceListEntityModel.DevicesInfo itemInfo, String ssid, String uuid, int encryptMode) {
        // Fills an AddRouterDeviceInfo from the profile and the Inbox entry. uuid becomes the
        // device SN, and the raw SSID is stored as the device SSID.
        String deviceVersionCode = profile.getDeviceVersionCode();
        String manufacturerId = profile.getManufacturerId();
        String deviceTypeId = profile.getDeviceTypeId();
        String deviceModelId = profile.getDeviceModel();
        String manufacturerName = getManufacturerName(manufacturerId);
        String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(profile, true);
        String deviceName = DeviceInfoUtils.getDeviceNameSpreading(profile);
        AddRouterDeviceInfo routerDeviceInfo = new AddRouterDeviceInfo();
        routerDeviceInfo.setDeviceDatas(uuid, ssid, deviceVersionCode, encryptMode);
        routerDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceName);
        routerDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModelId);
        // Looks up the SSID of the router's own network from the scan, keyed by the entry's MAC.
        // An empty result is only logged and is still stored as the router SSID.
        String connectSsid = resolveConnectSsid(ssid, SecurityUtils2.normalizeMac(itemInfo.getMac()), profile.getDeviceTypeId());
        if (TextUtils.isEmpty(connectSsid)) {
            LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromInbox Router SSID is null");
        }
        // Only type "001" is marked "inbox_router"; every other router-class type from the caller
        // becomes "hilink_cascade".
        if ("001".equals(deviceTypeId)) {
            routerDeviceInfo.setSourceType("inbox_router");
        }
        else {
            routerDeviceInfo.setSourceType("hilink_cascade");
        }
        LogUtil.infoWithFile(true, TAG, "getDeviceInfoFromInbox Router SSID is ", SecurityUtils2.maskValue(connectSsid));
        routerDeviceInfo.setRouterSsid(connectSsid);
        routerDeviceInfo.setStatus(itemInfo.getStatus());
        routerDeviceInfo.setMac(itemInfo.getMac());
        routerDeviceInfo.setRssi(itemInfo.getRssi());
        routerDeviceInfo.setMpsSlave(itemInfo.getMpsSlave());
        routerDeviceInfo.setSetup(itemInfo.getSetup());
        return routerDeviceInfo;
    }

    /**
     * 解析得到通知消息中上报数据 HiLinkNewDeviceEntity 中的设备信息
     * @param entity 需要检测的 Notify 设备信息
     * @return AddDeviceInfo 设备信息
     */
    public AddDeviceInfo parseNotifyDevice(HiLinkNewDeviceEntity entity) {
        // Every early return below hands back this empty object, never null.
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        if (entity == null) {
            LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromNotify: entity is null");
            return addDeviceInfo;
        }
        if (isLastAddedDevice(entity.getMac())) {
            return addDeviceInfo;
        }
        String ssid = entity.getSsid();
        if (isHiLinkSsid(ssid) && ssid.length() > 19) {
            LogUtil.infoWithFile(true, TAG, "getDeviceInfoFromNotify", SecurityUtils2.maskText(ssid));
            String deviceSn = "";
            String productId = "";
            int encryptMode = -1;
            Matcher m = pattern.matcher(ssid);
            // Runs at most once because the pattern is anchored; the defaults ("" and -1) are
            // overwritten by groups 3, 4 and 5.
            while (m.find()) {
                String deviceVersion = m.group(5);
                encryptMode = new EncryptModeParser(deviceVersion).getEncryptMethod();
                LogUtil.infoWithFile(true, TAG, "EncryptMode :", encryptMode);
                productId = m.group(3);
                deviceSn = m.group(4);
            }
            // 过滤不支持的健康设备
            if (CoapChecker.isProductBlocked(productId)) {
                LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromNotify isUnsupportedHealthDevice:", productId);
                return addDeviceInfo;
            }

            MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(productId);
            // fillNotifyDeviceInfo must follow the three set*Datas calls, because it adds MAC,
            // product ID and source type on top of them.
            if (deviceProfile != null) {
                String deviceVersionCode = deviceProfile.getDeviceVersionCode();
                String manufacturerId = deviceProfile.getManufacturerId();
                String deviceTypeId = deviceProfile.getDeviceTypeId();
                String deviceModelId = deviceProfile.getDeviceModel();
                String manufacturerName = getManufacturerName(manufacturerId);
                String deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceProfile);
                String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(deviceProfile, true);
                String deviceSsid = ssid;
                addDeviceInfo.setDeviceDatas(deviceSn, deviceSsid, deviceVersionCode, encryptMode);
                addDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceName);
                addDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModelId);
                fillNotifyDeviceInfo(entity, addDeviceInfo, productId, deviceTypeId);
            } else if (!CustCommUtil.isGlobalRegion()){
                fillUnsupportedDevice(addDeviceInfo, ssid, productId);
                LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromNotify: checkSsid is Unknown");
            } else {
                LogUtil.warnWithFile(true, TAG, "getDeviceInfoFromNotify: checkSsid is Unknown BUILD_TYPE_GLOBAL");
            }
        }
        return addDeviceInfo;
    }

    /**
     * Thin delegate kept so every parse path resolves manufacturer names the same way.
     */
    public final String getManufacturerName(String manufacturerId) {
        return DeviceInfoUtils.getManufacturerName(manufacturerId);
    }

    /**
     * Returns null, not an empty object, when the SSID does not split into at least four '-' parts
     * or its product is unknown. Callers must null-check.
     */
    public AddDeviceInfo parseSoftApDevice(String ssid) {
        String[] idInfo = splitSoftApSsid(ssid);
        if (idInfo.length > 3) {
            // The fourth part holds a version character followed by the product ID. For example, a
            // fourth part "0WXYZ9" gives product "WXYZ".
            String productId = idInfo[3].substring(1, 5);
            LogUtil.infoWithFile(true, TAG, "SSID:", SecurityUtils2.maskText(ssid));
            MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(productId);
            if (deviceProfile == null) {
                LogUtil.warnWithFile(true, TAG, "getSoftApDeviceInfo: checkSsid is Unknown");
                return null;
            }
            // The version is the first character of the fourth part. Only "0" changes the -1
            // default; see resolveDeviceVersion.
            int encryptMode = resolveDeviceVersion(-1, idInfo[3]);
            String manufacturerId = deviceProfile.getManufacturerId();
            String deviceVersionCode = deviceProfile.getDeviceVersionCode();
            String deviceModelId = deviceProfile.getDeviceModel();
            String manufacturerName = getManufacturerName(manufacturerId);
            String deviceTypeId = deviceProfile.getDeviceTypeId();
            String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(deviceProfile, true);
            String deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceProfile);
            AddDeviceInfo softApDeviceInfo = new AddDeviceInfo();
            softApDeviceInfo.setDeviceDatas("", ssid, deviceVersionCode, encryptMode);
            softApDeviceInfo.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceName);
            softApDeviceInfo.setDeviceTypeDatas(deviceTypeId, deviceTypeName, deviceModelId);
            softApDeviceInfo.setSourceType("softap");
            softApDeviceInfo.setProductId(productId);
            // The MAC is the BSSID of the network the phone is connected to, which in a soft-AP
            // flow is taken to be the device's own hotspot.
            fillMacFromWifi(softApDeviceInfo);
            LogUtil.infoWithFile(true, TAG, softApDeviceInfo.toString());
            return softApDeviceInfo;
        }
        return null;
    }

    /**
     * Leaves the device's MAC untouched when the WifiManager or connection info is unavailable.
     * This uses AppGlobals' WifiManager rather than mWifiManager.
     */
    public final void fillMacFromWifi(AddDeviceInfo device) {
        WifiManager wifiManager = AppGlobals.getWifiManager();
        if (wifiManager == null) {
            return;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            return;
        }
        device.setMac(SecurityUtils2.normalizeMac(wifiInfo.getBSSID()));
    }

    /**
     * 判断 SSID 中的状态码是否不属于特殊状态码集合
     * @param ssid ssid
     * @return 状态码不属于 G/H/J/I 时返回 true
     */
    public boolean isNotSpecialStatusSsid(String ssid) {
        // Any SSID that does not fully match the pattern counts as "not special" and returns true.
        if (isHiLinkSsid(ssid) && ssid.length() > 19) {
            LogUtil.warnWithFile(true, TAG, "CheckSpecialStatusSsid ", SecurityUtils2.maskText(ssid));
            Matcher m = pattern.matcher(ssid);
            String status = "";
            // Group 2 is the status character. For example, "HiXG0123A1abcdefghij" has status "G"
            // and makes the method return false.
            while (m.find()) {
                status = m.group(2);
            }
            for (String aCheckSpecialStatus : checkSpecialStatus) {
                if (aCheckSpecialStatus.equals(status)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * is HiLink Hot Device Ssid
     * @param ssid ssid
     * @return true/false
     */
    public boolean isHiLinkSsid(@NonNull String ssid) {
        // Empty input is rejected here even though the parameter is annotated @NonNull.
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        // SSIDs ending in "_5G" are rejected before the match, since the last pattern group could
        // otherwise absorb that suffix.
        if (ssid.endsWith("_5G")) {
            return false;
        }
        // matches() requires the whole SSID to fit the pattern, so trailing characters beyond 41
        // in total fail.
        return SSID_PATTERN.matcher(ssid).matches();
    }

    /**
     * 判断是否为最近添加的设备
     * @param deviceMac 设备 MAC
     * @return true/false
     */
    public final boolean isLastAddedDevice(String deviceMac) {
        // The tracker decides the time window through isRecentlyAdded; this method only adds the
        // MAC comparison.
        LastAddDeviceTracker tracker = LastAddDeviceTracker.getInstance();
        String lastAddMac = LastAddDeviceTracker.getLastAddDeviceMac();
        // All three conditions must hold. With no recorded MAC the result is false, so nothing is
        // filtered out.
        return tracker.isRecentlyAdded() && !TextUtils.isEmpty(lastAddMac) && SecurityUtils2.isSameMac(deviceMac, lastAddMac);
    }

    /**
     * 用部分预定义信息填充添加设备信息内容 （未知设备）
     * @param addInfo AddDeviceInfo
     */
    public final void fillUnsupportedDevice(@NonNull AddDeviceInfo addInfo, String ssid, String productId) {
        // Sets only the product ID, SSID, a localized unknown name and the "unknown" type fields.
        // Factory data and MAC stay unset.
        LogUtil.infoWithFile(true, TAG, "createUnsupportDevice, productId: ", productId);
        addInfo.setProductId(productId);
        addInfo.setSsid(ssid);
        addInfo.setDeviceNameSpreading(mContext.getString(R.string.UnknownDeviceName));
        addInfo.setSourceType("unknown");
        addInfo.setDeviceTypeName("unknown device");
    }

    /**
     * Returns "" when no WifiManager can be obtained, and otherwise falls back to a BSSID lookup
     * when the type-specific lookup yields nothing.
     */
    public final String resolveConnectSsid(String ssid, String lastMac, String deviceTypeId) {
        // Retried here because the constructor may have run before a context was available.
        if (mWifiManager == null) {
            mWifiManager = obtainWifiManager(mContext);
        }
        if (mWifiManager == null) {
            return "";
        }
        String connectSsid = "";
        // For type "061" whose SSID has '4' at offset 23, offsets 25 to 28 of the SSID are read as
        // a product ID. Both offsets fall inside the sixth pattern group.
        if ("061".equals(deviceTypeId)
            && "4".equals(String.valueOf(ssid.charAt(23)))) {
            String productId = ssid.substring(25, 29);
            // For example, "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and its first eight
            // characters "AABBCCDD" are joined with the four-character product ID into the lookup
            // key.
            String mac = lastMac.replaceAll(":", "");
            if (mac.length() >= 8) {
                String lastSixSsid = mac.substring(0, 8) + productId;
                LogUtil.infoWithFile(true, TAG, "lastMac :", SecurityUtils2.maskText(lastSixSsid));
                connectSsid = DeviceIdUtil.getCurrentMbbSsid(mWifiManager, lastSixSsid, ssid);
                LogUtil.infoWithFile(true, TAG, "connectSsidFromBasic :", SecurityUtils2.maskText(connectSsid));
            }
        }
        // Also covers the case where the MAC has fewer than eight characters once colons are
        // removed, which skips the type-specific lookup.
        if (TextUtils.isEmpty(connectSsid)) {
            connectSsid = DeviceIdUtil.getCurrentSsidByBssid(mWifiManager, lastMac);
        }
        return connectSsid;
    }

    /**
     * Returns an empty array, never null, when the SSID is not a valid soft-AP name, so callers
     * can test the length directly.
     */
    public final String[] splitSoftApSsid(String ssid) {
        String[] idInfo = {};
        if (SecurityUtils2.isValidSoftApSsid(ssid)) {
            LogUtil.infoWithFile(true, TAG, "Hi- , SoftAp branch");
            idInfo = ssid.split("-");
        }
        return idInfo;
    }

    /**
     * Returns the passed encryptMode unless the version character is "0". "1" and "2" are accepted
     * unchanged, and anything else is logged as an error but still returns the input.
     */
    public final int resolveDeviceVersion(int encryptMode, String idInfo) {
        int ret = encryptMode;
        String deviceVersion = idInfo.substring(0, 1);
        // Version "0" uses the encrypt mode that EncryptModeParser gives for the fixed version
        // "B".
        if ("0".equals(deviceVersion)) {
            ret = new EncryptModeParser("B").getEncryptMethod();
        } else if ("1".equals(deviceVersion) || "2".equals(deviceVersion)) {
            LogUtil.infoWithFile(true, TAG, "deviceVersion is ", deviceVersion);
        } else {
            LogUtil.errorWithFile(true, TAG, "deviceVersion is invalid:", deviceVersion);
        }
        return ret;
    }

    /**
     * 根据 Inbox-deviceinfo 获取路由器的 EncryptMode
     * @param deviceInfo 原始终端上报数据 ssid（来自 Inbox 或者 Notify)
     * @return 路由器的加密类型
     */
    public int getEncryptMode(String deviceInfo) {
        // Returns -1 unless the SSID fully matches the pattern and has a non-special status;
        // otherwise group 5 sets the result.
        String deviceSsid = deviceInfo;
        int encryptMode = -1;
        if (isHiLinkSsid(deviceSsid) && isNotSpecialStatusSsid(deviceSsid)) {
            Matcher m = pattern.matcher(deviceSsid);
            while (m.find()) {
                String deviceVersion = m.group(5);
                encryptMode = new EncryptModeParser(deviceVersion).getEncryptMethod();
                LogUtil.infoWithFile(true, TAG, "EncryptMode :", encryptMode);
            }
        }
        return encryptMode;
    }

    /**
     * 解析产品 ID
     * @param deviceInfo 设备的 SSID 或者其它信息
     * @return 产品 ID，解析失败时返回空字符串
     */
    public String parseTempProductId(String deviceInfo) {
        // Decodes a product ID from the checksum-style SSID by rotating a slice of it. For
        // example, in "AB-0123456789WYZ" (16 chars) the slice length is 3 and the slice is "012".
        // The step is 'W' (87) % 3 = 0, giving "012", which is then padded to "0012".
        if (TextUtils.isEmpty(deviceInfo)) {
            return "";
        }
        int dataLen = deviceInfo.length();
        if (dataLen < 14) {
            return "";
        }
        // With no '-', indexOf returns -1, so the slice starts at index 0.
        int startIndex = deviceInfo.indexOf('-');
        startIndex = startIndex + 1;
        int maxIndex = 3;
        // For 17 or more characters, the slice length comes from the character six from the end,
        // counted from 'A'. For example, 'D' gives 68 - 64 = 4, while a character at or below '@'
        // gives 0 or less and returns "".
        if (dataLen >= 17) {
            maxIndex = deviceInfo.charAt(dataLen - 6) - 64;
        }

        if (maxIndex <= 0) {
            return "";
        }
        // The character three from the end, modulo the slice length, gives how far the slice is
        // rotated left.
        int step = deviceInfo.charAt(dataLen - 3) % maxIndex;
        if (startIndex + maxIndex > dataLen) {
            LogUtil.infoWithFile(true, TAG, "tempProductId is invalid");
            return "";
        }
        // The slice is taken from the character after the first '-' onward.
        String areaValue0 = deviceInfo.substring(startIndex, startIndex + maxIndex);
        if (step > maxIndex || maxIndex > areaValue0.length()) {
            LogUtil.infoWithFile(true, TAG, "tempProductId is invalid");
            return "";
        }
        // Moves the first step characters to the end. For example, "012" with step 1 becomes "12"
        // + "0" = "120".
        String areaValue1 = areaValue0.substring(0, step);
        String areaValue2 = areaValue0.substring(step, maxIndex);
        String tempProductId = areaValue2 + areaValue1;
        if (TextUtils.isEmpty(tempProductId)) {
            return "";
        }
        // A three-character result needs a leading character: "0" when it starts with '0',
        // otherwise a letter chosen by the SSID's prefix. An SSID with neither prefix gets "".
        if (tempProductId.length() == 3) {
            if (tempProductId.startsWith("0")) {
                return "0" + tempProductId;
            }
            // "K" and "L" are tied to the two prefixes accepted by isValidHiLinkSsid.
            if (deviceInfo.startsWith("HUAWEI-")) {
                return "K" + tempProductId;
            } else if (deviceInfo.startsWith("HONOR-")) {
                return "L" + tempProductId;
            }
            return "";
        }
        return tempProductId;
    }

    /**
     * 通过 Ssid 信息提取设备的产品 ID
     * @param ssid 设备的 SSID
     * @return 产品 ID
     */
    public String getProductIdFromSsid(String ssid) {
        // Supports two SSID shapes: the soft-AP form, read like getSoftApProductId, and a pattern
        // SSID of exactly 32 characters. Anything else yields "".
        if (TextUtils.isEmpty(ssid)) {
            LogUtil.warnWithFile(true, TAG, "getProductIdFromSsid ssid is null");
            return "";
        }
        String productId = "";
        LogUtil.infoWithFile(true, TAG, "getProductIdFromSsid: ", SecurityUtils2.maskText(ssid));
        // The pattern branch applies only to SSIDs of exactly 32 characters that pass
        // isHiLinkSsid; group 3 then holds the product ID.
        if (SecurityUtils2.isValidSoftApSsid(ssid)) {
            productId = ssid.split("-")[3].substring(1, 5);
        } else if (ssid.length() == 32 && isHiLinkSsid(ssid)) {
            Matcher matcher = SSID_PATTERN.matcher(ssid);
            while (matcher.find()) {
                productId = matcher.group(3);
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "not valid ssid, can not get valid productId");
        }
        LogUtil.infoWithFile(true, TAG, "getProductIdFromSsid:", productId);
        return productId;
    }

    /**
     * Builds an entry from the report's own product ID and SN instead of an SSID. The result is
     * empty if either the product ID or its profile is missing.
     */
    public final AddDeviceInfo parseNearLinkDevice(InboxDeviceListEntityModel.DevicesInfo info) {
        AddDeviceInfo addInfo = new AddDeviceInfo();
        if (TextUtils.isEmpty(info.getProductId())) {
            LogUtil.errorWithFile(true, TAG, "nearLink getRouterBleOrSleDevice productId isEmpty");
            return addInfo;
        }
        MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(info.getProductId());
        if (deviceProfile == null) {
            LogUtil.errorWithFile(true, TAG, "nearLink getRouterBleOrSleDevice deviceProfile isEmpty");
            return addInfo;
        }
        String matchSn = info.getMatchSn();
        LogUtil.infoWithFile(true, TAG, "nearLink matchSn:", TextUtils.isEmpty(matchSn), DataMasker.maskAnyFormat(info.getSn()));
        // The encrypt mode is fixed at 0, and the match SN (possibly empty) becomes the device SN.
        fillInboxDeviceInfo(deviceProfile, info, addInfo, matchSn, 0);
        addInfo.setMac(info.getSn());
        addInfo.setSsid(info.getSn());
        addInfo.setProductId(info.getProductId());
        // Must come after fillInboxDeviceInfo, which sets a type-dependent source type that this
        // line overrides.
        addInfo.setSourceType("inbox_router");
        return addInfo;
    }

    /**
     * Handles Inbox SSIDs in the checksum format. The product ID comes from parseTempProductId,
     * and the result is an empty AddRouterDeviceInfo unless the profile exists and is router-type.
     */
    public final AddRouterDeviceInfo parseRouterInboxInfo(InboxDeviceListEntityModel.DevicesInfo info) {
        AddRouterDeviceInfo result = new AddRouterDeviceInfo();
        String deviceInfo = info.getDeviceInfo();
        // An undecodable SSID gives "", which then finds no profile and leads to the empty return
        // below.
        String productId = parseTempProductId(deviceInfo);
        LogUtil.infoWithFile(true, TAG, "getRouterDeviceInfo:", SecurityUtils2.maskValue(deviceInfo), " productId:", productId);

        MainHelpEntity deviceProfile = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceProfile == null) {
            LogUtil.warnWithFile(true, TAG, "ssidProduct == null");
            return result;
        }
        String deviceTypeId = deviceProfile.getDeviceTypeId();
        // Accepted types are "001" plus the two in isRouterType.
        if (!TextUtils.equals("001", deviceTypeId) && !isRouterType(deviceTypeId)) {
            LogUtil.warnWithFile(true, TAG, "device is not router type, No display is HiLinkNew mode");
            return result;
        }
        String deviceTypeCode = deviceProfile.getDeviceModel();
        String manufacturerId = deviceProfile.getManufacturerId();
        String manufacturerName = getManufacturerName(manufacturerId);
        String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(deviceProfile, true);
        String deviceName = DeviceInfoUtils.getDeviceNameSpreading(deviceProfile);
        String mac = SecurityUtils2.normalizeMac(info.getMac());
        String deviceVersionCode = deviceProfile.getDeviceVersionCode();
        // This format carries no SN or version character, so the SN is "" and the encrypt mode is
        // -1; the raw SSID also serves as the router SSID below.
        result.setDeviceDatas("", deviceInfo, deviceVersionCode, -1);
        result.setDeviceFactoryDatas(manufacturerId, manufacturerName, deviceName);
        result.setDeviceTypeDatas(deviceProfile.getDeviceTypeId(), deviceTypeName, deviceTypeCode);
        result.setSourceType("inbox_router");
        result.setRouterSsid(deviceInfo);
        result.setMac(mac);
        result.setStatus(info.getStatus());
        result.setRssi(info.getRssi());
        result.setMpsSlave(info.getMpsSlave());
        result.setSetup(info.getSetup());
        result.setProductId(productId);
        return result;
    }

    /**
     * Returns "" for null or non-soft-AP names; otherwise characters 1 to 4 of the fourth '-'
     * part, as in parseSoftApDevice.
     */
    public String getSoftApProductId(String deviceName) {
        String newProductId = "";
        if (deviceName == null) {
            return newProductId;
        }
        String[] idInfo = splitSoftApSsid(deviceName);
        // The array is empty unless isValidSoftApSsid accepted the name, so this guards both the
        // format and the index.
        if (idInfo.length > 3) {
            newProductId = idInfo[3].substring(1, 5);
        }
        return newProductId;
    }

    /**
     * Returns null when there is no context or application context. Otherwise it asks the
     * application context for "wifi", the value of Context.WIFI_SERVICE.
     */
    public final WifiManager obtainWifiManager(Context context) {
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            return null;
        }
        return (WifiManager) applicationContext.getSystemService("wifi");
    }

    /**
     * 根据设备类型判断是否为路由器
     * @param deviceTypeId 设备类型 ID
     * @return true 是路由器
     */
    public boolean isRouterType(String deviceTypeId) {
        // Compares against exactly two type IDs; "001" is handled separately by the callers.
        return "050".equals(deviceTypeId) || "009".equals(deviceTypeId);
    }

    /**
     * 基于 WiFi 名称判断是否为 HiLink 热点
     * @param deviceName WiFi® 名称
     * @return true/false
     */
    public boolean isValidHiLinkSsid(String deviceName) {
        // Accepts only names of at least 14 characters that start with one of the two dash-ended
        // prefixes.
        if (TextUtils.isEmpty(deviceName) || deviceName.length() < 14 ||
            (!deviceName.startsWith("HUAWEI-") && !deviceName.startsWith("HONOR-"))) {
            return false;
        }
        // Every character after the first '-' must be a digit or an upper-case letter.
        int startIndex = deviceName.indexOf('-') + 1;
        for (int index = startIndex; index < deviceName.length(); index++) {
            char end = deviceName.charAt(index);
            if (!Character.isDigit(end) && !Character.isUpperCase(end)) {
                return false;
            }
        }
        // The last two characters act as a check value. The characters between the '-' and those
        // two are hashed with SHA-256.
        int endIndex = deviceName.length() - 2;
        String endString = deviceName.substring(endIndex);
        String sha256Str = SecurityUtils.sha256Hex(deviceName.substring(startIndex, endIndex));
        if (TextUtils.isEmpty(sha256Str) || sha256Str.length() < 2) {
            return false;
        }
        // Valid when the first two characters of the hex digest, upper-cased with an English
        // locale, equal the last two characters of the name.
        return TextUtils.equals(sha256Str.substring(0, 2).toUpperCase(Locale.ENGLISH),endString);
    }

    /**
     * Both checks must pass: a full pattern match and a status outside G, H, J and I.
     */
    public final boolean isSsidAcceptable(String ssid) {
        return isHiLinkSsid(ssid) && isNotSpecialStatusSsid(ssid);
    }

    /**
     * Copies the profile's version, factory, type and name fields plus the entry's status, MAC,
     * RSSI, MPS and setup values into addInfo. The SN and encrypt mode come from the caller.
     */
    public final void fillInboxDeviceInfo(MainHelpEntity profile, InboxDeviceListEntityModel.DevicesInfo itemInfo, AddDeviceInfo addInfo, String deviceSn, int encryptMode) {
        String deviceVersionCode = profile.getDeviceVersionCode();
        String manufacturerId = profile.getManufacturerId();
        String deviceTypeId = profile.getDeviceTypeId();
        String deviceModelId = profile.getDeviceModel();
        String manufacturerName = getManufacturerName(manufacturerId);
        String deviceTypeName = DeviceInfoUtils.getDeviceTypeName(profile, true);
        String deviceName = DeviceInfoUtils.getDeviceNameSpreading(profile);
        addInfo.setDeviceVersionCode(deviceVersionCode);
        addInfo.setFactoryId(manufacturerId);
        addInfo.setDeviceTypeId(deviceTypeId);
        addInfo.setDeviceSn(deviceSn);
        addInfo.setDeviceTypeCode(deviceModelId);
        addInfo.setDeviceTypeName(deviceTypeName);
        addInfo.setFactoryName(manufacturerName);
        addInfo.setDeviceNameSpreading(deviceName);
        addInfo.setEncryptMode(encryptMode);
        addInfo.setStatus(itemInfo.getStatus());
        // Only types "009" and "050" become "inbox_router" here; fillNotifyDeviceInfo also
        // includes "001".
        if ("009".equals(deviceTypeId) || "050".equals(deviceTypeId)) {
            addInfo.setSourceType("inbox_router");
        } else {
            addInfo.setSourceType("hilink_cascade");
        }
        addInfo.setMac(itemInfo.getMac());
        addInfo.setRssi(itemInfo.getRssi());
        addInfo.setMpsSlave(itemInfo.getMpsSlave());
        addInfo.setSetup(itemInfo.getSetup());
    }

    /**
     * Adds the notification's MAC, MPS and setup values plus the product ID and source type.
     * Device, factory and type data must already be set by the caller.
     */
    public final void fillNotifyDeviceInfo(HiLinkNewDeviceEntity entity, AddDeviceInfo addDeviceInfo, String productId, String deviceTypeId) {
        addDeviceInfo.setMac(entity.getMac());
        addDeviceInfo.setMpsSlave(entity.getMpsSlave());
        addDeviceInfo.setSetup(entity.getSetup());
        addDeviceInfo.setProductId(productId);
        LogUtil.infoWithFile(true, TAG, "HiLink router find device deviceTypeId:", deviceTypeId);
        // Types "001", "009" and "050" become "inbox_router"; any other type becomes
        // "hilink_cascade".
        if ("001".equals(deviceTypeId) || "009".equals(deviceTypeId) || "050".equals(deviceTypeId)) {
            addDeviceInfo.setSourceType("inbox_router");
        } else {
            addDeviceInfo.setSourceType("hilink_cascade");
        }
    }

    /**
     * Uses find() rather than matches(), so extra trailing characters and a "_5G" suffix are
     * allowed as long as the SSID starts in the pattern's form.
     */
    public String getProductIdBySsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        Matcher m = pattern.matcher(ssid);
        // Returns group 3 of the only possible match, or "" when the SSID does not start in the
        // pattern's form.
        return m.find() ? m.group(3) : "";
    }
}
