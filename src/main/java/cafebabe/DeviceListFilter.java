/*
 * Filters, deduplicates and orders the list of scanned AddDeviceInfo entries shown when adding
 * devices, and provides the checks those filters use. Most list methods change the caller's list
 * in place: they collect the entries to drop and call removeAll afterwards, or remove through an
 * Iterator, so that no for-each loop changes the list it walks; removeSameSsidDevice instead
 * returns a filtered copy. When a duplicate router entry is dropped, its MAC addresses are folded
 * into the matching AddRouterDeviceInfo entries that stay, through mergeRouterMacsBySn,
 * mergeRouterMacsBySsid or mergeRouterMacs, which all build on mergeMacLists. removeRepeatByKey is
 * a keep-first deduplicator that the removeRepeat* wrappers call with their own kind test and key.
 * Other helpers answer single questions about location settings, the connected Wi-Fi, SSID formats
 * and whether the current user owns a locally stored device; the class holds only constants and no
 * other state.
 */
package cafebabe;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddBleDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.AddRouterDeviceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class DeviceListFilter {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "ag1";
    // vivo 设备型号
    public static final List<String> VIVO_MODELS = Arrays.asList("vivo X9", "vivo X9L", "V1809A", "V1809T",
            "V1838A", "V1838T", "V1829A", "V1829T", "V1911A", "V1911T");
    /**
     * Accepted final characters for the SSID rule in isSpecialSsidDevice; an SSID passes this part
     * if it ends with any one of them.
     */
    public static final String[] LAST_DIGITS = {
            "0", "1", "2",
    };

    /**
     * 删除已注册的coap路由器设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRegisterRouterBridgeDevice(List<AddDeviceInfo> addDeviceInfos) {
        // A null or empty list is left as it is after a warning; every other list method here also
        // returns early on null or empty input.
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeRegisterRouterBridgeDevice addDeviceInfos is null");
            return;
        }
        // Matches are collected here and removed after the loop, because removing from
        // addDeviceInfos while the for-each walks it would throw ConcurrentModificationException.
        List<AddDeviceInfo> removeInfo = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            // Only "001" entries from a "coap" scan on a non-custom build are candidates, as
            // decided by isCoapCustomDevice.
            if (!isCoapCustomDevice(info)) {
                continue;
            }
            // The login state is checked for each candidate; while logged out, no entry is
            // removed.
            if (!HmsAccountManager.isHmsLoggedIn()) {
                continue;
            }
            if (TextUtils.isEmpty(info.getDeviceId())) {
                continue;
            }
            String deviceId = info.getDeviceId();
            // IDs longer than 40 characters are first converted with DataBaseApiBase.getRealDevId,
            // and the lookup then uses the converted value.
            if (deviceId.length() > 40) {
                deviceId = DataBaseApiBase.getRealDevId(info.getDeviceId());
            }
            // The lookup is keyed by the stored "last_id" value and the device ID, with an empty
            // middle argument; a non-null result means the device is already stored locally, so
            // the scanned entry is dropped.
            String name = DataBaseApi.getInternalStorage("last_id");
            if (DataBaseApi.getSingleDevice(name, "", deviceId) != null) {
                removeInfo.add(info);
            }
        }
        addDeviceInfos.removeAll(removeInfo);
    }

    /**
     * 删除与coap设备重复的apDevice
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepetitiveCoap2ApDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        // Entries are sorted into two buckets: "coap", and AP entries from either "wifiap" or
        // "softap". Any other source type is never touched.
        List<AddDeviceInfo> allCoapDevice = new ArrayList<>();
        List<AddDeviceInfo> allApDevice = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String sourceType = info.getSourceType();
            if ("coap".equals(sourceType)) {
                allCoapDevice.add(info);
            } else if ("wifiap".equals(sourceType) || "softap".equals(sourceType)) {
                allApDevice.add(info);
            }
        }
        int totalCoap = allCoapDevice.size();
        // Nothing can be a duplicate unless both buckets have entries.
        if (allApDevice.isEmpty() || allCoapDevice.isEmpty()) {
            return;
        }
        for (AddDeviceInfo coapDevice : allCoapDevice) {
            if (coapDevice == null || coapDevice.getProductId() == null) {
                continue;
            }
            for (AddDeviceInfo ap : allApDevice) {
                if (ap == null) {
                    continue;
                }
                // An AP entry counts as a duplicate only when both its product ID and its SN equal
                // the coap entry's. A coap entry with a null SN never matches, because a non-null
                // AP SN is never equal to null.
                boolean isSnNotNull = ap.getProductId() != null && ap.getDeviceSn() != null
                        && ap.getProductId().equals(coapDevice.getProductId())
                        && ap.getDeviceSn().equals(coapDevice.getDeviceSn());
                if (isSnNotNull) {
                    // The removal acts on addDeviceInfos and not on the bucket lists being
                    // iterated. If a second coap entry matches the same AP, the repeated remove
                    // call finds nothing left to remove.
                    addDeviceInfos.remove(ap);
                    // This runs after the removal, so the dropped AP's MACs are merged only into
                    // router entries still in the list that have the same product and SN, such as
                    // the matching coap entry when it is an AddRouterDeviceInfo.
                    mergeRouterMacsBySn(addDeviceInfos, ap);
                    LogUtil4.infoWithFile(true, TAG, "removeRepetitiveCoap2ApDevice",
                            "ssid:", SecurityUtils2.maskText(ap.getSsid()), "sn:",
                            SecurityUtils2.maskValue(ap.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 删除HiLink级联数据与apDevice中重复的数据
     *
     * @param addDeviceInfos AddDeviceInfo列表
     */
    public static void removeRepetitiveHiLinkCascade2ApDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        // Same pass as removeRepetitiveCoap2ApDevice, but it pairs "hilink_cascade" entries with
        // "wifiap" entries only. "softap" entries are not considered here.
        List<AddDeviceInfo> allCascadeDevice = new ArrayList<>();
        List<AddDeviceInfo> allApDevice = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            info.getSourceType();
            // These are two separate checks, and one source type can satisfy at most one of them.
            if ("hilink_cascade".equals(info.getSourceType())) {
                allCascadeDevice.add(info);
            }
            if ("wifiap".equals(info.getSourceType())) {
                allApDevice.add(info);
            }
        }
        int totalCoap = allCascadeDevice.size();
        if (allApDevice.isEmpty() || allCascadeDevice.isEmpty()) {
            return;
        }
        for (AddDeviceInfo coapDevice : allCascadeDevice) {
            if (coapDevice == null || coapDevice.getProductId() == null) {
                continue;
            }
            // The matching rule is product ID plus SN, as in the coap variant. The dropped AP's
            // MACs are then merged into the entries that remain with the same product and SN.
            for (AddDeviceInfo ap : allApDevice) {
                if (ap == null) {
                    continue;
                }
                boolean isSnNotNull = ap.getProductId() != null && ap.getDeviceSn() != null
                        && ap.getProductId().equals(coapDevice.getProductId())
                        && ap.getDeviceSn().equals(coapDevice.getDeviceSn());
                if (isSnNotNull) {
                    addDeviceInfos.remove(ap);
                    mergeRouterMacsBySn(addDeviceInfos, ap);
                    LogUtil4.infoWithFile(true, TAG, "remove repetitive HiLink cascade2ApDevice,", "ssid:", SecurityUtils2.maskText(ap.getSsid()), "sn:",
                            SecurityUtils2.maskValue(ap.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 删除hilink重复的设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatHiLinkDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        // Registered entries are those with source "inbox_router". Unregistered entries are those
        // from "coap", "hilink_cascade" or "wifiap", as split by classifyDevicesBySource.
        List<AddDeviceInfo> registedHiLinks = new ArrayList<>();
        List<AddDeviceInfo> unregistHiLinks = new ArrayList<>();
        classifyDevicesBySource(addDeviceInfos, registedHiLinks, unregistHiLinks);
        if (registedHiLinks.isEmpty() || unregistHiLinks.isEmpty()) {
            return;
        }
        for (AddDeviceInfo devId : registedHiLinks) {
            if (devId == null || devId.getProductId() == null) {
                continue;
            }
            for (AddDeviceInfo hilink : unregistHiLinks) {
                if (hilink == null || hilink.getProductId() == null || hilink.getDeviceSn() == null) {
                    continue;
                }
                // First test: same product ID and same SN. A registered entry with a null SN never
                // matches, because the unregistered SN is known to be non-null.
                boolean isSnUnNull = hilink.getProductId().equals(devId.getProductId())
                        && hilink.getDeviceSn().equals(devId.getDeviceSn());
                if (isSnUnNull) {
                    // Before the unregistered entry is dropped, its non-empty router SSID is
                    // copied onto the registered entry, so the entry that stays keeps that SSID.
                    copyRouterSsid(devId, hilink);
                    addDeviceInfos.remove(hilink);
                    mergeRouterMacsBySn(addDeviceInfos, hilink);
                    LogUtil4.warnWithFile(true, TAG, "remove repeat HiLink,", "ssid:", SecurityUtils2.maskText(hilink.getSsid()), "sn:",
                            SecurityUtils2.maskValue(hilink.getDeviceSn()));
                    // The continue skips the SSID test for an entry already removed by SN.
                    continue;
                }
                // Second test: both entries are type "001", their unquoted SSIDs are equal and
                // their product IDs are equal. For example, a router SSID of "\"Home\"" matches
                // "Home". On a match, MACs are merged by SSID instead of by SN.
                boolean isUnregistRepeat = isSameRouterSsid(hilink, devId);
                if (isUnregistRepeat) {
                    addDeviceInfos.remove(hilink);
                    mergeRouterMacsBySsid(addDeviceInfos, hilink);
                    LogUtil4.warnWithFile(true, TAG, "remove repeat HiLink,", "ssid:", SecurityUtils2.maskText(hilink.getSsid()), "sn:",
                            SecurityUtils2.maskValue(hilink.getDeviceSn()));
                }
            }
        }
    }

    /**
     * Merges hilink's MACs into every router entry in the list that isSameUnregisteredRouter(info,
     * hilink) accepts. This requires info to have source "unregister_router", the same product ID,
     * and either the same router SSID or the same non-empty SN.
     */
    public static void mergeRouterMacs(List<AddDeviceInfo> unregistHiLinks, AddDeviceInfo hilink) {
        if (!(hilink instanceof AddRouterDeviceInfo)) {
            return;
        }
        for (AddDeviceInfo info : unregistHiLinks) {
            if (info instanceof AddRouterDeviceInfo) {
                if (!isSameUnregisteredRouter(info, hilink)) {
                    continue;
                }
                List<String> macList = mergeMacLists(info, hilink);
                AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) info;
                // The merged list replaces the target's MAC list.
                addRouterDeviceInfo.setMacs(macList);
            }
        }
    }

    /**
     * 删除与未注册路由器重复的apDevice
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeSameSnDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        // Only "wifiap" entries can be removed by this method.
        List<AddDeviceInfo> allApDevice = new ArrayList<>();

        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String sourceType = info.getSourceType();
            if (TextUtils.equals(sourceType, "wifiap")) {
                allApDevice.add(info);
            }
        }
        int totalApDevice = allApDevice.size();
        if (allApDevice.isEmpty()) {
            return;
        }

        // The loop walks this copy while removing from addDeviceInfos. A removed AP therefore
        // stays in the loop for later outer iterations, but the repeated remove calls have no
        // effect.
        List<AddDeviceInfo> allDeviceDevice = new ArrayList<>();
        // 浅拷贝 新老list内对象相同
        allDeviceDevice.addAll(addDeviceInfos);

        for (AddDeviceInfo bleDevice : allDeviceDevice) {
            if (bleDevice == null || bleDevice.getProductId() == null) {
                continue;
            }
            String encryptedSn = SecurityUtils2.maskText(bleDevice.getDeviceSn());
            String productId = bleDevice.getProductId();

            for (AddDeviceInfo ap : allApDevice) {
                if (ap == null) {
                    continue;
                }
                // 移除与未注册路由器重复的ApDevice
                if (isSameUnregisteredRouter(bleDevice, ap)) {
                    addDeviceInfos.remove(ap);
                    // The dropped AP's MACs are merged into the "unregister_router" entries that
                    // match it.
                    mergeRouterMacs(addDeviceInfos, ap);
                    LogUtil4.warnWithFile(true, TAG, "removeSameSnDevice,", "ssid:", SecurityUtils2.maskText(bleDevice.getSsid()), "sn:",
                            SecurityUtils2.maskValue(bleDevice.getDeviceSn()));
                }
            }
        }
    }

    /**
     * 扫描列表中删除和路由器相同ssid的设备
     *
     * @param addDeviceInfos 扫描到的原始数据
     * @param context 设备上下文
     */
    public static List<AddDeviceInfo> removeSameSsidDevice(List<AddDeviceInfo> addDeviceInfos, Context context) {
        // A null list gives a new empty list, never null.
        if (addDeviceInfos == null) {
            LogUtil4.warnWithFile(true, TAG, "removeSameSsidDevice addDeviceInfos is null");
            return CommonUtils2.newEmptyArrayList();
        }
        // The result is a copy, so the caller's list is never modified. With a null context, the
        // copy is returned unfiltered.
        List<AddDeviceInfo> allDeviceDevice = new ArrayList<>(addDeviceInfos);
        if (context == null) {
            return allDeviceDevice;
        }
        String ssid = WifiUtils.getConnectedSsid(context);
        for (AddDeviceInfo bleDevice : addDeviceInfos) {
            if (bleDevice == null) {
                continue;
            }
            // Entries without an ssid are kept; the scanned ssid has its quotes
            // stripped before comparing with the connected network's ssid.
            boolean isSimply = bleDevice.getSsid() != null
                    && TextUtils.equals(ssid, bleDevice.getSsid().replace("\"", ""))
                    && TextUtils.equals(bleDevice.getSourceType(), "unregister_router")
                    && TextUtils.isEmpty(bleDevice.getDeviceId());
            if (isSimply) {
                // The removal is done on the copy while the original is iterated. For example, a
                // scanned "\"HomeNet\"" entry with source "unregister_router" and no device ID is
                // dropped when the connected SSID is "HomeNet".
                allDeviceDevice.remove(bleDevice);
            }
        }
        return allDeviceDevice;
    }

    /**
     * 删除与已添加的USB设备相同的设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeSameUsbDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeSameUsbDevice addDeviceInfos is null");
            return;
        }
        List<AddDeviceInfo> removeInfo = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String productId = info.getProductId();
            // Only "usb_device" entries are checked; every other type stays.
            if (!TextUtils.equals(info.getSourceType(), "usb_device")) {
                continue;
            }
            // A non-null entity from CoapChecker for this product and SN means a matching device
            // already exists, so the scanned entry is dropped.
            if (CoapChecker.getDeviceEntityBySn(productId, info.getDeviceSn(), false) != null) {
                LogUtil4.infoWithFile(true, TAG, "removeSameUsbDevice addDeviceInfo = ", productId);
                removeInfo.add(info);
            }
        }
        addDeviceInfos.removeAll(removeInfo);
    }

    /**
     * 删除指定ID的设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeExcludedProductDevices(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> filterInfos = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String productId = info.getProductId();
            // Entries whose product ID CoapChecker reports as blocked are removed; the decision is
            // left entirely to isProductBlocked.
            if (CoapChecker.isProductBlocked(productId)) {
                filterInfos.add(info);
            }
        }
        addDeviceInfos.removeAll(filterInfos);
    }

    /**
     * 删除USB设备类型的设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeUsbDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeUsbDevice addDeviceInfos is null");
            return;
        }
        List<AddDeviceInfo> removeInfo = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            // Unlike removeSameUsbDevice, this removes every "usb_device" entry, whether or not it
            // is already added.
            boolean isUsb = info != null && TextUtils.equals(info.getSourceType(), "usb_device");
            if (isUsb) {
                LogUtil4.infoWithFile(true, TAG, "removeUsbDevice addDeviceInfo = ", info.getProductId());
                removeInfo.add(info);
            }
        }
        addDeviceInfos.removeAll(removeInfo);
    }


    // 去掉字符串两侧的引号，并用指定字符串替换
    public static String unquoteSsid(String ssid, String cs) {
        // A null ssid or a null cs gives "". Strings shorter than 2 characters come back
        // unchanged, so a lone "\"" is kept.
        if (ssid == null || cs == null) {
            return "";
        }
        if (ssid.length() < 2) {
            return ssid;
        }
        // Quotes are stripped only when both ends are quoted, and then cs wraps the result. For
        // example, ("\"Home\"", "") gives "Home", ("\"Home\"", "'") gives "'Home'", and ("Home\"",
        // "") stays "Home\"".
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
            if (TextUtils.isEmpty(cs)) {
                return ssid;
            } else {
                return cs  + ssid + cs;
            }
        }
        return ssid;
    }

    /**
     * 复制路由器Ssid
     * @param devId devId
     * @param hilink hilink
     */
    public static void copyRouterSsid(AddDeviceInfo devId, AddDeviceInfo hilink) {
        // Works only when both entries are AddRouterDeviceInfo. An empty source SSID leaves the
        // target's SSID unchanged.
        if (!(devId instanceof AddRouterDeviceInfo) || !(hilink instanceof AddRouterDeviceInfo)) {
            return;
        }
        AddRouterDeviceInfo routerDevice = (AddRouterDeviceInfo) hilink;
        String routerSsid = routerDevice.getRouterSsid();
        if (TextUtils.isEmpty(routerSsid)) {
            return;
        }
        SecurityUtils2.maskText(routerSsid);
        AddRouterDeviceInfo device = (AddRouterDeviceInfo) devId;
        device.setRouterSsid(routerSsid);
    }

    /**
     * 按数据来源分类
     *
     * @param addDeviceInfo addDeviceInfo
     * @param registedHiLinks registedHiLinks
     * @param unregistHiLinks unregistHiLinks
     */
    public static void classifyDevicesBySource(List<AddDeviceInfo> addDeviceInfo,
                                                List<AddDeviceInfo> registedHiLinks, List<AddDeviceInfo> unregistHiLinks) {
        for (AddDeviceInfo info : addDeviceInfo) {
            if (info == null) {
                continue;
            }
            switch (info.getSourceType()) {
                case "inbox_router":
                    registedHiLinks.add(info);
                    break;
                case "coap":
                case "hilink_cascade":
                case "wifiap":
                    unregistHiLinks.add(info);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The SSID depends on the entry's type. A router subclass gives its router SSID. Any other
     * entry not from "unregister_router" gives the current SSID that WifiHelper finds for the
     * entry's MAC. A non-router "unregister_router" entry gives "".
     */
    public static String resolveSsid(AddDeviceInfo info, @NonNull WifiManager wifiManager) {
        if (info == null) {
            return "";
        }
        String ssid = "";
        if (info instanceof AddRouterDeviceInfo) {
            ssid = ((AddRouterDeviceInfo) info).getRouterSsid();
        } else if (!TextUtils.equals(info.getSourceType(), "unregister_router")) {
            ssid = WifiHelper.getCurrentSsid(wifiManager, info.getMac());
        }
        SecurityUtils2.maskText(ssid);
        return ssid;
    }

    /**
     * 合并mac地址
     *
     * @param info info
     * @param hilink hilink
     * @return macList
     */
    public static List<String> mergeMacLists(AddDeviceInfo info, AddDeviceInfo hilink) {
        // When either entry is not an AddRouterDeviceInfo, a new empty list is returned.
        List<String> macList = new ArrayList<>(3);
        if (info instanceof AddRouterDeviceInfo && hilink instanceof AddRouterDeviceInfo) {
            AddRouterDeviceInfo routerDev = (AddRouterDeviceInfo) info;
            AddRouterDeviceInfo routerDevice = (AddRouterDeviceInfo) hilink;
            if (routerDev.getMacs() != null) {
                // When info already has a MAC list, that list is the one appended to and returned,
                // so it is extended in place.
                macList = routerDev.getMacs();
            }
            // Order of the result: info's list, info's own MAC, hilink's MAC, then hilink's list.
            // Empty and already present values are skipped. For example, info [A] with mac B, plus
            // hilink mac A with list [C, ""], gives [A, B, C].
            if (!TextUtils.isEmpty(routerDev.getMac()) && !macList.contains(routerDev.getMac())) {
                macList.add(routerDev.getMac());
            }
            if (!TextUtils.isEmpty(routerDevice.getMac()) && !macList.contains(routerDevice.getMac())) {
                macList.add(routerDevice.getMac());
            }
            if (routerDevice.getMacs() != null) {
                for (String isNo : routerDevice.getMacs()) {
                    if (!TextUtils.isEmpty(isNo) && !macList.contains(isNo)) {
                        macList.add(isNo);
                    }
                }
            }
        }
        return macList;
    }

    public static String firstHalf(String ssid) {
        // A null or empty input is returned as it is.
        if (TextUtils.isEmpty(ssid)) {
            return ssid;
        }
        // Integer division takes the shorter half: "abcde" gives "ab", and "abcd" gives "ab".
        return ssid.substring(0, ssid.length() / 2);
    }

    /**
     * The services list must be non-null. The first service with ID "deviceInfo" and a data map
     * decides the result, and later services are ignored.
     */
    public static String getDeviceSnFromServices(List<ServiceEntity> services) {
        for (ServiceEntity entity : services) {
            if (entity == null || entity.getDataMap() == null) {
                continue;
            }
            boolean isEqual = TextUtils.equals(entity.getServiceId(), "deviceInfo");
            if (isEqual) {
                // If that data map has no "sn" value, requireNonNull throws NullPointerException
                // instead of moving to the next service.
                return Objects.requireNonNull(entity.getDataMap().get("sn")).toString();
            }
        }
        // "" is returned when no "deviceInfo" service with a data map exists.
        return "";
    }

    public static boolean isChineseChar(char c) {
        // The range U+4E00 to U+9FA5 covers the basic CJK Unified Ideographs. Full-width
        // punctuation and extension blocks fall outside it and return false.
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    /**
     * 过滤iot智能音箱设备
     *
     * @param info 设备信息
     * @return true 过滤，false 不过滤
     */
    public static boolean isSmartSpeakerDevice(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        // An entry must first be a speaker, either by device type and factory ID or as a BLE
        // speaker product. Every non-speaker entry returns false.
        if (!ProductUtils.isSmartSpeaker(info.getDeviceTypeId(), info.getFactoryId())
                && !DeviceUtils.isSmartSpeakerBleDevice(info.getProductId())) {
            return false;
        }

        // A carrier speaker is filtered whatever its source type.
        if (ProductUtils.isCarrierSpeaker(info.getProductId())) {
            return true;
        }

        String sourceType = info.getSourceType();
        boolean isApOrSoftAp = TextUtils.equals("wifiap", sourceType)
                || TextUtils.equals("hilink_cascade", sourceType);
        // Any other speaker is filtered only when it came from "wifiap", "hilink_cascade" or
        // "coap"; other sources, such as BLE, are kept. This method is also the kind test used by
        // removeRepeatSpeakerDevice.
        if (isApOrSoftAp) {
            return true;
        } else if (TextUtils.equals("coap", sourceType)) {
            LogUtil4.infoWithFile(true, TAG, "filter Speaker device:coap scan");
            return true;
        } else {
            return false;
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getHomeId() {
        return DataBaseApi.getCurrentHomeId();
    }

    public static String getOtherHiLinkTipString() {
        // Without a stored gateway account, the generic string is returned. Otherwise the account
        // is inserted into the format string using the default locale.
        String hilinkAccount = DataBaseApi.getInternalStorage("current_gateway_hw_account");
        if (TextUtils.isEmpty(hilinkAccount)) {
            return AppGlobals.getAppContext().getResources()
                    .getString(R.string.deviceadd_ui_sdk_add_device_scan_other_hilink_com);
        } else {
            return String.format(LocaleUtil4.getDefaultLocale(),
                    AppGlobals.getAppContext().getResources()
                            .getString(R.string.deviceadd_ui_sdk_add_device_scan_other_hilink_sub), hilinkAccount);
        }
    }

    /**
     * 获取系统型号
     *
     * @return 系统型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }


    /**
     * 判断近场设备是否重复
     *
     * @param addDeviceInfos 原始数据
     * @param deviceInfo 设备信息
     * @return true 过滤,false 不过滤
     */
    public static boolean hasNearLinkDuplicate(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo deviceInfo) {
        boolean isFilterRepeatNearLinkDevice = false;
        // do/while(false) serves only as a block that the null checks can break out of to reach
        // the single return.
        do {
            if (deviceInfo == null || (addDeviceInfos == null || addDeviceInfos.size() == 0)) {
                break;
            }
            for (AddDeviceInfo info : addDeviceInfos) {
                if (info == null) {
                    continue;
                }
                // Only entries whose status is exactly 102 are compared.
                if (info.getStatus() != 102) {
                    continue;
                }
                String deviceSn = info.getDeviceSn();
                // The flag is recomputed for each eligible entry, but the loop breaks on the first
                // true, so a match is never overwritten. An empty SN never matches.
                isFilterRepeatNearLinkDevice = !TextUtils.isEmpty(deviceSn)
                                && deviceSn.equals(deviceInfo.getDeviceSn());
                if (isFilterRepeatNearLinkDevice) {
                    LogUtil4.infoWithFile(true, TAG, "nearLink isFilterRepeatNearLinkDevice");
                    break;
                }
            }
        } while (false);
        return isFilterRepeatNearLinkDevice;
    }

    /**
     * 判断当前用户是否为已添加设备的owner，是则回填设备ID
     *
     * @param addBleDeviceInfo BleDevice
     * @param productId 产品ID
     * @param subSn sn
     * @return 是否找到owner设备
     */
    public static boolean bindOwnerDeviceId(@Nullable AddBleDeviceInfo addBleDeviceInfo,
                                            String productId, String subSn) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(subSn)) {
            return false;
        }

        // Candidates come from the locally stored device list, converted by DeviceApi. Only
        // entries with the same product ID are examined.
        List<AiLifeDeviceEntity> hiLinkDeviceEntityList = DeviceApi.toAiLifeDeviceList(DataBaseApiBase.getDeviceInfo());
        for (HiLinkDeviceEntity deviceEntity : hiLinkDeviceEntityList) {
            if (deviceEntity == null) {
                continue;
            }
            DeviceInfoEntity deviceInfoRead = deviceEntity.getDeviceInfo();
            if (deviceInfoRead == null) {
                continue;
            }
            if (!TextUtils.equals(productId, deviceInfoRead.getProductId())) {
                continue;
            }
            // Product "Y200" takes its SN from the "deviceInfo" service and not from the device
            // info record. Its SN must be at least 2 characters long.
            if (TextUtils.equals(deviceInfoRead.getProductId(), "Y200")) {
                String robotSn = getDeviceSnFromServices(deviceEntity.getServices());
                if (TextUtils.isEmpty(robotSn) || robotSn.length() < 2) {
                    LogUtil4.warnWithFile(true, TAG, "robotSn is error");
                    continue;
                }
                // For "Y200", only the last 2 characters of the stored SN are compared with subSn,
                // ignoring case. For example, stored "ABC1F9" and subSn "f9" match. The current
                // user's role must also be "owner".
                if (subSn.equalsIgnoreCase(robotSn.substring(robotSn.length() - 2))
                        && TextUtils.equals(deviceEntity.getRole(), "owner")) {
                    if (addBleDeviceInfo != null) {
                        addBleDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
                    }
                    return true;
                } else {
                    LogUtil4.warnWithFile(true, TAG, "robotSn is error or role is not owner");
                }
            } else {
                String sn = deviceInfoRead.getSn();
                if (TextUtils.isEmpty(sn)) {
                    continue;
                }
                // For other products, the stored SN is cut to its tail of subSn's length. For
                // example, stored "AB12CD34" with subSn "cd34" compares "CD34" and matches,
                // ignoring case. A subSn longer than the stored SN can never match.
                if (subSn.length() < sn.length()) {
                    sn = sn.substring(sn.length() - subSn.length());
                }
                if (subSn.equalsIgnoreCase(sn)
                        && TextUtils.equals(deviceEntity.getRole(), "owner")) {
                    // On an owner match, the stored device ID is written into the BLE entry when
                    // one is given. The method returns true for the first match.
                    if (addBleDeviceInfo != null) {
                        addBleDeviceInfo.setDeviceId(deviceEntity.getDeviceId());
                    }
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 判断是否是家居中心
     *
     * @param deviceId 设备Id
     * @return true为设备是家居中心
     */
    public static boolean isHomeCenterDevice(String deviceId) {
        boolean isHomeCenter = false;
        if (TextUtils.isEmpty(deviceId)) {
            return isHomeCenter;
        }
        // The local device list table is looked up by device ID. A missing row or an empty ID
        // gives false.
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(deviceId);
        if (deviceListTable == null) {
            return isHomeCenter;
        }
        int homeCenter = deviceListTable.getHomeCenter();
        LogUtil4.infoWithFile(true, TAG, "homeCenter ", homeCenter);
        // Only a home-center value of exactly 1 returns true.
        return homeCenter == 1;
    }

    /**
     * 判断是否是wan侧
     *
     * @param info 设备信息
     * @return true 是
     */
    public static boolean isInsertWanSsid(AddDeviceInfo info) {
        if (info == null) {
            return false;
        }
        String ssid = info.getSsid();
        boolean isWanSsid = false;
        // SSIDs shorter than 32 characters return false, which also makes index 31 valid below.
        if (TextUtils.isEmpty(ssid) || ssid.length() < 32) {
            return isWanSsid;
        }
        try {
            String writeStr = String.valueOf(ssid.charAt(2));
            String readStr = String.valueOf(ssid.charAt(31));
            // Both positions must match: the character at index 2 must be "3" and the one at index
            // 31 must be "2".
            isWanSsid = TextUtils.equals(writeStr, "3") && TextUtils.equals(readStr, "2");
        } catch (StringIndexOutOfBoundsException e) {
            LogUtil4.errorWithFile(true, TAG, "isInsertWan index out of bound");
        }
        return isWanSsid;
    }

    /**
     * 判断定位是否开启
     *
     * @param context context
     * @return 是否可以进行定位
     */
    public static boolean isLocationServiceEnabled(Context context) {
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "isLocationEnabled context is null");
            return false;
        }
        int locationMode;
        // Android 9 (API 28) and later ask LocationManager for the overall location switch. Older
        // versions read the secure LOCATION_MODE setting, where any mode except OFF counts as
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && locationManager.isLocationEnabled();
        } else {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "Setting not found");
                // A missing LOCATION_MODE setting is treated as location disabled.
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        }
    }

    /**
     * 判断定位是否可用于Wlan设备扫描
     *
     * @param context context
     * @return 是否可以进行定位
     */
    public static boolean isLocationAvailable(Context context, LocationManager locationManager) {
        LogUtil4.infoWithFile(true, TAG, " model = ", getSystemModel(), ", brand = ",
                getDeviceBrand());
        // On the listed models, and only when the brand is exactly "vivo" (case-sensitive), the
        // answer is the system location switch and the providers are not checked.
        if (VIVO_MODELS.contains(getSystemModel()) && TextUtils.equals("vivo", getDeviceBrand())) {
            return isLocationServiceEnabled(context);
        }
        LocationManager locationManager1 = locationManager;
        // The given LocationManager is preferred. Only when it is null is one fetched from the
        // context, and with neither available the result is false.
        if (locationManager1 == null && context != null) {
            locationManager1 = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        if (locationManager1 == null) {
            return false;
        }
        boolean isGpsEnabled = locationManager1.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetWorkEnabled = locationManager1.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // gps 和 network 只要有一个开启即可
        return isGpsEnabled || isNetWorkEnabled;
    }

    /**
     * 判断路由器设备的ssid是否符合特定规则(第3位为3且以0、1、2结尾)
     *
     * @param addDeviceInfo addDeviceInfo
     * @return 是否为特定情况
     */
    public static boolean isSpecialSsidDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        // Only router type "001" entries with a HiLink ssid are checked.
        if (!TextUtils.equals(addDeviceInfo.getDeviceTypeId(), "001")) {
            // The entry must be type "001" and its SSID must pass the HiLink SSID check. The
            // index-2 character is then read only from an SSID that passed these checks.
            return false;
        }
        if (!ChildRouterChecker.getInstance().isHiLinkSsid(addDeviceInfo.getSsid())) {
            return false;
        }
        String ssid = addDeviceInfo.getSsid();
        boolean isNeedAddBySsid = false;
        // Stops at the first listed ending that matches.
        for (String lastDigits : LAST_DIGITS) {
            if (ssid.endsWith(lastDigits)) {
                isNeedAddBySsid = true;
                break;
            }
        }
        // For example, "ab3xyz1" passes and "ab3xyz5" fails, provided the SSID passed the earlier
        // HiLink check.
        return TextUtils.equals(String.valueOf(ssid.charAt(2)), "3") && isNeedAddBySsid;
    }

    /**
     * Coap扫描到的路由器设备(001)是否需要过滤
     *
     * @param addDeviceInfo addDeviceInfo
     * @return 是否需要过滤
     */
    public static boolean isCoapCustomDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        // All three conditions must hold: a non-custom build, device type "001", and source
        // "coap".
        return !CustCommUtil.isCustomVersion()
                && "001".equals(addDeviceInfo.getDeviceTypeId())
                && TextUtils.equals(addDeviceInfo.getSourceType(), "coap");
    }

    /**
     * 用ssid或sn判断是否为同一未注册路由器
     *
     * @param deviceA deviceA
     * @param deviceB deviceB
     * @return 是否为同一设备
     */
    public static boolean isSameUnregisteredRouter(AddDeviceInfo deviceA, AddDeviceInfo deviceB) {
        // 首先比较ssid
        boolean macOrSsid = isSameRouterSsid(deviceA, deviceB);
        // Both arguments must be non-null, because the SN comparison calls getDeviceSn on each.
        if (!macOrSsid) {
            // macOrSsid为false时再比较sn
            macOrSsid = !TextUtils.isEmpty(deviceA.getDeviceSn())
                    && TextUtils.equals(deviceA.getDeviceSn(), deviceB.getDeviceSn());
        }
        // 品类ID相同
        boolean productIdA = TextUtils.equals(deviceA.getProductId(), deviceB.getProductId());
        // 同一接入方式
        boolean sourceTypeA = TextUtils.equals(deviceA.getSourceType(), "unregister_router");
        return macOrSsid && productIdA && sourceTypeA;
    }

    public static boolean isSameRouterSsid(AddDeviceInfo deviceA, AddDeviceInfo deviceB) {
        // Both entries must be non-null and of type "001"; otherwise the result is false.
        boolean isSSIDRegular = deviceA != null && deviceB != null
                && "001".equals(deviceA.getDeviceTypeId()) && "001".equals(deviceB.getDeviceTypeId());
        if (!isSSIDRegular) {
            return false;
        }
        String ssidA;
        String ssidB;
        // ssid在子类，要单独处理
        if (deviceA instanceof AddRouterDeviceInfo) {
            ssidA = ((AddRouterDeviceInfo) deviceA).getRouterSsid();
        } else {
            ssidA = deviceA.getSsid();
        }
        if (deviceB instanceof AddRouterDeviceInfo) {
            ssidB = ((AddRouterDeviceInfo) deviceB).getRouterSsid();
        } else {
            ssidB = deviceB.getSsid();
        }
        // ssid不可为空
        if (TextUtils.isEmpty(ssidA) || TextUtils.isEmpty(ssidB)) {
            return false;
        }
        SecurityUtils2.maskText(ssidA);
        SecurityUtils2.maskText(ssidB);
        // 相同ssid
        boolean ssid = TextUtils.equals(unquoteSsid(ssidA, ""), unquoteSsid(ssidB, ""));
        // 品类ID相同
        boolean productIdA = TextUtils.equals(deviceA.getProductId(), deviceB.getProductId());
        return ssid && productIdA;
    }

    /**
     * 字符串是否包含中文
     *
     * @param str str
     * @return 是否包含中文
     */
    public static boolean containsChinese(String str) {
        if (str == null) {
            return false;
        }
        for (char c : str.toCharArray()) {
            if (isChineseChar(c)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 扫描到的不支持设备列表中不存在设备
     *
     * @return 不支持设备列表中不存在设备返回true
     */
    public static boolean isNoSupportDeviceAbsent() {
        // The gateway ID, last user ID and current home ID together key the lookup in the
        // not-supported device table.
        String subDeviceId = DataBaseApi.getInternalStorage("current_gateway_id");
        String userId = DataBaseApi.getInternalStorage("last_id");
        String homeId = DataBaseApi.getCurrentHomeId();

        // 不支持的设备列表中没有添加的设备返回true，有为false
        return DataBaseApi.getSingleNoSupportDevice(userId, homeId, subDeviceId) == null;
    }

    /**
     * 系统的WiFi是否连接到对应的WiFi设备
     *
     * @param wifiManager WiFi 设置
     * @param ssid 对应的ssid
     * @param bssid 对应的mac
     * @return 是否连接到WiFi设备
     */
    public static boolean isConnectedToWifi(WifiManager wifiManager, String ssid, String bssid) {
        // A null manager, an empty ssid or an empty bssid gives false without reading the
        // connection.
        if (wifiManager == null || TextUtils.isEmpty(ssid) || TextUtils.isEmpty(bssid)) {
            return false;
        }
        boolean isSameSsid = false;
        boolean isSameBssid = false;
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();

        String currentSsid = wifiInfo.getSSID();

        // The SSID is compared only when the connected SSID is longer than 30 characters and
        // quoted, with the quotes stripped first. For shorter SSIDs isSameSsid stays false, and
        // the result rests on the BSSID alone.
        if (TextUtils.isEmpty(currentSsid) || currentSsid.length() <= 30) {
            SecurityUtils2.maskText(wifiInfo.getSSID());
        } else {
            // 较长的ssid带引号，去掉引号后比较
            boolean isSameString = currentSsid.startsWith("\"") && currentSsid.endsWith("\"")
                    && TextUtils.equals(currentSsid.substring(1, currentSsid.length() - 1), ssid);
            isSameSsid = isSameString;
        }

        String currentBssid = wifiInfo.getBSSID();
        // The connected BSSID is normalized with SecurityUtils2 before isSameMac compares it with
        // the given MAC.
        currentBssid = SecurityUtils2.normalizeMac(currentBssid);
        if (TextUtils.isEmpty(currentBssid) || !SecurityUtils2.isSameMac(currentBssid, bssid)) {
            SecurityUtils2.maskText(currentBssid);
            SecurityUtils2.maskText(bssid);
        } else {
            isSameBssid = true;
        }

        // Either match is enough for true.
        return isSameSsid || isSameBssid;
    }

    /**
     * 删除与sle设备重复的ble设备
     *
     * @param addDeviceInfos addDeviceInfos
     */
    public static void removeSleDuplicatedByBle(List<AddDeviceInfo> addDeviceInfos) {
        LogUtil4.infoWithFile(true, TAG, "removeDevice in ");
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        List<AddDeviceInfo> removeList = new ArrayList<>();
        String bleDevice = "ble_device";
        String sleDevice = "sle_device";
        // The outer loop looks only at "sle_device" entries that have a non-null type, SN and
        // product ID.
        for (AddDeviceInfo addDeviceInfo : addDeviceInfos) {
            if (addDeviceInfo == null) {
                continue;
            }
            String type = addDeviceInfo.getSourceType();
            String sn = addDeviceInfo.getDeviceSn();
            String productId = addDeviceInfo.getProductId();

            if (type == null || sn == null || productId == null) {
                continue;
            }
            // 只对sle去重
            if (TextUtils.equals(sleDevice, type)) {
                // The inner scan marks the first "ble_device" entry with the same SN and product
                // ID and stops there. A second matching BLE entry therefore stays, unless another
                // SLE entry also matches it.
                for (AddDeviceInfo addDeviceInfo2 : addDeviceInfos) {
                    if (addDeviceInfo2 == null) {
                        continue;
                    }
                    String type2 = addDeviceInfo2.getSourceType();
                    String sn2 = addDeviceInfo2.getDeviceSn();
                    String productId2 = addDeviceInfo2.getProductId();
                    if (type2 == null || sn2 == null || productId2 == null) {
                        continue;
                    }
                    if (TextUtils.equals(sn, sn2)
                            && TextUtils.equals(productId, productId2) && TextUtils.equals(bleDevice, type2)) {
                        removeList.add(addDeviceInfo2);
                        break;
                    }
                }
            }
        }
        // Removal is deferred to this point because both loops walk addDeviceInfos.
        addDeviceInfos.removeAll(removeList);
    }

    /**
     * 筛选同sn的ap压缩为一条数据
     *
     * @param addDeviceInfos 原始数据
     * @param addDeviceInfo ap数据
     */
    public static void mergeRouterMacsBySn(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo addDeviceInfo) {
        if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
            return;
        }
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            if (!(info instanceof AddRouterDeviceInfo)) {
                continue;
            }
            // Targets are router entries with the same product ID and SN. TextUtils.equals treats
            // two nulls as equal, so entries with a null SN also match each other. Callers remove
            // the source entry first, so its MACs are not merged into itself.
            if (!TextUtils.equals(addDeviceInfo.getProductId(), info.getProductId())
                    || !TextUtils.equals(addDeviceInfo.getDeviceSn(), info.getDeviceSn())) {
                continue;
            }
            List<String> macList = mergeMacLists(info, addDeviceInfo);
            ((AddRouterDeviceInfo) info).setMacs(macList);
        }
    }

    /**
     * 筛选同ssid的ap压缩为一条数据
     *
     * @param addDeviceInfos 原始数据
     * @param addDeviceInfo ap数据
     */
    public static void mergeRouterMacsBySsid(List<AddDeviceInfo> addDeviceInfos, AddDeviceInfo addDeviceInfo) {
        if (!(addDeviceInfo instanceof AddRouterDeviceInfo)) {
            return;
        }
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info instanceof AddRouterDeviceInfo) {
                // Targets are router entries that isSameRouterSsid accepts: both of type "001",
                // with the same unquoted SSID and the same product ID.
                if (!isSameRouterSsid(addDeviceInfo, info)) {
                    continue;
                }
                List<String> macList = mergeMacLists(info, addDeviceInfo);
                AddRouterDeviceInfo addRouterDeviceInfo = (AddRouterDeviceInfo) info;
                addRouterDeviceInfo.setMacs(macList);
            }
        }
    }

    /**
     * 扫描到的列表中删除家居中心 061
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeHomeCenterRouterDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeHomeCenterRouterDevice addDeviceInfos is null");
            return;
        }
        List<AddDeviceInfo> removeInfo = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {
            if (info == null) {
                continue;
            }
            String productId = info.getProductId();
            // Removes only "coap" entries of type "061". Entries of that type from other sources
            // stay.
            boolean isSrc = TextUtils.equals(info.getSourceType(), "coap")
                    && "061".equals(info.getDeviceTypeId());
            if (isSrc) {
                LogUtil4.infoWithFile(true, TAG, "removeHomeCenterRouterDevice addDeviceInfo = ", productId);
                removeInfo.add(info);
            }
        }
        addDeviceInfos.removeAll(removeInfo);
    }

    /**
     * 扫描到的列表中删除不允许添加的设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeNotAllowAddDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeNotAllowAddDevice addDeviceInfos is empty or null");
            return;
        }

        // Iterator.remove is used here so that entries can be dropped during the walk without a
        // ConcurrentModificationException. The list must therefore support removal.
        Iterator<AddDeviceInfo> iterator = addDeviceInfos.iterator();
        while (iterator.hasNext()) {
            AddDeviceInfo info = iterator.next();
            if (info == null || TextUtils.isEmpty(info.getProductId())) {
                LogUtil4.warnWithFile(true, TAG, "info is null");
                continue;
            }
            MainHelpEntity deviceEntity = DataBaseApi.getSingleDeviceTable(info.getProductId());
            // Entries whose product has no local device table row are kept.
            if (deviceEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceEntity is null");
                continue;
            }
            String deviceOption = deviceEntity.getDeviceOption();
            // A substring check: any device option text that contains "notAllowAdd" removes the
            // entry.
            if (!TextUtils.isEmpty(deviceOption) && deviceOption.contains("notAllowAdd")) {
                iterator.remove();
            }
        }
    }

    /**
     * 删除当前用户非Owner角色下的已绑定的蓝牙设备
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeOtherBindedBleDevice(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "removeOtherBindedBleDevice addDeviceInfos is null");
            return;
        }
        List<AddDeviceInfo> removeInfo = new ArrayList<>();
        for (AddDeviceInfo info : addDeviceInfos) {

            if (info == null) {
                continue;
            }

            // Only BLE or SLE entries that are AddBleDeviceInfo instances are examined; all others
            // stay.
            if (!TextUtils.equals(info.getSourceType(), "ble_device")
                        && !TextUtils.equals(info.getSourceType(), "sle_device")) {
                continue;
            }

            if (!(info instanceof AddBleDeviceInfo)) {
                continue;
            }

            AddBleDeviceInfo addBleDeviceInfo = (AddBleDeviceInfo) info;

            byte[] customData = addBleDeviceInfo.getCustomData();
            // Entries without custom data are skipped unless their business info is 6.
            if (customData == null || customData.length == 0) {
                if (addBleDeviceInfo.getBusinessInfo() != 6) {
                    continue;
                }
            }

            // The first removal reason: BleProtocolUtil reads the custom data as bound by another
            // account, and the business extend info is not 6.
            if (addBleDeviceInfo.getBusinessExtendInfo() != 6
                    && BleProtocolUtil.isBoundByOthers(customData)) {
                LogUtil4.infoWithFile(true, TAG, "device detail removeOtherBindBleDevice");
                removeInfo.add(info);
                continue;
            }

            // The SN ownership check runs only for entries that support it and yield a non-empty
            // sub-SN.
            if (!BleProtocolUtil.isSupportSnCheck(addBleDeviceInfo)) {
                continue;
            }
            String productId = addBleDeviceInfo.getProductId();
            String subSn = BleProtocolUtil.getSnFromBleInfo(addBleDeviceInfo);
            LogUtil4.infoWithFile(true, TAG, "productId = ", productId, " ,sn = ", subSn);
            if (TextUtils.isEmpty(subSn)) {
                continue;
            }
            // The entry stays only when bindOwnerDeviceId finds a locally stored device of the
            // same product, whose SN tail matches, owned by the current user; that call also fills
            // in the entry's device ID. Otherwise, including when no stored device matches at all,
            // the entry is removed.
            if (bindOwnerDeviceId(addBleDeviceInfo, productId, subSn)) {
                continue;
            }
            LogUtil4.infoWithFile(true, TAG, "none owner device removeOtherBindedBleDevice");
            removeInfo.add(info);
        }
        addDeviceInfos.removeAll(removeInfo);
    }

    /**
     * Keeps the first entry of each group of same-kind entries that share a key, and drops the
     * later ones; entries of another kind or without a key are kept.
     */
    public static void removeRepeatByKey(List<AddDeviceInfo> addDeviceInfos,
        java.util.function.Predicate<AddDeviceInfo> isKind, java.util.function.Function<AddDeviceInfo, String> key,
        String logName) {
        if (addDeviceInfos == null || addDeviceInfos.isEmpty()) {
            return;
        }
        // Keys seen so far. HashSet.add returns false for a repeat, so the first entry with a key
        // is kept and every later one is removed. For example, keys "P1|SN9", "P1|SN9" and
        // "P2|SN9" keep the first and third entries.
        java.util.Set<String> seenKeys = new java.util.HashSet<>();
        Iterator<AddDeviceInfo> iterator = addDeviceInfos.iterator();
        while (iterator.hasNext()) {
            AddDeviceInfo info = iterator.next();
            if (info == null || !isKind.test(info)) {
                continue;
            }
            String value = key.apply(info);
            // An empty or null key exempts the entry from deduplication.
            if (TextUtils.isEmpty(value)) {
                continue;
            }
            if (!seenKeys.add(value)) {
                iterator.remove();
                LogUtil4.warnWithFile(true, TAG, logName, " sn:", SecurityUtils2.maskValue(info.getDeviceSn()));
            }
        }
    }

    private static String productAnd(AddDeviceInfo info, String value) {
        // A null result makes removeRepeatByKey skip the entry. Otherwise the key is product ID,
        // "|", then the value; a null product ID becomes the text "null" through string
        // concatenation.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return info.getProductId() + "|" + value;
    }

    private static boolean isRouterEntry(AddDeviceInfo info) {
        // Called only on non-null entries, since removeRepeatByKey filters nulls before testing
        // the kind.
        return info instanceof AddRouterDeviceInfo || TextUtils.equals(info.getDeviceTypeId(), "001");
    }

    /**
     * 删除重复的路由器：同一产品、同一SN，或同一（去引号的）SSID
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatRouterDevice(List<AddDeviceInfo> addDeviceInfos) {
        // Two passes run in order, and the SSID pass sees only the survivors of the SN pass. For
        // example, A(P1, SN1, "Home") and B(P1, SN2, "\"Home\"") both survive the first pass, and
        // B is removed in the second.
        removeRepeatByKey(addDeviceInfos, DeviceListFilter::isRouterEntry,
            info -> productAnd(info, info.getDeviceSn()), "remove repeat router");
        removeRepeatByKey(addDeviceInfos, DeviceListFilter::isRouterEntry,
            info -> productAnd(info, unquoteSsid(info.getSsid(), "")), "remove repeat router ssid");
    }

    /**
     * 删除重复的蓝牙设备：同一产品、同一MAC
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatBleDevice(List<AddDeviceInfo> addDeviceInfos) {
        // Any two BLE entries with the same product ID and MAC collapse into the first one.
        removeRepeatByKey(addDeviceInfos, info -> info instanceof AddBleDeviceInfo,
            info -> productAnd(info, info.getMac()), "remove repeat ble");
    }

    /**
     * 删除重复的SoftAP设备：同一（去引号的）热点SSID
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatSoftApDevice(List<AddDeviceInfo> addDeviceInfos) {
        // The key is the unquoted SSID alone, with no product ID, so a "softap" and a "wifiap"
        // entry with the same SSID also collapse. A null SSID gives "", which is skipped.
        removeRepeatByKey(addDeviceInfos,
            info -> TextUtils.equals(info.getSourceType(), "softap") || TextUtils.equals(info.getSourceType(), "wifiap"),
            info -> unquoteSsid(info.getSsid(), ""), "remove repeat softap");
    }

    /**
     * 删除重复的音箱：同一产品、同一SN
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatSpeakerDevice(List<AddDeviceInfo> addDeviceInfos) {
        // Only entries that isSmartSpeakerDevice accepts are deduplicated, keyed by product ID and
        // SN.
        removeRepeatByKey(addDeviceInfos, DeviceListFilter::isSmartSpeakerDevice,
            info -> productAnd(info, info.getDeviceSn()), "remove repeat speaker");
    }

    /**
     * 删除重复的中继器：同一产品、同一SN
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatRepeterDevice(List<AddDeviceInfo> addDeviceInfos) {
        // The kind test is DeviceUtils.isHuaweiRepeter on device type and factory ID. The key is
        // product ID and SN.
        removeRepeatByKey(addDeviceInfos,
            info -> DeviceUtils.isHuaweiRepeter(info.getDeviceTypeId(), info.getFactoryId()),
            info -> productAnd(info, info.getDeviceSn()), "remove repeat repeater");
    }

    /**
     * 删除重复的Mesh设备：蓝牙设备按SN去重（同一节点可用多个地址广播）
     *
     * @param addDeviceInfos 原始数据
     */
    public static void removeRepeatMeshDevice(List<AddDeviceInfo> addDeviceInfos) {
        // Uses the same kind as removeRepeatBleDevice but keys by SN instead of MAC. Entries with
        // different MACs but the same product and SN therefore keep only the first.
        removeRepeatByKey(addDeviceInfos, info -> info instanceof AddBleDeviceInfo,
            info -> productAnd(info, info.getDeviceSn()), "remove repeat mesh");
    }

    /**
     * 按信号强度从强到弱排序，强度相同时保持原顺序
     *
     * @param addDeviceInfos 原始数据
     */
    public static void sortDeviceList(List<AddDeviceInfo> addDeviceInfos) {
        if (addDeviceInfos == null || addDeviceInfos.size() < 2) {
            return;
        }
        // Nulls are removed first because the comparator calls getRssi on both arguments. Lists
        // with fewer than two entries are returned unchanged, with any null still present.
        addDeviceInfos.removeIf(Objects::isNull);
        // The arguments are swapped to sort in descending order, and Integer.compare avoids the
        // overflow that subtraction could cause. List.sort is stable, so equal values keep their
        // order; for example, -40 comes before -70.
        addDeviceInfos.sort((first, second) -> Integer.compare(second.getRssi(), first.getRssi()));
    }
}
