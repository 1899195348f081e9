/*
 * Builds the CoAP discovery request for the path /.well-known/core?st=cloudSetup and turns the
 * device's reply into a CoapDiscoverDeviceEntityModel. makeRequestStream writes a small JSON body
 * from the model given to the constructor. The two makeResponseEntity overloads parse a JSON reply
 * into a map and read the error code, device id, base URL, central capability and services from
 * it. The nested devInfo and services values are turned into text with toString and split by hand
 * on commas and "=" in parserObjToDevInfo and parserObjToServiceInfo. Bad numbers are logged and
 * caught, so a partly filled model is returned rather than an exception.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import cafebabe.FuzzyUtil;
import cafebabe.LogUtil;
import cafebabe.StringUtil;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceInfoEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverDeviceEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 局域网发现设备：解析局域网发现设备信息
 * CoapRouterInfoBuilder
 *
 */
public class CoapRouterInfoBuilder extends BaseBuilder {
    private static final String TAG = CoapRouterInfoBuilder.class.getSimpleName();

    /**
     * Key under which makeRequestStream sends the model's random number. The HiLink version goes
     * out under the same "hiv" key that initDeviceInfo reads back from devInfo.
     */
    private static final String RANDOM_ONE = "sn1";

    /**
     * Keys from here through protType are looked up in the devInfo text by initDeviceInfo. Each
     * one is copied to its DeviceInfo setter only when present.
     */
    private static final String PRODUCT_ID = "prodId";

    private static final String DEVICE_HILINK_VERSION = "hiv";

    private static final String DEVICE_FIRMWARE_VERSION = "fwv";

    private static final String DEVICE_HARDWARE_VERSION = "hwv";

    private static final String DEVICE_SOTFWARE_VERSION = "swv";

    private static final String MANUFACTURER_ID = "manu";

    private static final String MODEL = "model";

    private static final String MAC = "mac";

    private static final String DEVICE_TYPE = "devType";

    private static final String SERIAL_NUMBER = "sn";

    private static final String PROTOCOL_TYPE = "protType";

    /**
     * Keys from here through services are read from the top-level reply map by the
     * makeResponseEntity overloads and deviceEntityModel.
     */
    private static final String BASE_URL = "baseUrl";

    private static final String DEVICE_ID = "devId";

    private static final String DEVICE_INFO = "devInfo";

    private static final String DEVICE_WAN_IP = "devWanIp";

    private static final String CENTRAL_CAPABILITY = "centralCapability";

    private static final String IS_CLOUD_DEVICE_ID = "isCloudDeviceId";

    private static final String SERVICES = "services";

    private static final String SERVICE_INFO_CONTENT_SPLIT_FLAG = "=";

    /**
     * Removes every brace and square bracket, so a services value such as [{st=a, sid=b}] flattens
     * to "st=a, sid=b" before it is split on commas.
     */
    private static final String SERVICE_INFO_REPLACE_REGEX = "(?:\\{|\\}|\\[|\\])";

    private static final String SERVICE_INFO_SPLIT_FLAG = ",";

    private static final String SERVICE_INFO_KEY_ST = "st";

    private static final String SERVICE_INFO_KEY_SID = "sid";

    /**
     * Services are read as consecutive comma-separated pairs, so the loop advances two items for
     * each ServiceInfo.
     */
    private static final int SERVICE_INFO_PARSE_STEP = 2;

    private static final int SERVICE_INFO_SPLITS_FIRST = 0;

    private static final int SERVICE_INFO_SPLITS_SECOND = 1;

    private static final int SERVICE_INFO_SPLITS_MIN_LENGTH = 1;

    private static final int SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH = 2;

    private static final int INTEGER_ODD_EVEN_FACTOR = 2;

    private static final int CELL_SPLIT_COUNT = 2;

    private CoapDeviceInfoEntityModel mEntityModel;

    public CoapRouterInfoBuilder(CoapDeviceInfoEntityModel deviceInfoModel) {
        // route info url
        uri = "/.well-known/core?st=cloudSetup";
        // uri and defaultTimeout are not declared in this class and are only set here. The timeout
        // is 5 seconds, expressed in milliseconds.
        defaultTimeout = 5 * 1000L;
        // The model may be null. makeRequestStream then returns an empty string instead of a body.
        this.mEntityModel = deviceInfoModel;
    }

    /**
     * In this overload the url argument is the JSON reply that gets parsed into the map, and
     * responseMessage is used only as the base URL. An empty url returns a model with nothing set.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String url, String responseMessage, int responseCode) {
        CoapDiscoverDeviceEntityModel mDeviceEntityModel = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(url)) {
            return mDeviceEntityModel;
        }
        Map<String, Object> useStringObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(url)) {
            useStringObjectMap = JsonUtil.fromJsonObject(url, "");
        }
        // errcode is copied only when the JSON parser produced an Integer. Any other value type
        // leaves errorCode unchanged.
        if (useStringObjectMap.containsKey("errcode")
            && useStringObjectMap.get("errcode") instanceof Integer) {
            mDeviceEntityModel.errorCode = (int) useStringObjectMap.get("errcode");
        }
        if (useStringObjectMap.containsKey(DEVICE_ID) && useStringObjectMap.get(DEVICE_ID) instanceof String) {
            mDeviceEntityModel.setDeviceId((String) useStringObjectMap.get(DEVICE_ID));
        }
        // 遍历出DeviceInfo信息
        mDeviceEntityModel.setDeviceInfo(useStringObjectMap.containsKey(DEVICE_INFO) ? parserObjToDevInfo(useStringObjectMap.get(DEVICE_INFO).toString()) : null);
        // Sets centralCapability and cloudDeviceId, with numeric checks, before the base URL is
        // chosen.
        deviceEntityModel(useStringObjectMap, mDeviceEntityModel);
        // A non-null responseMessage wins over any baseUrl in the JSON. The JSON value is used
        // only when responseMessage is null, and with neither the base URL stays unset.
        if (responseMessage != null) {
            LogUtil.debug(true, TAG, "address: ", FuzzyUtil.fuzzyAddress(responseMessage));
            mDeviceEntityModel.setBaseUrl(responseMessage);
        } else if (useStringObjectMap.containsKey(BASE_URL) && useStringObjectMap.get(BASE_URL) instanceof String) {
            responseMessage = (String) useStringObjectMap.get(BASE_URL);
            mDeviceEntityModel.setBaseUrl(responseMessage);
        } else {
            LogUtil.warn(true, TAG, "not set url");
        }
        if (useStringObjectMap.containsKey(SERVICES)) {
            mDeviceEntityModel.setServices(parserObjToServiceInfo(useStringObjectMap.get(SERVICES).toString()));
        }
        return mDeviceEntityModel;
    }

    /**
     * Parses the same way as the three-argument overload, with these differences: the reply itself
     * is the JSON, the base URL comes only from the JSON, centralCapability has no numeric check,
     * and isCloudDeviceId is not read.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseMessage) {
        CoapDiscoverDeviceEntityModel mDeviceEntityModel = new CoapDiscoverDeviceEntityModel();
        if (TextUtils.isEmpty(responseMessage)) {
            return mDeviceEntityModel;
        }
        Map<String, Object> useStringObjectMap = new HashMap<>();
        if (!TextUtils.isEmpty(responseMessage)) {
            useStringObjectMap = JsonUtil.fromJsonObject(responseMessage, "");
        }
        try {
            if (useStringObjectMap.containsKey("errcode")
                && useStringObjectMap.get("errcode") instanceof Integer) {
                mDeviceEntityModel.errorCode = (int) useStringObjectMap.get("errcode");
            }
            if ((useStringObjectMap.containsKey(DEVICE_ID))
                && (useStringObjectMap.get(DEVICE_ID) instanceof String)) {
                mDeviceEntityModel.setDeviceId((String) useStringObjectMap.get(DEVICE_ID));
            }
            if (useStringObjectMap.containsKey(DEVICE_INFO)) {
                mDeviceEntityModel.setDeviceInfo(parserObjToDevInfo(useStringObjectMap.get(DEVICE_INFO).toString()));
            } else {
                mDeviceEntityModel.setDeviceInfo(null);
            }
            if ((useStringObjectMap.containsKey(BASE_URL)) && (useStringObjectMap.get(BASE_URL) instanceof String)) {
                mDeviceEntityModel.setBaseUrl((String) useStringObjectMap.get(BASE_URL));
            }
            if ((useStringObjectMap.containsKey(SERVICES))) {
                mDeviceEntityModel.setServices(parserObjToServiceInfo(useStringObjectMap.get(SERVICES)
                    .toString()));
            }
            // Parsed last inside the try. A value such as "abc" throws NumberFormatException only
            // after every other field is set, and the catch logs it and still returns the filled
            // model.
            if ((useStringObjectMap.containsKey(CENTRAL_CAPABILITY))) {
                String ability = useStringObjectMap.get(CENTRAL_CAPABILITY).toString();
                if (!TextUtils.isEmpty(ability)) {
                    mDeviceEntityModel.setCentralCapability(Integer.parseInt(ability));
                }
            }
        } catch (ClassCastException e) {
            LogUtil.error(true, TAG, "class cast exception");
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "NumberFormatException cast exception");
        }
        return mDeviceEntityModel;
    }

    /**
     * Both values are parsed only after StringUtil.isNumeric passes. They share one try block, so
     * a NumberFormatException on centralCapability skips isCloudDeviceId.
     */
    private void deviceEntityModel(Map<String, Object> useStringObjectMap,
                                   CoapDiscoverDeviceEntityModel mDeviceEntityModel) {
        try {
            if (useStringObjectMap.containsKey(CENTRAL_CAPABILITY)) {
                String ability = useStringObjectMap.get(CENTRAL_CAPABILITY).toString();
                LogUtil.info(true, TAG, "ability: ", ability);
                if (!TextUtils.isEmpty(ability) && StringUtil.isNumeric(ability)) {
                    mDeviceEntityModel.setCentralCapability(Integer.parseInt(ability));
                }
            }
            if (useStringObjectMap.containsKey(IS_CLOUD_DEVICE_ID)) {
                String deviceIdent = useStringObjectMap.get(IS_CLOUD_DEVICE_ID).toString();
                LogUtil.info(true, TAG, "isCloudDeviceId: ", deviceIdent);
                if (!TextUtils.isEmpty(deviceIdent) && StringUtil.isNumeric(deviceIdent)) {
                    mDeviceEntityModel.setCloudDeviceId(Integer.parseInt(deviceIdent));
                }
            }
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "NumberFormatException deviceEntityModel exception");
        }
    }

    /**
     * Copies each recognized key from subMap to deviceInfo and ignores unknown keys. protType
     * comes last because its parse is the only step that can throw, so a bad value like "x" loses
     * only protocolType.
     */
    private void initDeviceInfo(CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo, Map<String, String> subMap) {
        try {
            if (subMap.containsKey(SERIAL_NUMBER)) {
                String serialNumber = subMap.get(SERIAL_NUMBER);
                deviceInfo.setSerialNumber(serialNumber);
            }
            if (subMap.containsKey(MODEL)) {
                String model = subMap.get(MODEL);
                deviceInfo.setModel(model);
            }
            if (subMap.containsKey(DEVICE_TYPE)) {
                String deviceType = subMap.get(DEVICE_TYPE);
                deviceInfo.setDeviceType(deviceType);
            }
            if (subMap.containsKey(MAC)) {
                String mac = subMap.get(MAC);
                deviceInfo.setMac(mac);
            }
            if (subMap.containsKey(MANUFACTURER_ID)) {
                String manufacturerId = subMap.get(MANUFACTURER_ID);
                deviceInfo.setManufacturerId(manufacturerId);
            }
            if (subMap.containsKey(DEVICE_HILINK_VERSION)) {
                String hiLinkVersion = subMap.get(DEVICE_HILINK_VERSION);
                deviceInfo.setHiLinkVersion(hiLinkVersion);
            }
            if (subMap.containsKey(DEVICE_FIRMWARE_VERSION)) {
                String firmwareVersion = subMap.get(DEVICE_FIRMWARE_VERSION);
                deviceInfo.setFirmwareVersion(firmwareVersion);
            }
            if (subMap.containsKey(DEVICE_HARDWARE_VERSION)) {
                String hardwareVersion = subMap.get(DEVICE_HARDWARE_VERSION);
                deviceInfo.setHardwareVersion(hardwareVersion);
            }
            if (subMap.containsKey(DEVICE_SOTFWARE_VERSION)) {
                String softwareVersion = subMap.get(DEVICE_SOTFWARE_VERSION);
                deviceInfo.setSoftwareVersion(softwareVersion);
            }
            if (subMap.containsKey(PRODUCT_ID)) {
                String productID = subMap.get(PRODUCT_ID);
                deviceInfo.setProductId(productID);
            }
            if (subMap.containsKey(DEVICE_WAN_IP)) {
                String wanIp = subMap.get(DEVICE_WAN_IP);
                deviceInfo.setCoapIp(wanIp);
            }
            if (subMap.containsKey(PROTOCOL_TYPE)) {
                int protocolType = Integer.parseInt(subMap.get(PROTOCOL_TYPE));
                deviceInfo.setProtocolType(protocolType);
            }
        } catch (NumberFormatException e) {
            LogUtil.error(true, TAG, "initDeviceInfo number format exception");
        }
    }

    /**
     * Parses the flattened services text into one ServiceInfo per pair of items. For example,
     * "[{st=a, sid=b}]" gives one service with serialNumber "a" and serviceId "b".
     */
    private List<CoapDiscoverDeviceEntityModel.ServiceInfo> parserObjToServiceInfo(String serviceInfo) {
        List<CoapDiscoverDeviceEntityModel.ServiceInfo> serviceList = new ArrayList<>();
        if (TextUtils.isEmpty(serviceInfo)) {
            return serviceList;
        }
        serviceInfo = serviceInfo.replaceAll(SERVICE_INFO_REPLACE_REGEX, "");
        String[] splits = serviceInfo.split(SERVICE_INFO_SPLIT_FLAG);
        int len = splits.length;
        // A count of one, or any odd count, means the pairs don't line up, so no services are
        // returned at all. For example, "[]" becomes a single empty item and yields an empty list.
        if (len <= SERVICE_INFO_SPLITS_MIN_LENGTH || len % SERVICE_INFO_SERVICE_ID_SPLITS_LENGTH != 0) {
            return serviceList;
        }
        Map<String, String> map = new HashMap<>();
        // i stops before the last index, so i + 1 is always in range. With len 4 the loop visits i
        // = 0 and i = 2.
        for (int i = 0; i < len - SERVICE_INFO_SPLITS_SECOND; i += SERVICE_INFO_PARSE_STEP) {
            CoapDiscoverDeviceEntityModel.ServiceInfo service = new CoapDiscoverDeviceEntityModel.ServiceInfo();
            String first = splits[i].trim();
            String second = splits[i + SERVICE_INFO_SPLITS_SECOND].trim();
            // The map is reused for every pair and cleared first, so a key from one pair cannot
            // carry into the next service.
            map.clear();
            String[] firstSplits = first.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            // The first item counts only when it splits into exactly two parts. Text like "st" or
            // "st=a=b" is dropped.
            if (firstSplits.length == CELL_SPLIT_COUNT) {
                String key = firstSplits[SERVICE_INFO_SPLITS_FIRST].trim();
                String value = firstSplits[SERVICE_INFO_SPLITS_SECOND].trim();
                map.put(key, value);
            }
            String[] secondSplits = second.split(SERVICE_INFO_CONTENT_SPLIT_FLAG);
            // The key of the second item is kept with its value, or an empty value when none is
            // given. An "sid=b" entry therefore sets serviceId to "b".
            if (secondSplits.length > 0) {
                String key = secondSplits[SERVICE_INFO_SPLITS_FIRST].trim();
                String value = secondSplits.length > SERVICE_INFO_SPLITS_SECOND
                    ? secondSplits[SERVICE_INFO_SPLITS_SECOND].trim() : "";
                map.put(key, value);
            }
            // Pairs are matched by key, not by position, so "sid=b, st=a" fills the same fields as
            // "st=a, sid=b". Keys other than st and sid are ignored, but a ServiceInfo is still
            // added for that pair.
            if (map.containsKey(SERVICE_INFO_KEY_ST) && map.get(SERVICE_INFO_KEY_ST) instanceof String) {
                service.setSerialNumber((String) map.get(SERVICE_INFO_KEY_ST));
            }
            if (map.containsKey(SERVICE_INFO_KEY_SID) && map.get(SERVICE_INFO_KEY_SID) instanceof String) {
                service.setServiceId((String) map.get(SERVICE_INFO_KEY_SID));
            }
            serviceList.add(service);
        }
        return serviceList;
    }

    /**
     * Builds the JSON request body from the constructor's model. hiv and sn1 are added only when
     * their values are non-null, and when both are null an empty map is serialized.
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>();
        StringBuilder stringBuilder = new StringBuilder();
        if (mEntityModel == null) {
            return stringBuilder.toString();
        }
        if (mEntityModel.getHiLinkVersion() != null) {
            map.put(DEVICE_HILINK_VERSION, mEntityModel.getHiLinkVersion());
        }
        if (mEntityModel.getRandomNumber() != null) {
            map.put(RANDOM_ONE, mEntityModel.getRandomNumber());
        }
        stringBuilder.append(JsonUtil.toJsonObject(map).toString());
        return stringBuilder.toString();
    }

    /**
     * 将服务端返回的字符串解析成DeviceInfo对象
     *
     * @param devInfo devInfo字符串，形如{key=value, key=value}
     * @return devInfo对象
     */

    public CoapDiscoverDeviceEntityModel.DeviceInfo parserObjToDevInfo(String devInfo) {
        // The first and last characters are dropped without checking, taking them as the enclosing
        // braces. For example, "{sn=A1, mac=m}" gives sn to A1 and mac to m. Null or a single
        // character returns an empty DeviceInfo, and "{}" yields no keys.
        CoapDiscoverDeviceEntityModel.DeviceInfo deviceInfo = new CoapDiscoverDeviceEntityModel.DeviceInfo();
        if (devInfo != null && devInfo.length() > 1) {
            Map<String, String> subMap = new HashMap<>();
            devInfo = devInfo.substring(1, devInfo.length() - 1);
            String[] splits = devInfo.split(",");
            for (int i = 0; i < splits.length; i++) {
                String[] keyValue = splits[i].split("=");
                // Entries with no "=" or with more than one are skipped, so a value that itself
                // contains "=" is lost.
                if (keyValue.length == CELL_SPLIT_COUNT) {
                    String key = keyValue[0].trim();
                    String value = keyValue[1].trim();
                    subMap.put(key, value);
                }
            }
            initDeviceInfo(deviceInfo, subMap);
        }
        return deviceInfo;
    }
}
