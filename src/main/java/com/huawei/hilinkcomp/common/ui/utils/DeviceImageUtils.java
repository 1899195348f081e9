/*
 * Picks a drawable resource for a network host. getIconDrawableResId first normalizes the model's
 * icon type and matches it against the icon-type table. If that fails, it matches the vendor class
 * id against the vendor table, and last falls back to a LAN icon for hosts on a LAN interface; 0
 * means nothing matched. Both tables are ordered maps searched by getIconTypeImageResource, where
 * the first key found as a substring of the input wins, so entry order decides overlaps.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.smarthome.hilink.R;

import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 显示图片类型
 */
public class DeviceImageUtils {
    private static final String TAG = "DeviceImageUtils";
    /**
     * This is a case-sensitive prefix checked against the layer-2 interface name.
     */
    private static final String CONNECT_LAN_MODE = "LAN";
    /**
     * Compared, ignoring case, with the cached device-classify value.
     */
    private static final String WIFI_DEVICE_CLASSIFY = "mobile-wifi";

    private DeviceImageUtils() {
    }

    /**
     * 根据设备的图标类型和厂商类别获取图标资源ID
     *
     * @param entityModel 设备信息
     * @return 图标资源ID，未匹配时为0
     */
    public static int getIconDrawableResId(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel entityModel) {
        if (entityModel == null) {
            return 0;
        }

        // A null icon type is stored back into the model as an empty string so the normalizer
        // receives non-null text. The model itself is changed by this and the next step.
        if (entityModel.getIconType() == null) {
            entityModel.setIconType("");
        }

        // 对图标类型做NFKC标准化
        entityModel.setIconType(Normalizer.normalize(entityModel.getIconType(), Normalizer.Form.NFKC));
        // This is read back after NFKC, which folds compatibility forms into plain ones, so
        // full-width ｔａｂｌｅｔ becomes tablet and can match.
        String iconType = entityModel.getIconType();

        // May be null; the lookup then returns 0 and the LAN check decides.
        String vendorClassId = entityModel.getVendorClassId();
        int drawableResId = 0;
        Map<String, Integer> icontypeMap = getIconTypeMap();
        drawableResId = getIconTypeImageResource(icontypeMap, iconType);

        // The icon type wins over the vendor class id whenever it yields a drawable.
        if (drawableResId != 0) {
            return drawableResId;
        }

        Map<String, Integer> vendorClassIdMap = getVendorClassIdMap();
        drawableResId = getIconTypeImageResource(vendorClassIdMap, vendorClassId);

        if (drawableResId != 0) {
            return drawableResId;
        }

        // Only interface names beginning with upper-case LAN get the fallback; otherwise the
        // result stays 0.
        if (entityModel.getLayer2Interface().startsWith(CONNECT_LAN_MODE)) {
            drawableResId = getLanTypeDrawableRes();
        }

        return drawableResId;
    }

    /**
     * Walks the map in insertion order and returns the value of the first key that is a
     * case-sensitive substring of key. For example, Huawei MultiSocket 2 hits MultiSocket before
     * Socket. A null map or key, or no hit, gives 0.
     */
    private static int getIconTypeImageResource(Map<String, Integer> iconTypeMap, String key) {
        if (iconTypeMap == null || key == null) {
            return 0;
        }

        for (Map.Entry<String, Integer> entry : iconTypeMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            // This is checked before any key because router_huawei comes earlier in the icon map
            // and is a substring of this value, which would give the cube drawable. Being inside
            // the loop, it applies only to a non-empty map.
            if ("router_huawei_cyl".equalsIgnoreCase(key)) {
                return R.drawable.hilink_device_online_honor_hera;
            }
            String deviceKey = entry.getKey();
            // This unboxes safely because every value put by the two table builders is an int
            // resource id.
            int deviceValue = entry.getValue();
            if (deviceKey != null && key.contains(deviceKey)) {
                return deviceValue;
            }
        }
        return 0;
    }

    /**
     * A new map is built on each call. More specific keys must precede shorter keys they contain,
     * as router_1 to router_4 and router_huawei precede router.
     */
    private static LinkedHashMap<String, Integer> getIconTypeMap() {
        LinkedHashMap<String, Integer> icontypeMap = new LinkedHashMap<>();
        icontypeMap.put("tablet", R.drawable.hilink_device_online_pad);
        icontypeMap.put("television", R.drawable.hilink_device_online_tv);
        icontypeMap.put("game", R.drawable.hilink_device_online_game_player);
        icontypeMap.put("repeater", R.drawable.hilink_device_online_repeater);
        icontypeMap.put("OTT", R.drawable.hilink_device_online_tv_box);
        icontypeMap.put("Wifi Music Player", R.drawable.hilink_device_online_player);
        icontypeMap.put("Smart Switch", R.drawable.hilink_device_online_switch);
        icontypeMap.put("Air Detector", R.drawable.hilink_device_online_air_cleaner);
        icontypeMap.put("Smart Controller", R.drawable.hilink_device_online_controller);
        icontypeMap.put("Wifi Camera", R.drawable.hilink_device_online_camera);
        icontypeMap.put("PLC", R.drawable.hilink_device_online_plc_modem);
        icontypeMap.put("WiFi Loudspeaker Box", R.drawable.hilink_device_online_player);
        icontypeMap.put("desktop", R.drawable.hilink_device_online_computer);
        icontypeMap.put("Laptop", R.drawable.hilink_device_online_notebook);
        icontypeMap.put("Air Conditioner", R.drawable.hilink_device_online_air_condition);
        icontypeMap.put("Air Cleaner", R.drawable.hilink_device_online_air_cleaner);
        icontypeMap.put("Lamp", R.drawable.hilink_device_online_lighting);
        icontypeMap.put("Curtain", R.drawable.hilink_device_online_curtain);
        icontypeMap.put("MultiSocket", R.drawable.hilink_device_online_mutilsocket);
        // Kept after MultiSocket so multi-socket types are not caught by this shorter key.
        icontypeMap.put("Socket", R.drawable.hilink_device_online_socket);
        icontypeMap.put("router_1", R.drawable.hilink_device_online_huawei_router_one);
        icontypeMap.put("router_2", R.drawable.hilink_device_online_huawei_router_two);
        icontypeMap.put("router_3", R.drawable.hilink_device_online_huawei_router_three);
        icontypeMap.put("router_4", R.drawable.hilink_device_online_huawei_router_four);
        icontypeMap.put("router_huawei", R.drawable.hilink_device_online_honor_cube);
        icontypeMap.put("HuaweiIcon", R.drawable.hilink_device_online_honor_cube);
        icontypeMap.put("router_huawei_cyl", R.drawable.hilink_device_online_honor_hera);
        icontypeMap.put("router_honor", R.drawable.hilink_device_online_honor_router);
        icontypeMap.put("HonorIcon", R.drawable.hilink_device_online_honor_router);
        icontypeMap.put("router", R.drawable.hilink_device_online_default_router);
        // Placed after router, so an icon type such as mobile router matches router first.
        icontypeMap.put("mobile", R.drawable.hilink_device_online_phone);
        return icontypeMap;
    }

    /**
     * 获取Lan设备图标
     *
     * @return 蜂窝网络使用USB图标, WLAN或其他使用有线图标
     */
    public static int getLanTypeDrawableRes() {
        // A null cache value compares unequal here, so it gives the LAN icon.
        if (WIFI_DEVICE_CLASSIFY.equalsIgnoreCase(MCCache.getStringData("device-classify"))) {
            return R.drawable.ic_mbb_brand_online_device_usb;
        }
        return R.drawable.brand_online_device_lan;
    }

    /**
     * Keys match the vendor class id case-sensitively, which is why both msft and MSFT are listed.
     */
    private static LinkedHashMap<String, Integer> getVendorClassIdMap() {
        LinkedHashMap<String, Integer> vendorclassIdMap = new LinkedHashMap<>();
        vendorclassIdMap.put("android", R.drawable.hilink_device_online_phone);
        vendorclassIdMap.put("linux", R.drawable.hilink_device_online_phone);
        vendorclassIdMap.put("mobile", R.drawable.hilink_device_online_phone);
        // phone precedes siphone and iphone, so those ids match here first; all three give the
        // same phone drawable.
        vendorclassIdMap.put("phone", R.drawable.hilink_device_online_phone);
        vendorclassIdMap.put("siphone", R.drawable.hilink_device_online_phone);
        // pad precedes ipad, so ipad ids match here first, with the same pad drawable.
        vendorclassIdMap.put("pad", R.drawable.hilink_device_online_pad);
        vendorclassIdMap.put("ipad", R.drawable.hilink_device_online_pad);
        vendorclassIdMap.put("iphone", R.drawable.hilink_device_online_phone);
        vendorclassIdMap.put("computer", R.drawable.hilink_device_online_computer);
        vendorclassIdMap.put("msft", R.drawable.hilink_device_online_computer);
        vendorclassIdMap.put("MSFT", R.drawable.hilink_device_online_computer);
        vendorclassIdMap.put("Laptop", R.drawable.hilink_device_online_notebook);
        vendorclassIdMap.put("camera", R.drawable.hilink_device_online_camera);
        vendorclassIdMap.put("stb", R.drawable.hilink_device_online_tv);
        vendorclassIdMap.put("OTT", R.drawable.hilink_device_online_tv_box);
        vendorclassIdMap.put("musicbox", R.drawable.hilink_device_online_player);
        vendorclassIdMap.put("smartswitch", R.drawable.hilink_device_online_switch);
        vendorclassIdMap.put("airdetector", R.drawable.hilink_device_online_air_cleaner);
        vendorclassIdMap.put("smartcontroller", R.drawable.hilink_device_online_controller);
        // This must stay before repeater, because wifirepeater also contains repeater but maps to
        // a different drawable.
        vendorclassIdMap.put("wifirepeater", R.drawable.hilink_device_online_honor_cube);
        vendorclassIdMap.put("repeater", R.drawable.hilink_device_online_repeater);
        vendorclassIdMap.put("PLCAP", R.drawable.hilink_device_online_plc_modem);
        vendorclassIdMap.put("router_1", R.drawable.hilink_device_online_huawei_router_one);
        vendorclassIdMap.put("router_2", R.drawable.hilink_device_online_huawei_router_two);
        vendorclassIdMap.put("router_3", R.drawable.hilink_device_online_huawei_router_three);
        vendorclassIdMap.put("router_4", R.drawable.hilink_device_online_huawei_router_four);
        vendorclassIdMap.put("infrastructure", R.drawable.hilink_device_online_honor_router);
        // This is the last entry, so router_1 to router_4 and infrastructure are all tried before
        // this general key.
        vendorclassIdMap.put("router", R.drawable.hilink_device_online_honor_router);
        return vendorclassIdMap;
    }
}
