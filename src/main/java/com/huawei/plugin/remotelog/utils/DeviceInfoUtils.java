/*
 * Maps between four views of a device type: the system characteristics name, an eight-digit string
 * code, an integer code and an icon drawable. It also routes string codes to log-collector class
 * names. Every lookup scans the static DeviceItem list in insertion order or reads the static
 * adapter map, both filled once in the static block. Unknown inputs fall back to the phone icon,
 * the int type 14, the string code "10000001" or -1, depending on the method. Grouping helpers
 * turn device lists into maps keyed by collector name.
 */
package com.huawei.plugin.remotelog.utils;

import android.os.Build;
import android.text.TextUtils;

import cafebabe.EmptyCheckUtils;
import cafebabe.SystemPropertiesManager;

import com.huawei.hwdiagnosis.remotelogaar.R;
import com.huawei.plugin.remotelog.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * device information utils class
 */
public class DeviceInfoUtils {
    private static final int DEFAULT_SIZE = 4;
    private static final String DEVICE_TYPE_CONFIG = "ro.build.characteristics";
    private static final String DEVICE_MARKET_NAME = "ro.config.marketing_name";
    private static final String DEFAULT_STRING_TYPE = "10000001";
    private static final int DEFAULT_INT_TYPE = 14;
    private static final String LOG_TYPE_HIVIEW = "com.huawei.plugin.remotelog.manager.collecter.HiViewLogCollect";
    private static final String LOG_TYPE_AUDIO = "com.huawei.plugin.remotelog.manager.collecter.AudioLogCollect";
    private static final String LOG_TYPE_HILINK = "com.huawei.plugin.remotelog.manager.collecter.HiLinkLogCollect";
    private static final String LOG_TYPE_SMARTHOME = "com.huawei.plugin.remotelog.manager.collecter.SmartHomeLogCollect";

    /**
     * Collector names that isTrustAdapter accepts; every value placed in sAdapterMap appears here.
     */
    private static final String[] TRUST_ADAPTER_NAME_LIST = {LOG_TYPE_HIVIEW, LOG_TYPE_AUDIO, LOG_TYPE_HILINK,
        LOG_TYPE_SMARTHOME};

    /**
     * Lookup table scanned linearly; the first match wins, so entry order decides the result when
     * two entries share a key. The phone drawable is used by both "default" and "smarthome".
     */
    private static List<DeviceItem> sDeviceItemList = new ArrayList<>(DEFAULT_SIZE);

    /**
     * String type code to collector class name; several codes share the HiView collector.
     */
    private static Map<String, String> sAdapterMap = new HashMap<>();

    /**
     * Read by getSelfDrawable, getSelfIntType and getSelfMarketName.
     */
    private static SystemPropertiesManager sPropertiesReflectInstance;

    static {
        // Obtained once at class load so the self-describing methods reuse it.
        sPropertiesReflectInstance = SystemPropertiesManager.getInstance();
        // The first entry supplies DEFAULT_STRING_TYPE and DEFAULT_INT_TYPE, the same values the
        // fallbacks return, so unknown inputs behave like a "default" device.
        sDeviceItemList.add(new DeviceItem("default", DEFAULT_STRING_TYPE, DEFAULT_INT_TYPE, R.drawable
            .ic_device_phone));
        sDeviceItemList.add(new DeviceItem("tablet", "10000002", 17, R.drawable.ic_device_pad));
        sDeviceItemList.add(new DeviceItem("tv", "20000001", 156, R.drawable.ic_device_smartscreen));
        sDeviceItemList.add(new DeviceItem("watch", "40000001", 109, R.drawable.ic_device_watch));
        sDeviceItemList.add(new DeviceItem("earphones", "80000001", 2, R.drawable.ic_car_car_indicator_heart_beat_hand));
        sDeviceItemList.add(new DeviceItem("hilink", "70000000", 3, R.drawable.ic_device_wholehome));
        sDeviceItemList.add(new DeviceItem("smarthome", "80000000", 4, R.drawable.ic_device_phone));

        // Keys mirror each DeviceItem string code. A code present in the list but absent here
        // would resolve to a null collector.
        sAdapterMap.put("10000001", LOG_TYPE_HIVIEW);
        sAdapterMap.put("10000002", LOG_TYPE_HIVIEW);
        sAdapterMap.put("20000001", LOG_TYPE_HIVIEW);
        sAdapterMap.put("40000001", LOG_TYPE_HIVIEW);
        sAdapterMap.put("80000001", LOG_TYPE_AUDIO);
        sAdapterMap.put("70000000", LOG_TYPE_HILINK);
        sAdapterMap.put("80000000", LOG_TYPE_SMARTHOME);
    }

    /**
     * get device drawable by device int type
     *
     * @param deviceIntType deviceIntType
     * @return int drawable
     */
    public static int getDeviceDrawable(int deviceIntType) {
        // Matches on the int code, for example 156 gives the smart-screen icon. No match falls
        // back to the phone icon.
        for (DeviceItem deviceItem : sDeviceItemList) {
            if (deviceItem.intType == deviceIntType) {
                return deviceItem.drawable;
            }
        }
        return R.drawable.ic_device_phone;
    }

    /**
     * get drawable of this device
     *
     * @return drawable
     */
    public static int getSelfDrawable() {
        // Matches the characteristics property against typeName. An empty property, or one such as
        // "phone" that is not a typeName, yields the phone icon.
        String selfType = sPropertiesReflectInstance.getProperty(DEVICE_TYPE_CONFIG);
        if (TextUtils.isEmpty(selfType)) {
            return R.drawable.ic_device_phone;
        } else {
            for (DeviceItem deviceItem : sDeviceItemList) {
                if (selfType.equals(deviceItem.typeName)) {
                    return deviceItem.drawable;
                }
            }
            return R.drawable.ic_device_phone;
        }
    }

    /**
     * get deviceIntType by string type
     *
     * @param deviceStringType deviceStringType
     * @return int int type
     */
    public static int getDeviceIntType(String deviceStringType) {
        // Empty or null input and unmatched codes both give -1; for example "20000001" gives 156.
        if (TextUtils.isEmpty(deviceStringType)) {
            return -1;
        }
        for (DeviceItem deviceItem : sDeviceItemList) {
            if (deviceStringType.equals(deviceItem.stringType)) {
                return deviceItem.intType;
            }
        }
        return -1;
    }

    /**
     * get deviceStringType by int type
     *
     * @param deviceIntType deviceIntType
     * @return string type
     */
    public static String getDeviceStringType(int deviceIntType) {
        // Unmatched int codes give "10000001", so an unknown device is treated as the default type
        // by callers that feed this into sAdapterMap.
        for (DeviceItem deviceItem : sDeviceItemList) {
            if (deviceItem.intType == deviceIntType) {
                return deviceItem.stringType;
            }
        }
        return DEFAULT_STRING_TYPE;
    }

    /**
     * get int type of this device
     *
     * @return int type
     */
    public static int getSelfIntType() {
        // Same matching as getSelfDrawable. A property of "tablet" gives 17, while an empty or
        // unlisted property gives 14.
        String selfType = sPropertiesReflectInstance.getProperty(DEVICE_TYPE_CONFIG);
        if (TextUtils.isEmpty(selfType)) {
            return DEFAULT_INT_TYPE;
        } else {
            for (DeviceItem deviceItem : sDeviceItemList) {
                if (selfType.equals(deviceItem.typeName)) {
                    return deviceItem.intType;
                }
            }
            return DEFAULT_INT_TYPE;
        }
    }

    /**
     * get adapters by type
     *
     * @param deviceTypesList deviceTypesList
     * @return Map(key adapterName, values deviceTypes)
     */
    public static Map<String, List<String>> getAdaptersByTypes(List<String> deviceTypesList) {
        // Inverts the input into collector name to string codes, keeping input order within each
        // list and keeping duplicates.
        Map<String, List<String>> adapterDevicesMap = new HashMap<>();
        for (String deviceStType : deviceTypesList) {
            // HashMap.get returns null for a code with no collector, so unknown codes are grouped
            // together under a null key.
            String adapterName = sAdapterMap.get(deviceStType);
            // An existing list is appended to in place; the put that follows stores the same
            // reference again.
            if (adapterDevicesMap.containsKey(adapterName)) {
                List<String> deviceList = adapterDevicesMap.get(adapterName);
                if (deviceList != null) {
                    deviceList.add(deviceStType);
                }
                adapterDevicesMap.put(adapterName, deviceList);
            } else {
                List<String> deviceList = new ArrayList<>();
                deviceList.add(deviceStType);
                adapterDevicesMap.put(adapterName, deviceList);
            }
        }
        return adapterDevicesMap;
    }

    /**
     * get self market name
     *
     * @return market name
     */
    public static String getSelfMarketName() {
        // Falls back to Build.MODEL when the marketing-name property is not available.
        return sPropertiesReflectInstance.getPropertyWithDefault(DEVICE_MARKET_NAME, Build.MODEL);
    }

    /**
     * group devices by adapter
     *
     * @param devices devices
     * @return Map(key adapterName, values devices)
     */
    public static Map<String, List<DeviceInfo>> getDevicesByDevices(List<DeviceInfo> devices) {
        // Groups DeviceInfo objects by collector, converting each int type to a string code and
        // then to a collector name.
        Map<String, List<DeviceInfo>> adapterDevicesMap = new HashMap<>();
        // The map has seven entries but only four distinct collectors, so HiView is visited four
        // times. Each pass rebuilds an identical list and put replaces the earlier one, leaving
        // one key per collector.
        for (Map.Entry<String, String> adapterEntry : sAdapterMap.entrySet()) {
            List<DeviceInfo> deviceInfos = new ArrayList<>();
            String adapterName = adapterEntry.getValue();
            devices.forEach(device -> {
                // Unknown int types map to "10000001" and so land in the HiView group. For
                // example, type 17 becomes "10000002" and then HiView; type 3 becomes "70000000"
                // and then HiLink.
                if (adapterName.equals(sAdapterMap.get(getDeviceStringType(device.getDeviceType())))) {
                    deviceInfos.add(device);
                }
            });
            // Collectors with no matching device are left out of the result rather than mapped to
            // empty lists.
            if (!EmptyCheckUtils.isEmptyList(deviceInfos)) {
                adapterDevicesMap.put(adapterName, deviceInfos);
            }
        }
        return adapterDevicesMap;
    }

    /**
     * is trust adapter
     *
     * @param adapterName adapter string name
     * @return true if the adapter is trusted
     */
    public static boolean isTrustAdapter(String adapterName) {
        // Empty or null names are rejected before the list lookup.
        if (EmptyCheckUtils.isEmptyString(adapterName)) {
            return false;
        } else {
            // Exact, case-sensitive match against the four collector class names.
            return Arrays.asList(TRUST_ADAPTER_NAME_LIST).contains(adapterName);
        }
    }

    /**
     * device item
     */
    public static class DeviceItem {
        /**
         * Package-private fields read directly by the enclosing lookups; all four are set only in
         * the constructor.
         */
        String typeName;
        String stringType;
        int intType;
        int drawable;

        public DeviceItem(String typeName, String stringType, int intType, int drawable) {
            this.typeName = typeName;
            this.stringType = stringType;
            this.intType = intType;
            this.drawable = drawable;
        }
    }
}
